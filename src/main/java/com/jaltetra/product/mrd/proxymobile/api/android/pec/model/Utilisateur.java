/*
 * Holds a single string identifier serialized under the JSON key "id", with a chained setter, a
 * plain setter, and equals and hashCode based on that one field.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.pec.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class Utilisateur {

  public static final String SERIALIZED_NAME_ID = "id";

  @SerializedName(SERIALIZED_NAME_ID)
  private String id;

  public Utilisateur id(String id) {

    this.id = id;
    return this;
  }

  @Nullable
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Utilisateur utilisateur = (Utilisateur) o;
    // Two users are equal only when their ids match, with two null ids counting as a match; a
    // subclass never compares equal because of the getClass check above.
    return Objects.equals(this.id, utilisateur.id);
  }

  @Override
  public int hashCode() {
    return Objects.hash(id);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Utilisateur {\n");
    // The result spans three lines, which is why enclosing toString methods pass it through
    // toIndentedString.
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

}
