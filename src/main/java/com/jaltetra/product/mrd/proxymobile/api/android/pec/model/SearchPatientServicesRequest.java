/*
 * Carries a string organisationId and a Long patientId as one request body, serialized by Gson
 * under the keys held in the constants. Both fields start null and are set either through chaining
 * methods, which return this so one expression can fill both, or through setters. equals and
 * hashCode treat two requests as the same when both values match, null included.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.pec.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class SearchPatientServicesRequest {

  public static final String SERIALIZED_NAME_ORGANISATION_ID = "organisationId";

  public static final String SERIALIZED_NAME_PATIENT_ID      = "patientId";

  @SerializedName(SERIALIZED_NAME_ORGANISATION_ID)
  private String organisationId;

  /**
   * Boxed Long lets the id be absent: null is kept apart from every number, including 0.
   */
  @SerializedName(SERIALIZED_NAME_PATIENT_ID)
  private Long patientId;

  public SearchPatientServicesRequest organisationId(String organisationId) {

    this.organisationId = organisationId;
    return this;
  }

  @Nullable
  public String getOrganisationId() {
    return organisationId;
  }

  public void setOrganisationId(String organisationId) {
    this.organisationId = organisationId;
  }


  public SearchPatientServicesRequest patientId(Long patientId) {

    this.patientId = patientId;
    return this;
  }

  @Nullable
  public Long getPatientId() {
    return patientId;
  }

  public void setPatientId(Long patientId) {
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
    SearchPatientServicesRequest searchPatientServicesRequest = (SearchPatientServicesRequest) o;
    // Objects.equals on Long compares values, so patientId 7L from two separate boxings matches,
    // while a null on only one side does not.
    return Objects.equals(this.organisationId, searchPatientServicesRequest.organisationId)
        && Objects.equals(this.patientId, searchPatientServicesRequest.patientId);
  }

  @Override
  public int hashCode() {
    return Objects.hash(organisationId, patientId);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SearchPatientServicesRequest {\n");
    // Example output line: "    patientId: 7", or "    patientId: null" when unset.
    sb.append("    organisationId: ").append(toIndentedString(organisationId)).append("\n");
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
