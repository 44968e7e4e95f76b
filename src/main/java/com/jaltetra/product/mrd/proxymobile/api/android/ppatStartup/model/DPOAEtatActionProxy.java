/*
 * Carries one action state as a Gson-mapped object with three nullable fields, id, libelle and
 * realise, each bound to its JSON key by @SerializedName. Values go in through chainable methods
 * that return this or through setters, and come back unchanged through the getters. equals,
 * hashCode and toString all work over those same three fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class DPOAEtatActionProxy {
    public static final String SERIALIZED_NAME_ID = "id";
    @SerializedName("id")
    private String id;

    public static final String SERIALIZED_NAME_LIBELLE = "libelle";
    @SerializedName("libelle")
    private String libelle;

    public static final String SERIALIZED_NAME_REALISE = "realise";
    @SerializedName("realise")
    private Boolean realise;


    /**
     * Returns this, so new DPOAEtatActionProxy().id(i).libelle(l).realise(true) sets all three
     * fields in one expression.
     */
    public DPOAEtatActionProxy id(String id) {
        this.id = id;
        return this;
    }

    /**
     * Get id
     *
     * @return id
     **/
    @Nullable
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


    public DPOAEtatActionProxy libelle(String libelle) {
        this.libelle = libelle;
        return this;
    }

    /**
     * Get libelle
     *
     * @return libelle
     **/
    @Nullable
    public String getLibelle() {
        return libelle;
    }

    public void setLibelle(String libelle) {
        this.libelle = libelle;
    }


    public DPOAEtatActionProxy realise(Boolean realise) {
        this.realise = realise;
        return this;
    }

    /**
     * Get realise
     *
     * @return realise
     **/
    @Nullable
    public Boolean isRealise() {
        // Returns the Boolean wrapper as stored; it is null when never set, so check it before
        // unboxing.
        return realise;
    }

    public void setRealise(Boolean realise) {
        this.realise = realise;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass rather than instanceof keeps subclass instances from ever comparing equal to
        // this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DPOAEtatActionProxy dPOAEtatAction = (DPOAEtatActionProxy) o;
        return Objects.equals(this.id, dPOAEtatAction.id) &&
                Objects.equals(this.libelle, dPOAEtatAction.libelle) &&
                Objects.equals(this.realise, dPOAEtatAction.realise);
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals; when all three are null, Objects.hash yields 31 *
        // 31 * 31 = 29791, the same for every empty instance.
        return Objects.hash(id, libelle, realise);
    }

    @Override
    public String toString() {
        // The last field's text and the closing brace go to ModelStringHelper.build along with the
        // builder instead of being appended here.
        return ModelStringHelper.build(new StringBuilder("class DPOAEtatActionProxy {\n   ")
                .append(" id: ").append(this.toIndentedString(this.id)).append("\n   ")
                .append(" libelle: ").append(this.toIndentedString(this.libelle)).append("\n   ")
                .append(" realise: "), this.toIndentedString(this.realise), "\n}");
    }

    /**
     * Null becomes the text null; otherwise each newline gains four spaces so multi-line values
     * stay indented under their key.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
