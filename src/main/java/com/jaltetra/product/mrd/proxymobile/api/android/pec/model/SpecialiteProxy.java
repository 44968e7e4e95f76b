/*
 * Carries one record made of an id, an external id, a nom, a string id and two boxed flags as a
 * Gson-mapped data object, with each JSON key given by @SerializedName and repeated in a
 * SERIALIZED_NAME_ constant. Every getter is marked @Nullable and returns the field as stored,
 * which is null when the key was absent. Values are set through chaining methods or setters, and
 * equals, hashCode and toString each cover all six fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.pec.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class SpecialiteProxy {
    public static final String SERIALIZED_NAME_ID = "id";
    /**
     * Boxed Integer, so a missing "id" key leaves null rather than 0.
     */
    @SerializedName("id")
    private Integer id;

    public static final String SERIALIZED_NAME_ID_EXTERNE = "idExterne";
    @SerializedName("idExterne")
    private String idExterne;

    public static final String SERIALIZED_NAME_NOM = "nom";
    @SerializedName("nom")
    private String nom;

    public static final String SERIALIZED_NAME_STRING_ID = "stringId";
    /**
     * stringId is a separate stored field; nothing here derives it from id, so setting one leaves
     * the other unchanged.
     */
    @SerializedName("stringId")
    private String stringId;

    public static final String SERIALIZED_NAME_COVOTEM = "covotem";
    @SerializedName("covotem")
    private Boolean covotem;

    public static final String SERIALIZED_NAME_EMPTY_ID_EXTERNE = "emptyIdExterne";
    /**
     * Stored flag that nothing here derives from idExterne; setting idExterne does not update it,
     * so both must be set when they are meant to agree.
     */
    @SerializedName("emptyIdExterne")
    private Boolean emptyIdExterne;

    public SpecialiteProxy id(Integer id) {
        this.id = id;
        return this;
    }

    @Nullable
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public SpecialiteProxy idExterne(String idExterne) {
        this.idExterne = idExterne;
        return this;
    }

    @Nullable
    public String getIdExterne() {
        return idExterne;
    }

    public void setIdExterne(String idExterne) {
        this.idExterne = idExterne;
    }

    public SpecialiteProxy nom(String nom) {
        this.nom = nom;
        return this;
    }

    @Nullable
    public String getNom() {
        return nom;
    }

    public void setNom(String nom) {
        this.nom = nom;
    }

    public SpecialiteProxy stringId(String stringId) {
        this.stringId = stringId;
        return this;
    }

    @Nullable
    public String getStringId() {
        return stringId;
    }

    public void setStringId(String stringId) {
        this.stringId = stringId;
    }

    public SpecialiteProxy covotem(Boolean covotem) {
        this.covotem = covotem;
        return this;
    }

    /**
     * Returns the boxed value as stored, so "if (p.isCovotem())" throws NullPointerException when
     * the flag is unset, whereas Boolean.TRUE.equals(p.isCovotem()) treats null as false.
     */
    @Nullable
    public Boolean isCovotem() {
        return covotem;
    }

    public void setCovotem(Boolean covotem) {
        this.covotem = covotem;
    }

    public SpecialiteProxy emptyIdExterne(Boolean emptyIdExterne) {
        this.emptyIdExterne = emptyIdExterne;
        return this;
    }

    @Nullable
    public Boolean isEmptyIdExterne() {
        return emptyIdExterne;
    }

    public void setEmptyIdExterne(Boolean emptyIdExterne) {
        this.emptyIdExterne = emptyIdExterne;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass check, so only exact SpecialiteProxy instances can be equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SpecialiteProxy specialiteProxy = (SpecialiteProxy) o;
        // Field-by-field comparison in which two nulls match, e.g. two instances with only id 5
        // set are equal.
        return Objects.equals(this.id, specialiteProxy.id) &&
            Objects.equals(this.idExterne, specialiteProxy.idExterne) &&
            Objects.equals(this.nom, specialiteProxy.nom) &&
            Objects.equals(this.stringId, specialiteProxy.stringId) &&
            Objects.equals(this.covotem, specialiteProxy.covotem) &&
            Objects.equals(this.emptyIdExterne, specialiteProxy.emptyIdExterne);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, keeping equal objects in the same hash
        // bucket.
        return Objects.hash(id, idExterne, nom, stringId, covotem, emptyIdExterne);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class SpecialiteProxy {\n");
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    idExterne: ").append(toIndentedString(idExterne)).append("\n");
        sb.append("    nom: ").append(toIndentedString(nom)).append("\n");
        sb.append("    stringId: ").append(toIndentedString(stringId)).append("\n");
        sb.append("    covotem: ").append(toIndentedString(covotem)).append("\n");
        sb.append("    emptyIdExterne: ").append(toIndentedString(emptyIdExterne)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Returns "null" for an absent value; a nom or idExterne containing line breaks gets its
     * continuation lines indented by four spaces so the dump keeps its shape.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
