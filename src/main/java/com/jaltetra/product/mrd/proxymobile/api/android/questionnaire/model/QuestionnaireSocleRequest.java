/*
 * Holds the values of one questionnaire request as nullable boxed fields, which Gson maps to and
 * from JSON using the key strings in the SERIALIZED_NAME_ constants. Each field can be set in two
 * ways: a fluent method that returns the same instance so calls chain, or a plain void setter.
 * Both write the same field and neither checks its argument. equals, hashCode and toString all
 * cover the same seventeen fields in declaration order, so two instances filled with the same
 * values compare equal and hash alike. Instances are mutable and not synchronised, and changing
 * any field changes the hash code.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * No constructor is declared, so the implicit no-argument one yields an instance with every field
 * null; Gson starts from that state and fills only the keys present in the JSON.
 */
public class QuestionnaireSocleRequest {
  public static final String SERIALIZED_NAME_ID_VERSION_QUESTIONNAIRE = "idVersionQuestionnaire";
  /**
   * The annotation fixes the JSON key to the constant's text, so renaming the Java field leaves
   * the wire name alone, while editing the constant changes it for both reading and writing.
   */
  @SerializedName(SERIALIZED_NAME_ID_VERSION_QUESTIONNAIRE)
  private Long idVersionQuestionnaire;

  public static final String SERIALIZED_NAME_ID_LOCALISATION = "idLocalisation";
  @SerializedName(SERIALIZED_NAME_ID_LOCALISATION)
  private String idLocalisation;

  public static final String SERIALIZED_NAME_ID_PERSONNALISATION = "idPersonnalisation";
  @SerializedName(SERIALIZED_NAME_ID_PERSONNALISATION)
  private String idPersonnalisation;

  public static final String SERIALIZED_NAME_ID_ITERATION = "idIteration";
  @SerializedName(SERIALIZED_NAME_ID_ITERATION)
  private Long idIteration;

  public static final String SERIALIZED_NAME_ID_MODELE_QUESTIONNAIRE = "idModeleQuestionnaire";
  @SerializedName(SERIALIZED_NAME_ID_MODELE_QUESTIONNAIRE)
  private Long idModeleQuestionnaire;

  public static final String SERIALIZED_NAME_ID_EVALUATION = "idEvaluation";
  @SerializedName(SERIALIZED_NAME_ID_EVALUATION)
  private Long idEvaluation;

  public static final String SERIALIZED_NAME_PATIENT_ID = "patientId";
  @SerializedName(SERIALIZED_NAME_PATIENT_ID)
  private Long patientId;

  public static final String SERIALIZED_NAME_PARCOURS_ID = "parcoursId";
  @SerializedName(SERIALIZED_NAME_PARCOURS_ID)
  private Long parcoursId;

  public static final String SERIALIZED_NAME_GETE_DEMAND_ID = "geteDemandId";
  @SerializedName(SERIALIZED_NAME_GETE_DEMAND_ID)
  private String geteDemandId;

  public static final String SERIALIZED_NAME_OLD_VALUE = "oldValue";
  /**
   * A boxed Boolean lets an absent key stay null, which is distinct from an explicit false; the
   * same holds for the other Boolean flags below.
   */
  @SerializedName(SERIALIZED_NAME_OLD_VALUE)
  private Boolean oldValue;

  public static final String SERIALIZED_NAME_READ_MODE = "readMode";
  @SerializedName(SERIALIZED_NAME_READ_MODE)
  private Boolean readMode;

  public static final String SERIALIZED_NAME_BTN_SAVE = "btnSave";
  @SerializedName(SERIALIZED_NAME_BTN_SAVE)
  private Boolean btnSave;

  public static final String SERIALIZED_NAME_BTN_SEND = "btnSend";
  @SerializedName(SERIALIZED_NAME_BTN_SEND)
  private Boolean btnSend;

  public static final String SERIALIZED_NAME_FORMAT = "format";
  @SerializedName(SERIALIZED_NAME_FORMAT)
  private String format;

  public static final String SERIALIZED_NAME_EVALUATION = "evaluation";
  @SerializedName(SERIALIZED_NAME_EVALUATION)
  private Boolean evaluation;

  public static final String SERIALIZED_NAME_USER_NAME = "userName";
  @SerializedName(SERIALIZED_NAME_USER_NAME)
  private String userName;

