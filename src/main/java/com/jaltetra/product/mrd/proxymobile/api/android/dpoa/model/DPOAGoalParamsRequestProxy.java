/*
 * Holds two optional boolean request options, historique and informationElement, sent as a JSON
 * object through Gson. DPOAGoalSearchRequestProxy holds one as its paramsRequest. Values are set
 * through chainable methods or setters, and equals, hashCode and toString cover both flags.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.dpoa.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class DPOAGoalParamsRequestProxy {
  public static final String SERIALIZED_NAME_HISTORIQUE = "historique";
  /**
   * Stays null unless set, and Gson's default serializer leaves out null fields, so the key
   * appears in the JSON only once a value is given.
   */
  @SerializedName(SERIALIZED_NAME_HISTORIQUE)
  private Boolean historique;

  public static final String SERIALIZED_NAME_INFORMATION_ELEMENT = "informationElement";
  @SerializedName(SERIALIZED_NAME_INFORMATION_ELEMENT)
  private Boolean informationElement;

  /**
   * Returns this, which allows new
   * DPOAGoalParamsRequestProxy().historique(true).informationElement(false).
   */
  public DPOAGoalParamsRequestProxy historique(Boolean historique) {
    this.historique = historique;
    return this;
  }

  @Nullable

  public Boolean isHistorique() {
    return historique;
  }

  public void setHistorique(Boolean historique) {
    this.historique = historique;
  }


  public DPOAGoalParamsRequestProxy informationElement(Boolean informationElement) {
    this.informationElement = informationElement;
    return this;
  }

  @Nullable

  public Boolean isInformationElement() {
    return informationElement;
  }

  public void setInformationElement(Boolean informationElement) {
    this.informationElement = informationElement;
  }


  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }

    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }

    DPOAGoalParamsRequestProxy dpoaGoalParamsRequestProxy = (DPOAGoalParamsRequestProxy) obj;
    // Null, true and false are all distinct here, so an unset flag never equals false.
    return Objects.equals(this.historique, dpoaGoalParamsRequestProxy.historique) &&
        Objects.equals(this.informationElement, dpoaGoalParamsRequestProxy.informationElement);
  }

  @Override
  public int hashCode() {
    return Objects.hash(historique, informationElement);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DPOAGoalParamsRequestProxy {\n");
    sb.append("    historique: ").append(toIndentedString(historique)).append("\n");
    sb.append("    informationElement: ").append(toIndentedString(informationElement)).append("\n");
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
    // Indents continuation lines by four spaces; a single-line Boolean passes through unchanged.
    return o.toString().replace("\n", "\n    ");
  }

}
