/*
 * Carries a dossier identifier, a login, a creation timestamp and an InfosDataMobile structure as
 * one JSON request body, with Gson keys taken from the constants below. Values go in through
 * chainable methods that return this, or through void setters, and come out through plain getters.
 * equals, hashCode and toString all use the four fields in the order dossierId, structure,
 * creationDate, login, so equality and hashing agree.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.records.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.Objects;

import javax.annotation.Nonnull;

public class SendStructureDossierRequest {
    public static final String SERIALIZED_NAME_CREATION_DATE = "creationDate";
    public static final String SERIALIZED_NAME_DOSSIER_ID = "dossierId";
    public static final String SERIALIZED_NAME_LOGIN = "login";
    public static final String SERIALIZED_NAME_STRUCTURE = "structure";
    @SerializedName(SERIALIZED_NAME_CREATION_DATE)
    private OffsetDateTime creationDate;
    @SerializedName(SERIALIZED_NAME_DOSSIER_ID)
    private String dossierId;
    @SerializedName(SERIALIZED_NAME_LOGIN)
    private String login;
    @SerializedName(SERIALIZED_NAME_STRUCTURE)
    private InfosDataMobile structure;

    /**
     * Fluent setter: it assigns the value and returns this, so the creation date, id, login and
     * structure can be set in one chain.
     */
    public SendStructureDossierRequest creationDate(OffsetDateTime creationDate) {
        this.creationDate = creationDate;
        return this;
    }

    public SendStructureDossierRequest dossierId(String dossierId) {
        this.dossierId = dossierId;
        return this;
    }

    public SendStructureDossierRequest login(String login) {
        this.login = login;
        return this;
    }

    /**
     * Indents every line after the first of a nested value's text by four spaces, so a multi-line
     * structure printout sits under its structure label; null prints as null.
     */
    private String toIndentedString(Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }

    @Nonnull
    public OffsetDateTime getCreationDate() {
        return this.creationDate;
    }

    @Nonnull
    public String getDossierId() {
        return this.dossierId;
    }

    @Nonnull
    public String getLogin() {
        return this.login;
    }

    @Nonnull
    public InfosDataMobile getStructure() {
        return this.structure;
    }

    public void setCreationDate(OffsetDateTime creationDate) {
        this.creationDate = creationDate;
    }

    public void setDossierId(String dossierId) {
        this.dossierId = dossierId;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public void setStructure(InfosDataMobile structure) {
        this.structure = structure;
    }

    public SendStructureDossierRequest structure(InfosDataMobile structure) {
        this.structure = structure;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        boolean z = false;
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            SendStructureDossierRequest sendStructureDossierRequest = (SendStructureDossierRequest) obj;
            if (!Objects.equals(this.dossierId, sendStructureDossierRequest.dossierId) || !Objects.equals(this.structure, sendStructureDossierRequest.structure) || !Objects.equals(this.creationDate, sendStructureDossierRequest.creationDate) || !Objects.equals(this.login, sendStructureDossierRequest.login)) {
                return false;
            }
            z = true;
        }
        return z;
    }

    @Override
    public int hashCode() {
        return Objects.hash(new Object[]{this.dossierId, this.structure, this.creationDate, this.login});
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class SendStructureDossierRequest {\n");
        sb.append("    dossierId: ");
        sb.append(toIndentedString(this.dossierId));
        sb.append("\n");
        sb.append("    structure: ");
        sb.append(toIndentedString(this.structure));
        sb.append("\n");
        sb.append("    creationDate: ");
        sb.append(toIndentedString(this.creationDate));
        sb.append("\n");
        sb.append("    login: ");
        sb.append(toIndentedString(this.login));
        sb.append("\n");
        sb.append("}");
        return sb.toString();
    }
}
