/*
 * Holds a flat set of optional values that Gson reads from JSON and writes back to JSON under the
 * keys named by @SerializedName: strings, boxed Boolean flags, five lists and one nested
 * ContactMappingIdentity. Every field starts null and stays null until it is set, so an unset
 * value and a key missing from the JSON look the same to callers. Each value can be set in three
 * ways: through a fluent method that returns this for chaining, through a void setter, or, for
 * each list, one element at a time through an add...Item method that creates the list on first
 * use. Getters return the stored references as they are, with no copying and no checks. equals,
 * hashCode and toString each cover all 29 fields, so a new field has to be added to all three to
 * keep them consistent.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.proxy.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Gson creates instances through the public no-argument constructor and fills the annotated fields
 * by reflection, so no custom deserializer is needed. Keys absent from the JSON leave their fields
 * untouched. With Gson's default settings, null fields are left out when JSON is written, so an
 * unset value and a missing key give the same output.
 */
public class ModuleIdentityJson {
    /**
     * Each SERIALIZED_NAME_ constant holds the same text as the annotation on its field. For the
     * first five fields, the annotation repeats the literal instead of referring to the constant,
     * so renaming one of those keys means editing both the constant and the annotation.
     */
    public static final String SERIALIZED_NAME_COVOTEM_DOMAIN = "covotemDomain";

    @SerializedName("covotemDomain")
    private String covotemDomain;
    public static final String SERIALIZED_NAME_COMPANION_DOMAIN = "companionDomain";

    @SerializedName("companionDomain")
    private String companionDomain;
    public static final String SERIALIZED_NAME_PATIENT_DOMAIN = "patientDomain";

    @SerializedName("patientDomain")
    private String patientDomain;
    public static final String SERIALIZED_NAME_RAPPROCHEMENT_DOMAIN = "rapprochementDomain";

    @SerializedName("rapprochementDomain")
    private String rapprochementDomain;
    public static final String SERIALIZED_NAME_FEDE_DOMAIN = "fedeDomain";

    @SerializedName("fedeDomain")
    private String fedeDomain;

    /**
     * This key uses underscores, while every other key here is camelCase. Gson matches keys
     * exactly, so JSON that carries propositionIdentiteSimilaire in camelCase would leave this
     * field null.
     */
    public static final String SERIALIZED_NAME_PROPOSITION_IDENTITE_SIMILAIRE = "proposition_identite_similaire";
    public static final String SERIALIZED_NAME_CREATION_PATIENT = "creationPatient";
    public static final String SERIALIZED_NAME_VALIDATION_AUTO_SI_UN_PRESENT = "validationAutoSiUnPresent";
    public static final String SERIALIZED_NAME_MISE_AJOUR = "miseAjour";
    public static final String SERIALIZED_NAME_MODIFICATION_IDENTITE = "modificationIdentite";
    public static final String SERIALIZED_NAME_RECHERCHE_PHONETIQUE = "recherchePhonetique";
    public static final String SERIALIZED_NAME_RECHERCHE_TOUS_NOMS = "rechercheTousNoms";
    public static final String SERIALIZED_NAME_RECHERCHE_TOUS_PRENOMS = "rechercheTousPrenoms";
    public static final String SERIALIZED_NAME_RECHERCHE_STRICTE = "rechercheStricte";
    public static final String SERIALIZED_NAME_RECHERCHE_TAUX_CORRESPONDANCE = "rechercheTauxCorrespondance";
    public static final String SERIALIZED_NAME_DOMAINE_D_C_R = "domaineDCR";
    public static final String SERIALIZED_NAME_IDEO_C_M_DOMAIN = "ideoCMDomain";
    public static final String SERIALIZED_NAME_CODE_PAGE_CREATION_IDENTITE = "codePageCreationIdentite";
    public static final String SERIALIZED_NAME_CREER_IDENTITE_VALIDE = "creerIdentiteValide";
    public static final String SERIALIZED_NAME_CONTEXTE_CREATION_IDENTITE_I_H_E = "contexteCreationIdentiteIHE";
    public static final String SERIALIZED_NAME_CREER_IDENTITE_TYPE_DEBITEUR = "creerIdentiteTypeDebiteur";
    public static final String SERIALIZED_NAME_LISTE_VALEURS_A_RETIRER = "listeValeursARetirer";
    public static final String SERIALIZED_NAME_LISTE_CHAMPS_A_RETIRER = "listeChampsARetirer";
    public static final String SERIALIZED_NAME_LISTE_PAYS = "listePays";
    public static final String SERIALIZED_NAME_LISTE_PARAMETRAGE_CONTACT = "listeParametrageContact";
    public static final String SERIALIZED_NAME_CODE_PAGE_RECHERCHE_IDENTITE = "codePageRechercheIdentite";
    public static final String SERIALIZED_NAME_LISTE_CHAMPS_A_RETIRER_RECHERCHE_IDENTITE = "listeChampsARetirerRechercheIdentite";
    public static final String SERIALIZED_NAME_CONTACT_MAPPING = "contactMapping";
    public static final String SERIALIZED_NAME_IDCONFIG_CREATION_IDENTITE = "idconfigCreationIdentite";
    /**
     * From this field on, the annotations refer to the constants, so each key's text is kept in
     * one place.
     */
    @SerializedName(SERIALIZED_NAME_DOMAINE_D_C_R)
    private String domaineDCR;

