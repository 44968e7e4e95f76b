/*
 * Request body for the goal-steps call: a list of GoalIdsProxy under the key goalIds and a patient
 * id under patientId. The list can be set whole or grown one item at a time, and the patient id by
 * chaining method or setter. Equality, hashing and toString cover both fields in that order.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class GetGoalStepsRequestProxy {

  public static final String SERIALIZED_NAME_GOAL_IDS   = "goalIds";

  public static final String SERIALIZED_NAME_PATIENT_ID = "patientId";

  @SerializedName(SERIALIZED_NAME_GOAL_IDS)
  private List<GoalIdsProxy> goalIds = null;

  @SerializedName(SERIALIZED_NAME_PATIENT_ID)
  private String patientId;

  public GetGoalStepsRequestProxy goalIds(List<GoalIdsProxy> goalIds) {

    this.goalIds = goalIds;
    return this;
  }

  /**
   * Creates an ArrayList when the list is still null, then appends. A list set earlier through
   * goalIds or setGoalIds must itself accept add.
   */
  public GetGoalStepsRequestProxy addGoalIdsItem(GoalIdsProxy goalIdsItem) {
    if (this.goalIds == null) {
      this.goalIds = new ArrayList<>();
    }
    this.goalIds.add(goalIdsItem);
    return this;
  }

  @Nullable
  public List<GoalIdsProxy> getGoalIds() {
    return goalIds;
  }

  public void setGoalIds(List<GoalIdsProxy> goalIds) {
    this.goalIds = goalIds;
  }


  public GetGoalStepsRequestProxy patientId(String patientId) {

    this.patientId = patientId;
    return this;
  }

  @Nullable
  public String getPatientId() {
    return patientId;
  }

  public void setPatientId(String patientId) {
    this.patientId = patientId;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GetGoalStepsRequestProxy getGoalStepsRequestProxy = (GetGoalStepsRequestProxy) o;
    // Both the list, compared element by element in order, and the patient id must match.
    return Objects.equals(this.goalIds, getGoalStepsRequestProxy.goalIds)
        && Objects.equals(this.patientId, getGoalStepsRequestProxy.patientId);
  }

  @Override
  public int hashCode() {
    // With both fields null the hash is 31 squared, 961.
    return Objects.hash(goalIds, patientId);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GetGoalStepsRequestProxy {\n");
    // The list's own toString prints its elements, and any newlines in them are reindented so
    // nested proxies stay aligned.
    sb.append("    goalIds: ").append(toIndentedString(goalIds)).append("\n");
    sb.append("    patientId: ").append(toIndentedString(patientId)).append("\n");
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
