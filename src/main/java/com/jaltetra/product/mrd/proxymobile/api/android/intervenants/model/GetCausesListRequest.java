/*
 * Gathers three values, a usableCausesOnly flag, a PatientXDSProxy and a ProfessionnalXDSProxy
 * actor, bound by Gson to the keys usableCausesOnly, patient and actor. Values are set through
 * chained fluent methods or setters and read back through nullable getters. equals and hashCode
 * combine all three values.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class GetCausesListRequest {

  public static final String SERIALIZED_NAME_USABLE_CAUSES_ONLY = "usableCausesOnly";

  public static final String SERIALIZED_NAME_PATIENT            = "patient";

  public static final String SERIALIZED_NAME_ACTOR              = "actor";

  @SerializedName(SERIALIZED_NAME_USABLE_CAUSES_ONLY)
  private Boolean usableCausesOnly;

  @SerializedName(SERIALIZED_NAME_PATIENT)
  private PatientXDSProxy patient;

  @SerializedName(SERIALIZED_NAME_ACTOR)
  private ProfessionnalXDSProxy actor;

  public GetCausesListRequest usableCausesOnly(Boolean usableCausesOnly) {

    this.usableCausesOnly = usableCausesOnly;
    return this;
  }

  @Nullable
  public Boolean getUsableCausesOnly() {
    return usableCausesOnly;
  }

  public void setUsableCausesOnly(Boolean usableCausesOnly) {
    this.usableCausesOnly = usableCausesOnly;
  }


  /**
   * Stores the reference given without copying it, so later changes to that patient object show up
   * here too.
   */
  public GetCausesListRequest patient(PatientXDSProxy patient) {

    this.patient = patient;
    return this;
  }

  @Nullable
  public PatientXDSProxy getPatient() {
    return patient;
  }

  public void setPatient(PatientXDSProxy patient) {
    this.patient = patient;
  }


  public GetCausesListRequest actor(ProfessionnalXDSProxy actor) {

    this.actor = actor;
    return this;
  }

  @Nullable
  public ProfessionnalXDSProxy getActor() {
    return actor;
  }

  public void setActor(ProfessionnalXDSProxy actor) {
    this.actor = actor;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GetCausesListRequest getCausesListRequest = (GetCausesListRequest) o;
    // The nested parts are compared with the equals of PatientXDSProxy and ProfessionnalXDSProxy.
    // If those types do not override equals, two instances match only when they share the very
    // same patient and actor objects.
    return Objects.equals(this.usableCausesOnly, getCausesListRequest.usableCausesOnly)
        && Objects.equals(this.patient, getCausesListRequest.patient)
        && Objects.equals(this.actor, getCausesListRequest.actor);
  }

  @Override
  public int hashCode() {
    return Objects.hash(usableCausesOnly, patient, actor);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GetCausesListRequest {\n");
    sb.append("    usableCausesOnly: ").append(toIndentedString(usableCausesOnly)).append("\n");
    sb.append("    patient: ").append(toIndentedString(patient)).append("\n");
    sb.append("    actor: ").append(toIndentedString(actor)).append("\n");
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
    // Nested objects may print over several lines. This shifts their later lines four spaces
    // right, so they sit under the patient or actor label.
    return o.toString().replace("\n", "\n    ");
  }

}
