/*
 * Models one patient address with its contact details as 19 nullable properties, which Gson maps
 * to JSON through the SERIALIZED_NAME_* keys. Each property can be written by a chainable method
 * that returns this or by a void setter, and both update the same field. Each property is read
 * back through a getter. equals, hashCode and toString each cover all 19 fields, listed in the
 * same order, and toString formats every value through one shared indenting helper.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.records.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Coordonnées.
 */
public class AdressePatientMobile {
  /**
   * These values are the JSON property names, and the annotations on the fields refer to them.
   * Renaming a Java field leaves its JSON key unchanged as long as its annotation still points at
   * the same constant.
   */
  public static final String SERIALIZED_NAME_CODE_INSEE_PAYS = "codeInseePays";
  public static final String SERIALIZED_NAME_CODE_INSEE_VILLE = "codeInseeVille";
  public static final String SERIALIZED_NAME_CODE_ISO_PAYS = "codeIsoPays";
  public static final String SERIALIZED_NAME_CODE_ISO_VILLE = "codeIsoVille";
  public static final String SERIALIZED_NAME_CODE_POSTAL = "codePostal";
  public static final String SERIALIZED_NAME_COMMENTAIRE = "commentaire";
  public static final String SERIALIZED_NAME_DEBUT_VALIDITE = "debutValidite";
  public static final String SERIALIZED_NAME_DEPARTEMENT = "departement";
  public static final String SERIALIZED_NAME_DEUXIEME_LIGNE = "deuxiemeLigne";
  public static final String SERIALIZED_NAME_FAX = "fax";
  public static final String SERIALIZED_NAME_FIN_VALIDITE = "finValidite";
  public static final String SERIALIZED_NAME_ID = "id";
  public static final String SERIALIZED_NAME_LISTE_ROUGE = "listeRouge";
  public static final String SERIALIZED_NAME_NUMERO = "numero";
  public static final String SERIALIZED_NAME_PREMIERE_LIGNE = "premiereLigne";
  public static final String SERIALIZED_NAME_RUE = "rue";
  public static final String SERIALIZED_NAME_TELEPHONE = "telephone";
  public static final String SERIALIZED_NAME_TYPE = "type";
  public static final String SERIALIZED_NAME_VILLE = "ville";
  /**
   * The INSEE and ISO code fields are independent strings; nothing in this class checks that they
   * agree with each other or with ville and codePostal.
   */
  @SerializedName(SERIALIZED_NAME_CODE_INSEE_PAYS)
  private String codeInseePays;
  @SerializedName(SERIALIZED_NAME_CODE_INSEE_VILLE)
  private String codeInseeVille;
  @SerializedName(SERIALIZED_NAME_CODE_ISO_PAYS)
  private String codeIsoPays;
  @SerializedName(SERIALIZED_NAME_CODE_ISO_VILLE)
  private String codeIsoVille;
  @SerializedName(SERIALIZED_NAME_CODE_POSTAL)
  private String codePostal;
  @SerializedName(SERIALIZED_NAME_COMMENTAIRE)
  private String commentaire;
  /**
   * debutValidite and finValidite stay as raw strings. No date parsing or ordering check happens,
   * so an end date earlier than the start date is stored exactly as given.
   */
  @SerializedName(SERIALIZED_NAME_DEBUT_VALIDITE)
  private String debutValidite;
  @SerializedName(SERIALIZED_NAME_DEPARTEMENT)
  private String departement;
  @SerializedName(SERIALIZED_NAME_DEUXIEME_LIGNE)
  private String deuxiemeLigne;
  @SerializedName(SERIALIZED_NAME_FAX)
  private String fax;
  @SerializedName(SERIALIZED_NAME_FIN_VALIDITE)
  private String finValidite;
  /**
   * A boxed Integer lets a missing id stay null instead of becoming 0.
   */
  @SerializedName(SERIALIZED_NAME_ID)
  private Integer id;
  /**
   * A boxed Boolean keeps three states: null when the key was absent, which is distinct from
   * false.
   */
  @SerializedName(SERIALIZED_NAME_LISTE_ROUGE)
  private Boolean listeRouge;
  @SerializedName(SERIALIZED_NAME_NUMERO)
  private String numero;
  @SerializedName(SERIALIZED_NAME_PREMIERE_LIGNE)
  private String premiereLigne;
  @SerializedName(SERIALIZED_NAME_RUE)
  private String rue;
  @SerializedName(SERIALIZED_NAME_TELEPHONE)
  private String telephone;
  @SerializedName(SERIALIZED_NAME_TYPE)
  private String type;
  @SerializedName(SERIALIZED_NAME_VILLE)
  private String ville;

