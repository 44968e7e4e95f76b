/*
 * Holds a folder key record mapped to JSON by Gson, with six fields each bound to the key in the
 * public constant above it. Every field has a fluent setter that returns this, a @Nullable getter
 * and a void setter. Gson fills only the keys present in the payload, so any field may be null.
 * equals, hashCode and toString all cover the same six fields and must be kept in step when one is
 * added.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.identity.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class CleDossierProxy {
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
     * Boxed Integer so a payload without the key yields null rather than 0, letting callers tell
     * "no return code" from a code of zero.
     */
    public static final String SERIALIZED_NAME_CODE_RETOUR = "codeRetour";
    @SerializedName(SERIALIZED_NAME_CODE_RETOUR)
    private Integer codeRetour;

    /**
     * It leaves every field null, so an instance can be built by chaining, e.g. new
     * CleDossierProxy().idp("a").codeRetour(0).
     */
    public CleDossierProxy() { 
    }

    /**
     * Fluent form of setCleDomaine: it assigns and then returns this so further setters can be
     * chained.
     */
    public CleDossierProxy cleDomaine(String cleDomaine) {
        this.cleDomaine = cleDomaine;
        return this;
    }

    @Nullable
    public String getCleDomaine() {
        return cleDomaine;
    }

    public void setCleDomaine(String cleDomaine) {
        this.cleDomaine = cleDomaine;
    }

    public CleDossierProxy idp(String idp) {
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

    public CleDossierProxy typeDomaine(String typeDomaine) {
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

    public CleDossierProxy nameSpaceDomaine(String nameSpaceDomaine) {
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

    public CleDossierProxy typeProxy(String typeProxy) {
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

    public CleDossierProxy codeRetour(Integer codeRetour) {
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
     * Return true if this CleDossierProxy object is equal to o.
     */
    @Override
    public boolean equals(Object o) {
        // Identity shortcut before any field comparison.
        if (this == o) {
            return true;
        }
        // The exact-class test means a subclass instance never equals this one, which keeps equals
        // symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CleDossierProxy cleDossierProxy = (CleDossierProxy) o;
        // Objects.equals counts two nulls as equal. String keys compare case-sensitively, so "ABC"
        // and "abc" in cleDomaine make two objects unequal.
        return Objects.equals(this.cleDomaine, cleDossierProxy.cleDomaine) &&
                Objects.equals(this.idp, cleDossierProxy.idp) &&
                Objects.equals(this.typeDomaine, cleDossierProxy.typeDomaine) &&
                Objects.equals(this.nameSpaceDomaine, cleDossierProxy.nameSpaceDomaine) &&
                Objects.equals(this.typeProxy, cleDossierProxy.typeProxy) &&
                Objects.equals(this.codeRetour, cleDossierProxy.codeRetour);
    }

    @Override
    public int hashCode() {
        // It hashes the same six fields that equals compares, so equal objects share a hash code
        // and instances behave correctly as map keys.
        return Objects.hash(cleDomaine, idp, typeDomaine, nameSpaceDomaine, typeProxy, codeRetour);
    }

    @Override
    public String toString() {
        // One indented "name: value" line per field inside "class CleDossierProxy { ... }", used
        // for logging and debugging.
        StringBuilder sb = new StringBuilder();
        sb.append("class CleDossierProxy {\n");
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
        // A null field prints as null instead of throwing.
        if (o == null) {
            return "null";
        }
        // Only continuation lines are indented: "x\ny" becomes "x\n    y".
        return o.toString().replace("\n", "\n    ");
    }

}
