/*
 * Holds the top-level list of recipe groups read from the JSON key list. The Java field is _list,
 * but getList and setList expose it under the plain name, and the fluent _list method and
 * addListItem are the chainable ways to fill it.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.contentFactory.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class ReturnCookingRecipeMultiProxy {
    public static final String SERIALIZED_NAME_LIST = "list";
    /**
     * The annotation, not the field name, binds this field to the key list, so renaming the field
     * leaves the JSON unchanged.
     */
    @SerializedName(SERIALIZED_NAME_LIST)
    private List<ReturnCookingRecipeMultiListProxy> _list = null;

    public ReturnCookingRecipeMultiProxy _list(List<ReturnCookingRecipeMultiListProxy> _list) {
        this._list = _list;
        return this;
    }

    /**
     * Creates the list when it is null, then appends and returns this.
     */
    public ReturnCookingRecipeMultiProxy addListItem(ReturnCookingRecipeMultiListProxy listItem) {
        if (this._list == null)
            this._list = new ArrayList<>();
        this._list.add(listItem);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        ReturnCookingRecipeMultiProxy returnCookingRecipeMulti = (ReturnCookingRecipeMultiProxy)o;
        return Objects.equals(this._list, returnCookingRecipeMulti._list);
    }

    @Nullable
    public List<ReturnCookingRecipeMultiListProxy> getList() {
        return this._list;
    }

    @Override
    public int hashCode() {
        return Objects.hash(new Object[] { this._list });
    }

    public void setList(List<ReturnCookingRecipeMultiListProxy> _list) {
        this._list = _list;
    }

    /**
     * The label printed is _list, the field name, not the JSON key.
     */
    @Override
    public String toString() {
        return "class ReturnCookingRecipeMultiProxy {\n    _list: " + toIndentedString(this._list) + "\n}";
    }

    private String toIndentedString(Object o) {
        if (o == null)
            return "null";
        return o.toString().replace("\n", "\n    ");
    }
}
