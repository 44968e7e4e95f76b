/*
 * Holds a patient's alternative identifiers as a Gson-mapped object, with each field read and
 * written under the JSON key in its @SerializedName annotation. Every field can be set two ways: a
 * void setter, or a fluent method of the same name that returns this so calls can be chained.
 * Getters return the stored value, which is null for any field never set, since nothing is
 * validated or defaulted. equals, hashCode and toString all cover the same seven fields, and
 * toString passes nested objects through toIndentedString so their own multi-line output stays
 * aligned.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.parcours.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.Objects;

import javax.annotation.Nullable;

public class IdentifiantsAlternatifsProxy {
    /**
     * Each SERIALIZED_NAME_ constant repeats the key of the annotation just below it; the two are
     * separate literals, so renaming one without the other makes them disagree.
     */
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

    public static final String SERIALIZED_NAME_INS = "ins";
    /**
     * Nested object, written as a JSON object under "ins" rather than as a flat value.
     */
    @SerializedName("ins")
    private IdentifiantNationalSanteClientProxy ins;

    public static final String SERIALIZED_NAME_DEBITEUR_PATIENT = "debiteurPatient";
    /**
     * Its type compares by field values, so two holders with equal but distinct debtor objects are
     * still equal here.
     */
    @SerializedName("debiteurPatient")
    private InfoDebiteurPatientProxy debiteurPatient;

    /**
     * Same effect as setDebiteurPatient but returns this, allowing for example new
     * IdentifiantsAlternatifsProxy().insC(a).ssn(b).debiteurPatient(d) in one expression.
     */
    public IdentifiantsAlternatifsProxy debiteurPatient(InfoDebiteurPatientProxy debiteurPatient) {
        this.debiteurPatient = debiteurPatient;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means a subclass instance is never equal
        // to a plain instance, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        IdentifiantsAlternatifsProxy identifiantsAlternatifsProxy = (IdentifiantsAlternatifsProxy)o;
        // Objects.equals treats two nulls as equal, so two freshly built instances with no field
        // set compare equal.
        return Objects.equals(this.insC, identifiantsAlternatifsProxy.insC) &&
                Objects.equals(this.insCDtCalcul, identifiantsAlternatifsProxy.insCDtCalcul) &&
                Objects.equals(this.numeroDossierPharmaceutique, identifiantsAlternatifsProxy.numeroDossierPharmaceutique) &&
                Objects.equals(this.ssn, identifiantsAlternatifsProxy.ssn) &&
                Objects.equals(this.ssnStatut, identifiantsAlternatifsProxy.ssnStatut) &&
                Objects.equals(this.ins, identifiantsAlternatifsProxy.ins) &&
                Objects.equals(this.debiteurPatient, identifiantsAlternatifsProxy.debiteurPatient);
    }

    /**
     * Get debiteurPatient
     * @return debiteurPatient
     **/
    @Nullable
    public InfoDebiteurPatientProxy getDebiteurPatient() {
        return debiteurPatient;
    }

    @Nullable
    public IdentifiantNationalSanteClientProxy getIns() {
        return ins;
    }

    @Nullable
    public String getInsC() {
        return insC;
    }

    @Nullable
    public OffsetDateTime getInsCDtCalcul() {
        return insCDtCalcul;
    }

    @Nullable
    public String getNumeroDossierPharmaceutique() {
        return numeroDossierPharmaceutique;
    }

    @Nullable
    public String getSsn() {
        return ssn;
    }

    @Nullable
    public String getSsnStatut() {
        return ssnStatut;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal objects share a hash; a field added
        // to one method must be added to the other, and changing a field after the object is put
        // in a hash-based set or map makes it unfindable there.
        return Objects.hash(insC, insCDtCalcul, numeroDossierPharmaceutique, ssn, ssnStatut, ins, debiteurPatient);
    }

    public IdentifiantsAlternatifsProxy ins(IdentifiantNationalSanteClientProxy ins) {
        this.ins = ins;
        return this;
    }

    public IdentifiantsAlternatifsProxy insC(String insC) {
        this.insC = insC;
        return this;
    }

    public IdentifiantsAlternatifsProxy insCDtCalcul(OffsetDateTime insCDtCalcul) {
        this.insCDtCalcul = insCDtCalcul;
        return this;
    }

    public IdentifiantsAlternatifsProxy numeroDossierPharmaceutique(String numeroDossierPharmaceutique) {
        this.numeroDossierPharmaceutique = numeroDossierPharmaceutique;
        return this;
    }

    public void setDebiteurPatient(InfoDebiteurPatientProxy debiteurPatient) {
        this.debiteurPatient = debiteurPatient;
    }

    public void setIns(IdentifiantNationalSanteClientProxy ins) {
        this.ins = ins;
    }

    public void setInsC(String insC) {
        this.insC = insC;
    }

    public void setInsCDtCalcul(OffsetDateTime insCDtCalcul) {
        this.insCDtCalcul = insCDtCalcul;
    }

    public void setNumeroDossierPharmaceutique(String numeroDossierPharmaceutique) {
        this.numeroDossierPharmaceutique = numeroDossierPharmaceutique;
    }

    public void setSsn(String ssn) {
        this.ssn = ssn;
    }

    public void setSsnStatut(String ssnStatut) {
        this.ssnStatut = ssnStatut;
    }

    public IdentifiantsAlternatifsProxy ssn(String ssn) {
        this.ssn = ssn;
        return this;
    }

    public IdentifiantsAlternatifsProxy ssnStatut(String ssnStatut) {
        this.ssnStatut = ssnStatut;
        return this;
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
        // Nested objects print their own multi-line block, which toIndentedString shifts right so
        // it nests under this label.
        sb.append("    ins: ").append(toIndentedString(ins)).append("\n");
        sb.append("    debiteurPatient: ").append(toIndentedString(debiteurPatient)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field prints as the text "null" instead of failing on o.toString().
        if (o == null) {
            return "null";
        }
        // Every newline gains four spaces after it, so "a\nb" becomes "a\n    b"; the first line
        // gets none because it sits on the same line as its label.
        return o.toString().replace("\n", "\n    ");
    }


}
