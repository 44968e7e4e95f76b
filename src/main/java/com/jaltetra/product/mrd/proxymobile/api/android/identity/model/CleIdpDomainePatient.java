/*
 * Pairs an idp value with a domain id as a Gson-mapped JSON object, with the key for each field
 * held in the public constant above it. Each field has a fluent setter returning this, a @Nullable
 * getter and a void setter. equals and hashCode both use the two fields, so the pair can serve as
 * a map key.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.identity.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class CleIdpDomainePatient {
    public static final String SERIALIZED_NAME_IDP = "idp";
    @SerializedName(SERIALIZED_NAME_IDP)
    private String idp;
    public static final String SERIALIZED_NAME_ID_DOMAINE = "idDomaine";
    @SerializedName(SERIALIZED_NAME_ID_DOMAINE)
    private String idDomaine;

    /**
     * Both fields start null. Chain idp(..).idDomaine(..) to fill them.
     */
    public CleIdpDomainePatient() { 
    }

    public CleIdpDomainePatient idp(String idp) {
        this.idp = idp;
        return this;
    }

    @Nullable
    public String getIdp() {
        return idp;
    }

    public void setIdp(String idp) {
        this.idp = idp;
    }

    public CleIdpDomainePatient idDomaine(String idDomaine) {
        this.idDomaine = idDomaine;
        return this;
    }

    @Nullable
    public String getIdDomaine() {
        return idDomaine;
    }

    public void setIdDomaine(String idDomaine) {
        this.idDomaine = idDomaine;
    }


    /**
     * Return true if this CleIdpDomainePatient object is equal to o.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CleIdpDomainePatient cleIdpDomainePatient = (CleIdpDomainePatient) o;
        // Both strings must match exactly, case-sensitively; two nulls count as equal.
        return Objects.equals(this.idp, cleIdpDomainePatient.idp) &&
                Objects.equals(this.idDomaine, cleIdpDomainePatient.idDomaine);
    }

    @Override
    public int hashCode() {
        // Same fields as equals. With both null, Arrays.hashCode gives 31*(31*1+0)+0 = 961, so all
        // empty instances share that hash.
        return Objects.hash(idp, idDomaine);
    }

    @Override
    public String toString() {
        // It prints the two fields in an indented "class CleIdpDomainePatient { ... }" block for
        // logging.
        StringBuilder sb = new StringBuilder();
        sb.append("class CleIdpDomainePatient {\n");
        sb.append("    idp: ").append(toIndentedString(idp)).append("\n");
        sb.append("    idDomaine: ").append(toIndentedString(idDomaine)).append("\n");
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
        // Continuation lines of a multi-line value get four spaces: "p\nq" becomes "p\n    q".
        return o.toString().replace("\n", "\n    ");
    }

}
