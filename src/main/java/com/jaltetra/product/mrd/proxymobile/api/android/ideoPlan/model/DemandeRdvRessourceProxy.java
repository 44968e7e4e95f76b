/*
 * Describes one resource entry of an appointment request (identifier, group, order and an activity
 * uid) as a mutable bean that Gson maps to JSON keys. It can be filled through fluent methods that
 * return this or through void setters. equals, hashCode and toString each read all four fields, so
 * two entries with the same values count as equal within the parent request's resource list.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ideoPlan.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class DemandeRdvRessourceProxy {
    public static final String SERIALIZED_NAME_ACTIVITE_UID = "activiteUid";
    public static final String SERIALIZED_NAME_GROUPE = "groupe";
    public static final String SERIALIZED_NAME_ORDRE = "ordre";
    public static final String SERIALIZED_NAME_RESSOURCE_IDENTIFIER = "ressourceIdentifier";
    /**
     * The literals in these annotations have the same values as the constants above, so the JSON
     * keys do not follow later edits to the constants.
     */
    @SerializedName("activiteUid")
    private String activiteUid;
    @SerializedName("groupe")
    private Integer groupe;
    @SerializedName("ordre")
    private Integer ordre;
    @SerializedName("ressourceIdentifier")
    private RessourceIdentifierProxy ressourceIdentifier;

    public DemandeRdvRessourceProxy activiteUid(String activiteUid) {
        this.activiteUid = activiteUid;
        return this;
    }

    /**
     * Same class and all four fields equal, with null matching only null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DemandeRdvRessourceProxy proxy = (DemandeRdvRessourceProxy) o;
        // The ternary yields false as soon as any field differs and true only when all four match,
        // for example two entries with groupe 1 and ordre 2 but different activiteUid are not
        // equal.
        return !Objects.equals(this.ressourceIdentifier, proxy.ressourceIdentifier) || !Objects.equals(this.groupe, proxy.groupe) || !Objects.equals(this.ordre, proxy.ordre) || !Objects.equals(this.activiteUid, proxy.activiteUid) ? false : true;
    }

    @Nullable
    public String getActiviteUid() {
        return this.activiteUid;
    }

    @Nullable
    public Integer getGroupe() {
        return this.groupe;
    }

    @Nullable
    public Integer getOrdre() {
        return this.ordre;
    }

    @Nullable
    public RessourceIdentifierProxy getRessourceIdentifier() {
        return this.ressourceIdentifier;
    }

    public DemandeRdvRessourceProxy groupe(Integer groupe) {
        this.groupe = groupe;
        return this;
    }

    /**
     * Uses exactly the fields equals compares, so changing a field after the entry is placed in a
     * hash-based collection moves it to another bucket.
     */
    @Override
    public int hashCode() {
        return Objects.hash(this.ressourceIdentifier, this.groupe, this.ordre, this.activiteUid);
    }

    public DemandeRdvRessourceProxy ordre(Integer ordre) {
        this.ordre = ordre;
        return this;
    }

    public DemandeRdvRessourceProxy ressourceIdentifier(RessourceIdentifierProxy ressourceIdentifier) {
        this.ressourceIdentifier = ressourceIdentifier;
        return this;
    }

    public void setActiviteUid(String activiteUid) {
        this.activiteUid = activiteUid;
    }

    public void setGroupe(Integer groupe) {
        this.groupe = groupe;
    }

    public void setOrdre(Integer ordre) {
        this.ordre = ordre;
    }

    public void setRessourceIdentifier(RessourceIdentifierProxy ressourceIdentifier) {
        this.ressourceIdentifier = ressourceIdentifier;
    }

    /**
     * Lists the fields in the same order as equals and hashCode, and the nested identifier is
     * indented through toIndentedString.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class DemandeRdvRessourceProxy {\n");
        sb.append("    ressourceIdentifier: ");
        sb.append(toIndentedString(this.ressourceIdentifier));
        sb.append("\n");
        sb.append("    groupe: ");
        sb.append(toIndentedString(this.groupe));
        sb.append("\n");
        sb.append("    ordre: ");
        sb.append(toIndentedString(this.ordre));
        sb.append("\n");
        sb.append("    activiteUid: ");
        sb.append(toIndentedString(this.activiteUid));
        sb.append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Null values print as the word null, and each line break in nested text gets four spaces
     * after it.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
