/*
 * Holds eighteen String fields and maps them to and from JSON through Gson, each field bound to
 * the key held in its SERIALIZED_NAME constant. Each field has a fluent setter that returns the
 * same object for chaining, a getter and a void setter. None of them checks or converts a value,
 * so null and empty strings are stored as given. equals, hashCode and toString all read the same
 * eighteen fields, so a field added to the class must be added to all three to keep equal objects
 * hashing alike.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.records.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Eléments dossier traits stricts
 */
public class TraitsStrictsMobile {
  /**
   * Gson reads and writes the field under this key rather than under the Java field name. Renaming
   * the field leaves the JSON unchanged, while editing the constant changes the wire format; the
   * constant is public so other code can use the same key.
   */
  public static final String SERIALIZED_NAME_AQS_HEBERGEUR = "aqsHebergeur";
  @SerializedName(SERIALIZED_NAME_AQS_HEBERGEUR)
  private String aqsHebergeur;

  /**
   * The date is kept as a plain String, so this class does no date parsing and no format check;
   * whatever text the JSON carries is returned unchanged by the getter.
   */
  public static final String SERIALIZED_NAME_DATE_NAISSANCE = "dateNaissance";
  @SerializedName(SERIALIZED_NAME_DATE_NAISSANCE)
  private String dateNaissance;

  public static final String SERIALIZED_NAME_DEUXIEME_AUTRE_PRENOM_ETAT_CIVIL = "deuxiemeAutrePrenomEtatCivil";
  @SerializedName(SERIALIZED_NAME_DEUXIEME_AUTRE_PRENOM_ETAT_CIVIL)
  private String deuxiemeAutrePrenomEtatCivil;

  public static final String SERIALIZED_NAME_ETAT_NAISSANCE = "etatNaissance";
  @SerializedName(SERIALIZED_NAME_ETAT_NAISSANCE)
  private String etatNaissance;

  public static final String SERIALIZED_NAME_INS_A = "insA";
  @SerializedName(SERIALIZED_NAME_INS_A)
  private String insA;

  public static final String SERIALIZED_NAME_INS_C = "insC";
  @SerializedName(SERIALIZED_NAME_INS_C)
  private String insC;

  /**
   * nom1, nom2, nom3 and nomPrincipal are independent fields; nothing in this class keeps them
   * consistent with one another or fills one from another.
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

  public static final String SERIALIZED_NAME_NOM_PRINCIPAL = "nomPrincipal";
  @SerializedName(SERIALIZED_NAME_NOM_PRINCIPAL)
  private String nomPrincipal;

  public static final String SERIALIZED_NAME_NUMERO_DE_BRACELET = "numeroDeBracelet";
  @SerializedName(SERIALIZED_NAME_NUMERO_DE_BRACELET)
  private String numeroDeBracelet;

  /**
   * The three AutrePrenomEtatCivil fields are separate slots; the second or third can be filled
   * while the first stays null, since no method checks their order.
   */
  public static final String SERIALIZED_NAME_PREMIER_AUTRE_PRENOM_ETAT_CIVIL = "premierAutrePrenomEtatCivil";
  @SerializedName(SERIALIZED_NAME_PREMIER_AUTRE_PRENOM_ETAT_CIVIL)
  private String premierAutrePrenomEtatCivil;

  public static final String SERIALIZED_NAME_PRENOM_OFFICIEL = "prenomOfficiel";
  @SerializedName(SERIALIZED_NAME_PRENOM_OFFICIEL)
  private String prenomOfficiel;

  public static final String SERIALIZED_NAME_PRENOM_PRINCIPAL = "prenomPrincipal";
  @SerializedName(SERIALIZED_NAME_PRENOM_PRINCIPAL)
  private String prenomPrincipal;

  public static final String SERIALIZED_NAME_PRENOM_REDUIT = "prenomReduit";
  @SerializedName(SERIALIZED_NAME_PRENOM_REDUIT)
  private String prenomReduit;

  public static final String SERIALIZED_NAME_PRENOM_USAGE = "prenomUsage";
  @SerializedName(SERIALIZED_NAME_PRENOM_USAGE)
  private String prenomUsage;

  public static final String SERIALIZED_NAME_SEXE = "sexe";
  @SerializedName(SERIALIZED_NAME_SEXE)
  private String sexe;

