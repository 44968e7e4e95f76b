/*
 * Holds one metadata entry of a content item, with an id, a name and a list of values under the
 * JSON keys id, name and values. It is filled by setters, by chainable assigning methods, or by
 * addValuesItem, which creates the values list on first use. equals and hashCode both use the
 * three fields, and toString nests each value's text through toIndentedString.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.contentFactory.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class ReturnContentFactoryMetadataProxy {
    public static final String SERIALIZED_NAME_ID = "id";
    public static final String SERIALIZED_NAME_NAME = "name";
    public static final String SERIALIZED_NAME_VALUES = "values";
    @SerializedName(SERIALIZED_NAME_ID)
    private String id;

    @SerializedName(SERIALIZED_NAME_NAME)
    private String name;

    @SerializedName(SERIALIZED_NAME_VALUES)
    private List<ReturnContentFactoryValuesProxy> values = null;

    /**
     * Builds an ArrayList lazily, then appends. When a list came in through values or setValues,
     * the item lands in that same caller-owned list.
     */
    public ReturnContentFactoryMetadataProxy addValuesItem(ReturnContentFactoryValuesProxy valuesItem) {
        if (this.values == null)
            this.values = new ArrayList<>();
        this.values.add(valuesItem);
        return this;
    }

    /**
     * Compares id, name and values with Objects.equals, which accepts nulls; the values lists must
     * hold equal items in the same order.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        ReturnContentFactoryMetadataProxy returnContentFactoryMetadata = (ReturnContentFactoryMetadataProxy)o;
        return (Objects.equals(this.id, returnContentFactoryMetadata.id) && Objects.equals(this.name, returnContentFactoryMetadata.name) && Objects.equals(this.values, returnContentFactoryMetadata.values));
    }

    @Nullable
    public String getId() {
        return this.id;
    }

    @Nullable
    public String getName() {
        return this.name;
    }

    @Nullable
    public List<ReturnContentFactoryValuesProxy> getValues() {
        return this.values;
    }

    @Override
    public int hashCode() {
        return Objects.hash(new Object[] { this.id, this.name, this.values });
    }

    public ReturnContentFactoryMetadataProxy id(String id) {
        this.id = id;
        return this;
    }

    public ReturnContentFactoryMetadataProxy name(String name) {
        this.name = name;
        return this;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValues(List<ReturnContentFactoryValuesProxy> values) {
        this.values = values;
    }

    @Override
    public String toString() {
        return "class ReturnContentFactoryMetadataProxy {\n    id: " + toIndentedString(this.id) + "\n    name: " + toIndentedString(this.name) + "\n    values: " + toIndentedString(this.values) + "\n}";
    }

    public ReturnContentFactoryMetadataProxy values(List<ReturnContentFactoryValuesProxy> values) {
        this.values = values;
        return this;
    }

    /**
     * Adds four spaces after each newline so a nested object's lines indent under the values
     * label; null prints as the text null.
     */
    private String toIndentedString(Object o) {
        if (o == null)
            return "null";
        return o.toString().replace("\n", "\n    ");
    }
}
