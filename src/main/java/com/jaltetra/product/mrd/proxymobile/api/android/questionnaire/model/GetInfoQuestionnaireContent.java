/*
 * Gson-mapped data object for one entry of a questionnaire info response: a version id, a model
 * id, a label and a list of entity type identifiers. Each field can be set through a chaining
 * method that returns the object or through a plain setter, and every getter may return null.
 * Equality, hashing and the text form all cover the same four fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

/** Type: Objet 
 * Corps de la réponse à une demande liste d’information détaillées sur les questionnaires
 */
public class GetInfoQuestionnaireContent {
  /**
   * The SERIALIZED_NAME constants are the JSON keys Gson reads and writes, so changing one changes
   * the wire format, not just a Java name.
   */
  public static final String SERIALIZED_NAME_ID_VERSION_QUESTIONNAIRE = "idVersionQuestionnaire";
  @SerializedName(SERIALIZED_NAME_ID_VERSION_QUESTIONNAIRE)
  private Long idVersionQuestionnaire;

  public static final String SERIALIZED_NAME_ID_QUESTIONNAIRE_MODEL = "idQuestionnaireModel";
  @SerializedName(SERIALIZED_NAME_ID_QUESTIONNAIRE_MODEL)
  private Long idQuestionnaireModel;

  public static final String SERIALIZED_NAME_LIBELLE = "libelle";
  @SerializedName(SERIALIZED_NAME_LIBELLE)
  private String libelle;

  public static final String SERIALIZED_NAME_LST_ENTITY_TYPE = "lstEntityType";
  /**
   * The list starts as null rather than empty, so a list absent from the JSON and a list never set
   * look the same.
   */
  @SerializedName(SERIALIZED_NAME_LST_ENTITY_TYPE)
  private List<String> lstEntityType = null;


  public GetInfoQuestionnaireContent idVersionQuestionnaire(Long idVersionQuestionnaire) {
    this.idVersionQuestionnaire = idVersionQuestionnaire;
    return this;
  }

   /**
   * Id version questionnaire
   * @return idVersionQuestionnaire
  **/
  @Nullable
  public Long getIdVersionQuestionnaire() {
    return idVersionQuestionnaire;
  }

  public void setIdVersionQuestionnaire(Long idVersionQuestionnaire) {
    this.idVersionQuestionnaire = idVersionQuestionnaire;
  }


  public GetInfoQuestionnaireContent idQuestionnaireModel(Long idQuestionnaireModel) {
    this.idQuestionnaireModel = idQuestionnaireModel;
    return this;
  }

   /**
   * Id questionnaire model
   * @return idQuestionnaireModel
  **/
  @Nullable
  public Long getIdQuestionnaireModel() {
    return idQuestionnaireModel;
  }

  public void setIdQuestionnaireModel(Long idQuestionnaireModel) {
    this.idQuestionnaireModel = idQuestionnaireModel;
  }


  public GetInfoQuestionnaireContent libelle(String libelle) {
    this.libelle = libelle;
    return this;
  }

   /**
   * Libelle du questionnaire
   * @return libelle
  **/
  @Nullable
  public String getLibelle() {
    return libelle;
  }

  public void setLibelle(String libelle) {
    this.libelle = libelle;
  }


  /**
   * Stores the caller's list itself, so later changes to that list show through this object.
   */
  public GetInfoQuestionnaireContent lstEntityType(List<String> lstEntityType) {
    this.lstEntityType = lstEntityType;
    return this;
  }

  /**
   * Creates the list on first use, so adding to a fresh object gives a one-element ArrayList
   * instead of failing on null; a list set from outside must support add.
   */
  public GetInfoQuestionnaireContent addLstEntityTypeItem(String lstEntityTypeItem) {
    if (this.lstEntityType == null) {
      this.lstEntityType = new ArrayList<>();
    }
    this.lstEntityType.add(lstEntityTypeItem);
    return this;
  }

   /**
   * Séquence des identifiants de critère de type entité
   * @return lstEntityType
  **/
  @Nullable
  public List<String> getLstEntityType() {
    return lstEntityType;
  }

  public void setLstEntityType(List<String> lstEntityType) {
    this.lstEntityType = lstEntityType;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means an instance of a subclass never equals
    // this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GetInfoQuestionnaireContent getInfoQuestionnaireContent = (GetInfoQuestionnaireContent) o;
    return Objects.equals(this.idVersionQuestionnaire, getInfoQuestionnaireContent.idVersionQuestionnaire) &&
        Objects.equals(this.idQuestionnaireModel, getInfoQuestionnaireContent.idQuestionnaireModel) &&
        Objects.equals(this.libelle, getInfoQuestionnaireContent.libelle) &&
        Objects.equals(this.lstEntityType, getInfoQuestionnaireContent.lstEntityType);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares, so equal objects get equal hash codes.
    return Objects.hash(idVersionQuestionnaire, idQuestionnaireModel, libelle, lstEntityType);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GetInfoQuestionnaireContent {\n");
    sb.append("    idVersionQuestionnaire: ").append(toIndentedString(idVersionQuestionnaire)).append("\n");
    sb.append("    idQuestionnaireModel: ").append(toIndentedString(idQuestionnaireModel)).append("\n");
    sb.append("    libelle: ").append(toIndentedString(libelle)).append("\n");
    sb.append("    lstEntityType: ").append(toIndentedString(lstEntityType)).append("\n");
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
    // Example: a nested value that prints as a, newline, b comes out as a, newline, four spaces,
    // b, staying aligned under its field label.
    return o.toString().replace("\n", "\n    ");
  }
}
