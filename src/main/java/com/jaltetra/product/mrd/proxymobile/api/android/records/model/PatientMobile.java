/*
 * Holds one patient record that Gson maps to and from JSON, with each field bound to the key held
 * in its SERIALIZED_NAME constant. Callers fill it either through fluent methods, which assign a
 * field and return this so calls chain, or through plain void setters. Getters hand back the
 * stored references, so any field may be null, lists included. The four list fields start null,
 * and only the add...Item methods create an ArrayList on first use. equals, hashCode and toString
 * all read the same fifteen fields, so a new field must be added to all three.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.records.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PatientMobile {

    /**
     * The public key constants let other code name the JSON keys without repeating the literals.
     * Gson reads each key from the annotation on the field below it, so changing a constant
     * renames that key on the wire.
     */
    public static final String SERIALIZED_NAME_ALERTES = "alertes";
    @SerializedName(SERIALIZED_NAME_ALERTES)
    private List<AlerteMobile> alertes = null;

    public static final String SERIALIZED_NAME_CLE_COVOTEM = "cleCovotem";
    @SerializedName(SERIALIZED_NAME_CLE_COVOTEM)
    private ClePatientProxy cleCovotem;

    public static final String SERIALIZED_NAME_CLE_DOMAINE_D_C_R = "cleDomaineDCR";
    @SerializedName(SERIALIZED_NAME_CLE_DOMAINE_D_C_R)
    private ClePatientProxy cleDomaineDCR;

    public static final String SERIALIZED_NAME_CLE_DOMAINE_IDEO_C_M = "cleDomaineIdeoCM";
    @SerializedName(SERIALIZED_NAME_CLE_DOMAINE_IDEO_C_M)
    private ClePatientProxy cleDomaineIdeoCM;

    public static final String SERIALIZED_NAME_CLE_FEDERATRICE = "cleFederatrice";
    @SerializedName(SERIALIZED_NAME_CLE_FEDERATRICE)
    private ClePatientProxy cleFederatrice;

    public static final String SERIALIZED_NAME_CODE_PATIENT = "codePatient";
    @SerializedName(SERIALIZED_NAME_CODE_PATIENT)
    private String codePatient;

    public static final String SERIALIZED_NAME_CODE_RETOUR = "codeRetour";
    @SerializedName(SERIALIZED_NAME_CODE_RETOUR)
    private Integer codeRetour;

    public static final String SERIALIZED_NAME_CONFIDENTIALITE = "confidentialite";
    @SerializedName(SERIALIZED_NAME_CONFIDENTIALITE)
    private ConfidentialiteMobile confidentialite;

    public static final String SERIALIZED_NAME_DATE_ETAT = "dateEtat";
    @SerializedName(SERIALIZED_NAME_DATE_ETAT)
    private Long dateEtat;

    public static final String SERIALIZED_NAME_ID_INTERNE = "idInterne";
    @SerializedName(SERIALIZED_NAME_ID_INTERNE)
    private Long idInterne;

    public static final String SERIALIZED_NAME_PARCOURS = "parcours";
    @SerializedName(SERIALIZED_NAME_PARCOURS)
    private List<ParcoursMobile> parcours = null;

    public static final String SERIALIZED_NAME_PATHOLOGIES = "pathologies";
    @SerializedName(SERIALIZED_NAME_PATHOLOGIES)
    private List<PathologieProxy> pathologies = null;

    public static final String SERIALIZED_NAME_TRAITS_COMPLEMENT = "traitsComplement";
    @SerializedName(SERIALIZED_NAME_TRAITS_COMPLEMENT)
    private List<TraitComplementsProxy> traitsComplement = null;

    public static final String SERIALIZED_NAME_TRAITS_ETENDUS = "traitsEtendus";
    @SerializedName(SERIALIZED_NAME_TRAITS_ETENDUS)
    private TraitsEtendusMobile traitsEtendus;

    public static final String SERIALIZED_NAME_TRAITS_STRICT = "traitsStrict";
    @SerializedName(SERIALIZED_NAME_TRAITS_STRICT)
    private TraitsStrictsMobile traitsStrict;


    /**
     * Renders one field value for toString. null becomes the text "null", and every line break in
     * a nested value's own text gains four spaces after it. So "class X {\n    a: 1\n}" prints as
     * "class X {\n        a: 1\n    }" and lines up under its field name.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Appends one alert, creating the list on the first call so callers need not check for null.
     * If the list was installed through alertes or setAlertes, the caller's own list object is
     * changed, and an unmodifiable list makes add throw.
     */
    public PatientMobile addAlertesItem(AlerteMobile alertesItem) {
        if (this.alertes == null) {
            this.alertes = new ArrayList<>();
        }
        this.alertes.add(alertesItem);
        return this;
    }

    /**
     * Same lazy creation and sharing rules as addAlertesItem, for the parcours list.
     */
    public PatientMobile addParcoursItem(ParcoursMobile parcoursItem) {
        if (this.parcours == null) {
            this.parcours = new ArrayList<>();
        }
        this.parcours.add(parcoursItem);
        return this;
    }

    /**
     * Same lazy creation and sharing rules as addAlertesItem, for the pathologies list.
     */
    public PatientMobile addPathologiesItem(PathologieProxy pathologiesItem) {
        if (this.pathologies == null) {
            this.pathologies = new ArrayList<>();
        }
        this.pathologies.add(pathologiesItem);
        return this;
    }

    /**
     * Same lazy creation and sharing rules as addAlertesItem, for the traitsComplement list.
     */
    public PatientMobile addTraitsComplementItem(TraitComplementsProxy traitsComplementItem) {
        if (this.traitsComplement == null) {
            this.traitsComplement = new ArrayList<>();
        }
        this.traitsComplement.add(traitsComplementItem);
        return this;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes made through either
     * reference are seen by both. Passing null clears the field.
     */
    public PatientMobile alertes(List<AlerteMobile> alertes) {
        this.alertes = alertes;
        return this;
    }

    /**
     * Fluent form of setCleCovotem: it assigns and returns this, so a record can be built in one
     * chain, e.g. new PatientMobile().codePatient(c).idInterne(1L).
     */
    public PatientMobile cleCovotem(ClePatientProxy cleCovotem) {
        this.cleCovotem = cleCovotem;
        return this;
    }

    public PatientMobile cleDomaineDCR(ClePatientProxy cleDomaineDCR) {
        this.cleDomaineDCR = cleDomaineDCR;
        return this;
    }

    public PatientMobile cleDomaineIdeoCM(ClePatientProxy cleDomaineIdeoCM) {
        this.cleDomaineIdeoCM = cleDomaineIdeoCM;
        return this;
    }

    public PatientMobile cleFederatrice(ClePatientProxy cleFederatrice) {
        this.cleFederatrice = cleFederatrice;
        return this;
    }

    public PatientMobile codePatient(String codePatient) {
        this.codePatient = codePatient;
        return this;
    }

    public PatientMobile codeRetour(Integer codeRetour) {
        this.codeRetour = codeRetour;
        return this;
    }

    public PatientMobile confidentialite(ConfidentialiteMobile confidentialite) {
        this.confidentialite = confidentialite;
        return this;
    }

    public PatientMobile dateEtat(Long dateEtat) {
        this.dateEtat = dateEtat;
        return this;
    }


    @Override
    public boolean equals(Object o) {
        // Identity shortcut that skips the field-by-field comparison.
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so a subclass instance never equals a plain
        // PatientMobile, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PatientMobile patientMobile = (PatientMobile) o;
        // Objects.equals makes two nulls match, but a null list never matches an empty one. Lists
        // match only when they hold equal items in the same order.
        return Objects.equals(this.alertes, patientMobile.alertes) &&
                Objects.equals(this.pathologies, patientMobile.pathologies) &&
                Objects.equals(this.idInterne, patientMobile.idInterne) &&
                Objects.equals(this.traitsStrict, patientMobile.traitsStrict) &&
                Objects.equals(this.traitsEtendus, patientMobile.traitsEtendus) &&
                Objects.equals(this.confidentialite, patientMobile.confidentialite) &&
                Objects.equals(this.parcours, patientMobile.parcours) &&
                Objects.equals(this.cleDomaineDCR, patientMobile.cleDomaineDCR) &&
                Objects.equals(this.cleDomaineIdeoCM, patientMobile.cleDomaineIdeoCM) &&
                Objects.equals(this.cleFederatrice, patientMobile.cleFederatrice) &&
                Objects.equals(this.cleCovotem, patientMobile.cleCovotem) &&
                Objects.equals(this.traitsComplement, patientMobile.traitsComplement) &&
                Objects.equals(this.codeRetour, patientMobile.codeRetour) &&
                Objects.equals(this.codePatient, patientMobile.codePatient) &&
                Objects.equals(this.dateEtat, patientMobile.dateEtat);
    }

    /**
     * Returns the stored list itself. Changing it changes this object and its hashCode, which
     * breaks lookups if the object already sits in a hash-based collection.
     */
    @javax.annotation.Nullable
    public List<AlerteMobile> getAlertes() {
        return alertes;
    }

    @javax.annotation.Nullable
    public ClePatientProxy getCleCovotem() {
        return cleCovotem;
    }

    @javax.annotation.Nullable
    public ClePatientProxy getCleDomaineDCR() {
        return cleDomaineDCR;
    }

    @javax.annotation.Nullable
    public ClePatientProxy getCleDomaineIdeoCM() {
        return cleDomaineIdeoCM;
    }

    @javax.annotation.Nullable
    public ClePatientProxy getCleFederatrice() {
        return cleFederatrice;
    }

    @javax.annotation.Nullable
    public String getCodePatient() {
        return codePatient;
    }

    @javax.annotation.Nullable
    public Integer getCodeRetour() {
        return codeRetour;
    }

    @javax.annotation.Nullable
    public ConfidentialiteMobile getConfidentialite() {
        return confidentialite;
    }

    @javax.annotation.Nullable
    public Long getDateEtat() {
        return dateEtat;
    }

    @javax.annotation.Nullable
    public Long getIdInterne() {
        return idInterne;
    }

    @javax.annotation.Nullable
    public List<ParcoursMobile> getParcours() {
        return parcours;
    }

    @javax.annotation.Nullable
    public List<PathologieProxy> getPathologies() {
        return pathologies;
    }

    @javax.annotation.Nullable
    public List<TraitComplementsProxy> getTraitsComplement() {
        return traitsComplement;
    }

    @javax.annotation.Nullable
    public TraitsEtendusMobile getTraitsEtendus() {
        return traitsEtendus;
    }

    @javax.annotation.Nullable
    public TraitsStrictsMobile getTraitsStrict() {
        return traitsStrict;
    }


    @Override
    public int hashCode() {
        // Hashes the same fifteen fields that equals compares, so equal objects get equal hashes.
        // List contents feed the hash, so it moves whenever a list is altered.
        return Objects.hash(alertes, pathologies, idInterne, traitsStrict, traitsEtendus, confidentialite, parcours, cleDomaineDCR, cleDomaineIdeoCM, cleFederatrice, cleCovotem, traitsComplement, codeRetour, codePatient, dateEtat);
    }

    public PatientMobile idInterne(Long idInterne) {
        this.idInterne = idInterne;
        return this;
    }

    public PatientMobile parcours(List<ParcoursMobile> parcours) {
        this.parcours = parcours;
        return this;
    }

    public PatientMobile pathologies(List<PathologieProxy> pathologies) {
        this.pathologies = pathologies;
        return this;
    }

    /**
     * Bean-style counterpart of the fluent alertes method. It has the same sharing of the caller's
     * list but returns nothing.
     */
    public void setAlertes(List<AlerteMobile> alertes) {
        this.alertes = alertes;
    }

    public void setCleCovotem(ClePatientProxy cleCovotem) {
        this.cleCovotem = cleCovotem;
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

    public void setCodePatient(String codePatient) {
        this.codePatient = codePatient;
    }

    public void setCodeRetour(Integer codeRetour) {
        this.codeRetour = codeRetour;
    }

    public void setConfidentialite(ConfidentialiteMobile confidentialite) {
        this.confidentialite = confidentialite;
    }

    public void setDateEtat(Long dateEtat) {
        this.dateEtat = dateEtat;
    }

    public void setIdInterne(Long idInterne) {
        this.idInterne = idInterne;
    }

    public void setParcours(List<ParcoursMobile> parcours) {
        this.parcours = parcours;
    }

    public void setPathologies(List<PathologieProxy> pathologies) {
        this.pathologies = pathologies;
    }

    public void setTraitsComplement(List<TraitComplementsProxy> traitsComplement) {
        this.traitsComplement = traitsComplement;
    }

    public void setTraitsEtendus(TraitsEtendusMobile traitsEtendus) {
        this.traitsEtendus = traitsEtendus;
    }

    public void setTraitsStrict(TraitsStrictsMobile traitsStrict) {
        this.traitsStrict = traitsStrict;
    }


    /**
     * Fields print in the order equals compares them, not in declaration order. The last value and
     * the closing brace go to ModelStringHelper.build after the chained appends, so a new
     * field belongs in the chain before dateEtat.
     */
    @Override
    public String toString() {
        // Every value passes through toIndentedString, so null fields still print as "null" rather
        // than being skipped.
        return ModelStringHelper.build(new StringBuilder("class PatientMobile {\n    alertes: ")
                .append(toIndentedString(alertes))
                .append("\n    pathologies: ").append(toIndentedString(pathologies))
                .append("\n    idInterne: ").append(toIndentedString(idInterne))
                .append("\n    traitsStrict: ").append(toIndentedString(traitsStrict))
                .append("\n    traitsEtendus: ").append(toIndentedString(traitsEtendus))
                .append("\n    confidentialite: ").append(toIndentedString(confidentialite))
                .append("\n    parcours: ").append(toIndentedString(parcours))
                .append("\n    cleDomaineDCR: ").append(toIndentedString(cleDomaineDCR))
                .append("\n    cleDomaineIdeoCM: ").append(toIndentedString(cleDomaineIdeoCM))
                .append("\n    cleFederatrice: ").append(toIndentedString(cleFederatrice))
                .append("\n    cleCovotem: ").append(toIndentedString(cleCovotem))
                .append("\n    traitsComplement: ").append(toIndentedString(traitsComplement))
                .append("\n    codeRetour: ").append(toIndentedString(codeRetour))
                .append("\n    codePatient: ").append(toIndentedString(codePatient))
                .append("\n    dateEtat: "), toIndentedString(dateEtat), "\n}");
    }

    /**
     * Replaces the whole list, dropping any items added earlier through addTraitsComplementItem.
     */
    public PatientMobile traitsComplement(List<TraitComplementsProxy> traitsComplement) {
        this.traitsComplement = traitsComplement;
        return this;
    }

    public PatientMobile traitsEtendus(TraitsEtendusMobile traitsEtendus) {
        this.traitsEtendus = traitsEtendus;
        return this;
    }

    public PatientMobile traitsStrict(TraitsStrictsMobile traitsStrict) {
        this.traitsStrict = traitsStrict;
        return this;
    }
}
