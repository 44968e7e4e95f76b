/*
 * Carries a single-document request: actor, patient, a uniqueId and a separate uuid, plus user and
 * patient tokens. It is mapped to JSON by Gson through the SERIALIZED_NAME keys. Chainable methods
 * and void setters write the same fields. Equality, hashing and the printed form use one field
 * order (actor, patient, uniqueId, uuid, userToken, patientToken), and a new field has to be added
 * to all three.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.documents.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class GetPatientDocumentRequest {
  public static final String SERIALIZED_NAME_ACTOR = "actor";
  @SerializedName(SERIALIZED_NAME_ACTOR)
  private ProfessionnalXDSProxy actor;

  public static final String SERIALIZED_NAME_PATIENT = "patient";
  @SerializedName(SERIALIZED_NAME_PATIENT)
  private PatientXDSProxy patient;

  public static final String SERIALIZED_NAME_PATIENT_TOKEN = "patientToken";
  @SerializedName(SERIALIZED_NAME_PATIENT_TOKEN)
  private String patientToken;

  public static final String SERIALIZED_NAME_UNIQUE_ID = "uniqueId";
  @SerializedName(SERIALIZED_NAME_UNIQUE_ID)
  private String uniqueId;

  public static final String SERIALIZED_NAME_USER_TOKEN = "userToken";
  @SerializedName(SERIALIZED_NAME_USER_TOKEN)
  private String userToken;

  public static final String SERIALIZED_NAME_UUID = "uuid";
  @SerializedName(SERIALIZED_NAME_UUID)
  private String uuid;

  public GetPatientDocumentRequest actor(ProfessionnalXDSProxy actor) {
    this.actor = actor;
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
    // Equal only for the same runtime class with all six fields matching. uniqueId and uuid are
    // compared independently, so two requests naming the same document under only one of the two
    // ids are not equal.
    GetPatientDocumentRequest getPatientDocumentRequest = (GetPatientDocumentRequest) o;
    return Objects.equals(this.actor, getPatientDocumentRequest.actor) &&
        Objects.equals(this.patient, getPatientDocumentRequest.patient) &&
        Objects.equals(this.uniqueId, getPatientDocumentRequest.uniqueId) &&
        Objects.equals(this.uuid, getPatientDocumentRequest.uuid) &&
        Objects.equals(this.userToken, getPatientDocumentRequest.userToken) &&
        Objects.equals(this.patientToken, getPatientDocumentRequest.patientToken);
  }

  /**
   * Get actor
   * @return actor
   **/
  @Nonnull
  public ProfessionnalXDSProxy getActor() {
    // Returns the stored reference as is. The field starts null, so a caller relying on the
    // @Nonnull marking has to set the actor first with actor or setActor.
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
   * Get uniqueId
   * @return uniqueId
   **/
  @Nullable
  public String getUniqueId() {
    return uniqueId;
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
   * Get uuid
   * @return uuid
   **/
  @Nullable
  public String getUuid() {
    return uuid;
  }

  @Override
  public int hashCode() {
    // Uses the same six fields as equals, keeping equal objects on equal hashes. Mutating a field
    // after use as a map key strands the entry under its old hash.
    return Objects.hash(actor, patient, uniqueId, uuid, userToken, patientToken);
  }

  public GetPatientDocumentRequest patient(PatientXDSProxy patient) {
    this.patient = patient;
    return this;
  }

  public GetPatientDocumentRequest patientToken(String patientToken) {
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

  public void setUniqueId(String uniqueId) {
    this.uniqueId = uniqueId;
  }

  public void setUserToken(String userToken) {
    this.userToken = userToken;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

  /**
   * Every label and value except the last is appended to the builder. ModelStringHelper.build then
   * receives that builder, the patientToken text and the closing brace.
   */
  @Override
  public String toString() {
    return ModelStringHelper.build(new StringBuilder("class GetPatientDocumentRequest {\n    actor: ")
        .append(toIndentedString(actor))
        .append("\n    patient: ").append(toIndentedString(patient))
        .append("\n    uniqueId: ").append(toIndentedString(uniqueId))
        .append("\n    uuid: ").append(toIndentedString(uuid))
        .append("\n    userToken: ").append(toIndentedString(userToken))
        .append("\n    patientToken: "), toIndentedString(patientToken), "\n}");
  }

  /**
   * Stores the value, null included, and returns this instance for chaining. Calling it twice
   * keeps only the second value.
   */
  public GetPatientDocumentRequest uniqueId(String uniqueId) {
    this.uniqueId = uniqueId;
    return this;
  }

  public GetPatientDocumentRequest userToken(String userToken) {
    this.userToken = userToken;
    return this;
  }

  public GetPatientDocumentRequest uuid(String uuid) {
    this.uuid = uuid;
    return this;
  }

  /**
   * Null becomes the text null. Each newline gains four trailing spaces, so "x\ny" prints as "x\n
   * y" under its label.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
