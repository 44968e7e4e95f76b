/*
 * Wraps one nullable list of ClePatientProxy under the JSON key cle. Callers can set the list
 * whole or grow it one item at a time. equals, hashCode and toString all follow the list, so both
 * the order and the contents of the items matter.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.identity.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class IdentiteRechercheProxy {
    public static final String SERIALIZED_NAME_CLE = "cle";
    @SerializedName(SERIALIZED_NAME_CLE)
    private List<ClePatientProxy> cle;


    public IdentiteRechercheProxy cle(List<ClePatientProxy> cle) {
        this.cle = cle;
        return this;
    }

    /**
     * Creates an ArrayList on first use, so adding to a fresh instance works. Otherwise it appends
     * to the list already held, which may be one that a caller passed in and still shares.
     */
    public IdentiteRechercheProxy addCleItem(ClePatientProxy cleItem) {
        if (this.cle == null) {
            this.cle = new ArrayList<>();
        }
        this.cle.add(cleItem);
        return this;
    }

    /**
     * Get cle
     *
     * @return cle
     **/
    @javax.annotation.Nullable
    public List<ClePatientProxy> getCle() {
        return cle;
    }


    public void setCle(List<ClePatientProxy> cle) {
        this.cle = cle;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        IdentiteRechercheProxy identiteRechercheProxy = (IdentiteRechercheProxy) o;
        // List.equals compares items in order, so the same keys in a different order differ, and a
        // null list never equals an empty one.
        return Objects.equals(this.cle, identiteRechercheProxy.cle);
    }

    @Override
    public int hashCode() {
        return Objects.hash(cle);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class IdentiteRechercheProxy {\n");
        sb.append("    cle: ").append(toIndentedString(cle)).append("\n");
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
