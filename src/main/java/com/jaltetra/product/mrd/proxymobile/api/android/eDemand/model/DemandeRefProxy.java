/*
 * Holds the request-type entry in the shape returned to clients, mapped to JSON through Gson with
 * one SERIALIZED_NAME_* constant per field. Its keys are demandeType, label and category, while
 * DemandeRef uses typeDemande, libelle and categorie, and it carries a list of questionnaire model
 * identifiers. Fields are filled by chaining fluent methods, by setters, or, for the list, item by
 * item through addQuestionnaireModelIdItem. equals, hashCode and toString cover the same seven
 * fields. DemandeRefResponse holds a list of these.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.eDemand.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Référentiels de demandes
 */
public class DemandeRefProxy   {
  /**
   * The JSON key is demandeType, so payloads using typeDemande, as DemandeRef does, leave this
   * field null.
   */
  public static final String SERIALIZED_NAME_DEMANDE_TYPE = "demandeType";
  @SerializedName(SERIALIZED_NAME_DEMANDE_TYPE)
  private String demandeType;

  public static final String SERIALIZED_NAME_LABEL = "label";
  @SerializedName(SERIALIZED_NAME_LABEL)
  private String label;

  public static final String SERIALIZED_NAME_CATEGORY = "category";
  @SerializedName(SERIALIZED_NAME_CATEGORY)
  private String category;

  public static final String SERIALIZED_NAME_TYPE_WORKFLOW = "typeWorkflow";
  @SerializedName(SERIALIZED_NAME_TYPE_WORKFLOW)
  private String typeWorkflow;

  public static final String SERIALIZED_NAME_DESACTIVE = "desactive";
  /**
   * A wrapper type, so an absent key yields null rather than false.
   */
  @SerializedName(SERIALIZED_NAME_DESACTIVE)
  private Boolean desactive;

  public static final String SERIALIZED_NAME_IS_LIB_MOTIF = "isLibMotif";
  @SerializedName(SERIALIZED_NAME_IS_LIB_MOTIF)
  private Boolean isLibMotif;

  public static final String SERIALIZED_NAME_QUESTIONNAIRE_MODEL_ID = "questionnaireModelId";
  @SerializedName(SERIALIZED_NAME_QUESTIONNAIRE_MODEL_ID)
  private List<String> questionnaireModelId = null;

  /**
   * Leaves all seven fields null until they are set or filled from JSON.
   */
  public DemandeRefProxy() {
  }

  public DemandeRefProxy demandeType(String demandeType) {
    this.demandeType = demandeType;
    return this;
  }

   /**
   * Type de demande.
   * @return demandeType
  **/
  @Nullable
  public String getDemandeType() {
    return demandeType;
  }


  public void setDemandeType(String demandeType) {
    this.demandeType = demandeType;
  }


  public DemandeRefProxy label(String label) {
    this.label = label;
    return this;
  }

   /**
   * Libelle de la demande.
   * @return label
  **/
  @Nullable
  public String getLabel() {
    return label;
  }


  public void setLabel(String label) {
    this.label = label;
  }


  public DemandeRefProxy category(String category) {
    this.category = category;
    return this;
  }

   /**
   * Categorie de la demande.
   * @return category
  **/
  @Nullable
  public String getCategory() {
    return category;
  }


  public void setCategory(String category) {
    this.category = category;
  }


  public DemandeRefProxy typeWorkflow(String typeWorkflow) {
    this.typeWorkflow = typeWorkflow;
    return this;
  }

   /**
   * Type de workflow.
   * @return typeWorkflow
  **/
  @Nullable
  public String getTypeWorkflow() {
    return typeWorkflow;
  }


  public void setTypeWorkflow(String typeWorkflow) {
    this.typeWorkflow = typeWorkflow;
  }


  public DemandeRefProxy desactive(Boolean desactive) {
    this.desactive = desactive;
    return this;
  }

   /**
   * Desactive.
   * @return desactive
  **/
  @Nullable
  public Boolean isDesactive() {
    // Returns the wrapper unchanged; unboxing a never-set value throws a NullPointerException.
    return desactive;
  }


  public void setDesactive(Boolean desactive) {
    this.desactive = desactive;
  }


  public DemandeRefProxy isLibMotif(Boolean isLibMotif) {
    this.isLibMotif = isLibMotif;
    return this;
  }

   /**
   * Autorisation de création d&#39;un motif libre.
   * @return isLibMotif
  **/
  @Nullable
  public Boolean isIsLibMotif() {
    // May return null when the key was absent, so check before unboxing.
    return isLibMotif;
  }


  public void setIsLibMotif(Boolean isLibMotif) {
    this.isLibMotif = isLibMotif;
  }


  /**
   * Keeps the caller's list instance rather than copying it, so changes the caller makes later are
   * visible here.
   */
  public DemandeRefProxy questionnaireModelId(List<String> questionnaireModelId) {
    this.questionnaireModelId = questionnaireModelId;
    return this;
  }

  public DemandeRefProxy addQuestionnaireModelIdItem(String questionnaireModelIdItem) {
    // Creates the list lazily only when none is held, so a fresh object accepts items. An already
    // assigned list receives the item directly, and add throws if that list is unmodifiable.
    if (this.questionnaireModelId == null) {
      this.questionnaireModelId = new ArrayList<>();
    }
    this.questionnaireModelId.add(questionnaireModelIdItem);
    return this;
  }

   /**
   * Liste des identifiants des modèles de questionnaires.
   * @return questionnaireModelId
  **/
  @Nullable
  public List<String> getQuestionnaireModelId() {
    // Returns the internal list directly; changes made through it alter this object and its
    // hashCode.
    return questionnaireModelId;
  }


  public void setQuestionnaireModelId(List<String> questionnaireModelId) {
    this.questionnaireModelId = questionnaireModelId;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Requiring the exact same class keeps equals symmetric with any subclass.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DemandeRefProxy demandeRefProxy = (DemandeRefProxy) o;
    // Field-by-field Objects.equals: two nulls match, and lists must hold equal identifiers in the
    // same order, so a null list and an empty list are not equal.
    return Objects.equals(this.demandeType, demandeRefProxy.demandeType) &&
        Objects.equals(this.label, demandeRefProxy.label) &&
        Objects.equals(this.category, demandeRefProxy.category) &&
        Objects.equals(this.typeWorkflow, demandeRefProxy.typeWorkflow) &&
        Objects.equals(this.desactive, demandeRefProxy.desactive) &&
        Objects.equals(this.isLibMotif, demandeRefProxy.isLibMotif) &&
        Objects.equals(this.questionnaireModelId, demandeRefProxy.questionnaireModelId);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, which keeps the equals/hashCode contract.
    return Objects.hash(demandeType, label, category, typeWorkflow, desactive, isLibMotif, questionnaireModelId);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DemandeRefProxy {\n");
    sb.append("    demandeType: ").append(toIndentedString(demandeType)).append("\n");
    sb.append("    label: ").append(toIndentedString(label)).append("\n");
    sb.append("    category: ").append(toIndentedString(category)).append("\n");
    sb.append("    typeWorkflow: ").append(toIndentedString(typeWorkflow)).append("\n");
    sb.append("    desactive: ").append(toIndentedString(desactive)).append("\n");
    sb.append("    isLibMotif: ").append(toIndentedString(isLibMotif)).append("\n");
    sb.append("    questionnaireModelId: ").append(toIndentedString(questionnaireModelId)).append("\n");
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
    // Adds four spaces after each newline so a multi-line value nests one level deeper, e.g.
    // "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

}
