/*
 * Carries four Boolean flags, metadonnees, parcours, elements and parcoursHistory, each under its
 * own JSON key. Every flag has a fluent setter that returns this, a plain setter and a nullable
 * getter. Because the flags are boxed, each has three states: true, false or unset. equals,
 * hashCode and toString cover all four flags together.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.missions.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class SearchMissionParamsProxy {

  public static final String SERIALIZED_NAME_METADONNEES      = "metadonnees";

  public static final String SERIALIZED_NAME_PARCOURS         = "parcours";

  public static final String SERIALIZED_NAME_ELEMENTS         = "elements";

  public static final String SERIALIZED_NAME_PARCOURS_HISTORY = "parcoursHistory";

  /**
   * Null means unset, and under Gson's default settings a null field is left out of the written
   * JSON rather than sent as false.
   */
  @SerializedName(SERIALIZED_NAME_METADONNEES)
  private Boolean metadonnees;

  @SerializedName(SERIALIZED_NAME_PARCOURS)
  private Boolean parcours;

  @SerializedName(SERIALIZED_NAME_ELEMENTS)
  private Boolean elements;

  @SerializedName(SERIALIZED_NAME_PARCOURS_HISTORY)
  private Boolean parcoursHistory;

  /**
   * Returns this so calls chain; new SearchMissionParamsProxy().metadonnees(true).elements(false)
   * leaves parcours and parcoursHistory null.
   */
  public SearchMissionParamsProxy metadonnees(Boolean metadonnees) {

    this.metadonnees = metadonnees;
    return this;
  }

  /**
   * May return null, and unboxing that straight into a boolean throws NullPointerException.
   */
  @Nullable
  public Boolean getMetadonnees() {
    return metadonnees;
  }

  public void setMetadonnees(Boolean metadonnees) {
    this.metadonnees = metadonnees;
  }


  public SearchMissionParamsProxy parcours(Boolean parcours) {

    this.parcours = parcours;
    return this;
  }

  @Nullable
  public Boolean getParcours() {
    return parcours;
  }

  public void setParcours(Boolean parcours) {
    this.parcours = parcours;
  }


  public SearchMissionParamsProxy elements(Boolean elements) {

    this.elements = elements;
    return this;
  }

  @Nullable
  public Boolean getElements() {
    return elements;
  }

  public void setElements(Boolean elements) {
    this.elements = elements;
  }


  public SearchMissionParamsProxy parcoursHistory(Boolean parcoursHistory) {

    this.parcoursHistory = parcoursHistory;
    return this;
  }

  @Nullable
  public Boolean getParcoursHistory() {
    return parcoursHistory;
  }

  public void setParcoursHistory(Boolean parcoursHistory) {
    this.parcoursHistory = parcoursHistory;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SearchMissionParamsProxy searchMissionParamsProxy = (SearchMissionParamsProxy) o;
    // Null and false are distinct here, so an object with elements unset does not equal one with
    // elements false.
    return Objects.equals(this.metadonnees, searchMissionParamsProxy.metadonnees)
        && Objects.equals(this.parcours, searchMissionParamsProxy.parcours)
        && Objects.equals(this.elements, searchMissionParamsProxy.elements)
        && Objects.equals(this.parcoursHistory, searchMissionParamsProxy.parcoursHistory);
  }

  @Override
  public int hashCode() {
    // The hash depends on argument order, so moving a value from one flag to another usually
    // changes it.
    return Objects.hash(metadonnees, parcours, elements, parcoursHistory);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SearchMissionParamsProxy {\n");
    // Each flag prints as true, false or the word null.
    sb.append("    metadonnees: ").append(toIndentedString(metadonnees)).append("\n");
    sb.append("    parcours: ").append(toIndentedString(parcours)).append("\n");
    sb.append("    elements: ").append(toIndentedString(elements)).append("\n");
    sb.append("    parcoursHistory: ").append(toIndentedString(parcoursHistory)).append("\n");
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
