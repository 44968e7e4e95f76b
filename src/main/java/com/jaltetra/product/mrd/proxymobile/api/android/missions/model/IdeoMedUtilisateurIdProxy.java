/*
 * Holds a user identifier record with an id, a description and a credential, each mapped to a JSON
 * key through Gson @SerializedName annotations. Values are set either through plain setters or
 * through fluent methods that return the same instance, so calls can be chained. equals, hashCode
 * and toString all read the same three fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.missions.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class IdeoMedUtilisateurIdProxy {
    /**
     * Each SERIALIZED_NAME_ constant repeats the JSON key written in the annotation below it, so
     * changing a key means changing both.
     */
    public static final String SERIALIZED_NAME_CREDENTIAL = "credential";
    @SerializedName("credential")
    private String credential;
    public static final String SERIALIZED_NAME_DESCRIPTION = "description";
    @SerializedName("description")
    private String description;
    public static final String SERIALIZED_NAME_ID = "id";
    @SerializedName("id")
    private Long id;

    public IdeoMedUtilisateurIdProxy() {
    }

    /**
     * Indents every line after the first by four spaces so a multi-line value nests under its
     * label in toString; for example "a\nb" becomes "a\n    b", and null prints as the text null.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    public IdeoMedUtilisateurIdProxy credential(String credential) {
        this.credential = credential;
        return this;
    }

    public IdeoMedUtilisateurIdProxy description(String description) {
        this.description = description;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            IdeoMedUtilisateurIdProxy other = (IdeoMedUtilisateurIdProxy)o;
            return Objects.equals(this.id, other.id) && Objects.equals(this.description, other.description) && Objects.equals(this.credential, other.credential);
        } else {
            return false;
        }
    }

    @javax.annotation.Nonnull
    public String getCredential() {
        return this.credential;
    }

    @javax.annotation.Nonnull
    public String getDescription() {
        return this.description;
    }

    @javax.annotation.Nonnull
    public Long getId() {
        return this.id;
    }

    @Override
    public int hashCode() {
        return Objects.hash(new Object[]{this.id, this.description, this.credential});
    }

    public IdeoMedUtilisateurIdProxy id(Long id) {
        this.id = id;
        return this;
    }

    public void setCredential(String credential) {
        this.credential = credential;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(Long id) {
        this.id = id;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class IdeoMedUtilisateurIdProxy {\n");
        sb.append("    id: ").append(this.toIndentedString(this.id)).append("\n");
        sb.append("    description: ").append(this.toIndentedString(this.description)).append("\n");
        sb.append("    credential: ").append(this.toIndentedString(this.credential)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