  public static final String SERIALIZED_NAME_TROISIEME_AUTRE_PRENOM_ETAT_CIVIL = "troisiemeAutrePrenomEtatCivil";
  @SerializedName(SERIALIZED_NAME_TROISIEME_AUTRE_PRENOM_ETAT_CIVIL)
  private String troisiemeAutrePrenomEtatCivil;

  /**
   * Fluent setter: it assigns and returns this, so calls chain, e.g. new
   * TraitsStrictsMobile().nom1("A").sexe("F") yields one object with both fields set; passing null
   * clears the field.
   */
  public TraitsStrictsMobile aqsHebergeur(String aqsHebergeur) {
    
    this.aqsHebergeur = aqsHebergeur;
    return this;
  }

  /**
   * Returns null when the field was never set or when Gson found no aqsHebergeur key in the JSON,
   * which the Nullable annotation records for callers.
   */
  @javax.annotation.Nullable
  public String getAqsHebergeur() {
    return aqsHebergeur;
  }


  /**
   * Same effect as the fluent aqsHebergeur method but returns nothing, for callers that use
   * bean-style setters; every field in this class has this pair.
   */
  public void setAqsHebergeur(String aqsHebergeur) {
    this.aqsHebergeur = aqsHebergeur;
  }


  public TraitsStrictsMobile dateNaissance(String dateNaissance) {
    
    this.dateNaissance = dateNaissance;
    return this;
  }

   /**
   * The birthdate.
   * @return dateNaissance
  **/
  @javax.annotation.Nullable
  public String getDateNaissance() {
    return dateNaissance;
  }


  public void setDateNaissance(String dateNaissance) {
    this.dateNaissance = dateNaissance;
  }


  public TraitsStrictsMobile deuxiemeAutrePrenomEtatCivil(String deuxiemeAutrePrenomEtatCivil) {
    
    this.deuxiemeAutrePrenomEtatCivil = deuxiemeAutrePrenomEtatCivil;
    return this;
  }

   /**
   * Second additional first name
   * @return deuxiemeAutrePrenomEtatCivil
  **/
  @javax.annotation.Nullable
  public String getDeuxiemeAutrePrenomEtatCivil() {
    return deuxiemeAutrePrenomEtatCivil;
  }


  public void setDeuxiemeAutrePrenomEtatCivil(String deuxiemeAutrePrenomEtatCivil) {
    this.deuxiemeAutrePrenomEtatCivil = deuxiemeAutrePrenomEtatCivil;
  }


  public TraitsStrictsMobile etatNaissance(String etatNaissance) {
    
    this.etatNaissance = etatNaissance;
    return this;
  }

  @javax.annotation.Nullable
  public String getEtatNaissance() {
    return etatNaissance;
  }


  public void setEtatNaissance(String etatNaissance) {
    this.etatNaissance = etatNaissance;
  }


  /**
   * insA and insC are stored and compared as two separate Strings; setting one never touches the
   * other.
   */
  public TraitsStrictsMobile insA(String insA) {
    
    this.insA = insA;
    return this;
  }

  @javax.annotation.Nullable
  public String getInsA() {
    return insA;
  }


  public void setInsA(String insA) {
    this.insA = insA;
  }


  public TraitsStrictsMobile insC(String insC) {
    
    this.insC = insC;
    return this;
  }

  @javax.annotation.Nullable
  public String getInsC() {
    return insC;
  }


  public void setInsC(String insC) {
    this.insC = insC;
  }


  public TraitsStrictsMobile nom1(String nom1) {
    
    this.nom1 = nom1;
    return this;
  }

  @javax.annotation.Nullable
  public String getNom1() {
    return nom1;
  }


  public void setNom1(String nom1) {
    this.nom1 = nom1;
  }


  public TraitsStrictsMobile nom2(String nom2) {
    
    this.nom2 = nom2;
    return this;
  }

  @javax.annotation.Nullable
  public String getNom2() {
    return nom2;
  }


  public void setNom2(String nom2) {
    this.nom2 = nom2;
  }


  public TraitsStrictsMobile nom3(String nom3) {
    
    this.nom3 = nom3;
    return this;
  }

  @javax.annotation.Nullable
  public String getNom3() {
    return nom3;
  }


  public void setNom3(String nom3) {
    this.nom3 = nom3;
  }