    @SerializedName(SERIALIZED_NAME_IDEO_C_M_DOMAIN)
    private String ideoCMDomain;

    /**
     * The flags are boxed Booleans, so null can stand for "not provided". Unboxing one of them
     * while it is null, for example in an if condition, throws NullPointerException.
     */
    @SerializedName(SERIALIZED_NAME_PROPOSITION_IDENTITE_SIMILAIRE)
    private Boolean propositionIdentiteSimilaire;

    @SerializedName(SERIALIZED_NAME_CREATION_PATIENT)
    private Boolean creationPatient;

    @SerializedName(SERIALIZED_NAME_MISE_AJOUR)
    private Boolean miseAjour;

    @SerializedName(SERIALIZED_NAME_MODIFICATION_IDENTITE)
    private Boolean modificationIdentite;

    /**
     * Stored as free text. Nothing in this class parses it as a number or checks a range.
     */
    @SerializedName(SERIALIZED_NAME_RECHERCHE_TAUX_CORRESPONDANCE)
    private String rechercheTauxCorrespondance;

    @SerializedName(SERIALIZED_NAME_RECHERCHE_PHONETIQUE)
    private Boolean recherchePhonetique;

    @SerializedName(SERIALIZED_NAME_VALIDATION_AUTO_SI_UN_PRESENT)
    private Boolean validationAutoSiUnPresent;

    @SerializedName(SERIALIZED_NAME_RECHERCHE_TOUS_NOMS)
    private Boolean rechercheTousNoms;

    @SerializedName(SERIALIZED_NAME_RECHERCHE_TOUS_PRENOMS)
    private Boolean rechercheTousPrenoms;

    @SerializedName(SERIALIZED_NAME_RECHERCHE_STRICTE)
    private Boolean rechercheStricte;

    @SerializedName(SERIALIZED_NAME_CODE_PAGE_CREATION_IDENTITE)
    private String codePageCreationIdentite;

    @SerializedName(SERIALIZED_NAME_CREER_IDENTITE_VALIDE)
    private Boolean creerIdentiteValide;

    @SerializedName(SERIALIZED_NAME_CONTEXTE_CREATION_IDENTITE_I_H_E)
    private String contexteCreationIdentiteIHE;

    @SerializedName(SERIALIZED_NAME_CREER_IDENTITE_TYPE_DEBITEUR)
    private String creerIdentiteTypeDebiteur;

    /**
     * The list fields are explicitly null rather than empty, which is also what Gson leaves when
     * the key is missing. Callers must handle null here, and add...Item creates the list only when
     * the first element is added.
     */
    @SerializedName(SERIALIZED_NAME_LISTE_VALEURS_A_RETIRER)
    private List<ValeurARetirer> listeValeursARetirer = null;

    @SerializedName(SERIALIZED_NAME_LISTE_CHAMPS_A_RETIRER)
    private List<ChampARetirer> listeChampsARetirer = null;

    @SerializedName(SERIALIZED_NAME_LISTE_PAYS)
    private List<Pays> listePays = null;

    @SerializedName(SERIALIZED_NAME_LISTE_PARAMETRAGE_CONTACT)
    private List<ParametrageContact> listeParametrageContact = null;

    @SerializedName(SERIALIZED_NAME_CODE_PAGE_RECHERCHE_IDENTITE)
    private String codePageRechercheIdentite;

    /**
     * Holds the same element type as listeChampsARetirer but is a separate field with its own key.
     * The two share contents only if a caller passes the same list object to both setters.
     */
    @SerializedName(SERIALIZED_NAME_LISTE_CHAMPS_A_RETIRER_RECHERCHE_IDENTITE)
    private List<ChampARetirer> listeChampsARetirerRechercheIdentite = null;

    /**
     * Gson maps the JSON object under contactMapping onto ContactMappingIdentity. This class's
     * equals, hashCode and toString delegate to that object's own implementations.
     */
    @SerializedName(SERIALIZED_NAME_CONTACT_MAPPING)
    private ContactMappingIdentity contactMapping;

