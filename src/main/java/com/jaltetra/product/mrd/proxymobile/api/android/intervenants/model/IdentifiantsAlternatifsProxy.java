/*
 * Groups alternative identifiers for one person: the strings insC, numeroDossierPharmaceutique,
 * ssn and ssnStatut, the OffsetDateTime insCDtCalcul, and two nested objects, an
 * IdentifiantNationalSanteClientProxy under ins and an InfoDebiteurPatientProxy under
 * debiteurPatient. Gson maps each field to the JSON key in its SERIALIZED_NAME constant. Each of
 * the seven fields has a fluent method returning this, a getter and a void setter. Nested objects
 * are stored by reference, so changing the ins object after passing it in also changes what this
 * instance holds, prints and compares. toString, equals and hashCode walk all seven fields in
 * declaration order.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * IdentifiantsAlternatifsProxy
 */

public class IdentifiantsAlternatifsProxy {
  public static final String SERIALIZED_NAME_INS_C = "insC";
  @SerializedName(SERIALIZED_NAME_INS_C)
  private String insC;

  public static final String SERIALIZED_NAME_INS_C_DT_CALCUL = "insCDtCalcul";
  @SerializedName(SERIALIZED_NAME_INS_C_DT_CALCUL)
  private OffsetDateTime insCDtCalcul;

  public static final String SERIALIZED_NAME_NUMERO_DOSSIER_PHARMACEUTIQUE = "numeroDossierPharmaceutique";
  @SerializedName(SERIALIZED_NAME_NUMERO_DOSSIER_PHARMACEUTIQUE)
  private String numeroDossierPharmaceutique;

  public static final String SERIALIZED_NAME_SSN = "ssn";
  @SerializedName(SERIALIZED_NAME_SSN)
  private String ssn;

  public static final String SERIALIZED_NAME_SSN_STATUT = "ssnStatut";
  @SerializedName(SERIALIZED_NAME_SSN_STATUT)
  private String ssnStatut;

  public static final String SERIALIZED_NAME_INS = "ins";
  @SerializedName(SERIALIZED_NAME_INS)
  private IdentifiantNationalSanteClientProxy ins;

  public static final String SERIALIZED_NAME_DEBITEUR_PATIENT = "debiteurPatient";
  @SerializedName(SERIALIZED_NAME_DEBITEUR_PATIENT)
  private InfoDebiteurPatientProxy debiteurPatient;

  public IdentifiantsAlternatifsProxy() {
  }

  public IdentifiantsAlternatifsProxy insC(String insC) {
    this.insC = insC;
    return this;
  }

  /**
   * Get insC
   * @return insC
   */
  @Nullable
  public String getInsC() {
    return this.insC;
  }


  public void setInsC(String insC) {
    this.insC = insC;
  }

  /**
   * insCDtCalcul is stored as given and is never checked against insC; either one can be set
   * without the other.
   */
  public IdentifiantsAlternatifsProxy insCDtCalcul(OffsetDateTime insCDtCalcul) {
    this.insCDtCalcul = insCDtCalcul;
    return this;
  }

  /**
   * Get insCDtCalcul
   * @return insCDtCalcul
   */
  @Nullable
  public OffsetDateTime getInsCDtCalcul() {
    return this.insCDtCalcul;
  }

  public void setInsCDtCalcul(OffsetDateTime insCDtCalcul) {
    this.insCDtCalcul = insCDtCalcul;
  }

  public IdentifiantsAlternatifsProxy numeroDossierPharmaceutique(String numeroDossierPharmaceutique) {
    this.numeroDossierPharmaceutique = numeroDossierPharmaceutique;
    return this;
  }

  /**
   * Get numeroDossierPharmaceutique
   * @return numeroDossierPharmaceutique
   */
  @Nullable
  public String getNumeroDossierPharmaceutique() {
    return this.numeroDossierPharmaceutique;
  }

  public void setNumeroDossierPharmaceutique(String numeroDossierPharmaceutique) {
    this.numeroDossierPharmaceutique = numeroDossierPharmaceutique;
  }

  public IdentifiantsAlternatifsProxy ssn(String ssn) {
    this.ssn = ssn;
    return this;
  }

