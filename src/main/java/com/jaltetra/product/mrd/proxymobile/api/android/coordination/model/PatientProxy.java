/*
 * Holds one patient record as a mutable bean that Gson maps to and from JSON, each private field
 * bound to the key held in the public constant just above it. Callers fill it either through the
 * chained methods named after each field, which assign and return the same instance, or through
 * the void set methods. The list fields also have add methods that create an ArrayList the first
 * time an item arrives. Every field starts null, so each getter can return null. equals, hashCode
 * and toString all walk the same 24 fields, so a new field must be added to all three.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.coordination.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Modèle de patient qu&#39;il peut être nécessaire d&#39;échanger entre les systèmes
 */
public class PatientProxy {
    public static final String SERIALIZED_NAME_ALERTES = "alertes";
    /**
     * Starts null rather than empty, so a patient with no alertes list and one with an empty list
     * compare unequal in equals and print differently in toString ("null" versus "[]").
     */
    @SerializedName(SERIALIZED_NAME_ALERTES)
    private List<AlerteProxy> alertes = null;

    public static final String SERIALIZED_NAME_PATHOLOGIES = "pathologies";
    @SerializedName(SERIALIZED_NAME_PATHOLOGIES)
    private List<PathologieProxy> pathologies = null;

    /**
     * Boxed Long so that an absent idInterne stays null instead of becoming 0.
     */
    public static final String SERIALIZED_NAME_ID_INTERNE = "idInterne";
    @SerializedName(SERIALIZED_NAME_ID_INTERNE)
    private Long idInterne;

    public static final String SERIALIZED_NAME_TRAITS_STRICT = "traitsStrict";
    @SerializedName(SERIALIZED_NAME_TRAITS_STRICT)
    private TraitsStrictsProxy traitsStrict;

    public static final String SERIALIZED_NAME_TRAITS_ETENDUS = "traitsEtendus";
    @SerializedName(SERIALIZED_NAME_TRAITS_ETENDUS)
    private TraitsEtendusProxy traitsEtendus;

    public static final String SERIALIZED_NAME_IDENTIFIANTS_ALTERNATIFS = "identifiantsAlternatifs";
    @SerializedName(SERIALIZED_NAME_IDENTIFIANTS_ALTERNATIFS)
    private IdentifiantsAlternatifsProxy identifiantsAlternatifs;

    public static final String SERIALIZED_NAME_TRAITS_IDENTITE_AUTRES = "traitsIdentiteAutres";
    @SerializedName(SERIALIZED_NAME_TRAITS_IDENTITE_AUTRES)
    private TraitsIdentiteAutresProxy traitsIdentiteAutres;

    public static final String SERIALIZED_NAME_CONFIDENTIALITE = "confidentialite";
    @SerializedName(SERIALIZED_NAME_CONFIDENTIALITE)
    private ConfidentialiteProxy confidentialite;

    public static final String SERIALIZED_NAME_PARCOURS = "parcours";
    @SerializedName(SERIALIZED_NAME_PARCOURS)
    private List<ParcoursProxy> parcours = null;

    /**
     * Several fields share the ClePatientProxy type, but each has its own JSON key and storage, so
     * setting one never fills another.
     */
    public static final String SERIALIZED_NAME_CLE_DOMAINE_PATIENT = "cleDomainePatient";
    @SerializedName(SERIALIZED_NAME_CLE_DOMAINE_PATIENT)
    private ClePatientProxy cleDomainePatient;

    public static final String SERIALIZED_NAME_CLE_DOMAINE_D_C_R = "cleDomaineDCR";
    @SerializedName(SERIALIZED_NAME_CLE_DOMAINE_D_C_R)
    private ClePatientProxy cleDomaineDCR;

    public static final String SERIALIZED_NAME_CLE_DOMAINE_IDEO_C_M = "cleDomaineIdeoCM";
    @SerializedName(SERIALIZED_NAME_CLE_DOMAINE_IDEO_C_M)
    private ClePatientProxy cleDomaineIdeoCM;

    public static final String SERIALIZED_NAME_CLE_FEDERATRICE = "cleFederatrice";
    @SerializedName(SERIALIZED_NAME_CLE_FEDERATRICE)
    private ClePatientProxy cleFederatrice;

    public static final String SERIALIZED_NAME_CLE_COVOTEM = "cleCovotem";
    @SerializedName(SERIALIZED_NAME_CLE_COVOTEM)
    private ClePatientProxy cleCovotem;

