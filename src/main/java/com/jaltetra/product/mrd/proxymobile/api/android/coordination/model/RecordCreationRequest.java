/*
 * Carries the fields of a record creation request: patient and organization identifiers, a Boolean
 * flag and two lists, each bound by Gson to the JSON key held in the matching SERIALIZED_NAME
 * constant. Callers fill it either through chained methods that set a field and return this
 * instance, or through plain setters. Both write the same field, so the last call wins. Every
 * field starts null, and equals, hashCode and toString read the five fields in one fixed order.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.coordination.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class RecordCreationRequest {

  public static final String SERIALIZED_NAME_PATIENT_ID      = "patientId";

  public static final String SERIALIZED_NAME_IS_USER_PATIENT = "isUserPatient";

  public static final String SERIALIZED_NAME_ORGANIZATION_ID = "organizationId";

  public static final String SERIALIZED_NAME_CONSENTS        = "consents";

  public static final String SERIALIZED_NAME_INTERVENANTS    = "intervenants";

  @SerializedName(SERIALIZED_NAME_PATIENT_ID)
  private String patientId;

  @SerializedName(SERIALIZED_NAME_IS_USER_PATIENT)
  private Boolean isUserPatient;

  @SerializedName(SERIALIZED_NAME_ORGANIZATION_ID)
  private String organizationId;

  @SerializedName(SERIALIZED_NAME_CONSENTS)
  private List<ConsentementValue> consents = null;

  @SerializedName(SERIALIZED_NAME_INTERVENANTS)
  private List<MemberAddModify> intervenants = null;

  public RecordCreationRequest patientId(String patientId) {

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


  public RecordCreationRequest isUserPatient(Boolean isUserPatient) {

    this.isUserPatient = isUserPatient;
    return this;
  }

  @Nullable
  public Boolean getIsUserPatient() {
    return isUserPatient;
  }

  public void setIsUserPatient(Boolean isUserPatient) {
    this.isUserPatient = isUserPatient;
  }


  public RecordCreationRequest organizationId(String organizationId) {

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
   * Stores the caller's list itself, not a copy, so later changes to that list show up in this
   * request; passing null drops any items added before.
   */
  public RecordCreationRequest consents(List<ConsentementValue> consents) {

    this.consents = consents;
    return this;
  }

  /**
   * Creates an ArrayList on the first call, so two calls on a fresh request give a list of size 2;
   * after consents(list) the items go into the caller's list, which throws if it is unmodifiable.
   */
  public RecordCreationRequest addConsentsItem(ConsentementValue consentsItem) {
    if (this.consents == null) {
      this.consents = new ArrayList<>();
    }
    this.consents.add(consentsItem);
    return this;
  }

  @Nullable
  public List<ConsentementValue> getConsents() {
    return consents;
  }

  public void setConsents(List<ConsentementValue> consents) {
    this.consents = consents;
  }


  public RecordCreationRequest intervenants(List<MemberAddModify> intervenants) {

    this.intervenants = intervenants;
    return this;
  }

  /**
   * Same lazy creation as addConsentsItem, applied to intervenants.
   */
  public RecordCreationRequest addIntervenantsItem(MemberAddModify intervenantsItem) {
    if (this.intervenants == null) {
      this.intervenants = new ArrayList<>();
    }
    this.intervenants.add(intervenantsItem);
    return this;
  }

  @Nullable
  public List<MemberAddModify> getIntervenants() {
    return intervenants;
  }

  public void setIntervenants(List<MemberAddModify> intervenants) {
    this.intervenants = intervenants;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass rather than instanceof means a subclass instance is never equal to this class,
    // which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RecordCreationRequest recordCreationRequest = (RecordCreationRequest) o;
    // Lists compare element by element in order, so the same consents added in another order make
    // two requests unequal.
    return Objects.equals(this.patientId, recordCreationRequest.patientId)
        && Objects.equals(this.isUserPatient, recordCreationRequest.isUserPatient)
        && Objects.equals(this.organizationId, recordCreationRequest.organizationId)
        && Objects.equals(this.consents, recordCreationRequest.consents)
        && Objects.equals(this.intervenants, recordCreationRequest.intervenants);
  }

  @Override
  public int hashCode() {
    return Objects.hash(patientId, isUserPatient, organizationId, consents, intervenants);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RecordCreationRequest {\n");
    sb.append("    patientId: ").append(toIndentedString(patientId)).append("\n");
    sb.append("    isUserPatient: ").append(toIndentedString(isUserPatient)).append("\n");
    sb.append("    organizationId: ").append(toIndentedString(organizationId)).append("\n");
    sb.append("    consents: ").append(toIndentedString(consents)).append("\n");
    sb.append("    intervenants: ").append(toIndentedString(intervenants)).append("\n");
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
    // A nested value printing "class X {\n    a: 1\n}" comes out with its inner lines shifted four
    // more spaces, so it lines up under the field label.
    return o.toString().replace("\n", "\n    ");
  }

}
