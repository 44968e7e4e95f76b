/*
 * Builds the request for a status history search: a patient object, an actor object and two token
 * strings, each mapped to a JSON key by Gson. Fields are set through setters or through fluent
 * methods that return this, as in new
 * SearchStatusHistoryRequest().patient(p).actor(a).patientToken(t). The getters for patient, actor
 * and patientToken carry @Nonnull while getUserToken carries @Nullable, but no method here checks
 * any value, so those three must be set before their getters are relied on.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class SearchStatusHistoryRequest {
  public static final String SERIALIZED_NAME_PATIENT = "patient";
  @SerializedName("patient")
  private PatientXDSProxy patient;

  public static final String SERIALIZED_NAME_ACTOR = "actor";
  @SerializedName("actor")
  private ProfessionnalXDSProxy actor;

  public static final String SERIALIZED_NAME_USER_TOKEN = "userToken";
  @SerializedName("userToken")
  private String userToken;

  public static final String SERIALIZED_NAME_PATIENT_TOKEN = "patientToken";
  @SerializedName("patientToken")
  private String patientToken;

  public SearchStatusHistoryRequest actor(ProfessionnalXDSProxy actor) {
    this.actor = actor;
    return this;
  }

  /**
   * The annotation is a marker for tools only; this getter returns null until actor has been set.
   */
  @javax.annotation.Nonnull
  public ProfessionnalXDSProxy getActor() {
    return actor;
  }

  @javax.annotation.Nonnull
  public PatientXDSProxy getPatient() {
    return patient;
  }

  @javax.annotation.Nonnull
  public String getPatientToken() {
    return patientToken;
  }

  @javax.annotation.Nullable
  public String getUserToken() {
    // Unlike the other three getters this one is marked @Nullable, so callers must handle a null
    // token here.
    return userToken;
  }

  public void setActor(ProfessionnalXDSProxy actor) {
    this.actor = actor;
  }

  public void setPatient(PatientXDSProxy patient) {
    this.patient = patient;
  }

  /**
   * Stores the value as given, including null or an empty string, without any check.
   */
  public void setPatientToken(String patientToken) {
    this.patientToken = patientToken;
  }

  public void setUserToken(String userToken) {
    this.userToken = userToken;
  }

  public SearchStatusHistoryRequest patient(PatientXDSProxy patient) {
    this.patient = patient;
    return this;
  }

  public SearchStatusHistoryRequest patientToken(String patientToken) {
    this.patientToken = patientToken;
    return this;
  }

  public SearchStatusHistoryRequest userToken(String userToken) {
    this.userToken = userToken;
    return this;
  }



  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SearchStatusHistoryRequest searchStatusHistoryRequest = (SearchStatusHistoryRequest) o;
    // All four fields must match, so two requests that differ only in userToken are not equal.
    return Objects.equals(this.patient, searchStatusHistoryRequest.patient) &&
        Objects.equals(this.actor, searchStatusHistoryRequest.actor) &&
        Objects.equals(this.userToken, searchStatusHistoryRequest.userToken) &&
        Objects.equals(this.patientToken, searchStatusHistoryRequest.patientToken);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares, keeping equal requests on equal hashes.
    return Objects.hash(patient, actor, userToken, patientToken);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SearchStatusHistoryRequest {\n");
    sb.append("    patient: ").append(toIndentedString(patient)).append("\n");
    sb.append("    actor: ").append(toIndentedString(actor)).append("\n");
    sb.append("    userToken: ").append(toIndentedString(userToken)).append("\n");
    sb.append("    patientToken: ").append(toIndentedString(patientToken)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
