/*
 * Holds a patient key record mapped to JSON by Gson, with the same six JSON keys as
 * CleDossierProxy, each bound through the public constant above its field. Every field has a
 * fluent setter returning this, a getter and a void setter. The getters for cleDomaine and idp are
 * marked @Nonnull while the other four are @Nullable. equals, hashCode and toString all cover the
 * same six fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.identity.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class ClePatientProxy {
    /**
     * Public constant so the annotation and other code share one spelling of the JSON key.
     */
    public static final String SERIALIZED_NAME_CLE_DOMAINE = "cleDomaine";
    @SerializedName(SERIALIZED_NAME_CLE_DOMAINE)
    private String cleDomaine;
    public static final String SERIALIZED_NAME_IDP = "idp";
    @SerializedName(SERIALIZED_NAME_IDP)
    private String idp;
    public static final String SERIALIZED_NAME_TYPE_DOMAINE = "typeDomaine";
    @SerializedName(SERIALIZED_NAME_TYPE_DOMAINE)
    private String typeDomaine;
    public static final String SERIALIZED_NAME_NAME_SPACE_DOMAINE = "nameSpaceDomaine";
    @SerializedName(SERIALIZED_NAME_NAME_SPACE_DOMAINE)
    private String nameSpaceDomaine;
    public static final String SERIALIZED_NAME_TYPE_PROXY = "typeProxy";
    @SerializedName(SERIALIZED_NAME_TYPE_PROXY)
    private String typeProxy;
    /**
     * Boxed Integer: a payload without the key leaves null, which differs from an explicit 0.
     */
    public static final String SERIALIZED_NAME_CODE_RETOUR = "codeRetour";
    @SerializedName(SERIALIZED_NAME_CODE_RETOUR)
    private Integer codeRetour;

    public ClePatientProxy() { 
    }

    public ClePatientProxy cleDomaine(String cleDomaine) {
        this.cleDomaine = cleDomaine;
        return this;
    }

    @Nonnull
    public String getCleDomaine() {
        return cleDomaine;
    }

    public void setCleDomaine(String cleDomaine) {
        this.cleDomaine = cleDomaine;
    }

    public ClePatientProxy idp(String idp) {
        this.idp = idp;
        return this;
    }

    @Nonnull
    public String getIdp() {
        return idp;
    }

    public void setIdp(String idp) {
        this.idp = idp;
    }

    public ClePatientProxy typeDomaine(String typeDomaine) {
        this.typeDomaine = typeDomaine;
        return this;
    }

    @Nullable
    public String getTypeDomaine() {
        return typeDomaine;
    }

    public void setTypeDomaine(String typeDomaine) {
        this.typeDomaine = typeDomaine;
    }

    public ClePatientProxy nameSpaceDomaine(String nameSpaceDomaine) {
        this.nameSpaceDomaine = nameSpaceDomaine;
        return this;
    }

    @Nullable
    public String getNameSpaceDomaine() {
        return nameSpaceDomaine;
    }

    public void setNameSpaceDomaine(String nameSpaceDomaine) {
        this.nameSpaceDomaine = nameSpaceDomaine;
    }

    public ClePatientProxy typeProxy(String typeProxy) {
        this.typeProxy = typeProxy;
        return this;
    }

    @Nullable
    public String getTypeProxy() {
        return typeProxy;
    }

    public void setTypeProxy(String typeProxy) {
        this.typeProxy = typeProxy;
    }

    public ClePatientProxy codeRetour(Integer codeRetour) {
        this.codeRetour = codeRetour;
        return this;
    }

    @Nullable
    public Integer getCodeRetour() {
        return codeRetour;
    }

    public void setCodeRetour(Integer codeRetour) {
        this.codeRetour = codeRetour;
    }


    /**
     * Return true if this ClePatientProxy object is equal to o.
     */
    @Override
    public boolean equals(Object o) {
        // Identity shortcut before comparing fields.
        if (this == o) {
            return true;
        }
        // The exact-class test means a subclass instance never compares equal, which keeps equals
        // symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ClePatientProxy clePatientProxy = (ClePatientProxy) o;
        // Field-by-field, null-aware comparison. A ClePatientProxy never equals a CleDossierProxy
        // holding the same values, because their classes differ.
        return Objects.equals(this.cleDomaine, clePatientProxy.cleDomaine) &&
                Objects.equals(this.idp, clePatientProxy.idp) &&
                Objects.equals(this.typeDomaine, clePatientProxy.typeDomaine) &&
                Objects.equals(this.nameSpaceDomaine, clePatientProxy.nameSpaceDomaine) &&
                Objects.equals(this.typeProxy, clePatientProxy.typeProxy) &&
                Objects.equals(this.codeRetour, clePatientProxy.codeRetour);
    }

    @Override
    public int hashCode() {
        // It hashes the same six fields as equals, in the same order, so equal objects share a
        // hash code.
        return Objects.hash(cleDomaine, idp, typeDomaine, nameSpaceDomaine, typeProxy, codeRetour);
    }

    @Override
    public String toString() {
        // It builds an indented "class ClePatientProxy { ... }" block with one "name: value" line
        // per field.
        StringBuilder sb = new StringBuilder();
        sb.append("class ClePatientProxy {\n");
        sb.append("    cleDomaine: ").append(toIndentedString(cleDomaine)).append("\n");
        sb.append("    idp: ").append(toIndentedString(idp)).append("\n");
        sb.append("    typeDomaine: ").append(toIndentedString(typeDomaine)).append("\n");
        sb.append("    nameSpaceDomaine: ").append(toIndentedString(nameSpaceDomaine)).append("\n");
        sb.append("    typeProxy: ").append(toIndentedString(typeProxy)).append("\n");
        sb.append("    codeRetour: ").append(toIndentedString(codeRetour)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field prints as null, which covers the @Nonnull-marked fields before they are
        // assigned.
        if (o == null) {
            return "null";
        }
        // Only lines after the first get four extra spaces: "m\nn" becomes "m\n    n".
        return o.toString().replace("\n", "\n    ");
    }

}
