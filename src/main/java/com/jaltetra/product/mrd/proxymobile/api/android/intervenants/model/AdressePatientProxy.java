/*
 * Holds one patient address as a mutable data object whose nineteen fields map to JSON keys
 * through Gson's @SerializedName, using the public string constants as key names. A value can be
 * set two ways: through a void setter, or through a fluent method that assigns the field and
 * returns the same instance, so calls can be chained. Getters return the stored value, which is
 * null for any field never set or missing from the JSON. equals, hashCode and toString all cover
 * the same nineteen fields in one shared order, starting with id. The class has no
 * synchronization.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.Objects;

/**
 * Adresse d&#39;un patient
 */
public class AdressePatientProxy {
  /**
   * Each key constant is a compile-time constant, which is what lets it serve as the annotation
   * value. The same string is public, so other code can name the JSON key without repeating it.
   * Changing a constant's text changes the key that Gson reads and writes for that field.
   */
  public static final String SERIALIZED_NAME_CODE_INSEE_PAYS = "codeInseePays";
  @SerializedName(SERIALIZED_NAME_CODE_INSEE_PAYS)
  private String codeInseePays;

  public static final String SERIALIZED_NAME_CODE_INSEE_VILLE = "codeInseeVille";
  @SerializedName(SERIALIZED_NAME_CODE_INSEE_VILLE)
  private String codeInseeVille;

  public static final String SERIALIZED_NAME_CODE_ISO_PAYS = "codeIsoPays";
  @SerializedName(SERIALIZED_NAME_CODE_ISO_PAYS)
  private String codeIsoPays;

  public static final String SERIALIZED_NAME_CODE_ISO_VILLE = "codeIsoVille";
  @SerializedName(SERIALIZED_NAME_CODE_ISO_VILLE)
  private String codeIsoVille;

  public static final String SERIALIZED_NAME_CODE_POSTAL = "codePostal";
  @SerializedName(SERIALIZED_NAME_CODE_POSTAL)
  private String codePostal;

  public static final String SERIALIZED_NAME_COMMENTAIRE = "commentaire";
  @SerializedName(SERIALIZED_NAME_COMMENTAIRE)
  private String commentaire;

  /**
   * The two validity bounds are kept as OffsetDateTime, so each one carries its own UTC offset as
   * well as the date and time.
   */
  public static final String SERIALIZED_NAME_DEBUT_VALIDITE = "debutValidite";
  @SerializedName(SERIALIZED_NAME_DEBUT_VALIDITE)
  private OffsetDateTime debutValidite;

  public static final String SERIALIZED_NAME_DEPARTEMENT = "departement";
  @SerializedName(SERIALIZED_NAME_DEPARTEMENT)
  private String departement;

  public static final String SERIALIZED_NAME_DEUXIEME_LIGNE = "deuxiemeLigne";
  @SerializedName(SERIALIZED_NAME_DEUXIEME_LIGNE)
  private String deuxiemeLigne;

  public static final String SERIALIZED_NAME_FAX = "fax";
  @SerializedName(SERIALIZED_NAME_FAX)
  private String fax;

  public static final String SERIALIZED_NAME_FIN_VALIDITE = "finValidite";
  @SerializedName(SERIALIZED_NAME_FIN_VALIDITE)
  private OffsetDateTime finValidite;

  /**
   * id is a boxed Integer, so an address with no identifier holds null rather than 0. Unboxing it
   * into an int while it is null throws a NullPointerException.
   */
  public static final String SERIALIZED_NAME_ID = "id";
  @SerializedName(SERIALIZED_NAME_ID)
  private Integer id;

  /**
   * listeRouge has three states: true, false, or null when never set. Code that unboxes it
   * directly in a condition fails on null.
   */
  public static final String SERIALIZED_NAME_LISTE_ROUGE = "listeRouge";
  @SerializedName(SERIALIZED_NAME_LISTE_ROUGE)
  private Boolean listeRouge;

  public static final String SERIALIZED_NAME_NUMERO = "numero";
  @SerializedName(SERIALIZED_NAME_NUMERO)
  private String numero;

  public static final String SERIALIZED_NAME_PREMIERE_LIGNE = "premiereLigne";
  @SerializedName(SERIALIZED_NAME_PREMIERE_LIGNE)
  private String premiereLigne;

  public static final String SERIALIZED_NAME_RUE = "rue";
  @SerializedName(SERIALIZED_NAME_RUE)
  private String rue;

  public static final String SERIALIZED_NAME_TELEPHONE = "telephone";
  @SerializedName(SERIALIZED_NAME_TELEPHONE)
  private String telephone;

  public static final String SERIALIZED_NAME_TYPE = "type";
  @SerializedName(SERIALIZED_NAME_TYPE)
  private String type;

