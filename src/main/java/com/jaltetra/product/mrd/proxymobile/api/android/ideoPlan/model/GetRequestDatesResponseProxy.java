/*
 * Carries the list of DemandeRdvProxy items returned for a request-dates query, mapped by Gson
 * under the demandeRdvList key. The list starts null rather than empty, so a null list and an
 * empty list remain distinct states. addDemandeRdvListItem creates the list lazily, while the
 * fluent demandeRdvList method and the setter replace it outright.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ideoPlan.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class GetRequestDatesResponseProxy {
    public static final String SERIALIZED_NAME_DEMANDE_RDV_LIST = "demandeRdvList";
    @SerializedName("demandeRdvList")
    private List<DemandeRdvProxy> demandeRdvList = null;

    public GetRequestDatesResponseProxy() {
    }

    /**
     * Creates an ArrayList on the first add, so appending to a fresh instance works, and so does
     * appending after demandeRdvList(null). If a list was passed in earlier, the item is added to
     * that caller's list.
     */
    public GetRequestDatesResponseProxy addDemandeRdvListItem(DemandeRdvProxy demandeRdvListItem) {
        if (this.demandeRdvList == null) {
            this.demandeRdvList = new ArrayList<DemandeRdvProxy>();
        }
        this.demandeRdvList.add(demandeRdvListItem);
        return this;
    }

    public GetRequestDatesResponseProxy demandeRdvList(List<DemandeRdvProxy> demandeRdvList) {

        this.demandeRdvList = demandeRdvList;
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
        GetRequestDatesResponseProxy getRequestDatesResponseProxy = (GetRequestDatesResponseProxy) o;
        // Equal only when both lists are null or both hold equal items in the same order; a null
        // list never equals an empty one.
        return Objects.equals(this.demandeRdvList, getRequestDatesResponseProxy.demandeRdvList);
    }

    /**
     * Returns the stored list itself, so changes made through it alter this object and its equals
     * and hashCode.
     */
    @Nullable
    public List<DemandeRdvProxy> getDemandeRdvList() {
        return demandeRdvList;
    }

    @Override
    public int hashCode() {
        return Objects.hash(demandeRdvList);
    }

    public void setDemandeRdvList(List<DemandeRdvProxy> demandeRdvList) {

        this.demandeRdvList = demandeRdvList;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class GetRequestDatesResponseProxy {\n");
        sb.append("    demandeRdvList: ").append(toIndentedString(demandeRdvList)).append("\n");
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