  /**
   * Adds four spaces after each newline in nested values, and null prints as null. Only "\n" is
   * matched, so in a "\r\n" line ending the "\r" stays before the added indentation.
   */
  private String toIndentedString(Object o) {
    if (o == null) return "null";
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Each chainable method returns the same instance rather than a copy, so new
   * AdressePatientMobile().id(7).codePostal(cp) builds and fills one object in a single
   * expression.
   */
  public AdressePatientMobile codeInseePays(String codeInseePays) {
    this.codeInseePays = codeInseePays;
    return this;
  }

  public AdressePatientMobile codeInseeVille(String codeInseeVille) {
    this.codeInseeVille = codeInseeVille;
    return this;
  }

  public AdressePatientMobile codeIsoPays(String codeIsoPays) {
    this.codeIsoPays = codeIsoPays;
    return this;
  }

  public AdressePatientMobile codeIsoVille(String codeIsoVille) {
    this.codeIsoVille = codeIsoVille;
    return this;
  }

  public AdressePatientMobile codePostal(String codePostal) {
    this.codePostal = codePostal;
    return this;
  }

  public AdressePatientMobile commentaire(String commentaire) {
    this.commentaire = commentaire;
    return this;
  }

  public AdressePatientMobile debutValidite(String debutValidite) {
    this.debutValidite = debutValidite;
    return this;
  }

  public AdressePatientMobile departement(String departement) {
    this.departement = departement;
    return this;
  }

  public AdressePatientMobile deuxiemeLigne(String deuxiemeLigne) {
    this.deuxiemeLigne = deuxiemeLigne;
    return this;
  }

    @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Comparing getClass means an instance of a subclass never equals an instance of this class.
    if (o == null || getClass() != o.getClass()) return false;
    AdressePatientMobile mobile = (AdressePatientMobile) o;
    // Compares all 19 fields with Objects.equals, so two addresses that differ only in listeRouge,
    // one null and the other false, are not equal.
    return Objects.equals(this.id, mobile.id)
        && Objects.equals(this.premiereLigne, mobile.premiereLigne)
        && Objects.equals(this.numero, mobile.numero)
        && Objects.equals(this.rue, mobile.rue)
        && Objects.equals(this.deuxiemeLigne, mobile.deuxiemeLigne)
        && Objects.equals(this.ville, mobile.ville)
        && Objects.equals(this.codePostal, mobile.codePostal)
        && Objects.equals(this.departement, mobile.departement)
        && Objects.equals(this.codeIsoPays, mobile.codeIsoPays)
        && Objects.equals(this.commentaire, mobile.commentaire)
        && Objects.equals(this.codeInseePays, mobile.codeInseePays)
        && Objects.equals(this.codeIsoVille, mobile.codeIsoVille)
        && Objects.equals(this.codeInseeVille, mobile.codeInseeVille)
        && Objects.equals(this.debutValidite, mobile.debutValidite)
        && Objects.equals(this.finValidite, mobile.finValidite)
        && Objects.equals(this.telephone, mobile.telephone)
        && Objects.equals(this.fax, mobile.fax)
        && Objects.equals(this.type, mobile.type)
        && Objects.equals(this.listeRouge, mobile.listeRouge);
    }

  public AdressePatientMobile fax(String fax) {
    this.fax = fax;
    return this;
  }

  public AdressePatientMobile finValidite(String finValidite) {
    this.finValidite = finValidite;
    return this;
  }

  /**
   * @return codeInseePays
   */
  @Nullable
  public String getCodeInseePays() {
    return codeInseePays;
  }

  /**
   * @return codeInseeVille
   */
  @Nullable
  public String getCodeInseeVille() {
    return codeInseeVille;
  }

  /**
   * Code ISO de pays.
   *
   * @return codeIsoPays
   */
  @Nullable
  public String getCodeIsoPays() {
    return codeIsoPays;
  }

  /**
   * Code ISO de la ville.
   *
   * @return codeIsoVille
   */
  @Nullable
  public String getCodeIsoVille() {
    return codeIsoVille;
  }

  /**
   * Code postal.
   *
   * @return codePostal
   */
  @Nullable
  public String getCodePostal() {
    return codePostal;
  }

  /**
   * Commentaire associé à l&#39;adresse.
   *
   * @return commentaire
   */
  @Nullable
  public String getCommentaire() {
    return commentaire;
  }

  /**
   * @return debutValidite
   */
  @Nullable
  public String getDebutValidite() {
    return debutValidite;
  }

  /**
   * Département.
   *
   * @return departement
   */
  @Nullable
  public String getDepartement() {
    return departement;
  }

  /**
   * Deuxième ligne de l&#39;adresse.
   *
   * @return deuxiemeLigne
   */
  @Nullable
  public String getDeuxiemeLigne() {
    return deuxiemeLigne;
  }

  /**
   * N°fax.
   *
   * @return fax
   */
  @Nullable
  public String getFax() {
    return fax;
  }

  /**
   * @return finValidite
   */
  @Nullable
  public String getFinValidite() {
    return finValidite;
  }

  /**
   * @return id
   */
  @Nullable
  public Integer getId() {
    // Returns null when the JSON had no id and nothing has set one.
    return id;
  }

