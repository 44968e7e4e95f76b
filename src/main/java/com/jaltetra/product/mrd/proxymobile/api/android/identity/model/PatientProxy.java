/*
 * Holds one patient record exchanged as JSON through Gson, with each field bound to the key in its
 * SERIALIZED_NAME_ constant rather than to the Java field name. Values can be set in three ways:
 * fluent methods named after the field, which store the value and return this for chaining; void
 * setters for the same fields; and add…Item methods that append to the six list fields, creating
 * an ArrayList first when the list is still null. Getters return the stored references unchanged,
 * so they give null whenever nothing was set or the key was absent. equals, hashCode and toString
 * all walk the same 24 fields in the same order.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.identity.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Every field is a boxed type or an object reference, so null is the normal state for anything not
 * set, and nothing in this class validates values or fills in defaults.
 */
public class PatientProxy {
    /**
     * The public constant is the JSON key, and the annotation on the next line reads it, so
     * changing the constant's value changes the wire format while the Java field name stays the
     * same.
     */
    public static final String SERIALIZED_NAME_ALERTES = "alertes";
    /**
     * The explicit null start value means the list exists only after alertes(…), setAlertes or
     * addAlertesItem supplies or creates one, and Gson leaves it null when the key is missing from
     * the payload.
     */
    @SerializedName(SERIALIZED_NAME_ALERTES)
    private List<AlerteProxy> alertes = null;

    public static final String SERIALIZED_NAME_PATHOLOGIES = "pathologies";
    @SerializedName(SERIALIZED_NAME_PATHOLOGIES)
    private List<PathologieProxy> pathologies = null;

    /**
     * Boxed Long, so an absent id stays null and is distinct from 0; unboxing it into a long while
     * it is null throws NullPointerException.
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
     * Seven single fields share the ClePatientProxy type (cleDomainePatient, cleDomaineDCR,
     * cleDomaineIdeoCM, cleFederatrice, cleCovotem, cleDomaineIPPLocale, patientLocalKey), and two
     * lists hold the same type, so only the field and its JSON key tell them apart, never the
     * type.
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
     * Nullable Integer compared by value in equals, so two records with codeRetour 0 match, while
     * one with 0 and one with null do not.
     */
    public static final String SERIALIZED_NAME_CODE_RETOUR = "codeRetour";
    @SerializedName(SERIALIZED_NAME_CODE_RETOUR)
    private Integer codeRetour;

    public static final String SERIALIZED_NAME_CODE_PATIENT = "codePatient";
    @SerializedName(SERIALIZED_NAME_CODE_PATIENT)
    private String codePatient;

    /**
     * Kept as a raw Long with no conversion anywhere in this class, so its meaning is whatever
     * number the JSON carried.
     */
    public static final String SERIALIZED_NAME_DATE_ETAT = "dateEtat";
    @SerializedName(SERIALIZED_NAME_DATE_ETAT)
    private Long dateEtat;

    public static final String SERIALIZED_NAME_ETAT_IDENTITE = "etatIdentite";
    @SerializedName(SERIALIZED_NAME_ETAT_IDENTITE)
    private String etatIdentite;

    /**
     * The JSON key carries the is prefix and its getter is isIsValidateByPatient; the Boolean has
     * three states: true, false, or null when unset.
     */
    public static final String SERIALIZED_NAME_IS_VALIDATE_BY_PATIENT = "isValidateByPatient";
    @SerializedName(SERIALIZED_NAME_IS_VALIDATE_BY_PATIENT)
    private Boolean isValidateByPatient;

    /**
     * The no-argument constructor leaves every field null; Gson can use it when building instances
     * from JSON, and callers then fill the record through the fluent or setter methods.
     */
    public PatientProxy() {
    }

    /**
     * Appends one alert and creates the list on first use, so callers need not initialise it. The
     * item may be null, because ArrayList accepts null elements and nothing here checks. Returns
     * this, so new PatientProxy().addAlertesItem(a).addAlertesItem(b) leaves alertes holding [a,
     * b].
     */
    public PatientProxy addAlertesItem(AlerteProxy alertesItem) {
        // A list set from outside is reused as it is: adding to one made by List.of throws
        // UnsupportedOperationException, and adding to a caller's mutable list changes that
        // caller's list as well.
        if (this.alertes == null) {
            this.alertes = new ArrayList<>();
        }

        this.alertes.add(alertesItem);
        return this;
    }