    @SerializedName(SERIALIZED_NAME_IDCONFIG_CREATION_IDENTITE)
    private String idconfigCreationIdentite;


    /**
     * Sets nothing, so a fresh instance has all 29 fields null and is equal to any other fresh
     * instance.
     */
    public ModuleIdentityJson() {

    }

    /**
     * Fluent twin of setDomaineDCR: it assigns the field and returns this so calls can be chained,
     * as in new ModuleIdentityJson().domaineDCR(a).ideoCMDomain(b). Every field has this pair of
     * fluent method and void setter, and the two behave identically apart from the return value.
     */
    public ModuleIdentityJson domaineDCR(String domaineDCR) {
        this.domaineDCR = domaineDCR;
        return this;
    }

    /**
     * Get domaineDCR
     *
     * @return domaineDCR
     **/
    @Nullable

    public String getDomaineDCR() {
        // Returns the stored value unchanged, which is null when it was never set or when the key
        // was absent from the JSON.
        return domaineDCR;
    }

    public void setDomaineDCR(String domaineDCR) {
        this.domaineDCR = domaineDCR;
    }

    public ModuleIdentityJson ideoCMDomain(String ideoCMDomain) {
        this.ideoCMDomain = ideoCMDomain;
        return this;
    }

    /**
     * Get ideoCMDomain
     *
     * @return ideoCMDomain
     **/
    @Nullable

    public String getIdeoCMDomain() {
        return ideoCMDomain;
    }

    public void setIdeoCMDomain(String ideoCMDomain) {
        this.ideoCMDomain = ideoCMDomain;
    }

    /**
     * Passing null is accepted and returns the flag to the unset state.
     */
    public ModuleIdentityJson propositionIdentiteSimilaire(Boolean propositionIdentiteSimilaire) {
        this.propositionIdentiteSimilaire = propositionIdentiteSimilaire;
        return this;
    }

    /**
     * Get propositionIdentiteSimilaire
     *
     * @return propositionIdentiteSimilaire
     **/
    @Nullable

    public Boolean isPropositionIdentiteSimilaire() {
        // Despite the is prefix, this returns a Boolean, not a boolean.
        // Boolean.TRUE.equals(isPropositionIdentiteSimilaire()) treats null as false without
        // risking an unboxing exception, and the same applies to every is... getter here.
        return propositionIdentiteSimilaire;
    }

    public void setPropositionIdentiteSimilaire(Boolean propositionIdentiteSimilaire) {
        this.propositionIdentiteSimilaire = propositionIdentiteSimilaire;
    }

    public ModuleIdentityJson creationPatient(Boolean creationPatient) {
        this.creationPatient = creationPatient;
        return this;
    }

    /**
     * Get creationPatient
     *
     * @return creationPatient
     **/
    @Nullable

    public Boolean isCreationPatient() {
        return creationPatient;
    }

    public void setCreationPatient(Boolean creationPatient) {
        this.creationPatient = creationPatient;
    }

    /**
     * No check ties this flag to the other flags, so any combination of true, false and null can
     * be stored.
     */
    public ModuleIdentityJson validationAutoSiUnPresent(Boolean validationAutoSiUnPresent) {
        this.validationAutoSiUnPresent = validationAutoSiUnPresent;
        return this;
    }

    /**
     * Get validationAutoSiUnPresent
     *
     * @return validationAutoSiUnPresent
     **/
    @Nullable

    public Boolean isValidationAutoSiUnPresent() {
        return validationAutoSiUnPresent;
    }

    public void setValidationAutoSiUnPresent(Boolean validationAutoSiUnPresent) {
        this.validationAutoSiUnPresent = validationAutoSiUnPresent;
    }

    public ModuleIdentityJson miseAjour(Boolean miseAjour) {
        this.miseAjour = miseAjour;
        return this;
    }

    /**
     * Get miseAjour
     *
     * @return miseAjour
     **/
    @Nullable

    public Boolean isMiseAjour() {
        return miseAjour;
    }

    public void setMiseAjour(Boolean miseAjour) {
        this.miseAjour = miseAjour;
    }

    public ModuleIdentityJson modificationIdentite(Boolean modificationIdentite) {
        this.modificationIdentite = modificationIdentite;
        return this;
    }

    /**
     * Get modificationIdentite
     *
     * @return modificationIdentite
     **/
    @Nullable

    public Boolean isModificationIdentite() {
        return modificationIdentite;
    }

    public void setModificationIdentite(Boolean modificationIdentite) {
        this.modificationIdentite = modificationIdentite;
    }

    /**
     * The value is kept exactly as given, including an empty string or text that is not numeric.
     */
    public ModuleIdentityJson rechercheTauxCorrespondance(String rechercheTauxCorrespondance) {
        this.rechercheTauxCorrespondance = rechercheTauxCorrespondance;
        return this;
    }

