/*
 * Holds a patient's identity traits as a plain mutable data object whose twenty private fields are
 * mapped to JSON keys by Gson's SerializedName annotation. Each key is spelled by a public
 * constant placed just above its field. Every field has three accessors: a fluent method that
 * assigns and returns this so calls can be chained, a getter marked Nullable, and a void setter,
 * and none of them validate or transform the value. Two birth-date fields, dateNaissance of type
 * OffsetDateTime and fixedDateNaissance of type FixedDate, are independent of each other. equals
 * and hashCode both read all twenty fields, and toString prints them in declaration order through
 * a helper that indents nested multi-line values.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.identity.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * No constructor is declared, so the implicit no-argument one leaves every field null until it is
 * assigned; Gson fills the private fields by reflection and never goes through the setters or
 * fluent methods.
 */
public class TraitsStrictsProxy {
  /**
   * The key is kept in a public constant so other code can name this JSON property without
   * repeating the literal; the annotation on the field reads this constant, so changing its value
   * changes the key used both when writing and when reading.
   */
  public static final String SERIALIZED_NAME_PREMIER_AUTRE_PRENOM_ETAT_CIVIL = "premierAutrePrenomEtatCivil";
  /**
   * Gson uses this name instead of the Java field name; here the two are spelled the same, so the
   * annotation only matters if the field is later renamed in Java.
   */
  @SerializedName(value = TraitsStrictsProxy.SERIALIZED_NAME_PREMIER_AUTRE_PRENOM_ETAT_CIVIL)
  private String premierAutrePrenomEtatCivil;

  public static final String SERIALIZED_NAME_DEUXIEME_AUTRE_PRENOM_ETAT_CIVIL = "deuxiemeAutrePrenomEtatCivil";
  @SerializedName(value = TraitsStrictsProxy.SERIALIZED_NAME_DEUXIEME_AUTRE_PRENOM_ETAT_CIVIL)
  private String deuxiemeAutrePrenomEtatCivil;

  public static final String SERIALIZED_NAME_TROISIEME_AUTRE_PRENOM_ETAT_CIVIL = "troisiemeAutrePrenomEtatCivil";
  @SerializedName(value = TraitsStrictsProxy.SERIALIZED_NAME_TROISIEME_AUTRE_PRENOM_ETAT_CIVIL)
  private String troisiemeAutrePrenomEtatCivil;

  public static final String SERIALIZED_NAME_PRENOM_OFFICIEL = "prenomOfficiel";
  @SerializedName(value = TraitsStrictsProxy.SERIALIZED_NAME_PRENOM_OFFICIEL)
  private String prenomOfficiel;

  public static final String SERIALIZED_NAME_PRENOM_REDUIT = "prenomReduit";
  @SerializedName(value = TraitsStrictsProxy.SERIALIZED_NAME_PRENOM_REDUIT)
  private String prenomReduit;

  public static final String SERIALIZED_NAME_PRENOM_USAGE = "prenomUsage";
  @SerializedName(value = TraitsStrictsProxy.SERIALIZED_NAME_PRENOM_USAGE)
  private String prenomUsage;

  public static final String SERIALIZED_NAME_NOM1 = "nom1";
  @SerializedName(value = TraitsStrictsProxy.SERIALIZED_NAME_NOM1)
  private String nom1;

  public static final String SERIALIZED_NAME_NOM2 = "nom2";
  @SerializedName(value = TraitsStrictsProxy.SERIALIZED_NAME_NOM2)
  private String nom2;

  public static final String SERIALIZED_NAME_NOM3 = "nom3";
  @SerializedName(value = TraitsStrictsProxy.SERIALIZED_NAME_NOM3)
  private String nom3;

  public static final String SERIALIZED_NAME_DATE_NAISSANCE = "dateNaissance";
  /**
   * Gson has no built-in type adapter for java.time types, so how this value is written and read
   * depends on the adapters registered with the Gson instance in use.
   */
  @SerializedName(value = TraitsStrictsProxy.SERIALIZED_NAME_DATE_NAISSANCE)
  private OffsetDateTime dateNaissance;

  public static final String SERIALIZED_NAME_FIXED_DATE_NAISSANCE = "fixedDateNaissance";
  /**
   * Kept apart from dateNaissance: assigning one never changes the other, so code that needs both
   * birth-date fields filled must set both.
   */
  @SerializedName(value = TraitsStrictsProxy.SERIALIZED_NAME_FIXED_DATE_NAISSANCE)
  private FixedDate fixedDateNaissance;

  public static final String SERIALIZED_NAME_AQS_HEBERGEUR = "aqsHebergeur";
  @SerializedName(value = TraitsStrictsProxy.SERIALIZED_NAME_AQS_HEBERGEUR)
  private String aqsHebergeur;

  public static final String SERIALIZED_NAME_INS_C = "insC";
  @SerializedName(value = TraitsStrictsProxy.SERIALIZED_NAME_INS_C)
  private String insC;

