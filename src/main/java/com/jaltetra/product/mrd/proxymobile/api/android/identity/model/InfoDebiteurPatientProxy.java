/*
 * Holds the debtor details attached to a patient (names, birth date, debtor type, contract number
 * and several codes) as a mutable bean that Gson maps to and from JSON through the @SerializedName
 * keys. Each field can be set in three ways: a chaining method that returns this, a void setter,
 * or Gson itself during deserialisation. Getters return the stored reference unchanged, and no
 * method validates or normalises a value. equals, hashCode and toString all read the same ten
 * fields, so any field added later must be added to all three to keep them consistent.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.identity.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Informations débiteur du patient
 */
public class InfoDebiteurPatientProxy   {
  /**
   * Each JSON key is kept in a public constant and reused in the annotation, so other code can
   * refer to the wire name without repeating the literal. Renaming the Java field leaves the JSON
   * key "nom" unchanged.
   */
  public static final String SERIALIZED_NAME_NOM = "nom";
  @SerializedName(SERIALIZED_NAME_NOM)
  private String nom;

  public static final String SERIALIZED_NAME_NOM_USAGE = "nomUsage";
  @SerializedName(SERIALIZED_NAME_NOM_USAGE)
  private String nomUsage;

  public static final String SERIALIZED_NAME_PRENOM = "prenom";
  @SerializedName(SERIALIZED_NAME_PRENOM)
  private String prenom;

  public static final String SERIALIZED_NAME_DATE_NAISSANCE = "dateNaissance";
  @SerializedName(SERIALIZED_NAME_DATE_NAISSANCE)
  private OffsetDateTime dateNaissance;

  public static final String SERIALIZED_NAME_TYPE_DEBITEUR = "typeDebiteur";
  @SerializedName(SERIALIZED_NAME_TYPE_DEBITEUR)
  private String typeDebiteur;

  public static final String SERIALIZED_NAME_NUMERO_CONTRAT = "numeroContrat";
  @SerializedName(SERIALIZED_NAME_NUMERO_CONTRAT)
  private String numeroContrat;

  public static final String SERIALIZED_NAME_CODE_QUALITE_BENEFICIAIRE = "codeQualiteBeneficiaire";
  @SerializedName(SERIALIZED_NAME_CODE_QUALITE_BENEFICIAIRE)
  private String codeQualiteBeneficiaire;

  public static final String SERIALIZED_NAME_CODE_REGIME = "codeRegime";
  @SerializedName(SERIALIZED_NAME_CODE_REGIME)
  private String codeRegime;

  public static final String SERIALIZED_NAME_CODE_CAISSE_GESTIONNAIRE = "codeCaisseGestionnaire";
  @SerializedName(SERIALIZED_NAME_CODE_CAISSE_GESTIONNAIRE)
  private String codeCaisseGestionnaire;

  public static final String SERIALIZED_NAME_CODE_CENTRE_GESTIONNAIRE = "codeCentreGestionnaire";
  @SerializedName(SERIALIZED_NAME_CODE_CENTRE_GESTIONNAIRE)
  private String codeCentreGestionnaire;

  /**
   * Chaining form of the setter: it stores the argument, null included, and returns the same
   * instance, so calls like new InfoDebiteurPatientProxy().nom(a).prenom(b) build one object step
   * by step.
   */
  public InfoDebiteurPatientProxy nom(String nom) {
    this.nom = nom;
    return this;
  }


  /**
   * Nom du patient
   * @return nom
   */
  @Nullable
  public String getNom() {
    return nom;
  }

  /**
   * Same effect as the chaining method above, but returns nothing, in the bean style that
   * setter-based tools expect.
   */
  public void setNom(String nom) {
    this.nom = nom;
  }

  public InfoDebiteurPatientProxy nomUsage(String nomUsage) {
    this.nomUsage = nomUsage;
    return this;
  }