    /**
     * Get rechercheTauxCorrespondance
     *
     * @return rechercheTauxCorrespondance
     **/
    @Nullable

    public String getRechercheTauxCorrespondance() {
        return rechercheTauxCorrespondance;
    }

    public void setRechercheTauxCorrespondance(String rechercheTauxCorrespondance) {
        this.rechercheTauxCorrespondance = rechercheTauxCorrespondance;
    }

    public ModuleIdentityJson recherchePhonetique(Boolean recherchePhonetique) {
        this.recherchePhonetique = recherchePhonetique;
        return this;
    }

    /**
     * Get recherchePhonetique
     *
     * @return recherchePhonetique
     **/
    @Nullable

    public Boolean isRecherchePhonetique() {
        return recherchePhonetique;
    }

    public void setRecherchePhonetique(Boolean recherchePhonetique) {
        this.recherchePhonetique = recherchePhonetique;
    }

    public ModuleIdentityJson rechercheTousNoms(Boolean rechercheTousNoms) {
        this.rechercheTousNoms = rechercheTousNoms;
        return this;
    }

    /**
     * Get rechercheTousNoms
     *
     * @return rechercheTousNoms
     **/
    @Nullable

    public Boolean isRechercheTousNoms() {
        return rechercheTousNoms;
    }

    public void setRechercheTousNoms(Boolean rechercheTousNoms) {
        this.rechercheTousNoms = rechercheTousNoms;
    }

    public ModuleIdentityJson rechercheTousPrenoms(Boolean rechercheTousPrenoms) {
        this.rechercheTousPrenoms = rechercheTousPrenoms;
        return this;
    }

    /**
     * Get rechercheTousPrenoms
     *
     * @return rechercheTousPrenoms
     **/
    @Nullable

    public Boolean isRechercheTousPrenoms() {
        return rechercheTousPrenoms;
    }

    public void setRechercheTousPrenoms(Boolean rechercheTousPrenoms) {
        this.rechercheTousPrenoms = rechercheTousPrenoms;
    }

    public ModuleIdentityJson rechercheStricte(Boolean rechercheStricte) {
        this.rechercheStricte = rechercheStricte;
        return this;
    }

    /**
     * Get rechercheStricte
     *
     * @return rechercheStricte
     **/
    @Nullable

    public Boolean isRechercheStricte() {
        return rechercheStricte;
    }

    public void setRechercheStricte(Boolean rechercheStricte) {
        this.rechercheStricte = rechercheStricte;
    }

    public ModuleIdentityJson codePageCreationIdentite(String codePageCreationIdentite) {
        this.codePageCreationIdentite = codePageCreationIdentite;
        return this;
    }

    /**
     * Get codePageCreationIdentite
     *
     * @return codePageCreationIdentite
     **/
    @Nullable

    public String getCodePageCreationIdentite() {
        return codePageCreationIdentite;
    }

    public void setCodePageCreationIdentite(String codePageCreationIdentite) {
        this.codePageCreationIdentite = codePageCreationIdentite;
    }

    public ModuleIdentityJson creerIdentiteValide(Boolean creerIdentiteValide) {
        this.creerIdentiteValide = creerIdentiteValide;
        return this;
    }

    /**
     * Get creerIdentiteValide
     *
     * @return creerIdentiteValide
     **/
    @Nullable

    public Boolean isCreerIdentiteValide() {
        return creerIdentiteValide;
    }

    public void setCreerIdentiteValide(Boolean creerIdentiteValide) {
        this.creerIdentiteValide = creerIdentiteValide;
    }

    public ModuleIdentityJson contexteCreationIdentiteIHE(String contexteCreationIdentiteIHE) {
        this.contexteCreationIdentiteIHE = contexteCreationIdentiteIHE;
        return this;
    }

    /**
     * Get contexteCreationIdentiteIHE
     *
     * @return contexteCreationIdentiteIHE
     **/
    @Nullable

    public String getContexteCreationIdentiteIHE() {
        return contexteCreationIdentiteIHE;
    }

    public void setContexteCreationIdentiteIHE(String contexteCreationIdentiteIHE) {
        this.contexteCreationIdentiteIHE = contexteCreationIdentiteIHE;
    }

    public ModuleIdentityJson creerIdentiteTypeDebiteur(String creerIdentiteTypeDebiteur) {
        this.creerIdentiteTypeDebiteur = creerIdentiteTypeDebiteur;
        return this;
    }

    /**
     * Get creerIdentiteTypeDebiteur
     *
     * @return creerIdentiteTypeDebiteur
     **/
    @Nullable

