/*
 * Models the steps result as five independently nullable lists: contents, goals, missions,
 * questionnaires and questionnairesTelesuivi. Each list holds its own id proxy type and is mapped
 * by Gson to the matching JSON key. Every list follows one pattern: a fluent setter that swaps in
 * the caller's list and returns this, an add...Item method that creates an ArrayList on first use,
 * and a nullable getter. Equality, hashing and the printed form all cover the five lists in the
 * same fixed order.
 */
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
  private List<ContentIdsProxy> contents = null;

  @SerializedName(SERIALIZED_NAME_GOALS)
  private List<GoalIdsProxy> goals = null;

  @SerializedName(SERIALIZED_NAME_MISSIONS)
  private List<MissionIdsProxy> missions = null;

  @SerializedName(SERIALIZED_NAME_QUESTIONNAIRES)
  private List<QuestionnaireIdsProxy> questionnaires = null;

  /**
   * The JSON name comes from SERIALIZED_NAME_QUESTIONNAIRES_TELESUIVI, so changing that constant
   * changes the key Gson reads and writes for this list.
   */
  @SerializedName(SERIALIZED_NAME_QUESTIONNAIRES_TELESUIVI)
  private List<QuestionnaireIdsTelesuiviProxy> questionnairesTelesuivi = null;

  public GetStepsResponseProxy contents(List<ContentIdsProxy> contents) {

    // Replaces any list built by earlier addContentsItem calls; items added before are dropped,
    // not merged in.
    this.contents = contents;
    return this;
  }

  public GetStepsResponseProxy addContentsItem(ContentIdsProxy contentsItem) {
    // A fresh response followed by addContentsItem(a) and addContentsItem(b) holds contents [a,
    // b], while goals, missions and both questionnaire lists stay null.
    if (this.contents == null) {
      this.contents = new ArrayList<>();
    }
    this.contents.add(contentsItem);
    return this;
  }

  @Nullable
  public List<ContentIdsProxy> getContents() {
    return contents;
  }

  public void setContents(List<ContentIdsProxy> contents) {
    this.contents = contents;
  }


  public GetStepsResponseProxy goals(List<GoalIdsProxy> goals) {

    this.goals = goals;
    return this;
  }

  public GetStepsResponseProxy addGoalsItem(GoalIdsProxy goalsItem) {
    if (this.goals == null) {
      this.goals = new ArrayList<>();
    }
    this.goals.add(goalsItem);
    return this;
  }

  @Nullable
  public List<GoalIdsProxy> getGoals() {
    return goals;
  }

  public void setGoals(List<GoalIdsProxy> goals) {
    this.goals = goals;
  }


  public GetStepsResponseProxy missions(List<MissionIdsProxy> missions) {

    this.missions = missions;
    return this;
  }

  public GetStepsResponseProxy addMissionsItem(MissionIdsProxy missionsItem) {
    // Only the missions list is touched; the other four lists keep their current state, null or
    // not.
    if (this.missions == null) {
      this.missions = new ArrayList<>();
    }
    this.missions.add(missionsItem);
    return this;
  }

  @Nullable
  public List<MissionIdsProxy> getMissions() {
    return missions;
  }

  public void setMissions(List<MissionIdsProxy> missions) {
    this.missions = missions;
  }


  public GetStepsResponseProxy questionnaires(List<QuestionnaireIdsProxy> questionnaires) {

    this.questionnaires = questionnaires;
    return this;
  }

  public GetStepsResponseProxy addQuestionnairesItem(QuestionnaireIdsProxy questionnairesItem) {
    // The QuestionnaireIdsProxy items here and the QuestionnaireIdsTelesuiviProxy items in
    // questionnairesTelesuivi are kept in separate lists under separate JSON keys.
    if (this.questionnaires == null) {
      this.questionnaires = new ArrayList<>();
    }
    this.questionnaires.add(questionnairesItem);
    return this;
  }

  @Nullable
  public List<QuestionnaireIdsProxy> getQuestionnaires() {
    return questionnaires;
  }

  public void setQuestionnaires(List<QuestionnaireIdsProxy> questionnaires) {
    this.questionnaires = questionnaires;
  }


  public GetStepsResponseProxy questionnairesTelesuivi(List<QuestionnaireIdsTelesuiviProxy> questionnairesTelesuivi) {

    this.questionnairesTelesuivi = questionnairesTelesuivi;
    return this;
  }

  public GetStepsResponseProxy addQuestionnairesTelesuiviItem(QuestionnaireIdsTelesuiviProxy questionnairesTelesuiviItem) {
    if (this.questionnairesTelesuivi == null) {
      this.questionnairesTelesuivi = new ArrayList<>();
    }
    this.questionnairesTelesuivi.add(questionnairesTelesuiviItem);
    return this;
  }

  @Nullable
  public List<QuestionnaireIdsTelesuiviProxy> getQuestionnairesTelesuivi() {
    return questionnairesTelesuivi;
  }

  public void setQuestionnairesTelesuivi(List<QuestionnaireIdsTelesuiviProxy> questionnairesTelesuivi) {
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
    // Each list is compared with Objects.equals, so a null list and an empty list are not equal,
    // and lists with the same items in another order differ.
    return Objects.equals(this.contents, getStepsResponseProxy.contents)
        && Objects.equals(this.goals, getStepsResponseProxy.goals)
        && Objects.equals(this.missions, getStepsResponseProxy.missions)
        && Objects.equals(this.questionnaires, getStepsResponseProxy.questionnaires)
        && Objects.equals(this.questionnairesTelesuivi, getStepsResponseProxy.questionnairesTelesuivi);
  }

  @Override
  public int hashCode() {
    // Hashes the same five lists that equals compares, which keeps equal responses on equal hash
    // codes.
    return Objects.hash(contents, goals, missions, questionnaires, questionnairesTelesuivi);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GetStepsResponseProxy {\n");
    // Each list prints through its own toString; toIndentedString then shifts any multi-line item
    // output four spaces right.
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