  /**
   * N° de la rue.
   *
   * @return numero
   */
  @Nullable
  public String getNumero() {
    return numero;
  }

  /**
   * Première ligne de l&#39;adresse.
   *
   * @return premiereLigne
   */
  @Nullable
  public String getPremiereLigne() {
    return premiereLigne;
  }

  /**
   * @return rue
   */
  @Nullable
  public String getRue() {
    return rue;
  }

  /**
   * Téléphone.
   *
   * @return telephone
   */
  @Nullable
  public String getTelephone() {
    return telephone;
  }

  /**
   * Type.
   *
   * @return type
   */
  @Nullable
  public String getType() {
    return type;
  }

  /**
   * Ville.
   *
   * @return ville
   */
  @Nullable
  public String getVille() {
    return ville;
  }

  @Override
  public int hashCode() {
    // Hashes the same 19 fields that equals compares. If a field is added to or removed from one
    // method but not the other, equal addresses could get different hash codes and be mishandled
    // by hash-based collections.
    return Objects.hash(
        id,
        premiereLigne,
        numero,
        rue,
        deuxiemeLigne,
        ville,
        codePostal,
        departement,
        codeIsoPays,
        commentaire,
        codeInseePays,
        codeIsoVille,
        codeInseeVille,
        debutValidite,
        finValidite,
        telephone,
        fax,
        type,
        listeRouge);
  }

  public AdressePatientMobile id(Integer id) {
    this.id = id;
    return this;
  }

  /**
   * @return listeRouge
   */
  @Nullable
  public Boolean isListeRouge() {
    // Returns the boxed value, so a caller that unboxes it into a boolean must check for null
    // first or get a NullPointerException.
    return listeRouge;
  }

  public AdressePatientMobile listeRouge(Boolean listeRouge) {
    this.listeRouge = listeRouge;
    return this;
  }

  public AdressePatientMobile numero(String numero) {
    this.numero = numero;
    return this;
  }

  public AdressePatientMobile premiereLigne(String premiereLigne) {
    this.premiereLigne = premiereLigne;
    return this;
  }

  public AdressePatientMobile rue(String rue) {
    this.rue = rue;
    return this;
  }

  /**
   * The plain setters write the same fields as the chainable methods; either way leaves identical
   * state, and passing null clears the field.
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

  public void setDebutValidite(String debutValidite) {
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

  public void setFinValidite(String finValidite) {
    this.finValidite = finValidite;
  }

  /**
   * Accepts null, which makes the id unset again, so getId then returns null.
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

  public AdressePatientMobile telephone(String telephone) {
    this.telephone = telephone;
    return this;
  }

    @Override
  public String toString() {
      // Prints one labelled line per field, indented four spaces, in the order that equals and
      // hashCode use. For example, an address with only id 7 set starts with "class
      // AdressePatientMobile {\n    id: 7\n    premiereLigne: null" and ends with "}". Telephone,
      // fax and comment values appear in full in this text.
      return "class AdressePatientMobile {\n" +
              "    id: " +
              toIndentedString(id) +
              "\n" +
              "    premiereLigne: " +
              toIndentedString(premiereLigne) +
              "\n" +
              "    numero: " +
              toIndentedString(numero) +
              "\n" +
              "    rue: " +
              toIndentedString(rue) +
              "\n" +
              "    deuxiemeLigne: " +
              toIndentedString(deuxiemeLigne) +
              "\n" +
              "    ville: " +
              toIndentedString(ville) +
              "\n" +
              "    codePostal: " +
              toIndentedString(codePostal) +
              "\n" +
              "    departement: " +
              toIndentedString(departement) +
              "\n" +
              "    codeIsoPays: " +
              toIndentedString(codeIsoPays) +
              "\n" +
              "    commentaire: " +
              toIndentedString(commentaire) +
              "\n" +
              "    codeInseePays: " +
              toIndentedString(codeInseePays) +
              "\n" +
              "    codeIsoVille: " +
              toIndentedString(codeIsoVille) +
              "\n" +
              "    codeInseeVille: " +
              toIndentedString(codeInseeVille) +
              "\n" +
              "    debutValidite: " +
              toIndentedString(debutValidite) +
              "\n" +
              "    finValidite: " +
              toIndentedString(finValidite) +
              "\n" +
              "    telephone: " +
              toIndentedString(telephone) +
              "\n" +
              "    fax: " +
              toIndentedString(fax) +
              "\n" +
              "    type: " +
              toIndentedString(type) +
              "\n" +
              "    listeRouge: " +
              toIndentedString(listeRouge) +
              "\n" +
              '}';
  }

  /**
   * type is a free string, and no set of allowed values is checked here.
   */
  public AdressePatientMobile type(String type) {
    this.type = type;
    return this;
  }

  /**
   * Like the other chainable methods, this overwrites any earlier value, so calling ville twice
   * keeps only the second value.
   */
  public AdressePatientMobile ville(String ville) {
    this.ville = ville;
    return this;
  }
}
