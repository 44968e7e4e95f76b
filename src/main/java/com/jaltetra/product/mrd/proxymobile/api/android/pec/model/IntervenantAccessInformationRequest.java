/*
 * Carries five values for one request: a string intervenantId, a Long caseTypeId, a string
 * patientKeyHL7 and two Boolean flags, each mapped by Gson to the JSON key in its constant. Every
 * field has a chaining method that assigns and returns this, a getter and a setter, and all fields
 * start null. equals, hashCode and toString cover all five fields, so two requests built with the
 * same values compare equal and print alike.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.pec.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class IntervenantAccessInformationRequest {

  public static final String SERIALIZED_NAME_INTERVENANT_ID      = "intervenantId";

  public static final String SERIALIZED_NAME_CASE_TYPE_ID        = "caseTypeId";

  public static final String SERIALIZED_NAME_PATIENT_KEY_HL7     = "patientKeyHL7";

  /**
   * The flag keys keep the is prefix in the JSON, because the annotations use the constant text
   * exactly as given.
   */
  public static final String SERIALIZED_NAME_IS_DOSSIER_CONTEXTE = "isDossierContexte";

  public static final String SERIALIZED_NAME_IS_MEDECIN_TRAITANT = "isMedecinTraitant";

  @SerializedName(SERIALIZED_NAME_INTERVENANT_ID)
  private String intervenantId;

  @SerializedName(SERIALIZED_NAME_CASE_TYPE_ID)
  private Long caseTypeId;

  @SerializedName(SERIALIZED_NAME_PATIENT_KEY_HL7)
  private String patientKeyHL7;

  /**
   * Boxed Boolean rather than boolean, so a flag can be absent: null stays distinct from false in
   * equals and prints as null.
   */
  @SerializedName(SERIALIZED_NAME_IS_DOSSIER_CONTEXTE)
  private Boolean isDossierContexte;

  @SerializedName(SERIALIZED_NAME_IS_MEDECIN_TRAITANT)
  private Boolean isMedecinTraitant;

  public IntervenantAccessInformationRequest intervenantId(String intervenantId) {

    this.intervenantId = intervenantId;
    return this;
  }

  @Nullable
  public String getIntervenantId() {
    return intervenantId;
  }

  public void setIntervenantId(String intervenantId) {
    this.intervenantId = intervenantId;
  }


  public IntervenantAccessInformationRequest caseTypeId(Long caseTypeId) {

    this.caseTypeId = caseTypeId;
    return this;
  }

  @Nullable
  public Long getCaseTypeId() {
    return caseTypeId;
  }

  public void setCaseTypeId(Long caseTypeId) {
    this.caseTypeId = caseTypeId;
  }


  public IntervenantAccessInformationRequest patientKeyHL7(String patientKeyHL7) {

    this.patientKeyHL7 = patientKeyHL7;
    return this;
  }

  @Nullable
  public String getPatientKeyHL7() {
    return patientKeyHL7;
  }

  public void setPatientKeyHL7(String patientKeyHL7) {
    this.patientKeyHL7 = patientKeyHL7;
  }


  /**
   * Example chain: .intervenantId("x").caseTypeId(3L).isMedecinTraitant(true) sets three fields
   * and leaves patientKeyHL7 and isDossierContexte null.
   */
  public IntervenantAccessInformationRequest isDossierContexte(Boolean isDossierContexte) {

    this.isDossierContexte = isDossierContexte;
    return this;
  }

  /**
   * Returns the boxed value; unboxing it directly in a condition throws NullPointerException when
   * the flag was never set.
   */
  @Nullable
  public Boolean getIsDossierContexte() {
    return isDossierContexte;
  }

  public void setIsDossierContexte(Boolean isDossierContexte) {
    this.isDossierContexte = isDossierContexte;
  }


  public IntervenantAccessInformationRequest isMedecinTraitant(Boolean isMedecinTraitant) {

    this.isMedecinTraitant = isMedecinTraitant;
    return this;
  }

  @Nullable
  public Boolean getIsMedecinTraitant() {
    return isMedecinTraitant;
  }

  public void setIsMedecinTraitant(Boolean isMedecinTraitant) {
    this.isMedecinTraitant = isMedecinTraitant;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Exact class comparison means an instance of a subclass is never equal to a plain instance of
    // this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    IntervenantAccessInformationRequest intervenantAccessInformationRequest = (IntervenantAccessInformationRequest) o;
    return Objects.equals(this.intervenantId, intervenantAccessInformationRequest.intervenantId)
        && Objects.equals(this.caseTypeId, intervenantAccessInformationRequest.caseTypeId)
        && Objects.equals(this.patientKeyHL7, intervenantAccessInformationRequest.patientKeyHL7)
        && Objects.equals(this.isDossierContexte, intervenantAccessInformationRequest.isDossierContexte)
        && Objects.equals(this.isMedecinTraitant, intervenantAccessInformationRequest.isMedecinTraitant);
  }

  @Override
  public int hashCode() {
    // Argument order matters: each step multiplies the running value by 31 before adding the next
    // field's hash, so swapping two fields changes the result.
    return Objects.hash(intervenantId, caseTypeId, patientKeyHL7, isDossierContexte, isMedecinTraitant);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class IntervenantAccessInformationRequest {\n");
    sb.append("    intervenantId: ").append(toIndentedString(intervenantId)).append("\n");
    sb.append("    caseTypeId: ").append(toIndentedString(caseTypeId)).append("\n");
    sb.append("    patientKeyHL7: ").append(toIndentedString(patientKeyHL7)).append("\n");
    sb.append("    isDossierContexte: ").append(toIndentedString(isDossierContexte)).append("\n");
    sb.append("    isMedecinTraitant: ").append(toIndentedString(isMedecinTraitant)).append("\n");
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
    // A string field holding "a\nb" prints as "a\n    b", so its continuation line stays indented
    // under its label.
    return o.toString().replace("\n", "\n    ");
  }

}
