/*
 * Pairs an identifier with a name, each bound by Gson to the key in its SERIALIZED_NAME constant.
 * id has a chained setter and a plain setter, while name is only read; equals, hashCode and
 * toString cover both fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class DestinataireProxy {

  public static final String SERIALIZED_NAME_ID = "id";

  @SerializedName(SERIALIZED_NAME_ID)
  private String id;

  public static final String SERIALIZED_NAME_NAME = "name";

  @SerializedName(SERIALIZED_NAME_NAME)
  private String name;

  public DestinataireProxy id(String id) {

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

  /**
   * No method in this class assigns name, so it stays null unless Gson fills it from the name key
   * while parsing.
   */
  @Nullable
  public String getName() {
    return name;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DestinataireProxy destinataireProxy = (DestinataireProxy) o;
    // Two instances match only when both id and name match, with nulls matching nulls.
    return Objects.equals(this.id, destinataireProxy.id) && Objects.equals(this.name, destinataireProxy.name);
  }

  @Override
  public int hashCode() {
    return Objects.hash(id, name);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DestinataireProxy {\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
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
