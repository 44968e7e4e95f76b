/*
 * Holds one record update request as six nullable fields that Gson reads and writes as JSON under
 * the keys in the SERIALIZED_NAME constants, so the JSON shape follows those strings and not the
 * Java field names. Each field can be filled through a chainable method that returns this, or
 * through a void setter; both store the value the same way. equals and hashCode cover the same six
 * fields, so equal requests always hash alike, and toString prints one field per line through
 * toIndentedString.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.coordination.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class RecordUpdateRequest {
  /**
   * Public so other code can refer to the JSON key; changing this string changes the key Gson
   * reads and writes, while renaming the Java field does not.
   */
  public static final String SERIALIZED_NAME_CLOSING_REASON = "closingReason";

  @SerializedName(SERIALIZED_NAME_CLOSING_REASON)
  private String closingReason;

  public static final String SERIALIZED_NAME_NO_REFERRING_DOCTOR = "noReferringDoctor";

  @SerializedName(SERIALIZED_NAME_NO_REFERRING_DOCTOR)
  private Boolean noReferringDoctor;
  
  public static final String SERIALIZED_NAME_ORGANIZATION_ID = "organizationId";

  @SerializedName(SERIALIZED_NAME_ORGANIZATION_ID)
  private String organizationId;

  public static final String SERIALIZED_NAME_PATIENT_ID = "patientId";

  @SerializedName(SERIALIZED_NAME_PATIENT_ID)
  private String patientId;

  public static final String SERIALIZED_NAME_STATE_UPDATE = "stateUpdate";

  @SerializedName(SERIALIZED_NAME_STATE_UPDATE)
  private String stateUpdate;

  public static final String SERIALIZED_NAME_USER_PATIENT = "userPatient";

  @SerializedName(SERIALIZED_NAME_USER_PATIENT)
  private Boolean userPatient;

  /**
   * Leaves every field null; a request built here and never filled serializes with no values set.
   */
  public RecordUpdateRequest() {
  }

  public RecordUpdateRequest closingReason(String closingReason) {
    this.closingReason = closingReason;

    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Comparing getClass rather than using instanceof means a subclass instance is never equal to
    // a plain RecordUpdateRequest, even when every field matches.
    if (o == null || getClass() != o.getClass()) return false;
    RecordUpdateRequest recordUpdateRequest = (RecordUpdateRequest) o;
    // Objects.equals treats two nulls as equal, so two freshly constructed requests compare equal.
    return Objects.equals(this.patientId, recordUpdateRequest.patientId)
        && Objects.equals(this.userPatient, recordUpdateRequest.userPatient)
        && Objects.equals(this.stateUpdate, recordUpdateRequest.stateUpdate)
        && Objects.equals(this.closingReason, recordUpdateRequest.closingReason)
        && Objects.equals(this.organizationId, recordUpdateRequest.organizationId)
        && Objects.equals(this.noReferringDoctor, recordUpdateRequest.noReferringDoctor);
  }

  /**
   * Motif de clôture
   *
   * @return closingReason
   */
  @javax.annotation.Nullable
  public String getClosingReason() {
    return closingReason;
  }

  /**
   * Organization id
   *
   * @return organizationId
   */
  @javax.annotation.Nonnull
  public String getOrganizationId() {
    return organizationId;
  }

  /**
   * Patient ID
   *
   * @return patientId
   */
  @javax.annotation.Nonnull
  public String getPatientId() {
    return patientId;
  }

  /**
   * Etat
   *
   * @return stateUpdate
   */
  @javax.annotation.Nonnull
  public String getStateUpdate() {
    return stateUpdate;
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares; when a field is added, add it to both methods or
    // equal objects could hash differently.
    return Objects.hash(patientId, userPatient, stateUpdate, closingReason, organizationId, noReferringDoctor);
  }

  /**
   * Pas de mdt
   *
   * @return noReferringDoctor
   */
  @javax.annotation.Nullable
  public Boolean isNoReferringDoctor() {
    // A caller that unboxes this into a primitive boolean gets a NullPointerException when the
    // flag was never set.
    return noReferringDoctor;
  }

  /**
   * Porteur
   *
   * @return userPatient
   */
  @javax.annotation.Nullable
  public Boolean isUserPatient() {
    return userPatient;
  }

  public RecordUpdateRequest noReferringDoctor(Boolean noReferringDoctor) {
    this.noReferringDoctor = noReferringDoctor;

    return this;
  }

  public RecordUpdateRequest organizationId(String organizationId) {
    this.organizationId = organizationId;

    return this;
  }

  public RecordUpdateRequest patientId(String patientId) {
    this.patientId = patientId;

    return this;
  }

  public void setClosingReason(String closingReason) {
    this.closingReason = closingReason;
  }

  public void setNoReferringDoctor(Boolean noReferringDoctor) {
    this.noReferringDoctor = noReferringDoctor;
  }

  public void setOrganizationId(String organizationId) {
    this.organizationId = organizationId;
  }

  public void setPatientId(String patientId) {
    this.patientId = patientId;
  }

  public void setStateUpdate(String stateUpdate) {
    this.stateUpdate = stateUpdate;
  }

  public void setUserPatient(Boolean userPatient) {
    this.userPatient = userPatient;
  }

  public RecordUpdateRequest stateUpdate(String stateUpdate) {
    this.stateUpdate = stateUpdate;

    return this;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RecordUpdateRequest {\n");
    // Fields print in the order equals compares them, not the order they are declared; with only
    // patientId set to p1, this line reads "    patientId: p1" and the other five print null.
    sb.append("    patientId: ").append(toIndentedString(patientId)).append("\n");
    sb.append("    userPatient: ").append(toIndentedString(userPatient)).append("\n");
    sb.append("    stateUpdate: ").append(toIndentedString(stateUpdate)).append("\n");
    sb.append("    closingReason: ").append(toIndentedString(closingReason)).append("\n");
    sb.append("    organizationId: ").append(toIndentedString(organizationId)).append("\n");
    sb.append("    noReferringDoctor: ").append(toIndentedString(noReferringDoctor)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  public RecordUpdateRequest userPatient(Boolean userPatient) {
    this.userPatient = userPatient;

    return this;
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the text null instead of failing on a call to toString.
    if (o == null) {
      return "null";
    }
    // Indents every continuation line of a multi-line value so it stays nested under its label;
    // for example "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

}
