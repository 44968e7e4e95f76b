/*
 * Holds the response of an intervenant search: a single nullable list of IntervenantsProxy bound
 * to the JSON key intervenants. The list stays null until addIntervenantsItem creates an ArrayList
 * or a list is stored through intervenants or setIntervenants. equals, hashCode and toString rest
 * on that list alone.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.pec.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class SearchIntervenantResponseProxy {

    public static final String SERIALIZED_NAME_INTERVENANTS = "intervenants";
    @SerializedName(SERIALIZED_NAME_INTERVENANTS)
    private List<IntervenantsProxy> intervenants = null;

    /**
     * Appends to the stored list, creating it first if it is null; a list the caller set earlier
     * is appended to in place and must support add.
     */
    public SearchIntervenantResponseProxy addIntervenantsItem(IntervenantsProxy intervenantsItem) {
        if (this.intervenants == null) {
            this.intervenants = new ArrayList<>();
        }
        this.intervenants.add(intervenantsItem);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        return Objects.equals(this.intervenants, ((SearchIntervenantResponseProxy) o).intervenants);
    }

    /**
     * Returns null, not an empty list, when the JSON had no intervenants key and nothing was
     * added, so callers must check before iterating.
     */
    @Nullable
    public List<IntervenantsProxy> getIntervenants() {
        return this.intervenants;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.intervenants);
    }

    public SearchIntervenantResponseProxy intervenants(List<IntervenantsProxy> intervenants) {
        this.intervenants = intervenants;
        return this;
    }

    public void setIntervenants(List<IntervenantsProxy> intervenants) {
        this.intervenants = intervenants;
    }

    @Override
    public String toString() {
        return ModelStringHelper.build(new StringBuilder("class SearchIntervenantResponseProxy {\n    intervenants: "), toIndentedString(this.intervenants), "\n}");
    }

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
