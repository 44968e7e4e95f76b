/*
 * Wraps a list of QuestionnaireProxy items under the JSON key questionnaires for Gson. The list
 * starts out null and is created on the first addQuestionnairesItem call, while
 * questionnaires(...) and setQuestionnaires replace it with the caller's list. equals, hashCode
 * and toString all delegate to that one list.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class QuestionnairesResponse {
  public static final String SERIALIZED_NAME_QUESTIONNAIRES = "questionnaires";
  @SerializedName(SERIALIZED_NAME_QUESTIONNAIRES)
  private List<QuestionnaireProxy> questionnaires;

  /**
   * Creates an ArrayList on first use so that adding works on a fresh instance or one Gson built
   * without the key; later calls append in call order and keep nulls and duplicates.
   */
  public QuestionnairesResponse addQuestionnairesItem(QuestionnaireProxy questionnairesItem) {
    if (this.questionnaires == null) {
      this.questionnaires = new ArrayList<>();
    }
    this.questionnaires.add(questionnairesItem);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    QuestionnairesResponse questionnairesResponse = (QuestionnairesResponse) o;
    // List.equals makes responses equal when they hold equal items in the same order; a null list
    // never equals an empty one.
    return Objects.equals(this.questionnaires, questionnairesResponse.questionnaires);
  }

   /**
   * Get questionnaires
   * @return questionnaires
  */
  @javax.annotation.Nullable
  public List<QuestionnaireProxy> getQuestionnaires() {
    return questionnaires;
  }

  @Override
  public int hashCode() {
    return Objects.hash(questionnaires);
  }

  /**
   * Stores the caller's list reference itself, so later addQuestionnairesItem calls append to that
   * same list object.
   */
  public QuestionnairesResponse questionnaires(List<QuestionnaireProxy> questionnaires) {
    this.questionnaires = questionnaires;
    return this;
  }

  public void setQuestionnaires(List<QuestionnaireProxy> questionnaires) {
    this.questionnaires = questionnaires;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class QuestionnairesResponse {\n");
    sb.append("    questionnaires: ").append(toIndentedString(questionnaires)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

}
