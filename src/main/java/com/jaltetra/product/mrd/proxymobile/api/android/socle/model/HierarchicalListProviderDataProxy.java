/*
 * Wraps a list of HierarchicalListElementProxy trees together with an emptyValue flag, the two
 * fields Gson fills from the JSON keys in the SERIALIZED_NAME constants. LabelProxy stores
 * instances of it as the values of its labelByProvider map. Both fields start as null and stay
 * that way until set. addElementsItem builds the list lazily, and the fluent methods return this
 * for chaining.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.socle.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class HierarchicalListProviderDataProxy {

  public static final String SERIALIZED_NAME_EMPTY_VALUE = "emptyValue";

  public static final String SERIALIZED_NAME_ELEMENTS    = "elements";

  /**
   * Has three states: true, false, or null when the JSON omitted the key. isEmptyValue returns it
   * unchanged.
   */
  @SerializedName(SERIALIZED_NAME_EMPTY_VALUE)
  private Boolean emptyValue;

  @SerializedName(SERIALIZED_NAME_ELEMENTS)
  private List<HierarchicalListElementProxy> elements = null;

  public HierarchicalListProviderDataProxy emptyValue(Boolean emptyValue) {

    this.emptyValue = emptyValue;
    return this;
  }

  @Nullable
  public Boolean isEmptyValue() {
    return emptyValue;
  }

  public void setEmptyValue(Boolean emptyValue) {
    this.emptyValue = emptyValue;
  }


  public HierarchicalListProviderDataProxy elements(List<HierarchicalListElementProxy> elements) {

    this.elements = elements;
    return this;
  }

  public HierarchicalListProviderDataProxy addElementsItem(HierarchicalListElementProxy elementsItem) {
    if (this.elements == null) {
      this.elements = new ArrayList<>();
    }
    this.elements.add(elementsItem);
    return this;
  }

  @Nullable
  public List<HierarchicalListElementProxy> getElements() {
    return elements;
  }

  public void setElements(List<HierarchicalListElementProxy> elements) {
    this.elements = elements;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    HierarchicalListProviderDataProxy hierarchicalListProviderDataProxy = (HierarchicalListProviderDataProxy) o;
    // Order matters for elements, because List.equals compares position by position, so the same
    // nodes in a different order make the objects unequal.
    return Objects.equals(this.emptyValue, hierarchicalListProviderDataProxy.emptyValue)
        && Objects.equals(this.elements, hierarchicalListProviderDataProxy.elements);
  }

  @Override
  public int hashCode() {
    return Objects.hash(emptyValue, elements);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class HierarchicalListProviderDataProxy {\n");
    sb.append("    emptyValue: ").append(toIndentedString(emptyValue)).append("\n");
    sb.append("    elements: ").append(toIndentedString(elements)).append("\n");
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
    // Example: a nested value printing as "class A {\n    x: 1\n}" becomes "class A {\n        x:
    // 1\n    }", which lines its body up one level deeper under its label.
    return o.toString().replace("\n", "\n    ");
  }

}
