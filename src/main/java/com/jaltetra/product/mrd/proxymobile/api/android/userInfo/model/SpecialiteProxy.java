/*
 * Holds one record of six nullable values that Gson maps to and from JSON through the
 * @SerializedName keys, which are also exposed as public constants. Values are written either
 * through void setters or through same-named fluent methods that return this for chaining, and are
 * read through @Nullable getters. equals and hashCode both cover all six fields, so instances
 * holding the same values compare equal and hash alike.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class SpecialiteProxy {
    public static final String SERIALIZED_NAME_COVOTEM = "covotem";
    public static final String SERIALIZED_NAME_EMPTY_ID_EXTERNE = "emptyIdExterne";
    public static final String SERIALIZED_NAME_ID = "id";
    public static final String SERIALIZED_NAME_ID_EXTERNE = "idExterne";
    public static final String SERIALIZED_NAME_NOM = "nom";
    public static final String SERIALIZED_NAME_STRING_ID = "stringId";
    /**
     * Boxed Boolean rather than boolean, so a key absent from the JSON leaves null instead of
     * false. isCovotem can therefore return null, and unboxing that into a boolean throws
     * NullPointerException.
     */
    @SerializedName(SERIALIZED_NAME_COVOTEM)
    private Boolean covotem;
    @SerializedName(SERIALIZED_NAME_EMPTY_ID_EXTERNE)
    private Boolean emptyIdExterne;
    @SerializedName("id")
    private Integer id;
    @SerializedName(SERIALIZED_NAME_ID_EXTERNE)
    private String idExterne;
    @SerializedName(SERIALIZED_NAME_NOM)
    private String nom;
    @SerializedName(SERIALIZED_NAME_STRING_ID)
    private String stringId;

    /**
     * Turns null into the text "null" and adds four spaces after each line break of a multi-line
     * value, so nested output stays inside this object's indented block; "a\nb" becomes "a\n
     * b".
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Stores the value and returns this, so calls chain, as in new
     * SpecialiteProxy().id(3).covotem(true); it writes the same field as setCovotem.
     */
    public SpecialiteProxy covotem(Boolean covotem) {
        this.covotem = covotem;
        return this;
    }

    public SpecialiteProxy emptyIdExterne(Boolean emptyIdExterne) {
        this.emptyIdExterne = emptyIdExterne;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing getClass() rather than using instanceof means a subclass instance is never
        // equal to a SpecialiteProxy, which keeps equals symmetric.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SpecialiteProxy specialiteProxy = (SpecialiteProxy) obj;
        // Objects.equals treats two nulls as equal, so instances whose unset fields match still
        // compare equal.
        return Objects.equals(this.id, specialiteProxy.id) && Objects.equals(this.idExterne, specialiteProxy.idExterne) && Objects.equals(this.nom, specialiteProxy.nom) && Objects.equals(this.stringId, specialiteProxy.stringId) && Objects.equals(this.covotem, specialiteProxy.covotem) && Objects.equals(this.emptyIdExterne, specialiteProxy.emptyIdExterne);
    }

    @Nullable
    public Integer getId() {
        return this.id;
    }

    @Nullable
    public String getIdExterne() {
        return this.idExterne;
    }

    @Nullable
    public String getNom() {
        return this.nom;
    }

    @Nullable
    public String getStringId() {
        return this.stringId;
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, which keeps equal objects on equal
        // hashes; with every field null the result is 31^6 = 887503681.
        return Objects.hash(this.id, this.idExterne, this.nom, this.stringId, this.covotem, this.emptyIdExterne);
    }

    public SpecialiteProxy id(Integer id) {
        this.id = id;
        return this;
    }

    public SpecialiteProxy idExterne(String idExterne) {
        this.idExterne = idExterne;
        return this;
    }

    @Nullable
    public Boolean isCovotem() {
        return this.covotem;
    }

    @Nullable
    public Boolean isEmptyIdExterne() {
        return this.emptyIdExterne;
    }

    public SpecialiteProxy nom(String nom) {
        this.nom = nom;
        return this;
    }

    public void setCovotem(Boolean covotem) {
        this.covotem = covotem;
    }

    public void setEmptyIdExterne(Boolean emptyIdExterne) {
        this.emptyIdExterne = emptyIdExterne;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIdExterne(String idExterne) {
        this.idExterne = idExterne;
    }

    public void setNom(String nom) {
        this.nom = nom;
    }

    public void setStringId(String stringId) {
        this.stringId = stringId;
    }

    public SpecialiteProxy stringId(String stringId) {
        this.stringId = stringId;
        return this;
    }

    /**
     * Prints id first, not in declaration order. The last value and the closing "\n}" go through
     * ModelStringHelper.build instead of the builder.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("class SpecialiteProxy {\n    id: ");
        builder.append(toIndentedString(this.id));
        builder.append("\n    idExterne: ");
        builder.append(toIndentedString(this.idExterne));
        builder.append("\n    nom: ");
        builder.append(toIndentedString(this.nom));
        builder.append("\n    stringId: ");
        builder.append(toIndentedString(this.stringId));
        builder.append("\n    covotem: ");
        builder.append(toIndentedString(this.covotem));
        builder.append("\n    emptyIdExterne: ");
        return ModelStringHelper.build(builder, toIndentedString(this.emptyIdExterne), "\n}");
    }
}