  /**
   * Get ssn
   * @return ssn
   */
  @Nullable
  public String getSsn() {
    return this.ssn;
  }

  public void setSsn(String ssn) {
    this.ssn = ssn;
  }

  public IdentifiantsAlternatifsProxy ssnStatut(String ssnStatut) {
    this.ssnStatut = ssnStatut;
    return this;
  }

  /**
   * Get ssnStatut
   * @return ssnStatut
   */
  @Nullable
  public String getSsnStatut() {
    return this.ssnStatut;
  }

  public void setSsnStatut(String ssnStatut) {
    this.ssnStatut = ssnStatut;
  }

  /**
   * Keeps the caller's instance, not a copy, so later setNumeroNir or similar calls on that object
   * show up here.
   */
  public IdentifiantsAlternatifsProxy ins(IdentifiantNationalSanteClientProxy ins) {
    this.ins = ins;
    return this;
  }

  /**
   * Get ins
   * @return ins
   */
  @Nullable
  public IdentifiantNationalSanteClientProxy getIns() {
    return this.ins;
  }

  public void setIns(IdentifiantNationalSanteClientProxy ins) {
    this.ins = ins;
  }

  public IdentifiantsAlternatifsProxy debiteurPatient(InfoDebiteurPatientProxy debiteurPatient) {
    this.debiteurPatient = debiteurPatient;
    return this;
  }

  /**
   * Get debiteurPatient
   * @return debiteurPatient
   */
  @Nullable
  public InfoDebiteurPatientProxy getDebiteurPatient() {
    return this.debiteurPatient;
  }

  public void setDebiteurPatient(InfoDebiteurPatientProxy debiteurPatient) {
    this.debiteurPatient = debiteurPatient;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class IdentifiantsAlternatifsProxy {\n");
    sb.append("    insC: ").append(toIndentedString(insC)).append("\n");
    sb.append("    insCDtCalcul: ").append(toIndentedString(insCDtCalcul)).append("\n");
    sb.append("    numeroDossierPharmaceutique: ").append(toIndentedString(numeroDossierPharmaceutique)).append("\n");
    sb.append("    ssn: ").append(toIndentedString(ssn)).append("\n");
    sb.append("    ssnStatut: ").append(toIndentedString(ssnStatut)).append("\n");
    // ins prints across several lines; toIndentedString pushes its field lines to eight spaces and
    // its closing brace to four, giving "    ins: class IdentifiantNationalSanteClientProxy {"
    // followed by "        numeroNir: null" and so on, then "    }".
    sb.append("    ins: ").append(toIndentedString(ins)).append("\n");
    // debiteurPatient goes through the same indenting, so its layout depends on how
    // InfoDebiteurPatientProxy's own toString breaks lines.
    sb.append("    debiteurPatient: ").append(toIndentedString(debiteurPatient)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    IdentifiantsAlternatifsProxy identifiantsAlternatifsProxy = (IdentifiantsAlternatifsProxy) o;
    // The nested ins and debiteurPatient are compared by their own equals. For ins, that means all
    // five identifier fields must match, including both dates with their offsets; a single
    // differing field anywhere makes the whole result false.
    return Objects.equals(this.insC, identifiantsAlternatifsProxy.insC) &&
        Objects.equals(this.insCDtCalcul, identifiantsAlternatifsProxy.insCDtCalcul) &&
        Objects.equals(this.numeroDossierPharmaceutique, identifiantsAlternatifsProxy.numeroDossierPharmaceutique) &&
        Objects.equals(this.ssn, identifiantsAlternatifsProxy.ssn) &&
        Objects.equals(this.ssnStatut, identifiantsAlternatifsProxy.ssnStatut) &&
        Objects.equals(this.ins, identifiantsAlternatifsProxy.ins) &&
        Objects.equals(this.debiteurPatient, identifiantsAlternatifsProxy.debiteurPatient);
  }

  @Override
  public int hashCode() {
    // Objects.hash calls hashCode on ins and debiteurPatient, so the hash depends on those classes
    // and changes if a nested object is mutated after this one is put into a hash-based
    // collection.
    return Objects.hash(insC, insCDtCalcul, numeroDossierPharmaceutique, ssn, ssnStatut, ins, debiteurPatient);
  }

}
