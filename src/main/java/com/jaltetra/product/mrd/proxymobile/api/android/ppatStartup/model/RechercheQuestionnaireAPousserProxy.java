/*
 * Pairs a parcoursId with a numeroVersionConfigDpoa, both nullable Long values that Gson maps to
 * the keys in @SerializedName. Lists of these pairs make up the body of
 * SearchQuestionnairesAPousserParcoursRequestProxy. The chained and void setters come after
 * toString here, but they write the same two fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class RechercheQuestionnaireAPousserProxy {
  public static final String SERIALIZED_NAME_NUMERO_VERSION_CONFIG_DPOA = "numeroVersionConfigDpoa";
  @SerializedName("numeroVersionConfigDpoa")
  private Long numeroVersionConfigDpoa;

  /**
   * parcoursId is a Long here but a String in QuestionnaireStepProxy and
   * QuestionnaireIdsTelesuiviProxy, so values passed between these types must be converted.
   */
  public static final String SERIALIZED_NAME_PARCOURS_ID = "parcoursId";
  @SerializedName("parcoursId")
  private Long parcoursId;


   /**
   * Get numeroVersionConfigDpoa
   * @return numeroVersionConfigDpoa
  **/
  public @javax.annotation.Nullable Long getNumeroVersionConfigDpoa() {
    return numeroVersionConfigDpoa;
  }


   /**
   * Get parcoursId
   * @return parcoursId
  **/
  public @javax.annotation.Nullable Long getParcoursId() {
    return parcoursId;
  }



  /**
   * Equal only for exactly the same class with both Long values matching by value or both null;
   * parcoursId 5 with a null version differs from parcoursId 5 with version 0.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RechercheQuestionnaireAPousserProxy rechercheQuestionnaireAPousser = (RechercheQuestionnaireAPousserProxy) o;
    return Objects.equals(this.parcoursId, rechercheQuestionnaireAPousser.parcoursId) &&
        Objects.equals(this.numeroVersionConfigDpoa, rechercheQuestionnaireAPousser.numeroVersionConfigDpoa);
  }

  @Override
  public int hashCode() {
    return Objects.hash(parcoursId, numeroVersionConfigDpoa);
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RechercheQuestionnaireAPousserProxy {\n");
    sb.append("    parcoursId: ").append(toIndentedString(parcoursId)).append("\n");
    sb.append("    numeroVersionConfigDpoa: ").append(toIndentedString(numeroVersionConfigDpoa)).append("\n");
    sb.append("}");
    return sb.toString();
  }


  public RechercheQuestionnaireAPousserProxy numeroVersionConfigDpoa(Long numeroVersionConfigDpoa) {
    this.numeroVersionConfigDpoa = numeroVersionConfigDpoa;
    return this;
  }
  public RechercheQuestionnaireAPousserProxy parcoursId(Long parcoursId) {
    this.parcoursId = parcoursId;
    return this;
  }

  public void setNumeroVersionConfigDpoa(Long numeroVersionConfigDpoa) {
    this.numeroVersionConfigDpoa = numeroVersionConfigDpoa;
  }
  public void setParcoursId(Long parcoursId) {
    this.parcoursId = parcoursId;
  }
}