  public TraitsStrictsMobile nomPrincipal(String nomPrincipal) {
    
    this.nomPrincipal = nomPrincipal;
    return this;
  }

  @javax.annotation.Nullable
  public String getNomPrincipal() {
    return nomPrincipal;
  }


  public void setNomPrincipal(String nomPrincipal) {
    this.nomPrincipal = nomPrincipal;
  }


  public TraitsStrictsMobile numeroDeBracelet(String numeroDeBracelet) {
    
    this.numeroDeBracelet = numeroDeBracelet;
    return this;
  }

  @javax.annotation.Nullable
  public String getNumeroDeBracelet() {
    return numeroDeBracelet;
  }


  public void setNumeroDeBracelet(String numeroDeBracelet) {
    this.numeroDeBracelet = numeroDeBracelet;
  }


  public TraitsStrictsMobile premierAutrePrenomEtatCivil(String premierAutrePrenomEtatCivil) {
    
    this.premierAutrePrenomEtatCivil = premierAutrePrenomEtatCivil;
    return this;
  }

   /**
   * First additional first name
   * @return premierAutrePrenomEtatCivil
  **/
  @javax.annotation.Nullable
  public String getPremierAutrePrenomEtatCivil() {
    return premierAutrePrenomEtatCivil;
  }


  public void setPremierAutrePrenomEtatCivil(String premierAutrePrenomEtatCivil) {
    this.premierAutrePrenomEtatCivil = premierAutrePrenomEtatCivil;
  }


  public TraitsStrictsMobile prenomOfficiel(String prenomOfficiel) {
    
    this.prenomOfficiel = prenomOfficiel;
    return this;
  }

  @javax.annotation.Nullable
  public String getPrenomOfficiel() {
    return prenomOfficiel;
  }


  public void setPrenomOfficiel(String prenomOfficiel) {
    this.prenomOfficiel = prenomOfficiel;
  }


  public TraitsStrictsMobile prenomPrincipal(String prenomPrincipal) {
    
    this.prenomPrincipal = prenomPrincipal;
    return this;
  }

  @javax.annotation.Nullable
  public String getPrenomPrincipal() {
    return prenomPrincipal;
  }


  public void setPrenomPrincipal(String prenomPrincipal) {
    this.prenomPrincipal = prenomPrincipal;
  }


  public TraitsStrictsMobile prenomReduit(String prenomReduit) {
    
    this.prenomReduit = prenomReduit;
    return this;
  }

  @javax.annotation.Nullable
  public String getPrenomReduit() {
    return prenomReduit;
  }


  public void setPrenomReduit(String prenomReduit) {
    this.prenomReduit = prenomReduit;
  }


  public TraitsStrictsMobile prenomUsage(String prenomUsage) {
    
    this.prenomUsage = prenomUsage;
    return this;
  }

  @javax.annotation.Nullable
  public String getPrenomUsage() {
    return prenomUsage;
  }


  public void setPrenomUsage(String prenomUsage) {
    this.prenomUsage = prenomUsage;
  }


  /**
   * sexe is a free String, so no set of allowed values is enforced here, unlike the enum used for
   * the sort order in TriDossierProxy.
   */
  public TraitsStrictsMobile sexe(String sexe) {
    
    this.sexe = sexe;
    return this;
  }

   /**
   * The gender of the subject.
   * @return sexe
  **/
  @javax.annotation.Nullable
  public String getSexe() {
    return sexe;
  }


  public void setSexe(String sexe) {
    this.sexe = sexe;
  }


  public TraitsStrictsMobile troisiemeAutrePrenomEtatCivil(String troisiemeAutrePrenomEtatCivil) {
    
    this.troisiemeAutrePrenomEtatCivil = troisiemeAutrePrenomEtatCivil;
    return this;
  }

   /**
   * Third additional first name
   * @return troisiemeAutrePrenomEtatCivil
  **/
  @javax.annotation.Nullable
  public String getTroisiemeAutrePrenomEtatCivil() {
    return troisiemeAutrePrenomEtatCivil;
  }


  public void setTroisiemeAutrePrenomEtatCivil(String troisiemeAutrePrenomEtatCivil) {
    this.troisiemeAutrePrenomEtatCivil = troisiemeAutrePrenomEtatCivil;
  }


