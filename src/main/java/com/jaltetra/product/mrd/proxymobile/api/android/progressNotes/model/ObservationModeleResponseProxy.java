/*
 * Holds the list of observation models sent to the mobile side, which Gson reads and writes under
 * the JSON key modeleList. The list starts null. addModeleListItem creates an ArrayList the first
 * time it is called, while modeleList(...) and setModeleList store the caller's list itself. The
 * fluent form returns this so calls can be chained. equals, hashCode and toString all depend on
 * that one field, so two instances with null lists are equal.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.progressNotes.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Réponse proxy des modèles d'observations complètes côté mobile
 */
public class ObservationModeleResponseProxy {

  public static final String SERIALIZED_NAME_MODELE_LIST = "modeleList";
  /**
   * Stays null until an item is added or a list is set, so readers must handle null as well as an
   * empty list. Objects.equals treats the two as different.
   */
  @SerializedName("modeleList")
  private List<ObservationModelProxy> modeleList = null;

  /**
   * Indents every line after the first by four spaces so that the lines of a nested object sit
   * under its field label, and prints null as the word null.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  public ObservationModeleResponseProxy addModeleListItem(ObservationModelProxy modeleListItem) {
    if (this.modeleList == null) {
      this.modeleList = new ArrayList<ObservationModelProxy>();
    }
    this.modeleList.add(modeleListItem);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ObservationModeleResponseProxy observationModeleResponseProxy = (ObservationModeleResponseProxy) o;
    return Objects.equals(this.modeleList, observationModeleResponseProxy.modeleList);
  }

  /**
   * Liste des modèles d'observation
  *
  * @return modeleList
  */
  @javax.annotation.Nullable
  public List<ObservationModelProxy> getModeleList() {
    return modeleList;
  }

  @Override
  public int hashCode() {
    return Objects.hash(modeleList);
  }

  public ObservationModeleResponseProxy modeleList(List<ObservationModelProxy> modeleList) {
    this.modeleList = modeleList;
    return this;
  }

  public void setModeleList(List<ObservationModelProxy> modeleList) {
    this.modeleList = modeleList;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ObservationModeleResponseProxy {\n");
    sb.append("    modeleList: ").append(toIndentedString(modeleList)).append("\n");
    sb.append("}");
    return sb.toString();
  }

}
