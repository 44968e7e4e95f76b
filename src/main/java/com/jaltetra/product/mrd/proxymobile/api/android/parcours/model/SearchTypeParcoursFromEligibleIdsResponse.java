/*
 * Holds the result of an eligibility search as two lists of TypeParcours, one for eligible types
 * and one for types not eligible. Gson maps each list to the JSON key in its SERIALIZED_NAME
 * constant. A list can be built item by item through its add method, which creates an ArrayList on
 * first use, or replaced whole through the chaining or void setter, which stores the reference
 * without copying. Nothing here checks that a type appears in only one of the two lists.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.parcours.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SearchTypeParcoursFromEligibleIdsResponse {
  public static final String SERIALIZED_NAME_ELIGIBLE_TYPES = "eligibleTypes";
  @SerializedName(SERIALIZED_NAME_ELIGIBLE_TYPES)
  private List<TypeParcours> eligibleTypes;

  public static final String SERIALIZED_NAME_NOT_ELIGIBLE_TYPES = "notEligibleTypes";
  @SerializedName(SERIALIZED_NAME_NOT_ELIGIBLE_TYPES)
  private List<TypeParcours> notEligibleTypes;

  public SearchTypeParcoursFromEligibleIdsResponse() {
  }

  /**
   * The first call on a null list creates it. Adding to a list that was set from an unmodifiable
   * source throws UnsupportedOperationException, and duplicates are kept.
   */
  public SearchTypeParcoursFromEligibleIdsResponse addEligibleTypesItem(TypeParcours eligibleTypesItem) {
    if (this.eligibleTypes == null) {
      this.eligibleTypes = new ArrayList<>();
    }
    this.eligibleTypes.add(eligibleTypesItem);
    return this;
  }

  public SearchTypeParcoursFromEligibleIdsResponse addNotEligibleTypesItem(TypeParcours notEligibleTypesItem) {
    if (this.notEligibleTypes == null) {
      this.notEligibleTypes = new ArrayList<>();
    }
    this.notEligibleTypes.add(notEligibleTypesItem);
    return this;
  }

  /**
   * Liste des parcours auxquels le patient est éligible
   * @return eligibleTypes
   */
  @javax.annotation.Nullable
  public List<TypeParcours> getEligibleTypes() {
    // Returns the internal list directly. It is null when nothing was added and the JSON read by
    // Gson had no such key.
    return eligibleTypes;
  }

  /**
   * Liste des parcours auxquels le patient n&#39;est pas éligible
   * @return notEligibleTypes
   */
  @javax.annotation.Nullable
  public List<TypeParcours> getNotEligibleTypes() {
    return notEligibleTypes;
  }

  public SearchTypeParcoursFromEligibleIdsResponse eligibleTypes(List<TypeParcours> eligibleTypes) {
    this.eligibleTypes = eligibleTypes;
    return this;
  }

  public SearchTypeParcoursFromEligibleIdsResponse notEligibleTypes(List<TypeParcours> notEligibleTypes) {
    this.notEligibleTypes = notEligibleTypes;
    return this;
  }

  public void setEligibleTypes(List<TypeParcours> eligibleTypes) {
    this.eligibleTypes = eligibleTypes;
  }

  public void setNotEligibleTypes(List<TypeParcours> notEligibleTypes) {
    this.notEligibleTypes = notEligibleTypes;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SearchTypeParcoursFromEligibleIdsResponse searchTypeParcoursFromEligibleIdsResponse = (SearchTypeParcoursFromEligibleIdsResponse) o;
    // The lists compare by size and element order using TypeParcours.equals, and a null list never
    // equals an empty one. As with hashCode and toString, both lists take part.
    return Objects.equals(this.eligibleTypes, searchTypeParcoursFromEligibleIdsResponse.eligibleTypes) &&
        Objects.equals(this.notEligibleTypes, searchTypeParcoursFromEligibleIdsResponse.notEligibleTypes);
  }

  @Override
  public int hashCode() {
    return Objects.hash(eligibleTypes, notEligibleTypes);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SearchTypeParcoursFromEligibleIdsResponse {\n");
    sb.append("    eligibleTypes: ").append(toIndentedString(eligibleTypes)).append("\n");
    sb.append("    notEligibleTypes: ").append(toIndentedString(notEligibleTypes)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Null prints as the text null, and other values have four spaces added after each newline so
    // nested TypeParcours dumps stay indented.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
