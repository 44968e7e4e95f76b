/*
 * Holds ten values as a plain mutable object that Gson maps to and from JSON, with each field
 * bound to the key held in the public constant just above it. Every field starts null. Callers
 * fill it either through the chained methods that return the same object or through void setters,
 * and read it back through getters that may return null. equals, hashCode and toString all cover
 * the same ten fields, so two objects that agree on every field compare equal and hash alike. No
 * method checks or normalises a value.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.coordination.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.Objects;

/**
 * No field is required or checked, so an instance with every field null is valid and equals any
 * other instance that is also entirely null.
 */
public class InfoDebiteurPatientProxy {
  public static final String SERIALIZED_NAME_CODE_CAISSE_GESTIONNAIRE = "codeCaisseGestionnaire";
  @SerializedName(SERIALIZED_NAME_CODE_CAISSE_GESTIONNAIRE)
  private String codeCaisseGestionnaire;

  public static final String SERIALIZED_NAME_CODE_CENTRE_GESTIONNAIRE = "codeCentreGestionnaire";
  @SerializedName(SERIALIZED_NAME_CODE_CENTRE_GESTIONNAIRE)
  private String codeCentreGestionnaire;

  public static final String SERIALIZED_NAME_CODE_QUALITE_BENEFICIAIRE = "codeQualiteBeneficiaire";
  @SerializedName(SERIALIZED_NAME_CODE_QUALITE_BENEFICIAIRE)
  private String codeQualiteBeneficiaire;

  public static final String SERIALIZED_NAME_CODE_REGIME = "codeRegime";
  @SerializedName(SERIALIZED_NAME_CODE_REGIME)
  private String codeRegime;

  /**
   * Because dateNaissance is an OffsetDateTime, equals compares it with OffsetDateTime.equals,
   * which also compares the offset: the same instant written with offset +01:00 and with Z makes
   * two objects unequal.
   */
  public static final String SERIALIZED_NAME_DATE_NAISSANCE = "dateNaissance";
  @SerializedName(SERIALIZED_NAME_DATE_NAISSANCE)
  private OffsetDateTime dateNaissance;

  public static final String SERIALIZED_NAME_NOM = "nom";
  @SerializedName(SERIALIZED_NAME_NOM)
  private String nom;

  public static final String SERIALIZED_NAME_NOM_USAGE = "nomUsage";
  @SerializedName(SERIALIZED_NAME_NOM_USAGE)
  private String nomUsage;

  public static final String SERIALIZED_NAME_NUMERO_CONTRAT = "numeroContrat";
  @SerializedName(SERIALIZED_NAME_NUMERO_CONTRAT)
  private String numeroContrat;

  public static final String SERIALIZED_NAME_PRENOM = "prenom";
  @SerializedName(SERIALIZED_NAME_PRENOM)
  private String prenom;

  public static final String SERIALIZED_NAME_TYPE_DEBITEUR = "typeDebiteur";
  @SerializedName(SERIALIZED_NAME_TYPE_DEBITEUR)
  private String typeDebiteur;

  /**
   * Leaves every field null; a value stays null until a chained method, a setter or Gson assigns
   * it.
   */
  public InfoDebiteurPatientProxy() {
  }

  /**
   * Stores the argument, null included, and returns this so that calls can be chained, for example
   * new InfoDebiteurPatientProxy().nom("A").prenom("B"), which leaves the other eight fields null.
   */
  public InfoDebiteurPatientProxy codeCaisseGestionnaire(String codeCaisseGestionnaire) {
    
    this.codeCaisseGestionnaire = codeCaisseGestionnaire;
    return this;
  }

   /**
   * Get codeCaisseGestionnaire
   * @return codeCaisseGestionnaire
  **/
  @javax.annotation.Nullable
  public String getCodeCaisseGestionnaire() {
    return codeCaisseGestionnaire;
  }


  /**
   * Writes the same field as the chained method above but returns nothing, for code that expects
   * bean-style setters.
   */
  public void setCodeCaisseGestionnaire(String codeCaisseGestionnaire) {
    this.codeCaisseGestionnaire = codeCaisseGestionnaire;
  }


  public InfoDebiteurPatientProxy codeCentreGestionnaire(String codeCentreGestionnaire) {
    
    this.codeCentreGestionnaire = codeCentreGestionnaire;
    return this;
  }

   /**
   * Get codeCentreGestionnaire
   * @return codeCentreGestionnaire
  **/
  @javax.annotation.Nullable
  public String getCodeCentreGestionnaire() {
    return codeCentreGestionnaire;
  }


