/*
 * Wraps one list of AssociationScenarioTypeParcours objects that Gson reads and writes under the
 * key associations. The list can be replaced whole or grown through addAssociationsItem, which
 * creates it on first use.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.pec.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SearchAssociationScenarioTypeParcoursResponse   {
  /**
   * Stays null until set or added to, and a null list and an empty one are not equal under equals.
   */
  public static final String SERIALIZED_NAME_ASSOCIATIONS = "associations";
  @SerializedName("associations")
  private List<AssociationScenarioTypeParcours> associations = null;


  public SearchAssociationScenarioTypeParcoursResponse associations(List<AssociationScenarioTypeParcours> associations) {
    this.associations = associations;
    return this;
  }

  public SearchAssociationScenarioTypeParcoursResponse addAssociationsItem(AssociationScenarioTypeParcours associationsItem) {
    // Because the list is created only on the first add, getAssociations can return null when
    // nothing was added, so callers must check for null before iterating.
    if (this.associations == null) {
      this.associations = new ArrayList<>();
    }
    this.associations.add(associationsItem);
    return this;
  }

   /**
   * Liste des associations entre scenario et type de parcours
   * @return associations
  **/
  @javax.annotation.Nullable
  public List<AssociationScenarioTypeParcours> getAssociations() {
    return associations;
  }

  public void setAssociations(List<AssociationScenarioTypeParcours> associations) {
    this.associations = associations;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SearchAssociationScenarioTypeParcoursResponse searchAssociationScenarioTypeParcoursResponse = (SearchAssociationScenarioTypeParcoursResponse) o;
    // Compares the lists element by element in order, which relies on the equals of each
    // AssociationScenarioTypeParcours entry.
    return Objects.equals(this.associations, searchAssociationScenarioTypeParcoursResponse.associations);
  }

  @Override
  public int hashCode() {
    return Objects.hash(associations);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SearchAssociationScenarioTypeParcoursResponse {\n");
    sb.append("    associations: ").append(toIndentedString(associations)).append("\n");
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
    // Indents nested lines by four spaces so each association's multi-line output sits under
    // associations.
    return o.toString().replace("\n", "\n    ");
  }

}
