/*
 * Holds twenty nullable values as a mutable object that Gson maps to JSON, using the key named by
 * each SERIALIZED_NAME constant. Eighteen of the values are strings; the other two are an
 * OffsetDateTime and a FixedDate. Each property has three methods: a fluent method that assigns
 * the value and returns this for chaining, a getter, and a void setter. None of them validates,
 * trims or normalizes its input, so null or empty strings are stored exactly as given. equals and
 * hashCode both cover all twenty fields, and toString prints them one per line through
 * toIndentedString.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.Objects;

/**
 * TraitsStrictsProxy
 */
public class TraitsStrictsProxy {
  public static final String SERIALIZED_NAME_PREMIER_AUTRE_PRENOM_ETAT_CIVIL = "premierAutrePrenomEtatCivil";
  @SerializedName(SERIALIZED_NAME_PREMIER_AUTRE_PRENOM_ETAT_CIVIL)
  private String premierAutrePrenomEtatCivil;

  public static final String SERIALIZED_NAME_DEUXIEME_AUTRE_PRENOM_ETAT_CIVIL = "deuxiemeAutrePrenomEtatCivil";
  @SerializedName(SERIALIZED_NAME_DEUXIEME_AUTRE_PRENOM_ETAT_CIVIL)
  private String deuxiemeAutrePrenomEtatCivil;

  public static final String SERIALIZED_NAME_TROISIEME_AUTRE_PRENOM_ETAT_CIVIL = "troisiemeAutrePrenomEtatCivil";
  @SerializedName(SERIALIZED_NAME_TROISIEME_AUTRE_PRENOM_ETAT_CIVIL)
  private String troisiemeAutrePrenomEtatCivil;

  public static final String SERIALIZED_NAME_PRENOM_OFFICIEL = "prenomOfficiel";
  @SerializedName(SERIALIZED_NAME_PRENOM_OFFICIEL)
  private String prenomOfficiel;

  public static final String SERIALIZED_NAME_PRENOM_REDUIT = "prenomReduit";
  @SerializedName(SERIALIZED_NAME_PRENOM_REDUIT)
  private String prenomReduit;

  public static final String SERIALIZED_NAME_PRENOM_USAGE = "prenomUsage";
  @SerializedName(SERIALIZED_NAME_PRENOM_USAGE)
  private String prenomUsage;

  /**
   * The surnames are stored as three independent slots, nom1 to nom3. The class does not require
   * them to be filled in order, so nom3 may hold a value while nom1 is null.
   */
  public static final String SERIALIZED_NAME_NOM1 = "nom1";
  @SerializedName(SERIALIZED_NAME_NOM1)
  private String nom1;

  public static final String SERIALIZED_NAME_NOM2 = "nom2";
  @SerializedName(SERIALIZED_NAME_NOM2)
  private String nom2;

  public static final String SERIALIZED_NAME_NOM3 = "nom3";
  @SerializedName(SERIALIZED_NAME_NOM3)
  private String nom3;

  /**
   * This birth date keeps its local date-time together with its offset. It sits beside
   * fixedDateNaissance below, and no code in this class links or reconciles the two.
   */
  public static final String SERIALIZED_NAME_DATE_NAISSANCE = "dateNaissance";
  @SerializedName(SERIALIZED_NAME_DATE_NAISSANCE)
  private OffsetDateTime dateNaissance;

  /**
   * Typed as FixedDate, whose structure is defined elsewhere. Here it is only stored, compared
   * through its own equals, hashed and printed through its own toString.
   */
  public static final String SERIALIZED_NAME_FIXED_DATE_NAISSANCE = "fixedDateNaissance";
  @SerializedName(SERIALIZED_NAME_FIXED_DATE_NAISSANCE)
  private FixedDate fixedDateNaissance;

  public static final String SERIALIZED_NAME_AQS_HEBERGEUR = "aqsHebergeur";
  @SerializedName(SERIALIZED_NAME_AQS_HEBERGEUR)
  private String aqsHebergeur;

  public static final String SERIALIZED_NAME_INS_C = "insC";
  @SerializedName(SERIALIZED_NAME_INS_C)
  private String insC;

  public static final String SERIALIZED_NAME_INS_A = "insA";
  @SerializedName(SERIALIZED_NAME_INS_A)
  private String insA;

  public static final String SERIALIZED_NAME_NUMERO_DE_BRACELET = "numeroDeBracelet";
  @SerializedName(SERIALIZED_NAME_NUMERO_DE_BRACELET)
  private String numeroDeBracelet;