    /**
     * Same create-then-append steps as addAlertesItem, applied to cleDomaineAutres; duplicates are
     * kept, so adding the same key twice stores it twice.
     */
    public PatientProxy addCleDomaineAutresItem(ClePatientProxy cleDomaineAutresItem) {
        if (this.cleDomaineAutres == null) {
            this.cleDomaineAutres = new ArrayList<>();
        }

        this.cleDomaineAutres.add(cleDomaineAutresItem);
        return this;
    }

    /**
     * Appends to parcours and creates it when null; the order of calls becomes the order of
     * elements, and that order matters to equals because List equality compares position by
     * position.
     */
    public PatientProxy addParcoursItem(ParcoursProxy parcoursItem) {
        if (this.parcours == null) {
            this.parcours = new ArrayList<>();
        }

        this.parcours.add(parcoursItem);
        return this;
    }

    /**
     * Appends to pathologies, creating the ArrayList on first use, and returns this for chaining.
     */
    public PatientProxy addPathologiesItem(PathologieProxy pathologiesItem) {
        if (this.pathologies == null) {
            this.pathologies = new ArrayList<>();
        }

        this.pathologies.add(pathologiesItem);
        return this;
    }

    /**
     * Appends to patientLinkKeys. This list is separate from cleDomaineAutres even though both
     * hold ClePatientProxy, so an item added here does not show through getCleDomaineAutres.
     */
    public PatientProxy addPatientLinkKeysItem(ClePatientProxy patientLinkKeysItem) {
        if (this.patientLinkKeys == null) {
            this.patientLinkKeys = new ArrayList<>();
        }

        this.patientLinkKeys.add(patientLinkKeysItem);
        return this;
    }

    /**
     * Same null check as the other add methods, so the first call on a fresh record turns
     * traitsComplement from null into a one-element list.
     */
    public PatientProxy addTraitsComplementItem(TraitComplementsProxy traitsComplementItem) {
        if (this.traitsComplement == null) {
            this.traitsComplement = new ArrayList<>();
        }

        this.traitsComplement.add(traitsComplementItem);
        return this;
    }

    /**
     * Replaces the whole list with the given reference, not a copy. Passing null returns it to the
     * unset state, after which the next addAlertesItem starts a new list.
     */
    public PatientProxy alertes(List<AlerteProxy> alertes) {
        this.alertes = alertes;
        return this;
    }

    /**
     * Same assignment as setCleCovotem, but it returns this so it can be chained while building a
     * record.
     */
    public PatientProxy cleCovotem(ClePatientProxy cleCovotem) {
        this.cleCovotem = cleCovotem;
        return this;
    }

    public PatientProxy cleDomaineAutres(List<ClePatientProxy> cleDomaineAutres) {
        this.cleDomaineAutres = cleDomaineAutres;
        return this;
    }

    public PatientProxy cleDomaineDCR(ClePatientProxy cleDomaineDCR) {
        this.cleDomaineDCR = cleDomaineDCR;
        return this;
    }

    public PatientProxy cleDomaineIPPLocale(ClePatientProxy cleDomaineIPPLocale) {
        this.cleDomaineIPPLocale = cleDomaineIPPLocale;
        return this;
    }

    public PatientProxy cleDomaineIdeoCM(ClePatientProxy cleDomaineIdeoCM) {
        this.cleDomaineIdeoCM = cleDomaineIdeoCM;
        return this;
    }

    public PatientProxy cleDomainePatient(ClePatientProxy cleDomainePatient) {
        this.cleDomainePatient = cleDomainePatient;
        return this;
    }

    public PatientProxy cleFederatrice(ClePatientProxy cleFederatrice) {
        this.cleFederatrice = cleFederatrice;
        return this;
    }

    /**
     * Stores the string unchanged; nothing trims or checks its format, so equals later compares it
     * exactly, case included.
     */
    public PatientProxy codePatient(String codePatient) {
        this.codePatient = codePatient;
        return this;
    }

    public PatientProxy codeRetour(Integer codeRetour) {
        this.codeRetour = codeRetour;
        return this;
    }

    public PatientProxy confidentialite(ConfidentialiteProxy confidentialite) {
        this.confidentialite = confidentialite;
        return this;
    }

