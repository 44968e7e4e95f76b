/*
 * Carries six optional request parameters, each mapped by Gson to the JSON key in its
 * SERIALIZED_NAME_ constant, with a fluent method, a getter and a setter for every field. All
 * fields are wrapper or String types, so each can be null, and Gson leaves a field null when its
 * key is absent. equals, hashCode and toString walk the fields in one shared order that differs
 * from declaration order.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.pec.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class ProPossibleRoleRequest {
  public static final String SERIALIZED_NAME_CASE_TYPE_ID = "caseTypeId";
  @SerializedName(SERIALIZED_NAME_CASE_TYPE_ID)
  private Long caseTypeId;

  public static final String SERIALIZED_NAME_IDENTIFIANT = "identifiant";
  @SerializedName(SERIALIZED_NAME_IDENTIFIANT)
  private String identifiant;

  public static final String SERIALIZED_NAME_IS_PATIENT = "isPatient";
  /**
   * Boolean rather than boolean lets the request carry three states: true, false, or null when the
   * value was never given.
   */
  @SerializedName(SERIALIZED_NAME_IS_PATIENT)
  private Boolean isPatient;

  public static final String SERIALIZED_NAME_ORGANIZATION_ID = "organizationId";
  @SerializedName(SERIALIZED_NAME_ORGANIZATION_ID)
  private String organizationId;

  public static final String SERIALIZED_NAME_PATIENT_KEY_H_L7 = "patientKeyHL7";
  @SerializedName(SERIALIZED_NAME_PATIENT_KEY_H_L7)
  private String patientKeyHL7;

  public static final String SERIALIZED_NAME_PROFESSION_ID = "professionId";
  @SerializedName(SERIALIZED_NAME_PROFESSION_ID)
  private String professionId;

  public ProPossibleRoleRequest() {
  }

  public ProPossibleRoleRequest caseTypeId(Long caseTypeId) {
    this.caseTypeId = caseTypeId;
    return this;
  }

  @javax.annotation.Nullable
  public Long getCaseTypeId() {
    return caseTypeId;
  }

  public void setCaseTypeId(Long caseTypeId) {
    this.caseTypeId = caseTypeId;
  }

  public ProPossibleRoleRequest identifiant(String identifiant) {
    this.identifiant = identifiant;
    return this;
  }

  @javax.annotation.Nullable
  public String getIdentifiant() {
    return identifiant;
  }

  public void setIdentifiant(String identifiant) {
    this.identifiant = identifiant;
  }

  public ProPossibleRoleRequest isPatient(Boolean isPatient) {
    this.isPatient = isPatient;
    return this;
  }

  /**
   * The getter is named isIsPatient, but Gson reads and writes the field directly, so the JSON key
   * stays isPatient whatever the accessor is called. Unboxing the result into a boolean throws
   * NullPointerException when the value is null.
   */
  @javax.annotation.Nullable
  public Boolean isIsPatient() {
    return isPatient;
  }

  public void setIsPatient(Boolean isPatient) {
    this.isPatient = isPatient;
  }

  public ProPossibleRoleRequest organizationId(String organizationId) {
    this.organizationId = organizationId;
    return this;
  }

  @javax.annotation.Nullable
  public String getOrganizationId() {
    return organizationId;
  }

  public void setOrganizationId(String organizationId) {
    this.organizationId = organizationId;
  }

  public ProPossibleRoleRequest patientKeyHL7(String patientKeyHL7) {
    this.patientKeyHL7 = patientKeyHL7;
    return this;
  }

  @javax.annotation.Nullable
  public String getPatientKeyHL7() {
    return patientKeyHL7;
  }

  public void setPatientKeyHL7(String patientKeyHL7) {
    this.patientKeyHL7 = patientKeyHL7;
  }

  public ProPossibleRoleRequest professionId(String professionId) {
    this.professionId = professionId;
    return this;
  }

  @javax.annotation.Nullable
  public String getProfessionId() {
    return professionId;
  }

  public void setProfessionId(String professionId) {
    this.professionId = professionId;
  }


  /**
   * All six fields must match. Because isPatient is a Boolean, a null value equals only another
   * null, never false.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ProPossibleRoleRequest proPossibleRoleRequest = (ProPossibleRoleRequest) o;
    return Objects.equals(this.isPatient, proPossibleRoleRequest.isPatient) &&
        Objects.equals(this.identifiant, proPossibleRoleRequest.identifiant) &&
        Objects.equals(this.patientKeyHL7, proPossibleRoleRequest.patientKeyHL7) &&
        Objects.equals(this.organizationId, proPossibleRoleRequest.organizationId) &&
        Objects.equals(this.caseTypeId, proPossibleRoleRequest.caseTypeId) &&
        Objects.equals(this.professionId, proPossibleRoleRequest.professionId);
  }

  /**
   * Uses the same six fields in the same order as equals, so equal requests hash alike. The order
   * also fixes the value, since Objects.hash weighs each position by a power of 31, and reordering
   * would change every hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(isPatient, identifiant, patientKeyHL7, organizationId, caseTypeId, professionId);
  }

  /**
   * A String field containing a line break gets its later lines indented by four spaces. A null
   * field prints as the text null.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Lines follow equals order. The final field and the closing brace are finished by
   * ModelStringHelper.build.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ProPossibleRoleRequest {\n");
    sb.append("    isPatient: ").append(toIndentedString(isPatient)).append("\n");
    sb.append("    identifiant: ").append(toIndentedString(identifiant)).append("\n");
    sb.append("    patientKeyHL7: ").append(toIndentedString(patientKeyHL7)).append("\n");
    sb.append("    organizationId: ").append(toIndentedString(organizationId)).append("\n");
    sb.append("    caseTypeId: ").append(toIndentedString(caseTypeId)).append("\n");
    sb.append("    professionId: ");
    return ModelStringHelper.build(sb, toIndentedString(professionId), "\n}");
  }

}
