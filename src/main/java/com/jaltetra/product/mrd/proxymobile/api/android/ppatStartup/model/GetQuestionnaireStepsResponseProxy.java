/*
 * Holds a Gson-mapped list of QuestionnaireStepProxy entries under the JSON key "questionnaires".
 * The list stays null until one is assigned or the first item is added. The fluent questionnaires
 * and addQuestionnairesItem methods return the same instance so calls can chain, and equals,
 * hashCode and toString all derive from that one list.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class GetQuestionnaireStepsResponseProxy {

  public static final String SERIALIZED_NAME_QUESTIONNAIRES = "questionnaires";

  @SerializedName(SERIALIZED_NAME_QUESTIONNAIRES)
  private List<QuestionnaireStepProxy> questionnaires = null;

  public GetQuestionnaireStepsResponseProxy questionnaires(List<QuestionnaireStepProxy> questionnaires) {

    // Keeps the caller's list reference itself, so later changes the caller makes to that list
    // show up here.
    this.questionnaires = questionnaires;
    return this;
  }

  public GetQuestionnaireStepsResponseProxy addQuestionnairesItem(QuestionnaireStepProxy questionnairesItem) {
    // Creates the list on the first add; two adds on a fresh object yield a two-element ArrayList
    // in call order.
    if (this.questionnaires == null) {
      this.questionnaires = new ArrayList<>();
    }
    this.questionnaires.add(questionnairesItem);
    return this;
  }

  @Nullable
  public List<QuestionnaireStepProxy> getQuestionnaires() {
    return questionnaires;
  }

  public void setQuestionnaires(List<QuestionnaireStepProxy> questionnaires) {
    this.questionnaires = questionnaires;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GetQuestionnaireStepsResponseProxy getQuestionnaireStepsResponseProxy = (GetQuestionnaireStepsResponseProxy) o;
    return Objects.equals(this.questionnaires, getQuestionnaireStepsResponseProxy.questionnaires);
  }

  @Override
  public int hashCode() {
    return Objects.hash(questionnaires);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GetQuestionnaireStepsResponseProxy {\n");
    sb.append("    questionnaires: ").append(toIndentedString(questionnaires)).append("\n");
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
    // Adds four spaces after every newline so a nested object's multi-line output lines up under
    // its field label; "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

}
