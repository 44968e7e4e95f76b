/*
 * Holds a user profile as a mutable bean that Gson maps to and from JSON, each field tied to a key
 * through the SERIALIZED_NAME constants. Every field can be set with a setter or with a fluent
 * method of the same name that returns this, so calls can be chained while building a value.
 * Fields start as null and the getters may return null, including the functional-group list until
 * something is assigned or appended. equals, hashCode and toString all cover the same eleven
 * fields, so two profiles match only when every field matches.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class ProfilUtilisateur {

  public static final String SERIALIZED_NAME_ETABLISSEMENT            = "etablissement";

  public static final String SERIALIZED_NAME_ADRESSE                  = "adresse";

  public static final String SERIALIZED_NAME_RPPS                     = "rpps";

  public static final String SERIALIZED_NAME_MAIL                     = "mail";

  public static final String SERIALIZED_NAME_TELEPHONE                = "telephone";

  public static final String SERIALIZED_NAME_ID_ETABLISSEMENT         = "idEtablissement";

  public static final String SERIALIZED_NAME_ID_SPECIALITE            = "idSpecialite";

  public static final String SERIALIZED_NAME_ID_TYPE_COMPTE           = "idTypeCompte";

  public static final String SERIALIZED_NAME_LISTE_GROUPE_FONCTIONNEL = "listeGroupeFonctionnel";

  public static final String SERIALIZED_NAME_NOM                      = "nom";

  public static final String SERIALIZED_NAME_PRENOM                   = "prenom";

  @SerializedName(SERIALIZED_NAME_ETABLISSEMENT)
  private String etablissement;

  @SerializedName(SERIALIZED_NAME_ADRESSE)
  private String adresse;

  @SerializedName(SERIALIZED_NAME_RPPS)
  private String rpps;

  @SerializedName(SERIALIZED_NAME_MAIL)
  private String mail;

  @SerializedName(SERIALIZED_NAME_TELEPHONE)
  private String telephone;

  /**
   * Unlike the other identifiers this one is an Integer rather than a String; null means the key
   * was absent or null in the JSON.
   */
  @SerializedName(SERIALIZED_NAME_ID_ETABLISSEMENT)
  private Integer idEtablissement;

  @SerializedName(SERIALIZED_NAME_ID_SPECIALITE)
  private String idSpecialite;

  @SerializedName(SERIALIZED_NAME_ID_TYPE_COMPTE)
  private String idTypeCompte;

  /**
   * Stays null rather than empty until a list is set or an item is appended, so callers must check
   * for null before iterating.
   */
  @SerializedName(SERIALIZED_NAME_LISTE_GROUPE_FONCTIONNEL)
  private List<DataWSGroupeFonctionnel> listeGroupeFonctionnel = null;

  @SerializedName(SERIALIZED_NAME_NOM)
  private String nom;

  @SerializedName(SERIALIZED_NAME_PRENOM)
  private String prenom;

  /**
   * Fluent setter: stores the value and returns this same instance, so a chain such as new
   * ProfilUtilisateur().nom(a).prenom(b) sets both fields on one object.
   */
  public ProfilUtilisateur etablissement(String etablissement) {

    this.etablissement = etablissement;
    return this;
  }

  @Nullable
  public String getEtablissement() {
    return etablissement;
  }

  public void setEtablissement(String etablissement) {
    this.etablissement = etablissement;
  }


  public ProfilUtilisateur adresse(String adresse) {

    this.adresse = adresse;
    return this;
  }

  @Nullable
  public String getAdresse() {
    return adresse;
  }

  public void setAdresse(String adresse) {
    this.adresse = adresse;
  }


  public ProfilUtilisateur rpps(String rpps) {

    this.rpps = rpps;
    return this;
  }

  @Nullable
  public String getRpps() {
    return rpps;
  }

  public void setRpps(String rpps) {
    this.rpps = rpps;
  }


  public ProfilUtilisateur mail(String mail) {

    this.mail = mail;
    return this;
  }

  @Nullable
  public String getMail() {
    return mail;
  }

  public void setMail(String mail) {
    this.mail = mail;
  }


  public ProfilUtilisateur telephone(String telephone) {

    this.telephone = telephone;
    return this;
  }

  @Nullable
  public String getTelephone() {
    return telephone;
  }

  public void setTelephone(String telephone) {
    this.telephone = telephone;
  }


  public ProfilUtilisateur idEtablissement(Integer idEtablissement) {

    this.idEtablissement = idEtablissement;
    return this;
  }

  @Nullable
  public Integer getIdEtablissement() {
    return idEtablissement;
  }

  public void setIdEtablissement(Integer idEtablissement) {
    this.idEtablissement = idEtablissement;
  }


  public ProfilUtilisateur idSpecialite(String idSpecialite) {

    this.idSpecialite = idSpecialite;
    return this;
  }

  @Nullable
  public String getIdSpecialite() {
    return idSpecialite;
  }

  public void setIdSpecialite(String idSpecialite) {
    this.idSpecialite = idSpecialite;
  }


  public ProfilUtilisateur idTypeCompte(String idTypeCompte) {

    this.idTypeCompte = idTypeCompte;
    return this;
  }

  @Nullable
  public String getIdTypeCompte() {
    return idTypeCompte;
  }

  public void setIdTypeCompte(String idTypeCompte) {
    this.idTypeCompte = idTypeCompte;
  }


  /**
   * Stores the caller's list reference itself, so later changes to that list show through this
   * profile, and appending through addListeGroupeFonctionnelItem changes the caller's list.
   */
  public ProfilUtilisateur listeGroupeFonctionnel(List<DataWSGroupeFonctionnel> listeGroupeFonctionnel) {

    this.listeGroupeFonctionnel = listeGroupeFonctionnel;
    return this;
  }

  /**
   * Creates an ArrayList on first use, so the first append on a fresh profile yields a one-item
   * list; after that each call adds to the end of the held list, keeping order and duplicates.
   */
  public ProfilUtilisateur addListeGroupeFonctionnelItem(DataWSGroupeFonctionnel listeGroupeFonctionnelItem) {
    if (this.listeGroupeFonctionnel == null) {
      this.listeGroupeFonctionnel = new ArrayList<>();
    }
    this.listeGroupeFonctionnel.add(listeGroupeFonctionnelItem);
    return this;
  }

  @Nullable
  public List<DataWSGroupeFonctionnel> getListeGroupeFonctionnel() {
    return listeGroupeFonctionnel;
  }

  public void setListeGroupeFonctionnel(List<DataWSGroupeFonctionnel> listeGroupeFonctionnel) {
    this.listeGroupeFonctionnel = listeGroupeFonctionnel;
  }


  public ProfilUtilisateur nom(String nom) {

    this.nom = nom;
    return this;
  }

  @Nullable
  public String getNom() {
    return nom;
  }

  public void setNom(String nom) {
    this.nom = nom;
  }


  public ProfilUtilisateur prenom(String prenom) {

    this.prenom = prenom;
    return this;
  }

  @Nullable
  public String getPrenom() {
    return prenom;
  }

  public void setPrenom(String prenom) {
    this.prenom = prenom;
  }


  /**
   * Compares field by field with Objects.equals, so two null fields count as equal; the getClass
   * check makes a subclass instance never equal to a plain ProfilUtilisateur.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ProfilUtilisateur profilUtilisateur = (ProfilUtilisateur) o;
    // The list is compared with its own equals, so for an ArrayList the same items in a different
    // order do not match, and a null list differs from an empty one.
    return Objects.equals(this.etablissement, profilUtilisateur.etablissement)
        && Objects.equals(this.adresse, profilUtilisateur.adresse)
        && Objects.equals(this.rpps, profilUtilisateur.rpps)
        && Objects.equals(this.mail, profilUtilisateur.mail)
        && Objects.equals(this.telephone, profilUtilisateur.telephone)
        && Objects.equals(this.idEtablissement, profilUtilisateur.idEtablissement)
        && Objects.equals(this.idSpecialite, profilUtilisateur.idSpecialite)
        && Objects.equals(this.idTypeCompte, profilUtilisateur.idTypeCompte)
        && Objects.equals(this.listeGroupeFonctionnel, profilUtilisateur.listeGroupeFonctionnel)
        && Objects.equals(this.nom, profilUtilisateur.nom)
        && Objects.equals(this.prenom, profilUtilisateur.prenom);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, keeping equal profiles at equal hash codes; a
    // null field contributes zero inside Objects.hash.
    return Objects.hash(etablissement, adresse, rpps, mail, telephone, idEtablissement, idSpecialite, idTypeCompte, listeGroupeFonctionnel, nom, prenom);
  }

  @Override
  public String toString() {
    // Prints one field per line under a header, passing every value through toIndentedString so a
    // multi-line nested value stays indented under its field name.
    StringBuilder sb = new StringBuilder();
    sb.append("class ProfilUtilisateur {\n");
    sb.append("    etablissement: ").append(toIndentedString(etablissement)).append("\n");
    sb.append("    adresse: ").append(toIndentedString(adresse)).append("\n");
    sb.append("    rpps: ").append(toIndentedString(rpps)).append("\n");
    sb.append("    mail: ").append(toIndentedString(mail)).append("\n");
    sb.append("    telephone: ").append(toIndentedString(telephone)).append("\n");
    sb.append("    idEtablissement: ").append(toIndentedString(idEtablissement)).append("\n");
    sb.append("    idSpecialite: ").append(toIndentedString(idSpecialite)).append("\n");
    sb.append("    idTypeCompte: ").append(toIndentedString(idTypeCompte)).append("\n");
    sb.append("    listeGroupeFonctionnel: ").append(toIndentedString(listeGroupeFonctionnel)).append("\n");
    sb.append("    nom: ").append(toIndentedString(nom)).append("\n");
    sb.append("    prenom: ").append(toIndentedString(prenom)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Example: a nested value that prints on three lines gets four more spaces before its second
    // and third lines, so its closing brace lines up with the field names here.
    return o.toString().replace("\n", "\n    ");
  }

}
