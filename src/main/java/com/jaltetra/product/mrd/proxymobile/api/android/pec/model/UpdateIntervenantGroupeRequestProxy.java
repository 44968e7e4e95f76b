/*
 * Request wrapper that carries one IntervenantGroupeElement under the JSON key "intervenant" for
 * Gson; its equality, hash and text each delegate to that nested object.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.pec.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class UpdateIntervenantGroupeRequestProxy {
    public static final String SERIALIZED_NAME_INTERVENANT = "intervenant";
    @SerializedName("intervenant")
    private IntervenantGroupeElement intervenant;

    /**
     * Keeps the given reference, so later changes to that element show through this request.
     */
    public UpdateIntervenantGroupeRequestProxy intervenant(IntervenantGroupeElement intervenant) {
        this.intervenant = intervenant;
        return this;
    }

    @Nullable
    public IntervenantGroupeElement getIntervenant() {
        return intervenant;
    }

    public void setIntervenant(IntervenantGroupeElement intervenant) {
        this.intervenant = intervenant;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        UpdateIntervenantGroupeRequestProxy updateIntervenantGroupeRequestProxy = (UpdateIntervenantGroupeRequestProxy) o;
        // Uses IntervenantGroupeElement's own equals; two wrappers whose intervenant is null are
        // equal.
        return Objects.equals(this.intervenant, updateIntervenantGroupeRequestProxy.intervenant);
    }

    @Override
    public int hashCode() {
        return Objects.hash(intervenant);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class UpdateIntervenantGroupeRequestProxy {\n");
        sb.append("    intervenant: ").append(toIndentedString(intervenant)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Indents the nested element's multi-line dump by four spaces so it nests under
     * "intervenant:"; a missing element prints as "null".
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