  /**
   * Two objects are equal when they are the same instance, or when they have exactly the same
   * class and all eighteen fields match; Objects.equals makes two null fields count as equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Using getClass rather than instanceof means a subclass instance is never equal to a plain
    // TraitsStrictsMobile, even with identical fields, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The cast cannot fail here because the class check above has already passed.
    TraitsStrictsMobile traitsStrictsMobile = (TraitsStrictsMobile) o;
    // Fields are compared in a different order from their declaration. The order does not change
    // the result; it only decides where the && chain stops at the first mismatch.
    return Objects.equals(this.premierAutrePrenomEtatCivil, traitsStrictsMobile.premierAutrePrenomEtatCivil) &&
        Objects.equals(this.deuxiemeAutrePrenomEtatCivil, traitsStrictsMobile.deuxiemeAutrePrenomEtatCivil) &&
        Objects.equals(this.troisiemeAutrePrenomEtatCivil, traitsStrictsMobile.troisiemeAutrePrenomEtatCivil) &&
        Objects.equals(this.prenomOfficiel, traitsStrictsMobile.prenomOfficiel) &&
        Objects.equals(this.prenomReduit, traitsStrictsMobile.prenomReduit) &&
        Objects.equals(this.prenomUsage, traitsStrictsMobile.prenomUsage) &&
        Objects.equals(this.nom1, traitsStrictsMobile.nom1) &&
        Objects.equals(this.nom2, traitsStrictsMobile.nom2) &&
        Objects.equals(this.nom3, traitsStrictsMobile.nom3) &&
        Objects.equals(this.dateNaissance, traitsStrictsMobile.dateNaissance) &&
        Objects.equals(this.aqsHebergeur, traitsStrictsMobile.aqsHebergeur) &&
        Objects.equals(this.insC, traitsStrictsMobile.insC) &&
        Objects.equals(this.insA, traitsStrictsMobile.insA) &&
        Objects.equals(this.numeroDeBracelet, traitsStrictsMobile.numeroDeBracelet) &&
        Objects.equals(this.etatNaissance, traitsStrictsMobile.etatNaissance) &&
        Objects.equals(this.sexe, traitsStrictsMobile.sexe) &&
        Objects.equals(this.prenomPrincipal, traitsStrictsMobile.prenomPrincipal) &&
        Objects.equals(this.nomPrincipal, traitsStrictsMobile.nomPrincipal);
  }

  @Override
  public int hashCode() {
    // Objects.hash takes the same eighteen fields as equals, so equal objects give equal hashes. A
    // null field contributes 0, so two all-null instances share a hash as well as being equal.
    return Objects.hash(premierAutrePrenomEtatCivil, deuxiemeAutrePrenomEtatCivil, troisiemeAutrePrenomEtatCivil, prenomOfficiel, prenomReduit, prenomUsage, nom1, nom2, nom3, dateNaissance, aqsHebergeur, insC, insA, numeroDeBracelet, etatNaissance, sexe, prenomPrincipal, nomPrincipal);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Output starts with this header line, then has one line per field, indented four spaces, in
    // the same order as equals. For example, with only nom1 set to X, the nom1 line reads "
    // nom1: X" and every other field line ends in null.
    sb.append("class TraitsStrictsMobile {\n");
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
    sb.append("    aqsHebergeur: ").append(toIndentedString(aqsHebergeur)).append("\n");
    sb.append("    insC: ").append(toIndentedString(insC)).append("\n");
    sb.append("    insA: ").append(toIndentedString(insA)).append("\n");
    sb.append("    numeroDeBracelet: ").append(toIndentedString(numeroDeBracelet)).append("\n");
    sb.append("    etatNaissance: ").append(toIndentedString(etatNaissance)).append("\n");
    sb.append("    sexe: ").append(toIndentedString(sexe)).append("\n");
    sb.append("    prenomPrincipal: ").append(toIndentedString(prenomPrincipal)).append("\n");
    sb.append("    nomPrincipal: ").append(toIndentedString(nomPrincipal)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the four-letter text null instead of throwing, so toString works on a
    // freshly built object with no fields set.
    if (o == null) {
      return "null";
    }
    // Each newline in the value gains four spaces after it, so a multi-line value stays indented
    // under its label. For example, a value made of a, a newline and b comes out as a, a newline,
    // four spaces and b. A value with no newline is returned as its plain toString.
    return o.toString().replace("\n", "\n    ");
  }

}
