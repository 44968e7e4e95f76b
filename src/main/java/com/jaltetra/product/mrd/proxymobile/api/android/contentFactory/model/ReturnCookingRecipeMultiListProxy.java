/*
 * Holds a group of recipe values tagged with a component string, read from the JSON keys component
 * and values. values stays null until it is assigned or until addValuesItem creates it, so code
 * reading getValues must handle null. equals and hashCode agree on the same two fields, and
 * toString renders nested values one level deeper.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.contentFactory.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class ReturnCookingRecipeMultiListProxy {
    public static final String SERIALIZED_NAME_COMPONENT = "component";
    public static final String SERIALIZED_NAME_VALUES = "values";
    @SerializedName(SERIALIZED_NAME_COMPONENT)
    private String component;

    @SerializedName(SERIALIZED_NAME_VALUES)
    private List<ReturnCookingRecipeMultiValuesProxy> values = null;

    /**
     * On the first call allocates an ArrayList; later calls append to whatever list is held, which
     * may be one a caller passed to values or setValues.
     */
    public ReturnCookingRecipeMultiListProxy addValuesItem(ReturnCookingRecipeMultiValuesProxy valuesItem) {
        if (this.values == null)
            this.values = new ArrayList<>();
        this.values.add(valuesItem);
        return this;
    }

    public ReturnCookingRecipeMultiListProxy component(String component) {
        this.component = component;
        return this;
    }

    /**
     * Two groups match when component and values are equal; order counts, and a null values
     * differs from an empty list.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        ReturnCookingRecipeMultiListProxy returnCookingRecipeMultiList = (ReturnCookingRecipeMultiListProxy)o;
        return (Objects.equals(this.component, returnCookingRecipeMultiList.component) && Objects.equals(this.values, returnCookingRecipeMultiList.values));
    }

    @Nullable
    public String getComponent() {
        return this.component;
    }

    @Nullable
    public List<ReturnCookingRecipeMultiValuesProxy> getValues() {
        return this.values;
    }

    @Override
    public int hashCode() {
        return Objects.hash(new Object[] { this.component, this.values });
    }

    public void setComponent(String component) {
        this.component = component;
    }

    public void setValues(List<ReturnCookingRecipeMultiValuesProxy> values) {
        this.values = values;
    }

    @Override
    public String toString() {
        return "class ReturnCookingRecipeMultiListProxy {\n    component: " + toIndentedString(this.component) + "\n    values: " + toIndentedString(this.values) + "\n}";
    }

    public ReturnCookingRecipeMultiListProxy values(List<ReturnCookingRecipeMultiValuesProxy> values) {
        this.values = values;
        return this;
    }

    /**
     * Adds four spaces after every newline, so a list printed inside toString keeps its nested
     * layout; null becomes the text null.
     */
    private String toIndentedString(Object o) {
        if (o == null)
            return "null";
        return o.toString().replace("\n", "\n    ");
    }
}
