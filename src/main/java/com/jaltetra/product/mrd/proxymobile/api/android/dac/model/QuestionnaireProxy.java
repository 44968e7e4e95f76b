/*
 * Questionnaire payload inside the addOrUpdateDemand request. It holds a questionnaire version, a
 * task identifier, an occurrence identifier and a list of QuestionValueProxy answers. It also
 * holds idChamp, valeurReponse and uniteReponse at the top level, under the same keys the answers
 * use. The list starts as null: addValuesItem creates an ArrayList on first use, while values and
 * setValues store whatever list they are given. With the Gson built in JSON, null fields and a
 * null list are left out of the output. equals, hashCode and toString cover all seven fields and
 * reach into each answer through the list's own methods.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.dac.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class QuestionnaireProxy {

  public static final String SERIALIZED_NAME_ID_VERSION_QUESTIONNAIRE = "idVersionQuestionnaire";

  public static final String SERIALIZED_NAME_ID_TACHE                 = "idTache";

  public static final String SERIALIZED_NAME_ID_OCCURENCE             = "idOccurence";

  public static final String SERIALIZED_NAME_VALUES                   = "values";

  public static final String SERIALIZED_NAME_ID_CHAMP                 = "idChamp";

  public static final String SERIALIZED_NAME_VALEUR_REPONSE           = "valeurReponse";

  public static final String SERIALIZED_NAME_UNITE_REPONSE            = "uniteReponse";

  @SerializedName(SERIALIZED_NAME_ID_VERSION_QUESTIONNAIRE)
  private Long idVersionQuestionnaire;

  @SerializedName(SERIALIZED_NAME_ID_TACHE)
  private Long idTache;

  @SerializedName(SERIALIZED_NAME_ID_OCCURENCE)
  private Long idOccurence;

  /**
   * Stays null, not an empty list, until something is added or assigned, so getValues can return
   * null.
   */
  @SerializedName(SERIALIZED_NAME_VALUES)
  private List<QuestionValueProxy> values = null;

  /**
   * Same keys as in QuestionValueProxy, held here once for the whole questionnaire alongside the
   * list.
   */
  @SerializedName(SERIALIZED_NAME_ID_CHAMP)
  private Long idChamp;

  @SerializedName(SERIALIZED_NAME_VALEUR_REPONSE)
  private String valeurReponse;

  @SerializedName(SERIALIZED_NAME_UNITE_REPONSE)
  private String uniteReponse;

  public QuestionnaireProxy idVersionQuestionnaire(Long idVersionQuestionnaire) {

    this.idVersionQuestionnaire = idVersionQuestionnaire;
    return this;
  }

  @Nullable
  public Long getIdVersionQuestionnaire() {
    return idVersionQuestionnaire;
  }

  public void setIdVersionQuestionnaire(Long idVersionQuestionnaire) {
    this.idVersionQuestionnaire = idVersionQuestionnaire;
  }


  public QuestionnaireProxy idTache(Long idTache) {

    this.idTache = idTache;
    return this;
  }

  @Nullable
  public Long getIdTache() {
    return idTache;
  }

  public void setIdTache(Long idTache) {
    this.idTache = idTache;
  }


  public QuestionnaireProxy idOccurence(Long idOccurence) {

    this.idOccurence = idOccurence;
    return this;
  }

  @Nullable
  public Long getIdOccurence() {
    return idOccurence;
  }

  public void setIdOccurence(Long idOccurence) {
    this.idOccurence = idOccurence;
  }


  /**
   * Stores the caller's list itself, not a copy, so later addValuesItem calls add to that same
   * list and the caller sees the change.
   */
  public QuestionnaireProxy values(List<QuestionValueProxy> values) {

    this.values = values;
    return this;
  }

  public QuestionnaireProxy addValuesItem(QuestionValueProxy valuesItem) {
    // The first call on a null list makes a new ArrayList, e.g. two calls from the start leave a
    // list of size 2.
    if (this.values == null) {
      this.values = new ArrayList<>();
    }
    // If the list came from values or setValues and cannot grow, add throws
    // UnsupportedOperationException here.
    this.values.add(valuesItem);
    return this;
  }

  @Nullable
  public List<QuestionValueProxy> getValues() {
    return values;
  }

  public void setValues(List<QuestionValueProxy> values) {
    this.values = values;
  }


  public QuestionnaireProxy idChamp(Long idChamp) {

    this.idChamp = idChamp;
    return this;
  }

  @Nullable
  public Long getIdChamp() {
    return idChamp;
  }

  public void setIdChamp(Long idChamp) {
    this.idChamp = idChamp;
  }


  public QuestionnaireProxy valeurReponse(String valeurReponse) {

    this.valeurReponse = valeurReponse;
    return this;
  }

  @Nullable
  public String getValeurReponse() {
    return valeurReponse;
  }

  public void setValeurReponse(String valeurReponse) {
    this.valeurReponse = valeurReponse;
  }


  public QuestionnaireProxy uniteReponse(String uniteReponse) {

    this.uniteReponse = uniteReponse;
    return this;
  }

  @Nullable
  public String getUniteReponse() {
    return uniteReponse;
  }

  public void setUniteReponse(String uniteReponse) {
    this.uniteReponse = uniteReponse;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    QuestionnaireProxy questionnaireProxy = (QuestionnaireProxy) o;
    return Objects.equals(this.idVersionQuestionnaire, questionnaireProxy.idVersionQuestionnaire)
        && Objects.equals(this.idTache, questionnaireProxy.idTache)
        && Objects.equals(this.idOccurence, questionnaireProxy.idOccurence)
        && Objects.equals(this.values, questionnaireProxy.values)
        && Objects.equals(this.idChamp, questionnaireProxy.idChamp)
        && Objects.equals(this.valeurReponse, questionnaireProxy.valeurReponse)
        && Objects.equals(this.uniteReponse, questionnaireProxy.uniteReponse);
  }

  @Override
  public int hashCode() {
    // Seven null fields hash to 31^7, which wraps past the int range to 1742810335.
    return Objects.hash(idVersionQuestionnaire, idTache, idOccurence, values, idChamp, valeurReponse, uniteReponse);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class QuestionnaireProxy {\n");
    sb.append("    idVersionQuestionnaire: ").append(toIndentedString(idVersionQuestionnaire)).append("\n");
    sb.append("    idTache: ").append(toIndentedString(idTache)).append("\n");
    sb.append("    idOccurence: ").append(toIndentedString(idOccurence)).append("\n");
    // The list prints through its own toString, e.g. "[class QuestionValueProxy {...}]", and every
    // newline inside it gets four more spaces.
    sb.append("    values: ").append(toIndentedString(values)).append("\n");
    sb.append("    idChamp: ").append(toIndentedString(idChamp)).append("\n");
    sb.append("    valeurReponse: ").append(toIndentedString(valeurReponse)).append("\n");
    sb.append("    uniteReponse: ").append(toIndentedString(uniteReponse)).append("\n");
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
