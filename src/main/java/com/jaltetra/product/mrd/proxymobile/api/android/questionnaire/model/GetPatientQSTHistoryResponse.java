/*
 * Gson-mapped response that holds an optional list of QSTHistory items. The list can be set whole,
 * or built up one item at a time. Equality, hashing and printing all go through that list.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class GetPatientQSTHistoryResponse {

  public static final String SERIALIZED_NAME_HISTORY = "history";

  /**
   * Stays null when the JSON has no history key, so getHistory can return null rather than an
   * empty list.
   */
  @SerializedName(SERIALIZED_NAME_HISTORY)
  private List<QSTHistory> history = null;

  public GetPatientQSTHistoryResponse history(List<QSTHistory> history) {

    // Stores the caller's list itself, so later calls to addHistoryItem add to that same list. If
    // the list cannot be modified, adding to it will throw.
    this.history = history;
    return this;
  }

  /**
   * On the first add with no list set, an ArrayList is created, so no null check is needed before
   * adding.
   */
  public GetPatientQSTHistoryResponse addHistoryItem(QSTHistory historyItem) {
    if (this.history == null) {
      this.history = new ArrayList<>();
    }
    this.history.add(historyItem);
    return this;
  }

  @Nullable
  public List<QSTHistory> getHistory() {
    return history;
  }

  public void setHistory(List<QSTHistory> history) {
    this.history = history;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GetPatientQSTHistoryResponse getPatientQSTHistoryResponse = (GetPatientQSTHistoryResponse) o;
    // List equality depends on order: the same items in a different order are not equal.
    return Objects.equals(this.history, getPatientQSTHistoryResponse.history);
  }

  @Override
  public int hashCode() {
    return Objects.hash(history);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GetPatientQSTHistoryResponse {\n");
    // Each history item's multi-line output is indented by four spaces under the label.
    sb.append("    history: ").append(toIndentedString(history)).append("\n");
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
