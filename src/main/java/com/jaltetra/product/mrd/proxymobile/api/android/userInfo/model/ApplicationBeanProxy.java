/*
 * Holds 25 string, list, Boolean and date fields as a mutable object that Gson maps to and from
 * JSON, each field bound to its JSON key by @SerializedName rather than by its Java name. Fields
 * can be written in two interchangeable styles: chaining methods that assign and return the same
 * instance, and void set* methods. Getters and is* accessors return the stored values unchanged,
 * and any field never set or absent from the JSON stays null. equals, hashCode and toString each
 * cover all 25 fields, so two instances compare equal exactly when every field matches. No call
 * order is required.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class ApplicationBeanProxy {
    public static final String SERIALIZED_NAME_ALIAS = "alias";
    @SerializedName("alias")
    private String alias;
    public static final String SERIALIZED_NAME_AUTH_NIVEAUX = "authNiveaux";
    /**
     * Holds the very list object passed to authNiveaux(List) or setAuthNiveaux, not a copy. Later
     * changes made by the caller, or by addAuthNiveauxItem, show through both references.
     */
    @SerializedName("authNiveaux")
    private List<String> authNiveaux;
    public static final String SERIALIZED_NAME_CATEGORIE = "categorie";
    @SerializedName("categorie")
    private String categorie;
    public static final String SERIALIZED_NAME_CLIENT_S_S_O = "clientSSO";
    /**
     * A boxed Boolean has three states: true, false, or null when the key is missing or the value
     * was never set. isClientSSO returns it as is, so unboxing the result into a boolean throws
     * NullPointerException in the null case.
     */
    @SerializedName("clientSSO")
    private Boolean clientSSO;
    public static final String SERIALIZED_NAME_CLIENT_S_S_O_IDENTIFIANT_PIVOT = "clientSSOIdentifiantPivot";
    @SerializedName("clientSSOIdentifiantPivot")
    private String clientSSOIdentifiantPivot;
    public static final String SERIALIZED_NAME_CLIENT_S_S_O_THEME_NAME = "clientSSOThemeName";
    @SerializedName("clientSSOThemeName")
    private String clientSSOThemeName;
    public static final String SERIALIZED_NAME_DATE_DEBUT_VALIDE = "dateDebutValide";
    /**
     * OffsetDateTime keeps the offset as well as the instant, and its equals compares both. So
     * 10:00+01:00 and 09:00Z name the same moment yet make two otherwise equal beans unequal. No
     * method here compares this value with dateFinValide, so an end before the start is stored as
     * given.
     */
    @SerializedName("dateDebutValide")
    private OffsetDateTime dateDebutValide;
    public static final String SERIALIZED_NAME_DATE_DEFINITION_S_S_O = "dateDefinitionSSO";
    @SerializedName("dateDefinitionSSO")
    private OffsetDateTime dateDefinitionSSO;
    public static final String SERIALIZED_NAME_DATE_FIN_VALIDE = "dateFinValide";
    @SerializedName("dateFinValide")
    private OffsetDateTime dateFinValide;
    public static final String SERIALIZED_NAME_DEFINITION_S_S_O = "definitionSSO";
    @SerializedName("definitionSSO")
    private String definitionSSO;
    public static final String SERIALIZED_NAME_DESCRIPTION = "description";
    @SerializedName("description")
    private String description;
    public static final String SERIALIZED_NAME_EDITEUR = "editeur";
    @SerializedName("editeur")
    private String editeur;
    public static final String SERIALIZED_NAME_IDENTIFIANT = "identifiant";
    @SerializedName("identifiant")
    private String identifiant;
    public static final String SERIALIZED_NAME_IDEO_DIRECTORY_DOMAIN = "ideoDirectoryDomain";
    @SerializedName("ideoDirectoryDomain")
    private String ideoDirectoryDomain;
    public static final String SERIALIZED_NAME_LIBELLE_COURT = "libelleCourt";
    @SerializedName("libelleCourt")
    private String libelleCourt;
    public static final String SERIALIZED_NAME_LIBELLE_LONG = "libelleLong";
    @SerializedName("libelleLong")
    private String libelleLong;
    public static final String SERIALIZED_NAME_LOGO = "logo";
    @SerializedName("logo")
    private String logo;
    public static final String SERIALIZED_NAME_PROXY_S_S_O = "proxySSO";
    @SerializedName("proxySSO")
    private Boolean proxySSO;
    public static final String SERIALIZED_NAME_REFERENCE = "reference";
    @SerializedName("reference")
    private String reference;
    public static final String SERIALIZED_NAME_REFERENCE_NOM = "referenceNom";
    @SerializedName("referenceNom")
    private String referenceNom;
    public static final String SERIALIZED_NAME_REMARQUES = "remarques";
    @SerializedName("remarques")
    private String remarques;
    public static final String SERIALIZED_NAME_URL_PORTAIL = "urlPortail";
    @SerializedName("urlPortail")
    private String urlPortail;
    public static final String SERIALIZED_NAME_URLS = "urls";
    /**
     * Follows the same rules as authNiveaux: addUrlsItem creates the list lazily, and urls(List)
     * or setUrls replace it by reference.
     */
    @SerializedName("urls")
    private List<String> urls;
    public static final String SERIALIZED_NAME_VALIDITE_APPLICATION = "validiteApplication";
    @SerializedName("validiteApplication")
    private Boolean validiteApplication;
    public static final String SERIALIZED_NAME_VERSION = "version";
    @SerializedName("version")
    private String version;

    /**
     * Makes multi-line values line up inside the toString block by putting four spaces after every
     * newline, so a value printing as "a\nb" becomes "a\n    b". A null field prints as the word
     * null instead of throwing.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Appends one entry and returns this. On the first call with a null list it creates an
     * ArrayList, so on a fresh object addAuthNiveauxItem("a").addAuthNiveauxItem("b") leaves ["a",
     * "b"], and a null item is stored as an element. If a list was set earlier, the item goes into
     * that same list, and a list that refuses add, such as one from List.of, makes this call throw
     * UnsupportedOperationException.
     */
    public ApplicationBeanProxy addAuthNiveauxItem(String authNiveauxItem) {
        if (this.authNiveaux == null) {
            this.authNiveaux = new ArrayList<>();
        }
        this.authNiveaux.add(authNiveauxItem);
        return this;
    }

    /**
     * Uses the same lazy creation as addAuthNiveauxItem, applied to urls, and returns this so it
     * chains with the other fluent methods.
     */
    public ApplicationBeanProxy addUrlsItem(String urlsItem) {
        if (this.urls == null) {
            this.urls = new ArrayList<>();
        }
        this.urls.add(urlsItem);
        return this;
    }

    /**
     * Fluent methods like this one assign the field and return the same instance, not a new one,
     * so a chain mutates one object. For example, new
     * ApplicationBeanProxy().alias("x").version("1") yields a single instance holding both values.
     */
    public ApplicationBeanProxy alias(String alias) {
        this.alias = alias;
        return this;
    }

    /**
     * Replaces the whole list, dropping anything addAuthNiveauxItem had built. Passing null sends
     * the next add back through lazy creation.
     */
    public ApplicationBeanProxy authNiveaux(List<String> authNiveaux) {
        this.authNiveaux = authNiveaux;
        return this;
    }

    public ApplicationBeanProxy categorie(String categorie) {
        this.categorie = categorie;
        return this;
    }

    public ApplicationBeanProxy clientSSO(Boolean clientSSO) {
        this.clientSSO = clientSSO;
        return this;
    }

    public ApplicationBeanProxy clientSSOIdentifiantPivot(String clientSSOIdentifiantPivot) {
        this.clientSSOIdentifiantPivot = clientSSOIdentifiantPivot;
        return this;
    }

    public ApplicationBeanProxy clientSSOThemeName(String clientSSOThemeName) {
        this.clientSSOThemeName = clientSSOThemeName;
        return this;
    }

    public ApplicationBeanProxy dateDebutValide(OffsetDateTime dateDebutValide) {
        this.dateDebutValide = dateDebutValide;
        return this;
    }

    public ApplicationBeanProxy dateDefinitionSSO(OffsetDateTime dateDefinitionSSO) {
        this.dateDefinitionSSO = dateDefinitionSSO;
        return this;
    }

    public ApplicationBeanProxy dateFinValide(OffsetDateTime dateFinValide) {
        this.dateFinValide = dateFinValide;
        return this;
    }

    public ApplicationBeanProxy definitionSSO(String definitionSSO) {
        this.definitionSSO = definitionSSO;
        return this;
    }

    public ApplicationBeanProxy description(String description) {
        this.description = description;
        return this;
    }

    public ApplicationBeanProxy editeur(String editeur) {
        this.editeur = editeur;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass test, not instanceof, makes an instance of any subclass unequal to a plain
        // ApplicationBeanProxy even when all fields match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ApplicationBeanProxy applicationBeanProxy = (ApplicationBeanProxy) o;
        // Objects.equals treats two nulls as equal and compares lists element by element in order.
        // So urls ["a", "b"] and ["b", "a"] differ, and an empty list is not equal to a null one.
        return Objects.equals(this.alias, applicationBeanProxy.alias) && Objects.equals(this.authNiveaux, applicationBeanProxy.authNiveaux) && Objects.equals(this.categorie, applicationBeanProxy.categorie) && Objects.equals(this.clientSSO, applicationBeanProxy.clientSSO) && Objects.equals(this.clientSSOIdentifiantPivot, applicationBeanProxy.clientSSOIdentifiantPivot) && Objects.equals(this.clientSSOThemeName, applicationBeanProxy.clientSSOThemeName) && Objects.equals(this.dateDebutValide, applicationBeanProxy.dateDebutValide) && Objects.equals(this.dateDefinitionSSO, applicationBeanProxy.dateDefinitionSSO) && Objects.equals(this.dateFinValide, applicationBeanProxy.dateFinValide) && Objects.equals(this.definitionSSO, applicationBeanProxy.definitionSSO) && Objects.equals(this.description, applicationBeanProxy.description) && Objects.equals(this.editeur, applicationBeanProxy.editeur) && Objects.equals(this.identifiant, applicationBeanProxy.identifiant) && Objects.equals(this.ideoDirectoryDomain, applicationBeanProxy.ideoDirectoryDomain) && Objects.equals(this.libelleCourt, applicationBeanProxy.libelleCourt) && Objects.equals(this.libelleLong, applicationBeanProxy.libelleLong) && Objects.equals(this.logo, applicationBeanProxy.logo) && Objects.equals(this.proxySSO, applicationBeanProxy.proxySSO) && Objects.equals(this.remarques, applicationBeanProxy.remarques) && Objects.equals(this.urlPortail, applicationBeanProxy.urlPortail) && Objects.equals(this.urls, applicationBeanProxy.urls) && Objects.equals(this.validiteApplication, applicationBeanProxy.validiteApplication) && Objects.equals(this.version, applicationBeanProxy.version) && Objects.equals(this.reference, applicationBeanProxy.reference) && Objects.equals(this.referenceNom, applicationBeanProxy.referenceNom);
    }

    @Nullable
    public String getAlias() {
        return this.alias;
    }

    /**
     * Returns the stored reference itself, so changing the returned list changes this bean, and
     * also its hash.
     */
    @Nullable
    public List<String> getAuthNiveaux() {
        return this.authNiveaux;
    }

    @Nullable
    public String getCategorie() {
        return this.categorie;
    }

    @Nullable
    public String getClientSSOIdentifiantPivot() {
        return this.clientSSOIdentifiantPivot;
    }

    @Nullable
    public String getClientSSOThemeName() {
        return this.clientSSOThemeName;
    }

    @Nullable
    public OffsetDateTime getDateDebutValide() {
        return this.dateDebutValide;
    }

    @Nullable
    public OffsetDateTime getDateDefinitionSSO() {
        return this.dateDefinitionSSO;
    }

    @Nullable
    public OffsetDateTime getDateFinValide() {
        return this.dateFinValide;
    }

    @Nullable
    public String getDefinitionSSO() {
        return this.definitionSSO;
    }

    @Nullable
    public String getDescription() {
        return this.description;
    }

    @Nullable
    public String getEditeur() {
        return this.editeur;
    }

    @Nullable
    public String getIdentifiant() {
        return this.identifiant;
    }

    @Nullable
    public String getIdeoDirectoryDomain() {
        return this.ideoDirectoryDomain;
    }

    @Nullable
    public String getLibelleCourt() {
        return this.libelleCourt;
    }

    @Nullable
    public String getLibelleLong() {
        return this.libelleLong;
    }

    @Nullable
    public String getLogo() {
        return this.logo;
    }

    @Nullable
    public String getReference() {
        return this.reference;
    }

    @Nullable
    public String getReferenceNom() {
        return this.referenceNom;
    }

    @Nullable
    public String getRemarques() {
        return this.remarques;
    }

    @Nullable
    public String getUrlPortail() {
        return this.urlPortail;
    }

    @Nullable
    public List<String> getUrls() {
        return this.urls;
    }

    @Nullable
    public String getVersion() {
        return this.version;
    }

    @Override
    public int hashCode() {
        // Hashes the same 25 fields that equals compares, so equal objects always get equal
        // hashes. Lists are hashed by content, so adding to authNiveaux or urls after the object
        // is placed in a HashSet, or used as a HashMap key, changes its hash and the entry can no
        // longer be found.
        return Objects.hash(new Object[]{this.alias, this.authNiveaux, this.categorie, this.clientSSO, this.clientSSOIdentifiantPivot, this.clientSSOThemeName, this.dateDebutValide, this.dateDefinitionSSO, this.dateFinValide, this.definitionSSO, this.description, this.editeur, this.identifiant, this.ideoDirectoryDomain, this.libelleCourt, this.libelleLong, this.logo, this.proxySSO, this.remarques, this.urlPortail, this.urls, this.validiteApplication, this.version, this.reference, this.referenceNom});
    }

    public ApplicationBeanProxy identifiant(String identifiant) {
        this.identifiant = identifiant;
        return this;
    }

    public ApplicationBeanProxy ideoDirectoryDomain(String ideoDirectoryDomain) {
        this.ideoDirectoryDomain = ideoDirectoryDomain;
        return this;
    }

    @Nullable
    public Boolean isClientSSO() {
        return this.clientSSO;
    }

    @Nullable
    public Boolean isProxySSO() {
        return this.proxySSO;
    }

    @Nullable
    public Boolean isValiditeApplication() {
        return this.validiteApplication;
    }

    public ApplicationBeanProxy libelleCourt(String libelleCourt) {
        this.libelleCourt = libelleCourt;
        return this;
    }

    public ApplicationBeanProxy libelleLong(String libelleLong) {
        this.libelleLong = libelleLong;
        return this;
    }

    public ApplicationBeanProxy logo(String logo) {
        this.logo = logo;
        return this;
    }

    public ApplicationBeanProxy proxySSO(Boolean proxySSO) {
        this.proxySSO = proxySSO;
        return this;
    }

    public ApplicationBeanProxy reference(String reference) {
        this.reference = reference;
        return this;
    }

    public ApplicationBeanProxy referenceNom(String referenceNom) {
        this.referenceNom = referenceNom;
        return this;
    }

    public ApplicationBeanProxy remarques(String remarques) {
        this.remarques = remarques;
        return this;
    }

    /**
     * The void setters write the same fields as the fluent methods and have no other effect, so
     * both styles can be mixed on one object.
     */
    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setAuthNiveaux(List<String> authNiveaux) {
        this.authNiveaux = authNiveaux;
    }

    public void setCategorie(String categorie) {
        this.categorie = categorie;
    }

    public void setClientSSO(Boolean clientSSO) {
        this.clientSSO = clientSSO;
    }

    public void setClientSSOIdentifiantPivot(String clientSSOIdentifiantPivot) {
        this.clientSSOIdentifiantPivot = clientSSOIdentifiantPivot;
    }

    public void setClientSSOThemeName(String clientSSOThemeName) {
        this.clientSSOThemeName = clientSSOThemeName;
    }

    public void setDateDebutValide(OffsetDateTime dateDebutValide) {
        this.dateDebutValide = dateDebutValide;
    }

    public void setDateDefinitionSSO(OffsetDateTime dateDefinitionSSO) {
        this.dateDefinitionSSO = dateDefinitionSSO;
    }

    public void setDateFinValide(OffsetDateTime dateFinValide) {
        this.dateFinValide = dateFinValide;
    }

    public void setDefinitionSSO(String definitionSSO) {
        this.definitionSSO = definitionSSO;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEditeur(String editeur) {
        this.editeur = editeur;
    }

    public void setIdentifiant(String identifiant) {
        this.identifiant = identifiant;
    }

    public void setIdeoDirectoryDomain(String ideoDirectoryDomain) {
        this.ideoDirectoryDomain = ideoDirectoryDomain;
    }

    public void setLibelleCourt(String libelleCourt) {
        this.libelleCourt = libelleCourt;
    }

    public void setLibelleLong(String libelleLong) {
        this.libelleLong = libelleLong;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setProxySSO(Boolean proxySSO) {
        this.proxySSO = proxySSO;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setReferenceNom(String referenceNom) {
        this.referenceNom = referenceNom;
    }

    public void setRemarques(String remarques) {
        this.remarques = remarques;
    }

    public void setUrlPortail(String urlPortail) {
        this.urlPortail = urlPortail;
    }

    public void setUrls(List<String> urls) {
        this.urls = urls;
    }

    public void setValiditeApplication(Boolean validiteApplication) {
        this.validiteApplication = validiteApplication;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public String toString() {
        // Builds one "name: value" line per field, each indented four spaces, in the same order as
        // equals and hashCode, so reference and referenceNom come last even though they are
        // declared earlier. A bean with only alias "x" set prints alias: x, then 24 lines showing
        // null, then the closing brace.
        return "class ApplicationBeanProxy {\n    alias: " + toIndentedString(this.alias) + "\n    authNiveaux: " + toIndentedString(this.authNiveaux) + "\n    categorie: " + toIndentedString(this.categorie) + "\n    clientSSO: " + toIndentedString(this.clientSSO) + "\n    clientSSOIdentifiantPivot: " + toIndentedString(this.clientSSOIdentifiantPivot) + "\n    clientSSOThemeName: " + toIndentedString(this.clientSSOThemeName) + "\n    dateDebutValide: " + toIndentedString(this.dateDebutValide) + "\n    dateDefinitionSSO: " + toIndentedString(this.dateDefinitionSSO) + "\n    dateFinValide: " + toIndentedString(this.dateFinValide) + "\n    definitionSSO: " + toIndentedString(this.definitionSSO) + "\n    description: " + toIndentedString(this.description) + "\n    editeur: " + toIndentedString(this.editeur) + "\n    identifiant: " + toIndentedString(this.identifiant) + "\n    ideoDirectoryDomain: " + toIndentedString(this.ideoDirectoryDomain) + "\n    libelleCourt: " + toIndentedString(this.libelleCourt) + "\n    libelleLong: " + toIndentedString(this.libelleLong) + "\n    logo: " + toIndentedString(this.logo) + "\n    proxySSO: " + toIndentedString(this.proxySSO) + "\n    remarques: " + toIndentedString(this.remarques) + "\n    urlPortail: " + toIndentedString(this.urlPortail) + "\n    urls: " + toIndentedString(this.urls) + "\n    validiteApplication: " + toIndentedString(this.validiteApplication) + "\n    version: " + toIndentedString(this.version) + "\n    reference: " + toIndentedString(this.reference) + "\n    referenceNom: " + toIndentedString(this.referenceNom) + "\n}";
    }

    /**
     * Stored as a plain String: nothing here parses or checks it as a URL, so any text passes
     * through to the JSON unchanged.
     */
    public ApplicationBeanProxy urlPortail(String urlPortail) {
        this.urlPortail = urlPortail;
        return this;
    }

    public ApplicationBeanProxy urls(List<String> urls) {
        this.urls = urls;
        return this;
    }

    public ApplicationBeanProxy validiteApplication(Boolean validiteApplication) {
        this.validiteApplication = validiteApplication;
        return this;
    }

    /**
     * Like every other fluent method, it does no validation, so any string, including null or an
     * empty one, is stored as given.
     */
    public ApplicationBeanProxy version(String version) {
        this.version = version;
        return this;
    }
}
