/*
 * Holds one address record with seventeen optional fields that Gson maps to and from JSON, each
 * under the key in the constant just above it. Sixteen fields are plain strings and one is a
 * nested StructureBeanIdProxy. Values arrive either through Gson or through the fluent methods and
 * void setters, which assign in the same way. equals, hashCode and toString all cover the same
 * seventeen fields, so the three must be kept in step when a field is added or removed. No field
 * has a default and there is no constructor, so every value is null until something assigns it.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class AdresseProxy {

    /**
     * Each constant is the exact JSON key for the field below it; Gson uses the annotation rather
     * than the Java field name, so renaming a field is safe for the wire format but editing a
     * constant is not.
     */
    public static final String SERIALIZED_NAME_ADRESSE_RATTACHEMENT = "adresseRattachement";
    @SerializedName(SERIALIZED_NAME_ADRESSE_RATTACHEMENT)
    private StructureBeanIdProxy adresseRattachement;
    public static final String SERIALIZED_NAME_BOITE_POSTALE = "boitePostale";
    @SerializedName(SERIALIZED_NAME_BOITE_POSTALE)
    private String boitePostale;
    public static final String SERIALIZED_NAME_CEDEX = "cedex";
    @SerializedName(SERIALIZED_NAME_CEDEX)
    private String cedex;
    public static final String SERIALIZED_NAME_COMPLEMENT_ADRESSE = "complementAdresse";
    @SerializedName(SERIALIZED_NAME_COMPLEMENT_ADRESSE)
    private String complementAdresse;
    public static final String SERIALIZED_NAME_DEPARTEMENT = "departement";
    @SerializedName(SERIALIZED_NAME_DEPARTEMENT)
    private String departement;
    public static final String SERIALIZED_NAME_FAX = "fax";
    @SerializedName(SERIALIZED_NAME_FAX)
    private String fax;
    public static final String SERIALIZED_NAME_ID = "id";
    @SerializedName(SERIALIZED_NAME_ID)
    private String id;
    public static final String SERIALIZED_NAME_IDEO_DIRECTORY_DOMAIN = "ideoDirectoryDomain";
    @SerializedName(SERIALIZED_NAME_IDEO_DIRECTORY_DOMAIN)
    private String ideoDirectoryDomain;
    public static final String SERIALIZED_NAME_MODE_SAISIE = "modeSaisie";
    @SerializedName(SERIALIZED_NAME_MODE_SAISIE)
    private String modeSaisie;
    public static final String SERIALIZED_NAME_PAYS = "pays";
    @SerializedName(SERIALIZED_NAME_PAYS)
    private String pays;
    public static final String SERIALIZED_NAME_PERSONNE = "personne";
    @SerializedName(SERIALIZED_NAME_PERSONNE)
    private String personne;
    public static final String SERIALIZED_NAME_POSTAL_CODE = "postalCode";
    @SerializedName(SERIALIZED_NAME_POSTAL_CODE)
    private String postalCode;
    public static final String SERIALIZED_NAME_REFERENCE = "reference";
    @SerializedName(SERIALIZED_NAME_REFERENCE)
    private String reference;
    public static final String SERIALIZED_NAME_RUE = "rue";
    @SerializedName(SERIALIZED_NAME_RUE)
    private String rue;
    public static final String SERIALIZED_NAME_TELEPHONE = "telephone";
    @SerializedName(SERIALIZED_NAME_TELEPHONE)
    private String telephone;
    public static final String SERIALIZED_NAME_TYPE = "type";
    @SerializedName(SERIALIZED_NAME_TYPE)
    private String type;
    public static final String SERIALIZED_NAME_VILLE = "ville";
    @SerializedName(SERIALIZED_NAME_VILLE)
    private String ville;

    /**
     * Fluent setters assign without checks or trimming and return this, so values can be set in a
     * chain such as new AdresseProxy().rue(r).ville(v); null or empty strings are stored as given.
     */
    public AdresseProxy adresseRattachement(StructureBeanIdProxy adresseRattachement) {
        this.adresseRattachement = adresseRattachement;
        return this;
    }

    public AdresseProxy boitePostale(String boitePostale) {
        this.boitePostale = boitePostale;
        return this;
    }

    public AdresseProxy cedex(String cedex) {
        this.cedex = cedex;
        return this;
    }

    public AdresseProxy complementAdresse(String complementAdresse) {
        this.complementAdresse = complementAdresse;
        return this;
    }

    public AdresseProxy departement(String departement) {
        this.departement = departement;
        return this;
    }

    /**
     * The exact-class check, rather than instanceof, keeps the comparison symmetric: a subclass
     * instance never equals a plain AdresseProxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AdresseProxy adresseProxy = (AdresseProxy) o;
        // All seventeen fields are compared with Objects.equals, so two nulls match but null and
        // an empty string do not, and a field missing from this chain is ignored when deciding
        // equality.
        return Objects.equals(this.adresseRattachement, adresseProxy.adresseRattachement) &&
                Objects.equals(this.boitePostale, adresseProxy.boitePostale) &&
                Objects.equals(this.cedex, adresseProxy.cedex) &&
                Objects.equals(this.complementAdresse, adresseProxy.complementAdresse) &&
                Objects.equals(this.departement, adresseProxy.departement) &&
                Objects.equals(this.fax, adresseProxy.fax) &&
                Objects.equals(this.id, adresseProxy.id) &&
                Objects.equals(this.ideoDirectoryDomain, adresseProxy.ideoDirectoryDomain) &&
                Objects.equals(this.modeSaisie, adresseProxy.modeSaisie) &&
                Objects.equals(this.pays, adresseProxy.pays) &&
                Objects.equals(this.personne, adresseProxy.personne) &&
                Objects.equals(this.postalCode, adresseProxy.postalCode) &&
                Objects.equals(this.rue, adresseProxy.rue) &&
                Objects.equals(this.telephone, adresseProxy.telephone) &&
                Objects.equals(this.type, adresseProxy.type) &&
                Objects.equals(this.ville, adresseProxy.ville) &&
                Objects.equals(this.reference, adresseProxy.reference);
    }

    public AdresseProxy fax(String fax) {
        this.fax = fax;
        return this;
    }

    /**
     * Getters return the raw field, null until a setter, a fluent method or Gson fills it; callers
     * must handle null for every field.
     */
    @javax.annotation.Nullable

    public StructureBeanIdProxy getAdresseRattachement() {
        return this.adresseRattachement;
    }

    @javax.annotation.Nullable

    public String getBoitePostale() {
        return this.boitePostale;
    }

    @javax.annotation.Nullable

    public String getCedex() {
        return this.cedex;
    }

    @javax.annotation.Nullable

    public String getComplementAdresse() {
        return this.complementAdresse;
    }

    @javax.annotation.Nullable

    public String getDepartement() {
        return this.departement;
    }

    @javax.annotation.Nullable

    public String getFax() {
        return this.fax;
    }

    @javax.annotation.Nullable

    public String getId() {
        return this.id;
    }

    @Nullable

    public String getIdeoDirectoryDomain() {
        return this.ideoDirectoryDomain;
    }

    @javax.annotation.Nullable

    public String getModeSaisie() {
        return this.modeSaisie;
    }

    @javax.annotation.Nullable

    public String getPays() {
        return this.pays;
    }

    @Nullable

    public String getPersonne() {
        return this.personne;
    }

    @javax.annotation.Nullable

    public String getPostalCode() {
        return this.postalCode;
    }

    @javax.annotation.Nullable

    public String getReference() {
        return this.reference;
    }

    @javax.annotation.Nullable

    public String getRue() {
        return this.rue;
    }

    @javax.annotation.Nullable

    public String getTelephone() {
        return this.telephone;
    }

    @javax.annotation.Nullable

    public String getType() {
        return this.type;
    }

    @javax.annotation.Nullable

    public String getVille() {
        return this.ville;
    }

    /**
     * Hashes exactly the fields equals compares, so equal addresses always share a hash; the
     * argument order changes the number produced but not that guarantee.
     */
    @Override
    public int hashCode() {
        // The nested adresseRattachement contributes its own hashCode, so editing that object
        // after this one is placed in a HashSet or used as a HashMap key changes this hash and
        // leaves the entry in the wrong bucket.
        return Objects.hash(this.adresseRattachement, this.boitePostale, this.cedex, this.complementAdresse,
                this.departement, this.fax, this.id, this.ideoDirectoryDomain, this.modeSaisie, this.pays,
                this.personne, this.postalCode, this.rue, this.telephone, this.type, this.ville,
                this.reference);
    }

    /**
     * Sets the record's id; equals compares it like any other field, so two records with the same
     * id but a different street are not equal.
     */
    public AdresseProxy id(String id) {
        this.id = id;
        return this;
    }

    public AdresseProxy ideoDirectoryDomain(String ideoDirectoryDomain) {
        this.ideoDirectoryDomain = ideoDirectoryDomain;
        return this;
    }

    public AdresseProxy modeSaisie(String modeSaisie) {
        this.modeSaisie = modeSaisie;
        return this;
    }

    public AdresseProxy pays(String pays) {
        this.pays = pays;
        return this;
    }

    public AdresseProxy personne(String personne) {
        this.personne = personne;
        return this;
    }

    public AdresseProxy postalCode(String postalCode) {
        this.postalCode = postalCode;
        return this;
    }

    public AdresseProxy reference(String reference) {
        this.reference = reference;
        return this;
    }

    public AdresseProxy rue(String rue) {
        this.rue = rue;
        return this;
    }

    /**
     * Void setters assign exactly as the fluent methods do, without returning this, for callers
     * that expect plain bean setters.
     */
    public void setAdresseRattachement(StructureBeanIdProxy adresseRattachement) {
        this.adresseRattachement = adresseRattachement;
    }

    public void setBoitePostale(String boitePostale) {
        this.boitePostale = boitePostale;
    }

    public void setCedex(String cedex) {
        this.cedex = cedex;
    }

    public void setComplementAdresse(String complementAdresse) {
        this.complementAdresse = complementAdresse;
    }

    public void setDepartement(String departement) {
        this.departement = departement;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdeoDirectoryDomain(String ideoDirectoryDomain) {
        this.ideoDirectoryDomain = ideoDirectoryDomain;
    }

    public void setModeSaisie(String modeSaisie) {
        this.modeSaisie = modeSaisie;
    }

    public void setPays(String pays) {
        this.pays = pays;
    }

    public void setPersonne(String personne) {
        this.personne = personne;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setRue(String rue) {
        this.rue = rue;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVille(String ville) {
        this.ville = ville;
    }

    public AdresseProxy telephone(String telephone) {
        this.telephone = telephone;
        return this;
    }

    /**
     * Emits one line per field, with reference last as in equals and hashCode; the nested
     * adresseRattachement is printed through toIndentedString so its own lines stay indented under
     * its label.
     */
    @Override
    public String toString() {
        return "class AdresseProxy {\n" +
                "    adresseRattachement: " + toIndentedString(this.adresseRattachement) + "\n" +
                "    boitePostale: " + toIndentedString(this.boitePostale) + "\n" +
                "    cedex: " + toIndentedString(this.cedex) + "\n" +
                "    complementAdresse: " + toIndentedString(this.complementAdresse) + "\n" +
                "    departement: " + toIndentedString(this.departement) + "\n" +
                "    fax: " + toIndentedString(this.fax) + "\n" +
                "    id: " + toIndentedString(this.id) + "\n" +
                "    ideoDirectoryDomain: " + toIndentedString(this.ideoDirectoryDomain) + "\n" +
                "    modeSaisie: " + toIndentedString(this.modeSaisie) + "\n" +
                "    pays: " + toIndentedString(this.pays) + "\n" +
                "    personne: " + toIndentedString(this.personne) + "\n" +
                "    postalCode: " + toIndentedString(this.postalCode) + "\n" +
                "    rue: " + toIndentedString(this.rue) + "\n" +
                "    telephone: " + toIndentedString(this.telephone) + "\n" +
                "    type: " + toIndentedString(this.type) + "\n" +
                "    ville: " + toIndentedString(this.ville) + "\n" +
                "    reference: " + toIndentedString(this.reference) + "\n" +
                "}";
    }

    /**
     * type, like every other string field here, is stored as given, with no check against a fixed
     * set of values.
     */
    public AdresseProxy type(String type) {
        this.type = type;
        return this;
    }

    public AdresseProxy ville(String ville) {
        this.ville = ville;
        return this;
    }

    /**
     * Null prints as the text null; otherwise each newline in the value gains four spaces of
     * indent, so a nested object whose toString spans several lines, such as "x\ny", appears as
     * "x\n    y" inside this output.
     */
    private String toIndentedString(Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }
}
