/*
 * Gson-mapped request body that names a document by its unique id, together with the patient, the
 * acting professional and a patient token. Each field has a fluent setter that returns this for
 * chaining, a plain setter and a nullable getter. Nothing is validated, so any field may stay
 * null. equals, hashCode and toString all cover the same four fields, and toString nests each
 * child object's own output through toIndentedString.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.documents.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class DeleteDocumentRequest {

  public static final String SERIALIZED_NAME_DOCUMENT_UNIQUE_ID = "documentUniqueId";

  public static final String SERIALIZED_NAME_PATIENT            = "patient";

  public static final String SERIALIZED_NAME_ACTOR              = "actor";

  public static final String SERIALIZED_NAME_PATIENT_TOKEN      = "patientToken";

  @SerializedName(SERIALIZED_NAME_DOCUMENT_UNIQUE_ID)
  private String documentUniqueId;

  @SerializedName(SERIALIZED_NAME_PATIENT)
  private PatientXDSProxy patient;

  @SerializedName(SERIALIZED_NAME_ACTOR)
  private ProfessionnalXDSProxy actor;

  @SerializedName(SERIALIZED_NAME_PATIENT_TOKEN)
  private String patientToken;

  /**
   * Fluent form of setDocumentUniqueId that stores the value and returns this, as in new
   * DeleteDocumentRequest().documentUniqueId(id).patient(p).actor(a).
   */
  public DeleteDocumentRequest documentUniqueId(String documentUniqueId) {

    this.documentUniqueId = documentUniqueId;
    return this;
  }

  @Nullable
  public String getDocumentUniqueId() {
    return documentUniqueId;
  }

  public void setDocumentUniqueId(String documentUniqueId) {
    this.documentUniqueId = documentUniqueId;
  }


  public DeleteDocumentRequest patient(PatientXDSProxy patient) {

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


  public DeleteDocumentRequest actor(ProfessionnalXDSProxy actor) {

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


  public DeleteDocumentRequest patientToken(String patientToken) {

    this.patientToken = patientToken;
    return this;
  }

  @Nullable
  public String getPatientToken() {
    return patientToken;
  }

  public void setPatientToken(String patientToken) {
    this.patientToken = patientToken;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The getClass comparison above means o is exactly this class at this point, so a subclass
    // instance never compares equal.
    DeleteDocumentRequest deleteDocumentRequest = (DeleteDocumentRequest) o;
    // Objects.equals treats two nulls as equal, so two empty requests are equal; patient and actor
    // are compared through their own equals.
    return Objects.equals(this.documentUniqueId, deleteDocumentRequest.documentUniqueId)
        && Objects.equals(this.patient, deleteDocumentRequest.patient)
        && Objects.equals(this.actor, deleteDocumentRequest.actor)
        && Objects.equals(this.patientToken, deleteDocumentRequest.patientToken);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares, so equal requests get equal hashes.
    return Objects.hash(documentUniqueId, patient, actor, patientToken);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DeleteDocumentRequest {\n");
    // A null field prints as the word null, and a nested patient or actor prints its multi-line
    // toString indented one level deeper.
    sb.append("    documentUniqueId: ").append(toIndentedString(documentUniqueId)).append("\n");
    sb.append("    patient: ").append(toIndentedString(patient)).append("\n");
    sb.append("    actor: ").append(toIndentedString(actor)).append("\n");
    sb.append("    patientToken: ").append(toIndentedString(patientToken)).append("\n");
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
