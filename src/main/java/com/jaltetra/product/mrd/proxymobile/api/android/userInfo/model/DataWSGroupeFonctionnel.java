/*
 * Holds two strings, idDirectory and name, that Gson maps to the JSON keys in the SERIALIZED_NAME
 * constants. Both start as null. They can be set through plain setters or through fluent methods
 * that return this for chaining, and getters return null for unset fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class DataWSGroupeFonctionnel {

  public static final String SERIALIZED_NAME_ID_DIRECTORY = "idDirectory";

  public static final String SERIALIZED_NAME_NAME         = "name";

  @SerializedName(SERIALIZED_NAME_ID_DIRECTORY)
  private String idDirectory;

  @SerializedName(SERIALIZED_NAME_NAME)
  private String name;

  public DataWSGroupeFonctionnel idDirectory(String idDirectory) {

    this.idDirectory = idDirectory;
    return this;
  }

  @Nullable
  public String getIdDirectory() {
    return idDirectory;
  }

  public void setIdDirectory(String idDirectory) {
    this.idDirectory = idDirectory;
  }


  public DataWSGroupeFonctionnel name(String name) {

    this.name = name;
    return this;
  }

  @Nullable
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DataWSGroupeFonctionnel dataWSGroupeFonctionnel = (DataWSGroupeFonctionnel) o;
    // Value equality over both strings with an exact class match, so an instance of a subclass is
    // never equal to an instance of this class, even with the same fields.
    return Objects.equals(this.idDirectory, dataWSGroupeFonctionnel.idDirectory)
        && Objects.equals(this.name, dataWSGroupeFonctionnel.name);
  }

  @Override
  public int hashCode() {
    return Objects.hash(idDirectory, name);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DataWSGroupeFonctionnel {\n");
    // An unset field prints as null and an empty string prints as nothing, so missing and blank
    // values read differently.
    sb.append("    idDirectory: ").append(toIndentedString(idDirectory)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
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