    public String getCreerIdentiteTypeDebiteur() {
        return creerIdentiteTypeDebiteur;
    }

    public void setCreerIdentiteTypeDebiteur(String creerIdentiteTypeDebiteur) {
        this.creerIdentiteTypeDebiteur = creerIdentiteTypeDebiteur;
    }

    /**
     * Stores the caller's list itself, not a copy. Later changes made through either reference,
     * including those made by addListeValeursARetirerItem, show up in both.
     */
    public ModuleIdentityJson listeValeursARetirer(List<ValeurARetirer> listeValeursARetirer) {
        this.listeValeursARetirer = listeValeursARetirer;
        return this;
    }

    /**
     * Appends one element and returns this for chaining. Duplicates and null elements are accepted
     * when the list is an ArrayList. If the list came from a setter and does not support add, as
     * with one built by List.of, the add call throws UnsupportedOperationException.
     */
    public ModuleIdentityJson addListeValeursARetirerItem(ValeurARetirer listeValeursARetirerItem) {
        // Example: on a fresh instance, addListeValeursARetirerItem(v) turns the null field into
        // [v], and a second identical call gives [v, v].
        if (this.listeValeursARetirer == null) {
            this.listeValeursARetirer = new ArrayList<>();
        }
        this.listeValeursARetirer.add(listeValeursARetirerItem);
        return this;
    }

    /**
     * Get listeValeursARetirer
     *
     * @return listeValeursARetirer
     **/
    @Nullable

    public List<ValeurARetirer> getListeValeursARetirer() {
        // Returns the live list, so changes a caller makes to it change this object. The result is
        // null if nothing was ever set or added.
        return listeValeursARetirer;
    }

    public void setListeValeursARetirer(List<ValeurARetirer> listeValeursARetirer) {
        this.listeValeursARetirer = listeValeursARetirer;
    }

    public ModuleIdentityJson listeChampsARetirer(List<ChampARetirer> listeChampsARetirer) {
        this.listeChampsARetirer = listeChampsARetirer;
        return this;
    }

    /**
     * Creates the list on first use and then appends, in the same way as
     * addListeValeursARetirerItem.
     */
    public ModuleIdentityJson addListeChampsARetirerItem(ChampARetirer listeChampsARetirerItem) {
        if (this.listeChampsARetirer == null) {
            this.listeChampsARetirer = new ArrayList<>();
        }
        this.listeChampsARetirer.add(listeChampsARetirerItem);
        return this;
    }

    /**
     * Get listeChampsARetirer
     *
     * @return listeChampsARetirer
     **/
    @Nullable

    public List<ChampARetirer> getListeChampsARetirer() {
        // Returns the held list itself, or null. This is a different list from the one returned by
        // getListeChampsARetirerRechercheIdentite unless both were set to the same object.
        return listeChampsARetirer;
    }

    public void setListeChampsARetirer(List<ChampARetirer> listeChampsARetirer) {
        this.listeChampsARetirer = listeChampsARetirer;
    }

    public ModuleIdentityJson listePays(List<Pays> listePays) {
        this.listePays = listePays;
        return this;
    }

    /**
     * Appends to listePays, first creating an ArrayList when the field is null. Insertion order is
     * kept, and that order matters to equals.
     */
    public ModuleIdentityJson addListePaysItem(Pays listePaysItem) {
        if (this.listePays == null) {
            this.listePays = new ArrayList<>();
        }
        this.listePays.add(listePaysItem);
        return this;
    }

    /**
     * Get listePays
     *
     * @return listePays
     **/
    @Nullable

    public List<Pays> getListePays() {
        return listePays;
    }

    public void setListePays(List<Pays> listePays) {
        this.listePays = listePays;
    }

    public ModuleIdentityJson listeParametrageContact(List<ParametrageContact> listeParametrageContact) {
        this.listeParametrageContact = listeParametrageContact;
        return this;
    }

    /**
     * Same lazy creation and append as the other add...Item methods, applied to
     * listeParametrageContact.
     */
    public ModuleIdentityJson addListeParametrageContactItem(ParametrageContact listeParametrageContactItem) {
        if (this.listeParametrageContact == null) {
            this.listeParametrageContact = new ArrayList<>();
        }
        this.listeParametrageContact.add(listeParametrageContactItem);
        return this;
    }

    /**
     * Get listeParametrageContact
     *
     * @return listeParametrageContact
     **/
    @Nullable

    public List<ParametrageContact> getListeParametrageContact() {
        return listeParametrageContact;
    }

    public void setListeParametrageContact(List<ParametrageContact> listeParametrageContact) {
        this.listeParametrageContact = listeParametrageContact;
    }