  public static final String SERIALIZED_NAME_ETAT_NAISSANCE = "etatNaissance";
  @SerializedName(SERIALIZED_NAME_ETAT_NAISSANCE)
  private String etatNaissance;

  public static final String SERIALIZED_NAME_SEXE = "sexe";
  @SerializedName(SERIALIZED_NAME_SEXE)
  private String sexe;

  public static final String SERIALIZED_NAME_PRENOM_PRINCIPAL = "prenomPrincipal";
  @SerializedName(SERIALIZED_NAME_PRENOM_PRINCIPAL)
  private String prenomPrincipal;

  public static final String SERIALIZED_NAME_ETAT_DATE_NAIS = "etatDateNais";
  @SerializedName(SERIALIZED_NAME_ETAT_DATE_NAIS)
  private String etatDateNais;

  public static final String SERIALIZED_NAME_NOM_PRINCIPAL = "nomPrincipal";
  @SerializedName(SERIALIZED_NAME_NOM_PRINCIPAL)
  private String nomPrincipal;

  /**
   * Assigns and returns this, so calls chain, for example new
   * TraitsStrictsProxy().nom1("A").prenomUsage("B"). Every property below repeats this shape.
   */
  public TraitsStrictsProxy premierAutrePrenomEtatCivil(String premierAutrePrenomEtatCivil) {
    this.premierAutrePrenomEtatCivil = premierAutrePrenomEtatCivil;
    return this;
  }

  /**
   * Second prénom d\&#39;état civil
   * @return premierAutrePrenomEtatCivil
  **/

  @javax.annotation.Nullable
  public String getPremierAutrePrenomEtatCivil() {
    // Returns the stored reference itself. The result is null when the property was never set or
    // was set to null, as the @Nullable annotation signals.
    return premierAutrePrenomEtatCivil;
  }


  /**
   * A JavaBean-style setter that writes the same field as the fluent method above. Mixing the two
   * styles is fine: whichever call runs last determines the value.
   */
  public void setPremierAutrePrenomEtatCivil(String premierAutrePrenomEtatCivil) {
    this.premierAutrePrenomEtatCivil = premierAutrePrenomEtatCivil;
  }


  public TraitsStrictsProxy deuxiemeAutrePrenomEtatCivil(String deuxiemeAutrePrenomEtatCivil) {
    this.deuxiemeAutrePrenomEtatCivil = deuxiemeAutrePrenomEtatCivil;
    return this;
  }

  /**
   * troisième prénom d\&#39;état civil
   * @return deuxiemeAutrePrenomEtatCivil
  **/

  @javax.annotation.Nullable
  public String getDeuxiemeAutrePrenomEtatCivil() {
    return deuxiemeAutrePrenomEtatCivil;
  }


  public void setDeuxiemeAutrePrenomEtatCivil(String deuxiemeAutrePrenomEtatCivil) {
    this.deuxiemeAutrePrenomEtatCivil = deuxiemeAutrePrenomEtatCivil;
  }


  public TraitsStrictsProxy troisiemeAutrePrenomEtatCivil(String troisiemeAutrePrenomEtatCivil) {
    this.troisiemeAutrePrenomEtatCivil = troisiemeAutrePrenomEtatCivil;
    return this;
  }

  /**
   * quatrième prénom d\&#39;état civil
   * @return troisiemeAutrePrenomEtatCivil
  **/

  @javax.annotation.Nullable
  public String getTroisiemeAutrePrenomEtatCivil() {
    return troisiemeAutrePrenomEtatCivil;
  }


  public void setTroisiemeAutrePrenomEtatCivil(String troisiemeAutrePrenomEtatCivil) {
    this.troisiemeAutrePrenomEtatCivil = troisiemeAutrePrenomEtatCivil;
  }


  public TraitsStrictsProxy prenomOfficiel(String prenomOfficiel) {
    this.prenomOfficiel = prenomOfficiel;
    return this;
  }

  /**
   * prénom officiel
   * @return prenomOfficiel
  **/

  @javax.annotation.Nullable
  public String getPrenomOfficiel() {
    return prenomOfficiel;
  }


  public void setPrenomOfficiel(String prenomOfficiel) {
    this.prenomOfficiel = prenomOfficiel;
  }


  public TraitsStrictsProxy prenomReduit(String prenomReduit) {
    this.prenomReduit = prenomReduit;
    return this;
  }

