/*
 * Holds the four JSON properties of a patient add-or-modify payload, which Gson maps onto private
 * fields through the SERIALIZED_NAME_* keys. Values are written either with chainable methods that
 * return this or with plain setters, and read back through nullable getters. equals, hashCode and
 * toString all work over the same four fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.records.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class AddOrModifyTlmPatient {
  public static final String SERIALIZED_NAME_EC = "ec";
  public static final String SERIALIZED_NAME_PATIENT = "patient";
  public static final String SERIALIZED_NAME_PATIENT_DOMAIN = "patientDomain";
  public static final String SERIALIZED_NAME_PATIENT_IDP = "patientIdp";
  @SerializedName(SERIALIZED_NAME_EC)
  private String ec;
  @SerializedName(SERIALIZED_NAME_PATIENT)
  private PatientRecord patient;
  @SerializedName(SERIALIZED_NAME_PATIENT_DOMAIN)
  private String patientDomain;
  @SerializedName(SERIALIZED_NAME_PATIENT_IDP)
  private String patientIdp;

  /**
   * Indents nested multi-line output by putting four spaces after every newline, so a value whose
   * toString is "a\nb" prints as "a\n    b" under its label; a null value prints as the text null.
   */
  private String toIndentedString(Object o) {
    if (o == null) return "null";
    return o.toString().replace("\n", "\n    ");
  }

  public AddOrModifyTlmPatient ec(String ec) {
    this.ec = ec;
    return this;
  }

    @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Comparing getClass instead of using instanceof means an instance of a subclass is never
    // equal to an instance of this class.
    if (o == null || getClass() != o.getClass()) return false;
    AddOrModifyTlmPatient patient = (AddOrModifyTlmPatient) o;
    // Objects.equals treats two nulls as equal, so two payloads whose fields are all unset compare
    // equal.
    return Objects.equals(this.ec, patient.ec)
        && Objects.equals(this.patientIdp, patient.patientIdp)
        && Objects.equals(this.patientDomain, patient.patientDomain)
        && Objects.equals(this.patient, patient.patient);
    }

  /**
   * EC patient.
   *
   * @return ec
   */
  @Nullable
  public String getEc() {
    return ec;
  }

  /**
   * Get patient.
   *
   * @return patient
   */
  @Nullable
  public PatientRecord getPatient() {
    return patient;
  }

  /**
   * @return patientDomain
   */
  @Nullable
  public String getPatientDomain() {
    return patientDomain;
  }

  /**
   * IdP patient.
   *
   * @return patientIdp
   */
  @Nullable
  public String getPatientIdp() {
    return patientIdp;
  }

  @Override
  public int hashCode() {
    // Hashes exactly the four fields that equals compares, so equal objects get equal hash codes;
    // when a field is added, both lists must change together.
    return Objects.hash(ec, patientIdp, patientDomain, patient);
  }

  public AddOrModifyTlmPatient patient(PatientRecord patient) {
    this.patient = patient;
    return this;
  }

  public AddOrModifyTlmPatient patientDomain(String patientDomain) {
    this.patientDomain = patientDomain;
    return this;
  }

  public AddOrModifyTlmPatient patientIdp(String patientIdp) {
    this.patientIdp = patientIdp;
    return this;
  }

  public void setEc(String ec) {
    this.ec = ec;
  }

  public void setPatient(PatientRecord patient) {
    this.patient = patient;
  }

  public void setPatientDomain(String patientDomain) {
    this.patientDomain = patientDomain;
  }

  public void setPatientIdp(String patientIdp) {
    this.patientIdp = patientIdp;
  }

    @Override
  public String toString() {
      return "class AddOrModifyTlmPatient {\n" +
              "    ec: " +
              toIndentedString(ec) +
              "\n" +
              "    patientIdp: " +
              toIndentedString(patientIdp) +
              "\n" +
              "    patientDomain: " +
              toIndentedString(patientDomain) +
              "\n" +
              "    patient: " +
              toIndentedString(patient) +
              "\n" +
              '}';
  }
}