  /**
   * Nom d&#39;usage du patient
   * @return nomUsage
   */
  @Nullable
  public String getNomUsage() {
    return nomUsage;
  }

  public void setNomUsage(String nomUsage) {
    this.nomUsage = nomUsage;
  }

  public InfoDebiteurPatientProxy prenom(String prenom) {
    this.prenom = prenom;
    return this;
  }


  /**
   * Prénom du patient
   * @return prenom
   */
  @Nullable
  public String getPrenom() {
    return prenom;
  }

  public void setPrenom(String prenom) {
    this.prenom = prenom;
  }

  /**
   * The birth date is kept with its UTC offset, so two values for the same moment written with
   * different offsets are stored and compared as different values.
   */
  public InfoDebiteurPatientProxy dateNaissance(OffsetDateTime dateNaissance) {
    this.dateNaissance = dateNaissance;
    return this;
  }


  /**
   * Date de naissance du patient
   * @return dateNaissance
   */
  @Nullable
  public OffsetDateTime getDateNaissance() {
    return dateNaissance;
  }

  public void setDateNaissance(OffsetDateTime dateNaissance) {
    this.dateNaissance = dateNaissance;
  }

  public InfoDebiteurPatientProxy typeDebiteur(String typeDebiteur) {
    this.typeDebiteur = typeDebiteur;
    return this;
  }


  /**
   * Type de débiteur
   * @return typeDebiteur
   */
  @Nullable
  public String getTypeDebiteur() {
    return typeDebiteur;
  }

  public void setTypeDebiteur(String typeDebiteur) {
    this.typeDebiteur = typeDebiteur;
  }

  public InfoDebiteurPatientProxy numeroContrat(String numeroContrat) {
    this.numeroContrat = numeroContrat;
    return this;
  }


  /**
   * Numéro de contrat
   * @return numeroContrat
   */
  @Nullable
  public String getNumeroContrat() {
    return numeroContrat;
  }

  public void setNumeroContrat(String numeroContrat) {
    this.numeroContrat = numeroContrat;
  }

  public InfoDebiteurPatientProxy codeQualiteBeneficiaire(String codeQualiteBeneficiaire) {
    this.codeQualiteBeneficiaire = codeQualiteBeneficiaire;
    return this;
  }


  /**
   * Code de qualité du bénéficiaire
   * @return codeQualiteBeneficiaire
   */
  @Nullable
  public String getCodeQualiteBeneficiaire() {
    return codeQualiteBeneficiaire;
  }

  public void setCodeQualiteBeneficiaire(String codeQualiteBeneficiaire) {
    this.codeQualiteBeneficiaire = codeQualiteBeneficiaire;
  }

  public InfoDebiteurPatientProxy codeRegime(String codeRegime) {
    this.codeRegime = codeRegime;
    return this;
  }


  /**
   * Code du régime
   * @return codeRegime
   */
  @Nullable
  public String getCodeRegime() {
    return codeRegime;
  }

  public void setCodeRegime(String codeRegime) {
    this.codeRegime = codeRegime;
  }

  public InfoDebiteurPatientProxy codeCaisseGestionnaire(String codeCaisseGestionnaire) {
    this.codeCaisseGestionnaire = codeCaisseGestionnaire;
    return this;
  }


  /**
   * Code de la caisse gestionnaire
   * @return codeCaisseGestionnaire
   */
  @Nullable
  public String getCodeCaisseGestionnaire() {
    return codeCaisseGestionnaire;
  }

  public void setCodeCaisseGestionnaire(String codeCaisseGestionnaire) {
    this.codeCaisseGestionnaire = codeCaisseGestionnaire;
  }

  public InfoDebiteurPatientProxy codeCentreGestionnaire(String codeCentreGestionnaire) {
    this.codeCentreGestionnaire = codeCentreGestionnaire;
    return this;
  }