    public static final String SERIALIZED_NAME_CLE_DOMAINE_I_P_P_LOCALE = "cleDomaineIPPLocale";
    @SerializedName(SERIALIZED_NAME_CLE_DOMAINE_I_P_P_LOCALE)
    private ClePatientProxy cleDomaineIPPLocale;

    /**
     * Unlike the single-key fields around it, this key holds a list, filled in bulk or one key at
     * a time through addCleDomaineAutresItem.
     */
    public static final String SERIALIZED_NAME_CLE_DOMAINE_AUTRES = "cleDomaineAutres";
    @SerializedName(SERIALIZED_NAME_CLE_DOMAINE_AUTRES)
    private List<ClePatientProxy> cleDomaineAutres = null;

    public static final String SERIALIZED_NAME_PATIENT_LOCAL_KEY = "patientLocalKey";
    @SerializedName(SERIALIZED_NAME_PATIENT_LOCAL_KEY)
    private ClePatientProxy patientLocalKey;

    public static final String SERIALIZED_NAME_PATIENT_LINK_KEYS = "patientLinkKeys";
    @SerializedName(SERIALIZED_NAME_PATIENT_LINK_KEYS)
    private List<ClePatientProxy> patientLinkKeys = null;

    public static final String SERIALIZED_NAME_TRAITS_COMPLEMENT = "traitsComplement";
    @SerializedName(SERIALIZED_NAME_TRAITS_COMPLEMENT)
    private List<TraitComplementsProxy> traitsComplement = null;

    /**
     * Boxed Integer; unboxing it to int while it is still null throws NullPointerException.
     */
    public static final String SERIALIZED_NAME_CODE_RETOUR = "codeRetour";
    @SerializedName(SERIALIZED_NAME_CODE_RETOUR)
    private Integer codeRetour;

    public static final String SERIALIZED_NAME_CODE_PATIENT = "codePatient";
    @SerializedName(SERIALIZED_NAME_CODE_PATIENT)
    private String codePatient;

    public static final String SERIALIZED_NAME_DATE_ETAT = "dateEtat";
    @SerializedName(SERIALIZED_NAME_DATE_ETAT)
    private Long dateEtat;

    public static final String SERIALIZED_NAME_ETAT_IDENTITE = "etatIdentite";
    @SerializedName(SERIALIZED_NAME_ETAT_IDENTITE)
    private String etatIdentite;

    /**
     * Boxed Boolean with three states: true, false, or null when never set or absent from the
     * JSON.
     */
    public static final String SERIALIZED_NAME_IS_VALIDATE_BY_PATIENT = "isValidateByPatient";
    @SerializedName(SERIALIZED_NAME_IS_VALIDATE_BY_PATIENT)
    private Boolean isValidateByPatient;

