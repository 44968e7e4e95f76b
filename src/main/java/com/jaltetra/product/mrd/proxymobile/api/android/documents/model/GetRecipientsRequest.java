/*
 * Carries a recipients request for one document: actor, patient, uuidDocument, and user and
 * patient tokens, serialized by Gson under the SERIALIZED_NAME keys. Values are set by the
 * chainable methods, which return this instance, or by the void setters, and nothing checks them.
 * equals, hashCode and toString share the order actor, patient, uuidDocument, userToken,
 * patientToken, which a new field must join in all three.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.documents.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class GetRecipientsRequest {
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

  public static final String SERIALIZED_NAME_UUID_DOCUMENT = "uuidDocument";
  @SerializedName(SERIALIZED_NAME_UUID_DOCUMENT)
  private String uuidDocument;

  public GetRecipientsRequest actor(ProfessionnalXDSProxy actor) {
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
    // Only the same runtime class can match. All five fields must be equal, with null matching
    // null.
    GetRecipientsRequest getRecipientsRequest = (GetRecipientsRequest) o;
    return Objects.equals(this.actor, getRecipientsRequest.actor) &&
        Objects.equals(this.patient, getRecipientsRequest.patient) &&
        Objects.equals(this.uuidDocument, getRecipientsRequest.uuidDocument) &&
        Objects.equals(this.userToken, getRecipientsRequest.userToken) &&
        Objects.equals(this.patientToken, getRecipientsRequest.patientToken);
  }

  /**
   * Get actor
   * @return actor
   **/
  @Nonnull
  public ProfessionnalXDSProxy getActor() {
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
  @Nonnull
  public String getPatientToken() {
    // Here patientToken is marked @Nonnull, unlike userToken. The getter still returns the stored
    // value as is, null until patientToken or setPatientToken runs.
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
   * Get uuidDocument
   * @return uuidDocument
   **/
  @Nonnull
  public String getUuidDocument() {
    return uuidDocument;
  }

  @Override
  public int hashCode() {
    // Same five fields as equals, so equal requests hash alike. A mutation after insertion into a
    // hash set leaves the object under its former hash.
    return Objects.hash(actor, patient, uuidDocument, userToken, patientToken);
  }

  public GetRecipientsRequest patient(PatientXDSProxy patient) {
    this.patient = patient;
    return this;
  }

  public GetRecipientsRequest patientToken(String patientToken) {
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

  public void setUuidDocument(String uuidDocument) {
    this.uuidDocument = uuidDocument;
  }

  @Override
  public String toString() {
    // The builder holds every line up to the patientToken label. ModelStringHelper.build receives
    // it, the token text and the closing brace.
    return ModelStringHelper.build(new StringBuilder("class GetRecipientsRequest {\n    actor: ")
        .append(toIndentedString(actor))
        .append("\n    patient: ").append(toIndentedString(patient))
        .append("\n    uuidDocument: ").append(toIndentedString(uuidDocument))
        .append("\n    userToken: ").append(toIndentedString(userToken))
        .append("\n    patientToken: "), toIndentedString(patientToken), "\n}");
  }

  public GetRecipientsRequest userToken(String userToken) {
    this.userToken = userToken;
    return this;
  }

  /**
   * Stores the document id, null included, and returns this instance. A second call overwrites the
   * first value.
   */
  public GetRecipientsRequest uuidDocument(String uuidDocument) {
    this.uuidDocument = uuidDocument;
    return this;
  }

  /**
   * Null prints as null. A nested multi-line value like "u\nv" becomes "u\n    v", aligned under
   * its label.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
