/*
 * Pairs a type string with one SearchCardsFilterCondition, the unit that SearchCardsFilter
 * collects in its cardTypes list; Gson maps both fields by the constant names. The condition can
 * itself be the root of a nested condition tree, so equals, hashCode and toString reach into that
 * whole tree.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ods.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class SearchCardsFilterType {

  public static final String SERIALIZED_NAME_TYPE      = "type";

  public static final String SERIALIZED_NAME_CONDITION = "condition";

  @SerializedName(SERIALIZED_NAME_TYPE)
  private String type;

  /**
   * A single root condition rather than a list; more conditions hang below it through its own
   * conditions list or link.
   */
  @SerializedName(SERIALIZED_NAME_CONDITION)
  private SearchCardsFilterCondition condition;

  public SearchCardsFilterType type(String type) {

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


  public SearchCardsFilterType condition(SearchCardsFilterCondition condition) {

    this.condition = condition;
    return this;
  }

  @Nullable
  public SearchCardsFilterCondition getCondition() {
    return condition;
  }

  public void setCondition(SearchCardsFilterCondition condition) {
    this.condition = condition;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SearchCardsFilterType searchCardsFilterType = (SearchCardsFilterType) o;
    // Both fields must match, and the condition comparison recurses through its children.
    return Objects.equals(this.type, searchCardsFilterType.type)
        && Objects.equals(this.condition, searchCardsFilterType.condition);
  }

  @Override
  public int hashCode() {
    return Objects.hash(type, condition);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SearchCardsFilterType {\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    // A multi-line condition block is indented four spaces under this label by toIndentedString.
    sb.append("    condition: ").append(toIndentedString(condition)).append("\n");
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
