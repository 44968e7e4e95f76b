/*
 * Groups numeroNir, cleNir, a validity start and end date-time, and oidOrganismeAffectation, each
 * nullable and mapped by Gson to the JSON key in the matching constant. Instances are built with
 * the chaining setters or filled by Gson, read through the getters, and compared, hashed and
 * printed over all five fields together. Nothing here checks that cleNir matches numeroNir, that
 * the dates are in order, or that any field is given.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.identity.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * INS Patient
 */
public class IdentifiantNationalSanteClientProxy {
    /**
     * The constant value and the field name match, so the JSON key equals the Java name, but only
     * the constant fixes the key.
     */
    public static final String SERIALIZED_NAME_NUMERO_NIR = "numeroNir";
    @SerializedName(SERIALIZED_NAME_NUMERO_NIR)
    private String numeroNir;

    public static final String SERIALIZED_NAME_CLE_NIR = "cleNir";
    @SerializedName(SERIALIZED_NAME_CLE_NIR)
    private String cleNir;

    public static final String SERIALIZED_NAME_DATE_DEBUT_VALIDITE = "dateDebutValidite";
    /**
     * A null start or end date is kept as null, and this class gives it no open-ended meaning.
     */
    @SerializedName(SERIALIZED_NAME_DATE_DEBUT_VALIDITE)
    private OffsetDateTime dateDebutValidite;

    public static final String SERIALIZED_NAME_DATE_FIN_VALIDITE = "dateFinValidite";
    @SerializedName(SERIALIZED_NAME_DATE_FIN_VALIDITE)
    private OffsetDateTime dateFinValidite;

    public static final String SERIALIZED_NAME_OID_ORGANISME_AFFECTATION = "oidOrganismeAffectation";
    @SerializedName(SERIALIZED_NAME_OID_ORGANISME_AFFECTATION)
    private String oidOrganismeAffectation;


    /**
     * Stores the value as given and returns this, so new
     * IdentifiantNationalSanteClientProxy().numeroNir(n).cleNir(k) sets both fields on one
     * instance.
     */
    public IdentifiantNationalSanteClientProxy numeroNir(String numeroNir) {
        this.numeroNir = numeroNir;
        return this;
    }

    /**
     * Get numeroNir
     *
     * @return numeroNir
     **/
    @javax.annotation.Nullable
    public String getNumeroNir() {
        return numeroNir;
    }


    public void setNumeroNir(String numeroNir) {
        this.numeroNir = numeroNir;
    }


    public IdentifiantNationalSanteClientProxy cleNir(String cleNir) {
        this.cleNir = cleNir;
        return this;
    }

    /**
     * Get cleNir
     *
     * @return cleNir
     **/
    @javax.annotation.Nullable
    public String getCleNir() {
        return cleNir;
    }


    public void setCleNir(String cleNir) {
        this.cleNir = cleNir;
    }


    public IdentifiantNationalSanteClientProxy dateDebutValidite(OffsetDateTime dateDebutValidite) {
        this.dateDebutValidite = dateDebutValidite;
        return this;
    }

    /**
     * Get dateDebutValidite
     *
     * @return dateDebutValidite
     **/
    @javax.annotation.Nullable
    public OffsetDateTime getDateDebutValidite() {
        return dateDebutValidite;
    }


    public void setDateDebutValidite(OffsetDateTime dateDebutValidite) {
        this.dateDebutValidite = dateDebutValidite;
    }


    public IdentifiantNationalSanteClientProxy dateFinValidite(OffsetDateTime dateFinValidite) {
        this.dateFinValidite = dateFinValidite;
        return this;
    }

    /**
     * Get dateFinValidite
     *
     * @return dateFinValidite
     **/
    @javax.annotation.Nullable
    public OffsetDateTime getDateFinValidite() {
        return dateFinValidite;
    }


    public void setDateFinValidite(OffsetDateTime dateFinValidite) {
        this.dateFinValidite = dateFinValidite;
    }


    public IdentifiantNationalSanteClientProxy oidOrganismeAffectation(String oidOrganismeAffectation) {
        this.oidOrganismeAffectation = oidOrganismeAffectation;
        return this;
    }

    /**
     * Get oidOrganismeAffectation
     *
     * @return oidOrganismeAffectation
     **/
    @javax.annotation.Nullable
    public String getOidOrganismeAffectation() {
        return oidOrganismeAffectation;
    }


    public void setOidOrganismeAffectation(String oidOrganismeAffectation) {
        this.oidOrganismeAffectation = oidOrganismeAffectation;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // The local name differs from the class name but refers to the same type. The cast cannot
        // fail, because getClass was checked just above.
        IdentifiantNationalSanteClientProxy identifiantNationalSanteProxy = (IdentifiantNationalSanteClientProxy) o;
        // All five fields must match. numeroNir and cleNir compare as exact strings, so a value
        // with extra spaces or different case differs, and the dates compare by local date-time
        // and offset.
        return Objects.equals(this.numeroNir, identifiantNationalSanteProxy.numeroNir) &&
                Objects.equals(this.cleNir, identifiantNationalSanteProxy.cleNir) &&
                Objects.equals(this.dateDebutValidite, identifiantNationalSanteProxy.dateDebutValidite) &&
                Objects.equals(this.dateFinValidite, identifiantNationalSanteProxy.dateFinValidite) &&
                Objects.equals(this.oidOrganismeAffectation, identifiantNationalSanteProxy.oidOrganismeAffectation);
    }

    @Override
    public int hashCode() {
        // Stays in step with equals by hashing the same five fields. Objects.hash accepts nulls,
        // so an instance with nothing set still gets a hash.
        return Objects.hash(numeroNir, cleNir, dateDebutValidite, dateFinValidite, oidOrganismeAffectation);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class IdentifiantNationalSanteClientProxy {\n");
        // Each field prints on its own line as its name, a colon and its value, with the dates in
        // their ISO-8601 toString form and unset fields as null.
        sb.append("    numeroNir: ").append(toIndentedString(numeroNir)).append("\n");
        sb.append("    cleNir: ").append(toIndentedString(cleNir)).append("\n");
        sb.append("    dateDebutValidite: ").append(toIndentedString(dateDebutValidite)).append("\n");
        sb.append("    dateFinValidite: ").append(toIndentedString(dateFinValidite)).append("\n");
        sb.append("    oidOrganismeAffectation: ").append(toIndentedString(oidOrganismeAffectation)).append("\n");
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
}
