/*
 * Key and value pair, cle and valeur, that Gson reads from and writes to JSON through the two
 * SERIALIZED_NAME constants. Both strings may be null. Fluent methods return this for chained
 * building. equals, hashCode and toString all use both fields, so two pairs with the same key and
 * value are equal as set members or map keys.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.healthEvents.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class MetadonneeProxy {

    public static final String SERIALIZED_NAME_CLE = "cle";
    public static final String SERIALIZED_NAME_VALEUR = "valeur";

    @SerializedName(SERIALIZED_NAME_CLE)
    private String cle;
    @SerializedName(SERIALIZED_NAME_VALEUR)
    private String valeur;

    /**
     * Indents lines after the first by four spaces. A null field prints as null instead of
     * throwing.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    public MetadonneeProxy cle(String cle) {
        this.cle = cle;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Exact-class check, so a subclass instance never equals a MetadonneeProxy. Null fields
        // match null fields.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        MetadonneeProxy metadonneeProxy = (MetadonneeProxy)obj;
        return Objects.equals(cle, metadonneeProxy.cle) && Objects.equals(valeur, metadonneeProxy.valeur);
    }

    @Nullable
    public String getCle() {
        return cle;
    }

    @Nullable
    public String getValeur() {
        return valeur;
    }

    @Override
    public int hashCode() {
        return Objects.hash(new Object[]{cle, valeur});
    }

    public void setCle(String cle) {
        this.cle = cle;
    }

    public void setValeur(String valeur) {
        this.valeur = valeur;
    }

    @Override
    public String toString() {
        StringBuilder accumulator = new StringBuilder().append("class MetadonneeProxy {\n")
                .append("    cle: ").append(toIndentedString(cle)).append("\n")
                .append("    valeur: ").append(toIndentedString(valeur)).append("\n");
        accumulator.append("}");
        return accumulator.toString();
    }

    public MetadonneeProxy valeur(String valeur) {
        this.valeur = valeur;
        return this;
    }

}
