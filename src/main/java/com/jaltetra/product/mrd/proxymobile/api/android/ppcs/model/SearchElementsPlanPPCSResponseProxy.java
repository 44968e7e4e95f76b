/*
 * Wraps the list of search result entries under the JSON key ppcsList. The list stays null until
 * ppcsList or setPpcsList stores one, or until addPpcsListItem creates it. equals, hashCode and
 * toString depend on that list alone, and through it on every field of each entry.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ppcs.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class SearchElementsPlanPPCSResponseProxy {
    public static final String SERIALIZED_NAME_PPCS_LIST = "ppcsList";
    @SerializedName("ppcsList")
    private List<SearchElementsPlanPPCSDataResponseProxy> ppcsList;

    /**
     * Creates an ArrayList when the list is still null, then appends. If a list was stored
     * earlier, the entry is added to that same caller-owned list, which must accept add.
     */
    public SearchElementsPlanPPCSResponseProxy addPpcsListItem(SearchElementsPlanPPCSDataResponseProxy ppcsListItem) {
        if (this.ppcsList == null)
            this.ppcsList = new ArrayList<>();
        this.ppcsList.add(ppcsListItem);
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
        SearchElementsPlanPPCSResponseProxy searchElementsPlanPPCSResponseProxy = (SearchElementsPlanPPCSResponseProxy)o;
        // Equal only when both lists hold equal entries in the same order, and entry equality
        // checks all eleven of an entry's fields.
        return Objects.equals(this.ppcsList, searchElementsPlanPPCSResponseProxy.ppcsList);
    }

    @Nullable
    public List<SearchElementsPlanPPCSDataResponseProxy> getPpcsList() {
        return this.ppcsList;
    }

    public int hashCode() {
        return Objects.hash(new Object[] { this.ppcsList });
    }

    public SearchElementsPlanPPCSResponseProxy ppcsList(List<SearchElementsPlanPPCSDataResponseProxy> ppcsList) {
        this.ppcsList = ppcsList;
        return this;
    }

    public void setPpcsList(List<SearchElementsPlanPPCSDataResponseProxy> ppcsList) {
        this.ppcsList = ppcsList;
    }

    /**
     * Each entry prints its own multi-line block; toIndentedString pushes those lines four spaces
     * in, so the blocks sit under the ppcsList label.
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("class SearchElementsPlanPPCSResponseProxy {\n");
        stringBuilder.append("    ppcsList: ");
        stringBuilder.append(toIndentedString(this.ppcsList));
        stringBuilder.append("\n");
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    private String toIndentedString(Object object) {
        return (object == null) ? "null" : object.toString().replace("\n", "\n    ");
    }
}
