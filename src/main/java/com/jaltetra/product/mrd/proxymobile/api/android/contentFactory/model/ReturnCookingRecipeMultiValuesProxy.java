/*
 * Holds one selectable recipe value, an Integer id and a String label, under the JSON keys id and
 * label. It has no list fields, so each instance is flat; setters and the chainable id and label
 * methods fill it, and equals, hashCode and toString read both fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.contentFactory.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class ReturnCookingRecipeMultiValuesProxy {
    public static final String SERIALIZED_NAME_ID = "id";
    public static final String SERIALIZED_NAME_LABEL = "label";
    @SerializedName(SERIALIZED_NAME_ID)
    private Integer id;

    @SerializedName(SERIALIZED_NAME_LABEL)
    private String label;

    /**
     * Equal only when both id and label match, with two nulls counting as a match; Integer ids
     * compare by value, not by identity.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        ReturnCookingRecipeMultiValuesProxy returnCookingRecipeMultiValues = (ReturnCookingRecipeMultiValuesProxy)o;
        return (Objects.equals(this.id, returnCookingRecipeMultiValues.id) && Objects.equals(this.label, returnCookingRecipeMultiValues.label));
    }

    @Nullable
    public Integer getId() {
        return this.id;
    }

    @Nullable
    public String getLabel() {
        return this.label;
    }

    /**
     * Built from the same two fields as equals, so equal values hash alike; mutating a field while
     * the object is held in a hash-based set changes its bucket.
     */
    @Override
    public int hashCode() {
        return Objects.hash(new Object[] { this.id, this.label });
    }

    public ReturnCookingRecipeMultiValuesProxy id(Integer id) {
        this.id = id;
        return this;
    }

    public ReturnCookingRecipeMultiValuesProxy label(String label) {
        this.label = label;
        return this;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return "class ReturnCookingRecipeMultiValuesProxy {\n    id: " + toIndentedString(this.id) + "\n    label: " + toIndentedString(this.label) + "\n}";
    }

    private String toIndentedString(Object o) {
        if (o == null)
            return "null";
        return o.toString().replace("\n", "\n    ");
    }
}
