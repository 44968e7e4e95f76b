/*
 * Holds one community record exchanged as JSON through Gson: each private field is bound to a JSON
 * key by @SerializedName, and every field except motsClef is a String. There is no explicit
 * constructor, so Gson fills the fields on the default-constructed object. Callers can also fill
 * it by hand, either through the chaining methods that return this or through the void set
 * methods, and read it back with getters marked @Nullable. equals, hashCode and toString all cover
 * the same set of fields, with reference handled last. No method validates, trims or converts a
 * value.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Every field is mutable and nothing synchronizes access, so an instance that is written on one
 * thread and read on another needs outside coordination. The two ways of setting a field store the
 * same value and only differ in what they return.
 */
public class CommunauteBeanProxy {
    public static final String SERIALIZED_NAME_BOITE_POSTALE = "boitePostale";

    @SerializedName(SERIALIZED_NAME_BOITE_POSTALE)
    private String boitePostale;
    public static final String SERIALIZED_NAME_CATEGORIE = "categorie";

    @SerializedName(SERIALIZED_NAME_CATEGORIE)
    private String categorie;
    public static final String SERIALIZED_NAME_CEDEX = "cedex";

    @SerializedName(SERIALIZED_NAME_CEDEX)
    private String cedex;
    /**
     * The constant name spells the letters out one by one, while the key itself stays "codeAPE",
     * which matches the field name.
     */
    public static final String SERIALIZED_NAME_CODE_A_P_E = "codeAPE";

    @SerializedName(SERIALIZED_NAME_CODE_A_P_E)
    private String codeAPE;
    public static final String SERIALIZED_NAME_CODE_POSTAL = "codePostal";

    @SerializedName(SERIALIZED_NAME_CODE_POSTAL)
    private String codePostal;
    public static final String SERIALIZED_NAME_COMPLEMENT_ADRESSE = "complementAdresse";

    @SerializedName(SERIALIZED_NAME_COMPLEMENT_ADRESSE)
    private String complementAdresse;
    public static final String SERIALIZED_NAME_COORDINATEUR = "coordinateur";

    @SerializedName(SERIALIZED_NAME_COORDINATEUR)
    private String coordinateur;
    public static final String SERIALIZED_NAME_DEPARTEMENT = "departement";

    @SerializedName(SERIALIZED_NAME_DEPARTEMENT)
    private String departement;
    public static final String SERIALIZED_NAME_DESCRIPTION = "description";

    @SerializedName(SERIALIZED_NAME_DESCRIPTION)
    private String description;
    public static final String SERIALIZED_NAME_EMAIL = "email";

    @SerializedName(SERIALIZED_NAME_EMAIL)
    private String email;
    public static final String SERIALIZED_NAME_FAX = "fax";

    @SerializedName(SERIALIZED_NAME_FAX)
    private String fax;
    public static final String SERIALIZED_NAME_IDENTIFIANT = "identifiant";

    @SerializedName(SERIALIZED_NAME_IDENTIFIANT)
    private String identifiant;
    public static final String SERIALIZED_NAME_INTER_REGIONALE = "interRegionale";

    @SerializedName(SERIALIZED_NAME_INTER_REGIONALE)
    private String interRegionale;
    public static final String SERIALIZED_NAME_LIBELLE_COURT = "libelleCourt";

    @SerializedName(SERIALIZED_NAME_LIBELLE_COURT)
    private String libelleCourt;
    public static final String SERIALIZED_NAME_LIBELLE_LONG = "libelleLong";

    @SerializedName(SERIALIZED_NAME_LIBELLE_LONG)
    private String libelleLong;
    public static final String SERIALIZED_NAME_LISTE_DIFFUSION = "listeDiffusion";

    @SerializedName(SERIALIZED_NAME_LISTE_DIFFUSION)
    private String listeDiffusion;
    public static final String SERIALIZED_NAME_LISTE_ROUGE = "listeRouge";

