/*
 * Holds a string id, a string libelle and a Long parcoursId that Gson maps to and from JSON.
 * Values are set through chaining methods or void setters and read through getters marked
 * Nullable; equals, hashCode and toString all cover the same three fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.identity.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class PathologieProxy {
    public static final String SERIALIZED_NAME_ID = "id";
    public static final String SERIALIZED_NAME_LIBELLE = "libelle";
    public static final String SERIALIZED_NAME_PARCOURS_ID = "parcoursId";
    @SerializedName("id")
    private String id;
    @SerializedName("libelle")
    private String libelle;
    /**
     * Boxed Long so an absent value stays null rather than 0; note that id in this class is a
     * String while parcoursId is numeric.
     */
    @SerializedName("parcoursId")
    private Long parcoursId;

    /**
     * Indents each line after the first by four spaces so a multi-line value stays under its
     * label; null prints as "null".
     */
    private String toIndentedString(Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }

    @Override
    public boolean equals(Object obj) {
        boolean equal;
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PathologieProxy pathologieProxy = (PathologieProxy) obj;
        // Equal only if all three fields match; Objects.equals compares parcoursId by value, so
        // two distinct Long objects both holding 5 count as equal, unlike an == test.
        if (!Objects.equals(this.id, pathologieProxy.id) || !Objects.equals(this.libelle, pathologieProxy.libelle) || !Objects.equals(this.parcoursId, pathologieProxy.parcoursId)) {
            equal = false;
        } else {
            equal = true;
        }
        return equal;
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
        // Hashes the three fields equals compares; Long hashes by value, so the two objects from
        // the example above also get equal hashes.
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

    @Override
    public String toString() {
        // Appends id and libelle, then passes the builder, the indented parcoursId and the closing
        // brace to ModelStringHelper.build, giving the fields in the order id, libelle,
        // parcoursId.
        return ModelStringHelper.build(new StringBuilder("class PathologieProxy {\n    id: ").append(toIndentedString(this.id)).append("\n    libelle: ").append(toIndentedString(this.libelle)).append("\n    parcoursId: "), toIndentedString(this.parcoursId), "\n}");
    }
}