  public static final String SERIALIZED_NAME_VILLE = "ville";
  @SerializedName(SERIALIZED_NAME_VILLE)
  private String ville;

  /**
   * Get codeInseePays
   * @return codeInseePays
   */
  @javax.annotation.Nullable
  public String getCodeInseePays() {
    // Every getter returns the field as stored, with no default. The Nullable annotation marks
    // that callers must handle null.
    return codeInseePays;
  }

  /**
   * Get codeInseeVille
   * @return codeInseeVille
   */
  @javax.annotation.Nullable
  public String getCodeInseeVille() {
    return codeInseeVille;
  }

  /**
   * Get codeIsoPays
   * @return codeIsoPays
   */
  @javax.annotation.Nullable
  public String getCodeIsoPays() {
    return codeIsoPays;
  }

  /**
   * Get codeIsoVille
   * @return codeIsoVille
   */
  @javax.annotation.Nullable
  public String getCodeIsoVille() {
    return codeIsoVille;
  }

  /**
   * Get codePostal
   * @return codePostal
   */
  @javax.annotation.Nullable
  public String getCodePostal() {
    return codePostal;
  }

  /**
   * Commentaire sur l&#39;adresse
   * @return commentaire
   */
  @javax.annotation.Nullable
  public String getCommentaire() {
    return commentaire;
  }

  /**
   * Adresse valide à partir de cette date
   * @return debutValidite
   */
  @javax.annotation.Nullable
  public OffsetDateTime getDebutValidite() {
    return debutValidite;
  }

  /**
   * Get departement
   * @return departement
   */
  @javax.annotation.Nullable
  public String getDepartement() {
    return departement;
  }

  /**
   * Get deuxiemeLigne
   * @return deuxiemeLigne
   */
  @javax.annotation.Nullable
  public String getDeuxiemeLigne() {
    return deuxiemeLigne;
  }

  /**
   * Fax associé à l&#39;adresse
   * @return fax
   */
  @javax.annotation.Nullable
  public String getFax() {
    return fax;
  }

  /**
   * Adresse valide jusqu&#39;à cette date
   * @return finValidite
   */
  @javax.annotation.Nullable
  public OffsetDateTime getFinValidite() {
    return finValidite;
  }

  /**
   * Identifiant de l&#39;adresse
   * @return id
   */
  @javax.annotation.Nullable
  public Integer getId() {
    return id;
  }

  /**
   * Get numero
   * @return numero
   */
  @javax.annotation.Nullable
  public String getNumero() {
    return numero;
  }

  /**
   * Get premiereLigne
   * @return premiereLigne
   */
  @javax.annotation.Nullable
  public String getPremiereLigne() {
    return premiereLigne;
  }

  /**
   * Get rue
   * @return rue
   */
  @javax.annotation.Nullable
  public String getRue() {
    return rue;
  }

  /**
   * Téléphone associé à l&#39;adresse
   * @return telephone
   */
  @javax.annotation.Nullable
  public String getTelephone() {
    return telephone;
  }

  /**
   * Type d&#39;adresse
   * @return type
   */
  @javax.annotation.Nullable
  public String getType() {
    return type;
  }

  /**
   * Get ville
   * @return ville
   */
  @javax.annotation.Nullable
  public String getVille() {
    return ville;
  }

  /**
   * Si numéro est en liste rouge
   * @return listeRouge
   */
  @javax.annotation.Nullable
  public Boolean isListeRouge() {
    // The getter uses the "is" prefix but returns a Boolean, so `if (a.isListeRouge())` throws a
    // NullPointerException when the flag was never set.
    return listeRouge;
  }

