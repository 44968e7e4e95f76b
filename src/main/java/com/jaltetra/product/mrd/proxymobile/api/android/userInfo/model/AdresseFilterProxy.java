/*
 * Carries six optional filter values that Gson reads and writes as JSON, each under the key held
 * in the string constant just above its field. Callers fill an instance either by chaining the
 * fluent methods, which set a field and return the same object, or by the void setters. The two
 * list fields can also be grown one element at a time. equals and hashCode use all six fields, and
 * toString prints each of them on its own indented line.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class AdresseFilterProxy {

    /**
     * Each SERIALIZED_NAME_* constant is the JSON key Gson uses for the field annotated just below
     * it, so renaming a Java field leaves the wire format alone while editing a constant changes
     * it.
     */
    public static final String SERIALIZED_NAME_CATEGORIE = "categorie";
    @SerializedName(SERIALIZED_NAME_CATEGORIE)
    private String categorie;
    public static final String SERIALIZED_NAME_EMAIL = "email";
    @SerializedName(SERIALIZED_NAME_EMAIL)
    private String email;
    public static final String SERIALIZED_NAME_IDS = "ids";
    @SerializedName(SERIALIZED_NAME_IDS)
    private List<String> ids;
    public static final String SERIALIZED_NAME_LISTE_DE_DIFFUSION = "listeDeDiffusion";
    @SerializedName(SERIALIZED_NAME_LISTE_DE_DIFFUSION)
    private String listeDeDiffusion;
    public static final String SERIALIZED_NAME_LISTE_ROUGE = "listeRouge";
    @SerializedName(SERIALIZED_NAME_LISTE_ROUGE)
    private String listeRouge;
    public static final String SERIALIZED_NAME_NAMES_START_WITH = "namesStartWith";
    @SerializedName(SERIALIZED_NAME_NAMES_START_WITH)
    private List<String> namesStartWith;

    /**
     * The ids list is created on the first add, so code that only appends never meets a null list;
     * null items and duplicates are appended as given, and a list passed in through ids(...) or
     * setIds must support add for this call to succeed.
     */
    public AdresseFilterProxy addIdsItem(String idsItem) {
        if (this.ids == null) {
            this.ids = new ArrayList<>();
        }
        this.ids.add(idsItem);
        return this;
    }

    /**
     * Same lazy creation as addIdsItem, applied to namesStartWith; items keep the order in which
     * they were added.
     */
    public AdresseFilterProxy addNamesStartWithItem(String namesStartWithItem) {
        if (this.namesStartWith == null) {
            this.namesStartWith = new ArrayList<>();
        }
        this.namesStartWith.add(namesStartWithItem);
        return this;
    }

    /**
     * Fluent setters store the value unchecked and return this for chaining; a null argument
     * clears the field.
     */
    public AdresseFilterProxy categorie(String categorie) {
        this.categorie = categorie;
        return this;
    }

    public AdresseFilterProxy email(String email) {
        this.email = email;
        return this;
    }

    /**
     * The exact-class check means a subclass instance never equals a plain AdresseFilterProxy;
     * lists compare element by element in order, so [a, b] differs from [b, a], and a null list
     * differs from an empty one.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AdresseFilterProxy adresseFilterProxy = (AdresseFilterProxy) o;
        return Objects.equals(this.ids, adresseFilterProxy.ids) &&
                Objects.equals(this.namesStartWith, adresseFilterProxy.namesStartWith) &&
                Objects.equals(this.listeRouge, adresseFilterProxy.listeRouge) &&
                Objects.equals(this.categorie, adresseFilterProxy.categorie) &&
                Objects.equals(this.email, adresseFilterProxy.email) &&
                Objects.equals(this.listeDeDiffusion, adresseFilterProxy.listeDeDiffusion);
    }

    @javax.annotation.Nullable

    public String getCategorie() {
        return this.categorie;
    }

    @javax.annotation.Nullable

    public String getEmail() {
        return this.email;
    }

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes show up in this
     * object's equals, hashCode and JSON.
     */
    @javax.annotation.Nullable

    public List<String> getIds() {
        return this.ids;
    }

    @javax.annotation.Nullable

    public String getListeDeDiffusion() {
        return this.listeDeDiffusion;
    }

    @javax.annotation.Nullable

    public String getListeRouge() {
        return this.listeRouge;
    }

    @javax.annotation.Nullable

    public List<String> getNamesStartWith() {
        return this.namesStartWith;
    }

    /**
     * Hashes the same six fields that equals compares, so two equal filters always give the same
     * hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(this.ids, this.namesStartWith, this.listeRouge, this.categorie, this.email, this.listeDeDiffusion);
    }

    /**
     * Keeps the caller's list reference as is; later addIdsItem calls append to that same list.
     */
    public AdresseFilterProxy ids(List<String> ids) {
        this.ids = ids;
        return this;
    }

    public AdresseFilterProxy listeDeDiffusion(String listeDeDiffusion) {
        this.listeDeDiffusion = listeDeDiffusion;
        return this;
    }

    public AdresseFilterProxy listeRouge(String listeRouge) {
        this.listeRouge = listeRouge;
        return this;
    }

    public AdresseFilterProxy namesStartWith(List<String> namesStartWith) {
        this.namesStartWith = namesStartWith;
        return this;
    }

    public void setCategorie(String categorie) {
        this.categorie = categorie;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setIds(List<String> ids) {
        this.ids = ids;
    }

    public void setListeDeDiffusion(String listeDeDiffusion) {
        this.listeDeDiffusion = listeDeDiffusion;
    }

    public void setListeRouge(String listeRouge) {
        this.listeRouge = listeRouge;
    }

    public void setNamesStartWith(List<String> namesStartWith) {
        this.namesStartWith = namesStartWith;
    }

    /**
     * Lists the fields in the same order as equals, with nested multi-line values shifted right by
     * toIndentedString.
     */
    @Override
    public String toString() {
        return "class AdresseFilterProxy {\n" +
                "    ids: " + toIndentedString(this.ids) + "\n" +
                "    namesStartWith: " + toIndentedString(this.namesStartWith) + "\n" +
                "    listeRouge: " + toIndentedString(this.listeRouge) + "\n" +
                "    categorie: " + toIndentedString(this.categorie) + "\n" +
                "    email: " + toIndentedString(this.email) + "\n" +
                "    listeDeDiffusion: " + toIndentedString(this.listeDeDiffusion) + "\n" +
                "}";
    }

    /**
     * Null prints as the text null, and every line after the first in a value gains four spaces,
     * e.g. "a\nb" becomes "a\n    b", so nested output lines up under its field name.
     */
    private String toIndentedString(Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }
}
