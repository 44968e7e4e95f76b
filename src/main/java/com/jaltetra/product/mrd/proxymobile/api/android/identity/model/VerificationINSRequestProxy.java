/*
 * Carries the request body of an INS check for JSON exchange through Gson: a supplied INS object,
 * birth name, list of first names, sex, birth date-time, birth place, call mode, billing
 * identifier and a Boolean dequalification flag. Each field has a fluent method that sets it and
 * returns the same instance, a plain setter and a getter. The first five getters are annotated
 * non-null and the rest nullable, but the class performs no checks, so callers must set those five
 * values themselves before the request is sent. equals, hashCode and toString all cover the same
 * nine fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.identity.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class VerificationINSRequestProxy {
  /**
   * Gson reads and writes the field below under this key, so the Java field can be renamed without
   * changing the JSON as long as the annotation keeps using this constant.
   */
  public static final String SERIALIZED_NAME_INS_FOURNI = "insFourni";
  @SerializedName(SERIALIZED_NAME_INS_FOURNI)
  private InsFourniProxy insFourni;

  public static final String SERIALIZED_NAME_NOM_NAISSANCE = "nomNaissance";
  @SerializedName(SERIALIZED_NAME_NOM_NAISSANCE)
  private String nomNaissance;

  public static final String SERIALIZED_NAME_LISTE_PRENOMS = "listePrenoms";
  @SerializedName(SERIALIZED_NAME_LISTE_PRENOMS)
  private List<String> listePrenoms = new ArrayList<>();

  public static final String SERIALIZED_NAME_SEXE = "sexe";
  @SerializedName(SERIALIZED_NAME_SEXE)
  private String sexe;

  public static final String SERIALIZED_NAME_DATE_NAISSANCE = "dateNaissance";
  @SerializedName(SERIALIZED_NAME_DATE_NAISSANCE)
  private OffsetDateTime dateNaissance;

  public static final String SERIALIZED_NAME_LIEU_NAISSANCE = "lieuNaissance";
  @SerializedName(SERIALIZED_NAME_LIEU_NAISSANCE)
  private String lieuNaissance;

  public static final String SERIALIZED_NAME_MODE_APPEL = "modeAppel";
  @SerializedName(SERIALIZED_NAME_MODE_APPEL)
  private String modeAppel;

  public static final String SERIALIZED_NAME_IDENTIFIANT_FACTURATION = "identifiantFacturation";
  @SerializedName(SERIALIZED_NAME_IDENTIFIANT_FACTURATION)
  private String identifiantFacturation;

  public static final String SERIALIZED_NAME_AVEC_DEQUALIFICATION_IDENTITE_I_N_S = "avecDequalificationIdentiteINS";
  /**
   * A Boolean wrapper gives three states: true, false, and null when never set.
   */
  @SerializedName(SERIALIZED_NAME_AVEC_DEQUALIFICATION_IDENTITE_I_N_S)
  private Boolean avecDequalificationIdentiteINS;

  public VerificationINSRequestProxy insFourni(InsFourniProxy insFourni) {
    
    // Stores the reference as given and returns this, so a request can be filled in one chained
    // expression.
    this.insFourni = insFourni;
    return this;
  }

   /**
   * Get insFourni
   * @return insFourni
  **/
  @javax.annotation.Nonnull
  public InsFourniProxy getInsFourni() {
    // The non-null annotation is not enforced: a new instance returns null here until insFourni or
    // setInsFourni is called.
    return insFourni;
  }


  public void setInsFourni(InsFourniProxy insFourni) {
    this.insFourni = insFourni;
  }


  public VerificationINSRequestProxy nomNaissance(String nomNaissance) {
    
    this.nomNaissance = nomNaissance;
    return this;
  }

   /**
   * Get nomNaissance
   * @return nomNaissance
  **/
  @javax.annotation.Nonnull
  public String getNomNaissance() {
    return nomNaissance;
  }


  public void setNomNaissance(String nomNaissance) {
    this.nomNaissance = nomNaissance;
  }


  public VerificationINSRequestProxy listePrenoms(List<String> listePrenoms) {
    
    // Replaces the initial empty list with the caller's list by reference, including null.
    this.listePrenoms = listePrenoms;
    return this;
  }

  public VerificationINSRequestProxy addListePrenomsItem(String listePrenomsItem) {
    // Only reached as null after listePrenoms(null) or setListePrenoms(null), since the field
    // otherwise starts as an empty list.
    if (this.listePrenoms == null) {
      this.listePrenoms = new ArrayList<>();
    }
    this.listePrenoms.add(listePrenomsItem);
    return this;
  }

   /**
   * Get listePrenoms
   * @return listePrenoms
  **/
  @javax.annotation.Nonnull
  public List<String> getListePrenoms() {
    // Returns the internal list itself, so adding to the result changes this request.
    return listePrenoms;
  }


  public void setListePrenoms(List<String> listePrenoms) {
    this.listePrenoms = listePrenoms;
  }


  public VerificationINSRequestProxy sexe(String sexe) {
    
    this.sexe = sexe;
    return this;
  }

   /**
   * Get sexe
   * @return sexe
  **/
  @javax.annotation.Nonnull
  public String getSexe() {
    return sexe;
  }


  public void setSexe(String sexe) {
    this.sexe = sexe;
  }


  public VerificationINSRequestProxy dateNaissance(OffsetDateTime dateNaissance) {
    
    // Stores the value with its offset unchanged; no conversion to another zone takes place.
    this.dateNaissance = dateNaissance;
    return this;
  }

   /**
   * Get dateNaissance
   * @return dateNaissance
  **/
  @javax.annotation.Nonnull
  public OffsetDateTime getDateNaissance() {
    return dateNaissance;
  }


  public void setDateNaissance(OffsetDateTime dateNaissance) {
    this.dateNaissance = dateNaissance;
  }


  public VerificationINSRequestProxy lieuNaissance(String lieuNaissance) {
    
    this.lieuNaissance = lieuNaissance;
    return this;
  }

   /**
   * Get lieuNaissance
   * @return lieuNaissance
  **/
  @javax.annotation.Nullable
  public String getLieuNaissance() {
    return lieuNaissance;
  }


  public void setLieuNaissance(String lieuNaissance) {
    this.lieuNaissance = lieuNaissance;
  }


  public VerificationINSRequestProxy modeAppel(String modeAppel) {
    
    this.modeAppel = modeAppel;
    return this;
  }

   /**
   * Get modeAppel
   * @return modeAppel
  **/
  @javax.annotation.Nullable
  public String getModeAppel() {
    return modeAppel;
  }


  public void setModeAppel(String modeAppel) {
    this.modeAppel = modeAppel;
  }


  public VerificationINSRequestProxy identifiantFacturation(String identifiantFacturation) {
    
    this.identifiantFacturation = identifiantFacturation;
    return this;
  }

   /**
   * Get identifiantFacturation
   * @return identifiantFacturation
  **/
  @javax.annotation.Nullable
  public String getIdentifiantFacturation() {
    return identifiantFacturation;
  }


  public void setIdentifiantFacturation(String identifiantFacturation) {
    this.identifiantFacturation = identifiantFacturation;
  }


  public VerificationINSRequestProxy avecDequalificationIdentiteINS(Boolean avecDequalificationIdentiteINS) {
    
    this.avecDequalificationIdentiteINS = avecDequalificationIdentiteINS;
    return this;
  }

   /**
   * Get avecDequalificationIdentiteINS
   * @return avecDequalificationIdentiteINS
  **/
  @javax.annotation.Nullable
  public Boolean isAvecDequalificationIdentiteINS() {
    // Returns the wrapper, so unboxing it into a boolean while it is null throws
    // NullPointerException.
    return avecDequalificationIdentiteINS;
  }


  public void setAvecDequalificationIdentiteINS(Boolean avecDequalificationIdentiteINS) {
    this.avecDequalificationIdentiteINS = avecDequalificationIdentiteINS;
  }



  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass means a subclass instance is never equal to a plain
    // VerificationINSRequestProxy.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VerificationINSRequestProxy verificationINSRequest = (VerificationINSRequestProxy) o;
    // The first-name lists are compared element by element in order, so ["A","B"] and ["B","A"]
    // make two requests unequal.
    return Objects.equals(this.insFourni, verificationINSRequest.insFourni) &&
        Objects.equals(this.nomNaissance, verificationINSRequest.nomNaissance) &&
        Objects.equals(this.listePrenoms, verificationINSRequest.listePrenoms) &&
        Objects.equals(this.sexe, verificationINSRequest.sexe) &&
        Objects.equals(this.dateNaissance, verificationINSRequest.dateNaissance) &&
        Objects.equals(this.lieuNaissance, verificationINSRequest.lieuNaissance) &&
        Objects.equals(this.modeAppel, verificationINSRequest.modeAppel) &&
        Objects.equals(this.identifiantFacturation, verificationINSRequest.identifiantFacturation) &&
        Objects.equals(this.avecDequalificationIdentiteINS, verificationINSRequest.avecDequalificationIdentiteINS);
  }

  @Override
  public int hashCode() {
    // Hashes the same nine fields that equals compares, so equal requests give equal hashes.
    return Objects.hash(insFourni, nomNaissance, listePrenoms, sexe, dateNaissance, lieuNaissance, modeAppel, identifiantFacturation, avecDequalificationIdentiteINS);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class VerificationINSRequestProxy {\n");
    sb.append("    insFourni: ").append(toIndentedString(insFourni)).append("\n");
    sb.append("    nomNaissance: ").append(toIndentedString(nomNaissance)).append("\n");
    sb.append("    listePrenoms: ").append(toIndentedString(listePrenoms)).append("\n");
    sb.append("    sexe: ").append(toIndentedString(sexe)).append("\n");
    sb.append("    dateNaissance: ").append(toIndentedString(dateNaissance)).append("\n");
    sb.append("    lieuNaissance: ").append(toIndentedString(lieuNaissance)).append("\n");
    sb.append("    modeAppel: ").append(toIndentedString(modeAppel)).append("\n");
    sb.append("    identifiantFacturation: ").append(toIndentedString(identifiantFacturation)).append("\n");
    sb.append("    avecDequalificationIdentiteINS: ").append(toIndentedString(avecDequalificationIdentiteINS)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      // A null field prints as the text null instead of throwing.
      return "null";
    }
    // Indents every following line of a nested value by four spaces so it lines up under its field
    // name.
    return o.toString().replace("\n", "\n    ");
  }

}
