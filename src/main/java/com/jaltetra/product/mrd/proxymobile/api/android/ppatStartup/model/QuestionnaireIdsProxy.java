/*
 * Identifies one questionnaire entry with four strings: questionnaireId, uid, parcoursId and
 * context, each mapped by Gson to the JSON key of the same name. It is the element type of the
 * questionnaires list in GetStepsResponseProxy. Unlike the goal and mission id pairs, it carries a
 * separate uid and a context string alongside the questionnaire and parcours ids. Fluent setters
 * return this for chaining, and equality, hashing and printing use all four fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class QuestionnaireIdsProxy {

  public static final String SERIALIZED_NAME_QUESTIONNAIRE_ID = "questionnaireId";

  public static final String SERIALIZED_NAME_UID              = "uid";

  public static final String SERIALIZED_NAME_PARCOURS_ID      = "parcoursId";

  public static final String SERIALIZED_NAME_CONTEXT          = "context";

  @SerializedName(SERIALIZED_NAME_QUESTIONNAIRE_ID)
  private String questionnaireId;

  /**
   * Held apart from questionnaireId, so two entries can share a questionnaireId yet stay distinct
   * under equals when their uid differs.
   */
  @SerializedName(SERIALIZED_NAME_UID)
  private String uid;

  @SerializedName(SERIALIZED_NAME_PARCOURS_ID)
  private String parcoursId;

  /**
   * Stored as free text; this class does not restrict it to any set of values.
   */
  @SerializedName(SERIALIZED_NAME_CONTEXT)
  private String context;

  public QuestionnaireIdsProxy questionnaireId(String questionnaireId) {

    this.questionnaireId = questionnaireId;
    return this;
  }

  @Nullable
  public String getQuestionnaireId() {
    return questionnaireId;
  }

  public void setQuestionnaireId(String questionnaireId) {
    this.questionnaireId = questionnaireId;
  }


  public QuestionnaireIdsProxy uid(String uid) {

    this.uid = uid;
    return this;
  }

  @Nullable
  public String getUid() {
    return uid;
  }

  public void setUid(String uid) {
    this.uid = uid;
  }


  public QuestionnaireIdsProxy parcoursId(String parcoursId) {

    this.parcoursId = parcoursId;
    return this;
  }

  @Nullable
  public String getParcoursId() {
    return parcoursId;
  }

  public void setParcoursId(String parcoursId) {
    this.parcoursId = parcoursId;
  }


  public QuestionnaireIdsProxy context(String context) {

    // Overwrites any earlier context and returns this for chaining; null clears it.
    this.context = context;
    return this;
  }

  @Nullable
  public String getContext() {
    return context;
  }

  public void setContext(String context) {
    this.context = context;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    QuestionnaireIdsProxy questionnaireIdsProxy = (QuestionnaireIdsProxy) o;
    // All four fields must match; entries with the same questionnaireId, uid and parcoursId but a
    // null context on one side and a non-null context on the other are unequal.
    return Objects.equals(this.questionnaireId, questionnaireIdsProxy.questionnaireId)
        && Objects.equals(this.uid, questionnaireIdsProxy.uid)
        && Objects.equals(this.parcoursId, questionnaireIdsProxy.parcoursId)
        && Objects.equals(this.context, questionnaireIdsProxy.context);
  }

  @Override
  public int hashCode() {
    // Uses the same four fields as equals, which keeps equal entries on equal hash codes; adding a
    // field to one of the two methods requires adding it to the other.
    return Objects.hash(questionnaireId, uid, parcoursId, context);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class QuestionnaireIdsProxy {\n");
    sb.append("    questionnaireId: ").append(toIndentedString(questionnaireId)).append("\n");
    sb.append("    uid: ").append(toIndentedString(uid)).append("\n");
    sb.append("    parcoursId: ").append(toIndentedString(parcoursId)).append("\n");
    sb.append("    context: ").append(toIndentedString(context)).append("\n");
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