  public static final String SERIALIZED_NAME_PATH_WRITE_FOR_TEST = "pathWriteForTest";
  @SerializedName(SERIALIZED_NAME_PATH_WRITE_FOR_TEST)
  private String pathWriteForTest;

  /**
   * Fluent setter that stores the value and returns this same instance, so several fields can be
   * set in one chained expression; passing null clears the field.
   */
  public QuestionnaireSocleRequest btnSave(Boolean btnSave) {
    this.btnSave = btnSave;
    return this;
  }

  public QuestionnaireSocleRequest btnSend(Boolean btnSend) {
    this.btnSend = btnSend;
    return this;
  }

  /**
   * Two requests are equal only when they have the same runtime class and all seventeen fields
   * match under Objects.equals, where two nulls count as equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Because the check uses getClass rather than instanceof, an instance of a subclass never
    // equals a plain instance, even with identical field values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The cast cannot fail here, since the class check just above has already proven o is exactly
    // this class.
    QuestionnaireSocleRequest questionnaireSocleRequest = (QuestionnaireSocleRequest) o;
    // Comparison stops at the first differing field; this field list must stay in step with the
    // one in hashCode so that equal objects always hash alike.
    return Objects.equals(this.idVersionQuestionnaire, questionnaireSocleRequest.idVersionQuestionnaire) &&
        Objects.equals(this.idLocalisation, questionnaireSocleRequest.idLocalisation) &&
        Objects.equals(this.idPersonnalisation, questionnaireSocleRequest.idPersonnalisation) &&
        Objects.equals(this.idIteration, questionnaireSocleRequest.idIteration) &&
        Objects.equals(this.idModeleQuestionnaire, questionnaireSocleRequest.idModeleQuestionnaire) &&
        Objects.equals(this.idEvaluation, questionnaireSocleRequest.idEvaluation) &&
        Objects.equals(this.patientId, questionnaireSocleRequest.patientId) &&
        Objects.equals(this.parcoursId, questionnaireSocleRequest.parcoursId) &&
        Objects.equals(this.geteDemandId, questionnaireSocleRequest.geteDemandId) &&
        Objects.equals(this.oldValue, questionnaireSocleRequest.oldValue) &&
        Objects.equals(this.readMode, questionnaireSocleRequest.readMode) &&
        Objects.equals(this.btnSave, questionnaireSocleRequest.btnSave) &&
        Objects.equals(this.btnSend, questionnaireSocleRequest.btnSend) &&
        Objects.equals(this.format, questionnaireSocleRequest.format) &&
        Objects.equals(this.evaluation, questionnaireSocleRequest.evaluation) &&
        Objects.equals(this.userName, questionnaireSocleRequest.userName) &&
        Objects.equals(this.pathWriteForTest, questionnaireSocleRequest.pathWriteForTest);
  }

  public QuestionnaireSocleRequest evaluation(Boolean evaluation) {
    this.evaluation = evaluation;
    return this;
  }

  public QuestionnaireSocleRequest format(String format) {
    this.format = format;
    return this;
  }

   /**
   * Get format
   * @return format
  */
  @javax.annotation.Nullable
  public String getFormat() {
    return format;
  }

   /**
   * Get geteDemandId
   * @return geteDemandId
  */
  @javax.annotation.Nullable
  public String getGeteDemandId() {
    return geteDemandId;
  }

   /**
   * Get idEvaluation
   * @return idEvaluation
  */
  @javax.annotation.Nullable
  public Long getIdEvaluation() {
    return idEvaluation;
  }

   /**
   * Get idIteration
   * @return idIteration
  */
  @javax.annotation.Nullable
  public Long getIdIteration() {
    return idIteration;
  }

   /**
   * Get idLocalisation
   * @return idLocalisation
  */
  @javax.annotation.Nullable
  public String getIdLocalisation() {
    return idLocalisation;
  }

   /**
   * Get idModeleQuestionnaire
   * @return idModeleQuestionnaire
  */
  @javax.annotation.Nullable
  public Long getIdModeleQuestionnaire() {
    return idModeleQuestionnaire;
  }

   /**
   * Get idPersonnalisation
   * @return idPersonnalisation
  */
  @javax.annotation.Nullable
  public String getIdPersonnalisation() {
    return idPersonnalisation;
  }

