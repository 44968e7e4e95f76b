/*
 * Gson-mapped history of a document: a list of HistoryAction entries and a patient token. The list
 * starts null and addActionsItem creates it on first use, while actions and setActions replace it
 * wholesale. equals, hashCode and toString use both fields, and list equality compares elements in
 * order.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.documents.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class DocumentHistories {

  public static final String SERIALIZED_NAME_ACTIONS       = "actions";

  public static final String SERIALIZED_NAME_PATIENT_TOKEN = "patientToken";

  @SerializedName(SERIALIZED_NAME_ACTIONS)
  private List<HistoryAction> actions = null;

  @SerializedName(SERIALIZED_NAME_PATIENT_TOKEN)
  private String patientToken;

  public DocumentHistories actions(List<HistoryAction> actions) {

    this.actions = actions;
    return this;
  }

  /**
   * Builds an ArrayList on first use, then appends and returns this, so
   * addActionsItem(a).addActionsItem(b) yields [a, b].
   */
  public DocumentHistories addActionsItem(HistoryAction actionsItem) {
    if (this.actions == null) {
      this.actions = new ArrayList<>();
    }
    this.actions.add(actionsItem);
    return this;
  }

  @Nullable
  public List<HistoryAction> getActions() {
    return actions;
  }

  public void setActions(List<HistoryAction> actions) {
    this.actions = actions;
  }


  public DocumentHistories patientToken(String patientToken) {

    this.patientToken = patientToken;
    return this;
  }

  @Nullable
  public String getPatientToken() {
    return patientToken;
  }

  public void setPatientToken(String patientToken) {
    this.patientToken = patientToken;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DocumentHistories documentHistories = (DocumentHistories) o;
    // List.equals compares entries in order, and HistoryAction overrides neither equals nor
    // hashCode. Two histories therefore match only when they hold the very same action objects.
    return Objects.equals(this.actions, documentHistories.actions)
        && Objects.equals(this.patientToken, documentHistories.patientToken);
  }

  @Override
  public int hashCode() {
    return Objects.hash(actions, patientToken);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DocumentHistories {\n");
    sb.append("    actions: ").append(toIndentedString(actions)).append("\n");
    sb.append("    patientToken: ").append(toIndentedString(patientToken)).append("\n");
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
