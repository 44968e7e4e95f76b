/*
 * Holds eight nullable Boolean flags named return..., sent as the selector part of
 * SearchIntervenantRequestProxy, each mapped to its JSON key by a SERIALIZED_NAME constant. Each
 * flag has an is getter, a chained fluent setter returning this and a plain setter, all three
 * working on the same field. equals, hashCode and toString read all eight flags, so a new flag
 * must be added to each of them.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.pec.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class SearchIntervenantSelectorProxy {

    /**
     * Flags are Boolean objects rather than boolean, so each has three states: null when never
     * set, true or false. With Gson's default settings, a null flag is left out of the JSON it
     * writes.
     */
    public static final String SERIALIZED_NAME_RETURN_COMMENTAIRE = "returnCommentaire";
    @SerializedName(SERIALIZED_NAME_RETURN_COMMENTAIRE)
    private Boolean returnCommentaire;

    public static final String SERIALIZED_NAME_RETURN_DATE_FIN = "returnDateFin";
    @SerializedName(SERIALIZED_NAME_RETURN_DATE_FIN)
    private Boolean returnDateFin;

    public static final String SERIALIZED_NAME_RETURN_DETAIL_GROUPE = "returnDetailGroupe";
    @SerializedName(SERIALIZED_NAME_RETURN_DETAIL_GROUPE)
    private Boolean returnDetailGroupe;

    public static final String SERIALIZED_NAME_RETURN_DISABLE_INTERVENANT = "returnDisableIntervenant";
    @SerializedName(SERIALIZED_NAME_RETURN_DISABLE_INTERVENANT)
    private Boolean returnDisableIntervenant;

    public static final String SERIALIZED_NAME_RETURN_MANDAT = "returnMandat";
    @SerializedName(SERIALIZED_NAME_RETURN_MANDAT)
    private Boolean returnMandat;

    public static final String SERIALIZED_NAME_RETURN_P_P_S = "returnPPS";
    @SerializedName(SERIALIZED_NAME_RETURN_P_P_S)
    private Boolean returnPPS;

    public static final String SERIALIZED_NAME_RETURN_PROVENANCE = "returnProvenance";
    @SerializedName(SERIALIZED_NAME_RETURN_PROVENANCE)
    private Boolean returnProvenance;

    public static final String SERIALIZED_NAME_RETURN_STRUCTURE = "returnStructure";
    @SerializedName(SERIALIZED_NAME_RETURN_STRUCTURE)
    private Boolean returnStructure;

    /**
     * Leaves every flag null; Gson can use this constructor when reading JSON, and flags whose
     * keys are absent keep their null.
     */
    public SearchIntervenantSelectorProxy() {
    }

    /**
     * Equal only for the exact same class with all eight flags matching. null and false count as
     * different, so a selector with returnPPS unset is not equal to one with returnPPS false.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SearchIntervenantSelectorProxy selectorProxy = (SearchIntervenantSelectorProxy) o;
        return Objects.equals(this.returnDisableIntervenant, selectorProxy.returnDisableIntervenant) &&
                Objects.equals(this.returnMandat, selectorProxy.returnMandat) &&
                Objects.equals(this.returnPPS, selectorProxy.returnPPS) &&
                Objects.equals(this.returnProvenance, selectorProxy.returnProvenance) &&
                Objects.equals(this.returnDateFin, selectorProxy.returnDateFin) &&
                Objects.equals(this.returnDetailGroupe, selectorProxy.returnDetailGroupe) &&
                Objects.equals(this.returnStructure, selectorProxy.returnStructure) &&
                Objects.equals(this.returnCommentaire, selectorProxy.returnCommentaire);
    }

    /**
     * Hashes the same eight flags that equals compares, so equal selectors always give equal
     * hashes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(this.returnDisableIntervenant, this.returnMandat, this.returnPPS,
                this.returnProvenance, this.returnDateFin, this.returnDetailGroupe, this.returnStructure,
                this.returnCommentaire);
    }

    /**
     * Returns the Boolean object, which is null when the flag is unset. Using it directly in an if
     * or assigning it to a boolean unboxes it and throws NullPointerException in that case, so
     * compare with Boolean.TRUE.equals or check for null first; the same holds for every is getter
     * below.
     */
    @Nullable
    public Boolean isReturnCommentaire() {
        return this.returnCommentaire;
    }

    @Nullable
    public Boolean isReturnDateFin() {
        return this.returnDateFin;
    }

    @Nullable
    public Boolean isReturnDetailGroupe() {
        return this.returnDetailGroupe;
    }

    @Nullable
    public Boolean isReturnDisableIntervenant() {
        return this.returnDisableIntervenant;
    }

    @Nullable
    public Boolean isReturnMandat() {
        return this.returnMandat;
    }

    @Nullable
    public Boolean isReturnPPS() {
        return this.returnPPS;
    }

    @Nullable
    public Boolean isReturnProvenance() {
        return this.returnProvenance;
    }

    @Nullable
    public Boolean isReturnStructure() {
        return this.returnStructure;
    }

    /**
     * Sets the flag and returns this, so new
     * SearchIntervenantSelectorProxy().returnPPS(true).returnMandat(false) leaves six flags null
     * and two set.
     */
    public SearchIntervenantSelectorProxy returnCommentaire(Boolean returnCommentaire) {
        this.returnCommentaire = returnCommentaire;
        return this;
    }

    public SearchIntervenantSelectorProxy returnDateFin(Boolean returnDateFin) {
        this.returnDateFin = returnDateFin;
        return this;
    }

    public SearchIntervenantSelectorProxy returnDetailGroupe(Boolean returnDetailGroupe) {
        this.returnDetailGroupe = returnDetailGroupe;
        return this;
    }

    public SearchIntervenantSelectorProxy returnDisableIntervenant(Boolean returnDisableIntervenant) {
        this.returnDisableIntervenant = returnDisableIntervenant;
        return this;
    }

    public SearchIntervenantSelectorProxy returnMandat(Boolean returnMandat) {
        this.returnMandat = returnMandat;
        return this;
    }

    public SearchIntervenantSelectorProxy returnPPS(Boolean returnPPS) {
        this.returnPPS = returnPPS;
        return this;
    }

    public SearchIntervenantSelectorProxy returnProvenance(Boolean returnProvenance) {
        this.returnProvenance = returnProvenance;
        return this;
    }

    public SearchIntervenantSelectorProxy returnStructure(Boolean returnStructure) {
        this.returnStructure = returnStructure;
        return this;
    }

    public void setReturnCommentaire(Boolean returnCommentaire) {
        this.returnCommentaire = returnCommentaire;
    }

    public void setReturnDateFin(Boolean returnDateFin) {
        this.returnDateFin = returnDateFin;
    }

    public void setReturnDetailGroupe(Boolean returnDetailGroupe) {
        this.returnDetailGroupe = returnDetailGroupe;
    }

    public void setReturnDisableIntervenant(Boolean returnDisableIntervenant) {
        this.returnDisableIntervenant = returnDisableIntervenant;
    }

    public void setReturnMandat(Boolean returnMandat) {
        this.returnMandat = returnMandat;
    }

    public void setReturnPPS(Boolean returnPPS) {
        this.returnPPS = returnPPS;
    }

    public void setReturnProvenance(Boolean returnProvenance) {
        this.returnProvenance = returnProvenance;
    }

    public void setReturnStructure(Boolean returnStructure) {
        this.returnStructure = returnStructure;
    }

    /**
     * Lists the flags in a fixed order that differs from the declaration order. The first seven go
     * into the StringBuilder here; the last flag's text and the closing brace are passed to
     * ModelStringHelper.build, whose result is returned.
     */
    @Override
    public String toString() {
        return ModelStringHelper.build(new StringBuilder("class SearchIntervenantSelectorProxy {\n    returnDisableIntervenant: ").append(toIndentedString(this.returnDisableIntervenant)).append("\n    returnMandat: ").append(toIndentedString(this.returnMandat)).append("\n    returnPPS: ").append(toIndentedString(this.returnPPS)).append("\n    returnProvenance: ").append(toIndentedString(this.returnProvenance)).append("\n    returnDateFin: ").append(toIndentedString(this.returnDateFin)).append("\n    returnDetailGroupe: ").append(toIndentedString(this.returnDetailGroupe)).append("\n    returnStructure: ").append(toIndentedString(this.returnStructure)).append("\n    returnCommentaire: "), toIndentedString(this.returnCommentaire), "\n}");
    }

    /**
     * Gives null as the text null. For a Boolean the newline replacement changes nothing, since
     * its text is true or false.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
