/*
 * Response carrying the parcours types for which the patient is eligible; Gson reads and writes it
 * as JSON under the key "types". The list starts null and is either replaced whole or built item
 * by item, with the first added item creating it.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.parcours.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class SearchTypeParcoursEligibleResponse {

    public static final String SERIALIZED_NAME_TYPES = "types";
    @SerializedName(SERIALIZED_NAME_TYPES)
    private List<TypeParcoursEligible> types;

    public SearchTypeParcoursEligibleResponse() {
    }

    /**
     * Keeps the caller's list reference, so later additions through addTypesItem also change that
     * same list.
     */
    public SearchTypeParcoursEligibleResponse types(List<TypeParcoursEligible> types) {

        this.types = types;
        return this;
    }

    public SearchTypeParcoursEligibleResponse addTypesItem(TypeParcoursEligible typesItem) {
        // Creates the list on first use: after two adds on a fresh object, getTypes returns a
        // two-item list instead of null.
        if (this.types == null) {
            this.types = new ArrayList<>();
        }
        this.types.add(typesItem);
        return this;
    }

    /**
     * liste des types de parcours auxquels le patient est éligible
     * @return types
     **/
    @Nullable
    public List<TypeParcoursEligible> getTypes() {
        return types;
    }


    public void setTypes(List<TypeParcoursEligible> types) {
        this.types = types;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SearchTypeParcoursEligibleResponse searchTypeParcoursEligibleResponse = (SearchTypeParcoursEligibleResponse) o;
        // Null and an empty list are not equal here, and item order matters, as List.equals
        // compares position by position.
        return Objects.equals(this.types, searchTypeParcoursEligibleResponse.types);
    }

    @Override
    public int hashCode() {
        return Objects.hash(types);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class SearchTypeParcoursEligibleResponse {\n");
        sb.append("    types: ").append(toIndentedString(types)).append("\n");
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
