/*
 * Holds the five values of a history request (actor, document unique id, patient, and the user and
 * patient tokens) as a Gson-mapped bean, whose JSON keys come from the SERIALIZED_NAME constants.
 * Callers fill it with either the chainable methods or the void setters, which write the same
 * fields. Nothing here checks or requires any field. equals, hashCode and toString all walk the
 * fields in one order (patient, actor, document id, user token, patient token), which differs from
 * declaration order, so a new field has to be added to all three.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.documents.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class GetHistoryRequest {
  public static final String SERIALIZED_NAME_ACTOR = "actor";
  @SerializedName(SERIALIZED_NAME_ACTOR)
  private ProfessionnalXDSProxy actor;

  public static final String SERIALIZED_NAME_DOCUMENT_UNIQUE_ID = "documentUniqueId";
  @SerializedName(SERIALIZED_NAME_DOCUMENT_UNIQUE_ID)
  private String documentUniqueId;

  public static final String SERIALIZED_NAME_PATIENT = "patient";
  @SerializedName(SERIALIZED_NAME_PATIENT)
  private PatientXDSProxy patient;

  public static final String SERIALIZED_NAME_PATIENT_TOKEN = "patientToken";
  @SerializedName(SERIALIZED_NAME_PATIENT_TOKEN)
  private String patientToken;

  public static final String SERIALIZED_NAME_USER_TOKEN = "userToken";
  @SerializedName(SERIALIZED_NAME_USER_TOKEN)
  private String userToken;

  /**
   * Chainable form of setActor. It stores the value, null included, and returns this same
   * instance, so new GetHistoryRequest().actor(a).patient(p) fills two fields of one object.
   */
  public GetHistoryRequest actor(ProfessionnalXDSProxy actor) {
    this.actor = actor;
    return this;
  }

  public GetHistoryRequest documentUniqueId(String documentUniqueId) {
    this.documentUniqueId = documentUniqueId;
    return this;
  }

  /**
   * The getClass test means a subclass instance never equals a GetHistoryRequest. Each of the five
   * fields is compared with Objects.equals, so two nulls count as a match.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GetHistoryRequest getHistoryRequest = (GetHistoryRequest) o;
    return Objects.equals(this.patient, getHistoryRequest.patient) &&
        Objects.equals(this.actor, getHistoryRequest.actor) &&
        Objects.equals(this.documentUniqueId, getHistoryRequest.documentUniqueId) &&
        Objects.equals(this.userToken, getHistoryRequest.userToken) &&
        Objects.equals(this.patientToken, getHistoryRequest.patientToken);
  }

  /**
   * Get actor
   * @return actor
   **/
  @Nullable
  public ProfessionnalXDSProxy getActor() {
    return actor;
  }

  /**
   * Get documentUniqueId
   * @return documentUniqueId
   **/
  @Nullable
  public String getDocumentUniqueId() {
    return documentUniqueId;
  }

  /**
   * Get patient
   * @return patient
   **/
  @Nullable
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
   * Hashes exactly the fields equals compares, so equal requests give equal hashes. Every field
   * stays mutable, so changing one after the object is used as a map key leaves it under its old
   * hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(patient, actor, documentUniqueId, userToken, patientToken);
  }

  public GetHistoryRequest patient(PatientXDSProxy patient) {
    this.patient = patient;
    return this;
  }

  public GetHistoryRequest patientToken(String patientToken) {
    this.patientToken = patientToken;
    return this;
  }

  public void setActor(ProfessionnalXDSProxy actor) {
    this.actor = actor;
  }

  public void setDocumentUniqueId(String documentUniqueId) {
    this.documentUniqueId = documentUniqueId;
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
    return ModelStringHelper.build(new StringBuilder("class GetHistoryRequest {\n    patient: ")
        .append(toIndentedString(patient))
        .append("\n    actor: ").append(toIndentedString(actor))
        .append("\n    documentUniqueId: ").append(toIndentedString(documentUniqueId))
        .append("\n    userToken: ").append(toIndentedString(userToken))
        .append("\n    patientToken: "), toIndentedString(patientToken), "\n}");
  }

  public GetHistoryRequest userToken(String userToken) {
    this.userToken = userToken;
    return this;
  }

  /**
   * Prints null as the text null. Every newline in a nested value is followed by four spaces, so
   * "a\nb" becomes "a\n    b" and a multi-line nested object stays indented under its label.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
