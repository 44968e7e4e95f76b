/*
 * User sent in an update request, carrying two optional strings, idNat and description, under the
 * wire names in its constants. Fluent setters allow chained building, and equality, hash code and
 * text form cover both fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ppcs.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class UserProxy {

  public static final String SERIALIZED_NAME_ID_NAT      = "idNat";

  public static final String SERIALIZED_NAME_DESCRIPTION = "description";

  /**
   * Under Gson's default settings, either key is left out of the JSON when its field is null.
   */
  @SerializedName(SERIALIZED_NAME_ID_NAT)
  private String idNat;

  @SerializedName(SERIALIZED_NAME_DESCRIPTION)
  private String description;

  /**
   * Fluent setter returning this, as in new UserProxy().idNat(x).description(y).
   */
  public UserProxy idNat(String idNat) {

    this.idNat = idNat;
    return this;
  }

  @Nullable
  public String getIdNat() {
    return idNat;
  }

  public void setIdNat(String idNat) {
    this.idNat = idNat;
  }


  public UserProxy description(String description) {

    this.description = description;
    return this;
  }

  @Nullable
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UserProxy userProxy = (UserProxy) o;
    // Two users with both fields null are equal.
    return Objects.equals(this.idNat, userProxy.idNat)
        && Objects.equals(this.description, userProxy.description);
  }

  @Override
  public int hashCode() {
    // Uses the same two fields as equals, so equal users hash alike.
    return Objects.hash(idNat, description);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class UserProxy {\n");
    sb.append("    idNat: ").append(toIndentedString(idNat)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // A multi-line description is indented four more spaces after each line break.
    return o.toString().replace("\n", "\n    ");
  }

}
