/*
 * Carries one diagnostic result as three Long identifiers and one String identifier, each mapped
 * to a JSON key by Gson through its SERIALIZED_NAME constant. Every field has a chaining setter
 * that returns this, a nullable getter and a void setter, and all start as null. equals, hashCode
 * and toString each cover all four fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.parcours.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Objet encapsulant le résultat d&#39;un diagnostic de parcours de santé
 */
public class DiagnosticSituationProxy {
  public static final String SERIALIZED_NAME_ID_DIAG = "idDiag";
  @SerializedName(SERIALIZED_NAME_ID_DIAG)
  private Long idDiag;

  public static final String SERIALIZED_NAME_ID_TYPE_PARCOURS = "idTypeParcours";
  @SerializedName(SERIALIZED_NAME_ID_TYPE_PARCOURS)
  private Long idTypeParcours;

  public static final String SERIALIZED_NAME_ID_QUEST_INCL = "idQuestIncl";
  @SerializedName(SERIALIZED_NAME_ID_QUEST_INCL)
  private Long idQuestIncl;

  /**
   * idPatho is a String while the other three identifiers are Long, so its comparisons are
   * textual: "07" and "7" are different values.
   */
  public static final String SERIALIZED_NAME_ID_PATHO = "idPatho";
  @SerializedName(SERIALIZED_NAME_ID_PATHO)
  private String idPatho;

  /**
   * Chaining form: new DiagnosticSituationProxy().idDiag(1L).idPatho("x") sets both fields on the
   * same instance and returns it.
   */
  public DiagnosticSituationProxy idDiag(Long idDiag) {
    this.idDiag = idDiag;
    return this;
  }

   /**
   * Identifiant du diagnostic.
   * @return idDiag
  **/
  @javax.annotation.Nullable
  public Long getIdDiag() {
    return idDiag;
  }

  public void setIdDiag(Long idDiag) {
    this.idDiag = idDiag;
  }


  public DiagnosticSituationProxy idTypeParcours(Long idTypeParcours) {
    this.idTypeParcours = idTypeParcours;
    return this;
  }

   /**
   * Identifiant du type de parcours.
   * @return idTypeParcours
  **/
  @javax.annotation.Nullable
  public Long getIdTypeParcours() {
    return idTypeParcours;
  }

  public void setIdTypeParcours(Long idTypeParcours) {
    this.idTypeParcours = idTypeParcours;
  }


  public DiagnosticSituationProxy idQuestIncl(Long idQuestIncl) {
    this.idQuestIncl = idQuestIncl;
    return this;
  }

   /**
   * Identifiant du questionnaire d&#39;inclusion.
   * @return idQuestIncl
  **/
  @javax.annotation.Nullable
  public Long getIdQuestIncl() {
    return idQuestIncl;
  }

  public void setIdQuestIncl(Long idQuestIncl) {
    this.idQuestIncl = idQuestIncl;
  }


  public DiagnosticSituationProxy idPatho(String idPatho) {
    this.idPatho = idPatho;
    return this;
  }

   /**
   * Identifiant de la pathologie.
   * @return idPatho
  **/
  @javax.annotation.Nullable
  public String getIdPatho() {
    return idPatho;
  }

  public void setIdPatho(String idPatho) {
    this.idPatho = idPatho;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass means subclass instances never compare equal to this class, even with
    // matching fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DiagnosticSituationProxy diagnosticSituationProxy = (DiagnosticSituationProxy) o;
    // Objects.equals on the boxed Long fields compares numeric values, so two separately boxed
    // 1000L identifiers match here even where == on them would not.
    return Objects.equals(this.idDiag, diagnosticSituationProxy.idDiag) &&
        Objects.equals(this.idTypeParcours, diagnosticSituationProxy.idTypeParcours) &&
        Objects.equals(this.idQuestIncl, diagnosticSituationProxy.idQuestIncl) &&
        Objects.equals(this.idPatho, diagnosticSituationProxy.idPatho);
  }

  @Override
  public int hashCode() {
    // Uses the same four fields as equals, so instances that compare equal also hash equally.
    return Objects.hash(idDiag, idTypeParcours, idQuestIncl, idPatho);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DiagnosticSituationProxy {\n");
    sb.append("    idDiag: ").append(toIndentedString(idDiag)).append("\n");
    sb.append("    idTypeParcours: ").append(toIndentedString(idTypeParcours)).append("\n");
    sb.append("    idQuestIncl: ").append(toIndentedString(idQuestIncl)).append("\n");
    sb.append("    idPatho: ").append(toIndentedString(idPatho)).append("\n");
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
    // Null fields print as the text null; other values go through their own toString with line
    // breaks indented by four spaces.
    return o.toString().replace("\n", "\n    ");
  }

}
