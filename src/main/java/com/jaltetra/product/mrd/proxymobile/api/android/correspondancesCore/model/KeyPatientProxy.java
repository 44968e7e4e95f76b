/*
 * Holds the four string parts of a patient key, idp, domainKey, namespaceDomaine and typeDomaine,
 * each mapped by Gson to the JSON key in its SERIALIZED_NAME_ constant. Instances are filled by
 * setters or by chainable methods returning this. Two keys are equal only when all four strings
 * match.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class KeyPatientProxy {
    /**
     * The constant names the JSON key, so changing its text changes what Gson reads and writes for
     * this field.
     */
    public static final String SERIALIZED_NAME_IDP = "idp";
    @SerializedName(SERIALIZED_NAME_IDP)
    private String idp;

    public static final String SERIALIZED_NAME_DOMAIN_KEY = "domainKey";
    @SerializedName(SERIALIZED_NAME_DOMAIN_KEY)
    private String domainKey;

    public static final String SERIALIZED_NAME_NAMESPACE_DOMAINE = "namespaceDomaine";
    @SerializedName(SERIALIZED_NAME_NAMESPACE_DOMAINE)
    private String namespaceDomaine;

    public static final String SERIALIZED_NAME_TYPE_DOMAINE = "typeDomaine";
    @SerializedName(SERIALIZED_NAME_TYPE_DOMAINE)
    private String typeDomaine;


    public KeyPatientProxy() {
    }

    
    /**
     * Sets idp and returns this instance so that all four parts can be set in one chain, e.g. new
     * KeyPatientProxy().idp("a").domainKey("b").
     */
    public KeyPatientProxy idp(String idp) {
        
        this.idp = idp;
        return this;
    }

   /**
     * Get idp
     * @return idp
    **/
    @Nullable
    public String getIdp() {
        return idp;
    }

    public void setIdp(String idp) {
        this.idp = idp;
    }

    
    public KeyPatientProxy domainKey(String domainKey) {
        
        this.domainKey = domainKey;
        return this;
    }

   /**
     * Get domainKey
     * @return domainKey
    **/
    @Nullable
    public String getDomainKey() {
        return domainKey;
    }

    public void setDomainKey(String domainKey) {
        this.domainKey = domainKey;
    }

    
    public KeyPatientProxy namespaceDomaine(String namespaceDomaine) {
        
        this.namespaceDomaine = namespaceDomaine;
        return this;
    }

   /**
     * Get namespaceDomaine
     * @return namespaceDomaine
    **/
    @Nullable
    public String getNamespaceDomaine() {
        return namespaceDomaine;
    }

    public void setNamespaceDomaine(String namespaceDomaine) {
        this.namespaceDomaine = namespaceDomaine;
    }

    
    public KeyPatientProxy typeDomaine(String typeDomaine) {
        
        this.typeDomaine = typeDomaine;
        return this;
    }

   /**
     * Get typeDomaine
     * @return typeDomaine
    **/
    @Nullable
    public String getTypeDomaine() {
        return typeDomaine;
    }

    public void setTypeDomaine(String typeDomaine) {
        this.typeDomaine = typeDomaine;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        KeyPatientProxy keyPatient = (KeyPatientProxy) o;
        // Strings compare by exact content, case included, so keys that differ only in letter case
        // are unequal; a null part matches only another null.
        return Objects.equals(this.idp, keyPatient.idp) &&
                Objects.equals(this.domainKey, keyPatient.domainKey) &&
                Objects.equals(this.namespaceDomaine, keyPatient.namespaceDomaine) &&
                Objects.equals(this.typeDomaine, keyPatient.typeDomaine);
    }

    @Override
    public int hashCode() {
        // Built from the same four values that equals compares, so equal keys hash alike; changing
        // any part after the key is stored in a HashSet or used as a HashMap key would leave it
        // filed under its old hash.
        return Objects.hash(idp, domainKey, namespaceDomaine, typeDomaine);
    }

    @Override
    public String toString() {
        // Each part appears on its own labelled line, and a null part prints as null.
        StringBuilder sb = new StringBuilder("class KeyPatientProxy {\n    idp: ")
                .append(toIndentedString(idp))
                .append("\n    domainKey: ").append(toIndentedString(domainKey))
                .append("\n    namespaceDomaine: ").append(toIndentedString(namespaceDomaine))
                .append("\n    typeDomaine: ");
        return ModelStringHelper.build(sb, toIndentedString(typeDomaine), "\n}");
    }


    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null value becomes the text null instead of throwing.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
