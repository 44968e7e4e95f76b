/*
 * Builds a JSON body with an optional number under "limit", an optional list of strings under
 * "typeAcces", and nested IdentitePatient and IdentiteActor objects under "identitePatient" and
 * "actor". Values go in through chained methods or setters; the list can also be grown one item at
 * a time with addTypeAccesItem, which creates it on first use. equals, hashCode and toString
 * compare and print all four fields, the list element by element.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.documents.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class JournalRequest {
    public static final String SERIALIZED_NAME_LIMIT = "limit";
    /**
     * A boxed Integer, so an unset limit stays null rather than 0; unboxing it without a check
     * throws a NullPointerException.
     */
    @SerializedName(SERIALIZED_NAME_LIMIT)
    private Integer limit;

    public com.jaltetra.product.mrd.proxymobile.api.android.documents.model.JournalRequest limit(Integer limit) {

        this.limit = limit;
        return this;
    }

    /**
     * Get limit
     * @return limit
     **/
    @javax.annotation.Nullable
    public Integer getLimit() {
        return limit;
    }


    public void setLimit(Integer limit) {
        this.limit = limit;
    }


    public static final String SERIALIZED_NAME_TYPE_ACCES = "typeAcces";
    @SerializedName(SERIALIZED_NAME_TYPE_ACCES)
    private List<String> typeAcces = null;

    /**
     * Keeps the caller's list object itself, so later changes the caller makes to that list show
     * up here, and addTypeAccesItem then appends into it.
     */
    public com.jaltetra.product.mrd.proxymobile.api.android.documents.model.JournalRequest typeAcces(List<String> typeAcces) {

        this.typeAcces = typeAcces;
        return this;
    }

    public com.jaltetra.product.mrd.proxymobile.api.android.documents.model.JournalRequest addTypeAccesItem(String typeAccesItem) {
        // Creates the list lazily so the first add works on a new instance; e.g.
        // addTypeAccesItem("A").addTypeAccesItem("B") leaves ["A", "B"]. If the stored list came
        // from typeAcces(...) or setTypeAcces and is unmodifiable, add throws
        // UnsupportedOperationException.
        if (this.typeAcces == null) {
            this.typeAcces = new ArrayList<>();
        }
        this.typeAcces.add(typeAccesItem);
        return this;
    }

    /**
     * Get typeAcces
     * @return typeAcces
     **/
    @javax.annotation.Nullable
    public List<String> getTypeAcces() {
        // Returns the stored list itself, not a copy, so a caller who adds to it changes this
        // request.
        return typeAcces;
    }


    public void setTypeAcces(List<String> typeAcces) {
        this.typeAcces = typeAcces;
    }


    public static final String SERIALIZED_NAME_IDENTITE_PATIENT = "identitePatient";
    @SerializedName(SERIALIZED_NAME_IDENTITE_PATIENT)
    private com.jaltetra.product.mrd.proxymobile.api.android.documents.model.IdentitePatient identitePatient;

    public com.jaltetra.product.mrd.proxymobile.api.android.documents.model.JournalRequest identitePatient(com.jaltetra.product.mrd.proxymobile.api.android.documents.model.IdentitePatient identitePatient) {

        this.identitePatient = identitePatient;
        return this;
    }

    /**
     * Get identitePatient
     * @return identitePatient
     **/
    @javax.annotation.Nonnull
    public com.jaltetra.product.mrd.proxymobile.api.android.documents.model.IdentitePatient getIdentitePatient() {
        return identitePatient;
    }


    public void setIdentitePatient(com.jaltetra.product.mrd.proxymobile.api.android.documents.model.IdentitePatient identitePatient) {
        this.identitePatient = identitePatient;
    }


    public static final String SERIALIZED_NAME_ACTOR = "actor";
    @SerializedName(SERIALIZED_NAME_ACTOR)
    private com.jaltetra.product.mrd.proxymobile.api.android.documents.model.IdentiteActor actor;

    public com.jaltetra.product.mrd.proxymobile.api.android.documents.model.JournalRequest actor(com.jaltetra.product.mrd.proxymobile.api.android.documents.model.IdentiteActor actor) {

        this.actor = actor;
        return this;
    }

    /**
     * Get actor
     * @return actor
     **/
    @javax.annotation.Nonnull
    public com.jaltetra.product.mrd.proxymobile.api.android.documents.model.IdentiteActor getActor() {
        return actor;
    }


    public void setActor(com.jaltetra.product.mrd.proxymobile.api.android.documents.model.IdentiteActor actor) {
        this.actor = actor;
    }



    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com.jaltetra.product.mrd.proxymobile.api.android.documents.model.JournalRequest journalRequest = (com.jaltetra.product.mrd.proxymobile.api.android.documents.model.JournalRequest) o;
        // List equality is ordered: ["A", "B"] differs from ["B", "A"], and a null list differs
        // from an empty one, so a request that never had addTypeAccesItem called is not equal to
        // one given an empty list.
        return Objects.equals(this.limit, journalRequest.limit) &&
                Objects.equals(this.typeAcces, journalRequest.typeAcces) &&
                Objects.equals(this.identitePatient, journalRequest.identitePatient) &&
                Objects.equals(this.actor, journalRequest.actor);
    }

    @Override
    public int hashCode() {
        // Includes the list's hashCode, which depends on each element and its order; changing the
        // list after using this object as a HashMap key or HashSet member changes its hash, and
        // lookups can then miss it.
        return Objects.hash(limit, typeAcces, identitePatient, actor);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class JournalRequest {\n");
        sb.append("    limit: ").append(toIndentedString(limit)).append("\n");
        // The list prints through its own toString, which for an ArrayList is one line such as
        // "[A, B]".
        sb.append("    typeAcces: ").append(toIndentedString(typeAcces)).append("\n");
        sb.append("    identitePatient: ").append(toIndentedString(identitePatient)).append("\n");
        sb.append("    actor: ").append(toIndentedString(actor)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
