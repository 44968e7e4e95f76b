/*
 * Carries a request for a patient's documents: actor, patient, and user and patient tokens,
 * serialized by Gson under the SERIALIZED_NAME keys. The chainable methods return this instance
 * and write the same fields as the void setters. equals, hashCode and toString follow one field
 * order (actor, patient, userToken, patientToken), which a new field must join in all three
 * places.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.documents.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class GetPatientDocumentsRequest {
  public static final String SERIALIZED_NAME_ACTOR = "actor";
  @SerializedName(SERIALIZED_NAME_ACTOR)
  private ProfessionnalXDSProxy actor;

  public static final String SERIALIZED_NAME_PATIENT = "patient";
  @SerializedName(SERIALIZED_NAME_PATIENT)
  private PatientXDSProxy patient;

  public static final String SERIALIZED_NAME_PATIENT_TOKEN = "patientToken";
  @SerializedName(SERIALIZED_NAME_PATIENT_TOKEN)
  private String patientToken;

  public static final String SERIALIZED_NAME_USER_TOKEN = "userToken";
  @SerializedName(SERIALIZED_NAME_USER_TOKEN)
  private String userToken;

  public GetPatientDocumentsRequest actor(ProfessionnalXDSProxy actor) {
    this.actor = actor;
    return this;
  }

  /**
   * Matches only the exact same class. All four fields are compared with Objects.equals, where
   * null equals null.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GetPatientDocumentsRequest getPatientDocumentsRequest = (GetPatientDocumentsRequest) o;
    return Objects.equals(this.actor, getPatientDocumentsRequest.actor) &&
        Objects.equals(this.patient, getPatientDocumentsRequest.patient) &&
        Objects.equals(this.userToken, getPatientDocumentsRequest.userToken) &&
        Objects.equals(this.patientToken, getPatientDocumentsRequest.patientToken);
  }

  /**
   * Get actor
   * @return actor
   **/
  @Nonnull
  public ProfessionnalXDSProxy getActor() {
    // The field is null until actor or setActor runs. Code relying on the @Nonnull marking must
    // set it first.
    return actor;
  }

  /**
   * Get patient
   * @return patient
   **/
  @Nonnull
  public PatientXDSProxy getPatient() {
    return patient;
  }

  /**
   * Get patientToken
   * @return patientToken
   **/
  @Nullable
  public String getPatientToken() {
    return patientToken;
  }

  /**
   * Get userToken
   * @return userToken
   **/
  @Nullable
  public String getUserToken() {
    return userToken;
  }

  /**
   * Hashes the same four fields as equals, so two equal requests share a hash. Changing a field
   * afterwards alters the hash of an object already stored in a hash-based collection.
   */
  @Override
  public int hashCode() {
    return Objects.hash(actor, patient, userToken, patientToken);
  }

  public GetPatientDocumentsRequest patient(PatientXDSProxy patient) {
    this.patient = patient;
    return this;
  }

  public GetPatientDocumentsRequest patientToken(String patientToken) {
    this.patientToken = patientToken;
    return this;
  }

  public void setActor(ProfessionnalXDSProxy actor) {
    this.actor = actor;
  }

  public void setPatient(PatientXDSProxy patient) {
    this.patient = patient;
  }

  public void setPatientToken(String patientToken) {
    this.patientToken = patientToken;
  }

  public void setUserToken(String userToken) {
    this.userToken = userToken;
  }

  @Override
  public String toString() {
    // The last value and the closing brace go to ModelStringHelper.build apart from the builder
    // that holds the earlier lines.
    return ModelStringHelper.build(new StringBuilder("class GetPatientDocumentsRequest {\n    actor: ")
        .append(toIndentedString(actor))
        .append("\n    patient: ").append(toIndentedString(patient))
        .append("\n    userToken: ").append(toIndentedString(userToken))
        .append("\n    patientToken: "), toIndentedString(patientToken), "\n}");
  }

  public GetPatientDocumentsRequest userToken(String userToken) {
    this.userToken = userToken;
    return this;
  }

  /**
   * Null prints as null. Each newline in the nested text is followed by four spaces, so a two-line
   * value "p\nq" appears as "p\n    q".
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
