/*
 * Holds one patient address as a mutable, Gson-mapped data object. The public SERIALIZED_NAME_*
 * constant beside each field fixes that field's JSON key, so the wire format does not depend on
 * the Java field name. Every field can be written through a chaining method named after the field,
 * which returns this, or through a classic void setter, and the getters return the stored value,
 * possibly null. equals, hashCode and toString all cover the same nineteen fields, so two
 * instances are equal only when every field matches, nulls included.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.parcours.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Nothing is validated or normalized on input. Empty strings, nulls and any text are stored as
 * given, and the two validity dates are not checked against each other, so debutValidite may be
 * later than finValidite.
 */
public class AdressePatientProxy {
  /**
   * Gson reads and writes the constant's value as the JSON key, not the field name. Editing the
   * string changes the key exchanged with the server, while renaming the field does not; the same
   * holds for every constant below.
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
   * Gson has no built-in java.time adapter, so (de)serializing this field relies on an adapter
   * registered on the Gson instance in use.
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
   * A boxed Integer, so an absent id stays null rather than 0 and still counts as a distinct value
   * in equals.
   */
  public static final String SERIALIZED_NAME_ID = "id";
  @SerializedName(SERIALIZED_NAME_ID)
  private Integer id;

  /**
   * A boxed Boolean with three states: null when the key is absent or never set, otherwise true or
   * false.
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
   * Indents every line after the first by four spaces, so a multi-line value nests under its label
   * in toString. For example, "a\nb" becomes "a\n    b", and a null value prints as the text
   * "null" instead of throwing.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Assigns the value and returns this, so calls chain, as in new
   * AdressePatientProxy().rue("x").ville("y"). The effect on the field is the same as calling
   * setCodeInseePays.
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

  /**
   * Stores the reference as given; because OffsetDateTime is immutable, the caller cannot alter it
   * afterwards.
   */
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
   * Comparing with getClass() rather than instanceof means an instance of a subclass is never
   * equal to an instance of this class, even when every field matches.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    AdressePatientProxy adressePatientProxy = (AdressePatientProxy) o;
    // Objects.equals treats two nulls as equal, so fields left unset on both sides match.
    // OffsetDateTime.equals compares the local date-time and the offset, so for the two date
    // fields 10:00+01:00 and 09:00Z are not equal here, even though they are the same instant.
    return Objects.equals(this.id, adressePatientProxy.id) && Objects.equals(this.premiereLigne, adressePatientProxy.premiereLigne) && Objects.equals(this.numero, adressePatientProxy.numero) && Objects.equals(this.rue, adressePatientProxy.rue) && Objects.equals(this.deuxiemeLigne, adressePatientProxy.deuxiemeLigne) && Objects.equals(this.ville, adressePatientProxy.ville) && Objects.equals(this.codePostal, adressePatientProxy.codePostal) && Objects.equals(this.departement, adressePatientProxy.departement) && Objects.equals(this.codeIsoPays, adressePatientProxy.codeIsoPays) && Objects.equals(this.commentaire, adressePatientProxy.commentaire) && Objects.equals(this.codeInseePays, adressePatientProxy.codeInseePays) && Objects.equals(this.codeIsoVille, adressePatientProxy.codeIsoVille) && Objects.equals(this.codeInseeVille, adressePatientProxy.codeInseeVille) && Objects.equals(this.debutValidite, adressePatientProxy.debutValidite) && Objects.equals(this.finValidite, adressePatientProxy.finValidite) && Objects.equals(this.telephone, adressePatientProxy.telephone) && Objects.equals(this.fax, adressePatientProxy.fax) && Objects.equals(this.type, adressePatientProxy.type) && Objects.equals(this.listeRouge, adressePatientProxy.listeRouge);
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
   * Returns the field directly. Null means the key was absent or null in the parsed JSON, or the
   * field was never set.
   */
  @Nullable
  public String getCodeInseePays() {
    return codeInseePays;
  }

  @Nullable
  public String getCodeInseeVille() {
    return codeInseeVille;
  }

  @Nullable
  public String getCodeIsoPays() {
    return codeIsoPays;
  }

  @Nullable
  public String getCodeIsoVille() {
    return codeIsoVille;
  }

  @Nullable
  public String getCodePostal() {
    return codePostal;
  }

  @Nullable
  public String getCommentaire() {
    return commentaire;
  }

  @Nullable
  public OffsetDateTime getDebutValidite() {
    return debutValidite;
  }

  @Nullable
  public String getDepartement() {
    return departement;
  }

  @Nullable
  public String getDeuxiemeLigne() {
    return deuxiemeLigne;
  }

  @Nullable
  public String getFax() {
    return fax;
  }

  @Nullable
  public OffsetDateTime getFinValidite() {
    return finValidite;
  }

  @Nullable
  public Integer getId() {
    return id;
  }

  @Nullable
  public String getNumero() {
    return numero;
  }

  @Nullable
  public String getPremiereLigne() {
    return premiereLigne;
  }

  @Nullable
  public String getRue() {
    return rue;
  }

  @Nullable
  public String getTelephone() {
    return telephone;
  }

  @Nullable
  public String getType() {
    return type;
  }

  @Nullable
  public String getVille() {
    return ville;
  }

  /**
   * Hashes the same nineteen fields that equals compares, which keeps the two consistent. Every
   * field is mutable, so changing one after the object is placed in a HashSet, or used as a
   * HashMap key, changes its hash and the entry can no longer be found.
   */
  @Override
  public int hashCode() {
    return Objects.hash(id, premiereLigne, numero, rue, deuxiemeLigne, ville, codePostal, departement, codeIsoPays, commentaire, codeInseePays, codeIsoVille, codeInseeVille, debutValidite, finValidite, telephone, fax, type, listeRouge);
  }

  public AdressePatientProxy id(Integer id) {
    this.id = id;
    return this;
  }

  /**
   * Returns the boxed value. Code that writes if (adresse.isListeRouge()) throws a
   * NullPointerException when the field was never set, whereas
   * Boolean.TRUE.equals(adresse.isListeRouge()) treats null as false.
   */
  @Nullable
  public Boolean isListeRouge() {
    return listeRouge;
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
   * The void setters write the same fields as the chaining methods but return nothing, so the two
   * forms can be mixed freely on one instance.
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

  /**
   * Accepts null, which returns the id to its unset state for equals, hashCode and toString.
   */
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
   * Prints the fields one per line, in the same order equals and hashCode use, each passed through
   * toIndentedString. For instance, an instance with id 5 and nothing else set yields "    id: 5",
   * then "    premiereLigne: null", and so on down to the closing "}".
   */
  @Override
  public String toString() {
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
    sb.append("    listeRouge: ").append(toIndentedString(listeRouge)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * The value is free text; no set of allowed values is checked here.
   */
  public AdressePatientProxy type(String type) {
    this.type = type;
    return this;
  }

  /**
   * ville is stored independently of codeInseeVille and codeIsoVille; nothing here keeps the three
   * consistent with each other.
   */
  public AdressePatientProxy ville(String ville) {
    this.ville = ville;
    return this;
  }
}
