/*
 * Groups one question with its list of replies, all QuestionResponseProxy objects, as a mutable
 * Gson bean under the keys question and reponse. Each field has a chaining method, a getter and a
 * setter, and equals, hashCode and toString use both fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.eDemand.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class QuestionResponseDiscussionProxy {

  public static final String SERIALIZED_NAME_QUESTION = "question";

  public static final String SERIALIZED_NAME_REPONSE  = "reponse";

  @SerializedName(SERIALIZED_NAME_QUESTION)
  private QuestionResponseProxy question;

  @SerializedName(SERIALIZED_NAME_REPONSE)
  private List<QuestionResponseProxy> reponse;

  public QuestionResponseDiscussionProxy question(QuestionResponseProxy question) {

    this.question = question;
    return this;
  }

  @Nullable
  public QuestionResponseProxy getQuestion() {
    return question;
  }

  public void setQuestion(QuestionResponseProxy question) {
    this.question = question;
  }


  public QuestionResponseDiscussionProxy reponse(List<QuestionResponseProxy> reponse) {

    this.reponse = reponse;
    return this;
  }

  /**
   * Returns null when no reponse list was set or read, like the other getters.
   */
  public List<QuestionResponseProxy> getReponse() {
    return reponse;
  }

  public void setReponse(List<QuestionResponseProxy> reponse) {
    this.reponse = reponse;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    QuestionResponseDiscussionProxy questionResponseDiscussionProxy = (QuestionResponseDiscussionProxy) o;
    // QuestionResponseProxy does not override equals, so the question and each reply compare by
    // identity: two discussions read separately from identical JSON are equal only when they hold
    // no QuestionResponseProxy at all.
    return Objects.equals(this.question, questionResponseDiscussionProxy.question)
        && Objects.equals(this.reponse, questionResponseDiscussionProxy.reponse);
  }

  @Override
  public int hashCode() {
    // For the same reason the hash depends on the identity hash codes of the QuestionResponseProxy
    // objects, which keeps it consistent with equals.
    return Objects.hash(question, reponse);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class QuestionResponseDiscussionProxy {\n");
    // QuestionResponseProxy has no toString of its own, so the question and each reply print as
    // Object's default class-name-and-hash text.
    sb.append("    question: ").append(toIndentedString(question)).append("\n");
    sb.append("    reponse: ").append(toIndentedString(reponse)).append("\n");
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