    public PatientProxy dateEtat(Long dateEtat) {
        this.dateEtat = dateEtat;
        return this;
    }

    /**
     * Two records are equal only when all 24 fields match pair by pair through Objects.equals,
     * which counts two nulls as equal and otherwise relies on each field type's own equals.
     */
    @Override
    public boolean equals(Object o) {
        // Identity shortcut: an instance equals itself without comparing the fields.
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // plain PatientProxy, even with identical fields, which keeps the relation symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // The cast cannot fail here, because the class check above has already passed.
        PatientProxy v = (PatientProxy) o;
        // A null list and an empty list differ, so a record built with alertes(new ArrayList<>())
        // is not equal to a fresh one whose alertes is still null, although neither holds any
        // alert.
        return Objects.equals(this.alertes, v.alertes)
                && Objects.equals(this.pathologies, v.pathologies)
                && Objects.equals(this.idInterne, v.idInterne)
                && Objects.equals(this.traitsStrict, v.traitsStrict)
                && Objects.equals(this.traitsEtendus, v.traitsEtendus)
                && Objects.equals(this.identifiantsAlternatifs, v.identifiantsAlternatifs)
                && Objects.equals(this.traitsIdentiteAutres, v.traitsIdentiteAutres)
                && Objects.equals(this.confidentialite, v.confidentialite)
                && Objects.equals(this.parcours, v.parcours)
                && Objects.equals(this.cleDomainePatient, v.cleDomainePatient)
                && Objects.equals(this.cleDomaineDCR, v.cleDomaineDCR)
                && Objects.equals(this.cleDomaineIdeoCM, v.cleDomaineIdeoCM)
                && Objects.equals(this.cleFederatrice, v.cleFederatrice)
                && Objects.equals(this.cleCovotem, v.cleCovotem)
                && Objects.equals(this.cleDomaineIPPLocale, v.cleDomaineIPPLocale)
                && Objects.equals(this.cleDomaineAutres, v.cleDomaineAutres)
                && Objects.equals(this.patientLocalKey, v.patientLocalKey)
                && Objects.equals(this.patientLinkKeys, v.patientLinkKeys)
                && Objects.equals(this.traitsComplement, v.traitsComplement)
                && Objects.equals(this.codeRetour, v.codeRetour)
                && Objects.equals(this.codePatient, v.codePatient)
                && Objects.equals(this.dateEtat, v.dateEtat)
                && Objects.equals(this.etatIdentite, v.etatIdentite)
                && Objects.equals(this.isValidateByPatient, v.isValidateByPatient);
    }

    /**
     * Stores the state string as given; nothing ties it to dateEtat, so either can be set without
     * the other.
     */
    public PatientProxy etatIdentite(String etatIdentite) {
        this.etatIdentite = etatIdentite;
        return this;
    }

    /**
     * Get alertes
     *
     * @return alertes
     */

    @Nullable
    public List<AlerteProxy> getAlertes() {
        // Returns the live list, not a copy, so a caller that adds to or removes from it changes
        // this record, its equality and its hashCode.
        return alertes;
    }

    /**
     * Get cleCovotem
     *
     * @return cleCovotem
     */

    @Nullable
    public ClePatientProxy getCleCovotem() {
        return cleCovotem;
    }

    /**
     * Get cleDomaineAutres
     *
     * @return cleDomaineAutres
     */

    @Nullable
    public List<ClePatientProxy> getCleDomaineAutres() {
        return cleDomaineAutres;
    }

    /**
     * Get cleDomaineDCR
     *
     * @return cleDomaineDCR
     */

    @Nullable
    public ClePatientProxy getCleDomaineDCR() {
        return cleDomaineDCR;
    }

    /**
     * Get cleDomaineIPPLocale
     *
     * @return cleDomaineIPPLocale
     */

    @Nullable
    public ClePatientProxy getCleDomaineIPPLocale() {
        return cleDomaineIPPLocale;
    }

    /**
     * Get cleDomaineIdeoCM
     *
     * @return cleDomaineIdeoCM
     */

    @Nullable
    public ClePatientProxy getCleDomaineIdeoCM() {
        return cleDomaineIdeoCM;
    }

    /**
     * Get cleDomainePatient
     *
     * @return cleDomainePatient
     */

    @Nullable
    public ClePatientProxy getCleDomainePatient() {
        return cleDomainePatient;
    }

