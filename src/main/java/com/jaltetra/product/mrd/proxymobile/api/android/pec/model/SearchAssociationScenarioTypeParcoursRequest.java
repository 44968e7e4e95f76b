/*
 * Carries four optional id lists that Gson writes to and reads from a JSON object under the keys
 * in the @SerializedName annotations. Three lists hold String ids; typeParcoursIds holds Long.
 * Each list is set whole through the chaining or plain setters, or grown item by item through
 * add*Item, which creates the list on first use. equals, hashCode and toString all cover the four
 * lists.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.pec.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SearchAssociationScenarioTypeParcoursRequest   {
  /**
   * Null by default rather than empty, so an instance with no ids added keeps the field null and
   * compares unequal to one holding an empty list.
   */
  public static final String SERIALIZED_NAME_SCENARIO_MODEL_IDS = "scenarioModelIds";
  @SerializedName("scenarioModelIds")
  private List<String> scenarioModelIds = null;

  public static final String SERIALIZED_NAME_SCENARIO_VERSION_IDS = "scenarioVersionIds";
  @SerializedName("scenarioVersionIds")
  private List<String> scenarioVersionIds = null;

  public static final String SERIALIZED_NAME_TYPE_PARCOURS_IDS = "typeParcoursIds";
  @SerializedName("typeParcoursIds")
  private List<Long> typeParcoursIds = null;

  public static final String SERIALIZED_NAME_ORGANISATION_IDS = "organisationIds";
  @SerializedName("organisationIds")
  private List<String> organisationIds = null;


  /**
   * Stores the caller's list without copying, so items added later through addScenarioModelIdsItem
   * land in that same list. Those adds fail if the list is immutable.
   */
  public SearchAssociationScenarioTypeParcoursRequest scenarioModelIds(List<String> scenarioModelIds) {
    this.scenarioModelIds = scenarioModelIds;
    return this;
  }

  public SearchAssociationScenarioTypeParcoursRequest addScenarioModelIdsItem(String scenarioModelIdsItem) {
    // The first add creates an ArrayList. Calling addScenarioModelIdsItem("m1") and then ("m2")
    // leaves [m1, m2], with duplicates kept.
    if (this.scenarioModelIds == null) {
      this.scenarioModelIds = new ArrayList<>();
    }
    this.scenarioModelIds.add(scenarioModelIdsItem);
    return this;
  }

   /**
   * Liste des modèles de scénario
   * @return scenarioModelIds
  **/
  @javax.annotation.Nullable
  public List<String> getScenarioModelIds() {
    return scenarioModelIds;
  }

  public void setScenarioModelIds(List<String> scenarioModelIds) {
    this.scenarioModelIds = scenarioModelIds;
  }


  public SearchAssociationScenarioTypeParcoursRequest scenarioVersionIds(List<String> scenarioVersionIds) {
    this.scenarioVersionIds = scenarioVersionIds;
    return this;
  }

  public SearchAssociationScenarioTypeParcoursRequest addScenarioVersionIdsItem(String scenarioVersionIdsItem) {
    if (this.scenarioVersionIds == null) {
      this.scenarioVersionIds = new ArrayList<>();
    }
    this.scenarioVersionIds.add(scenarioVersionIdsItem);
    return this;
  }

   /**
   * Liste des versions de scénario
   * @return scenarioVersionIds
  **/
  @javax.annotation.Nullable
  public List<String> getScenarioVersionIds() {
    return scenarioVersionIds;
  }

  public void setScenarioVersionIds(List<String> scenarioVersionIds) {
    this.scenarioVersionIds = scenarioVersionIds;
  }


  public SearchAssociationScenarioTypeParcoursRequest typeParcoursIds(List<Long> typeParcoursIds) {
    this.typeParcoursIds = typeParcoursIds;
    return this;
  }

  public SearchAssociationScenarioTypeParcoursRequest addTypeParcoursIdsItem(Long typeParcoursIdsItem) {
    // The Long list is created the same way on first add, and a null item is accepted by ArrayList
    // and stored as is.
    if (this.typeParcoursIds == null) {
      this.typeParcoursIds = new ArrayList<>();
    }
    this.typeParcoursIds.add(typeParcoursIdsItem);
    return this;
  }

   /**
   * Liste des types de parcours
   * @return typeParcoursIds
  **/
  @javax.annotation.Nullable
  public List<Long> getTypeParcoursIds() {
    return typeParcoursIds;
  }

  public void setTypeParcoursIds(List<Long> typeParcoursIds) {
    this.typeParcoursIds = typeParcoursIds;
  }


  public SearchAssociationScenarioTypeParcoursRequest organisationIds(List<String> organisationIds) {
    this.organisationIds = organisationIds;
    return this;
  }

  public SearchAssociationScenarioTypeParcoursRequest addOrganisationIdsItem(String organisationIdsItem) {
    if (this.organisationIds == null) {
      this.organisationIds = new ArrayList<>();
    }
    this.organisationIds.add(organisationIdsItem);
    return this;
  }

   /**
   * Liste des organisations
   * @return organisationIds
  **/
  @javax.annotation.Nullable
  public List<String> getOrganisationIds() {
    return organisationIds;
  }

  public void setOrganisationIds(List<String> organisationIds) {
    this.organisationIds = organisationIds;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Requires the exact same class, so a subclass is never equal to this request.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SearchAssociationScenarioTypeParcoursRequest searchAssociationScenarioTypeParcoursRequest = (SearchAssociationScenarioTypeParcoursRequest) o;
    // List equality checks elements in order, so [a, b] and [b, a] make two requests unequal even
    // though they hold the same ids.
    return Objects.equals(this.scenarioModelIds, searchAssociationScenarioTypeParcoursRequest.scenarioModelIds) &&
        Objects.equals(this.scenarioVersionIds, searchAssociationScenarioTypeParcoursRequest.scenarioVersionIds) &&
        Objects.equals(this.typeParcoursIds, searchAssociationScenarioTypeParcoursRequest.typeParcoursIds) &&
        Objects.equals(this.organisationIds, searchAssociationScenarioTypeParcoursRequest.organisationIds);
  }

  @Override
  public int hashCode() {
    // Uses the same four fields as equals, so equal requests hash alike. List hashes are
    // order-sensitive as well.
    return Objects.hash(scenarioModelIds, scenarioVersionIds, typeParcoursIds, organisationIds);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Prints each list on its own line in declaration order, for example typeParcoursIds: [3, 7].
    sb.append("class SearchAssociationScenarioTypeParcoursRequest {\n");
    sb.append("    scenarioModelIds: ").append(toIndentedString(scenarioModelIds)).append("\n");
    sb.append("    scenarioVersionIds: ").append(toIndentedString(scenarioVersionIds)).append("\n");
    sb.append("    typeParcoursIds: ").append(toIndentedString(typeParcoursIds)).append("\n");
    sb.append("    organisationIds: ").append(toIndentedString(organisationIds)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Returns the text null for a missing list, so the output still shows every field.
    if (o == null) {
      return "null";
    }
    // A value whose toString is "x\ny" prints as "x\n    y".
    return o.toString().replace("\n", "\n    ");
  }

}
