/*
 * Groups one ResultatRechercheDestinataire value with three lists of strings, and Gson maps them
 * through the keys in the SERIALIZED_NAME constants. The lists start null and are built either
 * whole, through fluent methods or setters, or item by item through add methods that create an
 * ArrayList on first use. equals, hashCode and toString read all four fields, so a new field needs
 * adding to each.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.records.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ProfilDestinataires {

    /**
     * A single nested object rather than a list, so it has no add method and is set only through
     * destListes or setDestListes.
     */
    public static final String SERIALIZED_NAME_DEST_LISTES = "destListes";
    @SerializedName(SERIALIZED_NAME_DEST_LISTES)
    private ResultatRechercheDestinataire destListes;

    public static final String SERIALIZED_NAME_LISTE_DESTINATAIRES_DEFAUT = "listeDestinatairesDefaut";
    /**
     * Like the two lists below, it stays null until an add call or a setter supplies one.
     */
    @SerializedName(SERIALIZED_NAME_LISTE_DESTINATAIRES_DEFAUT)
    private List<String> listeDestinatairesDefaut = null;

    public static final String SERIALIZED_NAME_LISTE_DESTINATAIRES_FAVORIS = "listeDestinatairesFavoris";
    @SerializedName(SERIALIZED_NAME_LISTE_DESTINATAIRES_FAVORIS)
    private List<String> listeDestinatairesFavoris = null;

    public static final String SERIALIZED_NAME_LISTE_DESTINATAIRES_FAVORIS_USER = "listeDestinatairesFavorisUser";
    @SerializedName(SERIALIZED_NAME_LISTE_DESTINATAIRES_FAVORIS_USER)
    private List<String> listeDestinatairesFavorisUser = null;


    /**
     * Prints null as "null" and indents each line break by four spaces, so a multi-line destListes
     * nests under its label.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Creates the list on the first call and then appends. A list handed in earlier through a
     * setter is changed in place, so the caller sees the new item too.
     */
    public ProfilDestinataires addListeDestinatairesDefautItem(String listeDestinatairesDefautItem) {
        if (this.listeDestinatairesDefaut == null) {
            this.listeDestinatairesDefaut = new ArrayList<>();
        }
        this.listeDestinatairesDefaut.add(listeDestinatairesDefautItem);
        return this;
    }

    public ProfilDestinataires addListeDestinatairesFavorisItem(String listeDestinatairesFavorisItem) {
        if (this.listeDestinatairesFavoris == null) {
            this.listeDestinatairesFavoris = new ArrayList<>();
        }
        this.listeDestinatairesFavoris.add(listeDestinatairesFavorisItem);
        return this;
    }

    public ProfilDestinataires addListeDestinatairesFavorisUserItem(String listeDestinatairesFavorisUserItem) {
        if (this.listeDestinatairesFavorisUser == null) {
            this.listeDestinatairesFavorisUser = new ArrayList<>();
        }
        this.listeDestinatairesFavorisUser.add(listeDestinatairesFavorisUserItem);
        return this;
    }

    public ProfilDestinataires destListes(ResultatRechercheDestinataire destListes) {
        this.destListes = destListes;
        return this;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass equality keeps subclass instances from ever matching, in either direction.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ProfilDestinataires profilDestinataires = (ProfilDestinataires) o;
        // Lists compare by content and order, and a null list differs from an empty one. The
        // comparison order only decides which mismatch ends the check first.
        return Objects.equals(this.destListes, profilDestinataires.destListes) &&
                Objects.equals(this.listeDestinatairesFavoris, profilDestinataires.listeDestinatairesFavoris) &&
                Objects.equals(this.listeDestinatairesFavorisUser, profilDestinataires.listeDestinatairesFavorisUser) &&
                Objects.equals(this.listeDestinatairesDefaut, profilDestinataires.listeDestinatairesDefaut);
    }

    @javax.annotation.Nullable
    public ResultatRechercheDestinataire getDestListes() {
        return destListes;
    }

    /**
     * Returns the live list, so edits through it change this object's equals and hashCode results.
     */
    @javax.annotation.Nullable
    public List<String> getListeDestinatairesDefaut() {
        return listeDestinatairesDefaut;
    }

    @javax.annotation.Nullable
    public List<String> getListeDestinatairesFavoris() {
        return listeDestinatairesFavoris;
    }

    @javax.annotation.Nullable
    public List<String> getListeDestinatairesFavorisUser() {
        return listeDestinatairesFavorisUser;
    }


    @Override
    public int hashCode() {
        // Uses the same four fields as equals, keeping equal objects' hashes equal.
        return Objects.hash(destListes, listeDestinatairesFavoris, listeDestinatairesFavorisUser, listeDestinatairesDefaut);
    }

    public ProfilDestinataires listeDestinatairesDefaut(List<String> listeDestinatairesDefaut) {
        this.listeDestinatairesDefaut = listeDestinatairesDefaut;
        return this;
    }

    public ProfilDestinataires listeDestinatairesFavoris(List<String> listeDestinatairesFavoris) {
        this.listeDestinatairesFavoris = listeDestinatairesFavoris;
        return this;
    }

    public ProfilDestinataires listeDestinatairesFavorisUser(List<String> listeDestinatairesFavorisUser) {
        this.listeDestinatairesFavorisUser = listeDestinatairesFavorisUser;
        return this;
    }

    public void setDestListes(ResultatRechercheDestinataire destListes) {
        this.destListes = destListes;
    }

    public void setListeDestinatairesDefaut(List<String> listeDestinatairesDefaut) {
        this.listeDestinatairesDefaut = listeDestinatairesDefaut;
    }

    public void setListeDestinatairesFavoris(List<String> listeDestinatairesFavoris) {
        this.listeDestinatairesFavoris = listeDestinatairesFavoris;
    }

    public void setListeDestinatairesFavorisUser(List<String> listeDestinatairesFavorisUser) {
        this.listeDestinatairesFavorisUser = listeDestinatairesFavorisUser;
    }


    @Override
    public String toString() {
        // Prints in the order destListes, favoris, favorisUser, defaut. The last value is passed
        // to ModelStringHelper.build separately, so a new field belongs in the chain before
        // listeDestinatairesDefaut.
        return ModelStringHelper.build(new StringBuilder("class ProfilDestinataires {\n    destListes: ")
                .append(toIndentedString(destListes))
                .append("\n    listeDestinatairesFavoris: ").append(toIndentedString(listeDestinatairesFavoris))
                .append("\n    listeDestinatairesFavorisUser: ").append(toIndentedString(listeDestinatairesFavorisUser))
                .append("\n    listeDestinatairesDefaut: "), toIndentedString(listeDestinatairesDefaut), "\n}");
    }

}
