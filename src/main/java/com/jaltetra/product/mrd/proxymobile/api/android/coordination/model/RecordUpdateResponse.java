/*
 * Holds the answer to a record update as seven nullable fields mapped to JSON by Gson through the
 * SERIALIZED_NAME constants. Five of these fields share names and JSON keys with
 * RecordUpdateRequest; recordUpdated and recordUrl appear only here. Values are set through
 * chainable methods returning this or through void setters, and each getter simply returns the
 * stored field. equals, hashCode and toString all use the same seven fields in the same order.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.coordination.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class RecordUpdateResponse {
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

  /**
   * The JSON key Gson uses for recordUpdated; other code can reuse the constant instead of
   * repeating the string.
   */
  public static final String SERIALIZED_NAME_RECORD_UPDATED = "recordUpdated";

  /**
   * Boolean rather than boolean, so a response without this key keeps null rather than defaulting
   * to false.
   */
  @SerializedName(SERIALIZED_NAME_RECORD_UPDATED)
  private Boolean recordUpdated;

  public static final String SERIALIZED_NAME_RECORD_URL = "recordUrl";

  @SerializedName(SERIALIZED_NAME_RECORD_URL)
  private String recordUrl;

  public static final String SERIALIZED_NAME_STATE_UPDATE = "stateUpdate";

  @SerializedName(SERIALIZED_NAME_STATE_UPDATE)
  private String stateUpdate;

  /**
   * Leaves all seven fields null until a setter, a chainable method or Gson fills them.
   */
  public RecordUpdateResponse() {
  }

  public RecordUpdateResponse closingReason(String closingReason) {
    this.closingReason = closingReason;

    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // The getClass test rejects null and any other class, subclasses included, before the cast, so
    // the cast cannot fail.
    if (o == null || getClass() != o.getClass()) return false;
    RecordUpdateResponse recordUpdateResponse = (RecordUpdateResponse) o;
    // Two responses are equal only when all seven fields match, with two nulls counting as a match
    // for a field.
    return Objects.equals(this.recordUpdated, recordUpdateResponse.recordUpdated)
        && Objects.equals(this.recordUrl, recordUpdateResponse.recordUrl)
        && Objects.equals(this.patientId, recordUpdateResponse.patientId)
        && Objects.equals(this.stateUpdate, recordUpdateResponse.stateUpdate)
        && Objects.equals(this.closingReason, recordUpdateResponse.closingReason)
        && Objects.equals(this.organizationId, recordUpdateResponse.organizationId)
        && Objects.equals(this.noReferringDoctor, recordUpdateResponse.noReferringDoctor);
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
  @javax.annotation.Nullable
  public String getOrganizationId() {
    return organizationId;
  }

  /**
   * Patient ID
   *
   * @return patientId
   */
  @javax.annotation.Nullable
  public String getPatientId() {
    return patientId;
  }

  /**
   * URL du record
   *
   * @return recordUrl
   */
  @javax.annotation.Nullable
  public String getRecordUrl() {
    return recordUrl;
  }

  /**
   * Etat
   *
   * @return stateUpdate
   */
  @javax.annotation.Nullable
  public String getStateUpdate() {
    return stateUpdate;
  }

  @Override
  public int hashCode() {
    // Uses the same seven fields as equals, keeping the rule that equal responses have equal hash
    // codes; a response with every field null still gets a fixed hash.
    return Objects.hash(recordUpdated, recordUrl, patientId, stateUpdate, closingReason, organizationId, noReferringDoctor);
  }

  /**
   * Pas de mdt
   *
   * @return noReferringDoctor
   */
  @javax.annotation.Nullable
  public Boolean isNoReferringDoctor() {
    return noReferringDoctor;
  }

  /**
   * Mise à jour du record
   *
   * @return recordUpdated
   */
  @javax.annotation.Nullable
  public Boolean isRecordUpdated() {
    // Returns the wrapper as stored, so null means the value was never set or was absent from the
    // JSON; unboxing that null throws a NullPointerException.
    return recordUpdated;
  }

  public RecordUpdateResponse noReferringDoctor(Boolean noReferringDoctor) {
    this.noReferringDoctor = noReferringDoctor;

    return this;
  }

  public RecordUpdateResponse organizationId(String organizationId) {
    this.organizationId = organizationId;

    return this;
  }

  public RecordUpdateResponse patientId(String patientId) {
    this.patientId = patientId;

    return this;
  }

  /**
   * Returns the same object, so calls chain: new
   * RecordUpdateResponse().recordUpdated(true).recordUrl(url) builds one response in a single
   * expression.
   */
  public RecordUpdateResponse recordUpdated(Boolean recordUpdated) {
    this.recordUpdated = recordUpdated;

    return this;
  }

  public RecordUpdateResponse recordUrl(String recordUrl) {
    this.recordUrl = recordUrl;

    return this;
  }

  /**
   * Has the same effect as closingReason(String) but returns nothing, for callers that use plain
   * setters.
   */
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

  public void setRecordUpdated(Boolean recordUpdated) {
    this.recordUpdated = recordUpdated;
  }

  public void setRecordUrl(String recordUrl) {
    this.recordUrl = recordUrl;
  }

  public void setStateUpdate(String stateUpdate) {
    this.stateUpdate = stateUpdate;
  }

  public RecordUpdateResponse stateUpdate(String stateUpdate) {
    this.stateUpdate = stateUpdate;

    return this;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RecordUpdateResponse {\n");
    // Each value passes through toIndentedString, so a null prints as null and a value containing
    // line breaks stays indented under its label.
    sb.append("    recordUpdated: ").append(toIndentedString(recordUpdated)).append("\n");
    sb.append("    recordUrl: ").append(toIndentedString(recordUrl)).append("\n");
    sb.append("    patientId: ").append(toIndentedString(patientId)).append("\n");
    sb.append("    stateUpdate: ").append(toIndentedString(stateUpdate)).append("\n");
    sb.append("    closingReason: ").append(toIndentedString(closingReason)).append("\n");
    sb.append("    organizationId: ").append(toIndentedString(organizationId)).append("\n");
    sb.append("    noReferringDoctor: ").append(toIndentedString(noReferringDoctor)).append("\n");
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
    // Adds four spaces after each line break so multi-line text nests inside the braces; "x\ny"
    // becomes "x\n    y".
    return o.toString().replace("\n", "\n    ");
  }

}