    public ModuleIdentityJson codePageRechercheIdentite(String codePageRechercheIdentite) {
        this.codePageRechercheIdentite = codePageRechercheIdentite;
        return this;
    }

    /**
     * Get codePageRechercheIdentite
     *
     * @return codePageRechercheIdentite
     **/
    @Nullable

    public String getCodePageRechercheIdentite() {
        return codePageRechercheIdentite;
    }

    public void setCodePageRechercheIdentite(String codePageRechercheIdentite) {
        this.codePageRechercheIdentite = codePageRechercheIdentite;
    }

    public ModuleIdentityJson listeChampsARetirerRechercheIdentite(List<ChampARetirer> listeChampsARetirerRechercheIdentite) {
        this.listeChampsARetirerRechercheIdentite = listeChampsARetirerRechercheIdentite;
        return this;
    }

    /**
     * Adds only to listeChampsARetirerRechercheIdentite. It never touches listeChampsARetirer,
     * even though both lists hold ChampARetirer elements.
     */
    public ModuleIdentityJson addListeChampsARetirerRechercheIdentiteItem(ChampARetirer listeChampsARetirerRechercheIdentiteItem) {
        if (this.listeChampsARetirerRechercheIdentite == null) {
            this.listeChampsARetirerRechercheIdentite = new ArrayList<>();
        }
        this.listeChampsARetirerRechercheIdentite.add(listeChampsARetirerRechercheIdentiteItem);
        return this;
    }

    /**
     * Get listeChampsARetirerRechercheIdentite
     *
     * @return listeChampsARetirerRechercheIdentite
     **/
    @Nullable

    public List<ChampARetirer> getListeChampsARetirerRechercheIdentite() {
        return listeChampsARetirerRechercheIdentite;
    }

    public void setListeChampsARetirerRechercheIdentite(List<ChampARetirer> listeChampsARetirerRechercheIdentite) {
        this.listeChampsARetirerRechercheIdentite = listeChampsARetirerRechercheIdentite;
    }

    /**
     * Stores the reference, so changes made afterwards to the ContactMappingIdentity object are
     * seen here and affect equals and hashCode.
     */
    public ModuleIdentityJson contactMapping(ContactMappingIdentity contactMapping) {
        this.contactMapping = contactMapping;
        return this;
    }

    /**
     * Get contactMapping
     *
     * @return contactMapping
     **/
    @Nullable

    public ContactMappingIdentity getContactMapping() {
        return contactMapping;
    }

    public void setContactMapping(ContactMappingIdentity contactMapping) {
        this.contactMapping = contactMapping;
    }

    public ModuleIdentityJson idconfigCreationIdentite(String idconfigCreationIdentite) {
        this.idconfigCreationIdentite = idconfigCreationIdentite;
        return this;
    }

    /**
     * Get idconfigCreationIdentite
     *
     * @return idconfigCreationIdentite
     **/
    @Nullable

    public String getIdconfigCreationIdentite() {
        return idconfigCreationIdentite;
    }

    public void setIdconfigCreationIdentite(String idconfigCreationIdentite) {
        this.idconfigCreationIdentite = idconfigCreationIdentite;
    }


