/*
 * Holds one patient record as a mutable bean that Gson maps to and from JSON, each field bound to
 * the key named by the SERIALIZED_NAME_ constant just above it. Single-valued fields are set
 * either by a plain setter or by a fluent method of the same name that returns this, so calls can
 * be chained. List fields instead get an add...Item method that creates the list on first use.
 * Every field starts null, so a key absent from the JSON, or a value never set, stays null.
 * equals, hashCode and toString all walk the same 24 fields in declaration order, and toString
 * uses toIndentedString to nest the text of child objects.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * No method here copies, checks or validates what it is given: getters return the stored reference
 * itself and setters store the caller's reference, so later changes on either side show through.
 * Nothing is synchronized, so sharing one instance across threads needs locking outside this
 * class.
 */
public class PatientProxy {
    /**
     * The key constants are public so other code can name a JSON key without repeating the
     * literal. Changing a constant's value changes the key Gson reads and writes, and JSON still
     * using the former key would then leave that field null.
     */
    public static final String SERIALIZED_NAME_ALERTES = "alertes";
    /**
     * The list starts null rather than empty, so after parsing JSON without this key getAlertes
     * returns null and callers must check before iterating.
     */
    @SerializedName(SERIALIZED_NAME_ALERTES)
    private List<AlerteProxy> alertes = null;

    /**
     * Like alertes, this list stays null until JSON supplies it, a setter assigns it, or
     * addPathologiesItem creates it.
     */
    public static final String SERIALIZED_NAME_PATHOLOGIES = "pathologies";
    @SerializedName(SERIALIZED_NAME_PATHOLOGIES)
    private List<PathologieProxy> pathologies = null;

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
    /**
     * The blank line below does not detach the annotation; it still binds confidentialite to its
     * key.
     */
    @SerializedName(SERIALIZED_NAME_CONFIDENTIALITE)

    private ConfidentialiteProxy confidentialite;

    public static final String SERIALIZED_NAME_PARCOURS = "parcours";
    @SerializedName(SERIALIZED_NAME_PARCOURS)
    private List<ParcoursProxy> parcours = null;

    /**
     * This field, the five single keys after it and patientLocalKey all hold a ClePatientProxy.
     * The type does not tell them apart, so only the field and its JSON key say which slot a key
     * fills.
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
     * Holds any number of keys in the order they were added or parsed. Duplicates are kept,
     * because nothing checks for them.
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
     * Stored as Integer, not int, so a missing key gives null; unboxing getCodeRetour() into an
     * int then throws NullPointerException.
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
     * Stored as Boolean, not boolean, so an absent key gives null, which is distinct from false.
     * Its getter is isIsValidateByPatient.
     */
    public static final String SERIALIZED_NAME_IS_VALIDATE_BY_PATIENT = "isValidateByPatient";
    @SerializedName(SERIALIZED_NAME_IS_VALIDATE_BY_PATIENT)
    private Boolean isValidateByPatient;

    /**
     * Leaves every field null. Gson can build instances through this no-argument constructor
     * before it fills in the fields found in the JSON.
     */
    public PatientProxy() {
    }

    /**
     * Creates an ArrayList on the first call, then appends to it. Example: on a fresh object,
     * addAlertesItem(a).addAlertesItem(b) leaves alertes as [a, b]. A null item is stored too. If
     * setAlertes was given an unmodifiable list, such as List.of(), the add throws
     * UnsupportedOperationException.
     */
    public PatientProxy addAlertesItem(AlerteProxy alertesItem) {
        if (this.alertes == null) {
            this.alertes = new ArrayList<AlerteProxy>();
        }
        this.alertes.add(alertesItem);
        return this;
    }

    /**
     * Get alertes
     *
     * @return alertes
     */
    @javax.annotation.Nullable
    public List<AlerteProxy> getAlertes() {
        // Returns the live field, not a copy, so getAlertes().add(x) changes this object and its
        // equals and hashCode results.
        return alertes;
    }

    public void setAlertes(List<AlerteProxy> alertes) {
        // Stores the caller's list as is. Passing null clears the field, and the next
        // addAlertesItem then starts a fresh list.
        this.alertes = alertes;
    }


