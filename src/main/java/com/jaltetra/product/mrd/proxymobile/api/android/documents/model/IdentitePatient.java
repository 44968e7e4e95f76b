/*
 * Holds an identifier string under the JSON key "idP" and a nested CleDI object under "cleDI",
 * both set by chained methods returning this or by setters. equals and hashCode combine both
 * values, and toString prints the nested CleDI through its own toString with extra indentation.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.documents.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class IdentitePatient {
    public static final String SERIALIZED_NAME_ID_P = "idP";
    @SerializedName(SERIALIZED_NAME_ID_P)
    private String idP;

    public com.jaltetra.product.mrd.proxymobile.api.android.documents.model.IdentitePatient idP(String idP) {

        this.idP = idP;
        return this;
    }

    /**
     * Get idP
     * @return idP
     **/
    @javax.annotation.Nonnull
    public String getIdP() {
        return idP;
    }


    public void setIdP(String idP) {
        this.idP = idP;
    }


    /**
     * The JSON key comes from SERIALIZED_NAME_CLE_D_I; the Java field name itself does not appear
     * in the JSON.
     */
    public static final String SERIALIZED_NAME_CLE_D_I = "cleDI";
    @SerializedName(SERIALIZED_NAME_CLE_D_I)
    private com.jaltetra.product.mrd.proxymobile.api.android.documents.model.CleDI cleDI;

    public com.jaltetra.product.mrd.proxymobile.api.android.documents.model.IdentitePatient cleDI(com.jaltetra.product.mrd.proxymobile.api.android.documents.model.CleDI cleDI) {

        this.cleDI = cleDI;
        return this;
    }

    /**
     * Get cleDI
     * @return cleDI
     **/
    @javax.annotation.Nonnull
    public com.jaltetra.product.mrd.proxymobile.api.android.documents.model.CleDI getCleDI() {
        return cleDI;
    }


    public void setCleDI(com.jaltetra.product.mrd.proxymobile.api.android.documents.model.CleDI cleDI) {
        this.cleDI = cleDI;
    }



    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com.jaltetra.product.mrd.proxymobile.api.android.documents.model.IdentitePatient identitePatient = (com.jaltetra.product.mrd.proxymobile.api.android.documents.model.IdentitePatient) o;
        // Delegates to CleDI's own equals, so two instances with the same idP are equal only if
        // their CleDI objects are equal by that class's rule.
        return Objects.equals(this.idP, identitePatient.idP) &&
                Objects.equals(this.cleDI, identitePatient.cleDI);
    }

    @Override
    public int hashCode() {
        // Depends on CleDI's hashCode too; if both fields are null the result is 31*(31*1+0)+0 =
        // 961.
        return Objects.hash(idP, cleDI);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class IdentitePatient {\n");
        sb.append("    idP: ").append(toIndentedString(idP)).append("\n");
        sb.append("    cleDI: ").append(toIndentedString(cleDI)).append("\n");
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
        // If the CleDI value prints over several lines, each later line gets four leading spaces
        // so it nests under "cleDI:".
        return o.toString().replace("\n", "\n    ");
    }

}