  /**
   * prénom abrégé
   * @return prenomReduit
  **/

  @javax.annotation.Nullable
  public String getPrenomReduit() {
    return prenomReduit;
  }


  public void setPrenomReduit(String prenomReduit) {
    this.prenomReduit = prenomReduit;
  }


  public TraitsStrictsProxy prenomUsage(String prenomUsage) {
    this.prenomUsage = prenomUsage;
    return this;
  }

  /**
   * prénom d&#39;usage
   * @return prenomUsage
  **/

  @javax.annotation.Nullable
  public String getPrenomUsage() {
    return prenomUsage;
  }


  public void setPrenomUsage(String prenomUsage) {
    this.prenomUsage = prenomUsage;
  }


  public TraitsStrictsProxy nom1(String nom1) {
    this.nom1 = nom1;
    return this;
  }

  /**
   * 1er nom
   * @return nom1
  **/

  @javax.annotation.Nullable
  public String getNom1() {
    return nom1;
  }


  public void setNom1(String nom1) {
    this.nom1 = nom1;
  }


  public TraitsStrictsProxy nom2(String nom2) {
    this.nom2 = nom2;
    return this;
  }

  /**
   * 2e nom
   * @return nom2
  **/

  @javax.annotation.Nullable
  public String getNom2() {
    return nom2;
  }


  public void setNom2(String nom2) {
    this.nom2 = nom2;
  }


  public TraitsStrictsProxy nom3(String nom3) {
    this.nom3 = nom3;
    return this;
  }

  /**
   * 3e nom
   * @return nom3
  **/

  @javax.annotation.Nullable
  public String getNom3() {
    return nom3;
  }


  public void setNom3(String nom3) {
    this.nom3 = nom3;
  }


  /**
   * Stores the OffsetDateTime as given. Its offset is kept and later matters to equals.
   */
  public TraitsStrictsProxy dateNaissance(OffsetDateTime dateNaissance) {
    this.dateNaissance = dateNaissance;
    return this;
  }

  /**
   * Date de naissance
   * @return dateNaissance
  **/

  @javax.annotation.Nullable
  public OffsetDateTime getDateNaissance() {
    return dateNaissance;
  }


  public void setDateNaissance(OffsetDateTime dateNaissance) {
    this.dateNaissance = dateNaissance;
  }


  /**
   * Stores the FixedDate reference without copying it, so later changes made through that
   * reference are visible here.
   */
  public TraitsStrictsProxy fixedDateNaissance(FixedDate fixedDateNaissance) {
    this.fixedDateNaissance = fixedDateNaissance;
    return this;
  }

  /**
   * Get fixedDateNaissance
   * @return fixedDateNaissance
  **/

  @javax.annotation.Nullable
  public FixedDate getFixedDateNaissance() {
    return fixedDateNaissance;
  }


  public void setFixedDateNaissance(FixedDate fixedDateNaissance) {
    this.fixedDateNaissance = fixedDateNaissance;
  }


  public TraitsStrictsProxy aqsHebergeur(String aqsHebergeur) {
    this.aqsHebergeur = aqsHebergeur;
    return this;
  }

  /**
   * aqsHebergeur
   * @return aqsHebergeur
  **/

  @javax.annotation.Nullable
  public String getAqsHebergeur() {
    return aqsHebergeur;
  }


  public void setAqsHebergeur(String aqsHebergeur) {
    this.aqsHebergeur = aqsHebergeur;
  }


  /**
   * Both insC and insA are opaque strings to this class. No format or length is checked before
   * they are stored.
   */
  public TraitsStrictsProxy insC(String insC) {
    this.insC = insC;
    return this;
  }

  /**
   * INSC
   * @return insC
  **/

  @javax.annotation.Nullable
  public String getInsC() {
    return insC;
  }


  public void setInsC(String insC) {
    this.insC = insC;
  }


  public TraitsStrictsProxy insA(String insA) {
    this.insA = insA;
    return this;
  }

  /**
   * INSA
   * @return insA
  **/

  @javax.annotation.Nullable
  public String getInsA() {
    return insA;
  }


  public void setInsA(String insA) {
    this.insA = insA;
  }


  public TraitsStrictsProxy numeroDeBracelet(String numeroDeBracelet) {
    this.numeroDeBracelet = numeroDeBracelet;
    return this;
  }

  /**
   * numéro de bracelet
   * @return numeroDeBracelet
  **/