    /**
     * Same lazy creation as addAlertesItem: the first call replaces null with an ArrayList, and
     * later calls append in call order.
     */
    public PatientProxy addPathologiesItem(PathologieProxy pathologiesItem) {
        if (this.pathologies == null) {
            this.pathologies = new ArrayList<PathologieProxy>();
        }
        this.pathologies.add(pathologiesItem);
        return this;
    }

    /**
     * Get pathologies
     *
     * @return pathologies
     */
    @javax.annotation.Nullable
    public List<PathologieProxy> getPathologies() {
        return pathologies;
    }

    public void setPathologies(List<PathologieProxy> pathologies) {
        this.pathologies = pathologies;
    }


    /**
     * Same assignment as setIdInterne but returns this for chaining. Example: new
     * PatientProxy().idInterne(7L).codePatient("X") sets both fields and yields the same object.
     */
    public PatientProxy idInterne(Long idInterne) {

        this.idInterne = idInterne;
        return this;
    }

    /**
     * Get idInterne
     *
     * @return idInterne
     */
    @javax.annotation.Nullable

    public Long getIdInterne() {
        // May be null. Two Long values should be compared with equals, since == compares
        // references and can fail for equal numbers outside the boxed-value cache.
        return idInterne;
    }

    public void setIdInterne(Long idInterne) {
        this.idInterne = idInterne;
    }


    /**
     * Fluent twin of setTraitsStrict. The nested object is kept by reference, so changing it later
     * also changes what this patient holds.
     */
    public PatientProxy traitsStrict(TraitsStrictsProxy traitsStrict) {

        this.traitsStrict = traitsStrict;
        return this;
    }

    /**
     * Get traitsStrict
     *
     * @return traitsStrict
     */
    @javax.annotation.Nullable

    public TraitsStrictsProxy getTraitsStrict() {
        return traitsStrict;
    }

    public void setTraitsStrict(TraitsStrictsProxy traitsStrict) {
        this.traitsStrict = traitsStrict;
    }


    public PatientProxy traitsEtendus(TraitsEtendusProxy traitsEtendus) {

        this.traitsEtendus = traitsEtendus;
        return this;
    }

    /**
     * Get traitsEtendus
     *
     * @return traitsEtendus
     */
    @javax.annotation.Nullable

    public TraitsEtendusProxy getTraitsEtendus() {
        return traitsEtendus;
    }

    public void setTraitsEtendus(TraitsEtendusProxy traitsEtendus) {
        this.traitsEtendus = traitsEtendus;
    }


    public PatientProxy identifiantsAlternatifs(IdentifiantsAlternatifsProxy identifiantsAlternatifs) {

        this.identifiantsAlternatifs = identifiantsAlternatifs;
        return this;
    }

    /**
     * Get identifiantsAlternatifs
     *
     * @return identifiantsAlternatifs
     */
    @javax.annotation.Nullable

    public IdentifiantsAlternatifsProxy getIdentifiantsAlternatifs() {
        return identifiantsAlternatifs;
    }

    public void setIdentifiantsAlternatifs(IdentifiantsAlternatifsProxy identifiantsAlternatifs) {
        this.identifiantsAlternatifs = identifiantsAlternatifs;
    }


    public PatientProxy traitsIdentiteAutres(TraitsIdentiteAutresProxy traitsIdentiteAutres) {

        this.traitsIdentiteAutres = traitsIdentiteAutres;
        return this;
    }

    /**
     * Get traitsIdentiteAutres
     *
     * @return traitsIdentiteAutres
     */
    @javax.annotation.Nullable

    public TraitsIdentiteAutresProxy getTraitsIdentiteAutres() {
        return traitsIdentiteAutres;
    }

    public void setTraitsIdentiteAutres(TraitsIdentiteAutresProxy traitsIdentiteAutres) {
        this.traitsIdentiteAutres = traitsIdentiteAutres;
    }


    /**
     * Fluent twin of setConfidentialite. A null argument is accepted and clears the field.
     */
    public PatientProxy confidentialite(ConfidentialiteProxy confidentialite) {

        this.confidentialite = confidentialite;
        return this;
    }

