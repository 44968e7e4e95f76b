/*
 * Holds one patient record as a plain mutable data object that Gson can read from and write to
 * JSON, each private field being bound to a JSON key through @SerializedName and a public constant
 * holding that key. Every field can be filled by a fluent method named after the field that stores
 * the value and returns this so calls chain, or by a conventional setter; the six list fields also
 * get an addXItem method that creates an ArrayList on first use. Getters hand back the stored
 * reference, so lists passed in or out are shared with the caller rather than copied. equals,
 * hashCode and toString walk the same 24 fields in the same order, and toString nests child
 * objects through toIndentedString.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.entourage.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class PatientProxy {
  /**
   * The constant and the annotation below share one string, so the JSON key is written once and
   * changing the constant changes the wire name; the Java field name plays no part in the mapping
   * while the annotation is present.
   */
  public static final String SERIALIZED_NAME_ALERTES = "alertes";
  @SerializedName(SERIALIZED_NAME_ALERTES)
  private List<AlerteProxy> alertes;

  public static final String SERIALIZED_NAME_PATHOLOGIES = "pathologies";
  @SerializedName(SERIALIZED_NAME_PATHOLOGIES)
  private List<PathologieProxy> pathologies;

  /**
   * A Long wrapper rather than a long, so an absent key stays null and can be told apart from an
   * explicit 0.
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
  private List<ParcoursProxy> parcours;

  public static final String SERIALIZED_NAME_CLE_DOMAINE_PATIENT = "cleDomainePatient";
  @SerializedName(SERIALIZED_NAME_CLE_DOMAINE_PATIENT)
  private ClePatientProxy cleDomainePatient;

  /**
   * The constant name splits the letters with underscores, but the JSON key is the string value
   * cleDomaineDCR; match payloads against the value, not the constant name.
   */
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
  private List<ClePatientProxy> cleDomaineAutres;

  public static final String SERIALIZED_NAME_PATIENT_LOCAL_KEY = "patientLocalKey";
  @SerializedName(SERIALIZED_NAME_PATIENT_LOCAL_KEY)
  private ClePatientProxy patientLocalKey;

  public static final String SERIALIZED_NAME_PATIENT_LINK_KEYS = "patientLinkKeys";
  @SerializedName(SERIALIZED_NAME_PATIENT_LINK_KEYS)
  private List<ClePatientProxy> patientLinkKeys;

  public static final String SERIALIZED_NAME_TRAITS_COMPLEMENT = "traitsComplement";
  @SerializedName(SERIALIZED_NAME_TRAITS_COMPLEMENT)
  private List<TraitComplementsProxy> traitsComplement;

  /**
   * Integer rather than int, so a response without this key leaves it null instead of 0.
   */
  public static final String SERIALIZED_NAME_CODE_RETOUR = "codeRetour";
  @SerializedName(SERIALIZED_NAME_CODE_RETOUR)
  private Integer codeRetour;

  public static final String SERIALIZED_NAME_CODE_PATIENT = "codePatient";
  @SerializedName(SERIALIZED_NAME_CODE_PATIENT)
  private String codePatient;

  /**
   * Boxed like idInterne, so a missing date reads back as null rather than 0.
   */
  public static final String SERIALIZED_NAME_DATE_ETAT = "dateEtat";
  @SerializedName(SERIALIZED_NAME_DATE_ETAT)
  private Long dateEtat;

  public static final String SERIALIZED_NAME_ETAT_IDENTITE = "etatIdentite";
  @SerializedName(SERIALIZED_NAME_ETAT_IDENTITE)
  private String etatIdentite;

  /**
   * The JSON key keeps the "is" prefix, so payloads must use isValidateByPatient exactly, not
   * validateByPatient.
   */
  public static final String SERIALIZED_NAME_IS_VALIDATE_BY_PATIENT = "isValidateByPatient";
  @SerializedName(SERIALIZED_NAME_IS_VALIDATE_BY_PATIENT)
  private Boolean isValidateByPatient;

  /**
   * Replaces the whole list with the given reference, discarding anything built up by
   * addAlertesItem; passing null clears the field, and the list is stored as is, so later changes
   * the caller makes to it show up here.
   */
  public PatientProxy alertes(List<AlerteProxy> alertes) {
    this.alertes = alertes;
    return this;
  }

  /**
   * Creates the list lazily, so calling this on a fresh object works without a prior set: two
   * calls with a then b leave [a, b] in call order. If the field already holds a list set from
   * outside, the item is appended to that list, and an unmodifiable one makes add throw
   * UnsupportedOperationException.
   */
  public PatientProxy addAlertesItem(AlerteProxy alertesItem) {
    if (this.alertes == null) {
      this.alertes = new ArrayList<>();
    }
    // ArrayList accepts null and duplicate items, so neither is rejected here; adding the same
    // alert twice stores it twice.
    this.alertes.add(alertesItem);
    return this;
  }

  /**
   * Get alertes
   * @return alertes
   */
  
  @Nullable
  public List<AlerteProxy> getAlertes() {
    // Returns the live list, not a copy; adding to or removing from it changes this object and
    // therefore its equals and hashCode results.
    return alertes;
  }

  /**
   * Same effect as the fluent alertes method but returns nothing, which suits code that expects
   * bean-style setters.
   */
  public void setAlertes(List<AlerteProxy> alertes) {
    this.alertes = alertes;
  }


  public PatientProxy pathologies(List<PathologieProxy> pathologies) {
    this.pathologies = pathologies;
    return this;
  }

  /**
   * Follows the same lazy-create pattern as addAlertesItem; the list exists only after the first
   * add or after a non-null set.
   */
  public PatientProxy addPathologiesItem(PathologieProxy pathologiesItem) {
    if (this.pathologies == null) {
      this.pathologies = new ArrayList<>();
    }
    this.pathologies.add(pathologiesItem);
    return this;
  }

  /**
   * tableau représentant un ensemble de pathologie
   * @return pathologies
   */
  
  @Nullable
  public List<PathologieProxy> getPathologies() {
    return pathologies;
  }

  public void setPathologies(List<PathologieProxy> pathologies) {
    this.pathologies = pathologies;
  }


  /**
   * Stores the boxed value directly; passing null resets the identifier to the same state as a
   * missing JSON key.
   */
  public PatientProxy idInterne(Long idInterne) {
    this.idInterne = idInterne;
    return this;
  }

  /**
   * identifiant interne du patient
   * @return idInterne
   */
  
  @Nullable
  public Long getIdInterne() {
    return idInterne;
  }

  public void setIdInterne(Long idInterne) {
    this.idInterne = idInterne;
  }


  public PatientProxy traitsStrict(TraitsStrictsProxy traitsStrict) {
    this.traitsStrict = traitsStrict;
    return this;
  }

  /**
   * Get traitsStrict
   * @return traitsStrict
   */
  
  @Nullable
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
   * @return traitsEtendus
   */
  
  @Nullable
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
   * @return identifiantsAlternatifs
   */
  
  @Nullable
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
   * @return traitsIdentiteAutres
   */
  
  @Nullable
  public TraitsIdentiteAutresProxy getTraitsIdentiteAutres() {
    return traitsIdentiteAutres;
  }

  public void setTraitsIdentiteAutres(TraitsIdentiteAutresProxy traitsIdentiteAutres) {
    this.traitsIdentiteAutres = traitsIdentiteAutres;
  }


  public PatientProxy confidentialite(ConfidentialiteProxy confidentialite) {
    this.confidentialite = confidentialite;
    return this;
  }

  /**
   * Get confidentialite
   * @return confidentialite
   */
  
  @Nullable
  public ConfidentialiteProxy getConfidentialite() {
    return confidentialite;
  }

  public void setConfidentialite(ConfidentialiteProxy confidentialite) {
    this.confidentialite = confidentialite;
  }


  public PatientProxy parcours(List<ParcoursProxy> parcours) {
    this.parcours = parcours;
    return this;
  }

  /**
   * Lazily creates the parcours list on first add, exactly as the other addXItem methods do, and
   * keeps items in insertion order.
   */
  public PatientProxy addParcoursItem(ParcoursProxy parcoursItem) {
    if (this.parcours == null) {
      this.parcours = new ArrayList<>();
    }
    this.parcours.add(parcoursItem);
    return this;
  }

  /**
   * tableau représentant un ensemble de parcours
   * @return parcours
   */
  
  @Nullable
  public List<ParcoursProxy> getParcours() {
    return parcours;
  }

  public void setParcours(List<ParcoursProxy> parcours) {
    this.parcours = parcours;
  }


  public PatientProxy cleDomainePatient(ClePatientProxy cleDomainePatient) {
    this.cleDomainePatient = cleDomainePatient;
    return this;
  }

  /**
   * Get cleDomainePatient
   * @return cleDomainePatient
   */
  
  @Nullable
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
   * @return cleDomaineDCR
   */
  
  @Nullable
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
   * @return cleDomaineIdeoCM
   */
  
  @Nullable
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
   * @return cleFederatrice
   */
  
  @Nullable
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
   * @return cleCovotem
   */
  
  @Nullable
  public ClePatientProxy getCleCovotem() {
    return cleCovotem;
  }

  public void setCleCovotem(ClePatientProxy cleCovotem) {
    this.cleCovotem = cleCovotem;
  }


  /**
   * Like the other single key fields, this holds one ClePatientProxy reference; several such
   * fields share that type, so assigning to the wrong one is not caught by the compiler.
   */
  public PatientProxy cleDomaineIPPLocale(ClePatientProxy cleDomaineIPPLocale) {
    this.cleDomaineIPPLocale = cleDomaineIPPLocale;
    return this;
  }

  /**
   * Get cleDomaineIPPLocale
   * @return cleDomaineIPPLocale
   */
  
  @Nullable
  public ClePatientProxy getCleDomaineIPPLocale() {
    return cleDomaineIPPLocale;
  }

  public void setCleDomaineIPPLocale(ClePatientProxy cleDomaineIPPLocale) {
    this.cleDomaineIPPLocale = cleDomaineIPPLocale;
  }


  public PatientProxy cleDomaineAutres(List<ClePatientProxy> cleDomaineAutres) {
    this.cleDomaineAutres = cleDomaineAutres;
    return this;
  }

  /**
   * Appends to a list that may also have been set wholesale through cleDomaineAutres; duplicates
   * are kept because nothing checks for an existing equal key.
   */
  public PatientProxy addCleDomaineAutresItem(ClePatientProxy cleDomaineAutresItem) {
    if (this.cleDomaineAutres == null) {
      this.cleDomaineAutres = new ArrayList<>();
    }
    this.cleDomaineAutres.add(cleDomaineAutresItem);
    return this;
  }

  /**
   * la liste des cles patient située dans un tableau
   * @return cleDomaineAutres
   */
  
  @Nullable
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
   * @return patientLocalKey
   */
  
  @Nullable
  public ClePatientProxy getPatientLocalKey() {
    return patientLocalKey;
  }

  public void setPatientLocalKey(ClePatientProxy patientLocalKey) {
    this.patientLocalKey = patientLocalKey;
  }


  public PatientProxy patientLinkKeys(List<ClePatientProxy> patientLinkKeys) {
    this.patientLinkKeys = patientLinkKeys;
    return this;
  }

  /**
   * patientLinkKeys holds several keys while patientLocalKey holds one, although both use
   * ClePatientProxy; this adds to the list only.
   */
  public PatientProxy addPatientLinkKeysItem(ClePatientProxy patientLinkKeysItem) {
    if (this.patientLinkKeys == null) {
      this.patientLinkKeys = new ArrayList<>();
    }
    this.patientLinkKeys.add(patientLinkKeysItem);
    return this;
  }

  /**
   * liste des cles patient
   * @return patientLinkKeys
   */
  
  @Nullable
  public List<ClePatientProxy> getPatientLinkKeys() {
    return patientLinkKeys;
  }

  public void setPatientLinkKeys(List<ClePatientProxy> patientLinkKeys) {
    this.patientLinkKeys = patientLinkKeys;
  }


  public PatientProxy traitsComplement(List<TraitComplementsProxy> traitsComplement) {
    this.traitsComplement = traitsComplement;
    return this;
  }

  /**
   * Same lazy creation as the other list fields; the item type is TraitComplementsProxy while the
   * field name is traitsComplement.
   */
  public PatientProxy addTraitsComplementItem(TraitComplementsProxy traitsComplementItem) {
    if (this.traitsComplement == null) {
      this.traitsComplement = new ArrayList<>();
    }
    this.traitsComplement.add(traitsComplementItem);
    return this;
  }

  /**
   * liste des traits complements
   * @return traitsComplement
   */
  
  @Nullable
  public List<TraitComplementsProxy> getTraitsComplement() {
    return traitsComplement;
  }

  public void setTraitsComplement(List<TraitComplementsProxy> traitsComplement) {
    this.traitsComplement = traitsComplement;
  }


  /**
   * The value is boxed; code reading it back through getCodeRetour into an int will throw
   * NullPointerException when the key was absent, so compare with Objects.equals or check for null
   * first.
   */
  public PatientProxy codeRetour(Integer codeRetour) {
    this.codeRetour = codeRetour;
    return this;
  }

  /**
   * code de retour de l&#x27;opération
   * @return codeRetour
   */
  
  @Nullable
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
   * code de patient
   * @return codePatient
   */
  
  @Nullable
  public String getCodePatient() {
    return codePatient;
  }

  public void setCodePatient(String codePatient) {
    this.codePatient = codePatient;
  }


  public PatientProxy dateEtat(Long dateEtat) {
    this.dateEtat = dateEtat;
    return this;
  }

  /**
   * la date de l&#x27;etat du patient
   * @return dateEtat
   */
  
  @Nullable
  public Long getDateEtat() {
    return dateEtat;
  }

  public void setDateEtat(Long dateEtat) {
    this.dateEtat = dateEtat;
  }


  public PatientProxy etatIdentite(String etatIdentite) {
    this.etatIdentite = etatIdentite;
    return this;
  }

  /**
   * Get etatIdentite
   * @return etatIdentite
   */
  
  @Nullable
  public String getEtatIdentite() {
    return etatIdentite;
  }

  public void setEtatIdentite(String etatIdentite) {
    this.etatIdentite = etatIdentite;
  }


  /**
   * Gson binds through the field, not through accessors, so the method names here, including the
   * getter's doubled prefix, do not affect the JSON key.
   */
  public PatientProxy isValidateByPatient(Boolean isValidateByPatient) {
    this.isValidateByPatient = isValidateByPatient;
    return this;
  }

  /**
   * boolean de la validation du patient
   * @return isValidateByPatient
   */
  
  @Nullable
  public Boolean isIsValidateByPatient() {
    // Returns a Boolean that may be null; using it directly in an if condition unboxes it and
    // throws NullPointerException, so Boolean.TRUE.equals(value) is the null-tolerant test.
    return isValidateByPatient;
  }

  public void setIsValidateByPatient(Boolean isValidateByPatient) {
    this.isValidateByPatient = isValidateByPatient;
  }


  @Override
  public boolean equals(Object o) {
    // Identity check first, so comparing an object with itself skips the 24 field comparisons.
    if (this == o) {
      return true;
    }
    // getClass comparison rather than instanceof means an instance of any subclass never equals a
    // PatientProxy, which keeps the relation symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PatientProxy patient = (PatientProxy) o;
    // Each field is compared with Objects.equals, so two nulls match but a null list and an empty
    // list do not; list comparison is also order-sensitive, so [a, b] and [b, a] make the objects
    // unequal. Nested proxies compare by their own equals.
    return Objects.equals(this.alertes, patient.alertes) &&
        Objects.equals(this.pathologies, patient.pathologies) &&
        Objects.equals(this.idInterne, patient.idInterne) &&
        Objects.equals(this.traitsStrict, patient.traitsStrict) &&
        Objects.equals(this.traitsEtendus, patient.traitsEtendus) &&
        Objects.equals(this.identifiantsAlternatifs, patient.identifiantsAlternatifs) &&
        Objects.equals(this.traitsIdentiteAutres, patient.traitsIdentiteAutres) &&
        Objects.equals(this.confidentialite, patient.confidentialite) &&
        Objects.equals(this.parcours, patient.parcours) &&
        Objects.equals(this.cleDomainePatient, patient.cleDomainePatient) &&
        Objects.equals(this.cleDomaineDCR, patient.cleDomaineDCR) &&
        Objects.equals(this.cleDomaineIdeoCM, patient.cleDomaineIdeoCM) &&
        Objects.equals(this.cleFederatrice, patient.cleFederatrice) &&
        Objects.equals(this.cleCovotem, patient.cleCovotem) &&
        Objects.equals(this.cleDomaineIPPLocale, patient.cleDomaineIPPLocale) &&
        Objects.equals(this.cleDomaineAutres, patient.cleDomaineAutres) &&
        Objects.equals(this.patientLocalKey, patient.patientLocalKey) &&
        Objects.equals(this.patientLinkKeys, patient.patientLinkKeys) &&
        Objects.equals(this.traitsComplement, patient.traitsComplement) &&
        Objects.equals(this.codeRetour, patient.codeRetour) &&
        Objects.equals(this.codePatient, patient.codePatient) &&
        Objects.equals(this.dateEtat, patient.dateEtat) &&
        Objects.equals(this.etatIdentite, patient.etatIdentite) &&
        Objects.equals(this.isValidateByPatient, patient.isValidateByPatient);
  }

  @Override
  public int hashCode() {
    // Hashes the same 24 fields that equals compares, so equal objects get equal hashes; because
    // every field is mutable, changing one while the object is a HashMap key or HashSet member
    // makes later lookups miss it.
    return Objects.hash(alertes, pathologies, idInterne, traitsStrict, traitsEtendus, identifiantsAlternatifs, traitsIdentiteAutres, confidentialite, parcours, cleDomainePatient, cleDomaineDCR, cleDomaineIdeoCM, cleFederatrice, cleCovotem, cleDomaineIPPLocale, cleDomaineAutres, patientLocalKey, patientLinkKeys, traitsComplement, codeRetour, codePatient, dateEtat, etatIdentite, isValidateByPatient);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Produces a multi-line dump: the header line, then one line per field as four spaces, the
    // name, a colon and the value, then a closing brace on its own line.
    sb.append("class PatientProxy {\n");
    // Each value passes through toIndentedString so a nested object's own lines are pushed one
    // level right; a null field prints as the text null.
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
    // The closing brace has no trailing newline, so when this string is nested in a parent's
    // toString the parent's indentation and newline follow directly.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Returning the text null keeps toString from throwing on unset fields, which in a fresh
    // instance means all 24.
    if (o == null) {
      return "null";
    }
    // Only newlines are shifted, so the first line stays beside its label: a nested value printing
    // "a\nb" becomes "a\n    b", lining b up under the field entries at the next depth.
    return o.toString().replace("\n", "\n    ");
  }

}