    /**
     * Get cleFederatrice
     *
     * @return cleFederatrice
     */

    @Nullable
    public ClePatientProxy getCleFederatrice() {
        return cleFederatrice;
    }

    /**
     * Get codePatient
     *
     * @return codePatient
     */

    @Nullable
    public String getCodePatient() {
        return codePatient;
    }

    /**
     * Get codeRetour
     *
     * @return codeRetour
     */

    @Nullable
    public Integer getCodeRetour() {
        return codeRetour;
    }

    /**
     * Get confidentialite
     *
     * @return confidentialite
     */

    @Nullable
    public ConfidentialiteProxy getConfidentialite() {
        return confidentialite;
    }

    /**
     * Get dateEtat
     *
     * @return dateEtat
     */

    @Nullable
    public Long getDateEtat() {
        return dateEtat;
    }

    /**
     * Get etatIdentite
     *
     * @return etatIdentite
     */

    @Nullable
    public String getEtatIdentite() {
        return etatIdentite;
    }

    /**
     * Get idInterne
     *
     * @return idInterne
     */

    @Nullable
    public Long getIdInterne() {
        return idInterne;
    }

    /**
     * Get identifiantsAlternatifs
     *
     * @return identifiantsAlternatifs
     */

    @Nullable
    public IdentifiantsAlternatifsProxy getIdentifiantsAlternatifs() {
        return identifiantsAlternatifs;
    }

    /**
     * Get parcours
     *
     * @return parcours
     */

    @Nullable
    public List<ParcoursProxy> getParcours() {
        return parcours;
    }

    /**
     * Get pathologies
     *
     * @return pathologies
     */

    @Nullable
    public List<PathologieProxy> getPathologies() {
        return pathologies;
    }

    /**
     * Get patientLinkKeys
     *
     * @return patientLinkKeys
     */

    @Nullable
    public List<ClePatientProxy> getPatientLinkKeys() {
        return patientLinkKeys;
    }

    /**
     * Get patientLocalKey
     *
     * @return patientLocalKey
     */

    @Nullable
    public ClePatientProxy getPatientLocalKey() {
        return patientLocalKey;
    }

    /**
     * Get traitsComplement
     *
     * @return traitsComplement
     */

    @Nullable
    public List<TraitComplementsProxy> getTraitsComplement() {
        return traitsComplement;
    }

    /**
     * Get traitsEtendus
     *
     * @return traitsEtendus
     */

    @Nullable
    public TraitsEtendusProxy getTraitsEtendus() {
        return traitsEtendus;
    }

    /**
     * Get traitsIdentiteAutres
     *
     * @return traitsIdentiteAutres
     */

    @Nullable
    public TraitsIdentiteAutresProxy getTraitsIdentiteAutres() {
        return traitsIdentiteAutres;
    }

    /**
     * Get traitsStrict
     *
     * @return traitsStrict
     */

    @Nullable
    public TraitsStrictsProxy getTraitsStrict() {
        return traitsStrict;
    }

    /**
     * Built from the same 24 fields as equals, so equal records always give equal hashes. Every
     * field is mutable, so changing any of them after the record is placed in a HashMap or HashSet
     * changes its hash, and the entry can no longer be found.
     */
    @Override
    public int hashCode() {
        // Objects.hash packs the fields into an array and combines them as Arrays.hashCode does,
        // multiplying by 31 at each step; a null field contributes 0.
        return Objects.hash(alertes, pathologies, idInterne, traitsStrict, traitsEtendus, identifiantsAlternatifs, traitsIdentiteAutres, confidentialite, parcours, cleDomainePatient, cleDomaineDCR, cleDomaineIdeoCM, cleFederatrice, cleCovotem, cleDomaineIPPLocale, cleDomaineAutres, patientLocalKey, patientLinkKeys, traitsComplement, codeRetour, codePatient, dateEtat, etatIdentite, isValidateByPatient);
    }

    /**
     * Fluent store of the internal id; null is accepted and makes getIdInterne report null.
     */
    public PatientProxy idInterne(Long idInterne) {
        this.idInterne = idInterne;
        return this;
    }

    public PatientProxy identifiantsAlternatifs(IdentifiantsAlternatifsProxy identifiantsAlternatifs) {
        this.identifiantsAlternatifs = identifiantsAlternatifs;
        return this;
    }