    @SerializedName(SERIALIZED_NAME_LISTE_ROUGE)
    private String listeRouge;
    public static final String SERIALIZED_NAME_LOGO = "logo";

    /**
     * This annotation repeats the key as a literal instead of naming SERIALIZED_NAME_LOGO, as the
     * annotations for nom, reference, rue, sigle, siret and ville also do. Editing only the
     * constant would leave the real key unchanged.
     */
    @SerializedName("logo")
    private String logo;
    public static final String SERIALIZED_NAME_MOTS_CLEF = "motsClef";

    @SerializedName(SERIALIZED_NAME_MOTS_CLEF)
    private List<String> motsClef = null;
    public static final String SERIALIZED_NAME_NOM = "nom";

    @SerializedName("nom")
    private String nom;
    public static final String SERIALIZED_NAME_PAYS = "pays";

    @SerializedName(SERIALIZED_NAME_PAYS)
    private String pays;
    public static final String SERIALIZED_NAME_PUBLIABLE = "publiable";

    /**
     * Kept as a String like the other fields. This class neither parses nor checks the text it
     * receives.
     */
    @SerializedName(SERIALIZED_NAME_PUBLIABLE)
    private String publiable;
    public static final String SERIALIZED_NAME_RAISON_SOCIALE = "raisonSociale";

    @SerializedName(SERIALIZED_NAME_RAISON_SOCIALE)
    private String raisonSociale;
    public static final String SERIALIZED_NAME_REFERENCE = "reference";

    @SerializedName("reference")
    private String reference;
    public static final String SERIALIZED_NAME_RESPONSABLE = "responsable";

    @SerializedName(SERIALIZED_NAME_RESPONSABLE)
    private String responsable;
    public static final String SERIALIZED_NAME_RUE = "rue";

    @SerializedName("rue")
    private String rue;
    public static final String SERIALIZED_NAME_SIGLE = "sigle";

    @SerializedName("sigle")
    private String sigle;
    public static final String SERIALIZED_NAME_SIRET = "siret";

    @SerializedName("siret")
    private String siret;
    public static final String SERIALIZED_NAME_SITE_WEB = "siteWeb";

    @SerializedName(SERIALIZED_NAME_SITE_WEB)
    private String siteWeb;
    public static final String SERIALIZED_NAME_STATUT_JURIDIQUE = "statutJuridique";

    @SerializedName(SERIALIZED_NAME_STATUT_JURIDIQUE)
    private String statutJuridique;
    public static final String SERIALIZED_NAME_STRUCTURE = "structure";

    @SerializedName(SERIALIZED_NAME_STRUCTURE)
    private String structure;
    public static final String SERIALIZED_NAME_TELEPHONE = "telephone";

    @SerializedName(SERIALIZED_NAME_TELEPHONE)
    private String telephone;
    public static final String SERIALIZED_NAME_TYPE_COMMUNAUTE = "typeCommunaute";

    @SerializedName(SERIALIZED_NAME_TYPE_COMMUNAUTE)
    private String typeCommunaute;
    public static final String SERIALIZED_NAME_VILLE = "ville";

    @SerializedName("ville")
    private String ville;
    public static final String SERIALIZED_NAME_ZONE_GEO_ACTIVITE = "zoneGeoActivite";

    @SerializedName(SERIALIZED_NAME_ZONE_GEO_ACTIVITE)
    private String zoneGeoActivite;

    /**
     * Creates the list lazily on the first item, so callers never need to set a list before
     * adding. For example, starting from null, addMotsClefItem("a").addMotsClefItem("b") leaves
     * the list holding [a, b]. If the list was supplied earlier through motsClef or setMotsClef,
     * the item goes into that caller's list itself. An unmodifiable list there makes the add throw
     * UnsupportedOperationException.
     */
    public CommunauteBeanProxy addMotsClefItem(String motsClefItem) {
        if (this.motsClef == null) {
            this.motsClef = new ArrayList();
        }
        this.motsClef.add(motsClefItem);
        return this;
    }