  public static final String SERIALIZED_NAME_INS_A = "insA";
  @SerializedName(value = TraitsStrictsProxy.SERIALIZED_NAME_INS_A)
  private String insA;

  public static final String SERIALIZED_NAME_NUMERO_DE_BRACELET = "numeroDeBracelet";
  @SerializedName(value = TraitsStrictsProxy.SERIALIZED_NAME_NUMERO_DE_BRACELET)
  private String numeroDeBracelet;

  public static final String SERIALIZED_NAME_ETAT_NAISSANCE = "etatNaissance";
  @SerializedName(value = TraitsStrictsProxy.SERIALIZED_NAME_ETAT_NAISSANCE)
  private String etatNaissance;

  public static final String SERIALIZED_NAME_SEXE = "sexe";
  @SerializedName(value = TraitsStrictsProxy.SERIALIZED_NAME_SEXE)
  private String sexe;

  public static final String SERIALIZED_NAME_PRENOM_PRINCIPAL = "prenomPrincipal";
  @SerializedName(value = TraitsStrictsProxy.SERIALIZED_NAME_PRENOM_PRINCIPAL)
  private String prenomPrincipal;

  public static final String SERIALIZED_NAME_ETAT_DATE_NAIS = "etatDateNais";
  @SerializedName(value = TraitsStrictsProxy.SERIALIZED_NAME_ETAT_DATE_NAIS)
  private String etatDateNais;

  public static final String SERIALIZED_NAME_NOM_PRINCIPAL = "nomPrincipal";
  @SerializedName(value = TraitsStrictsProxy.SERIALIZED_NAME_NOM_PRINCIPAL)
  private String nomPrincipal;


  /**
   * Assigns the value and returns this, so fields can be filled in one expression, e.g. new
   * TraitsStrictsProxy().nom1("A").nom2("B") leaves nom1 as "A", nom2 as "B" and the other
   * eighteen fields null; every field below follows this same pattern.
   */
  public TraitsStrictsProxy premierAutrePrenomEtatCivil(String premierAutrePrenomEtatCivil) {
    this.premierAutrePrenomEtatCivil = premierAutrePrenomEtatCivil;
    return this;
  }

  /**
   * Premier autre prénom déclaré à l&#39;état civil.
   * @return premierAutrePrenomEtatCivil
   */
  @Nullable
  public String getPremierAutrePrenomEtatCivil() {
    // Returns the stored reference as is: null when the field was never assigned or when the JSON
    // read by Gson had no such key.
    return premierAutrePrenomEtatCivil;
  }


  /**
   * Void counterpart of the fluent method above, with the same effect and no return value, so it
   * cannot be chained.
   */
  public void setPremierAutrePrenomEtatCivil(String premierAutrePrenomEtatCivil) {
    this.premierAutrePrenomEtatCivil = premierAutrePrenomEtatCivil;
  }


  public TraitsStrictsProxy deuxiemeAutrePrenomEtatCivil(String deuxiemeAutrePrenomEtatCivil) {
    this.deuxiemeAutrePrenomEtatCivil = deuxiemeAutrePrenomEtatCivil;
    return this;
  }

  /**
   * Deuxième autre prénom déclaré à l&#39;état civil.
   * @return deuxiemeAutrePrenomEtatCivil
   */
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
   * Troisème autre prénom déclaré à l&#39;état civil.
   * @return troisiemeAutrePrenomEtatCivil
   */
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
   * Prénom officiel
   * @return prenomOfficiel
   */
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
   * Prénom réduit.
   * @return prenomReduit
   */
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
   * Prénom usage.
   * @return prenomUsage
   */
  @Nullable
  public String getPrenomUsage() {
    return prenomUsage;
  }


  public void setPrenomUsage(String prenomUsage) {
    this.prenomUsage = prenomUsage;
  }


  /**
   * nom1, nom2 and nom3 are three separate strings; nothing here orders them, requires them to
   * differ or fills a later one from an earlier one.
   */
  public TraitsStrictsProxy nom1(String nom1) {
    this.nom1 = nom1;
    return this;
  }

  /**
   * Get nom1
   * @return nom1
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

  /**
   * Get nom2
   * @return nom2
   */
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

  /**
   * Get nom3
   * @return nom3
   */
  @Nullable
  public String getNom3() {
    return nom3;
  }


  public void setNom3(String nom3) {
    this.nom3 = nom3;
  }


  /**
   * Stores the OffsetDateTime with its offset as given; no conversion to another zone or to a
   * date-only value happens here.
   */
  public TraitsStrictsProxy dateNaissance(OffsetDateTime dateNaissance) {
    this.dateNaissance = dateNaissance;
    return this;
  }

  /**
   * Get dateNaissance
   * @return dateNaissance
   */
  @Nullable
  public OffsetDateTime getDateNaissance() {
    return dateNaissance;
  }