    /**
     * Gson can build instances through this no-argument constructor, so every field begins at its
     * declared value of null.
     */
    public PatientProxy() {
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show here, and a
     * later addAlertesItem appends into the caller's list.
     */
    public PatientProxy alertes(List<AlerteProxy> alertes) {
        this.alertes = alertes;
        return this;
    }

    public PatientProxy addAlertesItem(AlerteProxy alertesItem) {
        // Creates the list only while it is still null. On a fresh object the first call yields a
        // one-element ArrayList. After alertes(list), items go into that given list, and a
        // fixed-size or unmodifiable list makes add throw UnsupportedOperationException.
        if (this.alertes == null) {
            this.alertes = new ArrayList<>();
        }
        this.alertes.add(alertesItem);
        return this;
    }

    /**
     * Liste des alertes du patient
     *
     * @return alertes
     **/
    @javax.annotation.Nullable
    public List<AlerteProxy> getAlertes() {
        // Returns the live list, so a caller that edits it also changes this object's equals and
        // hashCode results.
        return alertes;
    }

    /**
     * Same by-reference assignment as alertes; a null argument clears the field.
     */
    public PatientProxy pathologies(List<PathologieProxy> pathologies) {
        this.pathologies = pathologies;
        return this;
    }

    public PatientProxy addPathologiesItem(PathologieProxy pathologiesItem) {
        // Same lazy creation as addAlertesItem: two calls on a fresh object leave a two-element
        // ArrayList.
        if (this.pathologies == null) {
            this.pathologies = new ArrayList<>();
        }
        this.pathologies.add(pathologiesItem);
        return this;
    }

    /**
     * Liste des pathologies du patient
     *
     * @return pathologies
     **/
    @javax.annotation.Nullable
    public List<PathologieProxy> getPathologies() {
        return pathologies;
    }

    /**
     * Chained form: new PatientProxy().idInterne(42L).codePatient("A") sets both fields on one
     * object and returns that same object at each step.
     */
    public PatientProxy idInterne(Long idInterne) {
        this.idInterne = idInterne;
        return this;
    }

    /**
     * Identifiant interne du patient
     *
     * @return idInterne
     **/
    @javax.annotation.Nullable
    public Long getIdInterne() {
        return idInterne;
    }

    /**
     * Keeps a reference to the given object; later changes made through that reference show up
     * here.
     */
    public PatientProxy traitsStrict(TraitsStrictsProxy traitsStrict) {
        this.traitsStrict = traitsStrict;
        return this;
    }

    /**
     * traits strict
     *
     * @return traitsStrict
     **/
    @javax.annotation.Nullable
    public TraitsStrictsProxy getTraitsStrict() {
        return traitsStrict;
    }

    public PatientProxy traitsEtendus(TraitsEtendusProxy traitsEtendus) {
        this.traitsEtendus = traitsEtendus;
        return this;
    }

    /**
     * traits étendus du patient
     *
     * @return traitsEtendus
     **/
    @javax.annotation.Nullable
    public TraitsEtendusProxy getTraitsEtendus() {
        return traitsEtendus;
    }

    /**
     * Holds a single object, not a list, so this field has no add method.
     */
    public PatientProxy identifiantsAlternatifs(IdentifiantsAlternatifsProxy identifiantsAlternatifs) {
        this.identifiantsAlternatifs = identifiantsAlternatifs;
        return this;
    }

    /**
     * Liste d&#39;identifiants alternatifs du patient
     *
     * @return identifiantsAlternatifs
     **/
    @javax.annotation.Nullable
    public IdentifiantsAlternatifsProxy getIdentifiantsAlternatifs() {
        return identifiantsAlternatifs;
    }

    public PatientProxy traitsIdentiteAutres(TraitsIdentiteAutresProxy traitsIdentiteAutres) {
        this.traitsIdentiteAutres = traitsIdentiteAutres;
        return this;
    }

    /**
     * traits d&#39;identité complémentaires
     *
     * @return traitsIdentiteAutres
     **/
    @javax.annotation.Nullable
    public TraitsIdentiteAutresProxy getTraitsIdentiteAutres() {
        return traitsIdentiteAutres;
    }

    public PatientProxy confidentialite(ConfidentialiteProxy confidentialite) {
        this.confidentialite = confidentialite;
        return this;
    }

    /**
     * confidentialite du patient
     *
     * @return confidentialite
     **/
    @javax.annotation.Nullable
    public ConfidentialiteProxy getConfidentialite() {
        return confidentialite;
    }

    /**
     * Replaces any existing list, including one built through addParcoursItem, without merging the
     * two.
     */
    public PatientProxy parcours(List<ParcoursProxy> parcours) {
        this.parcours = parcours;
        return this;
    }

    public PatientProxy addParcoursItem(ParcoursProxy parcoursItem) {
        // Null check keeps earlier items: without it each add would start a new list holding only
        // the last item.
        if (this.parcours == null) {
            this.parcours = new ArrayList<>();
        }
        this.parcours.add(parcoursItem);
        return this;
    }

    /**
     * Liste des parcours du patient
     *
     * @return parcours
     **/
    @javax.annotation.Nullable
    public List<ParcoursProxy> getParcours() {
        return parcours;
    }

    /**
     * Each of the key setters below assigns one ClePatientProxy field and returns this so calls
     * can be chained.
     */
    public PatientProxy cleDomainePatient(ClePatientProxy cleDomainePatient) {
        this.cleDomainePatient = cleDomainePatient;
        return this;
    }

    /**
     * clé de patient du domaine du patient
     *
     * @return cleDomainePatient
     **/
    @javax.annotation.Nullable
    public ClePatientProxy getCleDomainePatient() {
        return cleDomainePatient;
    }

    public PatientProxy cleDomaineDCR(ClePatientProxy cleDomaineDCR) {
        this.cleDomaineDCR = cleDomaineDCR;
        return this;
    }

    /**
     * clé de patient du domaine DCR
     *
     * @return cleDomaineDCR
     **/
    @javax.annotation.Nullable
    public ClePatientProxy getCleDomaineDCR() {
        return cleDomaineDCR;
    }

    public PatientProxy cleDomaineIdeoCM(ClePatientProxy cleDomaineIdeoCM) {
        this.cleDomaineIdeoCM = cleDomaineIdeoCM;
        return this;
    }

    /**
     * clé de patient du domaine IdeoCM
     *
     * @return cleDomaineIdeoCM
     **/
    @javax.annotation.Nullable
    public ClePatientProxy getCleDomaineIdeoCM() {
        return cleDomaineIdeoCM;
    }

    public PatientProxy cleFederatrice(ClePatientProxy cleFederatrice) {
        this.cleFederatrice = cleFederatrice;
        return this;
    }

    /**
     * clé de patient du domaine fédérateur
     *
     * @return cleFederatrice
     **/
    @javax.annotation.Nullable
    public ClePatientProxy getCleFederatrice() {
        return cleFederatrice;
    }

    public PatientProxy cleCovotem(ClePatientProxy cleCovotem) {
        this.cleCovotem = cleCovotem;
        return this;
    }

    /**
     * clé de patient du domaine Covotem
     *
     * @return cleCovotem
     **/
    @javax.annotation.Nullable
    public ClePatientProxy getCleCovotem() {
        return cleCovotem;
    }

    /**
     * A null argument leaves this key absent in the object, so equals sees it as different from
     * any set key.
     */
    public PatientProxy cleDomaineIPPLocale(ClePatientProxy cleDomaineIPPLocale) {
        this.cleDomaineIPPLocale = cleDomaineIPPLocale;
        return this;
    }

    /**
     * clé de patient du domaine IPP local d&#39;un établissement
     *
     * @return cleDomaineIPPLocale
     **/
    @javax.annotation.Nullable
    public ClePatientProxy getCleDomaineIPPLocale() {
        return cleDomaineIPPLocale;
    }

    public PatientProxy cleDomaineAutres(List<ClePatientProxy> cleDomaineAutres) {
        this.cleDomaineAutres = cleDomaineAutres;
        return this;
    }

    public PatientProxy addCleDomaineAutresItem(ClePatientProxy cleDomaineAutresItem) {
        // Same lazy creation as the other add methods; duplicates are not filtered, so adding one
        // key twice stores it twice.
        if (this.cleDomaineAutres == null) {
            this.cleDomaineAutres = new ArrayList<>();
        }
        this.cleDomaineAutres.add(cleDomaineAutresItem);
        return this;
    }

    /**
     * liste de clés de patient des domaines autres
     *
     * @return cleDomaineAutres
     **/
    @javax.annotation.Nullable
    public List<ClePatientProxy> getCleDomaineAutres() {
        return cleDomaineAutres;
    }

    public PatientProxy patientLocalKey(ClePatientProxy patientLocalKey) {
        this.patientLocalKey = patientLocalKey;
        return this;
    }

    /**
     * clé de patient du domaine local
     *
     * @return patientLocalKey
     **/
    @javax.annotation.Nullable
    public ClePatientProxy getPatientLocalKey() {
        return patientLocalKey;
    }

    /**
     * Replaces the whole list of linked keys by reference.
     */
    public PatientProxy patientLinkKeys(List<ClePatientProxy> patientLinkKeys) {
        this.patientLinkKeys = patientLinkKeys;
        return this;
    }

    public PatientProxy addPatientLinkKeysItem(ClePatientProxy patientLinkKeysItem) {
        // First add creates the ArrayList; later adds append in call order, which is the order
        // equals compares.
        if (this.patientLinkKeys == null) {
            this.patientLinkKeys = new ArrayList<>();
        }
        this.patientLinkKeys.add(patientLinkKeysItem);
        return this;
    }

    /**
     * Liste des identifiants liés au patient.
     *
     * @return patientLinkKeys
     **/
    @javax.annotation.Nullable
    public List<ClePatientProxy> getPatientLinkKeys() {
        return patientLinkKeys;
    }

    /**
     * Stores the caller's list as is, null included.
     */
    public PatientProxy traitsComplement(List<TraitComplementsProxy> traitsComplement) {
        this.traitsComplement = traitsComplement;
        return this;
    }

    public PatientProxy addTraitsComplementItem(TraitComplementsProxy traitsComplementItem) {
        // Same lazy creation as the other add methods.
        if (this.traitsComplement == null) {
            this.traitsComplement = new ArrayList<>();
        }
        this.traitsComplement.add(traitsComplementItem);
        return this;
    }

    /**
     * liste de traits complémentaires.
     *
     * @return traitsComplement
     **/
    @javax.annotation.Nullable
    public List<TraitComplementsProxy> getTraitsComplement() {
        return traitsComplement;
    }

    /**
     * Assigns the boxed code unchanged; no range is checked.
     */
    public PatientProxy codeRetour(Integer codeRetour) {
        this.codeRetour = codeRetour;
        return this;
    }

    /**
     * code retour du serveur.
     *
     * @return codeRetour
     **/
    @javax.annotation.Nullable
    public Integer getCodeRetour() {
        return codeRetour;
    }

    public PatientProxy codePatient(String codePatient) {
        this.codePatient = codePatient;
        return this;
    }

    /**
     * Code patient
     *
     * @return codePatient
     **/
    @javax.annotation.Nullable
    public String getCodePatient() {
        return codePatient;
    }

    /**
     * Stores the Long exactly as given, with no conversion.
     */
    public PatientProxy dateEtat(Long dateEtat) {
        this.dateEtat = dateEtat;
        return this;
    }

    /**
     * Date de l&#39;état.
     *
     * @return dateEtat
     **/
    @javax.annotation.Nullable
    public Long getDateEtat() {
        return dateEtat;
    }

    /**
     * Stores the string as given; no check is made against a set of allowed values.
     */
    public PatientProxy etatIdentite(String etatIdentite) {
        this.etatIdentite = etatIdentite;
        return this;
    }

    /**
     * Etat de l&#39;identité
     *
     * @return etatIdentite
     **/
    @javax.annotation.Nullable
    public String getEtatIdentite() {
        return etatIdentite;
    }

    /**
     * Chained form for the Boolean field; passing null restores the unset state.
     */
    public PatientProxy isValidateByPatient(Boolean isValidateByPatient) {
        this.isValidateByPatient = isValidateByPatient;
        return this;
    }

    /**
     * Get isValidateByPatient
     *
     * @return isValidateByPatient
     **/
    @javax.annotation.Nullable
    public Boolean isIsValidateByPatient() {
        // Returns the boxed Boolean, so a caller that writes if (p.isIsValidateByPatient()) gets
        // NullPointerException while the field is null.
        return isValidateByPatient;
    }

    /**
     * Same assignment as alertes(...), but returns nothing, so it cannot be chained.
     */
    public void setAlertes(List<AlerteProxy> alertes) {
        this.alertes = alertes;
    }

    public void setPathologies(List<PathologieProxy> pathologies) {
        this.pathologies = pathologies;
    }

    public void setIdInterne(Long idInterne) {
        this.idInterne = idInterne;
    }

    public void setTraitsStrict(TraitsStrictsProxy traitsStrict) {
        this.traitsStrict = traitsStrict;
    }

    public void setTraitsEtendus(TraitsEtendusProxy traitsEtendus) {
        this.traitsEtendus = traitsEtendus;
    }

    public void setIdentifiantsAlternatifs(IdentifiantsAlternatifsProxy identifiantsAlternatifs) {
        this.identifiantsAlternatifs = identifiantsAlternatifs;
    }

    public void setTraitsIdentiteAutres(TraitsIdentiteAutresProxy traitsIdentiteAutres) {
        this.traitsIdentiteAutres = traitsIdentiteAutres;
    }

    public void setConfidentialite(ConfidentialiteProxy confidentialite) {
        this.confidentialite = confidentialite;
    }

    /**
     * Assigns the list by reference, as parcours(...) does.
     */
    public void setParcours(List<ParcoursProxy> parcours) {
        this.parcours = parcours;
    }

    public void setCleDomainePatient(ClePatientProxy cleDomainePatient) {
        this.cleDomainePatient = cleDomainePatient;
    }

    public void setCleDomaineDCR(ClePatientProxy cleDomaineDCR) {
        this.cleDomaineDCR = cleDomaineDCR;
    }

    public void setCleDomaineIdeoCM(ClePatientProxy cleDomaineIdeoCM) {
        this.cleDomaineIdeoCM = cleDomaineIdeoCM;
    }

    public void setCleFederatrice(ClePatientProxy cleFederatrice) {
        this.cleFederatrice = cleFederatrice;
    }

    public void setCleCovotem(ClePatientProxy cleCovotem) {
        this.cleCovotem = cleCovotem;
    }

    public void setCleDomaineIPPLocale(ClePatientProxy cleDomaineIPPLocale) {
        this.cleDomaineIPPLocale = cleDomaineIPPLocale;
    }

    /**
     * Same by-reference assignment as cleDomaineAutres(...).
     */
    public void setCleDomaineAutres(List<ClePatientProxy> cleDomaineAutres) {
        this.cleDomaineAutres = cleDomaineAutres;
    }

    public void setPatientLocalKey(ClePatientProxy patientLocalKey) {
        this.patientLocalKey = patientLocalKey;
    }

    /**
     * Same by-reference assignment as patientLinkKeys(...).
     */
    public void setPatientLinkKeys(List<ClePatientProxy> patientLinkKeys) {
        this.patientLinkKeys = patientLinkKeys;
    }

    public void setTraitsComplement(List<TraitComplementsProxy> traitsComplement) {
        this.traitsComplement = traitsComplement;
    }

    public void setCodeRetour(Integer codeRetour) {
        this.codeRetour = codeRetour;
    }

    public void setCodePatient(String codePatient) {
        this.codePatient = codePatient;
    }

    public void setDateEtat(Long dateEtat) {
        this.dateEtat = dateEtat;
    }

    public void setEtatIdentite(String etatIdentite) {
        this.etatIdentite = etatIdentite;
    }

    /**
     * Same assignment as the chained isValidateByPatient(...).
     */
    public void setIsValidateByPatient(Boolean isValidateByPatient) {
        this.isValidateByPatient = isValidateByPatient;
    }

    @Override
    public boolean equals(Object o) {
        // Identity shortcut: an object always equals itself without walking the fields.
        if (this == o) {
            return true;
        }
        // getClass comparison means a subclass instance never equals a PatientProxy, even with
        // identical fields, and null is never equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PatientProxy patientProxy = (PatientProxy) o;
        // Compares all 24 fields with Objects.equals: null equals only null, lists match element
        // by element in order through List.equals, and nested proxies use their own equals. A null
        // list and an empty list are therefore unequal.
        return Objects.equals(this.alertes, patientProxy.alertes) &&
                Objects.equals(this.pathologies, patientProxy.pathologies) &&
                Objects.equals(this.idInterne, patientProxy.idInterne) &&
                Objects.equals(this.traitsStrict, patientProxy.traitsStrict) &&
                Objects.equals(this.traitsEtendus, patientProxy.traitsEtendus) &&
                Objects.equals(this.identifiantsAlternatifs, patientProxy.identifiantsAlternatifs) &&
                Objects.equals(this.traitsIdentiteAutres, patientProxy.traitsIdentiteAutres) &&
                Objects.equals(this.confidentialite, patientProxy.confidentialite) &&
                Objects.equals(this.parcours, patientProxy.parcours) &&
                Objects.equals(this.cleDomainePatient, patientProxy.cleDomainePatient) &&
                Objects.equals(this.cleDomaineDCR, patientProxy.cleDomaineDCR) &&
                Objects.equals(this.cleDomaineIdeoCM, patientProxy.cleDomaineIdeoCM) &&
                Objects.equals(this.cleFederatrice, patientProxy.cleFederatrice) &&
                Objects.equals(this.cleCovotem, patientProxy.cleCovotem) &&
                Objects.equals(this.cleDomaineIPPLocale, patientProxy.cleDomaineIPPLocale) &&
                Objects.equals(this.cleDomaineAutres, patientProxy.cleDomaineAutres) &&
                Objects.equals(this.patientLocalKey, patientProxy.patientLocalKey) &&
                Objects.equals(this.patientLinkKeys, patientProxy.patientLinkKeys) &&
                Objects.equals(this.traitsComplement, patientProxy.traitsComplement) &&
                Objects.equals(this.codeRetour, patientProxy.codeRetour) &&
                Objects.equals(this.codePatient, patientProxy.codePatient) &&
                Objects.equals(this.dateEtat, patientProxy.dateEtat) &&
                Objects.equals(this.etatIdentite, patientProxy.etatIdentite) &&
                Objects.equals(this.isValidateByPatient, patientProxy.isValidateByPatient);
    }

    @Override
    public int hashCode() {
        // Hashes the same 24 fields as equals, so equal objects give equal hash codes. Changing a
        // stored list after using the object as a HashMap key or HashSet element changes its hash.
        return Objects.hash(alertes, pathologies, idInterne, traitsStrict, traitsEtendus, identifiantsAlternatifs, traitsIdentiteAutres, confidentialite, parcours, cleDomainePatient, cleDomaineDCR, cleDomaineIdeoCM, cleFederatrice, cleCovotem, cleDomaineIPPLocale, cleDomaineAutres, patientLocalKey, patientLinkKeys, traitsComplement, codeRetour, codePatient, dateEtat, etatIdentite, isValidateByPatient);
    }

    @Override
    public String toString() {
        // Builds a multi-line text: a header, one indented label-and-value line per field, then a
        // closing brace.
        StringBuilder sb = new StringBuilder();
        sb.append("class PatientProxy {\n");
        // Each value goes through toIndentedString so that a nested multi-line toString stays
        // aligned under its label.
        sb.append("    alertes: ").append(toIndentedString(alertes)).append("\n");
        sb.append("    pathologies: ").append(toIndentedString(pathologies)).append("\n");
        sb.append("    idInterne: ").append(toIndentedString(idInterne)).append("\n");
        sb.append("    traitsStrict: ").append(toIndentedString(traitsStrict)).append("\n");
        sb.append("    traitsEtendus: ").append(toIndentedString(traitsEtendus)).append("\n");
        sb.append("    identifiantsAlternatifs: ").append(toIndentedString(identifiantsAlternatifs)).append("\n");
        sb.append("    traitsIdentiteAutres: ").append(toIndentedString(traitsIdentiteAutres)).append("\n");
        sb.append("    confidentialite: ").append(toIndentedString(confidentialite)).append("\n");
        sb.append("    parcours: ").append(toIndentedString(parcours)).append("\n");
        sb.append("    cleDomainePatient: ").append(toIndentedString(cleDomainePatient)).append("\n");
        sb.append("    cleDomaineDCR: ").append(toIndentedString(cleDomaineDCR)).append("\n");
        sb.append("    cleDomaineIdeoCM: ").append(toIndentedString(cleDomaineIdeoCM)).append("\n");
        sb.append("    cleFederatrice: ").append(toIndentedString(cleFederatrice)).append("\n");
        sb.append("    cleCovotem: ").append(toIndentedString(cleCovotem)).append("\n");
        sb.append("    cleDomaineIPPLocale: ").append(toIndentedString(cleDomaineIPPLocale)).append("\n");
        sb.append("    cleDomaineAutres: ").append(toIndentedString(cleDomaineAutres)).append("\n");
        sb.append("    patientLocalKey: ").append(toIndentedString(patientLocalKey)).append("\n");
        sb.append("    patientLinkKeys: ").append(toIndentedString(patientLinkKeys)).append("\n");
        sb.append("    traitsComplement: ").append(toIndentedString(traitsComplement)).append("\n");
        sb.append("    codeRetour: ").append(toIndentedString(codeRetour)).append("\n");
        sb.append("    codePatient: ").append(toIndentedString(codePatient)).append("\n");
        sb.append("    dateEtat: ").append(toIndentedString(dateEtat)).append("\n");
        sb.append("    etatIdentite: ").append(toIndentedString(etatIdentite)).append("\n");
        // Last field line; every field listed in equals also appears here.
        sb.append("    isValidateByPatient: ").append(toIndentedString(isValidateByPatient)).append("\n");
        // The closing brace is not followed by a newline, so an enclosing toIndentedString adds no
        // trailing indentation.
        sb.append("}");
        return sb.toString();
    }

    /**
     * Indents every line but the first of an object's text by four spaces, so nested output lines
     * up under its label.
     */
    private String toIndentedString(Object o) {
        // Null check is needed because o.toString() on null would throw; null prints as the word
        // "null".
        if (o == null) {
            return "null";
        }
        // Example: a nested value printing "class X {\n    a: 1\n}" becomes "class X {\n        a:
        // 1\n    }", so it sits one level deeper inside this object's output.
        return o.toString().replace("\n", "\n    ");
    }

}
