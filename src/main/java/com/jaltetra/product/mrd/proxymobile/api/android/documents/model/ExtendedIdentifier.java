/*
 * Carries an id, an idType and a DomainId as a mutable bean that Gson maps to and from JSON using
 * the keys in the SERIALIZED_NAME_ constants. Fields are filled by chainable fluent methods or
 * plain setters and start out null. equals, hashCode and toString work over the same three fields,
 * so instances with equal values behave as one key in hash-based collections.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.documents.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * ExtendedIdentifier
 */
public class ExtendedIdentifier {
    public static final String SERIALIZED_NAME_ID = "id";
    @SerializedName(SERIALIZED_NAME_ID)
    private String id;

    public static final String SERIALIZED_NAME_ID_TYPE = "idType";
    @SerializedName(SERIALIZED_NAME_ID_TYPE)
    private String idType;

    /**
     * The JSON key is spelled exactly as the constant reads, and Gson only binds an incoming
     * "domaineId" property to this field if the key matches character for character.
     */
    public static final String SERIALIZED_NAME_DOMAINE_ID = "domaineId";
    @SerializedName(SERIALIZED_NAME_DOMAINE_ID)
    private DomainId domaineId;


    /**
     * Returns the same instance rather than a copy, so a chain like new
     * ExtendedIdentifier().id(a).idType(b) mutates and yields one object.
     */
    public ExtendedIdentifier id(String id) {
        this.id = id;
        return this;
    }

    /**
     * Extended identifier
     *
     * @return id
     **/
    @javax.annotation.Nullable
    public String getId() {
        return id;
    }


    public void setId(String id) {
        this.id = id;
    }


    public ExtendedIdentifier idType(String idType) {
        this.idType = idType;
        return this;
    }

    /**
     * Identifier type
     *
     * @return idType
     **/
    @javax.annotation.Nullable
    public String getIdType() {
        return idType;
    }


    public void setIdType(String idType) {
        this.idType = idType;
    }


    public ExtendedIdentifier domaineId(DomainId domaineId) {
        this.domaineId = domaineId;
        return this;
    }

    /**
     * Get domaineId
     *
     * @return domaineId
     **/
    @javax.annotation.Nullable
    public DomainId getDomaineId() {
        return domaineId;
    }


    public void setDomaineId(DomainId domaineId) {
        this.domaineId = domaineId;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ExtendedIdentifier extendedIdentifier = (ExtendedIdentifier) o;
        // Nested comparison of domaineId relies on DomainId's equals; if that class keeps Object's
        // identity equals, two separately deserialized identifiers will not match.
        return Objects.equals(this.id, extendedIdentifier.id) &&
                Objects.equals(this.idType, extendedIdentifier.idType) &&
                Objects.equals(this.domaineId, extendedIdentifier.domaineId);
    }

    @Override
    public int hashCode() {
        // Objects.hash uses the same fields in the same order as equals, keeping the contract that
        // equal objects share a hash.
        return Objects.hash(id, idType, domaineId);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ExtendedIdentifier {\n");
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    idType: ").append(toIndentedString(idType)).append("\n");
        sb.append("    domaineId: ").append(toIndentedString(domaineId)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field is printed as the literal text null, so toString never throws on an empty
        // instance.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