   /**
   * Get idVersionQuestionnaire
   * @return idVersionQuestionnaire
  */
  @javax.annotation.Nullable
  public Long getIdVersionQuestionnaire() {
    return idVersionQuestionnaire;
  }

   /**
   * Get parcoursId
   * @return parcoursId
  */
  @javax.annotation.Nullable
  public Long getParcoursId() {
    return parcoursId;
  }

   /**
   * Get pathWriteForTest
   * @return pathWriteForTest
  */
  @javax.annotation.Nullable
  public String getPathWriteForTest() {
    return pathWriteForTest;
  }

   /**
   * Get patientId
   * @return patientId
  */
  @javax.annotation.Nullable
  public Long getPatientId() {
    return patientId;
  }

   /**
   * Get userName
   * @return userName
  */
  @javax.annotation.Nonnull
  public String getUserName() {
    return userName;
  }

  /**
   * Fluent form of setGeteDemandId; it writes the same field and returns this for chaining.
   */
  public QuestionnaireSocleRequest geteDemandId(String geteDemandId) {
    this.geteDemandId = geteDemandId;
    return this;
  }

  /**
   * Objects.hash places the seventeen fields in an array in the same order equals checks them, and
   * each null field contributes 0, so even an all-null request has a stable hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(idVersionQuestionnaire, idLocalisation, idPersonnalisation, idIteration, idModeleQuestionnaire, idEvaluation, patientId, parcoursId, geteDemandId, oldValue, readMode, btnSave, btnSend, format, evaluation, userName, pathWriteForTest);
  }

  public QuestionnaireSocleRequest idEvaluation(Long idEvaluation) {
    this.idEvaluation = idEvaluation;
    return this;
  }

  public QuestionnaireSocleRequest idIteration(Long idIteration) {
    this.idIteration = idIteration;
    return this;
  }

  public QuestionnaireSocleRequest idLocalisation(String idLocalisation) {
    this.idLocalisation = idLocalisation;
    return this;
  }

  public QuestionnaireSocleRequest idModeleQuestionnaire(Long idModeleQuestionnaire) {
    this.idModeleQuestionnaire = idModeleQuestionnaire;
    return this;
  }

  public QuestionnaireSocleRequest idPersonnalisation(String idPersonnalisation) {
    this.idPersonnalisation = idPersonnalisation;
    return this;
  }

  public QuestionnaireSocleRequest idVersionQuestionnaire(Long idVersionQuestionnaire) {
    this.idVersionQuestionnaire = idVersionQuestionnaire;
    return this;
  }

   /**
   * Get btnSave
   * @return btnSave
  */
  @javax.annotation.Nonnull
  public Boolean isBtnSave() {
    // Returns the stored boxed value as is, so a caller that unboxes it to boolean gets a
    // NullPointerException when the flag was never set or was absent from the JSON; the same
    // applies to the other is-methods.
    return btnSave;
  }

   /**
   * Get btnSend
   * @return btnSend
  */
  @javax.annotation.Nonnull
  public Boolean isBtnSend() {
    return btnSend;
  }

   /**
   * Get evaluation
   * @return evaluation
  */
  @javax.annotation.Nonnull
  public Boolean isEvaluation() {
    return evaluation;
  }

   /**
   * Get oldValue
   * @return oldValue
  */
  @javax.annotation.Nonnull
  public Boolean isOldValue() {
    return oldValue;
  }

   /**
   * Get readMode
   * @return readMode
  */
  @javax.annotation.Nonnull
  public Boolean isReadMode() {
    return readMode;
  }

  public QuestionnaireSocleRequest oldValue(Boolean oldValue) {
    this.oldValue = oldValue;
    return this;
  }

  public QuestionnaireSocleRequest parcoursId(Long parcoursId) {
    this.parcoursId = parcoursId;
    return this;
  }

  public QuestionnaireSocleRequest pathWriteForTest(String pathWriteForTest) {
    this.pathWriteForTest = pathWriteForTest;
    return this;
  }

  public QuestionnaireSocleRequest patientId(Long patientId) {
    this.patientId = patientId;
    return this;
  }

  public QuestionnaireSocleRequest readMode(Boolean readMode) {
    this.readMode = readMode;
    return this;
  }

