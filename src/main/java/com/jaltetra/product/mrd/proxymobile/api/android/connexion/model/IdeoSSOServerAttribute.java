/*
 * Represents one named attribute with a list of string values, mapped by Gson to the JSON keys
 * name and values. The values list is either set whole or built up with addValuesItem, which
 * creates it on first use. equals, hashCode and toString all depend on both fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.connexion.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class IdeoSSOServerAttribute {
    public static final String SERIALIZED_NAME_NAME = "name";
    @SerializedName("name")
    private String name;

    public static final String SERIALIZED_NAME_VALUES = "values";
    @SerializedName("values")
    private List<String> values;

    public IdeoSSOServerAttribute() {
    }

    public IdeoSSOServerAttribute name(String name) {
        this.name = name;
        return this;
    }

    @Nullable
    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public IdeoSSOServerAttribute values(List<String> values) {
        this.values = values;
        return this;
    }

    /**
     * Lazily creates the list, so addValuesItem("a") then addValuesItem("b") on a fresh object
     * gives [a, b]; values are kept in the order of the calls.
     */
    public IdeoSSOServerAttribute addValuesItem(String valuesItem) {
        if (this.values == null) {
            this.values = new ArrayList<>();
        }

        this.values.add(valuesItem);
        return this;
    }

    @Nullable
    public List<String> getValues() {
        return this.values;
    }

    public void setValues(List<String> values) {
        this.values = values;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            IdeoSSOServerAttribute ideoSSOServerAttribute = (IdeoSSOServerAttribute) o;
            // The values lists are compared in order, so values [a, b] and [b, a] make two
            // attributes unequal.
            return Objects.equals(this.name, ideoSSOServerAttribute.name) && Objects.equals(this.values, ideoSSOServerAttribute.values);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.name, this.values);
    }

    @Override
    public String toString() {
        StringBuilder o = new StringBuilder();
        o.append("class IdeoSSOServerAttribute {\n    name: ").append(this.toIndentedString(this.name)).append("\n");
        o.append("    values: ").append(this.toIndentedString(this.values)).append("\n");
        o.append("}");
        return o.toString();
    }

    private String toIndentedString(Object o) {
        // A values list prints in List.toString form, such as [a, b], and a null list prints as
        // null.
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }
}