  public void setCodeCentreGestionnaire(String codeCentreGestionnaire) {
    this.codeCentreGestionnaire = codeCentreGestionnaire;
  }


  public InfoDebiteurPatientProxy codeQualiteBeneficiaire(String codeQualiteBeneficiaire) {
    
    this.codeQualiteBeneficiaire = codeQualiteBeneficiaire;
    return this;
  }

   /**
   * Get codeQualiteBeneficiaire
   * @return codeQualiteBeneficiaire
  **/
  @javax.annotation.Nullable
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
   * Get codeRegime
   * @return codeRegime
  **/
  @javax.annotation.Nullable
  public String getCodeRegime() {
    return codeRegime;
  }


  public void setCodeRegime(String codeRegime) {
    this.codeRegime = codeRegime;
  }


  public InfoDebiteurPatientProxy dateNaissance(OffsetDateTime dateNaissance) {
    
    this.dateNaissance = dateNaissance;
    return this;
  }

   /**
   * Get dateNaissance
   * @return dateNaissance
  **/
  @javax.annotation.Nullable
  public OffsetDateTime getDateNaissance() {
    return dateNaissance;
  }


  public void setDateNaissance(OffsetDateTime dateNaissance) {
    this.dateNaissance = dateNaissance;
  }


  public InfoDebiteurPatientProxy nom(String nom) {
    
    this.nom = nom;
    return this;
  }

   /**
   * Get nom
   * @return nom
  **/
  @javax.annotation.Nullable
  public String getNom() {
    return nom;
  }


  public void setNom(String nom) {
    this.nom = nom;
  }


  public InfoDebiteurPatientProxy nomUsage(String nomUsage) {
    
    this.nomUsage = nomUsage;
    return this;
  }

   /**
   * Get nomUsage
   * @return nomUsage
  **/
  @javax.annotation.Nullable
  public String getNomUsage() {
    return nomUsage;
  }


  public void setNomUsage(String nomUsage) {
    this.nomUsage = nomUsage;
  }


  public InfoDebiteurPatientProxy numeroContrat(String numeroContrat) {
    
    this.numeroContrat = numeroContrat;
    return this;
  }

   /**
   * Get numeroContrat
   * @return numeroContrat
  **/
  @javax.annotation.Nullable
  public String getNumeroContrat() {
    return numeroContrat;
  }


  public void setNumeroContrat(String numeroContrat) {
    this.numeroContrat = numeroContrat;
  }


  public InfoDebiteurPatientProxy prenom(String prenom) {
    
    this.prenom = prenom;
    return this;
  }

   /**
   * Get prenom
   * @return prenom
  **/
  @javax.annotation.Nullable
  public String getPrenom() {
    return prenom;
  }


  public void setPrenom(String prenom) {
    this.prenom = prenom;
  }


  public InfoDebiteurPatientProxy typeDebiteur(String typeDebiteur) {
    
    this.typeDebiteur = typeDebiteur;
    return this;
  }

   /**
   * Get typeDebiteur
   * @return typeDebiteur
  **/
  @javax.annotation.Nullable
  public String getTypeDebiteur() {
    return typeDebiteur;
  }


  public void setTypeDebiteur(String typeDebiteur) {
    this.typeDebiteur = typeDebiteur;
  }


  /**
   * Two objects are equal only when they are of exactly the same runtime class and all ten fields
   * match.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass() rather than instanceof means an instance of a subclass never equals an instance
    // of this class, even when every field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    InfoDebiteurPatientProxy infoDebiteurPatientProxy = (InfoDebiteurPatientProxy) o;
    // Objects.equals treats two nulls as equal and a null against a non-null value as unequal, so
    // a field left unset on both sides does not break equality.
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
    // Hashes the same ten fields that equals compares, which keeps equal objects at equal hash
    // codes; any field added to equals must also be added here.
    return Objects.hash(nom, nomUsage, prenom, dateNaissance, typeDebiteur, numeroContrat, codeQualiteBeneficiaire, codeRegime, codeCaisseGestionnaire, codeCentreGestionnaire);
  }

  @Override
  public String toString() {
    // Writes one line per field, in the same order as equals, as "name: value" indented by four
    // spaces, between a header line and a closing brace.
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
    // A null field is shown as the word null rather than causing a NullPointerException on
    // o.toString().
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each newline in a value's text, so a value printed as "x\ny" comes
    // out as "x\n    y" and lines up under its field.
    return o.toString().replace("\n", "\n    ");
  }

}