    /**
     * Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
     * ModuleIdentityJson. This keeps equals symmetric.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Returns false for null and for objects of any other class before the cast below can run.
        if (o == null || getClass() != o.getClass()) return false;
        ModuleIdentityJson moduleIdentityJson = (ModuleIdentityJson) o;
        // Objects.equals treats two nulls as equal. Lists are compared element by element in
        // order, so a null list and an empty list are not equal, and [a, b] is not equal to [b,
        // a].
        return Objects.equals(this.domaineDCR, moduleIdentityJson.domaineDCR) &&
                Objects.equals(this.ideoCMDomain, moduleIdentityJson.ideoCMDomain) &&
                Objects.equals(this.patientDomain, moduleIdentityJson.patientDomain) &&
                Objects.equals(this.covotemDomain, moduleIdentityJson.covotemDomain) &&
                Objects.equals(this.companionDomain, moduleIdentityJson.companionDomain) &&
                Objects.equals(this.rapprochementDomain, moduleIdentityJson.rapprochementDomain) &&
                Objects.equals(this.fedeDomain, moduleIdentityJson.fedeDomain) &&
                Objects.equals(this.propositionIdentiteSimilaire, moduleIdentityJson.propositionIdentiteSimilaire) &&
                Objects.equals(this.creationPatient, moduleIdentityJson.creationPatient) &&
                Objects.equals(this.validationAutoSiUnPresent, moduleIdentityJson.validationAutoSiUnPresent) &&
                Objects.equals(this.miseAjour, moduleIdentityJson.miseAjour) &&
                Objects.equals(this.modificationIdentite, moduleIdentityJson.modificationIdentite) &&
                Objects.equals(this.recherchePhonetique, moduleIdentityJson.recherchePhonetique) &&
                Objects.equals(this.rechercheTousNoms, moduleIdentityJson.rechercheTousNoms) &&
                Objects.equals(this.rechercheTousPrenoms, moduleIdentityJson.rechercheTousPrenoms) &&
                Objects.equals(this.rechercheStricte, moduleIdentityJson.rechercheStricte) &&
                Objects.equals(this.rechercheTauxCorrespondance, moduleIdentityJson.rechercheTauxCorrespondance) &&
                Objects.equals(this.codePageCreationIdentite, moduleIdentityJson.codePageCreationIdentite) &&
                Objects.equals(this.creerIdentiteValide, moduleIdentityJson.creerIdentiteValide) &&
                Objects.equals(this.contexteCreationIdentiteIHE, moduleIdentityJson.contexteCreationIdentiteIHE) &&
                Objects.equals(this.creerIdentiteTypeDebiteur, moduleIdentityJson.creerIdentiteTypeDebiteur) &&
                Objects.equals(this.listeValeursARetirer, moduleIdentityJson.listeValeursARetirer) &&
                Objects.equals(this.listeChampsARetirer, moduleIdentityJson.listeChampsARetirer) &&
                Objects.equals(this.listePays, moduleIdentityJson.listePays) &&
                Objects.equals(this.listeParametrageContact, moduleIdentityJson.listeParametrageContact) &&
                Objects.equals(this.codePageRechercheIdentite, moduleIdentityJson.codePageRechercheIdentite) &&
                Objects.equals(this.listeChampsARetirerRechercheIdentite, moduleIdentityJson.listeChampsARetirerRechercheIdentite) &&
                Objects.equals(this.contactMapping, moduleIdentityJson.contactMapping) &&
                Objects.equals(this.idconfigCreationIdentite, moduleIdentityJson.idconfigCreationIdentite);
    }

    @Override
    public int hashCode() {
        // Hashes the same 29 fields that equals compares, so equal instances get equal hashes. The
        // lists and the nested object are mutable, so changing them while the instance is held in
        // a HashSet or used as a HashMap key changes its hash, and the entry can no longer be
        // found.
        return Objects.hash(domaineDCR, ideoCMDomain, patientDomain, covotemDomain, companionDomain, rapprochementDomain, fedeDomain, propositionIdentiteSimilaire, creationPatient, validationAutoSiUnPresent, miseAjour, modificationIdentite, recherchePhonetique, rechercheTousNoms, rechercheTousPrenoms, rechercheStricte, rechercheTauxCorrespondance, codePageCreationIdentite, creerIdentiteValide, contexteCreationIdentiteIHE, creerIdentiteTypeDebiteur, listeValeursARetirer, listeChampsARetirer, listePays, listeParametrageContact, codePageRechercheIdentite, listeChampsARetirerRechercheIdentite, contactMapping, idconfigCreationIdentite);
    }

    @Override
    public String toString() {
        // Builds one line per field in the form name: value, wrapped in a "class
        // ModuleIdentityJson {" header and a closing brace.
        StringBuilder sb = new StringBuilder();
        sb.append("class ModuleIdentityJson {\n");
        // Labels use the Java field names, not the JSON keys: the output shows
        // propositionIdentiteSimilaire, not proposition_identite_similaire.
        sb.append("    domaineDCR: ").append(toIndentedString(domaineDCR)).append("\n");
        sb.append("    ideoCMDomain: ").append(toIndentedString(ideoCMDomain)).append("\n");
        sb.append("    patientDomain: ").append(toIndentedString(patientDomain)).append("\n");
        sb.append("    covotemDomain: ").append(toIndentedString(covotemDomain)).append("\n");
        sb.append("    companionDomain: ").append(toIndentedString(companionDomain)).append("\n");
        sb.append("    rapprochementDomain: ").append(toIndentedString(rapprochementDomain)).append("\n");
        sb.append("    fedeDomain: ").append(toIndentedString(fedeDomain)).append("\n");
        sb.append("    propositionIdentiteSimilaire: ").append(toIndentedString(propositionIdentiteSimilaire)).append("\n");
        sb.append("    creationPatient: ").append(toIndentedString(creationPatient)).append("\n");
        sb.append("    validationAutoSiUnPresent: ").append(toIndentedString(validationAutoSiUnPresent)).append("\n");
        sb.append("    miseAjour: ").append(toIndentedString(miseAjour)).append("\n");
        sb.append("    modificationIdentite: ").append(toIndentedString(modificationIdentite)).append("\n");
        sb.append("    recherchePhonetique: ").append(toIndentedString(recherchePhonetique)).append("\n");
        sb.append("    rechercheTousNoms: ").append(toIndentedString(rechercheTousNoms)).append("\n");
        sb.append("    rechercheTousPrenoms: ").append(toIndentedString(rechercheTousPrenoms)).append("\n");
        sb.append("    rechercheStricte: ").append(toIndentedString(rechercheStricte)).append("\n");
        sb.append("    rechercheTauxCorrespondance: ").append(toIndentedString(rechercheTauxCorrespondance)).append("\n");
        sb.append("    codePageCreationIdentite: ").append(toIndentedString(codePageCreationIdentite)).append("\n");
        sb.append("    creerIdentiteValide: ").append(toIndentedString(creerIdentiteValide)).append("\n");
        sb.append("    contexteCreationIdentiteIHE: ").append(toIndentedString(contexteCreationIdentiteIHE)).append("\n");
        sb.append("    creerIdentiteTypeDebiteur: ").append(toIndentedString(creerIdentiteTypeDebiteur)).append("\n");
        // A list prints through its own toString, which for an ArrayList gives [a, b] with each
        // element rendered by its own toString.
        sb.append("    listeValeursARetirer: ").append(toIndentedString(listeValeursARetirer)).append("\n");
        sb.append("    listeChampsARetirer: ").append(toIndentedString(listeChampsARetirer)).append("\n");
        sb.append("    listePays: ").append(toIndentedString(listePays)).append("\n");
        sb.append("    listeParametrageContact: ").append(toIndentedString(listeParametrageContact)).append("\n");
        sb.append("    codePageRechercheIdentite: ").append(toIndentedString(codePageRechercheIdentite)).append("\n");
        sb.append("    listeChampsARetirerRechercheIdentite: ").append(toIndentedString(listeChampsARetirerRechercheIdentite)).append("\n");
        // If the nested object's toString spans several lines, toIndentedString shifts its inner
        // lines right so they sit under this field.
        sb.append("    contactMapping: ").append(toIndentedString(contactMapping)).append("\n");
        sb.append("    idconfigCreationIdentite: ").append(toIndentedString(idconfigCreationIdentite)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Returns the text "null" for null, so a missing value is printed rather than throwing.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Replaces each line break with a break plus four spaces. Example: "class X {\n    a:
        // 1\n}" becomes "class X {\n        a: 1\n    }", so a nested block lines up one level
        // deeper than the field label.
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * The five ...Domain fields declared at the top of the class use accessors placed here. They
     * behave like the ones above: a plain store and return, with no validation.
     */
    @Nullable
    public String getCovotemDomain() {
        return covotemDomain;
    }

