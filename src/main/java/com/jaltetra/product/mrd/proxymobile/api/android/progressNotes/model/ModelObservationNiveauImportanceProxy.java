/*
 * Holds three nullable values, id, libelle and niveau, that Gson reads from and writes to the JSON
 * keys named by the SERIALIZED_NAME constants through @SerializedName on each field. Each value
 * can be set in two ways: with a chaining method that returns this, or with a plain void setter.
 * Each getter returns the stored reference as it is. equals, hashCode and toString all read the
 * same three fields, so two instances compare equal only when all three match, with two nulls
 * counting as a match.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.progressNotes.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public
class ModelObservationNiveauImportanceProxy {

    /**
     * These constants are the JSON key names. Changing one changes the wire format even though the
     * Java field name stays the same.
     */
    public static final String SERIALIZED_NAME_ID = "id";
    public static final String SERIALIZED_NAME_LIBELLE = "libelle";
    public static final String SERIALIZED_NAME_NIVEAU = "niveau";

    @SerializedName(
            SERIALIZED_NAME_ID
    )
    private Long id;

    @SerializedName(
            SERIALIZED_NAME_LIBELLE
    )
    private String libelle;

    @SerializedName(
            SERIALIZED_NAME_NIVEAU
    )
    private String niveau;


    /**
     * Stores the value and returns this so calls can be chained, as in new
     * ModelObservationNiveauImportanceProxy().id(1L).libelle("x"), which leaves niveau null.
     */
    public
    ModelObservationNiveauImportanceProxy id(
            Long id
    ) {
        this.id = id;
        return this;
    }

    @javax.annotation.Nullable
    public
    Long getId() {
        return this.id;
    }

    public
    ModelObservationNiveauImportanceProxy libelle(
            String libelle
    ) {
        this.libelle = libelle;
        return this;
    }

    @javax.annotation.Nullable
    public
    String getLibelle() {
        return this.libelle;
    }

    public
    ModelObservationNiveauImportanceProxy niveau(
            String niveau
    ) {
        this.niveau = niveau;
        return this;
    }

    @javax.annotation.Nullable
    public
    String getNiveau() {
        return this.niveau;
    }

    public
    void setId(
            Long id
    ) {
        this.id = id;
    }

    public
    void setLibelle(
            String libelle
    ) {
        this.libelle = libelle;
    }

    public
    void setNiveau(
            String niveau
    ) {
        this.niveau = niveau;
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private
    String toIndentedString(
            Object o
    ) {
        if (o == null) {
            return "null";
        }
        // Adds four spaces after every newline so a nested multi-line value lines up under its key
        // in toString; for example "a\nb" becomes "a\n    b". Null becomes the text "null" instead
        // of throwing.
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public
    boolean equals(
            Object o
    ) {
        if (this == o) {
            return true;
        }
        // Comparing getClass() instead of using instanceof means an instance of a subclass never
        // equals an instance of this class, even when the fields match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ModelObservationNiveauImportanceProxy modelObservationNiveauImportanceProxy = (ModelObservationNiveauImportanceProxy) o;
        return Objects.equals(this.id, modelObservationNiveauImportanceProxy.id) && Objects.equals(
                this.libelle, modelObservationNiveauImportanceProxy.libelle) && Objects.equals(
                this.niveau, modelObservationNiveauImportanceProxy.niveau);
    }

    @Override
    public
    int hashCode() {
        // Hashes exactly the fields that equals compares, so equal objects get equal hash codes; a
        // null field contributes 0 to the hash.
        return Objects.hash(id, libelle, niveau);
    }

    @Override
    public
    String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ModelObservationNiveauImportanceProxy {\n");
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    libelle: ").append(toIndentedString(libelle)).append("\n");
        sb.append("    niveau: ").append(toIndentedString(niveau)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
