/*
 * Holds three string identifiers, id, idType and localId, as a mutable object that Gson maps to
 * and from JSON. Fluent methods, void setters and nullable getters all work on the same fields,
 * and equals, hashCode and toString are built from all three in declaration order.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.documents.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class DomainId {
    public static final String SERIALIZED_NAME_ID = "id";
    /**
     * Unlike in the document model, these annotations repeat the key as a literal instead of
     * reading the constant. Changing a SERIALIZED_NAME_ constant alone therefore does not change
     * the key Gson uses; both must be edited together.
     */
    @SerializedName("id")
    private String id;

    public static final String SERIALIZED_NAME_ID_TYPE = "idType";
    @SerializedName("idType")
    private String idType;

    public static final String SERIALIZED_NAME_LOCAL_ID = "localId";
    @SerializedName("localId")
    private String localId;

    /**
     * Renders values as in the document model: null becomes null, and inner newlines gain four
     * spaces so nested output stays indented.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        } else {
            return o.toString().replace("\n", "\n    ");
        }
    }

    /**
     * Equal only for the exact same runtime class with all three strings matching, where two nulls
     * count as a match. hashCode hashes the same three fields, so the two stay consistent.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DomainId domainId = (DomainId) o;
        if (!Objects.equals(this.id, domainId.id) || !Objects.equals(this.idType, domainId.idType) || !Objects.equals(this.localId, domainId.localId)) {
            return false;
        }
        return true;
    }

    @Nullable
    public String getId() {
        return this.id;
    }

    @Nullable
    public String getIdType() {
        return this.idType;
    }

    @Nullable
    public String getLocalId() {
        return this.localId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(new Object[]{this.id, this.idType, this.localId});
    }

    public DomainId id(String id) {
        this.id = id;
        return this;
    }

    public DomainId idType(String idType) {
        this.idType = idType;
        return this;
    }

    public DomainId localId(String localId) {
        this.localId = localId;
        return this;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public void setLocalId(String localId) {
        this.localId = localId;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class DomainId {\n");
        sb.append("    id: ");
        sb.append(toIndentedString(this.id));
        sb.append("\n");
        sb.append("    idType: ");
        sb.append(toIndentedString(this.idType));
        sb.append("\n");
        sb.append("    localId: ");
        sb.append(toIndentedString(this.localId));
        sb.append("\n");
        sb.append("}");
        return sb.toString();
    }
}