  /**
   * JavaBean-style setter that writes the same field as btnSave(Boolean) but returns nothing, so
   * it cannot be chained.
   */
  public void setBtnSave(Boolean btnSave) {
    this.btnSave = btnSave;
  }


  public void setBtnSend(Boolean btnSend) {
    this.btnSend = btnSend;
  }


  public void setEvaluation(Boolean evaluation) {
    this.evaluation = evaluation;
  }


  public void setFormat(String format) {
    this.format = format;
  }


  public void setGeteDemandId(String geteDemandId) {
    this.geteDemandId = geteDemandId;
  }


  public void setIdEvaluation(Long idEvaluation) {
    this.idEvaluation = idEvaluation;
  }


  public void setIdIteration(Long idIteration) {
    this.idIteration = idIteration;
  }


  public void setIdLocalisation(String idLocalisation) {
    this.idLocalisation = idLocalisation;
  }


  public void setIdModeleQuestionnaire(Long idModeleQuestionnaire) {
    this.idModeleQuestionnaire = idModeleQuestionnaire;
  }


  public void setIdPersonnalisation(String idPersonnalisation) {
    this.idPersonnalisation = idPersonnalisation;
  }


  public void setIdVersionQuestionnaire(Long idVersionQuestionnaire) {
    this.idVersionQuestionnaire = idVersionQuestionnaire;
  }


  public void setOldValue(Boolean oldValue) {
    this.oldValue = oldValue;
  }


  public void setParcoursId(Long parcoursId) {
    this.parcoursId = parcoursId;
  }


  public void setPathWriteForTest(String pathWriteForTest) {
    this.pathWriteForTest = pathWriteForTest;
  }


  public void setPatientId(Long patientId) {
    this.patientId = patientId;
  }


  public void setReadMode(Boolean readMode) {
    this.readMode = readMode;
  }


  /**
   * Stores the value without checks, so null can be written here just as through userName(String).
   */
  public void setUserName(String userName) {
    this.userName = userName;
  }

  /**
   * Builds a multi-line dump with one "name: value" line per field, each indented four spaces and
   * in declaration order; every value passes through toIndentedString so that nested multi-line
   * values stay aligned inside the block.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class QuestionnaireSocleRequest {\n");
    sb.append("    idVersionQuestionnaire: ").append(toIndentedString(idVersionQuestionnaire)).append("\n");
    sb.append("    idLocalisation: ").append(toIndentedString(idLocalisation)).append("\n");
    sb.append("    idPersonnalisation: ").append(toIndentedString(idPersonnalisation)).append("\n");
    sb.append("    idIteration: ").append(toIndentedString(idIteration)).append("\n");
    sb.append("    idModeleQuestionnaire: ").append(toIndentedString(idModeleQuestionnaire)).append("\n");
    sb.append("    idEvaluation: ").append(toIndentedString(idEvaluation)).append("\n");
    sb.append("    patientId: ").append(toIndentedString(patientId)).append("\n");
    sb.append("    parcoursId: ").append(toIndentedString(parcoursId)).append("\n");
    sb.append("    geteDemandId: ").append(toIndentedString(geteDemandId)).append("\n");
    sb.append("    oldValue: ").append(toIndentedString(oldValue)).append("\n");
    sb.append("    readMode: ").append(toIndentedString(readMode)).append("\n");
    sb.append("    btnSave: ").append(toIndentedString(btnSave)).append("\n");
    sb.append("    btnSend: ").append(toIndentedString(btnSend)).append("\n");
    sb.append("    format: ").append(toIndentedString(format)).append("\n");
    sb.append("    evaluation: ").append(toIndentedString(evaluation)).append("\n");
    sb.append("    userName: ").append(toIndentedString(userName)).append("\n");
    sb.append("    pathWriteForTest: ").append(toIndentedString(pathWriteForTest)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the word null instead of causing a NullPointerException from calling
    // toString on it.
    if (o == null) {
      return "null";
    }
    // Every newline inside the value's own text gets four spaces after it, so "a\nb" becomes "a\n
    // b" and the second line lines up with the field lines of this block.
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Fluent setter for userName; like the others, it returns this and accepts null.
   */
  public QuestionnaireSocleRequest userName(String userName) {
    this.userName = userName;
    return this;
  }


}
