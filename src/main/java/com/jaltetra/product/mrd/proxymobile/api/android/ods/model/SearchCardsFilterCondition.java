/*
 * Represents one node of a search condition tree: a field, an operator, a value and a type as
 * strings, plus an optional SearchCardsLink and a list of child conditions, all mapped to JSON by
 * Gson. The conditions list holds more instances of this class, and the link holds its own
 * condition list, so a filter can nest to any depth through either path. Nothing here checks which
 * fields are filled for a given type or operator; every field is nullable and is passed through as
 * given. equals, hashCode and toString follow both nesting paths, so their cost grows with the
 * size of the tree.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ods.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class SearchCardsFilterCondition {

  public static final String SERIALIZED_NAME_FIELD      = "field";

  public static final String SERIALIZED_NAME_OPERATOR   = "operator";

  public static final String SERIALIZED_NAME_VALUE      = "value";

  public static final String SERIALIZED_NAME_CONDITIONS = "conditions";

  public static final String SERIALIZED_NAME_LINK       = "link";

  public static final String SERIALIZED_NAME_TYPE       = "type";

  @SerializedName(SERIALIZED_NAME_FIELD)
  private String field;

  @SerializedName(SERIALIZED_NAME_OPERATOR)
  private String operator;

  /**
   * Held as a string whatever the compared data is, so numbers or dates must be turned into text
   * before they are set.
   */
  @SerializedName(SERIALIZED_NAME_VALUE)
  private String value;

  /**
   * Child conditions; null until set or until addConditionsItem first runs.
   */
  @SerializedName(SERIALIZED_NAME_CONDITIONS)
  private List<SearchCardsFilterCondition> conditions = null;

  /**
   * Points to a link description whose own conditions are SearchCardsFilterCondition objects,
   * giving a second route for nesting.
   */
  @SerializedName(SERIALIZED_NAME_LINK)
  private SearchCardsLink link;

  @SerializedName(SERIALIZED_NAME_TYPE)
  private String type;

  public SearchCardsFilterCondition field(String field) {

    this.field = field;
    return this;
  }

  @Nullable
  public String getField() {
    return field;
  }

  public void setField(String field) {
    this.field = field;
  }


  public SearchCardsFilterCondition operator(String operator) {

    this.operator = operator;
    return this;
  }

  @Nullable
  public String getOperator() {
    return operator;
  }

  public void setOperator(String operator) {
    this.operator = operator;
  }


  public SearchCardsFilterCondition value(String value) {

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


  public SearchCardsFilterCondition conditions(List<SearchCardsFilterCondition> conditions) {

    this.conditions = conditions;
    return this;
  }

  /**
   * Creates the child list on first use and appends, so children keep the order they were added
   * in.
   */
  public SearchCardsFilterCondition addConditionsItem(SearchCardsFilterCondition conditionsItem) {
    if (this.conditions == null) {
      this.conditions = new ArrayList<>();
    }
    this.conditions.add(conditionsItem);
    return this;
  }

  @Nullable
  public List<SearchCardsFilterCondition> getConditions() {
    return conditions;
  }

  public void setConditions(List<SearchCardsFilterCondition> conditions) {
    this.conditions = conditions;
  }


  public SearchCardsFilterCondition link(SearchCardsLink link) {

    this.link = link;
    return this;
  }

  @Nullable
  public SearchCardsLink getLink() {
    return link;
  }

  public void setLink(SearchCardsLink link) {
    this.link = link;
  }


  public SearchCardsFilterCondition type(String type) {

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
    SearchCardsFilterCondition searchCardsFilterCondition = (SearchCardsFilterCondition) o;
    return Objects.equals(this.field, searchCardsFilterCondition.field)
        && Objects.equals(this.operator, searchCardsFilterCondition.operator)
        && Objects.equals(this.value, searchCardsFilterCondition.value)
        && Objects.equals(this.conditions, searchCardsFilterCondition.conditions)
        && Objects.equals(this.link, searchCardsFilterCondition.link)
        && Objects.equals(this.type, searchCardsFilterCondition.type);
  }

  @Override
  public int hashCode() {
    return Objects.hash(field, operator, value, conditions, link, type);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SearchCardsFilterCondition {\n");
    sb.append("    field: ").append(toIndentedString(field)).append("\n");
    sb.append("    operator: ").append(toIndentedString(operator)).append("\n");
    sb.append("    value: ").append(toIndentedString(value)).append("\n");
    // Nested conditions print through their own toString, and toIndentedString shifts each of
    // their lines four spaces so the child block sits under this label.
    sb.append("    conditions: ").append(toIndentedString(conditions)).append("\n");
    sb.append("    link: ").append(toIndentedString(link)).append("\n");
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
