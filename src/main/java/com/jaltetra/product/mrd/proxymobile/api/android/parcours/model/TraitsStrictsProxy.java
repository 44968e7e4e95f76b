/*
 * Holds a patient's strict identity traits (several first names, three numbered names, principal
 * names, two birth-date fields, birth-state fields, sex and several identifiers) as a mutable bean
 * that Gson maps to and from JSON through the @SerializedName keys. Each field has a fluent method
 * that assigns it and returns this for chaining, a nullable getter, and a plain void setter; the
 * fluent method and the setter write the same field. No method validates or normalises its input,
 * so any value, null included, is stored as given. equals, hashCode and toString each read the
 * same twenty fields, so a new field must be added to all three.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.parcours.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Traits stricts du patient
 */

public class TraitsStrictsProxy {
  /**
   * Each public constant holds the JSON key used in the annotation below it, so renaming the Java
   * field leaves the wire format unchanged, while editing the constant changes the key read and
   * written.
   */
  public static final String SERIALIZED_NAME_PREMIER_AUTRE_PRENOM_ETAT_CIVIL = "premierAutrePrenomEtatCivil";
  /**
   * Gson reads and writes this field under the constant's key; when the JSON lacks the key, the
   * field keeps its default null.
   */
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
   * Its JSON form depends on how the Gson instance in use is set up to handle OffsetDateTime,
   * since the field has no adapter annotation of its own.
   */
  public static final String SERIALIZED_NAME_DATE_NAISSANCE = "dateNaissance";
  @SerializedName(SERIALIZED_NAME_DATE_NAISSANCE)
  private OffsetDateTime dateNaissance;

  /**
   * Nothing in this class keeps this field consistent with dateNaissance: either, both or neither
   * may be set.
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
   * Fluent form of the setter: it stores the value and returns this, so calls chain, e.g. new
   * TraitsStrictsProxy().nomPrincipal("A").sexe("F") leaves both fields set on one instance.
   */
  public TraitsStrictsProxy premierAutrePrenomEtatCivil(String premierAutrePrenomEtatCivil) {

    this.premierAutrePrenomEtatCivil = premierAutrePrenomEtatCivil;
    return this;
  }

   /**
   * premier autre prénom de l&#39;état civil
   * @return premierAutrePrenomEtatCivil
  **/

  @Nullable
  public String getPremierAutrePrenomEtatCivil() {
    // Returns the stored reference as is, which is null when the value was never set or the JSON
    // omitted the key.
    return premierAutrePrenomEtatCivil;
  }


  /**
   * Writes the same field as the fluent method above but returns nothing, for callers or tools
   * that expect a void setter.
   */
  public void setPremierAutrePrenomEtatCivil(String premierAutrePrenomEtatCivil) {
    this.premierAutrePrenomEtatCivil = premierAutrePrenomEtatCivil;
  }


  public TraitsStrictsProxy deuxiemeAutrePrenomEtatCivil(String deuxiemeAutrePrenomEtatCivil) {

    this.deuxiemeAutrePrenomEtatCivil = deuxiemeAutrePrenomEtatCivil;
    return this;
  }

   /**
   * deuxième autre prénom de l&#39;état civil
   * @return deuxiemeAutrePrenomEtatCivil
  **/

  @Nullable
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
   * troisième autre prénom de l&#39;état civil
   * @return troisiemeAutrePrenomEtatCivil
  **/

  @Nullable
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
   * prénom officiel du patient
   * @return prenomOfficiel
  **/

  @Nullable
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
   * prénom réduit du patient
   * @return prenomReduit
  **/

  @Nullable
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
   * prénom d&#39;usage du patient
   * @return prenomUsage
  **/

  @Nullable
  public String getPrenomUsage() {
    return prenomUsage;
  }


  public void setPrenomUsage(String prenomUsage) {
    this.prenomUsage = prenomUsage;
  }


  /**
   * nom1, nom2 and nom3 are independent slots; nothing here links them to nomPrincipal or requires
   * them to be filled in order.
   */
  public TraitsStrictsProxy nom1(String nom1) {

    this.nom1 = nom1;
    return this;
  }

