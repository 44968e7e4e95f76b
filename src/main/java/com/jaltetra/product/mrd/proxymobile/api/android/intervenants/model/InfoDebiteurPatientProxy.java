/*
 * Holds debtor information as a plain mutable bean that Gson reads from and writes to JSON, each
 * private field bound to the key in its public SERIALIZED_NAME constant. Every field has a chained
 * setter that returns the same instance, a getter and a void setter, and each of these only reads
 * or writes that one field, with no checks. equals, hashCode and toString cover the same ten
 * fields, so two instances of this class are equal exactly when every field matches, and toString
 * relies on toIndentedString to keep nested values aligned.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Information sur le debiteur
 */
public class InfoDebiteurPatientProxy {
  /**
   * The public constants give the JSON key for each field, so other code can name a key without
   * repeating the literal; the annotation reads the same constant, so changing one changes the
   * wire format.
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
  /**
   * Stored as an OffsetDateTime, so the offset is kept with the date, and two values for the same
   * instant with different offsets are not equal in equals below.
   */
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
   * Leaves every field null and nothing is required before use, which is why each getter is marked
   * Nullable.
   */
  public InfoDebiteurPatientProxy() {
  }

  /**
   * Assigns and returns this so calls can be chained, for example new
   * InfoDebiteurPatientProxy().nom(a).prenom(b); each call overwrites any earlier value of the
   * same field.
   */
  public InfoDebiteurPatientProxy nom(String nom) {

    this.nom = nom;
    return this;
  }

  /**
   * Nom du debiteur
   * @return nom
   **/
  @Nullable
  public String getNom() {
    return nom;
  }


  /**
   * Same effect as the chained form but returns nothing; null is accepted and simply clears the
   * field.
   */
  public void setNom(String nom) {
    this.nom = nom;
  }


  public InfoDebiteurPatientProxy nomUsage(String nomUsage) {

    this.nomUsage = nomUsage;
    return this;
  }

  /**
   * Nom d usage du debiteur
   * @return nomUsage
   **/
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
   * Prenom du debiteur
   * @return prenom
   **/
  @Nullable
  public String getPrenom() {
    return prenom;
  }


  public void setPrenom(String prenom) {
    this.prenom = prenom;
  }


  public InfoDebiteurPatientProxy dateNaissance(OffsetDateTime dateNaissance) {

    this.dateNaissance = dateNaissance;
    return this;
  }

  /**
   * Date de naissance du debiteur
   * @return dateNaissance
   **/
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
   * type de debiteur
   * @return typeDebiteur
   **/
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
   **/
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
   * Code qualité du bénéficiaire
   * @return codeQualiteBeneficiaire
   **/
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
   * Code Regime
   * @return codeRegime
   **/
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
   * Code caisse gestionnaire
   * @return codeCaisseGestionnaire
   **/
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
   * Code centre gestionnaire
   * @return codeCentreGestionnaire
   **/
  @Nullable
  public String getCodeCentreGestionnaire() {
    return codeCentreGestionnaire;
  }


  public void setCodeCentreGestionnaire(String codeCentreGestionnaire) {
    this.codeCentreGestionnaire = codeCentreGestionnaire;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing runtime classes instead of using instanceof means an instance of a subclass is
    // never equal to an instance of this class, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    InfoDebiteurPatientProxy infoDebiteurPatientProxy = (InfoDebiteurPatientProxy) o;
    // Objects.equals treats two nulls as equal, so two freshly built instances compare equal,
    // while a field set to an empty string differs from one left null.
    return Objects.equals(this.nom, infoDebiteurPatientProxy.nom) &&
        Objects.equals(this.nomUsage, infoDebiteurPatientProxy.nomUsage) &&
        Objects.equals(this.prenom, infoDebiteurPatientProxy.prenom) &&
        Objects.equals(this.dateNaissance, infoDebiteurPatientProxy.dateNaissance) &&
        Objects.equals(this.typeDebiteur, infoDebiteurPatientProxy.typeDebiteur) &&
        Objects.equals(this.numeroContrat, infoDebiteurPatientProxy.numeroContrat) &&
        Objects.equals(this.codeQualiteBeneficiaire, infoDebiteurPatientProxy.codeQualiteBeneficiaire) &&
        Objects.equals(this.codeRegime, infoDebiteurPatientProxy.codeRegime) &&
        Objects.equals(this.codeCaisseGestionnaire, infoDebiteurPatientProxy.codeCaisseGestionnaire) &&
        Objects.equals(this.codeCentreGestionnaire, infoDebiteurPatientProxy.codeCentreGestionnaire);
  }

  @Override
  public int hashCode() {
    // Hashes the same ten fields that equals compares, so equal instances get equal hash codes;
    // changing a field after the object is put in a hash-based collection changes its hash.
    return Objects.hash(nom, nomUsage, prenom, dateNaissance, typeDebiteur, numeroContrat, codeQualiteBeneficiaire, codeRegime, codeCaisseGestionnaire, codeCentreGestionnaire);
  }

  @Override
  public String toString() {
    // Builds one line per field, in declaration order, between a class header and a closing brace,
    // with each value passed through toIndentedString.
    StringBuilder sb = new StringBuilder();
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
    // A null field prints as the word null instead of failing on the toString call below.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every line break so a multi-line value stays indented under its field
    // name; for example a value printing as the two lines a and b comes out as a, a newline, four
    // spaces, then b.
    return o.toString().replace("\n", "\n    ");
  }

}
