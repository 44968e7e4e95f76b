/*
 * Holds a patient key record that Gson maps to and from JSON: six nullable fields, each bound to a
 * JSON key by @SerializedName. The same key is also exposed as a public SERIALIZED_NAME_ constant
 * for code that builds or reads the JSON by hand. Each field can be written through a fluent
 * method that returns this for chaining or through a plain setter, and both write the same field.
 * equals, hashCode and toString all cover the same six fields, so two instances with equal
 * contents behave as the same key in a HashMap or HashSet.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class ClePatientProxy {
    public static final String SERIALIZED_NAME_CLE_DOMAINE = "cleDomaine";
    @SerializedName("cleDomaine")
    private String cleDomaine;

    public static final String SERIALIZED_NAME_IDP = "idp";
    @SerializedName("idp")
    private String idp;

    public static final String SERIALIZED_NAME_TYPE_DOMAINE = "typeDomaine";
    @SerializedName("typeDomaine")
    private String typeDomaine;

    public static final String SERIALIZED_NAME_NAME_SPACE_DOMAINE = "nameSpaceDomaine";
    @SerializedName("nameSpaceDomaine")
    private String nameSpaceDomaine;

    public static final String SERIALIZED_NAME_TYPE_PROXY = "typeProxy";
    @SerializedName("typeProxy")
    private String typeProxy;

    public static final String SERIALIZED_NAME_CODE_RETOUR = "codeRetour";
    @SerializedName("codeRetour")
    private Integer codeRetour;

    /**
     * Leaves every field null; Gson or the caller then fills the fields one by one.
     */
    public ClePatientProxy() {
    }

    /**
     * Returns this so assignments chain, e.g. new
     * ClePatientProxy().cleDomaine(c).idp(i).codeRetour(0).
     */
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

    /**
     * As with getCleDomaine, the annotation adds no runtime check, and the value is null until idp
     * or setIdp assigns it.
     */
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


    /**
     * codeRetour is a boxed Integer, so a missing JSON key leaves it null rather than 0. Callers
     * that unbox it must test for null first, or a NullPointerException follows.
     */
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


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Using getClass() instead of instanceof means a subclass instance never equals a
        // ClePatientProxy, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ClePatientProxy clePatientProxy = (ClePatientProxy) o;
        // Objects.equals treats two nulls as equal, so two freshly constructed instances compare
        // equal.
        return Objects.equals(this.cleDomaine, clePatientProxy.cleDomaine)
                && Objects.equals(this.idp, clePatientProxy.idp)
                && Objects.equals(this.typeDomaine, clePatientProxy.typeDomaine)
                && Objects.equals(this.nameSpaceDomaine, clePatientProxy.nameSpaceDomaine)
                && Objects.equals(this.typeProxy, clePatientProxy.typeProxy)
                && Objects.equals(this.codeRetour, clePatientProxy.codeRetour);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal instances always share a hash
        // code.
        return Objects.hash(cleDomaine, idp, typeDomaine, nameSpaceDomaine, typeProxy, codeRetour);
    }

    @Override
    public String toString() {
        // Each value passes through toIndentedString, so a value that spans several lines stays
        // nested under its label.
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
        // A null field prints as the text null instead of throwing.
        if (o == null) {
            return "null";
        }
        // For example, a value whose toString is "x\ny" is printed as "x\n    y", which lines its
        // second line up with the four-space field indent.
        return o.toString().replace("\n", "\n    ");
    }

}