    /**
     * Get confidentialite
     *
     * @return confidentialite
     */
    @javax.annotation.Nullable

    public ConfidentialiteProxy getConfidentialite() {
        return confidentialite;
    }

    public void setConfidentialite(ConfidentialiteProxy confidentialite) {
        this.confidentialite = confidentialite;
    }


    /**
     * Lazily creates the parcours list and appends, keeping insertion order. List order matters to
     * equals, so [p1, p2] and [p2, p1] make different patients.
     */
    public PatientProxy addParcoursItem(ParcoursProxy parcoursItem) {
        if (this.parcours == null) {
            this.parcours = new ArrayList<ParcoursProxy>();
        }
        this.parcours.add(parcoursItem);
        return this;
    }

    /**
     * Get parcours
     *
     * @return parcours
     */
    @javax.annotation.Nullable
    public List<ParcoursProxy> getParcours() {
        // Returns the live list or null. Callers that only read it should still guard against
        // null.
        return parcours;
    }

    public void setParcours(List<ParcoursProxy> parcours) {
        this.parcours = parcours;
    }

    /**
     * Fluent setter. Passing the same ClePatientProxy to several key slots is allowed; those slots
     * then share one object.
     */
    public PatientProxy cleDomainePatient(ClePatientProxy cleDomainePatient) {

        this.cleDomainePatient = cleDomainePatient;
        return this;
    }

    /**
     * Get cleDomainePatient
     *
     * @return cleDomainePatient
     */
    @javax.annotation.Nullable

    public ClePatientProxy getCleDomainePatient() {
        return cleDomainePatient;
    }

    public void setCleDomainePatient(ClePatientProxy cleDomainePatient) {
        this.cleDomainePatient = cleDomainePatient;
    }


    public PatientProxy cleDomaineDCR(ClePatientProxy cleDomaineDCR) {

        this.cleDomaineDCR = cleDomaineDCR;
        return this;
    }

    /**
     * Get cleDomaineDCR
     *
     * @return cleDomaineDCR
     */
    @javax.annotation.Nullable

    public ClePatientProxy getCleDomaineDCR() {
        return cleDomaineDCR;
    }

    public void setCleDomaineDCR(ClePatientProxy cleDomaineDCR) {
        this.cleDomaineDCR = cleDomaineDCR;
    }


    public PatientProxy cleDomaineIdeoCM(ClePatientProxy cleDomaineIdeoCM) {

        this.cleDomaineIdeoCM = cleDomaineIdeoCM;
        return this;
    }

    /**
     * Get cleDomaineIdeoCM
     *
     * @return cleDomaineIdeoCM
     */
    @javax.annotation.Nullable

    public ClePatientProxy getCleDomaineIdeoCM() {
        return cleDomaineIdeoCM;
    }

    public void setCleDomaineIdeoCM(ClePatientProxy cleDomaineIdeoCM) {
        this.cleDomaineIdeoCM = cleDomaineIdeoCM;
    }


    public PatientProxy cleFederatrice(ClePatientProxy cleFederatrice) {

        this.cleFederatrice = cleFederatrice;
        return this;
    }

    /**
     * Get cleFederatrice
     *
     * @return cleFederatrice
     */
    @javax.annotation.Nullable

    public ClePatientProxy getCleFederatrice() {
        return cleFederatrice;
    }

    public void setCleFederatrice(ClePatientProxy cleFederatrice) {
        this.cleFederatrice = cleFederatrice;
    }


    public PatientProxy cleCovotem(ClePatientProxy cleCovotem) {

        this.cleCovotem = cleCovotem;
        return this;
    }

    /**
     * Get cleCovotem
     *
     * @return cleCovotem
     */
    @javax.annotation.Nullable

    public ClePatientProxy getCleCovotem() {
        return cleCovotem;
    }

    public void setCleCovotem(ClePatientProxy cleCovotem) {
        this.cleCovotem = cleCovotem;
    }


    public PatientProxy cleDomaineIPPLocale(ClePatientProxy cleDomaineIPPLocale) {

        this.cleDomaineIPPLocale = cleDomaineIPPLocale;
        return this;
    }

