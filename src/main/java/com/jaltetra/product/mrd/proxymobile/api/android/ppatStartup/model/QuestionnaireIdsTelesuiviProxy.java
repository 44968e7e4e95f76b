/*
 * Holds one record of questionnaire identifiers, labels and an expiry time, with each private
 * field bound by Gson to the JSON key in its @SerializedName annotation. A field can be filled
 * through its chained method, which assigns and returns this, or through its void setX method;
 * both write the same field. Nothing is required or defaulted, so every getter may return null.
 * equals, hashCode and toString each cover all ten fields, so a new field must be added to all
 * three.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.Objects;

public class QuestionnaireIdsTelesuiviProxy {
  /**
   * Each SERIALIZED_NAME constant repeats the literal in the annotation below it rather than being
   * referenced by it, so renaming a JSON key means changing both strings.
   */
  public static final String SERIALIZED_NAME_CONTEXT = "context";
  @SerializedName("context")
  private String context;

  public static final String SERIALIZED_NAME_EXPIRATION_DATE = "expirationDate";
  @SerializedName("expirationDate")
  private OffsetDateTime expirationDate;

  public static final String SERIALIZED_NAME_ITERATION_ID = "iterationId";
  /**
   * Identifiers are boxed Long, so an absent key leaves null rather than 0, and unboxing a getter
   * result without a null check throws NullPointerException.
   */
  @SerializedName("iterationId")
  private Long iterationId;

  public static final String SERIALIZED_NAME_MONITORING_ID = "monitoringId";
  @SerializedName("monitoringId")
  private Long monitoringId;

  public static final String SERIALIZED_NAME_PARCOURS_ID = "parcoursId";
  @SerializedName("parcoursId")
  private String parcoursId;

  public static final String SERIALIZED_NAME_QUESTIONNAIRE_ID = "questionnaireId";
  @SerializedName("questionnaireId")
  private String questionnaireId;

  public static final String SERIALIZED_NAME_QUIZ_LABEL = "quizLabel";
  @SerializedName("quizLabel")
  private String quizLabel;

  public static final String SERIALIZED_NAME_SERVICE_LABEL = "serviceLabel";
  @SerializedName("serviceLabel")
  private String serviceLabel;

  public static final String SERIALIZED_NAME_TASK_ID = "taskId";
  @SerializedName("taskId")
  private Long taskId;

  public static final String SERIALIZED_NAME_UID = "uid";
  @SerializedName("uid")
  private String uid;


  /**
   * Chained form of setContext, so calls can be strung together: new
   * QuestionnaireIdsTelesuiviProxy().context("a").uid("b") sets those two fields and leaves the
   * other eight null.
   */
  public QuestionnaireIdsTelesuiviProxy context(String context) {
    this.context = context;
    return this;
  }

   /**
   * Get context
   * @return context
  **/
  public @javax.annotation.Nullable String getContext() {
    return context;
  }




  public QuestionnaireIdsTelesuiviProxy expirationDate(OffsetDateTime expirationDate) {
    this.expirationDate = expirationDate;
    return this;
  }

   /**
   * Get expirationDate
   * @return expirationDate
  **/
  public @javax.annotation.Nullable OffsetDateTime getExpirationDate() {
    return expirationDate;
  }




  public QuestionnaireIdsTelesuiviProxy iterationId(Long iterationId) {
    this.iterationId = iterationId;
    return this;
  }

   /**
   * Get iterationId
   * @return iterationId
  **/
  public @javax.annotation.Nullable Long getIterationId() {
    return iterationId;
  }




  public QuestionnaireIdsTelesuiviProxy monitoringId(Long monitoringId) {
    this.monitoringId = monitoringId;
    return this;
  }

   /**
   * Get monitoringId
   * @return monitoringId
  **/
  public @javax.annotation.Nullable Long getMonitoringId() {
    return monitoringId;
  }




  public QuestionnaireIdsTelesuiviProxy parcoursId(String parcoursId) {
    this.parcoursId = parcoursId;
    return this;
  }

   /**
   * Get parcoursId
   * @return parcoursId
  **/
  public @javax.annotation.Nullable String getParcoursId() {
    return parcoursId;
  }




  public QuestionnaireIdsTelesuiviProxy questionnaireId(String questionnaireId) {
    this.questionnaireId = questionnaireId;
    return this;
  }

   /**
   * Get questionnaireId
   * @return questionnaireId
  **/
  public @javax.annotation.Nullable String getQuestionnaireId() {
    return questionnaireId;
  }




  public QuestionnaireIdsTelesuiviProxy quizLabel(String quizLabel) {
    this.quizLabel = quizLabel;
    return this;
  }

   /**
   * Get quizLabel
   * @return quizLabel
  **/
  public @javax.annotation.Nullable String getQuizLabel() {
    return quizLabel;
  }




  public QuestionnaireIdsTelesuiviProxy serviceLabel(String serviceLabel) {
    this.serviceLabel = serviceLabel;
    return this;
  }

   /**
   * Get serviceLabel
   * @return serviceLabel
  **/
  public @javax.annotation.Nullable String getServiceLabel() {
    return serviceLabel;
  }




  public QuestionnaireIdsTelesuiviProxy taskId(Long taskId) {
    this.taskId = taskId;
    return this;
  }

   /**
   * Get taskId
   * @return taskId
  **/
  public @javax.annotation.Nullable Long getTaskId() {
    return taskId;
  }




  public QuestionnaireIdsTelesuiviProxy uid(String uid) {
    this.uid = uid;
    return this;
  }

   /**
   * Get uid
   * @return uid
  **/
  public @javax.annotation.Nullable String getUid() {
    return uid;
  }



  /**
   * Equal only when both objects have exactly the same runtime class and all ten fields match
   * through Objects.equals, which counts two nulls as a match and compares Long values rather than
   * references.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    QuestionnaireIdsTelesuiviProxy questionnaireIdsTelesuivi = (QuestionnaireIdsTelesuiviProxy) o;
    // expirationDate uses OffsetDateTime equality, which compares local time and offset, so
    // 10:00+01:00 and 09:00Z are the same instant yet make two records unequal.
    return Objects.equals(this.questionnaireId, questionnaireIdsTelesuivi.questionnaireId) &&
        Objects.equals(this.uid, questionnaireIdsTelesuivi.uid) &&
        Objects.equals(this.parcoursId, questionnaireIdsTelesuivi.parcoursId) &&
        Objects.equals(this.context, questionnaireIdsTelesuivi.context) &&
        Objects.equals(this.monitoringId, questionnaireIdsTelesuivi.monitoringId) &&
        Objects.equals(this.taskId, questionnaireIdsTelesuivi.taskId) &&
        Objects.equals(this.iterationId, questionnaireIdsTelesuivi.iterationId) &&
        Objects.equals(this.serviceLabel, questionnaireIdsTelesuivi.serviceLabel) &&
        Objects.equals(this.quizLabel, questionnaireIdsTelesuivi.quizLabel) &&
        Objects.equals(this.expirationDate, questionnaireIdsTelesuivi.expirationDate);
  }

  /**
   * Hashes the same ten fields that equals compares, which keeps equal objects on equal hash
   * codes; changing a field after storing the object in a hash-based set or map leaves it under
   * its old hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(questionnaireId, uid, parcoursId, context, monitoringId, taskId, iterationId, serviceLabel, quizLabel, expirationDate);
  }

  /**
   * Prints null as the word null and adds four spaces after each line break, so "a\nb" becomes
   * "a\n    b" and a multi-line value stays indented under its label.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Produces one "name: value" line per field, in the order equals uses, between the class name
   * and a closing brace; this text is not the JSON form.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class QuestionnaireIdsTelesuiviProxy {\n");
    sb.append("    questionnaireId: ").append(toIndentedString(questionnaireId)).append("\n");
    sb.append("    uid: ").append(toIndentedString(uid)).append("\n");
    sb.append("    parcoursId: ").append(toIndentedString(parcoursId)).append("\n");
    sb.append("    context: ").append(toIndentedString(context)).append("\n");
    sb.append("    monitoringId: ").append(toIndentedString(monitoringId)).append("\n");
    sb.append("    taskId: ").append(toIndentedString(taskId)).append("\n");
    sb.append("    iterationId: ").append(toIndentedString(iterationId)).append("\n");
    sb.append("    serviceLabel: ").append(toIndentedString(serviceLabel)).append("\n");
    sb.append("    quizLabel: ").append(toIndentedString(quizLabel)).append("\n");
    sb.append("    expirationDate: ").append(toIndentedString(expirationDate)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * The void setters assign exactly as the chained methods do but return nothing, which is the
   * form bean-style property access expects.
   */
  public void setContext(String context) {
    this.context = context;
  }
  public void setExpirationDate(OffsetDateTime expirationDate) {
    this.expirationDate = expirationDate;
  }
  public void setIterationId(Long iterationId) {
    this.iterationId = iterationId;
  }
  public void setMonitoringId(Long monitoringId) {
    this.monitoringId = monitoringId;
  }
  public void setParcoursId(String parcoursId) {
    this.parcoursId = parcoursId;
  }
  public void setQuestionnaireId(String questionnaireId) {
    this.questionnaireId = questionnaireId;
  }
  public void setQuizLabel(String quizLabel) {
    this.quizLabel = quizLabel;
  }
  public void setServiceLabel(String serviceLabel) {
    this.serviceLabel = serviceLabel;
  }
  public void setTaskId(Long taskId) {
    this.taskId = taskId;
  }
  public void setUid(String uid) {
    this.uid = uid;
  }
}
