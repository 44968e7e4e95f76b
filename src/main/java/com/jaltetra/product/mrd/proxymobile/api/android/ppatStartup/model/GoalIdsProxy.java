/*
 * Pairs a goal id with the parcours id it belongs to. Both are plain strings that Gson maps to
 * goalId and parcoursId, and the type is the element of the goals list in GetStepsResponseProxy.
 * Fluent setters return this for chaining, and value equality covers both ids.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class GoalIdsProxy {

  public static final String SERIALIZED_NAME_GOAL_ID     = "goalId";

  public static final String SERIALIZED_NAME_PARCOURS_ID = "parcoursId";

  @SerializedName(SERIALIZED_NAME_GOAL_ID)
  private String goalId;

  @SerializedName(SERIALIZED_NAME_PARCOURS_ID)
  private String parcoursId;

  public GoalIdsProxy goalId(String goalId) {

    // Overwrites any earlier value; passing null clears the id.
    this.goalId = goalId;
    return this;
  }

  @Nullable
  public String getGoalId() {
    return goalId;
  }

  public void setGoalId(String goalId) {
    this.goalId = goalId;
  }


  public GoalIdsProxy parcoursId(String parcoursId) {

    this.parcoursId = parcoursId;
    return this;
  }

  @Nullable
  public String getParcoursId() {
    return parcoursId;
  }

  public void setParcoursId(String parcoursId) {
    this.parcoursId = parcoursId;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GoalIdsProxy goalIdsProxy = (GoalIdsProxy) o;
    // Equal only when both ids match, so (g1, p1) and (g1, p2) are different entries in a set or
    // as map keys.
    return Objects.equals(this.goalId, goalIdsProxy.goalId)
        && Objects.equals(this.parcoursId, goalIdsProxy.parcoursId);
  }

  @Override
  public int hashCode() {
    // Objects.hash tolerates null ids, so a partly filled instance hashes without error.
    return Objects.hash(goalId, parcoursId);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GoalIdsProxy {\n");
    sb.append("    goalId: ").append(toIndentedString(goalId)).append("\n");
    sb.append("    parcoursId: ").append(toIndentedString(parcoursId)).append("\n");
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
