/*
 * Holds one set of alternative patient identifiers as a data object that Gson reads from and
 * writes to JSON, each field under its @SerializedName key. Two fields are nested objects,
 * InfoDebiteurPatientProxy and IdentifiantNationalSanteClientProxy, mapped as nested JSON objects.
 * The others are strings and one OffsetDateTime. Each field can be set through a void setter or
 * through a same-named fluent method that returns this, so calls chain. equals and hashCode cover
 * the same seven fields, and toString prints them one per line, re-indenting nested multi-line
 * text through toIndentedString.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.entourage.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.Objects;

import javax.annotation.Nullable;

public class IdentifiantsAlternatifsProxy {
  /**
   * Each SERIALIZED_NAME_ constant repeats the key in the annotation below it. Gson reads only the
   * annotation, so renaming a JSON key means changing both.
   */
  public static final String SERIALIZED_NAME_DEBITEUR_PATIENT = "debiteurPatient";
  @SerializedName("debiteurPatient")
  private InfoDebiteurPatientProxy debiteurPatient;

  public static final String SERIALIZED_NAME_INS = "ins";
  @SerializedName("ins")
  private IdentifiantNationalSanteClientProxy ins;

  public static final String SERIALIZED_NAME_INS_C = "insC";
  @SerializedName("insC")
  private String insC;

  public static final String SERIALIZED_NAME_INS_C_DT_CALCUL = "insCDtCalcul";
  @SerializedName("insCDtCalcul")
  private OffsetDateTime insCDtCalcul;

  public static final String SERIALIZED_NAME_NUMERO_DOSSIER_PHARMACEUTIQUE = "numeroDossierPharmaceutique";
  @SerializedName("numeroDossierPharmaceutique")
  private String numeroDossierPharmaceutique;

  public static final String SERIALIZED_NAME_SSN = "ssn";
  @SerializedName("ssn")
  private String ssn;

  public static final String SERIALIZED_NAME_SSN_STATUT = "ssnStatut";
  @SerializedName("ssnStatut")
  private String ssnStatut;

  /**
   * Fluent form of setDebiteurPatient: it stores the value and returns this, so a caller can write
   * new IdentifiantsAlternatifsProxy().ssn(a).ssnStatut(b) as one expression.
   */
  public IdentifiantsAlternatifsProxy debiteurPatient(InfoDebiteurPatientProxy debiteurPatient) {

    this.debiteurPatient = debiteurPatient;
    return this;
  }

   /**
   * Get debiteurPatient
   * @return debiteurPatient
  **/
  @Nullable
  public InfoDebiteurPatientProxy getDebiteurPatient() {
    // Null when the key was absent or null in the JSON, or when nothing set it, so callers check
    // before dereferencing.
    return debiteurPatient;
  }


  public void setDebiteurPatient(InfoDebiteurPatientProxy debiteurPatient) {
    this.debiteurPatient = debiteurPatient;
  }


  public IdentifiantsAlternatifsProxy ins(IdentifiantNationalSanteClientProxy ins) {

    this.ins = ins;
    return this;
  }

   /**
   * Get ins
   * @return ins
  **/
  @Nullable
  public IdentifiantNationalSanteClientProxy getIns() {
    return ins;
  }


  public void setIns(IdentifiantNationalSanteClientProxy ins) {
    this.ins = ins;
  }


  @Nullable
  public String getInsC() {
    return insC;
  }

  public void setInsC(String insC) {
    this.insC = insC;
  }

  public IdentifiantsAlternatifsProxy insC(String insC) {

    this.insC = insC;
    return this;
  }

   /**
   * Get insCDtCalcul
   * @return insCDtCalcul
  **/
  @Nullable
  public OffsetDateTime getInsCDtCalcul() {
    return insCDtCalcul;
  }


  public void setInsCDtCalcul(OffsetDateTime insCDtCalcul) {
    this.insCDtCalcul = insCDtCalcul;
  }


  public IdentifiantsAlternatifsProxy insCDtCalcul(OffsetDateTime insCDtCalcul) {

    this.insCDtCalcul = insCDtCalcul;
    return this;
  }

   /**
   * Get numeroDossierPharmaceutique
   * @return numeroDossierPharmaceutique
  **/
  @Nullable
  public String getNumeroDossierPharmaceutique() {
    return numeroDossierPharmaceutique;
  }


  public void setNumeroDossierPharmaceutique(String numeroDossierPharmaceutique) {
    this.numeroDossierPharmaceutique = numeroDossierPharmaceutique;
  }


  public IdentifiantsAlternatifsProxy numeroDossierPharmaceutique(String numeroDossierPharmaceutique) {

    this.numeroDossierPharmaceutique = numeroDossierPharmaceutique;
    return this;
  }

   /**
   * Get ssn
   * @return ssn
  **/
  @Nullable
  public String getSsn() {
    return ssn;
  }


  public void setSsn(String ssn) {
    this.ssn = ssn;
  }


  public IdentifiantsAlternatifsProxy ssn(String ssn) {

    this.ssn = ssn;
    return this;
  }

   /**
   * Get ssnStatut
   * @return ssnStatut
  **/
  @Nullable
  public String getSsnStatut() {
    return ssnStatut;
  }


  public void setSsnStatut(String ssnStatut) {
    this.ssnStatut = ssnStatut;
  }


  public IdentifiantsAlternatifsProxy ssnStatut(String ssnStatut) {

    this.ssnStatut = ssnStatut;
    return this;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Requires the exact same runtime class, so a subclass instance never equals a plain one,
    // which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    IdentifiantsAlternatifsProxy identifiantsAlternatifs = (IdentifiantsAlternatifsProxy) o;
    // All seven fields must match under Objects.equals, where two nulls count as equal and a null
    // against a value does not. The nested ins and debiteurPatient are compared through their own
    // equals methods.
    return Objects.equals(this.insC, identifiantsAlternatifs.insC) &&
        Objects.equals(this.insCDtCalcul, identifiantsAlternatifs.insCDtCalcul) &&
        Objects.equals(this.numeroDossierPharmaceutique, identifiantsAlternatifs.numeroDossierPharmaceutique) &&
        Objects.equals(this.ssn, identifiantsAlternatifs.ssn) &&
        Objects.equals(this.ssnStatut, identifiantsAlternatifs.ssnStatut) &&
        Objects.equals(this.ins, identifiantsAlternatifs.ins) &&
        Objects.equals(this.debiteurPatient, identifiantsAlternatifs.debiteurPatient);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, so equal objects hash alike. A field added
    // to one method must be added to the other, or hash-based sets and maps misbehave.
    return Objects.hash(insC, insCDtCalcul, numeroDossierPharmaceutique, ssn, ssnStatut, ins, debiteurPatient);
  }


  @Override
  public String toString() {
     
    // Builds "class IdentifiantsAlternatifsProxy {", then one four-space-indented "name: value"
    // line per field, then "}". Fields are listed in the order equals uses, not in declaration
    // order.
    StringBuilder builder=new StringBuilder();
    builder.append("class IdentifiantsAlternatifsProxy {");
    builder.append("\n");
    builder.append("    insC: ").append(toIndentedString(insC)).append("\n");
    builder.append("    insCDtCalcul: ").append(toIndentedString(insCDtCalcul)).append("\n");
    builder.append("    numeroDossierPharmaceutique: ").append(toIndentedString(numeroDossierPharmaceutique)).append("\n");
    builder.append("    ssn: ").append(toIndentedString(ssn)).append("\n");
    builder.append("    ssnStatut: ").append(toIndentedString(ssnStatut)).append("\n");
    // ins and debiteurPatient print through their own multi-line toString, which toIndentedString
    // shifts so the inner lines nest under this field's label.
    builder.append("    ins: ").append(toIndentedString(ins)).append("\n");
    builder.append("    debiteurPatient: ").append(toIndentedString(debiteurPatient)).append("\n");
    builder.append("}");
    return builder.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
	// A null field prints as the word null instead of throwing on toString.
	if (o == null) {
	  return "null";
	}
	// Adds four spaces after each newline but not before the first line, because that line follows
	// a label already printed. For example, 'class X {\n    a: 1\n}' becomes 'class X {\n
	// a: 1\n    }'.
	return o.toString().replace("\n", "\n    ");
  }

}