    /**
     * Each single-argument method named after a field stores the argument, null included, and
     * returns this, so calls can chain. For example, new CommunauteBeanProxy().nom("A").ville("B")
     * yields one object with both fields set.
     */
    public CommunauteBeanProxy boitePostale(String boitePostale) {
        this.boitePostale = boitePostale;
        return this;
    }

    public CommunauteBeanProxy categorie(String categorie) {
        this.categorie = categorie;
        return this;
    }

    public CommunauteBeanProxy cedex(String cedex) {
        this.cedex = cedex;
        return this;
    }

    public CommunauteBeanProxy codeAPE(String codeAPE) {
        this.codeAPE = codeAPE;
        return this;
    }

    public CommunauteBeanProxy codePostal(String codePostal) {
        this.codePostal = codePostal;
        return this;
    }

    public CommunauteBeanProxy complementAdresse(String complementAdresse) {
        this.complementAdresse = complementAdresse;
        return this;
    }

    public CommunauteBeanProxy coordinateur(String coordinateur) {
        this.coordinateur = coordinateur;
        return this;
    }

    public CommunauteBeanProxy departement(String departement) {
        this.departement = departement;
        return this;
    }

    public CommunauteBeanProxy description(String description) {
        this.description = description;
        return this;
    }

    public CommunauteBeanProxy email(String email) {
        this.email = email;
        return this;
    }

    /**
     * Two instances are equal only when every field matches under Objects.equals, which treats two
     * nulls as equal. motsClef is compared with List.equals, so [a, b] and [b, a] differ, and a
     * null list never equals an empty one.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
        // CommunauteBeanProxy, even with identical fields.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CommunauteBeanProxy communauteBeanProxy = (CommunauteBeanProxy) obj;
        // The && chain stops at the first field that differs. Any field added to the class has to
        // be added here, in hashCode and in toString to keep the three consistent.
        return Objects.equals(this.boitePostale, communauteBeanProxy.boitePostale) &&
                Objects.equals(this.categorie, communauteBeanProxy.categorie) &&
                Objects.equals(this.cedex, communauteBeanProxy.cedex) &&
                Objects.equals(this.codeAPE, communauteBeanProxy.codeAPE) &&
                Objects.equals(this.codePostal, communauteBeanProxy.codePostal) &&
                Objects.equals(this.complementAdresse, communauteBeanProxy.complementAdresse) &&
                Objects.equals(this.coordinateur, communauteBeanProxy.coordinateur) &&
                Objects.equals(this.departement, communauteBeanProxy.departement) &&
                Objects.equals(this.description, communauteBeanProxy.description) &&
                Objects.equals(this.email, communauteBeanProxy.email) &&
                Objects.equals(this.fax, communauteBeanProxy.fax) &&
                Objects.equals(this.identifiant, communauteBeanProxy.identifiant) &&
                Objects.equals(this.interRegionale, communauteBeanProxy.interRegionale) &&
                Objects.equals(this.libelleCourt, communauteBeanProxy.libelleCourt) &&
                Objects.equals(this.libelleLong, communauteBeanProxy.libelleLong) &&
                Objects.equals(this.listeDiffusion, communauteBeanProxy.listeDiffusion) &&
                Objects.equals(this.listeRouge, communauteBeanProxy.listeRouge) &&
                Objects.equals(this.logo, communauteBeanProxy.logo) &&
                Objects.equals(this.motsClef, communauteBeanProxy.motsClef) &&
                Objects.equals(this.nom, communauteBeanProxy.nom) &&
                Objects.equals(this.pays, communauteBeanProxy.pays) &&
                Objects.equals(this.publiable, communauteBeanProxy.publiable) &&
                Objects.equals(this.raisonSociale, communauteBeanProxy.raisonSociale) &&
                Objects.equals(this.responsable, communauteBeanProxy.responsable) &&
                Objects.equals(this.rue, communauteBeanProxy.rue) &&
                Objects.equals(this.sigle, communauteBeanProxy.sigle) &&
                Objects.equals(this.siret, communauteBeanProxy.siret) &&
                Objects.equals(this.siteWeb, communauteBeanProxy.siteWeb) &&
                Objects.equals(this.statutJuridique, communauteBeanProxy.statutJuridique) &&
                Objects.equals(this.structure, communauteBeanProxy.structure) &&
                Objects.equals(this.telephone, communauteBeanProxy.telephone) &&
                Objects.equals(this.typeCommunaute, communauteBeanProxy.typeCommunaute) &&
                Objects.equals(this.ville, communauteBeanProxy.ville) &&
                Objects.equals(this.zoneGeoActivite, communauteBeanProxy.zoneGeoActivite) &&
                Objects.equals(this.reference, communauteBeanProxy.reference);
    }

    public CommunauteBeanProxy fax(String fax) {
        this.fax = fax;
        return this;
    }

    /**
     * Every getter returns the stored value as is. That value is null when the JSON omitted the
     * key, when it was never set, or when null was set explicitly.
     */
    @Nullable
    public String getBoitePostale() {
        return this.boitePostale;
    }