  /**
   * Each fluent method writes the field and returns this, not a copy. For example, `new
   * AdressePatientProxy().id(3).ville("Lyon")` yields one object with id 3 and ville "Lyon", and
   * all other fields null.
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

  @Override
  public boolean equals(Object o) {
    // Same reference means equal, which skips the nineteen field comparisons.
    if (this == o) {
      return true;
    }
    // Comparing getClass() instead of using instanceof means a subclass instance is never equal to
    // a plain AdressePatientProxy, even when all fields match.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AdressePatientProxy adressePatientProxy = (AdressePatientProxy) o;
    // Objects.equals counts two nulls as equal, so two empty addresses are equal. The
    // OffsetDateTime fields compare local date-time and offset together: 10:00+01:00 and 09:00Z
    // are the same instant but are not equal here.
    return Objects.equals(this.id, adressePatientProxy.id) &&
        Objects.equals(this.premiereLigne, adressePatientProxy.premiereLigne) &&
        Objects.equals(this.numero, adressePatientProxy.numero) &&
        Objects.equals(this.rue, adressePatientProxy.rue) &&
        Objects.equals(this.deuxiemeLigne, adressePatientProxy.deuxiemeLigne) &&
        Objects.equals(this.ville, adressePatientProxy.ville) &&
        Objects.equals(this.codePostal, adressePatientProxy.codePostal) &&
        Objects.equals(this.departement, adressePatientProxy.departement) &&
        Objects.equals(this.codeIsoPays, adressePatientProxy.codeIsoPays) &&
        Objects.equals(this.commentaire, adressePatientProxy.commentaire) &&
        Objects.equals(this.codeInseePays, adressePatientProxy.codeInseePays) &&
        Objects.equals(this.codeIsoVille, adressePatientProxy.codeIsoVille) &&
        Objects.equals(this.codeInseeVille, adressePatientProxy.codeInseeVille) &&
        Objects.equals(this.debutValidite, adressePatientProxy.debutValidite) &&
        Objects.equals(this.finValidite, adressePatientProxy.finValidite) &&
        Objects.equals(this.telephone, adressePatientProxy.telephone) &&
        Objects.equals(this.fax, adressePatientProxy.fax) &&
        Objects.equals(this.type, adressePatientProxy.type) &&
        Objects.equals(this.listeRouge, adressePatientProxy.listeRouge);
  }

  public AdressePatientProxy fax(String fax) {
    this.fax = fax;
    return this;
  }

  public AdressePatientProxy finValidite(OffsetDateTime finValidite) {
    this.finValidite = finValidite;
    return this;
  }

  @Override
  public int hashCode() {
    // hashCode hashes exactly the fields equals compares, in the same order, so equal objects get
    // equal hashes. Objects.hash counts a null field as 0. All fields are mutable, so changing one
    // after the object is put in a HashSet or used as a HashMap key changes its hash, and the
    // object can then no longer be found there.
    return Objects.hash(id, premiereLigne, numero, rue, deuxiemeLigne, ville, codePostal, departement, codeIsoPays, commentaire, codeInseePays, codeIsoVille, codeInseeVille, debutValidite, finValidite, telephone, fax, type, listeRouge);
  }

  public AdressePatientProxy id(Integer id) {
    this.id = id;
    return this;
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
   * The void setters write the same fields as the fluent methods; they differ only in returning
   * nothing, so they cannot be chained.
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
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null value is rendered as the text "null", so an unset field still gets its own line in
    // toString.
    if (o == null) {
      return "null";
    }
    // Every line break inside the value gets four extra spaces after it, so nested multi-line
    // output stays indented under its label. For example, "a\nb" becomes "a\n    b". The first
    // line is left as is, because it follows the label on the same line.
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public String toString() {
    // The fields are printed in the same order equals compares them, not in the order they are
    // declared. Each value goes through toIndentedString, so null and multi-line values print in
    // the same format.
    StringBuilder sb = new StringBuilder();
    sb.append("class AdressePatientProxy {\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    premiereLigne: ").append(toIndentedString(premiereLigne)).append("\n");
    sb.append("    numero: ").append(toIndentedString(numero)).append("\n");
    sb.append("    rue: ").append(toIndentedString(rue)).append("\n");
    sb.append("    deuxiemeLigne: ").append(toIndentedString(deuxiemeLigne)).append("\n");
    sb.append("    ville: ").append(toIndentedString(ville)).append("\n");
    sb.append("    codePostal: ").append(toIndentedString(codePostal)).append("\n");
    sb.append("    departement: ").append(toIndentedString(departement)).append("\n");
    sb.append("    codeIsoPays: ").append(toIndentedString(codeIsoPays)).append("\n");
    sb.append("    commentaire: ").append(toIndentedString(commentaire)).append("\n");
    sb.append("    codeInseePays: ").append(toIndentedString(codeInseePays)).append("\n");
    sb.append("    codeIsoVille: ").append(toIndentedString(codeIsoVille)).append("\n");
    sb.append("    codeInseeVille: ").append(toIndentedString(codeInseeVille)).append("\n");
    sb.append("    debutValidite: ").append(toIndentedString(debutValidite)).append("\n");
    sb.append("    finValidite: ").append(toIndentedString(finValidite)).append("\n");
    sb.append("    telephone: ").append(toIndentedString(telephone)).append("\n");
    sb.append("    fax: ").append(toIndentedString(fax)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    // Every field, including telephone, fax and listeRouge, is printed in full without masking.
    sb.append("    listeRouge: ").append(toIndentedString(listeRouge)).append("\n");
    // The closing brace has no newline after it, so a caller that appends this string inside
    // another toString controls what follows.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Like the other fluent methods, this overwrites any earlier value, null included, and returns
   * the same instance.
   */
  public AdressePatientProxy type(String type) {
    this.type = type;
    return this;
  }

  public AdressePatientProxy ville(String ville) {
    this.ville = ville;
    return this;
  }

}
