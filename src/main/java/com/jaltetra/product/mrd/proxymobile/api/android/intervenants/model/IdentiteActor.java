/*
 * Pairs a string id with an Integer type, bound by Gson to the keys id and type. Both can be set
 * fluently or by setters, and either may be null. Together they decide equals, hashCode and the
 * text form.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class IdentiteActor {

  public static final String SERIALIZED_NAME_ID   = "id";

  public static final String SERIALIZED_NAME_TYPE = "type";

  @SerializedName(SERIALIZED_NAME_ID)
  private String id;

  @SerializedName(SERIALIZED_NAME_TYPE)
  private Integer type;

  public IdentiteActor id(String id) {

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


  public IdentiteActor type(Integer type) {

    this.type = type;
    return this;
  }

  @Nullable
  public Integer getType() {
    return type;
  }

  public void setType(Integer type) {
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
    IdentiteActor identiteActor = (IdentiteActor) o;
    // Both parts must match; instances with the same id but a different type are unequal.
    return Objects.equals(this.id, identiteActor.id)
        && Objects.equals(this.type, identiteActor.type);
  }

  @Override
  public int hashCode() {
    return Objects.hash(id, type);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class IdentiteActor {\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

}