    @Nullable
    public String getCategorie() {
        return this.categorie;
    }

    @Nullable
    public String getCedex() {
        return this.cedex;
    }

    @Nullable
    public String getCodeAPE() {
        return this.codeAPE;
    }

    @Nullable
    public String getCodePostal() {
        return this.codePostal;
    }

    @Nullable
    public String getComplementAdresse() {
        return this.complementAdresse;
    }

    @Nullable
    public String getCoordinateur() {
        return this.coordinateur;
    }

    @Nullable
    public String getDepartement() {
        return this.departement;
    }

    @Nullable
    public String getDescription() {
        return this.description;
    }

    @Nullable
    public String getEmail() {
        return this.email;
    }

    @Nullable
    public String getFax() {
        return this.fax;
    }

    @Nullable
    public String getIdentifiant() {
        return this.identifiant;
    }

    @Nullable
    public String getInterRegionale() {
        return this.interRegionale;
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
    public String getListeDiffusion() {
        return this.listeDiffusion;
    }

    @Nullable
    public String getListeRouge() {
        return this.listeRouge;
    }

    @Nullable
    public String getLogo() {
        return this.logo;
    }

    /**
     * Returns the internal list itself, not a copy, so adding to or removing from the returned
     * list changes this object and therefore its equals and hashCode results.
     */
    @Nullable
    public List<String> getMotsClef() {
        return this.motsClef;
    }

    @Nullable
    public String getNom() {
        return this.nom;
    }

    @Nullable
    public String getPays() {
        return this.pays;
    }

    @Nullable
    public String getPubliable() {
        return this.publiable;
    }

    @Nullable
    public String getRaisonSociale() {
        return this.raisonSociale;
    }

    @Nullable
    public String getReference() {
        return this.reference;
    }

    @Nullable
    public String getResponsable() {
        return this.responsable;
    }

    @Nullable
    public String getRue() {
        return this.rue;
    }

    @Nullable
    public String getSigle() {
        return this.sigle;
    }

    @Nullable
    public String getSiret() {
        return this.siret;
    }

    @Nullable
    public String getSiteWeb() {
        return this.siteWeb;
    }

    @Nullable
    public String getStatutJuridique() {
        return this.statutJuridique;
    }

    @Nullable
    public String getStructure() {
        return this.structure;
    }

    @Nullable
    public String getTelephone() {
        return this.telephone;
    }

    @Nullable
    public String getTypeCommunaute() {
        return this.typeCommunaute;
    }

    @Nullable
    public String getVille() {
        return this.ville;
    }

    @Nullable
    public String getZoneGeoActivite() {
        return this.zoneGeoActivite;
    }

    /**
     * Hashes the same fields that equals compares, so equal instances get equal hashes. Changing
     * any field after the object is placed in a HashSet or used as a HashMap key changes the hash,
     * and later lookups can then miss it.
     */
    public int hashCode() {
        return Objects.hash(this.boitePostale, this.categorie, this.cedex, this.codeAPE, this.codePostal, this.complementAdresse, this.coordinateur, this.departement, this.description, this.email, this.fax, this.identifiant, this.interRegionale, this.libelleCourt, this.libelleLong, this.listeDiffusion, this.listeRouge, this.logo, this.motsClef, this.nom, this.pays, this.publiable, this.raisonSociale, this.responsable, this.rue, this.sigle, this.siret, this.siteWeb, this.statutJuridique, this.structure, this.telephone, this.typeCommunaute, this.ville, this.zoneGeoActivite, this.reference);
    }

    /**
     * identifiant is an ordinary String here. Nothing in this class makes it unique or required,
     * and it takes part in equals like every other field.
     */
    public CommunauteBeanProxy identifiant(String identifiant) {
        this.identifiant = identifiant;
        return this;
    }

    public CommunauteBeanProxy interRegionale(String interRegionale) {
        this.interRegionale = interRegionale;
        return this;
    }

    public CommunauteBeanProxy libelleCourt(String libelleCourt) {
        this.libelleCourt = libelleCourt;
        return this;
    }

    public CommunauteBeanProxy libelleLong(String libelleLong) {
        this.libelleLong = libelleLong;
        return this;
    }

    public CommunauteBeanProxy listeDiffusion(String listeDiffusion) {
        this.listeDiffusion = listeDiffusion;
        return this;
    }

    public CommunauteBeanProxy listeRouge(String listeRouge) {
        this.listeRouge = listeRouge;
        return this;
    }

    public CommunauteBeanProxy logo(String logo) {
        this.logo = logo;
        return this;
    }

    /**
     * Replaces the whole list, discarding any items added earlier through addMotsClefItem. It
     * stores the caller's reference, so later changes to that list show through this object, and
     * passing null returns the field to its initial state.
     */
    public CommunauteBeanProxy motsClef(List<String> motsClef) {
        this.motsClef = motsClef;
        return this;
    }

    public CommunauteBeanProxy nom(String nom) {
        this.nom = nom;
        return this;
    }

    public CommunauteBeanProxy pays(String pays) {
        this.pays = pays;
        return this;
    }

    public CommunauteBeanProxy publiable(String publiable) {
        this.publiable = publiable;
        return this;
    }

    public CommunauteBeanProxy raisonSociale(String raisonSociale) {
        this.raisonSociale = raisonSociale;
        return this;
    }

    /**
     * reference is declared between raisonSociale and responsable, but equals, hashCode and
     * toString all handle it last. The order has no effect on equality, only on the layout of
     * toString output.
     */
    public CommunauteBeanProxy reference(String reference) {
        this.reference = reference;
        return this;
    }

    public CommunauteBeanProxy responsable(String responsable) {
        this.responsable = responsable;
        return this;
    }

    public CommunauteBeanProxy rue(String rue) {
        this.rue = rue;
        return this;
    }

    /**
     * The void set methods store exactly what the fluent methods store and exist for code that
     * expects the get/set convention. Neither kind rejects null.
     */
    public void setBoitePostale(String boitePostale) {
        this.boitePostale = boitePostale;
    }

    public void setCategorie(String categorie) {
        this.categorie = categorie;
    }

    public void setCedex(String cedex) {
        this.cedex = cedex;
    }

    public void setCodeAPE(String codeAPE) {
        this.codeAPE = codeAPE;
    }

    public void setCodePostal(String codePostal) {
        this.codePostal = codePostal;
    }

    public void setComplementAdresse(String complementAdresse) {
        this.complementAdresse = complementAdresse;
    }

    public void setCoordinateur(String coordinateur) {
        this.coordinateur = coordinateur;
    }

    public void setDepartement(String departement) {
        this.departement = departement;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public void setIdentifiant(String identifiant) {
        this.identifiant = identifiant;
    }

    public void setInterRegionale(String interRegionale) {
        this.interRegionale = interRegionale;
    }

    public void setLibelleCourt(String libelleCourt) {
        this.libelleCourt = libelleCourt;
    }

    public void setLibelleLong(String libelleLong) {
        this.libelleLong = libelleLong;
    }

    public void setListeDiffusion(String listeDiffusion) {
        this.listeDiffusion = listeDiffusion;
    }

    public void setListeRouge(String listeRouge) {
        this.listeRouge = listeRouge;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    /**
     * Same effect as motsClef(List): the caller's list is kept by reference, not copied.
     */
    public void setMotsClef(List<String> motsClef) {
        this.motsClef = motsClef;
    }

    public void setNom(String nom) {
        this.nom = nom;
    }

    public void setPays(String pays) {
        this.pays = pays;
    }

    public void setPubliable(String publiable) {
        this.publiable = publiable;
    }

    public void setRaisonSociale(String raisonSociale) {
        this.raisonSociale = raisonSociale;
    }

    /**
     * Only changes the value that equals, hashCode and toString see. Nothing else in the class
     * depends on reference.
     */
    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setResponsable(String responsable) {
        this.responsable = responsable;
    }

    public void setRue(String rue) {
        this.rue = rue;
    }

    public void setSigle(String sigle) {
        this.sigle = sigle;
    }

    public void setSiret(String siret) {
        this.siret = siret;
    }

    public void setSiteWeb(String siteWeb) {
        this.siteWeb = siteWeb;
    }

    public void setStatutJuridique(String statutJuridique) {
        this.statutJuridique = statutJuridique;
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setTypeCommunaute(String typeCommunaute) {
        this.typeCommunaute = typeCommunaute;
    }

    public void setVille(String ville) {
        this.ville = ville;
    }

    public void setZoneGeoActivite(String zoneGeoActivite) {
        this.zoneGeoActivite = zoneGeoActivite;
    }

    /**
     * The remaining fluent methods from here on follow the same pattern as the earlier ones:
     * assign the field and return this for chaining.
     */
    public CommunauteBeanProxy sigle(String sigle) {
        this.sigle = sigle;
        return this;
    }

    public CommunauteBeanProxy siret(String siret) {
        this.siret = siret;
        return this;
    }

    public CommunauteBeanProxy siteWeb(String siteWeb) {
        this.siteWeb = siteWeb;
        return this;
    }

    public CommunauteBeanProxy statutJuridique(String statutJuridique) {
        this.statutJuridique = statutJuridique;
        return this;
    }

    public CommunauteBeanProxy structure(String structure) {
        this.structure = structure;
        return this;
    }

    public CommunauteBeanProxy telephone(String telephone) {
        this.telephone = telephone;
        return this;
    }

    /**
     * Builds a multi-line dump with one "    name: value" line per field, using the same field
     * order as equals, with reference last. For example, an object with only nom set to "A" prints
     * "class CommunauteBeanProxy {", then "    boitePostale: null" and the other lines, with "
     * nom: A" among them, and a closing "}".
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class CommunauteBeanProxy {\n");
        sb.append("    boitePostale: ").append(toIndentedString(this.boitePostale)).append("\n");
        sb.append("    categorie: ").append(toIndentedString(this.categorie)).append("\n");
        sb.append("    cedex: ").append(toIndentedString(this.cedex)).append("\n");
        sb.append("    codeAPE: ").append(toIndentedString(this.codeAPE)).append("\n");
        sb.append("    codePostal: ").append(toIndentedString(this.codePostal)).append("\n");
        sb.append("    complementAdresse: ").append(toIndentedString(this.complementAdresse)).append("\n");
        sb.append("    coordinateur: ").append(toIndentedString(this.coordinateur)).append("\n");
        sb.append("    departement: ").append(toIndentedString(this.departement)).append("\n");
        sb.append("    description: ").append(toIndentedString(this.description)).append("\n");
        sb.append("    email: ").append(toIndentedString(this.email)).append("\n");
        sb.append("    fax: ").append(toIndentedString(this.fax)).append("\n");
        sb.append("    identifiant: ").append(toIndentedString(this.identifiant)).append("\n");
        sb.append("    interRegionale: ").append(toIndentedString(this.interRegionale)).append("\n");
        sb.append("    libelleCourt: ").append(toIndentedString(this.libelleCourt)).append("\n");
        sb.append("    libelleLong: ").append(toIndentedString(this.libelleLong)).append("\n");
        sb.append("    listeDiffusion: ").append(toIndentedString(this.listeDiffusion)).append("\n");
        sb.append("    listeRouge: ").append(toIndentedString(this.listeRouge)).append("\n");
        sb.append("    logo: ").append(toIndentedString(this.logo)).append("\n");
        // The list goes through toIndentedString like the other fields, so List.toString renders
        // it, for example as [a, b], or as null when no list is set.
        sb.append("    motsClef: ").append(toIndentedString(this.motsClef)).append("\n");
        sb.append("    nom: ").append(toIndentedString(this.nom)).append("\n");
        sb.append("    pays: ").append(toIndentedString(this.pays)).append("\n");
        sb.append("    publiable: ").append(toIndentedString(this.publiable)).append("\n");
        sb.append("    raisonSociale: ").append(toIndentedString(this.raisonSociale)).append("\n");
        sb.append("    responsable: ").append(toIndentedString(this.responsable)).append("\n");
        sb.append("    rue: ").append(toIndentedString(this.rue)).append("\n");
        sb.append("    sigle: ").append(toIndentedString(this.sigle)).append("\n");
        sb.append("    siret: ").append(toIndentedString(this.siret)).append("\n");
        sb.append("    siteWeb: ").append(toIndentedString(this.siteWeb)).append("\n");
        sb.append("    statutJuridique: ").append(toIndentedString(this.statutJuridique)).append("\n");
        sb.append("    structure: ").append(toIndentedString(this.structure)).append("\n");
        sb.append("    telephone: ").append(toIndentedString(this.telephone)).append("\n");
        sb.append("    typeCommunaute: ").append(toIndentedString(this.typeCommunaute)).append("\n");
        sb.append("    ville: ").append(toIndentedString(this.ville)).append("\n");
        sb.append("    zoneGeoActivite: ").append(toIndentedString(this.zoneGeoActivite)).append("\n");
        sb.append("    reference: ").append(toIndentedString(this.reference)).append("\n");
        // The closing brace has no trailing newline, so code that logs the result supplies its own
        // line break.
        sb.append("}");
        return sb.toString();
    }

    /**
     * Like the other fluent methods, this one returns the same instance, not a copy, so a chained
     * builder and its result are one object.
     */
    public CommunauteBeanProxy typeCommunaute(String typeCommunaute) {
        this.typeCommunaute = typeCommunaute;
        return this;
    }

    public CommunauteBeanProxy ville(String ville) {
        this.ville = ville;
        return this;
    }

    public CommunauteBeanProxy zoneGeoActivite(String zoneGeoActivite) {
        this.zoneGeoActivite = zoneGeoActivite;
        return this;
    }

    /**
     * Returns "null" for a null value, so toString never throws on an unset field. Otherwise it
     * indents every newline inside the value by four extra spaces, keeping continuation lines
     * under their label. For example, "line1\nline2" becomes "line1\n    line2".
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Only "\n" is handled. A carriage return in a value is left as it is.
        return o.toString().replace("\n", "\n    ");
    }
}
