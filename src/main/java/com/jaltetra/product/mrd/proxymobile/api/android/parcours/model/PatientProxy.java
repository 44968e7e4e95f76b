/*
 * Holds one patient record as Gson-mapped fields, each tied to a JSON key through a public name
 * constant and @SerializedName. The record can be filled by Gson through the no-argument
 * constructor, by chained fluent setters that return this, or by void bean setters; getters hand
 * back the stored references unchanged. List fields start as null and are only created on the
 * first add…Item call. Every field takes part in equals, hashCode and toString, and toString
 * indents nested values through toIndentedString.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.parcours.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class PatientProxy {
  /**
   * Each key constant is public so other code can name the JSON key without repeating the literal,
   * and the annotation below reads the same constant, so changing the string renames the key on
   * the wire for both directions of Gson mapping.
   */
  public static final String SERIALIZED_NAME_ALERTES = "alertes";
  /**
   * Null until Gson finds the key, a setter assigns it, or addAlertesItem creates it.
   */
  @SerializedName(SERIALIZED_NAME_ALERTES)
  private List<AlerteProxy> alertes;

  public static final String SERIALIZED_NAME_PATHOLOGIES = "pathologies";
  @SerializedName(SERIALIZED_NAME_PATHOLOGIES)
  private List<PathologieProxy> pathologies;

  /**
   * Boxed Long so that a record without this key is distinguishable from one whose value is 0.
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

  /**
   * This and the following ClePatientProxy fields share one type but map to distinct JSON keys, so
   * a value read from one key is never copied into another by this class.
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
   * Unlike the single-key fields above, this key carries a JSON array, filled element by element
   * through addCleDomaineAutresItem or replaced whole.
   */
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
   * Boxed Integer, so a missing value stays null instead of reading as 0.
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
   * Boxed Boolean with three states: true, false, or null when the key was absent or never set.
   */
  public static final String SERIALIZED_NAME_IS_VALIDATE_BY_PATIENT = "isValidateByPatient";
  @SerializedName(SERIALIZED_NAME_IS_VALIDATE_BY_PATIENT)
  private Boolean isValidateByPatient;

  /**
   * Leaves every field null; Gson can build the object through this constructor and then assign
   * fields directly.
   */
  public PatientProxy() {
  }

  /**
   * Creates the list on first use, then appends; for example, two calls on a fresh object leave a
   * new ArrayList of size 2 in the order of the calls. Null items and repeated items are appended
   * as given, and the object is returned for chaining.
   */
  public PatientProxy addAlertesItem(AlerteProxy alertesItem) {
    // Without this check the add below would throw NullPointerException whenever the list was
    // never set or the JSON lacked the key.
    if (this.alertes == null) {
      this.alertes = new ArrayList<>();
    }
    // If a list was supplied earlier through alertes or setAlertes, the item is appended to that
    // same caller-owned list object, so the caller sees the change too.
    this.alertes.add(alertesItem);
    return this;
  }

  /**
   * Same lazy creation as addAlertesItem, applied to cleDomaineAutres.
   */
  public PatientProxy addCleDomaineAutresItem(ClePatientProxy cleDomaineAutresItem) {
    if (this.cleDomaineAutres == null) {
      this.cleDomaineAutres = new ArrayList<>();
    }
    this.cleDomaineAutres.add(cleDomaineAutresItem);
    return this;
  }

  public PatientProxy addParcoursItem(ParcoursProxy parcoursItem) {
    if (this.parcours == null) {
      this.parcours = new ArrayList<>();
    }
    this.parcours.add(parcoursItem);
    return this;
  }

  public PatientProxy addPathologiesItem(PathologieProxy pathologiesItem) {
    if (this.pathologies == null) {
      this.pathologies = new ArrayList<>();
    }
    this.pathologies.add(pathologiesItem);
    return this;
  }

  /**
   * Same lazy creation as addAlertesItem, applied to patientLinkKeys.
   */
  public PatientProxy addPatientLinkKeysItem(ClePatientProxy patientLinkKeysItem) {
    if (this.patientLinkKeys == null) {
      this.patientLinkKeys = new ArrayList<>();
    }
    this.patientLinkKeys.add(patientLinkKeysItem);
    return this;
  }

  public PatientProxy addTraitsComplementItem(TraitComplementsProxy traitsComplementItem) {
    if (this.traitsComplement == null) {
      this.traitsComplement = new ArrayList<>();
    }
    this.traitsComplement.add(traitsComplementItem);
    return this;
  }

  /**
   * Replaces the whole list by reference, so items added earlier through addAlertesItem are
   * discarded, and passing null resets the field so the next add starts a new list.
   */
  public PatientProxy alertes(List<AlerteProxy> alertes) {
    this.alertes = alertes;
    return this;
  }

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
   * Compares field by field with Objects.equals, so two nulls match and lists match only when they
   * hold equal elements in the same order.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass rather than instanceof means an instance of any subclass never equals a plain
    // PatientProxy, which keeps the relation symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PatientProxy patient = (PatientProxy) o;
    // A null list and an empty list are not equal: a fresh object differs from one built with
    // alertes(new ArrayList<>()), even though neither holds any alert.
    return Objects.equals(this.alertes, patient.alertes)
        && Objects.equals(this.pathologies, patient.pathologies)
        && Objects.equals(this.idInterne, patient.idInterne)
        && Objects.equals(this.traitsStrict, patient.traitsStrict)
        && Objects.equals(this.traitsEtendus, patient.traitsEtendus)
        && Objects.equals(this.identifiantsAlternatifs, patient.identifiantsAlternatifs)
        && Objects.equals(this.traitsIdentiteAutres, patient.traitsIdentiteAutres)
        && Objects.equals(this.confidentialite, patient.confidentialite)
        && Objects.equals(this.parcours, patient.parcours)
        && Objects.equals(this.cleDomainePatient, patient.cleDomainePatient)
        && Objects.equals(this.cleDomaineDCR, patient.cleDomaineDCR)
        && Objects.equals(this.cleDomaineIdeoCM, patient.cleDomaineIdeoCM)
        && Objects.equals(this.cleFederatrice, patient.cleFederatrice)
        && Objects.equals(this.cleCovotem, patient.cleCovotem)
        && Objects.equals(this.cleDomaineIPPLocale, patient.cleDomaineIPPLocale)
        && Objects.equals(this.cleDomaineAutres, patient.cleDomaineAutres)
        && Objects.equals(this.patientLocalKey, patient.patientLocalKey)
        && Objects.equals(this.patientLinkKeys, patient.patientLinkKeys)
        && Objects.equals(this.traitsComplement, patient.traitsComplement)
        && Objects.equals(this.codeRetour, patient.codeRetour)
        && Objects.equals(this.codePatient, patient.codePatient)
        && Objects.equals(this.dateEtat, patient.dateEtat)
        && Objects.equals(this.etatIdentite, patient.etatIdentite)
        && Objects.equals(this.isValidateByPatient, patient.isValidateByPatient);
  }

  public PatientProxy etatIdentite(String etatIdentite) {
    this.etatIdentite = etatIdentite;
    return this;
  }

  /**
   * Returns the stored list itself, not a copy, so changes a caller makes to it change this object
   * and its equals and hashCode results.
   */
  @Nullable
  public List<AlerteProxy> getAlertes() {
    return alertes;
  }

  @Nullable
  public ClePatientProxy getCleCovotem() {
    return cleCovotem;
  }

  @Nullable
  public List<ClePatientProxy> getCleDomaineAutres() {
    return cleDomaineAutres;
  }

  @Nullable
  public ClePatientProxy getCleDomaineDCR() {
    return cleDomaineDCR;
  }

  @Nullable
  public ClePatientProxy getCleDomaineIPPLocale() {
    return cleDomaineIPPLocale;
  }

  @Nullable
  public ClePatientProxy getCleDomaineIdeoCM() {
    return cleDomaineIdeoCM;
  }

  @Nullable
  public ClePatientProxy getCleDomainePatient() {
    return cleDomainePatient;
  }

  @Nullable
  public ClePatientProxy getCleFederatrice() {
    return cleFederatrice;
  }

  @Nullable
  public String getCodePatient() {
    return codePatient;
  }

  @Nullable
  public Integer getCodeRetour() {
    return codeRetour;
  }

  @Nullable
  public ConfidentialiteProxy getConfidentialite() {
    return confidentialite;
  }

  /**
   * Returns the boxed value; unboxing a null result into a long throws NullPointerException.
   */
  @Nullable
  public Long getDateEtat() {
    return dateEtat;
  }

  @Nullable
  public String getEtatIdentite() {
    return etatIdentite;
  }

  @Nullable
  public Long getIdInterne() {
    return idInterne;
  }

  @Nullable
  public IdentifiantsAlternatifsProxy getIdentifiantsAlternatifs() {
    return identifiantsAlternatifs;
  }

  @Nullable
  public List<ParcoursProxy> getParcours() {
    return parcours;
  }

  @Nullable
  public List<PathologieProxy> getPathologies() {
    return pathologies;
  }

  @Nullable
  public List<ClePatientProxy> getPatientLinkKeys() {
    return patientLinkKeys;
  }

  @Nullable
  public ClePatientProxy getPatientLocalKey() {
    return patientLocalKey;
  }

  @Nullable
  public List<TraitComplementsProxy> getTraitsComplement() {
    return traitsComplement;
  }

  @Nullable
  public TraitsEtendusProxy getTraitsEtendus() {
    return traitsEtendus;
  }

  @Nullable
  public TraitsIdentiteAutresProxy getTraitsIdentiteAutres() {
    return traitsIdentiteAutres;
  }

  @Nullable
  public TraitsStrictsProxy getTraitsStrict() {
    return traitsStrict;
  }

  /**
   * Hashes the same fields that equals compares, keeping the two consistent; because every field
   * is mutable, changing one after the object is placed in a hash-based collection leaves it under
   * its old bucket.
   */
  @Override
  public int hashCode() {
    return Objects.hash(alertes, pathologies, idInterne, traitsStrict, traitsEtendus, identifiantsAlternatifs, traitsIdentiteAutres, confidentialite, parcours, cleDomainePatient, cleDomaineDCR, cleDomaineIdeoCM, cleFederatrice, cleCovotem, cleDomaineIPPLocale, cleDomaineAutres, patientLocalKey, patientLinkKeys, traitsComplement, codeRetour, codePatient, dateEtat, etatIdentite, isValidateByPatient);
  }

  public PatientProxy idInterne(Long idInterne) {
    this.idInterne = idInterne;
    return this;
  }

  public PatientProxy identifiantsAlternatifs(IdentifiantsAlternatifsProxy identifiantsAlternatifs) {
    this.identifiantsAlternatifs = identifiantsAlternatifs;
    return this;
  }

  /**
   * Returns the boxed Boolean as stored, so a caller writing if (p.isIsValidateByPatient()) gets a
   * NullPointerException when the value is null.
   */
  @Nullable
  public Boolean isIsValidateByPatient() {
    return isValidateByPatient;
  }

  /**
   * Fluent counterpart of setIsValidateByPatient; it stores null as given, without turning it into
   * false.
   */
  public PatientProxy isValidateByPatient(Boolean isValidateByPatient) {
    this.isValidateByPatient = isValidateByPatient;
    return this;
  }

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
   * Void form of alertes(List); both assign the reference directly, so the two styles can be mixed
   * freely on one object.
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

  /**
   * Stores the caller's list itself, so later add calls on this object mutate it.
   */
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
   * Writes one line per field in declaration order, each value passed through toIndentedString so
   * that multi-line nested output stays aligned under its field name.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // The opening line of this text has no indentation; only the field lines and nested content
    // are indented.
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
    sb.append("}");
    return sb.toString();
  }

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
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Null fields print as the word null instead of raising NullPointerException on toString.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four more spaces; for example, a nested "class X {\n
    // a: 1\n}" becomes "class X {\n        a: 1\n    }", which places its closing brace level with
    // the enclosing field name.
    return o.toString().replace("\n", "\n    ");
  }
}
