/*
 * Holds four nullable string fields that Gson reads and writes under the JSON keys in the
 * SerializedName annotations, with a public constant naming each key. Fields can be set through
 * chained methods that return the same instance or through plain void setters, and read through
 * getters. Equality, hashing and the text form all use the same four fields, so instances with
 * identical values are equal and hash alike.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class CentreInteretBeanProxy {
    /**
     * Each SERIALIZED_NAME constant repeats the literal in the annotation below it, and the
     * annotation does not read the constant, so renaming a key means editing both.
     */
    public static final String SERIALIZED_NAME_DESCRIPTION = "description";
    @SerializedName("description")
    private String description;

    public static final String SERIALIZED_NAME_IDENTIFIANT = "identifiant";
    @SerializedName("identifiant")
    private String identifiant;

    public static final String SERIALIZED_NAME_LISTE_ROUGE = "listeRouge";
    @SerializedName("listeRouge")
    private String listeRouge;

    public static final String SERIALIZED_NAME_NOM = "nom";
    @SerializedName("nom")
    private String nom;

    /**
     * Returns this so calls chain, e.g. new CentreInteretBeanProxy().description("a").nom("b")
     * yields one object with both fields set.
     */
    public CentreInteretBeanProxy description(String description) {

        this.description = description;
        return this;
    }

    /**
     * Get description
     * @return description
     */
    @javax.annotation.Nullable
    public String getDescription() {
        return description;
    }


    public CentreInteretBeanProxy identifiant(String identifiant) {

        this.identifiant = identifiant;
        return this;
    }

    /**
     * Get identifiant
     * @return identifiant
     */
    @javax.annotation.Nullable
    public String getIdentifiant() {
        return identifiant;
    }


    public CentreInteretBeanProxy listeRouge(String listeRouge) {

        this.listeRouge = listeRouge;
        return this;
    }

    /**
     * Get listeRouge
     * @return listeRouge
     */
    @javax.annotation.Nullable
    public String getListeRouge() {
        return listeRouge;
    }


    public CentreInteretBeanProxy nom(String nom) {

        this.nom = nom;
        return this;
    }

    /**
     * Get nom
     * @return nom
     */
    @javax.annotation.Nullable
    public String getNom() {
        return nom;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact class comparison instead of instanceof means a subclass instance never equals a
        // base instance, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CentreInteretBeanProxy centreInteretBean = (CentreInteretBeanProxy) o;
        // Objects.equals counts two null fields as equal, so two empty instances are equal.
        return Objects.equals(this.description, centreInteretBean.description) &&
                Objects.equals(this.identifiant, centreInteretBean.identifiant) &&
                Objects.equals(this.listeRouge, centreInteretBean.listeRouge) &&
                Objects.equals(this.nom, centreInteretBean.nom);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields equals compares, so equal objects always share a hash code.
        return Objects.hash(description, identifiant, listeRouge, nom);
    }
    /**
     * Same effect as the chained description method, but returns nothing, following the JavaBean
     * setter shape.
     */
    public void setDescription(String description) {
        this.description = description;
    }

    public void setIdentifiant(String identifiant) {
        this.identifiant = identifiant;
    }

    public void setListeRouge(String listeRouge) {
        this.listeRouge = listeRouge;
    }

    public void setNom(String nom) {
        this.nom = nom;
    }


    @Override
    public String toString() {
        // Each field passes through toIndentedString, so a value containing line breaks stays
        // indented under its label.
        String sb = "class CentreInteretBeanProxy {\n" +
                "    description: " + toIndentedString(description) + "\n" +
                "    identifiant: " + toIndentedString(identifiant) + "\n" +
                "    listeRouge: " + toIndentedString(listeRouge) + "\n" +
                "    nom: " + toIndentedString(nom) + "\n" +
                "}";
        return sb;
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field prints as the word null instead of throwing.
        if (o == null) {
            return "null";
        }
        // Indents every line after the first by four spaces; a value "x\ny" prints as x, then four
        // spaces and y on the next line.
        return o.toString().replace("\n", "\n    ");
    }

}