    /**
     * Get isValidateByPatient
     *
     * @return isValidateByPatient
     */

    @Nullable
    public Boolean isIsValidateByPatient() {
        // Returns the boxed flag as stored, so if (p.isIsValidateByPatient()) throws
        // NullPointerException when the flag was never set, while
        // Boolean.TRUE.equals(p.isIsValidateByPatient()) gives false instead.
        return isValidateByPatient;
    }

    /**
     * Fluent store of the flag; null is accepted and puts the record back into the unset state.
     */
    public PatientProxy isValidateByPatient(Boolean isValidateByPatient) {
        this.isValidateByPatient = isValidateByPatient;
        return this;
    }

    /**
     * Replaces parcours with the caller's list reference, so later changes the caller makes to
     * that list show up in this record.
     */
    public PatientProxy parcours(List<ParcoursProxy> parcours) {
        this.parcours = parcours;
        return this;
    }

    public PatientProxy pathologies(List<PathologieProxy> pathologies) {
        this.pathologies = pathologies;
        return this;
    }

    public PatientProxy patientLinkKeys(List<ClePatientProxy> patientLinkKeys) {
        this.patientLinkKeys = patientLinkKeys;
        return this;
    }

    public PatientProxy patientLocalKey(ClePatientProxy patientLocalKey) {
        this.patientLocalKey = patientLocalKey;
        return this;
    }

    /**
     * JavaBean-style setter: unlike alertes(…) it returns nothing, but it stores the same
     * reference without copying.
     */
    public void setAlertes(List<AlerteProxy> alertes) {
        this.alertes = alertes;
    }

    public void setCleCovotem(ClePatientProxy cleCovotem) {
        this.cleCovotem = cleCovotem;
    }

    public void setCleDomaineAutres(List<ClePatientProxy> cleDomaineAutres) {
        this.cleDomaineAutres = cleDomaineAutres;
    }

    public void setCleDomaineDCR(ClePatientProxy cleDomaineDCR) {
        this.cleDomaineDCR = cleDomaineDCR;
    }

    public void setCleDomaineIPPLocale(ClePatientProxy cleDomaineIPPLocale) {
        this.cleDomaineIPPLocale = cleDomaineIPPLocale;
    }

    public void setCleDomaineIdeoCM(ClePatientProxy cleDomaineIdeoCM) {
        this.cleDomaineIdeoCM = cleDomaineIdeoCM;
    }

    public void setCleDomainePatient(ClePatientProxy cleDomainePatient) {
        this.cleDomainePatient = cleDomainePatient;
    }

    public void setCleFederatrice(ClePatientProxy cleFederatrice) {
        this.cleFederatrice = cleFederatrice;
    }

    public void setCodePatient(String codePatient) {
        this.codePatient = codePatient;
    }

    public void setCodeRetour(Integer codeRetour) {
        this.codeRetour = codeRetour;
    }

    public void setConfidentialite(ConfidentialiteProxy confidentialite) {
        this.confidentialite = confidentialite;
    }

    public void setDateEtat(Long dateEtat) {
        this.dateEtat = dateEtat;
    }

    public void setEtatIdentite(String etatIdentite) {
        this.etatIdentite = etatIdentite;
    }

    public void setIdInterne(Long idInterne) {
        this.idInterne = idInterne;
    }

    public void setIdentifiantsAlternatifs(IdentifiantsAlternatifsProxy identifiantsAlternatifs) {
        this.identifiantsAlternatifs = identifiantsAlternatifs;
    }

    public void setIsValidateByPatient(Boolean isValidateByPatient) {
        this.isValidateByPatient = isValidateByPatient;
    }

    public void setParcours(List<ParcoursProxy> parcours) {
        this.parcours = parcours;
    }

    public void setPathologies(List<PathologieProxy> pathologies) {
        this.pathologies = pathologies;
    }

    public void setPatientLinkKeys(List<ClePatientProxy> patientLinkKeys) {
        this.patientLinkKeys = patientLinkKeys;
    }

    public void setPatientLocalKey(ClePatientProxy patientLocalKey) {
        this.patientLocalKey = patientLocalKey;
    }

    public void setTraitsComplement(List<TraitComplementsProxy> traitsComplement) {
        this.traitsComplement = traitsComplement;
    }

    public void setTraitsEtendus(TraitsEtendusProxy traitsEtendus) {
        this.traitsEtendus = traitsEtendus;
    }

