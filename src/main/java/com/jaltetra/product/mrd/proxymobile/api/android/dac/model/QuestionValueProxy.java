/*
 * Holds one answer to a questionnaire field: the field identifier, the answer value as text and
 * its unit, all nullable and mapped by Gson through the SERIALIZED_NAME keys. Instances are
 * collected in the values list of QuestionnaireProxy, whose equals, hashCode and toString call
 * into the ones here. Fluent methods return this for chaining and setters replace a value.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.dac.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class QuestionValueProxy {

  public static final String SERIALIZED_NAME_ID_CHAMP       = "idChamp";

  public static final String SERIALIZED_NAME_VALEUR_REPONSE = "valeurReponse";

  public static final String SERIALIZED_NAME_UNITE_REPONSE  = "uniteReponse";

  @SerializedName(SERIALIZED_NAME_ID_CHAMP)
  private Long idChamp;

  @SerializedName(SERIALIZED_NAME_VALEUR_REPONSE)
  private String valeurReponse;

  @SerializedName(SERIALIZED_NAME_UNITE_REPONSE)
  private String uniteReponse;

  /**
   * Returns this, e.g. new QuestionValueProxy().idChamp(id).valeurReponse(v).uniteReponse(u)
   * builds one answer in a single expression.
   */
  public QuestionValueProxy idChamp(Long idChamp) {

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


  public QuestionValueProxy valeurReponse(String valeurReponse) {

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


  public QuestionValueProxy uniteReponse(String uniteReponse) {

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
    QuestionValueProxy questionValueProxy = (QuestionValueProxy) o;
    // Objects.equals compares the boxed Long by value, so two separate Long objects holding the
    // same number are equal.
    return Objects.equals(this.idChamp, questionValueProxy.idChamp)
        && Objects.equals(this.valeurReponse, questionValueProxy.valeurReponse)
        && Objects.equals(this.uniteReponse, questionValueProxy.uniteReponse);
  }

  @Override
  public int hashCode() {
    // Three null fields hash to 29791; QuestionnaireProxy's list hash combines this value once for
    // each element.
    return Objects.hash(idChamp, valeurReponse, uniteReponse);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class QuestionValueProxy {\n");
    // Each line of this output is indented again when the object prints inside
    // QuestionnaireProxy's values list.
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