  @javax.annotation.Nullable
  public String getNumeroDeBracelet() {
    return numeroDeBracelet;
  }


  public void setNumeroDeBracelet(String numeroDeBracelet) {
    this.numeroDeBracelet = numeroDeBracelet;
  }


  public TraitsStrictsProxy etatNaissance(String etatNaissance) {
    this.etatNaissance = etatNaissance;
    return this;
  }

  /**
   * Get etatNaissance
   * @return etatNaissance
  **/

  @javax.annotation.Nullable
  public String getEtatNaissance() {
    return etatNaissance;
  }


  public void setEtatNaissance(String etatNaissance) {
    this.etatNaissance = etatNaissance;
  }


  /**
   * sexe is a free string rather than an enum, so any value, including an empty string, is
   * accepted and compared literally.
   */
  public TraitsStrictsProxy sexe(String sexe) {
    this.sexe = sexe;
    return this;
  }

  /**
   * Sexe
   * @return sexe
  **/

  @javax.annotation.Nullable
  public String getSexe() {
    return sexe;
  }


  public void setSexe(String sexe) {
    this.sexe = sexe;
  }


  public TraitsStrictsProxy prenomPrincipal(String prenomPrincipal) {
    this.prenomPrincipal = prenomPrincipal;
    return this;
  }

  /**
   * prénom principal
   * @return prenomPrincipal
  **/

  @javax.annotation.Nullable
  public String getPrenomPrincipal() {
    return prenomPrincipal;
  }


  public void setPrenomPrincipal(String prenomPrincipal) {
    this.prenomPrincipal = prenomPrincipal;
  }


  public TraitsStrictsProxy etatDateNais(String etatDateNais) {
    this.etatDateNais = etatDateNais;
    return this;
  }

  /**
   * Get etatDateNais
   * @return etatDateNais
  **/

  @javax.annotation.Nullable
  public String getEtatDateNais() {
    return etatDateNais;
  }


  public void setEtatDateNais(String etatDateNais) {
    this.etatDateNais = etatDateNais;
  }


  public TraitsStrictsProxy nomPrincipal(String nomPrincipal) {
    this.nomPrincipal = nomPrincipal;
    return this;
  }

  /**
   * nom principal
   * @return nomPrincipal
  **/

  @javax.annotation.Nullable
  public String getNomPrincipal() {
    return nomPrincipal;
  }


  public void setNomPrincipal(String nomPrincipal) {
    this.nomPrincipal = nomPrincipal;
  }




