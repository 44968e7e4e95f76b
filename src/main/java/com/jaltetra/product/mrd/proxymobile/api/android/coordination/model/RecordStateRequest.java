/*
 * Request body with two nullable fields, a Boolean flag and a patient identifier, each bound by
 * Gson to the key in its SERIALIZED_NAME constant. Fields can be set by chained calls that return
 * this instance or by plain setters, and equals, hashCode and toString cover both fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.coordination.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class RecordStateRequest {

  public static final String SERIALIZED_NAME_IS_USER_PATIENT = "isUserPatient";

  public static final String SERIALIZED_NAME_PATIENT_ID      = "patientId";

  @SerializedName(SERIALIZED_NAME_IS_USER_PATIENT)
  private Boolean isUserPatient;

  @SerializedName(SERIALIZED_NAME_PATIENT_ID)
  private String patientId;

  public RecordStateRequest isUserPatient(Boolean isUserPatient) {

    this.isUserPatient = isUserPatient;
    return this;
  }

  /**
   * Returns the boxed Boolean as stored; unboxing it in a condition throws NullPointerException
   * when the flag was never set.
   */
  @Nullable
  public Boolean getIsUserPatient() {
    return isUserPatient;
  }

  public void setIsUserPatient(Boolean isUserPatient) {
    this.isUserPatient = isUserPatient;
  }


  public RecordStateRequest patientId(String patientId) {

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
    // An exact class match is required, so an instance of a subclass is never equal to this one.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RecordStateRequest recordStateRequest = (RecordStateRequest) o;
    return Objects.equals(this.isUserPatient, recordStateRequest.isUserPatient)
        && Objects.equals(this.patientId, recordStateRequest.patientId);
  }

  @Override
  public int hashCode() {
    // Uses the same two fields as equals, so equal requests hash alike.
    return Objects.hash(isUserPatient, patientId);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RecordStateRequest {\n");
    sb.append("    isUserPatient: ").append(toIndentedString(isUserPatient)).append("\n");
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
