/*
 * Holds a set of patient search criteria as a mutable bean that Gson maps to and from JSON, one
 * key per field through the @SerializedName annotations. Callers fill it either with the chained
 * methods, which assign a field and return the same instance, or with the void setters. Both forms
 * write the same field, so the last call wins. No field is required or checked: each may stay
 * null, and each getter hands back whatever was last stored. equals, hashCode and toString all
 * read the same twelve fields, so a field added later has to be added to all three to keep them
 * consistent.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.identity.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * The JSON key for each field comes from the public SERIALIZED_NAME constant above it, not from
 * the Java field name. Renaming a field therefore leaves the wire format unchanged, while editing
 * a constant's string changes the key that is read and written.
 */
public class CritereRechercheProxy {
  public static final String SERIALIZED_NAME_NOM = "nom";
  @SerializedName(value = SERIALIZED_NAME_NOM)
  private String nom;

  public static final String SERIALIZED_NAME_PRENOM = "prenom";
  @SerializedName(value = SERIALIZED_NAME_PRENOM)
  private String prenom;

  /**
   * The birth date is split into three independent Integer parts with no range or calendar check.
   * jourNaissance 31 with moisNaissance 2 is stored as given, and any part may be null while the
   * others are set.
   */
  public static final String SERIALIZED_NAME_JOUR_NAISSANCE = "jourNaissance";
  @SerializedName(value = SERIALIZED_NAME_JOUR_NAISSANCE)
  private Integer jourNaissance;

  public static final String SERIALIZED_NAME_MOIS_NAISSANCE = "moisNaissance";
  @SerializedName(value = SERIALIZED_NAME_MOIS_NAISSANCE)
  private Integer moisNaissance;

  public static final String SERIALIZED_NAME_ANNEE_NAISSANCE = "anneeNaissance";
  @SerializedName(value = SERIALIZED_NAME_ANNEE_NAISSANCE)
  private Integer anneeNaissance;

  public static final String SERIALIZED_NAME_SEXE = "sexe";
  @SerializedName(value = SERIALIZED_NAME_SEXE)
  private String sexe;

  public static final String SERIALIZED_NAME_VILLE_NAISSANCE = "villeNaissance";
  @SerializedName(value = SERIALIZED_NAME_VILLE_NAISSANCE)
  private String villeNaissance;

  /**
   * domaine here is a plain String, unlike the photo requests in this package, which carry a
   * structured DomaineProxy under the same JSON key.
   */
  public static final String SERIALIZED_NAME_ID_PATIENT = "idPatient";
  @SerializedName(value = SERIALIZED_NAME_ID_PATIENT)
  private String idPatient;

  public static final String SERIALIZED_NAME_DOMAINE = "domaine";
  @SerializedName(value = SERIALIZED_NAME_DOMAINE)
  private String domaine;

  public static final String SERIALIZED_NAME_INSC = "insc";
  @SerializedName(value = SERIALIZED_NAME_INSC)
  private String insc;

  public static final String SERIALIZED_NAME_INS = "ins";
  @SerializedName(value = SERIALIZED_NAME_INS)
  private String ins;

  public static final String SERIALIZED_NAME_OID_ORGANISME_AFFECTATION = "oidOrganismeAffectation";
  @SerializedName(value = SERIALIZED_NAME_OID_ORGANISME_AFFECTATION)
  private String oidOrganismeAffectation;

  public CritereRechercheProxy() {
  }

  /**
   * Fluent form of setNom: assigns and returns this, so criteria can be built in one expression
   * such as new CritereRechercheProxy().nom(a).prenom(b). Passing null clears the field.
   */
  public CritereRechercheProxy nom(String nom) {
    this.nom = nom;
    return this;
  }

   /**
   * Get nom
   * @return nom
  **/
  @Nullable

  public String getNom() {
    return nom;
  }


  public void setNom(String nom) {
    this.nom = nom;
  }


  public CritereRechercheProxy prenom(String prenom) {
    this.prenom = prenom;
    return this;
  }

   /**
   * Get prenom
   * @return prenom
  **/
  @Nullable

  public String getPrenom() {
    return prenom;
  }


  public void setPrenom(String prenom) {
    this.prenom = prenom;
  }


  /**
   * Accepts null, which the boxed Integer type allows, so an unknown day can be left unset rather
   * than stored as 0.
   */
  public CritereRechercheProxy jourNaissance(Integer jourNaissance) {
    this.jourNaissance = jourNaissance;
    return this;
  }

   /**
   * Get jourNaissance
   * @return jourNaissance
  **/
  @Nullable

  public Integer getJourNaissance() {
    return jourNaissance;
  }


  public void setJourNaissance(Integer jourNaissance) {
    this.jourNaissance = jourNaissance;
  }


  public CritereRechercheProxy moisNaissance(Integer moisNaissance) {
    this.moisNaissance = moisNaissance;
    return this;
  }

   /**
   * Get moisNaissance
   * @return moisNaissance
  **/
  @Nullable

  public Integer getMoisNaissance() {
    return moisNaissance;
  }


  public void setMoisNaissance(Integer moisNaissance) {
    this.moisNaissance = moisNaissance;
  }


  public CritereRechercheProxy anneeNaissance(Integer anneeNaissance) {
    this.anneeNaissance = anneeNaissance;
    return this;
  }

   /**
   * Get anneeNaissance
   * @return anneeNaissance
  **/
  @Nullable

  public Integer getAnneeNaissance() {
    return anneeNaissance;
  }


  public void setAnneeNaissance(Integer anneeNaissance) {
    this.anneeNaissance = anneeNaissance;
  }


