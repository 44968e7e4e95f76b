/*
 * Carries a demand type together with a list of reason codes, which Gson maps under the keys
 * demandeType and codeMotif. The list can be given whole through codeMotif or setCodeMotif, or
 * built one code at a time with addCodeMotifItem, which creates it on first use. equals, hashCode
 * and toString all cover both fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.eDemand.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class DemandeGetMotifAutorizedProxy {
    public static final String SERIALIZED_NAME_CODE_MOTIF = "codeMotif";
    @SerializedName("codeMotif")
    private List<String> codeMotif;

    public static final String SERIALIZED_NAME_DEMANDE_TYPE = "demandeType";
    @SerializedName("demandeType")
    private String demandeType;

    public DemandeGetMotifAutorizedProxy() {
    }

    public DemandeGetMotifAutorizedProxy codeMotif(List<String> codeMotif) {
        // Stores the caller's list reference, not a copy, so later changes to that list show here
        // and addCodeMotifItem appends into it; adding fails if the list is unmodifiable, as one
        // from List.of is.
        this.codeMotif = codeMotif;
        return this;
    }

    public DemandeGetMotifAutorizedProxy addCodeMotifItem(String codeMotifItem) {
        // Creates the list on the first add, so a fresh object needs no setCodeMotif call first;
        // duplicates and null codes are appended as given.
        if (this.codeMotif == null) {
            this.codeMotif = new ArrayList<>();
        }
        this.codeMotif.add(codeMotifItem);
        return this;
    }

    /**
     * Get codeMotif.
     *
     * @return codeMotif
     */
    @Nullable
    public List<String> getCodeMotif() {
        return codeMotif;
    }

    public void setCodeMotif(List<String> codeMotif) {
        this.codeMotif = codeMotif;
    }


    public DemandeGetMotifAutorizedProxy demandeType(String demandeType) {
        this.demandeType = demandeType;
        return this;
    }

    /**
     * Get demandeType.
     *
     * @return demandeType
     */
    @Nullable
    public String getDemandeType() {
        return demandeType;
    }

    public void setDemandeType(String demandeType) {
        this.demandeType = demandeType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DemandeGetMotifAutorizedProxy demandeGetMotifAutorizedProxy = (DemandeGetMotifAutorizedProxy) o;
        // List equality depends on order and on null versus empty: ["A","B"] differs from
        // ["B","A"], and a null list differs from an empty one.
        return Objects.equals(this.demandeType, demandeGetMotifAutorizedProxy.demandeType) && Objects.equals(this.codeMotif, demandeGetMotifAutorizedProxy.codeMotif);
    }

    @Override
    public int hashCode() {
        return Objects.hash(demandeType, codeMotif);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class DemandeGetMotifAutorizedProxy {\n");
        sb.append("    demandeType: ").append(toIndentedString(demandeType)).append("\n");
        // The list prints through its own toString, e.g. [A, B].
        sb.append("    codeMotif: ").append(toIndentedString(codeMotif)).append("\n");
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
        // A value with no newline comes back unchanged.
        return o.toString().replace("\n", "\n    ");
    }

}
