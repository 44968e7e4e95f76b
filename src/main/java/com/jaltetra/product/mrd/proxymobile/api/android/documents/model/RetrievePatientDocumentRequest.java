/*
 * Models the request body for fetching one patient document, as an object that Gson maps to and
 * from JSON. Its fields are the acting professional, the patient, two token strings, the document
 * and repository identifiers and an optional notification id. Each field has a chaining setter
 * that returns this, so a request can be built in one expression, plus a plain setter and a
 * getter. The getters for actor, patient and both identifiers carry @Nonnull, but nothing in the
 * class enforces it, so those four stay null until set. equals, hashCode and toString span all
 * seven fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.documents.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class RetrievePatientDocumentRequest {
  public static final String SERIALIZED_NAME_ACTOR = "actor";
  @SerializedName(SERIALIZED_NAME_ACTOR)
  private ProfessionnalXDSProxy actor;

  public static final String SERIALIZED_NAME_PATIENT = "patient";
  @SerializedName(SERIALIZED_NAME_PATIENT)
  private PatientXDSProxy patient;

  /** JWT pour l&#39;acteur */
  public static final String SERIALIZED_NAME_USER_TOKEN = "userToken";
  @SerializedName(SERIALIZED_NAME_USER_TOKEN)
  private String userToken;

  /** JWT pour le patient. */
  public static final String SERIALIZED_NAME_PATIENT_TOKEN = "patientToken";
  @SerializedName(SERIALIZED_NAME_PATIENT_TOKEN)
  private String patientToken;

  /** Identifiant unique donnée par le proxy normalement même que dans la réponse. */
  public static final String SERIALIZED_NAME_ID_DOCUMENT_UNIQUE = "idDocumentUnique";
  @SerializedName(SERIALIZED_NAME_ID_DOCUMENT_UNIQUE)
  private String idDocumentUnique;

  public static final String SERIALIZED_NAME_ID_REPOSITORY_UNIQUE = "idRepositoryUnique";
  @SerializedName(SERIALIZED_NAME_ID_REPOSITORY_UNIQUE)
  private String idRepositoryUnique;

  /** Vaut Null si aucune notification associés. */
  public static final String SERIALIZED_NAME_ID_NOTIFICATION_TO_VALIDATE =
      "idNotificationToValidate";
  @SerializedName(SERIALIZED_NAME_ID_NOTIFICATION_TO_VALIDATE)
  private Integer idNotificationToValidate;

  /**
   * Example build: new
   * RetrievePatientDocumentRequest().actor(a).patient(p).idDocumentUnique(d).idRepositoryUnique(r)
   * returns the same instance after each call, with both tokens and the notification id left null.
   */
  public RetrievePatientDocumentRequest actor(ProfessionnalXDSProxy actor) {

    this.actor = actor;
    return this;
  }

  /**
   * Get actor
   *
   * @return actor
   */
  @javax.annotation.Nonnull
  public ProfessionnalXDSProxy getActor() {
    // Marked @Nonnull yet returns the field as stored, which is null on an instance that never had
    // actor set.
    return actor;
  }

  public void setActor(ProfessionnalXDSProxy actor) {
    this.actor = actor;
  }

  public RetrievePatientDocumentRequest patient(PatientXDSProxy patient) {

    this.patient = patient;
    return this;
  }

  /**
   * Get patient
   *
   * @return patient
   */
  @javax.annotation.Nonnull
  public PatientXDSProxy getPatient() {
    // Same as getActor: the annotation is not checked, and an unset patient comes back as null.
    return patient;
  }

  public void setPatient(PatientXDSProxy patient) {
    this.patient = patient;
  }

  public RetrievePatientDocumentRequest userToken(String userToken) {

    this.userToken = userToken;
    return this;
  }

  /**
   * JWT pour l&#39;acteur
   *
   * @return userToken
   */
  @javax.annotation.Nullable
  public String getUserToken() {
    return userToken;
  }

  public void setUserToken(String userToken) {
    this.userToken = userToken;
  }

  public RetrievePatientDocumentRequest patientToken(String patientToken) {

    this.patientToken = patientToken;
    return this;
  }

  /**
   * JWT pour le patient.
   *
   * @return patientToken
   */
  @javax.annotation.Nullable
  public String getPatientToken() {
    return patientToken;
  }

  public void setPatientToken(String patientToken) {
    this.patientToken = patientToken;
  }

  /**
   * Nothing here checks the identifier's format or that it matches a value from an earlier
   * response.
   */
  public RetrievePatientDocumentRequest idDocumentUnique(String idDocumentUnique) {

    this.idDocumentUnique = idDocumentUnique;
    return this;
  }

  /**
   * Identifiant unique donnée par le proxy normalement même que dans la réponse.
   *
   * @return idDocumentUnique
   */
  @javax.annotation.Nonnull
  public String getIdDocumentUnique() {
    return idDocumentUnique;
  }

  public void setIdDocumentUnique(String idDocumentUnique) {
    this.idDocumentUnique = idDocumentUnique;
  }

  public RetrievePatientDocumentRequest idRepositoryUnique(String idRepositoryUnique) {

    this.idRepositoryUnique = idRepositoryUnique;
    return this;
  }

  /**
   * Get idRepositoryUnique
   *
   * @return idRepositoryUnique
   */
  @javax.annotation.Nonnull
  public String getIdRepositoryUnique() {
    return idRepositoryUnique;
  }

  public void setIdRepositoryUnique(String idRepositoryUnique) {
    this.idRepositoryUnique = idRepositoryUnique;
  }

  /**
   * Boxed so that null stays distinct from 0; callers that unbox the getter's result must check
   * for null first.
   */
  public RetrievePatientDocumentRequest idNotificationToValidate(
      Integer idNotificationToValidate) {

    this.idNotificationToValidate = idNotificationToValidate;
    return this;
  }

  /**
   * Vaut Null si aucune notification associés.
   *
   * @return idNotificationToValidate
   */
  @javax.annotation.Nullable
  public Integer getIdNotificationToValidate() {
    return idNotificationToValidate;
  }

  public void setIdNotificationToValidate(Integer idNotificationToValidate) {
    this.idNotificationToValidate = idNotificationToValidate;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() rather than using instanceof keeps subclass instances unequal to this
    // class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RetrievePatientDocumentRequest retrievePatientDocumentRequest =
        (RetrievePatientDocumentRequest) o;
    // Actor and patient compare through their own equals methods. Two requests that differ only in
    // idNotificationToValidate, null in one and 0 in the other, are not equal.
    return Objects.equals(this.actor, retrievePatientDocumentRequest.actor)
        && Objects.equals(this.patient, retrievePatientDocumentRequest.patient)
        && Objects.equals(this.userToken, retrievePatientDocumentRequest.userToken)
        && Objects.equals(this.patientToken, retrievePatientDocumentRequest.patientToken)
        && Objects.equals(this.idDocumentUnique, retrievePatientDocumentRequest.idDocumentUnique)
        && Objects.equals(this.idRepositoryUnique, retrievePatientDocumentRequest.idRepositoryUnique)
        && Objects.equals(
            this.idNotificationToValidate, retrievePatientDocumentRequest.idNotificationToValidate);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the seven fields equals compares, so equal requests hash alike.
    return Objects.hash(
        actor,
        patient,
        userToken,
        patientToken,
        idDocumentUnique,
        idRepositoryUnique,
        idNotificationToValidate);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RetrievePatientDocumentRequest {\n");
    sb.append("    actor: ").append(toIndentedString(actor)).append("\n");
    sb.append("    patient: ").append(toIndentedString(patient)).append("\n");
    sb.append("    userToken: ").append(toIndentedString(userToken)).append("\n");
    sb.append("    patientToken: ").append(toIndentedString(patientToken)).append("\n");
    sb.append("    idDocumentUnique: ").append(toIndentedString(idDocumentUnique)).append("\n");
    sb.append("    idRepositoryUnique: ").append(toIndentedString(idRepositoryUnique)).append("\n");
    // Split across lines only for width; it prints in the same label and value form as the other
    // fields.
    sb.append("    idNotificationToValidate: ")
        .append(toIndentedString(idNotificationToValidate))
        .append("\n");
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
    // Indents nested output such as actor and patient by four spaces after each break; a null
    // field prints as null.
    return o.toString().replace("\n", "\n    ");
  }
}
