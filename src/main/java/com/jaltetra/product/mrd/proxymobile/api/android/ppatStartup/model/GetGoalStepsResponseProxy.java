/*
 * Holds one list of goal steps, mapped to the JSON key in the name constant by @SerializedName.
 * The list starts null. goals() and setGoals swap in a whole list, while addGoalsItem creates an
 * ArrayList on first use and then appends. Equality, hash code and text form all come from that
 * one list.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class GetGoalStepsResponseProxy {

  public static final String SERIALIZED_NAME_GOALS = "goals";

  @SerializedName(SERIALIZED_NAME_GOALS)
  private List<GoalStepProxy> goals = null;

  public GetGoalStepsResponseProxy goals(List<GoalStepProxy> goals) {

    this.goals = goals;
    return this;
  }

  /**
   * The list is created only on the first add. A list passed to goals() is stored as is and
   * appended to here, so it must accept add.
   */
  public GetGoalStepsResponseProxy addGoalsItem(GoalStepProxy goalsItem) {
    if (this.goals == null) {
      this.goals = new ArrayList<>();
    }
    this.goals.add(goalsItem);
    return this;
  }

  @Nullable
  public List<GoalStepProxy> getGoals() {
    return goals;
  }

  public void setGoals(List<GoalStepProxy> goals) {
    this.goals = goals;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance is never equal to
    // this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GetGoalStepsResponseProxy getGoalStepsResponseProxy = (GetGoalStepsResponseProxy) o;
    return Objects.equals(this.goals, getGoalStepsResponseProxy.goals);
  }

  @Override
  public int hashCode() {
    return Objects.hash(goals);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GetGoalStepsResponseProxy {\n");
    sb.append("    goals: ").append(toIndentedString(goals)).append("\n");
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
    // For example, "a\nb" becomes "a\n    b", so nested lines sit under the goals label.
    return o.toString().replace("\n", "\n    ");
  }

}
