/*
 * Request body for the questionnaire-steps call, holding only a list of QuestionnaireIdsProxy
 * under the key questionnaireIds. The list can be set whole or built up item by item, and
 * equality, hashing and toString depend on it alone. When the list is left null, Gson's default
 * settings omit the key from the written JSON.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class GetQuestionnaireStepsRequestProxy {

  public static final String SERIALIZED_NAME_QUESTIONNAIRE_IDS = "questionnaireIds";

  @SerializedName(SERIALIZED_NAME_QUESTIONNAIRE_IDS)
  private List<QuestionnaireIdsProxy> questionnaireIds = null;

  public GetQuestionnaireStepsRequestProxy questionnaireIds(List<QuestionnaireIdsProxy> questionnaireIds) {

    this.questionnaireIds = questionnaireIds;
    return this;
  }

  /**
   * Creates an ArrayList on the first add when the list is still null. Later calls append to the
   * held list, so a list passed in earlier must accept add.
   */
  public GetQuestionnaireStepsRequestProxy addQuestionnaireIdsItem(QuestionnaireIdsProxy questionnaireIdsItem) {
    if (this.questionnaireIds == null) {
      this.questionnaireIds = new ArrayList<>();
    }
    this.questionnaireIds.add(questionnaireIdsItem);
    return this;
  }

  @Nullable
  public List<QuestionnaireIdsProxy> getQuestionnaireIds() {
    return questionnaireIds;
  }

  public void setQuestionnaireIds(List<QuestionnaireIdsProxy> questionnaireIds) {
    this.questionnaireIds = questionnaireIds;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GetQuestionnaireStepsRequestProxy getQuestionnaireStepsRequestProxy = (GetQuestionnaireStepsRequestProxy) o;
    // Two requests are equal when their lists hold equal elements in the same order, or when both
    // lists are null.
    return Objects.equals(this.questionnaireIds, getQuestionnaireStepsRequestProxy.questionnaireIds);
  }

  @Override
  public int hashCode() {
    // A null list hashes to 31, since Objects.hash computes 31 times 1 plus 0.
    return Objects.hash(questionnaireIds);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GetQuestionnaireStepsRequestProxy {\n");
    sb.append("    questionnaireIds: ").append(toIndentedString(questionnaireIds)).append("\n");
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
    // Nested proxies in the printed list get four more spaces per level, so the fields of an item
    // inside this request appear eight spaces in.
    return o.toString().replace("\n", "\n    ");
  }

}
