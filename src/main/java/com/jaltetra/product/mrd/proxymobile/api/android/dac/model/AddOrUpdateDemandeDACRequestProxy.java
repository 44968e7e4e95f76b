/*
 * Request body for the addOrUpdateDemand call, grouping a demand, a user and a questionnaire into
 * one object that Gson writes under the JSON keys held in the SERIALIZED_NAME constants. Each
 * field can be set through a fluent method that returns this for chaining or through a plain
 * setter, and any field left unset stays null.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.dac.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class AddOrUpdateDemandeDACRequestProxy {

  public static final String SERIALIZED_NAME_DEMANDE_DAC   = "demandeDAC";

  public static final String SERIALIZED_NAME_USER          = "user";

  public static final String SERIALIZED_NAME_QUESTIONNAIRE = "questionnaire";

  @SerializedName(SERIALIZED_NAME_DEMANDE_DAC)
  private DemandeDACProxy demandeDAC;

  @SerializedName(SERIALIZED_NAME_USER)
  private UserProxy user;

  @SerializedName(SERIALIZED_NAME_QUESTIONNAIRE)
  private QuestionnaireProxy questionnaire;

  /**
   * Returns this so calls chain, e.g. new
   * AddOrUpdateDemandeDACRequestProxy().demandeDAC(d).user(u).
   */
  public AddOrUpdateDemandeDACRequestProxy demandeDAC(DemandeDACProxy demandeDAC) {

    this.demandeDAC = demandeDAC;
    return this;
  }

  @Nullable
  public DemandeDACProxy getDemandeDAC() {
    return demandeDAC;
  }

  public void setDemandeDAC(DemandeDACProxy demandeDAC) {
    this.demandeDAC = demandeDAC;
  }


  public AddOrUpdateDemandeDACRequestProxy user(UserProxy user) {

    this.user = user;
    return this;
  }

  @Nullable
  public UserProxy getUser() {
    return user;
  }

  public void setUser(UserProxy user) {
    this.user = user;
  }


  public AddOrUpdateDemandeDACRequestProxy questionnaire(QuestionnaireProxy questionnaire) {

    this.questionnaire = questionnaire;
    return this;
  }

  @Nullable
  public QuestionnaireProxy getQuestionnaire() {
    return questionnaire;
  }

  public void setQuestionnaire(QuestionnaireProxy questionnaire) {
    this.questionnaire = questionnaire;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means an instance of a subclass is never
    // equal to an instance of this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AddOrUpdateDemandeDACRequestProxy addOrUpdateDemandeDACRequestProxy = (AddOrUpdateDemandeDACRequestProxy) o;
    return Objects.equals(this.demandeDAC, addOrUpdateDemandeDACRequestProxy.demandeDAC)
        && Objects.equals(this.user, addOrUpdateDemandeDACRequestProxy.user)
        && Objects.equals(this.questionnaire, addOrUpdateDemandeDACRequestProxy.questionnaire);
  }

  @Override
  public int hashCode() {
    // With all three fields null, Objects.hash gives 31*31*31 = 29791, so every empty request
    // shares that hash.
    return Objects.hash(demandeDAC, user, questionnaire);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AddOrUpdateDemandeDACRequestProxy {\n");
    sb.append("    demandeDAC: ").append(toIndentedString(demandeDAC)).append("\n");
    sb.append("    user: ").append(toIndentedString(user)).append("\n");
    sb.append("    questionnaire: ").append(toIndentedString(questionnaire)).append("\n");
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
    // Indents a nested object's later lines by four spaces, e.g. "class X {\n    a: 1\n}" becomes
    // "class X {\n        a: 1\n    }", so it sits under its field label.
    return o.toString().replace("\n", "\n    ");
  }

}