    /**
     * Get cleDomaineIPPLocale
     *
     * @return cleDomaineIPPLocale
     */
    @javax.annotation.Nullable

    public ClePatientProxy getCleDomaineIPPLocale() {
        return cleDomaineIPPLocale;
    }

    public void setCleDomaineIPPLocale(ClePatientProxy cleDomaineIPPLocale) {
        this.cleDomaineIPPLocale = cleDomaineIPPLocale;
    }


    /**
     * Same lazy-create-and-append pattern as the other list fields. Example: two calls with the
     * same key object leave cleDomaineAutres with that object twice.
     */
    public PatientProxy addCleDomaineAutresItem(ClePatientProxy cleDomaineAutresItem) {
        if (this.cleDomaineAutres == null) {
            this.cleDomaineAutres = new ArrayList<ClePatientProxy>();
        }
        this.cleDomaineAutres.add(cleDomaineAutresItem);
        return this;
    }

    /**
     * Get cleDomaineAutres
     *
     * @return cleDomaineAutres
     */
    @javax.annotation.Nullable
    public List<ClePatientProxy> getCleDomaineAutres() {
        return cleDomaineAutres;
    }

    public void setCleDomaineAutres(List<ClePatientProxy> cleDomaineAutres) {
        this.cleDomaineAutres = cleDomaineAutres;
    }


    public PatientProxy patientLocalKey(ClePatientProxy patientLocalKey) {

        this.patientLocalKey = patientLocalKey;
        return this;
    }

    /**
     * Get patientLocalKey
     *
     * @return patientLocalKey
     */
    @javax.annotation.Nullable

    public ClePatientProxy getPatientLocalKey() {
        return patientLocalKey;
    }

    public void setPatientLocalKey(ClePatientProxy patientLocalKey) {
        this.patientLocalKey = patientLocalKey;
    }


    /**
     * Creates patientLinkKeys on first use and appends. Chained calls build the list in call
     * order.
     */
    public PatientProxy addPatientLinkKeysItem(ClePatientProxy patientLinkKeysItem) {
        if (this.patientLinkKeys == null) {
            this.patientLinkKeys = new ArrayList<ClePatientProxy>();
        }
        this.patientLinkKeys.add(patientLinkKeysItem);
        return this;
    }

    /**
     * Get patientLinkKeys
     *
     * @return patientLinkKeys
     */
    @javax.annotation.Nullable
    public List<ClePatientProxy> getPatientLinkKeys() {
        return patientLinkKeys;
    }

    public void setPatientLinkKeys(List<ClePatientProxy> patientLinkKeys) {
        this.patientLinkKeys = patientLinkKeys;
    }


    /**
     * Creates traitsComplement on first use and appends the item, null included.
     */
    public PatientProxy addTraitsComplementItem(TraitComplementsProxy traitsComplementItem) {
        if (this.traitsComplement == null) {
            this.traitsComplement = new ArrayList<TraitComplementsProxy>();
        }
        this.traitsComplement.add(traitsComplementItem);
        return this;
    }

    /**
     * Get traitsComplement
     *
     * @return traitsComplement
     */
    @javax.annotation.Nullable
    public List<TraitComplementsProxy> getTraitsComplement() {
        return traitsComplement;
    }

    public void setTraitsComplement(List<TraitComplementsProxy> traitsComplement) {
        this.traitsComplement = traitsComplement;
    }


    /**
     * Fluent twin of setCodeRetour. It accepts any Integer, including null; no range is checked
     * here.
     */
    public PatientProxy codeRetour(Integer codeRetour) {

        this.codeRetour = codeRetour;
        return this;
    }

    /**
     * Get codeRetour
     *
     * @return codeRetour
     */
    @javax.annotation.Nullable

    public Integer getCodeRetour() {
        return codeRetour;
    }

    public void setCodeRetour(Integer codeRetour) {
        this.codeRetour = codeRetour;
    }


    public PatientProxy codePatient(String codePatient) {

        this.codePatient = codePatient;
        return this;
    }

    /**
     * Get codePatient
     *
     * @return codePatient
     */
    @javax.annotation.Nullable

