/*
 * Wraps the list of TypeParcours returned by a type search, which Gson reads and writes under the
 * key in SERIALIZED_NAME_TYPES. The list is either built item by item or set whole by reference,
 * and equals, hashCode and toString all depend only on it.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.parcours.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SearchTypeParcoursResponse {
  public static final String SERIALIZED_NAME_TYPES = "types";
  @SerializedName(SERIALIZED_NAME_TYPES)
  private List<TypeParcours> types;

  public SearchTypeParcoursResponse() {
  }

  /**
   * Creates an ArrayList on the first call. If the list was set from an unmodifiable source, add
   * throws UnsupportedOperationException.
   */
  public SearchTypeParcoursResponse addTypesItem(TypeParcours typesItem) {
    if (this.types == null) {
      this.types = new ArrayList<>();
    }
    this.types.add(typesItem);
    return this;
  }

  /**
   * Liste des types de parcours recherchés
   * @return types
   */
  @javax.annotation.Nullable
  public List<TypeParcours> getTypes() {
    return types;
  }

  public SearchTypeParcoursResponse types(List<TypeParcours> types) {
    this.types = types;
    return this;
  }

  public void setTypes(List<TypeParcours> types) {
    this.types = types;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SearchTypeParcoursResponse searchTypeParcoursResponse = (SearchTypeParcoursResponse) o;
    // Equal when both lists are null or hold equal TypeParcours in the same order. An empty list
    // and a null list are not equal.
    return Objects.equals(this.types, searchTypeParcoursResponse.types);
  }

  @Override
  public int hashCode() {
    return Objects.hash(types);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SearchTypeParcoursResponse {\n");
    sb.append("    types: ").append(toIndentedString(types)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