    public void setTraitsIdentiteAutres(TraitsIdentiteAutresProxy traitsIdentiteAutres) {
        this.traitsIdentiteAutres = traitsIdentiteAutres;
    }

    public void setTraitsStrict(TraitsStrictsProxy traitsStrict) {
        this.traitsStrict = traitsStrict;
    }

    /**
     * Prints every field on its own line, in the same order as equals, with nested objects
     * indented one level by toIndentedString.
     */
    @Override
    public String toString() {
        // The builder up to the isValidateByPatient label, that field's indented text and the
        // closing brace are handed separately to ModelStringHelper.build, whose returned string is
        // the result. For an unset record, the text starts with class PatientProxy {, then a new
        // line and four spaces before alertes: null.
        return ModelStringHelper.build(new StringBuilder("class PatientProxy {\n    alertes: ").append(toIndentedString(alertes))
                .append("\n    pathologies: ").append(toIndentedString(pathologies)).append("\n    idInterne: ")
                .append(toIndentedString(idInterne)).append("\n    traitsStrict: ")
                .append(toIndentedString(traitsStrict)).append("\n    traitsEtendus: ")
                .append(toIndentedString(traitsEtendus)).append("\n    identifiantsAlternatifs: ")
                .append(toIndentedString(identifiantsAlternatifs)).append("\n    traitsIdentiteAutres: ")
                .append(toIndentedString(traitsIdentiteAutres)).append("\n    confidentialite: ")
                .append(toIndentedString(confidentialite)).append("\n    parcours: ").append(toIndentedString(parcours))
                .append("\n    cleDomainePatient: ").append(toIndentedString(cleDomainePatient))
                .append("\n    cleDomaineDCR: ").append(toIndentedString(cleDomaineDCR))
                .append("\n    cleDomaineIdeoCM: ").append(toIndentedString(cleDomaineIdeoCM))
                .append("\n    cleFederatrice: ").append(toIndentedString(cleFederatrice)).append("\n    cleCovotem: ")
                .append(toIndentedString(cleCovotem)).append("\n    cleDomaineIPPLocale: ")
                .append(toIndentedString(cleDomaineIPPLocale)).append("\n    cleDomaineAutres: ")
                .append(toIndentedString(cleDomaineAutres)).append("\n    patientLocalKey: ")
                .append(toIndentedString(patientLocalKey)).append("\n    patientLinkKeys: ")
                .append(toIndentedString(patientLinkKeys)).append("\n    traitsComplement: ")
                .append(toIndentedString(traitsComplement)).append("\n    codeRetour: ")
                .append(toIndentedString(codeRetour)).append("\n    codePatient: ")
                .append(toIndentedString(codePatient)).append("\n    dateEtat: ").append(toIndentedString(dateEtat))
                .append("\n    etatIdentite: ").append(toIndentedString(etatIdentite))
                .append("\n    isValidateByPatient: "), toIndentedString(isValidateByPatient), "\n}");
    }

    /**
     * Replaces traitsComplement with the given reference and returns this; later
     * addTraitsComplementItem calls append to that same list.
     */
    public PatientProxy traitsComplement(List<TraitComplementsProxy> traitsComplement) {
        this.traitsComplement = traitsComplement;
        return this;
    }

    public PatientProxy traitsEtendus(TraitsEtendusProxy traitsEtendus) {
        this.traitsEtendus = traitsEtendus;
        return this;
    }

    public PatientProxy traitsIdentiteAutres(TraitsIdentiteAutresProxy traitsIdentiteAutres) {
        this.traitsIdentiteAutres = traitsIdentiteAutres;
        return this;
    }

    public PatientProxy traitsStrict(TraitsStrictsProxy traitsStrict) {
        this.traitsStrict = traitsStrict;
        return this;
    }

    /**
     * Turns one field value into text for toString. Null becomes the word null; any other value
     * uses its own toString with four spaces inserted after every newline, so nested multi-line
     * output sits one level deeper.
     */
    private <T> String toIndentedString(T obj) {
        // Example: a nested value that prints class X {\n    a: 1\n} becomes class X {\n        a:
        // 1\n    }, which lines up under this record's field labels; a single-line value such as
        // 42 passes through unchanged.
        return obj == null ? "null" : obj.toString().replace("\n", "\n    ");
    }
}
