/*
 * Wraps the list of DemandeMotifProxy items that Gson maps under the key demandeMotifProxyList.
 * The list stays null until it is set whole or until the first addDemandeMotifProxyListItem call
 * creates it. A response parsed from JSON that lacks the key therefore returns null from
 * getDemandeMotifProxyList, and readers must handle that case.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.eDemand.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class DemandeMotifResponse {
    public static final String SERIALIZED_NAME_DEMANDE_MOTIF_PROXY_LIST = "demandeMotifProxyList";
    @SerializedName("demandeMotifProxyList")
    private List<DemandeMotifProxy> demandeMotifProxyList;

    public DemandeMotifResponse() {
    }

    /**
     * Keeps the caller's list reference, so later adds go into that same list.
     */
    public DemandeMotifResponse demandeMotifProxyList(List<DemandeMotifProxy> demandeMotifProxyList) {
        this.demandeMotifProxyList = demandeMotifProxyList;
        return this;
    }

    public DemandeMotifResponse addDemandeMotifProxyListItem(DemandeMotifProxy demandeMotifProxyListItem) {
        // Creates the list on the first add, so items can be appended to a fresh response; null
        // and duplicate items are added as given.
        if (this.demandeMotifProxyList == null) {
            this.demandeMotifProxyList = new ArrayList<>();
        }
        this.demandeMotifProxyList.add(demandeMotifProxyListItem);
        return this;
    }

    /**
     * Get demandeMotifProxyList.
     *
     * @return demandeMotifProxyList
     */
    @Nullable
    public List<DemandeMotifProxy> getDemandeMotifProxyList() {
        return demandeMotifProxyList;
    }

    public void setDemandeMotifProxyList(List<DemandeMotifProxy> demandeMotifProxyList) {
        this.demandeMotifProxyList = demandeMotifProxyList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DemandeMotifResponse demandeMotifResponse = (DemandeMotifResponse) o;
        // Delegates to List.equals, which compares items in order through
        // DemandeMotifProxy.equals; a null list never equals an empty one.
        return Objects.equals(this.demandeMotifProxyList, demandeMotifResponse.demandeMotifProxyList);
    }

    @Override
    public int hashCode() {
        return Objects.hash(demandeMotifProxyList);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class DemandeMotifResponse {\n");
        // The list's toString calls each item's multi-line toString, and toIndentedString then
        // shifts every line after the first four spaces right, so the items nest under this label.
        sb.append("    demandeMotifProxyList: ").append(toIndentedString(demandeMotifProxyList)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A list that was never set prints as null.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