  /**
   * Code du centre gestionnaire
   * @return codeCentreGestionnaire
   */
  @Nullable
  public String getCodeCentreGestionnaire() {
    return codeCentreGestionnaire;
  }

  public void setCodeCentreGestionnaire(String codeCentreGestionnaire) {
    this.codeCentreGestionnaire = codeCentreGestionnaire;
  }

  @Override
  public boolean equals(Object o) {
    // Same reference: equal without comparing any fields.
    if (this == o) {
      return true;
    }
    // Exact class match, not instanceof, so an instance of a subclass is never equal to an
    // instance of this class, and equals stays symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    InfoDebiteurPatientProxy infoDebiteurPatient = (InfoDebiteurPatientProxy) o;
    // Objects.equals treats two nulls as equal, so two freshly created, empty instances are equal.
    // OffsetDateTime.equals compares local time and offset, so 10:00+01:00 and 09:00Z on the same
    // day count as different even though they are the same instant.
    return Objects.equals(this.nom, infoDebiteurPatient.nom) &&
        Objects.equals(this.nomUsage, infoDebiteurPatient.nomUsage) &&
        Objects.equals(this.prenom, infoDebiteurPatient.prenom) &&
        Objects.equals(this.dateNaissance, infoDebiteurPatient.dateNaissance) &&
        Objects.equals(this.typeDebiteur, infoDebiteurPatient.typeDebiteur) &&
        Objects.equals(this.numeroContrat, infoDebiteurPatient.numeroContrat) &&
        Objects.equals(this.codeQualiteBeneficiaire, infoDebiteurPatient.codeQualiteBeneficiaire) &&
        Objects.equals(this.codeRegime, infoDebiteurPatient.codeRegime) &&
        Objects.equals(this.codeCaisseGestionnaire, infoDebiteurPatient.codeCaisseGestionnaire) &&
        Objects.equals(this.codeCentreGestionnaire, infoDebiteurPatient.codeCentreGestionnaire);
  }

  @Override
  public int hashCode() {
    // Hashes the same ten fields that equals compares, with nulls contributing 0, so equal objects
    // always share a hash code. Changing a field after the object is placed in a HashSet or used
    // as a HashMap key leaves it in the wrong bucket.
    return Objects.hash(nom, nomUsage, prenom, dateNaissance, typeDebiteur, numeroContrat, codeQualiteBeneficiaire, codeRegime, codeCaisseGestionnaire, codeCentreGestionnaire);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Produces a multi-line dump with one "name: value" line per field, indented by four spaces,
    // between "class InfoDebiteurPatientProxy {" and "}".
    sb.append("class InfoDebiteurPatientProxy {\n");
    sb.append("    nom: ").append(toIndentedString(nom)).append("\n");
    sb.append("    nomUsage: ").append(toIndentedString(nomUsage)).append("\n");
    sb.append("    prenom: ").append(toIndentedString(prenom)).append("\n");
    sb.append("    dateNaissance: ").append(toIndentedString(dateNaissance)).append("\n");
    sb.append("    typeDebiteur: ").append(toIndentedString(typeDebiteur)).append("\n");
    sb.append("    numeroContrat: ").append(toIndentedString(numeroContrat)).append("\n");
    sb.append("    codeQualiteBeneficiaire: ").append(toIndentedString(codeQualiteBeneficiaire)).append("\n");
    sb.append("    codeRegime: ").append(toIndentedString(codeRegime)).append("\n");
    sb.append("    codeCaisseGestionnaire: ").append(toIndentedString(codeCaisseGestionnaire)).append("\n");
    sb.append("    codeCentreGestionnaire: ").append(toIndentedString(codeCentreGestionnaire)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field is printed as the text null rather than causing a NullPointerException.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each line break so nested multi-line values line up under their
    // field: "a\nb" becomes "a\n    b". The first line stays unindented because it follows the
    // label.
    return o.toString().replace("\n", "\n    ");
  }
}
