/*
 * Holds one key and value pair, cle and valeur, as a Gson-mapped object whose fields can each be
 * null. Values are set by chaining or void setters, and both fields take part in equals, hashCode
 * and toString.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Paire clef valeur additionnelle
 */
public class TraitComplementsProxy {
    public static final String SERIALIZED_NAME_CLE = "cle";
    @SerializedName(SERIALIZED_NAME_CLE)
    private String cle;

    public static final String SERIALIZED_NAME_VALEUR = "valeur";
    @SerializedName(SERIALIZED_NAME_VALEUR)
    private String valeur;

    /**
     * Returns this, so new TraitComplementsProxy().cle("k").valeur("v") builds a pair in one
     * expression.
     */
    public TraitComplementsProxy cle(String cle) {        
        this.cle = cle;
        return this;
    }

    
    @Nullable
    public String getCle() {
        return cle;
    }


    public void setCle(String cle) {
        this.cle = cle;
    }


    public TraitComplementsProxy valeur(String valeur) {        
        this.valeur = valeur;
        return this;
    }

    
    @Nullable
    public String getValeur() {
        return valeur;
    }


    public void setValeur(String valeur) {
        this.valeur = valeur;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TraitComplementsProxy traitComplementsProxy = (TraitComplementsProxy) o;
        // Both parts must match, so pairs (k, v) and (k, null) are unequal, while two pairs with
        // null key and null value are equal.
        return Objects.equals(this.cle, traitComplementsProxy.cle) &&
            Objects.equals(this.valeur, traitComplementsProxy.valeur);
    }

    @Override
    public int hashCode() {
        // Built from the same two fields as equals, so equal pairs always hash alike.
        return Objects.hash(cle, valeur);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class TraitComplementsProxy {\n");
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
        // A null part prints as the word null, and the later lines of a multi-line value are
        // indented four spaces.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
