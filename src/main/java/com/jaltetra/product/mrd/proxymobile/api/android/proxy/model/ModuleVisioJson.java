/*
 * Groups three optional settings, a Boolean flag and two lists, that Gson maps to and from JSON by
 * their annotated keys. Each list can be replaced whole through its two setters or grown one item
 * at a time by an add method that creates the list on first use. equals, hashCode and toString
 * cover all three fields, and the lists are held and returned without copying.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.proxy.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class ModuleVisioJson {
    @SerializedName("couperFluxParticipants")
    private Boolean couperFluxParticipants;

    @SerializedName("listeQualite")
    private List<Qualite> listeQualite;

    @SerializedName("listeActionVisio")
    private List<ActionVisio> listeActionVisio;

    public static final String SERIALIZED_NAME_COUPER_FLUX_PARTICIPANTS = "couperFluxParticipants";
    public static final String SERIALIZED_NAME_LISTE_QUALITE = "listeQualite";
    public static final String SERIALIZED_NAME_LISTE_ACTION_VISIO = "listeActionVisio";

    public ModuleVisioJson couperFluxParticipants(Boolean couperFluxParticipants) {
        
        this.couperFluxParticipants = couperFluxParticipants;
        return this;
    }

    /**
     * The getter uses the is prefix but returns the boxed Boolean, which is null when unset, so
     * using it directly in an if test can throw a NullPointerException.
     */
    @Nullable
    public Boolean isCouperFluxParticipants() {
        return couperFluxParticipants;
    }
    

    public void setCouperFluxParticipants(Boolean couperFluxParticipants) {
        this.couperFluxParticipants = couperFluxParticipants;
    }


    public ModuleVisioJson listeQualite(List<Qualite> listeQualite) {
        
        this.listeQualite = listeQualite;
        return this;
    }

    /**
     * Creates an ArrayList on the first call if no list is held, then appends to it; a list passed
     * in through listeQualite or setListeQualite is appended to in place, so the caller's list
     * changes too. Null items and duplicates are kept.
     */
    public ModuleVisioJson addListeQualiteItem(Qualite listeQualiteItem) {
        if (this.listeQualite == null) {
            this.listeQualite = new ArrayList<>();
        }
        this.listeQualite.add(listeQualiteItem);
        return this;
    }

    @Nullable
    public List<Qualite> getListeQualite() {
        // Returns the held list itself, not a copy, so changes made through it show up in this
        // object and in its equals and hashCode.
        return listeQualite;
    }
    

    public void setListeQualite(List<Qualite> listeQualite) {
        this.listeQualite = listeQualite;
    }


    public ModuleVisioJson listeActionVisio(List<ActionVisio> listeActionVisio) {
        
        this.listeActionVisio = listeActionVisio;
        return this;
    }

    /**
     * Works like addListeQualiteItem, but for the action list.
     */
    public ModuleVisioJson addListeActionVisioItem(ActionVisio listeActionVisioItem) {
        if (this.listeActionVisio == null) {
            this.listeActionVisio = new ArrayList<>();
        }
        this.listeActionVisio.add(listeActionVisioItem);
        return this;
    }

    @Nullable
    public List<ActionVisio> getListeActionVisio() {
        return listeActionVisio;
    }
    

    public void setListeActionVisio(List<ActionVisio> listeActionVisio) {
        this.listeActionVisio = listeActionVisio;
    }    

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ModuleVisioJson moduleVisioJson = (ModuleVisioJson) o;
        // List equality compares elements one by one in order, so the same items in a different
        // order make two instances unequal.
        return  Objects.equals(this.couperFluxParticipants, moduleVisioJson.couperFluxParticipants) &&
                Objects.equals(this.listeQualite, moduleVisioJson.listeQualite) &&
                Objects.equals(this.listeActionVisio, moduleVisioJson.listeActionVisio);
    }

    @Override
    public int hashCode() {
        return Objects.hash(couperFluxParticipants, listeQualite, listeActionVisio);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ModuleVisioJson {\n");

        sb.append("    couperFluxParticipants: ").append(toIndentedString(couperFluxParticipants)).append("\n");
        sb.append("    listeQualite: ").append(toIndentedString(listeQualite)).append("\n");
        sb.append("    listeActionVisio: ").append(toIndentedString(listeActionVisio)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Lists print on one line through their own toString, and any element whose toString spans
     * several lines has its later lines shifted four spaces by the replace.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }


}