    public String getCodePatient() {
        return codePatient;
    }

    public void setCodePatient(String codePatient) {
        this.codePatient = codePatient;
    }


    /**
     * Stores the Long as given. Nothing here converts or checks its value.
     */
    public PatientProxy dateEtat(Long dateEtat) {

        this.dateEtat = dateEtat;
        return this;
    }

    /**
     * Get dateEtat
     *
     * @return dateEtat
     */
    @javax.annotation.Nullable

    public Long getDateEtat() {
        return dateEtat;
    }

    public void setDateEtat(Long dateEtat) {
        this.dateEtat = dateEtat;
    }


    /**
     * Stores the string as given, null or empty included. No check against a set of allowed values
     * is made here.
     */
    public PatientProxy etatIdentite(String etatIdentite) {

        this.etatIdentite = etatIdentite;
        return this;
    }

    /**
     * Get etatIdentite
     *
     * @return etatIdentite
     */
    @javax.annotation.Nullable

    public String getEtatIdentite() {
        return etatIdentite;
    }

    public void setEtatIdentite(String etatIdentite) {
        this.etatIdentite = etatIdentite;
    }


    public PatientProxy isValidateByPatient(Boolean isValidateByPatient) {

        this.isValidateByPatient = isValidateByPatient;
        return this;
    }

    /**
     * Get isValidateByPatient
     *
     * @return isValidateByPatient
     */
    @javax.annotation.Nullable

    public Boolean isIsValidateByPatient() {
        // Can return null. Writing if (p.isIsValidateByPatient()) then throws NullPointerException
        // on unboxing; Boolean.TRUE.equals(p.isIsValidateByPatient()) treats null as false.
        return isValidateByPatient;
    }

    public void setIsValidateByPatient(Boolean isValidateByPatient) {
        this.isValidateByPatient = isValidateByPatient;
    }

    /**
     * Two patients are equal only when all 24 fields are equal, so two records with the same
     * idInterne but different alertes are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Compares runtime classes rather than using instanceof. A subclass instance therefore
        // never equals a plain PatientProxy even with identical fields, which keeps equals
        // symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PatientProxy patientProxy = (PatientProxy) o;
        // Objects.equals treats two nulls as equal and calls equals otherwise. Lists compare
        // element by element in order, and a null list differs from an empty one. Example: one
        // patient with alertes null and another with an empty list are not equal.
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
        // Hashes the same 24 fields in the same order as equals, so equal patients get equal
        // hashes. Changing any field after the object is stored in a HashSet or used as a HashMap
        // key changes its hash and breaks lookups.
        return Objects.hash(alertes, pathologies, idInterne, traitsStrict, traitsEtendus, identifiantsAlternatifs, traitsIdentiteAutres, confidentialite, parcours, cleDomainePatient, cleDomaineDCR, cleDomaineIdeoCM, cleFederatrice, cleCovotem, cleDomaineIPPLocale, cleDomaineAutres, patientLocalKey, patientLinkKeys, traitsComplement, codeRetour, codePatient, dateEtat, etatIdentite, isValidateByPatient);
    }

    @Override
    public String toString() {
        // Builds a multi-line dump with one line per field, in declaration order. Each value
        // passes through toIndentedString, so nested objects stay indented under their field name.
        StringBuilder sb = new StringBuilder();
        // Every field line, including those for null fields, is written out. Fields are never
        // skipped.
        sb.append("class PatientProxy {\n");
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
        sb.append("    isValidateByPatient: ").append(toIndentedString(isValidateByPatient)).append("\n");
        // The closing brace has no trailing newline, so a parent's toIndentedString adds no blank
        // line after it.
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Returning the text "null" avoids a NullPointerException on o.toString() and matches how
        // unset fields should print.
        if (o == null) {
            return "null";
        }
        // Indents every line after the first by four spaces. Example: "class X {\n    a: 1\n}"
        // becomes "class X {\n        a: 1\n    }". Nested fields thus sit four spaces deeper than
        // this class's own fields, and the closing brace lines up under the field name.
        return o.toString().replace("\n", "\n    ");
    }
}
