/*
 * Describes one goal step with six fields: an id, a nested DPOAGoalWithProgressionProxy, an image
 * string, a title, an integer progress value and a parcours id, each bound by Gson to its JSON
 * key. Every field may be null, and the fluent setters return this so a step can be built in one
 * chained expression. equals and hashCode use all six fields, and the nested goal's own equals
 * decides that part of the comparison.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class GoalStepProxy {

  public static final String SERIALIZED_NAME_ID                  = "id";

  public static final String SERIALIZED_NAME_GOAL                = "goal";

  public static final String SERIALIZED_NAME_IMG_B64             = "imgB64";

  public static final String SERIALIZED_NAME_TITLE               = "title";

  public static final String SERIALIZED_NAME_PERCENTAGE_PROGRESS = "percentageProgress";

  public static final String SERIALIZED_NAME_PARCOURS_ID         = "parcoursId";

  @SerializedName(SERIALIZED_NAME_ID)
  private String id;

  @SerializedName(SERIALIZED_NAME_GOAL)
  private DPOAGoalWithProgressionProxy goal;

  /**
   * Handled as an ordinary string; nothing in this class decodes it, so callers receive exactly
   * what was parsed.
   */
  @SerializedName(SERIALIZED_NAME_IMG_B64)
  private String imgB64;

  @SerializedName(SERIALIZED_NAME_TITLE)
  private String title;

  /**
   * Boxed Integer, so a missing JSON value stays null instead of becoming 0; unboxing it without a
   * null check throws NullPointerException.
   */
  @SerializedName(SERIALIZED_NAME_PERCENTAGE_PROGRESS)
  private Integer percentageProgress;

  @SerializedName(SERIALIZED_NAME_PARCOURS_ID)
  private String parcoursId;

  public GoalStepProxy id(String id) {

    this.id = id;
    return this;
  }

  @Nullable
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }


  public GoalStepProxy goal(DPOAGoalWithProgressionProxy goal) {

    this.goal = goal;
    return this;
  }

  @Nullable
  public DPOAGoalWithProgressionProxy getGoal() {
    return goal;
  }

  public void setGoal(DPOAGoalWithProgressionProxy goal) {
    this.goal = goal;
  }


  public GoalStepProxy imgB64(String imgB64) {

    this.imgB64 = imgB64;
    return this;
  }

  @Nullable
  public String getImgB64() {
    return imgB64;
  }

  public void setImgB64(String imgB64) {
    this.imgB64 = imgB64;
  }


  public GoalStepProxy title(String title) {

    this.title = title;
    return this;
  }

  @Nullable
  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }


  /**
   * Nothing limits the range here; any Integer value, or null, is stored as given.
   */
  public GoalStepProxy percentageProgress(Integer percentageProgress) {

    this.percentageProgress = percentageProgress;
    return this;
  }

  @Nullable
  public Integer getPercentageProgress() {
    return percentageProgress;
  }

  public void setPercentageProgress(Integer percentageProgress) {
    this.percentageProgress = percentageProgress;
  }


  public GoalStepProxy parcoursId(String parcoursId) {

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
    GoalStepProxy goalStepProxy = (GoalStepProxy) o;
    // The nested goal is compared through its own equals, so two steps with matching strings and
    // progress are equal only if their goal objects also compare equal.
    return Objects.equals(this.id, goalStepProxy.id)
        && Objects.equals(this.goal, goalStepProxy.goal)
        && Objects.equals(this.imgB64, goalStepProxy.imgB64)
        && Objects.equals(this.title, goalStepProxy.title)
        && Objects.equals(this.percentageProgress, goalStepProxy.percentageProgress)
        && Objects.equals(this.parcoursId, goalStepProxy.parcoursId);
  }

  @Override
  public int hashCode() {
    // Includes the nested goal and the image string, so hashing a step also hashes those values.
    return Objects.hash(id, goal, imgB64, title, percentageProgress, parcoursId);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GoalStepProxy {\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    goal: ").append(toIndentedString(goal)).append("\n");
    // Prints the whole imgB64 string, so the output grows with the size of the image data.
    sb.append("    imgB64: ").append(toIndentedString(imgB64)).append("\n");
    sb.append("    title: ").append(toIndentedString(title)).append("\n");
    sb.append("    percentageProgress: ").append(toIndentedString(percentageProgress)).append("\n");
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