  /**
   * Getters without a description carry the same nullable contract as the documented ones.
   */
  @Nullable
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

  @Nullable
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

  @Nullable
  public String getNom3() {
    return nom3;
  }


  public void setNom3(String nom3) {
    this.nom3 = nom3;
  }


  /**
   * Stores the OffsetDateTime reference without copying; since OffsetDateTime is immutable,
   * sharing it with the caller is harmless.
   */
  public TraitsStrictsProxy dateNaissance(OffsetDateTime dateNaissance) {

    this.dateNaissance = dateNaissance;
    return this;
  }

   /**
   * date de naissance du patient
   * @return dateNaissance
  **/

  @Nullable
  public OffsetDateTime getDateNaissance() {
    return dateNaissance;
  }


  public void setDateNaissance(OffsetDateTime dateNaissance) {
    this.dateNaissance = dateNaissance;
  }


  /**
   * The FixedDate reference is kept as given, so later changes the caller makes to that object
   * show through this getter and affect equals and hashCode.
   */
  public TraitsStrictsProxy fixedDateNaissance(FixedDate fixedDateNaissance) {

    this.fixedDateNaissance = fixedDateNaissance;
    return this;
  }

   /**
   * Get fixedDateNaissance
   * @return fixedDateNaissance
  **/

  @Nullable
  public FixedDate getFixedDateNaissance() {
    return fixedDateNaissance;
  }


  public void setFixedDateNaissance(FixedDate fixedDateNaissance) {
    this.fixedDateNaissance = fixedDateNaissance;
  }


  /**
   * Stored as a plain string with no format check, like every other String field here.
   */
  public TraitsStrictsProxy aqsHebergeur(String aqsHebergeur) {

    this.aqsHebergeur = aqsHebergeur;
    return this;
  }

  @Nullable
  public String getAqsHebergeur() {
    return aqsHebergeur;
  }


  public void setAqsHebergeur(String aqsHebergeur) {
    this.aqsHebergeur = aqsHebergeur;
  }


  /**
   * insC and insA are separate strings; setting one never touches the other.
   */
  public TraitsStrictsProxy insC(String insC) {

    this.insC = insC;
    return this;
  }

  @Nullable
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

  @Nullable
  public String getInsA() {
    return insA;
  }


  public void setInsA(String insA) {
    this.insA = insA;
  }


  /**
   * Like the name fields, this value is only stored; any format rule must be enforced by the
   * caller.
   */
  public TraitsStrictsProxy numeroDeBracelet(String numeroDeBracelet) {

    this.numeroDeBracelet = numeroDeBracelet;
    return this;
  }

   /**
   * numéro de bracelet
   * @return numeroDeBracelet
  **/

  @Nullable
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
   * état du patient à la naissance
   * @return etatNaissance
  **/

  @Nullable
  public String getEtatNaissance() {
    return etatNaissance;
  }


  public void setEtatNaissance(String etatNaissance) {
    this.etatNaissance = etatNaissance;
  }


  public TraitsStrictsProxy sexe(String sexe) {

    this.sexe = sexe;
    return this;
  }

   /**
   * sexe du patient
   * @return sexe
  **/

  @Nullable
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
   * prénom principal du patient
   * @return prenomPrincipal
  **/

  @Nullable
  public String getPrenomPrincipal() {
    return prenomPrincipal;
  }


  public void setPrenomPrincipal(String prenomPrincipal) {
    this.prenomPrincipal = prenomPrincipal;
  }


  /**
   * etatDateNais is a separate string from etatNaissance; each has its own setters, and neither is
   * derived from the other.
   */
  public TraitsStrictsProxy etatDateNais(String etatDateNais) {

    this.etatDateNais = etatDateNais;
    return this;
  }

   /**
   * état de la date de naissance
   * @return etatDateNais
  **/

  @Nullable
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
   * nom principal du patient
   * @return nomPrincipal
  **/

  @Nullable
  public String getNomPrincipal() {
    return nomPrincipal;
  }


  public void setNomPrincipal(String nomPrincipal) {
    this.nomPrincipal = nomPrincipal;
  }


