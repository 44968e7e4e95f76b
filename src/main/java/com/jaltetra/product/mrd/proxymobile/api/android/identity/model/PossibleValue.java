/*
 * Wraps a Gson-mapped list of Concept values under the JSON key concept. The list can be set whole
 * or built one item at a time, and equals, hashCode and toString depend only on that list.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.identity.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class PossibleValue {

  public static final String SERIALIZED_NAME_CONCEPT = "concept";

  @SerializedName(SERIALIZED_NAME_CONCEPT)
  private List<Concept> concept = null;

  public PossibleValue concept(List<Concept> concept) {

    this.concept = concept;
    return this;
  }

  /**
   * Creates an ArrayList on first use. Once a list has been set, items are appended to that same
   * caller-owned list object.
   */
  public PossibleValue addConceptItem(Concept conceptItem) {
    if (this.concept == null) {
      this.concept = new ArrayList<>();
    }
    this.concept.add(conceptItem);
    return this;
  }

  @Nullable
  public List<Concept> getConcept() {
    // Returns the stored list itself, not a copy, so changes made through it are visible here.
    return concept;
  }

  public void setConcept(List<Concept> concept) {
    this.concept = concept;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PossibleValue possibleValue = (PossibleValue) o;
    return Objects.equals(this.concept, possibleValue.concept);
  }

  @Override
  public int hashCode() {
    // With the list null this gives 31, the Objects.hash value for one null argument.
    return Objects.hash(concept);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PossibleValue {\n");
    sb.append("    concept: ").append(toIndentedString(concept)).append("\n");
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
