package com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class GetStepsResponseProxy {

  public static final String SERIALIZED_NAME_CONTENTS                 = "contents";

  public static final String SERIALIZED_NAME_GOALS                    = "goals";

  public static final String SERIALIZED_NAME_MISSIONS                 = "missions";

  public static final String SERIALIZED_NAME_QUESTIONNAIRES           = "questionnaires";

  public static final String SERIALIZED_NAME_QUESTIONNAIRES_TELESUIVI = "questionnairesTelesuivi";

  @SerializedName(SERIALIZED_NAME_CONTENTS)
  private String contents;

  @SerializedName(SERIALIZED_NAME_GOALS)
  private String goals;

  @SerializedName(SERIALIZED_NAME_MISSIONS)
  private MissionProxy missions;

  @SerializedName(SERIALIZED_NAME_QUESTIONNAIRES)
  private List<String> questionnaires = null;

  @SerializedName(SERIALIZED_NAME_QUESTIONNAIRES_TELESUIVI)
  private List<String> questionnairesTelesuivi = null;

  public GetStepsResponseProxy contents(String contents) {

    this.contents = contents;
    return this;
  }

  @Nullable
  public String getContents() {
    return contents;
  }

  public void setContents(String contents) {
    this.contents = contents;
  }


  public GetStepsResponseProxy goals(String goals) {

    this.goals = goals;
    return this;
  }

  @Nullable
  public String getGoals() {
    return goals;
  }

  public void setGoals(String goals) {
    this.goals = goals;
  }


  public GetStepsResponseProxy missions(MissionProxy missions) {

    this.missions = missions;
    return this;
  }

  @Nullable
  public MissionProxy getMissions() {
    return missions;
  }

  public void setMissions(MissionProxy missions) {
    this.missions = missions;
  }


  public GetStepsResponseProxy questionnaires(List<String> questionnaires) {

    this.questionnaires = questionnaires;
    return this;
  }

  public GetStepsResponseProxy addQuestionnairesItem(String questionnairesItem) {
    if (this.questionnaires == null) {
      this.questionnaires = new ArrayList<>();
    }
    this.questionnaires.add(questionnairesItem);
    return this;
  }

  @Nullable
  public List<String> getQuestionnaires() {
    return questionnaires;
  }

  public void setQuestionnaires(List<String> questionnaires) {
    this.questionnaires = questionnaires;
  }


  public GetStepsResponseProxy questionnairesTelesuivi(List<String> questionnairesTelesuivi) {

    this.questionnairesTelesuivi = questionnairesTelesuivi;
    return this;
  }

  public GetStepsResponseProxy addQuestionnairesTelesuiviItem(String questionnairesTelesuiviItem) {
    if (this.questionnairesTelesuivi == null) {
      this.questionnairesTelesuivi = new ArrayList<>();
    }
    this.questionnairesTelesuivi.add(questionnairesTelesuiviItem);
    return this;
  }

  @Nullable
  public List<String> getQuestionnairesTelesuivi() {
    return questionnairesTelesuivi;
  }

  public void setQuestionnairesTelesuivi(List<String> questionnairesTelesuivi) {
    this.questionnairesTelesuivi = questionnairesTelesuivi;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GetStepsResponseProxy getStepsResponseProxy = (GetStepsResponseProxy) o;
    return Objects.equals(this.contents, getStepsResponseProxy.contents)
        && Objects.equals(this.goals, getStepsResponseProxy.goals)
        && Objects.equals(this.missions, getStepsResponseProxy.missions)
        && Objects.equals(this.questionnaires, getStepsResponseProxy.questionnaires)
        && Objects.equals(this.questionnairesTelesuivi, getStepsResponseProxy.questionnairesTelesuivi);
  }

  @Override
  public int hashCode() {
    return Objects.hash(contents, goals, missions, questionnaires, questionnairesTelesuivi);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GetStepsResponseProxy {\n");
    sb.append("    contents: ").append(toIndentedString(contents)).append("\n");
    sb.append("    goals: ").append(toIndentedString(goals)).append("\n");
    sb.append("    missions: ").append(toIndentedString(missions)).append("\n");
    sb.append("    questionnaires: ").append(toIndentedString(questionnaires)).append("\n");
    sb.append("    questionnairesTelesuivi: ").append(toIndentedString(questionnairesTelesuivi)).append("\n");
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