  /**
   * Value equality over all twenty fields, so two objects built separately with the same values
   * compare equal.
   */
  @Override
  public boolean equals(Object o) {
    // Same-reference shortcut: skips the field comparisons when an object is compared with itself.
    if (this == o) {
      return true;
    }
    // getClass rather than instanceof, so an instance of any subclass never equals a plain
    // TraitsStrictsProxy, which keeps the relation symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TraitsStrictsProxy proxyTraitsStricts = (TraitsStrictsProxy) o;
    // Objects.equals treats two nulls as equal, so two fresh instances with nothing set are equal;
    // the chain stops at the first field that differs, and fixedDateNaissance is compared through
    // FixedDate's own equals.
    return Objects.equals(this.premierAutrePrenomEtatCivil, proxyTraitsStricts.premierAutrePrenomEtatCivil) &&
        Objects.equals(this.deuxiemeAutrePrenomEtatCivil, proxyTraitsStricts.deuxiemeAutrePrenomEtatCivil) &&
        Objects.equals(this.troisiemeAutrePrenomEtatCivil, proxyTraitsStricts.troisiemeAutrePrenomEtatCivil) &&
        Objects.equals(this.prenomOfficiel, proxyTraitsStricts.prenomOfficiel) &&
        Objects.equals(this.prenomReduit, proxyTraitsStricts.prenomReduit) &&
        Objects.equals(this.prenomUsage, proxyTraitsStricts.prenomUsage) &&
        Objects.equals(this.nom1, proxyTraitsStricts.nom1) &&
        Objects.equals(this.nom2, proxyTraitsStricts.nom2) &&
        Objects.equals(this.nom3, proxyTraitsStricts.nom3) &&
        Objects.equals(this.dateNaissance, proxyTraitsStricts.dateNaissance) &&
        Objects.equals(this.fixedDateNaissance, proxyTraitsStricts.fixedDateNaissance) &&
        Objects.equals(this.aqsHebergeur, proxyTraitsStricts.aqsHebergeur) &&
        Objects.equals(this.insC, proxyTraitsStricts.insC) &&
        Objects.equals(this.insA, proxyTraitsStricts.insA) &&
        Objects.equals(this.numeroDeBracelet, proxyTraitsStricts.numeroDeBracelet) &&
        Objects.equals(this.etatNaissance, proxyTraitsStricts.etatNaissance) &&
        Objects.equals(this.sexe, proxyTraitsStricts.sexe) &&
        Objects.equals(this.prenomPrincipal, proxyTraitsStricts.prenomPrincipal) &&
        Objects.equals(this.etatDateNais, proxyTraitsStricts.etatDateNais) &&
        Objects.equals(this.nomPrincipal, proxyTraitsStricts.nomPrincipal);
  }

  /**
   * Must hash exactly the fields equals compares, so equal objects always get equal hash codes.
   */
  @Override
  public int hashCode() {
    // Objects.hash hashes a null field as 0; since every field is mutable, changing one after the
    // object is placed in a HashSet or used as a HashMap key changes its hash and the collection
    // can no longer find it.
    return Objects.hash(premierAutrePrenomEtatCivil, deuxiemeAutrePrenomEtatCivil, troisiemeAutrePrenomEtatCivil, prenomOfficiel, prenomReduit, prenomUsage, nom1, nom2, nom3, dateNaissance, fixedDateNaissance, aqsHebergeur, insC, insA, numeroDeBracelet, etatNaissance, sexe, prenomPrincipal, etatDateNais, nomPrincipal);
  }

  /**
   * Builds a multi-line dump, one field per line, each prefixed by four spaces, with a closing
   * brace on its own line; every field is printed, nulls included.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TraitsStrictsProxy {\n");
    // Each value passes through toIndentedString, so a nested multi-line value such as
    // fixedDateNaissance stays indented under its field name.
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
    // The closing brace has no trailing newline, so when this string is nested in another dump,
    // toIndentedString indents every line but the first.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the literal null rather than throwing on the toString call below.
    if (o == null) {
      return "null";
    }
    // Inserts four spaces after every newline so continuation lines line up under the field: for
    // example "a\nb" becomes "a\n    b", while the first line stays as is because the caller
    // already wrote the field's prefix.
    return o.toString().replace("\n", "\n    ");
  }

}
