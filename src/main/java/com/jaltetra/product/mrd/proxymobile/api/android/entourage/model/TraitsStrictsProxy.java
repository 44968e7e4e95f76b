/*
 * Holds twenty nullable values (eighteen strings, one OffsetDateTime and one FixedDate), each tied
 * to a JSON key by Gson's SerializedName annotation. Every field has three accessors: a fluent
 * method that assigns and returns this, a getter marked Nullable, and a void setter. None of them
 * validates, trims or defaults its input, so anything not set stays null. equals, hashCode and
 * toString each walk the same twenty fields in declaration order, and toString indents nested
 * values through the private toIndentedString helper. A new field must therefore be added to all
 * three to keep them consistent.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.entourage.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.Objects;

import javax.annotation.Nullable;

public class TraitsStrictsProxy {
  /**
   * Each SERIALIZED_NAME constant holds the JSON key, and the annotation beneath reuses it.
   * Editing the string renames the key on the wire while the Java field keeps its name. If a key
   * changes on only one side of the exchange, Gson skips the unknown key and the field stays null
   * after parsing.
   */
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
   * nom1, nom2 and nom3 are three separate slots, and this class enforces no order or fill rule
   * among them: nom2 may be set while nom1 stays null.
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
   * Gson has no built-in adapter for java.time types, so how this OffsetDateTime is read and
   * written depends on the adapters registered on the Gson instance that handles this class.
   */
  public static final String SERIALIZED_NAME_DATE_NAISSANCE = "dateNaissance";
  @SerializedName(SERIALIZED_NAME_DATE_NAISSANCE)
  private OffsetDateTime dateNaissance;

  /**
   * Stored independently of dateNaissance. Nothing in this class derives one from the other or
   * checks that they agree, so a payload may carry either, both or neither.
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
   * Assigns and returns this so calls can be chained, for example new
   * TraitsStrictsProxy().nom1(a).nomPrincipal(b). Every fluent method below follows the same
   * pattern and differs from its setter only in returning the object.
   */
  public TraitsStrictsProxy premierAutrePrenomEtatCivil(String premierAutrePrenomEtatCivil) {
    
    this.premierAutrePrenomEtatCivil = premierAutrePrenomEtatCivil;
    return this;
  }

   /**
   * Get premierAutrePrenomEtatCivil
   * @return premierAutrePrenomEtatCivil
  **/
  @Nullable
  public String getPremierAutrePrenomEtatCivil() {
    // Returns the field as held: null if the JSON lacked the key, carried an explicit null, or no
    // setter was ever called.
    return premierAutrePrenomEtatCivil;
  }

  /**
   * Void JavaBean counterpart of the fluent method. The string is stored exactly as given, and
   * passing null clears the value.
   */
  public void setPremierAutrePrenomEtatCivil(String premierAutrePrenomEtatCivil) {
    this.premierAutrePrenomEtatCivil = premierAutrePrenomEtatCivil;
  }


  public TraitsStrictsProxy deuxiemeAutrePrenomEtatCivil(String deuxiemeAutrePrenomEtatCivil) {
    
    this.deuxiemeAutrePrenomEtatCivil = deuxiemeAutrePrenomEtatCivil;
    return this;
  }

   /**
   * Get deuxiemeAutrePrenomEtatCivil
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
   * Get troisiemeAutrePrenomEtatCivil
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
   * Get prenomOfficiel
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
   * Get prenomReduit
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
   * Get prenomUsage
   * @return prenomUsage
  **/
  @Nullable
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
   * Get nom1
   * @return nom1
  **/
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
  **/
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
  **/
  @Nullable
  public String getNom3() {
    return nom3;
  }

  public void setNom3(String nom3) {
    this.nom3 = nom3;
  }


  public TraitsStrictsProxy dateNaissance(OffsetDateTime dateNaissance) {
    
    this.dateNaissance = dateNaissance;
    return this;
  }

   /**
   * Get dateNaissance
   * @return dateNaissance
  **/
  @Nullable
  public OffsetDateTime getDateNaissance() {
    // OffsetDateTime is immutable, so returning the held reference gives callers no way to alter
    // this object's date.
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
  **/
  @Nullable
  public FixedDate getFixedDateNaissance() {
    // Returns the held FixedDate instance itself, not a copy. Any change made to that instance
    // therefore shows up in this object, including in equals and hashCode.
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
  **/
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
  **/
  @Nullable
  public String getInsC() {
    return insC;
  }

  /**
   * Like every setter in this class, this stores the value with no check on its format or length.
   */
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
  **/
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
   * Get etatNaissance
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


  public TraitsStrictsProxy prenomPrincipal(String prenomPrincipal) {
    
    this.prenomPrincipal = prenomPrincipal;
    return this;
  }

   /**
   * Get prenomPrincipal
   * @return prenomPrincipal
  **/
  @Nullable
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
  **/
  @Nullable
  public String getNomPrincipal() {
    return nomPrincipal;
  }

  public void setNomPrincipal(String nomPrincipal) {
    this.nomPrincipal = nomPrincipal;
  }



  /**
   * Value equality over all twenty fields: two separately built instances with the same contents
   * are equal and behave as the same key in hash-based collections.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means an instance of a subclass is never
    // equal to a plain TraitsStrictsProxy, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TraitsStrictsProxy traitsStrictsProxy = (TraitsStrictsProxy) o;
    // Objects.equals treats two nulls as equal and a null against a value as unequal. The chain
    // stops at the first differing field. dateNaissance uses OffsetDateTime.equals, which compares
    // local date-time and offset. So midnight at offset Z and 01:00 at offset +01:00 on the same
    // day differ here, although they are the same instant.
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
   * Hashes the same twenty fields that equals compares, with a null field contributing 0, so equal
   * objects always get equal hashes. Changing a field after the object is stored in a hash-based
   * set or map leaves it filed under its old hash, where lookups no longer find it.
   */
  @Override
  public int hashCode() {
    return Objects.hash(premierAutrePrenomEtatCivil, deuxiemeAutrePrenomEtatCivil, troisiemeAutrePrenomEtatCivil, prenomOfficiel, prenomReduit, prenomUsage, nom1, nom2, nom3, dateNaissance, fixedDateNaissance, aqsHebergeur, insC, insA, numeroDeBracelet, etatNaissance, sexe, prenomPrincipal, etatDateNais, nomPrincipal);
  }

  @Override
  public String toString() {
    // Builds a multi-line dump: a header, one indented "name: value" line per field, then a
    // closing brace. Values pass through toIndentedString, so null prints as null and nested
    // objects keep their indentation.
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
    // An absent value prints as the text null instead of causing a NullPointerException on
    // o.toString().
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each line break. A nested object whose toString gives three lines,
    // "class X {", "    a: 1" and "}", therefore has its second and third lines shifted four more
    // spaces to sit under this object's field line. The first line is left as is because it
    // follows the field label.
    return o.toString().replace("\n", "\n    ");
  }

}
