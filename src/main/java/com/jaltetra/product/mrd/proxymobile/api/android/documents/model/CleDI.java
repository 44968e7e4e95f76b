/*
 * Holds two strings that Gson reads from the JSON keys cle and type. It offers fluent and plain
 * setters, nullable getters and value equality over both.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.documents.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class CleDI {

  public static final String SERIALIZED_NAME_CLE  = "cle";

  public static final String SERIALIZED_NAME_TYPE = "type";

  @SerializedName(SERIALIZED_NAME_CLE)
  private String cle;

  @SerializedName(SERIALIZED_NAME_TYPE)
  private String type;

  /**
   * Fluent setter: assigns the value and returns this, so cle(x).type(y) can be chained.
   */
  public CleDI cle(String cle) {

    this.cle = cle;
    return this;
  }

  @Nullable
  public String getCle() {
    return cle;
  }

  public void setCle(String cle) {
    this.cle = cle;
  }


  public CleDI type(String type) {

    this.type = type;
    return this;
  }

  @Nullable
  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CleDI cleDI = (CleDI) o;
    // Equal when cle and type both match, with nulls counting as equal.
    return Objects.equals(this.cle, cleDI.cle)
        && Objects.equals(this.type, cleDI.type);
  }

  @Override
  public int hashCode() {
    // Uses the same two fields as equals, so equal objects hash alike.
    return Objects.hash(cle, type);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CleDI {\n");
    sb.append("    cle: ").append(toIndentedString(cle)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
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
    // A null field is shown as the text null; in other values, each newline is followed by four
    // spaces.
    return o.toString().replace("\n", "\n    ");
  }

}
