/*
 * Carries one patient address as exchanged in JSON: street lines, city and country codes, postal
 * code, contact numbers, a validity window and a listeRouge flag. Gson fills and reads the private
 * fields through their serialized names. Callers build instances either with the fluent methods,
 * which set a field and return this for chaining, or with the void setters. equals and hashCode
 * both cover all nineteen fields, so two instances match only when every field does. toString
 * prints each field on its own indented line.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.entourage.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.Objects;

import javax.annotation.Nullable;

public class AdressePatientProxy {
  public static final String SERIALIZED_NAME_CODE_INSEE_PAYS = "codeInseePays";
  
  @SerializedName("codeInseePays")
  private String codeInseePays;
  
  public static final String SERIALIZED_NAME_CODE_INSEE_VILLE = "codeInseeVille";
  
  @SerializedName("codeInseeVille")
  private String codeInseeVille;
  
  public static final String SERIALIZED_NAME_CODE_ISO_PAYS = "codeIsoPays";
  
  @SerializedName("codeIsoPays")
  private String codeIsoPays;
  
  public static final String SERIALIZED_NAME_CODE_ISO_VILLE = "codeIsoVille";
  
  @SerializedName("codeIsoVille")
  private String codeIsoVille;
  
  public static final String SERIALIZED_NAME_CODE_POSTAL = "codePostal";
  
  @SerializedName("codePostal")
  private String codePostal;
  
  public static final String SERIALIZED_NAME_COMMENTAIRE = "commentaire";
  
  @SerializedName("commentaire")
  private String commentaire;
  
  public static final String SERIALIZED_NAME_DEBUT_VALIDITE = "debutValidite";
  
  /**
   * debutValidite and finValidite bound the period in which this address applies; both keep their
   * UTC offset, and equals compares them with OffsetDateTime.equals, so the same instant written
   * with different offsets does not match.
   */
  @SerializedName("debutValidite")
  private OffsetDateTime debutValidite;
  
  public static final String SERIALIZED_NAME_DEPARTEMENT = "departement";
  
  @SerializedName("departement")
  private String departement;
  
  public static final String SERIALIZED_NAME_DEUXIEME_LIGNE = "deuxiemeLigne";
  
  @SerializedName("deuxiemeLigne")
  private String deuxiemeLigne;
  
  public static final String SERIALIZED_NAME_FAX = "fax";
  
  @SerializedName("fax")
  private String fax;
  
  public static final String SERIALIZED_NAME_FIN_VALIDITE = "finValidite";
  
  @SerializedName("finValidite")
  private OffsetDateTime finValidite;
  
  public static final String SERIALIZED_NAME_ID = "id";
  
  /**
   * The id is boxed, so an address whose JSON has no id keeps null here instead of 0.
   */
  @SerializedName("id")
  private Integer id;
  
  public static final String SERIALIZED_NAME_LISTE_ROUGE = "listeRouge";
  
  /**
   * The flag is a Boolean rather than a boolean, so a missing value stays null and is distinct
   * from false; its getter is isListeRouge, not getListeRouge.
   */
  @SerializedName("listeRouge")
  private Boolean listeRouge;
  
  public static final String SERIALIZED_NAME_NUMERO = "numero";
  
  @SerializedName("numero")
  private String numero;
  
  public static final String SERIALIZED_NAME_PREMIERE_LIGNE = "premiereLigne";
  
  @SerializedName("premiereLigne")
  private String premiereLigne;
  
  public static final String SERIALIZED_NAME_RUE = "rue";
  
  @SerializedName("rue")
  private String rue;
  
  public static final String SERIALIZED_NAME_TELEPHONE = "telephone";
  
  @SerializedName("telephone")
  private String telephone;
  
  public static final String SERIALIZED_NAME_TYPE = "type";
  
  @SerializedName("type")
  private String type;
  
  public static final String SERIALIZED_NAME_VILLE = "ville";
  
  @SerializedName("ville")
  private String ville;
  
  /**
   * Pushes every line after the first of a value's text four spaces to the right so that
   * multi-line values stay inside the block built by toString. A null value becomes the text null
   * instead of throwing.
   */
  private String toIndentedString(Object o) {
    return (o == null) ? "null" : o.toString().replace("\n", "\n    ");
  }
  
  /**
   * Each fluent method assigns one field and returns the same instance, so
   * address().ville(v).codePostal(c) sets both fields on one object.
   */
  public AdressePatientProxy codeInseePays(String codeInseePays) {
    this.codeInseePays = codeInseePays;
    return this;
  }
  
  public AdressePatientProxy codeInseeVille(String codeInseeVille) {
    this.codeInseeVille = codeInseeVille;
    return this;
  }
  
  public AdressePatientProxy codeIsoPays(String codeIsoPays) {
    this.codeIsoPays = codeIsoPays;
    return this;
  }
  
  public AdressePatientProxy codeIsoVille(String codeIsoVille) {
    this.codeIsoVille = codeIsoVille;
    return this;
  }
  
  public AdressePatientProxy codePostal(String codePostal) {
    this.codePostal = codePostal;
    return this;
  }
  
  public AdressePatientProxy commentaire(String commentaire) {
    this.commentaire = commentaire;
    return this;
  }
  
  public AdressePatientProxy debutValidite(OffsetDateTime debutValidite) {
    this.debutValidite = debutValidite;
    return this;
  }
  
  public AdressePatientProxy departement(String departement) {
    this.departement = departement;
    return this;
  }
  
  public AdressePatientProxy deuxiemeLigne(String deuxiemeLigne) {
    this.deuxiemeLigne = deuxiemeLigne;
    return this;
  }
  
  /**
   * Compares field by field with Objects.equals, which treats two nulls as equal and a null
   * against a value as different. For example, two addresses identical except that one has
   * telephone "a" and the other null are not equal.
   */
  public boolean equals(Object o) {
    boolean equal = true;
    if (this == o)
      return true; 
    if (o == null || getClass() != o.getClass())
      return false; 
    // The chain of ORs stops at the first differing field; any single mismatch among the nineteen
    // fields sets the result to false.
    if (!Objects.equals(this.id, ((AdressePatientProxy)o).id) || 
      !Objects.equals(this.premiereLigne, ((AdressePatientProxy)o).premiereLigne) || 
      !Objects.equals(this.numero, ((AdressePatientProxy)o).numero) || 
      !Objects.equals(this.rue, ((AdressePatientProxy)o).rue) || 
      !Objects.equals(this.deuxiemeLigne, ((AdressePatientProxy)o).deuxiemeLigne) || 
      !Objects.equals(this.ville, ((AdressePatientProxy)o).ville) || 
      !Objects.equals(this.codePostal, ((AdressePatientProxy)o).codePostal) || 
      !Objects.equals(this.departement, ((AdressePatientProxy)o).departement) || 
      !Objects.equals(this.codeIsoPays, ((AdressePatientProxy)o).codeIsoPays) || 
      !Objects.equals(this.commentaire, ((AdressePatientProxy)o).commentaire) || 
      !Objects.equals(this.codeInseePays, ((AdressePatientProxy)o).codeInseePays) || 
      !Objects.equals(this.codeIsoVille, ((AdressePatientProxy)o).codeIsoVille) || 
      !Objects.equals(this.codeInseeVille, ((AdressePatientProxy)o).codeInseeVille) || 
      !Objects.equals(this.debutValidite, ((AdressePatientProxy)o).debutValidite) || 
      !Objects.equals(this.finValidite, ((AdressePatientProxy)o).finValidite) || 
      !Objects.equals(this.telephone, ((AdressePatientProxy)o).telephone) || 
      !Objects.equals(this.fax, ((AdressePatientProxy)o).fax) || 
      !Objects.equals(this.type, ((AdressePatientProxy)o).type) || 
      !Objects.equals(this.listeRouge, ((AdressePatientProxy)o).listeRouge))
      equal = false; 
    return equal;
  }
  
  public AdressePatientProxy fax(String fax) {
    this.fax = fax;
    return this;
  }
  
  public AdressePatientProxy finValidite(OffsetDateTime finValidite) {
    this.finValidite = finValidite;
    return this;
  }
  
  /**
   * Every getter may return null, because no field has a default and Gson leaves absent JSON keys
   * unset.
   */
  @Nullable
  public String getCodeInseePays() {
    return this.codeInseePays;
  }
  
  @Nullable
  public String getCodeInseeVille() {
    return this.codeInseeVille;
  }
  
  @Nullable
  public String getCodeIsoPays() {
    return this.codeIsoPays;
  }
  
  @Nullable
  public String getCodeIsoVille() {
    return this.codeIsoVille;
  }
  
  @Nullable
  public String getCodePostal() {
    return this.codePostal;
  }
  
  @Nullable
  public String getCommentaire() {
    return this.commentaire;
  }
  
  @Nullable
  public OffsetDateTime getDebutValidite() {
    return this.debutValidite;
  }
  
  @Nullable
  public String getDepartement() {
    return this.departement;
  }
  
  @Nullable
  public String getDeuxiemeLigne() {
    return this.deuxiemeLigne;
  }
  
  @Nullable
  public String getFax() {
    return this.fax;
  }
  
  @Nullable
  public OffsetDateTime getFinValidite() {
    return this.finValidite;
  }
  
  @Nullable
  public Integer getId() { return this.id; }
  
  @Nullable
  public String getNumero() {
    return this.numero;
  }
  
  @Nullable
  public String getPremiereLigne() {
    return this.premiereLigne;
  }
  
  @Nullable
  public String getRue() {
    return this.rue;
  }
  
  @Nullable
  public String getTelephone() {
    return this.telephone;
  }
  
  @Nullable
  public String getType() {
    return this.type;
  }
  
  @Nullable
  public String getVille() {
    return this.ville;
  }
  
  /**
   * Hashes the same nineteen fields that equals compares, so equal addresses always give equal
   * hash codes. Objects.hash accepts null elements, which makes a fresh address with every field
   * null hash without error.
   */
  public int hashCode() {
    return Objects.hash(new Object[] { id, premiereLigne, numero, rue, deuxiemeLigne, ville, codePostal, departement, codeIsoPays, commentaire, codeInseePays, codeIsoVille, codeInseeVille, debutValidite, finValidite, telephone, fax, type, listeRouge });
  }
  
  public AdressePatientProxy id(Integer id) {
    this.id = id;
    return this;
  }
  
  /**
   * Returns the boxed value, so a caller that unboxes it into a boolean must first handle null.
   */
  @Nullable
  public Boolean isListeRouge() {
    return this.listeRouge;
  }
  
  public AdressePatientProxy listeRouge(Boolean listeRouge) {
    this.listeRouge = listeRouge;
    return this;
  }
  
  public AdressePatientProxy numero(String numero) {
    this.numero = numero;
    return this;
  }
  
  public AdressePatientProxy premiereLigne(String premiereLigne) {
    this.premiereLigne = premiereLigne;
    return this;
  }
  
  public AdressePatientProxy rue(String rue) {
    this.rue = rue;
    return this;
  }
  
  /**
   * The void setters change the same fields as the fluent methods but return nothing, for callers
   * that expect plain bean-style setters.
   */
  public void setCodeInseePays(String codeInseePays) {
    this.codeInseePays = codeInseePays;
  }
  
  public void setCodeInseeVille(String codeInseeVille) {
    this.codeInseeVille = codeInseeVille;
  }
  
  public void setCodeIsoPays(String codeIsoPays) {
    this.codeIsoPays = codeIsoPays;
  }
  
  public void setCodeIsoVille(String codeIsoVille) {
    this.codeIsoVille = codeIsoVille;
  }
  
  public void setCodePostal(String codePostal) {
    this.codePostal = codePostal;
  }
  
  public void setCommentaire(String commentaire) {
    this.commentaire = commentaire;
  }
  
  public void setDebutValidite(OffsetDateTime debutValidite) {
    this.debutValidite = debutValidite;
  }
  
  public void setDepartement(String departement) {
    this.departement = departement;
  }
  
  public void setDeuxiemeLigne(String deuxiemeLigne) {
    this.deuxiemeLigne = deuxiemeLigne;
  }
  
  public void setFax(String fax) {
    this.fax = fax;
  }
  
  public void setFinValidite(OffsetDateTime finValidite) {
    this.finValidite = finValidite;
  }
  
  public void setId(Integer id) {
    this.id = id;
  }
  
  public void setListeRouge(Boolean listeRouge) {
    this.listeRouge = listeRouge;
  }
  
  public void setNumero(String numero) {
    this.numero = numero;
  }
  
  public void setPremiereLigne(String premiereLigne) {
    this.premiereLigne = premiereLigne;
  }
  
  public void setRue(String rue) {
    this.rue = rue;
  }
  
  public void setTelephone(String telephone) {
    this.telephone = telephone;
  }
  
  public void setType(String type) {
    this.type = type;
  }
  
  public void setVille(String ville) {
    this.ville = ville;
  }
  
  public AdressePatientProxy telephone(String telephone) {
    this.telephone = telephone;
    return this;
  }
  
  /**
   * Builds one line per field, in the same order as equals. For example, ville "Paris" gives the
   * line "    ville: Paris", and a commentaire of "a\nb" gives "    commentaire: a" followed by "
   * b", because toIndentedString indents the continuation line.
   */
  public String toString() {
    return (new StringBuilder()).append("class AdressePatientProxy {\n").append("    id: ").append(toIndentedString(this.id)).append("\n").append("    premiereLigne: ").append(toIndentedString(this.premiereLigne))
      .append("\n").append("    numero: ").append(toIndentedString(this.numero)).append("\n").append("    rue: ").append(toIndentedString(this.rue))
      .append("\n").append("    deuxiemeLigne: ").append(toIndentedString(this.deuxiemeLigne)).append("\n").append("    ville: ").append(toIndentedString(this.ville))
      .append("\n").append("    codePostal: ").append(toIndentedString(this.codePostal)).append("\n").append("    departement: ").append(toIndentedString(this.departement))
      .append("\n").append("    codeIsoPays: ").append(toIndentedString(this.codeIsoPays)).append("\n").append("    commentaire: ").append(toIndentedString(this.commentaire))
      .append("\n").append("    codeInseePays: ").append(toIndentedString(this.codeInseePays)).append("\n").append("    codeIsoVille: ").append(toIndentedString(this.codeIsoVille))
      .append("\n").append("    codeInseeVille: ").append(toIndentedString(this.codeInseeVille)).append("\n").append("    debutValidite: ").append(toIndentedString(this.debutValidite))
      .append("\n").append("    finValidite: ").append(toIndentedString(this.finValidite)).append("\n").append("    telephone: ").append(toIndentedString(this.telephone))
      .append("\n").append("    fax: ").append(toIndentedString(this.fax)).append("\n").append("    type: ").append(toIndentedString(this.type))
      .append("\n").append("    listeRouge: ").append(toIndentedString(this.listeRouge)).append("\n")
      .append("}")
      .toString();
  }
  
  public AdressePatientProxy type(String type) {
    this.type = type;
    return this;
  }
  
  public AdressePatientProxy ville(String ville) {
    this.ville = ville;
    return this;
  }
}
