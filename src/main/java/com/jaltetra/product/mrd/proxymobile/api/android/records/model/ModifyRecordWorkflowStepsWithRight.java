/*
 * Carries three Boolean flags that Gson binds to the keys "recordAccess", "succes" and
 * "updateWorkflowStepAccess". Each flag is set through a void setter or a chained method returning
 * this and read through an is-prefixed getter that returns the boxed value. equals, hashCode and
 * toString visit the flags in the order succes, updateWorkflowStepAccess, recordAccess.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.records.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class ModifyRecordWorkflowStepsWithRight {
  public static final String SERIALIZED_NAME_RECORD_ACCESS = "recordAccess";
  /**
   * All three flags are boxed, so a missing key leaves null, which stays distinct from false.
   */
  @SerializedName(SERIALIZED_NAME_RECORD_ACCESS)
  private Boolean recordAccess;

  public static final String SERIALIZED_NAME_SUCCES = "succes";
  @SerializedName(SERIALIZED_NAME_SUCCES)
  private Boolean succes;

  public static final String SERIALIZED_NAME_UPDATE_WORKFLOW_STEP_ACCESS = "updateWorkflowStepAccess";
  @SerializedName(SERIALIZED_NAME_UPDATE_WORKFLOW_STEP_ACCESS)
  private Boolean updateWorkflowStepAccess;

  /**
   * Leaves all three flags null until they are set or read from JSON.
   */
  public ModifyRecordWorkflowStepsWithRight() {
  }

  /**
   * Returns this so flags can be chained, as in new
   * ModifyRecordWorkflowStepsWithRight().succes(true).recordAccess(false).
   */
  public ModifyRecordWorkflowStepsWithRight recordAccess(Boolean recordAccess) {
    this.recordAccess = recordAccess;
    return this;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ModifyRecordWorkflowStepsWithRight modifyRecordWorkflowStepsWithRight = (ModifyRecordWorkflowStepsWithRight) o;
    // Equal only for the same class with all three flags matching under Objects.equals, so null
    // equals null but not false. The order of comparison does not change the result.
    return Objects.equals(this.succes, modifyRecordWorkflowStepsWithRight.succes) &&
        Objects.equals(this.updateWorkflowStepAccess, modifyRecordWorkflowStepsWithRight.updateWorkflowStepAccess) &&
        Objects.equals(this.recordAccess, modifyRecordWorkflowStepsWithRight.recordAccess);
  }

  @Override
  public int hashCode() {
    // Hashes the same three flags as equals, keeping equal objects at equal hashes.
    return Objects.hash(succes, updateWorkflowStepAccess, recordAccess);
  }

  /**
   * Get recordAccess
   * @return recordAccess
  **/
  @javax.annotation.Nullable
  public Boolean isRecordAccess() {
    // May return null, so using the result directly in a condition unboxes it and throws
    // NullPointerException when the key was absent. The same holds for the other two is-getters.
    return recordAccess;
  }

  /**
   * Get succes
   * @return succes
  **/
  @javax.annotation.Nullable
  public Boolean isSucces() {
    return succes;
  }

  /**
   * Get updateWorkflowStepAccess
   * @return updateWorkflowStepAccess
  **/
  @javax.annotation.Nullable
  public Boolean isUpdateWorkflowStepAccess() {
    return updateWorkflowStepAccess;
  }

  public void setRecordAccess(Boolean recordAccess) {
    this.recordAccess = recordAccess;
  }

  public void setSucces(Boolean succes) {
    this.succes = succes;
  }

  public void setUpdateWorkflowStepAccess(Boolean updateWorkflowStepAccess) {
    this.updateWorkflowStepAccess = updateWorkflowStepAccess;
  }

  public ModifyRecordWorkflowStepsWithRight succes(Boolean succes) {
    this.succes = succes;
    return this;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ModifyRecordWorkflowStepsWithRight {\n");
    // Prints the flags in the equals order rather than the declaration order, and a null flag is
    // written as "null".
    sb.append("    succes: ").append(toIndentedString(succes)).append("\n");
    sb.append("    updateWorkflowStepAccess: ").append(toIndentedString(updateWorkflowStepAccess)).append("\n");
    sb.append("    recordAccess: ").append(toIndentedString(recordAccess)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  public ModifyRecordWorkflowStepsWithRight updateWorkflowStepAccess(Boolean updateWorkflowStepAccess) {
    this.updateWorkflowStepAccess = updateWorkflowStepAccess;
    return this;
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each newline; for these single-line Boolean values that leaves the
    // text unchanged.
    return o.toString().replace("\n", "\n    ");
  }

}
