/*
 * Holds one id and value pair of strings, mapped by Gson to the JSON keys id and value. It has
 * fluent methods returning this, plain setters, and equals, hashCode and toString over both
 * fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.worklist.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class ChampLibre {

  public static final String SERIALIZED_NAME_ID    = "id";

  public static final String SERIALIZED_NAME_VALUE = "value";

  @SerializedName(SERIALIZED_NAME_ID)
  private String id;

  @SerializedName(SERIALIZED_NAME_VALUE)
  private String value;

  public ChampLibre id(String id) {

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


  public ChampLibre value(String value) {

    this.value = value;
    return this;
  }

  @Nullable
  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }


  /**
   * Two pairs are equal only when id and value both match, nulls included, so entries with the
   * same id but different values stay distinct in a set.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ChampLibre champLibre = (ChampLibre) o;
    return Objects.equals(this.id, champLibre.id)
        && Objects.equals(this.value, champLibre.value);
  }

  /**
   * Combines id and value in that order. With both fields null, Objects.hash gives 31 * (31 * 1 +
   * 0) + 0 = 961 for every such instance.
   */
  @Override
  public int hashCode() {
    return Objects.hash(id, value);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ChampLibre {\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    value: ").append(toIndentedString(value)).append("\n");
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
