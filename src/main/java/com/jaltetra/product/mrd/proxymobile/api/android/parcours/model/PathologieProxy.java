/*
 * Links a pathology, given by string id and label, to a parcours through its numeric id, with each
 * field bound to a JSON key by Gson's SerializedName. Fluent methods return this for chaining, and
 * setters write the same fields. equals and hashCode both use id, then libelle, then parcoursId,
 * which keeps equal objects hashing alike.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.parcours.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class PathologieProxy {
    public static final String SERIALIZED_NAME_ID = "id";
    @SerializedName(SERIALIZED_NAME_ID)
    private String id;

    public static final String SERIALIZED_NAME_LIBELLE = "libelle";
    @SerializedName(SERIALIZED_NAME_LIBELLE)
    private String libelle;

    public static final String SERIALIZED_NAME_PARCOURS_ID = "parcoursId";
    /**
     * A boxed Long, so an unlinked pathology holds null rather than zero.
     */
    @SerializedName(SERIALIZED_NAME_PARCOURS_ID)
    private Long parcoursId;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            // Requires the same runtime class, so a subclass instance is never equal. Fields are
            // compared with Objects.equals, so two nulls match.
            return o != null && this.getClass() == o.getClass() && Objects.equals(this.id, ((PathologieProxy)o).id) && Objects.equals(this.libelle, ((PathologieProxy)o).libelle) && Objects.equals(this.parcoursId, ((PathologieProxy)o).parcoursId);
        }
    }

    @Nullable
    public String getId() {
        return this.id;
    }

    @Nullable
    public String getLibelle() {
        return this.libelle;
    }

    @Nullable
    public Long getParcoursId() {
        return this.parcoursId;
    }

    @Override
    public int hashCode() {
        // The explicit array is the same call as the varargs form and gives the same result as
        // Objects.hash(id, libelle, parcoursId).
        return Objects.hash(new Object[]{this.id, this.libelle, this.parcoursId});
    }

    public PathologieProxy id(String id) {
        this.id = id;
        return this;
    }

    public PathologieProxy libelle(String libelle) {
        this.libelle = libelle;
        return this;
    }

    public PathologieProxy parcoursId(Long parcoursId) {
        this.parcoursId = parcoursId;
        return this;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLibelle(String libelle) {
        this.libelle = libelle;
    }

    public void setParcoursId(Long parcoursId) {
        this.parcoursId = parcoursId;
    }

    /**
     * Indents every line after the first by four spaces; a null field prints as null.
     */
    private String toIndentedString(Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }

    @Override
    public String toString() {
        // Builds the whole text in one chain: one indented line per field, then a closing brace
        // with no trailing newline.
        StringBuilder sb = (new StringBuilder("class PathologieProxy {\n")).append("    id: ").append(this.toIndentedString(this.id)).append("\n").append("    libelle: ").append(this.toIndentedString(this.libelle)).append("\n").append("    parcoursId: ").append(this.toIndentedString(this.parcoursId)).append("\n").append("}");
        return sb.toString();
    }
}
