/*
 * Holds two string fields, cle and valeur, that Gson maps by the SERIALIZED_NAME_* keys, with
 * fluent and plain setters, value-based equals and hashCode, and a multi-line toString.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.progressNotes.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * ObsMetadonneeProxy
 */
public class ObsMetadonneeProxy {
    public static final String SERIALIZED_NAME_CLE = "cle";
    @SerializedName(SERIALIZED_NAME_CLE)
    private String cle;

    public static final String SERIALIZED_NAME_VALEUR = "valeur";
    @SerializedName(SERIALIZED_NAME_VALEUR)
    private String valeur;


    /**
     * Returns this so calls chain, for example new ObsMetadonneeProxy().cle("k").valeur("v").
     */
    public ObsMetadonneeProxy cle(String cle) {
        this.cle = cle;
        return this;
    }

    /**
     * Get cle
     * @return cle
     */
    @javax.annotation.Nullable
    public String getCle() {
        return cle;
    }


    public void setCle(String cle) {
        this.cle = cle;
    }


    public ObsMetadonneeProxy valeur(String valeur) {
        this.valeur = valeur;
        return this;
    }

    /**
     * Get valeur
     * @return valeur
     */
    @javax.annotation.Nullable
    public String getValeur() {
        return valeur;
    }


    public void setValeur(String valeur) {
        this.valeur = valeur;
    }


    /**
     * Return true if this ObsMetadonneeProxy object is equal to o.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Because getClass is compared exactly, a subclass instance is never equal to this one.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ObsMetadonneeProxy obsMetadonneeProxy = (ObsMetadonneeProxy) o;
        // Two objects are equal when both strings match, and two nulls count as a match. hashCode
        // uses the same pair, so equal objects hash alike.
        return Objects.equals(this.cle, obsMetadonneeProxy.cle) &&
                Objects.equals(this.valeur, obsMetadonneeProxy.valeur);
    }

    @Override
    public int hashCode() {
        return Objects.hash(cle, valeur);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ObsMetadonneeProxy {\n");
        sb.append("    cle: ").append(toIndentedString(cle)).append("\n");
        sb.append("    valeur: ").append(toIndentedString(valeur)).append("\n");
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
        // Null becomes the text "null". Any newline inside a value gets 4 spaces after it, so a
        // multi-line valeur stays indented in the toString block.
        return o.toString().replace("\n", "\n    ");
    }

}