    public void setCovotemDomain(String covotemDomain) {
        this.covotemDomain = covotemDomain;
    }

    /**
     * Chaining example: new ModuleIdentityJson().covotemDomain(a).companionDomain(b) sets two
     * fields and leaves the other 27 null.
     */
    public ModuleIdentityJson covotemDomain(String domain) {
        this.covotemDomain = domain;
        return this;
    }

    @Nullable
    public String getCompanionDomain() {
        return companionDomain;
    }

    public void setCompanionDomain(String companionDomain) {
        this.companionDomain = companionDomain;
    }

    /**
     * The parameter is named domain here, but it is still assigned only to companionDomain.
     */
    public ModuleIdentityJson companionDomain(String domain) {
        this.companionDomain = domain;
        return this;
    }

    @Nullable
    public String getPatientDomain() {
        return patientDomain;
    }

    public void setPatientDomain(String patientDomain) {
        this.patientDomain = patientDomain;
    }

    /**
     * Returns this, so it can sit anywhere in a chain of fluent calls.
     */
    public ModuleIdentityJson patientDomain(String patientDomain) {
        this.patientDomain = patientDomain;
        return this;
    }

    @Nullable
    public String getRapprochementDomain() {
        return rapprochementDomain;
    }

    public void setRapprochementDomain(String rapprochementDomain) {
        this.rapprochementDomain = rapprochementDomain;
    }

    /**
     * The value is stored as given, and null clears it.
     */
    public ModuleIdentityJson rapprochementDomain(String rapprochementDomain) {
        this.rapprochementDomain = rapprochementDomain;
        return this;
    }

    @Nullable
    public String getFedeDomain() {
        return fedeDomain;
    }

    public void setFedeDomain(String fedeDomain) {
        this.fedeDomain = fedeDomain;
    }

    /**
     * Like every fluent method here, it returns this, so a chain can end with it and the result
     * can go straight to Gson's toJson.
     */
    public ModuleIdentityJson fedeDomain(String fedeDomain) {
        this.fedeDomain = fedeDomain;
        return this;
    }
}