  /**
   * Identity short-circuits the comparison first. The getClass comparison, rather than instanceof,
   * means a subclass instance is never equal to a plain TraitsStrictsProxy, which keeps equals
   * symmetric.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TraitsStrictsProxy traitsStrictsProxy = (TraitsStrictsProxy) o;
    // Objects.equals treats two nulls as equal and never dereferences a null field, and the &&
    // chain stops at the first field that differs. String comparison is case-sensitive, so "Nom"
    // and "nom" differ. OffsetDateTime.equals also compares offsets: 10:00Z and 11:00+01:00 denote
    // the same instant but make two objects unequal.
    return Objects.equals(this.premierAutrePrenomEtatCivil, traitsStrictsProxy.premierAutrePrenomEtatCivil) &&
        Objects.equals(this.deuxiemeAutrePrenomEtatCivil, traitsStrictsProxy.deuxiemeAutrePrenomEtatCivil) &&
        Objects.equals(this.troisiemeAutrePrenomEtatCivil, traitsStrictsProxy.troisiemeAutrePrenomEtatCivil) &&
        Objects.equals(this.prenomOfficiel, traitsStrictsProxy.prenomOfficiel) &&
        Objects.equals(this.prenomReduit, traitsStrictsProxy.prenomReduit) &&
        Objects.equals(this.prenomUsage, traitsStrictsProxy.prenomUsage) &&
        Objects.equals(this.nom1, traitsStrictsProxy.nom1) &&
        Objects.equals(this.nom2, traitsStrictsProxy.nom2) &&
        Objects.equals(this.nom3, traitsStrictsProxy.nom3) &&
        Objects.equals(this.dateNaissance, traitsStrictsProxy.dateNaissance) &&
        Objects.equals(this.fixedDateNaissance, traitsStrictsProxy.fixedDateNaissance) &&
        Objects.equals(this.aqsHebergeur, traitsStrictsProxy.aqsHebergeur) &&
        Objects.equals(this.insC, traitsStrictsProxy.insC) &&
        Objects.equals(this.insA, traitsStrictsProxy.insA) &&
        Objects.equals(this.numeroDeBracelet, traitsStrictsProxy.numeroDeBracelet) &&
        Objects.equals(this.etatNaissance, traitsStrictsProxy.etatNaissance) &&
        Objects.equals(this.sexe, traitsStrictsProxy.sexe) &&
        Objects.equals(this.prenomPrincipal, traitsStrictsProxy.prenomPrincipal) &&
        Objects.equals(this.etatDateNais, traitsStrictsProxy.etatDateNais) &&
        Objects.equals(this.nomPrincipal, traitsStrictsProxy.nomPrincipal);
  }

  @Override
  public int hashCode() {
    // Hashes the same twenty fields as equals, so equal objects always produce equal hashes.
    // Objects.hash boxes the fields into an array and counts a null field as 0. Any field added to
    // equals must also be added here, or hash-based collections will misbehave.
    return Objects.hash(premierAutrePrenomEtatCivil, deuxiemeAutrePrenomEtatCivil, troisiemeAutrePrenomEtatCivil, prenomOfficiel, prenomReduit, prenomUsage, nom1, nom2, nom3, dateNaissance, fixedDateNaissance, aqsHebergeur, insC, insA, numeroDeBracelet, etatNaissance, sexe, prenomPrincipal, etatDateNais, nomPrincipal);
  }

  @Override
  public String toString() {
    // Builds a multi-line dump that opens with the class name, prints four-space-indented "name:
    // value" lines, and closes with a brace. Every field is printed as stored, including the
    // identifier strings.
    StringBuilder sb = new StringBuilder();
    sb.append("class TraitsStrictsProxy {\n");
    // Each value passes through toIndentedString. A null field therefore prints as the text null,
    // and a nested object's line breaks are re-indented under this block.
    sb.append("    premierAutrePrenomEtatCivil: ").append(toIndentedString(premierAutrePrenomEtatCivil)).append("\n");
    sb.append("    deuxiemeAutrePrenomEtatCivil: ").append(toIndentedString(deuxiemeAutrePrenomEtatCivil)).append("\n");
    sb.append("    troisiemeAutrePrenomEtatCivil: ").append(toIndentedString(troisiemeAutrePrenomEtatCivil)).append("\n");
    sb.append("    prenomOfficiel: ").append(toIndentedString(prenomOfficiel)).append("\n");
    sb.append("    prenomReduit: ").append(toIndentedString(prenomReduit)).append("\n");
    sb.append("    prenomUsage: ").append(toIndentedString(prenomUsage)).append("\n");
    sb.append("    nom1: ").append(toIndentedString(nom1)).append("\n");
    sb.append("    nom2: ").append(toIndentedString(nom2)).append("\n");
    sb.append("    nom3: ").append(toIndentedString(nom3)).append("\n");
    sb.append("    dateNaissance: ").append(toIndentedString(dateNaissance)).append("\n");
    // The FixedDate contribution depends on that type's own toString. Any newlines it returns gain
    // four spaces of indentation.
    sb.append("    fixedDateNaissance: ").append(toIndentedString(fixedDateNaissance)).append("\n");
    sb.append("    aqsHebergeur: ").append(toIndentedString(aqsHebergeur)).append("\n");
    sb.append("    insC: ").append(toIndentedString(insC)).append("\n");
    sb.append("    insA: ").append(toIndentedString(insA)).append("\n");
    sb.append("    numeroDeBracelet: ").append(toIndentedString(numeroDeBracelet)).append("\n");
    sb.append("    etatNaissance: ").append(toIndentedString(etatNaissance)).append("\n");
    sb.append("    sexe: ").append(toIndentedString(sexe)).append("\n");
    sb.append("    prenomPrincipal: ").append(toIndentedString(prenomPrincipal)).append("\n");
    sb.append("    etatDateNais: ").append(toIndentedString(etatDateNais)).append("\n");
    sb.append("    nomPrincipal: ").append(toIndentedString(nomPrincipal)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Returning the literal text "null" avoids a NullPointerException from calling toString on a
    // missing value.
    if (o == null) {
      return "null";
    }
    // Each newline becomes a newline plus four spaces, so a nested dump lines up one level deeper.
    // For example, "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }". The first
    // line is not indented because the caller has already placed it after the field label.
    return o.toString().replace("\n", "\n    ");
  }

}
