/*
 * Carries the identity and coverage details of a patient's debtor as a Gson-mapped object of ten
 * independent fields, each keyed in JSON by its @SerializedName value. Values are set through void
 * setters or chainable methods of the same name that return this, and read back unchanged through
 * getters that may return null. equals and hashCode both use all ten fields, so instances compare
 * by value and can serve as keys while left unmodified. toString lists the fields in a fixed
 * order, starting with the names and ending with the codes, which differs from their declaration
 * order.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.parcours.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.Objects;

import javax.annotation.Nullable;

public class InfoDebiteurPatientProxy {
  /**
   * Key constant matching the annotation on the next line; code that builds or reads JSON by hand
   * can use it instead of repeating the literal.
   */
  public static final String SERIALIZED_NAME_CODE_CAISSE_GESTIONNAIRE = "codeCaisseGestionnaire";
  @SerializedName("codeCaisseGestionnaire")
  private String codeCaisseGestionnaire;

  public static final String SERIALIZED_NAME_CODE_CENTRE_GESTIONNAIRE = "codeCentreGestionnaire";
  @SerializedName("codeCentreGestionnaire")
  private String codeCentreGestionnaire;

  public static final String SERIALIZED_NAME_CODE_QUALITE_BENEFICIAIRE = "codeQualiteBeneficiaire";
  @SerializedName("codeQualiteBeneficiaire")
  private String codeQualiteBeneficiaire;

  public static final String SERIALIZED_NAME_CODE_REGIME = "codeRegime";
  @SerializedName("codeRegime")
  private String codeRegime;

  public static final String SERIALIZED_NAME_DATE_NAISSANCE = "dateNaissance";
  /**
   * The birth date is kept as an OffsetDateTime, so it carries a time and an offset besides the
   * day, and two values for the same instant with different offsets are not equal.
   */
  @SerializedName("dateNaissance")
  private OffsetDateTime dateNaissance;

  public static final String SERIALIZED_NAME_NOM = "nom";
  @SerializedName("nom")
  private String nom;

  public static final String SERIALIZED_NAME_NOM_USAGE = "nomUsage";
  @SerializedName("nomUsage")
  private String nomUsage;

  public static final String SERIALIZED_NAME_NUMERO_CONTRAT = "numeroContrat";
  @SerializedName("numeroContrat")
  private String numeroContrat;

  public static final String SERIALIZED_NAME_PRENOM = "prenom";
  @SerializedName("prenom")
  private String prenom;

  public static final String SERIALIZED_NAME_TYPE_DEBITEUR = "typeDebiteur";
  @SerializedName("typeDebiteur")
  private String typeDebiteur;

  /**
   * Chainable form of setCodeCaisseGestionnaire: it assigns the field and returns this, so several
   * fields can be set in one expression.
   */
  public InfoDebiteurPatientProxy codeCaisseGestionnaire(String codeCaisseGestionnaire) {
    this.codeCaisseGestionnaire = codeCaisseGestionnaire;
    return this;
  }

  public InfoDebiteurPatientProxy codeCentreGestionnaire(String codeCentreGestionnaire) {
    this.codeCentreGestionnaire = codeCentreGestionnaire;
    return this;
  }

  public InfoDebiteurPatientProxy codeQualiteBeneficiaire(String codeQualiteBeneficiaire) {
    this.codeQualiteBeneficiaire = codeQualiteBeneficiaire;
    return this;
  }

  public InfoDebiteurPatientProxy codeRegime(String codeRegime) {
    this.codeRegime = codeRegime;
    return this;
  }

  public InfoDebiteurPatientProxy dateNaissance(OffsetDateTime dateNaissance) {
    this.dateNaissance = dateNaissance;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Returns false for null and for any other class, subclasses included, before the cast below
    // can fail.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    InfoDebiteurPatientProxy infoDebiteurPatientProxy = (InfoDebiteurPatientProxy) o;
    // Compares all ten fields with Objects.equals, which accepts nulls on either side; the
    // comparison stops at the first differing field.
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

  /**
   * Get codeCaisseGestionnaire
   * @return codeCaisseGestionnaire
   **/
  @Nullable
  public String getCodeCaisseGestionnaire() {
    return codeCaisseGestionnaire;
  }

  /**
   * Get codeCentreGestionnaire
   * @return codeCentreGestionnaire
   **/
  @Nullable
  public String getCodeCentreGestionnaire() {
    return codeCentreGestionnaire;
  }

  /**
   * Get codeQualiteBeneficiaire
   * @return codeQualiteBeneficiaire
   **/
  @Nullable
  public String getCodeQualiteBeneficiaire() {
    return codeQualiteBeneficiaire;
  }

  /**
   * Get codeRegime
   * @return codeRegime
   **/
  @Nullable
  public String getCodeRegime() {
    return codeRegime;
  }

  /**
   * Get dateNaissance
   * @return dateNaissance
   **/
  @Nullable
  public OffsetDateTime getDateNaissance() {
    return dateNaissance;
  }

  /**
   * Get nom
   * @return nom
   **/
  @Nullable
  public String getNom() {
    return nom;
  }

  /**
   * Get nomUsage
   * @return nomUsage
   **/
  @Nullable
  public String getNomUsage() {
    return nomUsage;
  }

  /**
   * Get numeroContrat
   * @return numeroContrat
   **/
  @Nullable
  public String getNumeroContrat() {
    return numeroContrat;
  }

  /**
   * Get prenom
   * @return prenom
   **/
  @Nullable
  public String getPrenom() {
    return prenom;
  }

  /**
   * Get typeDebiteur
   * @return typeDebiteur
   **/
  @Nullable
  public String getTypeDebiteur() {
    return typeDebiteur;
  }

  @Override
  public int hashCode() {
    // Uses the same ten fields as equals, in the same order, so objects that are equal always hash
    // alike; any field added to one method must be added to the other.
    return Objects.hash(nom, nomUsage, prenom, dateNaissance, typeDebiteur, numeroContrat, codeQualiteBeneficiaire, codeRegime, codeCaisseGestionnaire, codeCentreGestionnaire);
  }

  public InfoDebiteurPatientProxy nom(String nom) {
    this.nom = nom;
    return this;
  }

  public InfoDebiteurPatientProxy nomUsage(String nomUsage) {
    this.nomUsage = nomUsage;
    return this;
  }

  public InfoDebiteurPatientProxy numeroContrat(String numeroContrat) {
    this.numeroContrat = numeroContrat;
    return this;
  }

  public InfoDebiteurPatientProxy prenom(String prenom) {
    this.prenom = prenom;
    return this;
  }

  /**
   * Void setter; unlike the chainable methods it returns nothing, so it cannot start a chain.
   */
  public void setCodeCaisseGestionnaire(String codeCaisseGestionnaire) {
    this.codeCaisseGestionnaire = codeCaisseGestionnaire;
  }

  public void setCodeCentreGestionnaire(String codeCentreGestionnaire) {
    this.codeCentreGestionnaire = codeCentreGestionnaire;
  }

  public void setCodeQualiteBeneficiaire(String codeQualiteBeneficiaire) {
    this.codeQualiteBeneficiaire = codeQualiteBeneficiaire;
  }

  public void setCodeRegime(String codeRegime) {
    this.codeRegime = codeRegime;
  }

  public void setDateNaissance(OffsetDateTime dateNaissance) {
    this.dateNaissance = dateNaissance;
  }

  public void setNom(String nom) {
    this.nom = nom;
  }

  public void setNomUsage(String nomUsage) {
    this.nomUsage = nomUsage;
  }

  public void setNumeroContrat(String numeroContrat) {
    this.numeroContrat = numeroContrat;
  }

  public void setPrenom(String prenom) {
    this.prenom = prenom;
  }

  public void setTypeDebiteur(String typeDebiteur) {
    this.typeDebiteur = typeDebiteur;
  }

  @Override
  public String toString() {
    // Builds one line per field under a "class InfoDebiteurPatientProxy {" header, such as "
    // nom: null" for an unset name, and closes with "}".
    StringBuilder sb = new StringBuilder();
    sb.append("class InfoDebiteurPatientProxy {\n");
    // Field order here follows equals and hashCode, not the declaration order above.
    sb.append("    nom: ").append(toIndentedString(nom)).append("\n");
    sb.append("    nomUsage: ").append(toIndentedString(nomUsage)).append("\n");
    sb.append("    prenom: ").append(toIndentedString(prenom)).append("\n");
    // dateNaissance prints in the ISO-8601 form of OffsetDateTime.toString, offset included.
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
    // Null becomes the text "null", so an unset field prints instead of throwing.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces; for example "x\ny" is printed as "x\n
    // y", which keeps a nested block aligned under its label.
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Chainable form of setTypeDebiteur, behaving like the other fluent methods although it is
   * declared after toString.
   */
  public InfoDebiteurPatientProxy typeDebiteur(String typeDebiteur) {
    this.typeDebiteur = typeDebiteur;
    return this;
  }

}