  public void setDateNaissance(OffsetDateTime dateNaissance) {
    this.dateNaissance = dateNaissance;
  }


  public TraitsStrictsProxy fixedDateNaissance(FixedDate fixedDateNaissance) {
    this.fixedDateNaissance = fixedDateNaissance;
    return this;
  }

  /**
   * Get fixedDateNaissance
   * @return fixedDateNaissance
   */
  @Nullable
  public FixedDate getFixedDateNaissance() {
    // Returns the stored FixedDate instance itself rather than a copy, so any change made through
    // the returned object shows up in this one too.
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
   * Get aqsHebergeur
   * @return aqsHebergeur
   */
  @Nullable
  public String getAqsHebergeur() {
    return aqsHebergeur;
  }


  public void setAqsHebergeur(String aqsHebergeur) {
    this.aqsHebergeur = aqsHebergeur;
  }


  public TraitsStrictsProxy insC(String insC) {
    this.insC = insC;
    return this;
  }

  /**
   * Get insC
   * @return insC
   */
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

  /**
   * Get insA
   * @return insA
   */
  @Nullable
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
   * Get numeroDeBracelet
   * @return numeroDeBracelet
   */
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
   * Get etatNaissance
   * @return etatNaissance
   */
  @Nullable
  public String getEtatNaissance() {
    return etatNaissance;
  }


  public void setEtatNaissance(String etatNaissance) {
    this.etatNaissance = etatNaissance;
  }


  /**
   * Any string is accepted, including an empty one; no set of allowed values is enforced in this
   * class.
   */
  public TraitsStrictsProxy sexe(String sexe) {
    this.sexe = sexe;
    return this;
  }

  /**
   * Get sexe
   * @return sexe
   */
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
   * Get prenomPrincipal
   * @return prenomPrincipal
   */
  @Nullable
  public String getPrenomPrincipal() {
    return prenomPrincipal;
  }


  public void setPrenomPrincipal(String prenomPrincipal) {
    this.prenomPrincipal = prenomPrincipal;
  }


  /**
   * etatDateNais is a plain String and is not derived from or checked against dateNaissance or
   * fixedDateNaissance.
   */
  public TraitsStrictsProxy etatDateNais(String etatDateNais) {
    this.etatDateNais = etatDateNais;
    return this;
  }

  /**
   * Get etatDateNais
   * @return etatDateNais
   */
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
   * Get nomPrincipal
   * @return nomPrincipal
   */
  @Nullable
  public String getNomPrincipal() {
    return nomPrincipal;
  }


  public void setNomPrincipal(String nomPrincipal) {
    this.nomPrincipal = nomPrincipal;
  }


  /**
   * Return true if this TraitsStrictsProxy object is equal to o.
   */
  @Override
  public boolean equals(Object o) {
    // Identity shortcut: an object is equal to itself without comparing any field.
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so an instance of a subclass never equals an instance
    // of this class, which keeps the comparison symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TraitsStrictsProxy traitsStrictsProxy = (TraitsStrictsProxy) o;
    // Objects.equals treats two nulls as equal, so two freshly created objects compare equal;
    // strings compare case-sensitively, and OffsetDateTime equality needs both the local date-time
    // and the offset to match, so the same instant written once with offset +01:00 and once with Z
    // compares unequal. fixedDateNaissance relies on FixedDate's own equals.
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

  /**
   * Hashes exactly the twenty fields that equals compares, so equal objects get equal hashes;
   * because every field is mutable, changing one after the object has been put into a HashSet or
   * used as a HashMap key leaves it stored under its old hash, where lookups no longer find it.
   */
  @Override
  public int hashCode() {
    return Objects.hash(premierAutrePrenomEtatCivil, deuxiemeAutrePrenomEtatCivil, troisiemeAutrePrenomEtatCivil, prenomOfficiel, prenomReduit, prenomUsage, nom1, nom2, nom3, dateNaissance, fixedDateNaissance, aqsHebergeur, insC, insA, numeroDeBracelet, etatNaissance, sexe, prenomPrincipal, etatDateNais, nomPrincipal);
  }

  @Override
  public String toString() {
    // Builds a multi-line dump: a header line, then one "name: value" line per field indented four
    // spaces in declaration order, then a closing brace.
    StringBuilder sb = new StringBuilder();
    sb.append("class TraitsStrictsProxy {\n");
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
    // FixedDate's text is passed through toIndentedString, so if it spans several lines its inner
    // lines are pushed four spaces right and stay nested under this entry.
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
    // No newline follows the closing brace, so when this text is itself nested through another
    // toIndentedString, no trailing indentation is added after it.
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
    // Inserts four spaces after every line break: a value whose text is "a {", newline, "    x:
    // 1", newline, "}" comes back with its middle line at eight spaces and its brace at four,
    // matching the depth of the field line it belongs to.
    return o.toString().replace("\n", "\n    ");
  }
}
