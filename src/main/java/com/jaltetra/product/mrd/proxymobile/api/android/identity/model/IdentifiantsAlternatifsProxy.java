/*
 * Holds seven nullable fields: insC with its insCDtCalcul date-time, numeroDossierPharmaceutique,
 * ssn, ssnStatut, a nested IdentifiantNationalSanteClientProxy and an InfoDebiteurPatientProxy.
 * Gson maps each field to the JSON key in its constant and reads the last two as nested JSON
 * objects. equals, hashCode and toString cover all seven fields and hand the nested objects to
 * their own methods, so the ins value is compared over its five fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.identity.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.Objects;

import javax.annotation.Nullable;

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
    /**
     * ssnStatut is a free string, and no code here ties its value to ssn.
     */
    @SerializedName(SERIALIZED_NAME_SSN)
    private String ssn;

    public static final String SERIALIZED_NAME_SSN_STATUT = "ssnStatut";
    @SerializedName(SERIALIZED_NAME_SSN_STATUT)
    private String ssnStatut;

    public static final String SERIALIZED_NAME_INS = "ins";
    /**
     * Holds the whole nested object, so a JSON sub-object under ins is read into an
     * IdentifiantNationalSanteClientProxy with its own five fields.
     */
    @SerializedName(SERIALIZED_NAME_INS)
    private IdentifiantNationalSanteClientProxy ins;

    public static final String SERIALIZED_NAME_DEBITEUR_PATIENT = "debiteurPatient";
    /**
     * Comparing, hashing and printing this field rely on that type's own equals, hashCode and
     * toString.
     */
    @SerializedName(SERIALIZED_NAME_DEBITEUR_PATIENT)
    private InfoDebiteurPatientProxy debiteurPatient;


    public IdentifiantsAlternatifsProxy insC(String insC) {
        this.insC = insC;
        return this;
    }

    /**
     * Get insC
     *
     * @return insC
     **/
    @javax.annotation.Nullable
    public String getInsC() {
        return insC;
    }


    public void setInsC(String insC) {
        this.insC = insC;
    }


    public IdentifiantsAlternatifsProxy insCDtCalcul(OffsetDateTime insCDtCalcul) {
        this.insCDtCalcul = insCDtCalcul;
        return this;
    }

    /**
     * Get insCDtCalcul
     *
     * @return insCDtCalcul
     **/
    @javax.annotation.Nullable
    public OffsetDateTime getInsCDtCalcul() {
        return insCDtCalcul;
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
     *
     * @return numeroDossierPharmaceutique
     **/
    @javax.annotation.Nullable
    public String getNumeroDossierPharmaceutique() {
        return numeroDossierPharmaceutique;
    }


    public void setNumeroDossierPharmaceutique(String numeroDossierPharmaceutique) {
        this.numeroDossierPharmaceutique = numeroDossierPharmaceutique;
    }


    /**
     * Like each chaining setter here, replaces the field outright, accepts null and returns this.
     */
    public IdentifiantsAlternatifsProxy ssn(String ssn) {
        this.ssn = ssn;
        return this;
    }

    /**
     * Get ssn
     *
     * @return ssn
     **/
    @javax.annotation.Nullable
    public String getSsn() {
        return ssn;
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
     *
     * @return ssnStatut
     **/
    @javax.annotation.Nullable
    public String getSsnStatut() {
        return ssnStatut;
    }


    public void setSsnStatut(String ssnStatut) {
        this.ssnStatut = ssnStatut;
    }


    /**
     * Stores the reference, not a copy. Later changes made through that object show up here too
     * and change this object's equals and hashCode.
     */
    public IdentifiantsAlternatifsProxy ins(IdentifiantNationalSanteClientProxy ins) {
        this.ins = ins;
        return this;
    }

    /**
     * Get ins
     *
     * @return ins
     **/
    @javax.annotation.Nullable
    public IdentifiantNationalSanteClientProxy getIns() {
        return ins;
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
     *
     * @return debiteurPatient
     **/
    @javax.annotation.Nullable
    public InfoDebiteurPatientProxy getDebiteurPatient() {
        return debiteurPatient;
    }


    public void setDebiteurPatient(InfoDebiteurPatientProxy debiteurPatient) {
        this.debiteurPatient = debiteurPatient;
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
        // The plain fields are compared first and the two nested objects last, and the && chain
        // stops at the first mismatch. Objects.equals calls a nested equals only when the left
        // side is non-null, and two nulls count as equal.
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
        // Mixes in the hash codes of the nested objects, so changing the nested ins after this
        // object is used as a map key changes this hash too.
        return Objects.hash(insC, insCDtCalcul, numeroDossierPharmaceutique, ssn, ssnStatut, ins, debiteurPatient);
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
        // When ins is set, toIndentedString adds four spaces after each newline in its multi-line
        // output. Its fields then print at eight spaces and its closing brace at four, under this
        // object's ins line.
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
        if (o == null) {
            // Unset fields, including a missing nested object, print as the word null.
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
