/*
 * Holds a request payload of two String ids, patientId and organizationId, and a list of consent
 * values, each mapped by Gson to its named JSON key. Scalars are set by fluent methods or setters.
 * Consents can be replaced whole or grown one item at a time through addConsentsItem. equals,
 * hashCode and toString all use the three fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.coordination.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class RecordCreationByPatientRequest {

  public static final String SERIALIZED_NAME_PATIENT_ID      = "patientId";

  public static final String SERIALIZED_NAME_ORGANIZATION_ID = "organizationId";

  public static final String SERIALIZED_NAME_CONSENTS        = "consents";

  @SerializedName(SERIALIZED_NAME_PATIENT_ID)
  private String patientId;

  @SerializedName(SERIALIZED_NAME_ORGANIZATION_ID)
  private String organizationId;

  /**
   * Starts null. Gson by default leaves a null field out of its output, so a request with no
   * consents added carries no consents key unless the Gson instance serializes nulls.
   */
  @SerializedName(SERIALIZED_NAME_CONSENTS)
  private List<ConsentementValue> consents = null;

  public RecordCreationByPatientRequest patientId(String patientId) {

    this.patientId = patientId;
    return this;
  }

  @Nullable
  public String getPatientId() {
    return patientId;
  }

  public void setPatientId(String patientId) {
    this.patientId = patientId;
  }


  public RecordCreationByPatientRequest organizationId(String organizationId) {

    this.organizationId = organizationId;
    return this;
  }

  @Nullable
  public String getOrganizationId() {
    return organizationId;
  }

  public void setOrganizationId(String organizationId) {
    this.organizationId = organizationId;
  }


  /**
   * Stores the caller's list itself, so later addConsentsItem calls append to that same list and
   * the caller sees the change.
   */
  public RecordCreationByPatientRequest consents(List<ConsentementValue> consents) {

    this.consents = consents;
    return this;
  }

  /**
   * Creates an ArrayList only when consents is null, then appends; for example,
   * addConsentsItem(a).addConsentsItem(b) on a fresh request yields [a, b].
   */
  public RecordCreationByPatientRequest addConsentsItem(ConsentementValue consentsItem) {
    if (this.consents == null) {
      this.consents = new ArrayList<>();
    }
    this.consents.add(consentsItem);
    return this;
  }

  /**
   * Returns the live list, not a copy, so edits made through it change this request's equality and
   * hash.
   */
  @Nullable
  public List<ConsentementValue> getConsents() {
    return consents;
  }

  public void setConsents(List<ConsentementValue> consents) {
    this.consents = consents;
  }


  /**
   * List equality is ordered, so consents [a, b] and [b, a] make two otherwise matching requests
   * unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RecordCreationByPatientRequest recordCreationByPatientRequest = (RecordCreationByPatientRequest) o;
    return Objects.equals(this.patientId, recordCreationByPatientRequest.patientId)
        && Objects.equals(this.organizationId, recordCreationByPatientRequest.organizationId)
        && Objects.equals(this.consents, recordCreationByPatientRequest.consents);
  }

  @Override
  public int hashCode() {
    return Objects.hash(patientId, organizationId, consents);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RecordCreationByPatientRequest {\n");
    sb.append("    patientId: ").append(toIndentedString(patientId)).append("\n");
    sb.append("    organizationId: ").append(toIndentedString(organizationId)).append("\n");
    sb.append("    consents: ").append(toIndentedString(consents)).append("\n");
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