  public CritereRechercheProxy sexe(String sexe) {
    this.sexe = sexe;
    return this;
  }

   /**
   * Get sexe
   * @return sexe
  **/
  @Nullable

  public String getSexe() {
    return sexe;
  }


  public void setSexe(String sexe) {
    this.sexe = sexe;
  }


  public CritereRechercheProxy villeNaissance(String villeNaissance) {
    this.villeNaissance = villeNaissance;
    return this;
  }

   /**
   * Get villeNaissance
   * @return villeNaissance
  **/
  @Nullable

  public String getVilleNaissance() {
    return villeNaissance;
  }


  public void setVilleNaissance(String villeNaissance) {
    this.villeNaissance = villeNaissance;
  }


  public CritereRechercheProxy idPatient(String idPatient) {
    this.idPatient = idPatient;
    return this;
  }

   /**
   * Get idPatient
   * @return idPatient
  **/
  @Nullable

  public String getIdPatient() {
    return idPatient;
  }


  public void setIdPatient(String idPatient) {
    this.idPatient = idPatient;
  }


  public CritereRechercheProxy domaine(String domaine) {
    this.domaine = domaine;
    return this;
  }

   /**
   * Get domaine
   * @return domaine
  **/
  @Nullable

  public String getDomaine() {
    return domaine;
  }


  public void setDomaine(String domaine) {
    this.domaine = domaine;
  }


  public CritereRechercheProxy insc(String insc) {
    this.insc = insc;
    return this;
  }

   /**
   * Get insc
   * @return insc
  **/
  @Nullable

  public String getInsc() {
    return insc;
  }


  public void setInsc(String insc) {
    this.insc = insc;
  }


  public CritereRechercheProxy ins(String ins) {
    this.ins = ins;
    return this;
  }

   /**
   * Get ins
   * @return ins
  **/
  @Nullable

  public String getIns() {
    return ins;
  }


  public void setIns(String ins) {
    this.ins = ins;
  }


  public CritereRechercheProxy oidOrganismeAffectation(String oidOrganismeAffectation) {
    this.oidOrganismeAffectation = oidOrganismeAffectation;
    return this;
  }

   /**
   * Get oidOrganismeAffectation
   * @return oidOrganismeAffectation
  **/
  @Nullable

  public String getOidOrganismeAffectation() {
    return oidOrganismeAffectation;
  }


  public void setOidOrganismeAffectation(String oidOrganismeAffectation) {
    this.oidOrganismeAffectation = oidOrganismeAffectation;
  }


  @Override
  public boolean equals(Object o) {
    // Identity shortcut before comparing all twelve fields.
    if (this == o) {
      return true;
    }
    // Using getClass rather than instanceof means an instance of a subclass never equals an
    // instance of this class, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CritereRechercheProxy critereRechercheProxy = (CritereRechercheProxy) o;
    // Objects.equals treats two nulls as equal, so two freshly constructed criteria objects are
    // equal. The Integer parts compare by value, not by reference.
    return Objects.equals(this.nom, critereRechercheProxy.nom) &&
        Objects.equals(this.prenom, critereRechercheProxy.prenom) &&
        Objects.equals(this.jourNaissance, critereRechercheProxy.jourNaissance) &&
        Objects.equals(this.moisNaissance, critereRechercheProxy.moisNaissance) &&
        Objects.equals(this.anneeNaissance, critereRechercheProxy.anneeNaissance) &&
        Objects.equals(this.sexe, critereRechercheProxy.sexe) &&
        Objects.equals(this.villeNaissance, critereRechercheProxy.villeNaissance) &&
        Objects.equals(this.idPatient, critereRechercheProxy.idPatient) &&
        Objects.equals(this.domaine, critereRechercheProxy.domaine) &&
        Objects.equals(this.insc, critereRechercheProxy.insc) &&
        Objects.equals(this.ins, critereRechercheProxy.ins) &&
        Objects.equals(this.oidOrganismeAffectation, critereRechercheProxy.oidOrganismeAffectation);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, so equal objects give equal hashes. Every field
    // is mutable, so changing one after the object is put in a HashSet or used as a HashMap key
    // leaves it under its old hash, and lookups then miss it.
    return Objects.hash(nom, prenom, jourNaissance, moisNaissance, anneeNaissance, sexe, villeNaissance, idPatient, domaine, insc, ins, oidOrganismeAffectation);
  }

  /**
   * Indents every line after the first of a nested value's text by four spaces so it lines up
   * under its key in toString. A null value prints as the word null instead of throwing.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public String toString() {
    // Builds one four-space-indented line per field between braces. For example, with only sexe
    // set to F, the text is the header line, then nom: null, prenom: null and so on, with sexe: F
    // in its place, and finally a closing brace.
    return "class CritereRechercheProxy {\n" +
            "    nom: " + toIndentedString(nom) + "\n" +
            "    prenom: " + toIndentedString(prenom) + "\n" +
            "    jourNaissance: " + toIndentedString(jourNaissance) + "\n" +
            "    moisNaissance: " + toIndentedString(moisNaissance) + "\n" +
            "    anneeNaissance: " + toIndentedString(anneeNaissance) + "\n" +
            "    sexe: " + toIndentedString(sexe) + "\n" +
            "    villeNaissance: " + toIndentedString(villeNaissance) + "\n" +
            "    idPatient: " + toIndentedString(idPatient) + "\n" +
            "    domaine: " + toIndentedString(domaine) + "\n" +
            "    insc: " + toIndentedString(insc) + "\n" +
            "    ins: " + toIndentedString(ins) + "\n" +
            "    oidOrganismeAffectation: " + toIndentedString(oidOrganismeAffectation) + "\n" +
            "}";
  }
}
