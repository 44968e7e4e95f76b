/*
 * Groups extended person details into one Gson model: eight string fields, a nested
 * AdressePatientProxy and a list of ContactProxy entries, each mapped to the JSON key in its
 * SERIALIZED_NAME constant. Scalar fields and the address are set through chainable methods
 * returning this or through void setters. The contacts list can be replaced whole with contacts or
 * setContacts, or grown one entry at a time with addContactsItem, which creates the list on first
 * use. equals and hashCode compare all ten fields, and toString prints them with nested values
 * indented under their labels.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.coordination.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TraitsEtendusProxy {
  public static final String SERIALIZED_NAME_ADRESSE = "adresse";

  /**
   * Stored as a nested object, so Gson reads and writes it as a JSON object under the key adresse,
   * not as a string.
   */
  @SerializedName(SERIALIZED_NAME_ADRESSE)
  private AdressePatientProxy adresse;

  public static final String SERIALIZED_NAME_ALIAS = "alias";

  @SerializedName(SERIALIZED_NAME_ALIAS)
  private String alias;

  /**
   * The birth-place codes are plain strings; nothing in this class checks their format or length.
   */
  public static final String SERIALIZED_NAME_CODE_DEPARTEMENT_NAISSANCE = "codeDepartementNaissance";

  @SerializedName(SERIALIZED_NAME_CODE_DEPARTEMENT_NAISSANCE)
  private String codeDepartementNaissance;

  public static final String SERIALIZED_NAME_CODE_INSEE_COMMUNE_NAISSANCE = "codeInseeCommuneNaissance";

  @SerializedName(SERIALIZED_NAME_CODE_INSEE_COMMUNE_NAISSANCE)
  private String codeInseeCommuneNaissance;

  public static final String SERIALIZED_NAME_CODE_INSEE_PAYS_NAISSANCE = "codeInseePaysNaissance";

  @SerializedName(SERIALIZED_NAME_CODE_INSEE_PAYS_NAISSANCE)
  private String codeInseePaysNaissance;

  public static final String SERIALIZED_NAME_CODE_ISO_PAYS_NAISSANCE = "codeIsoPaysNaissance";

  @SerializedName(SERIALIZED_NAME_CODE_ISO_PAYS_NAISSANCE)
  private String codeIsoPaysNaissance;

  public static final String SERIALIZED_NAME_CODE_POSTAL_COMMUNE_NAISSANCE = "codePostalCommuneNaissance";

  @SerializedName(SERIALIZED_NAME_CODE_POSTAL_COMMUNE_NAISSANCE)
  private String codePostalCommuneNaissance;

  public static final String SERIALIZED_NAME_CONTACTS = "contacts";

  /**
   * Starts out null, not empty: a new instance or a JSON document without the key leaves it null
   * until contacts, setContacts or addContactsItem sets it.
   */
  @SerializedName(SERIALIZED_NAME_CONTACTS)
  private List<ContactProxy> contacts;

  public static final String SERIALIZED_NAME_LIBELLE_COMMUNE_NAISSANCE = "libelleCommuneNaissance";

  @SerializedName(SERIALIZED_NAME_LIBELLE_COMMUNE_NAISSANCE)
  private String libelleCommuneNaissance;

  public static final String SERIALIZED_NAME_TELEPHONE_PORTABLE = "telephonePortable";

  @SerializedName(SERIALIZED_NAME_TELEPHONE_PORTABLE)
  private String telephonePortable;

  /**
   * Leaves all ten fields null, contacts included.
   */
  public TraitsEtendusProxy() {
  }

  /**
   * Creates an ArrayList on the first call, so a null list never causes a failure here; later
   * calls append in call order. If the list came from contacts or setContacts, entries go into
   * that caller's list object, and an unmodifiable list there makes add throw
   * UnsupportedOperationException.
   */
  public TraitsEtendusProxy addContactsItem(ContactProxy contactsItem) {
    if (this.contacts == null) {
      this.contacts = new ArrayList<>();
    }
    this.contacts.add(contactsItem);
    return this;
  }

  /**
   * Stores the reference it is given; changes made later to that address object show through this
   * instance, including in equals and hashCode.
   */
  public TraitsEtendusProxy adresse(AdressePatientProxy adresse) {
    this.adresse = adresse;

    return this;
  }

  public TraitsEtendusProxy alias(String alias) {
    this.alias = alias;

    return this;
  }

  public TraitsEtendusProxy codeDepartementNaissance(String codeDepartementNaissance) {
    this.codeDepartementNaissance = codeDepartementNaissance;

    return this;
  }

  public TraitsEtendusProxy codeInseeCommuneNaissance(String codeInseeCommuneNaissance) {
    this.codeInseeCommuneNaissance = codeInseeCommuneNaissance;

    return this;
  }

  public TraitsEtendusProxy codeInseePaysNaissance(String codeInseePaysNaissance) {
    this.codeInseePaysNaissance = codeInseePaysNaissance;

    return this;
  }

  public TraitsEtendusProxy codeIsoPaysNaissance(String codeIsoPaysNaissance) {
    this.codeIsoPaysNaissance = codeIsoPaysNaissance;

    return this;
  }

  public TraitsEtendusProxy codePostalCommuneNaissance(String codePostalCommuneNaissance) {
    this.codePostalCommuneNaissance = codePostalCommuneNaissance;

    return this;
  }

  /**
   * Keeps the caller's list itself rather than a copy, so the caller and this object share one
   * list; later additions by either are visible to both.
   */
  public TraitsEtendusProxy contacts(List<ContactProxy> contacts) {
    this.contacts = contacts;

    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    TraitsEtendusProxy traitsEtendusProxy = (TraitsEtendusProxy) o;
    // Compares all ten fields; contacts is compared through List.equals, so order matters, and a
    // null list does not equal an empty one.
    return Objects.equals(this.alias, traitsEtendusProxy.alias)
        && Objects.equals(this.codePostalCommuneNaissance, traitsEtendusProxy.codePostalCommuneNaissance)
        && Objects.equals(this.codeInseeCommuneNaissance, traitsEtendusProxy.codeInseeCommuneNaissance)
        && Objects.equals(this.codeDepartementNaissance, traitsEtendusProxy.codeDepartementNaissance)
        && Objects.equals(this.codeInseePaysNaissance, traitsEtendusProxy.codeInseePaysNaissance)
        && Objects.equals(this.codeIsoPaysNaissance, traitsEtendusProxy.codeIsoPaysNaissance)
        && Objects.equals(this.libelleCommuneNaissance, traitsEtendusProxy.libelleCommuneNaissance)
        && Objects.equals(this.adresse, traitsEtendusProxy.adresse)
        && Objects.equals(this.telephonePortable, traitsEtendusProxy.telephonePortable)
        && Objects.equals(this.contacts, traitsEtendusProxy.contacts);
  }

  /**
   * Adresse du bénéficiaire
   *
   * @return adresse
   */
  @javax.annotation.Nullable
  public AdressePatientProxy getAdresse() {
    return adresse;
  }

  /**
   * L'alias du bénéficiaire représente son nom d'usage ou d'épouse selon que c'est une femme, un
   * homme ou une femme mariée
   *
   * @return alias
   */
  @javax.annotation.Nullable
  public String getAlias() {
    return alias;
  }

  /**
   * code du département de naissance
   *
   * @return codeDepartementNaissance
   */
  @javax.annotation.Nullable
  public String getCodeDepartementNaissance() {
    return codeDepartementNaissance;
  }

  /**
   * code INSEE de la commune de naissance
   *
   * @return codeInseeCommuneNaissance
   */
  @javax.annotation.Nullable
  public String getCodeInseeCommuneNaissance() {
    return codeInseeCommuneNaissance;
  }

  /**
   * code pays INSEE du pays de naissance
   *
   * @return codeInseePaysNaissance
   */
  @javax.annotation.Nullable
  public String getCodeInseePaysNaissance() {
    return codeInseePaysNaissance;
  }

  /**
   * code pays ISO du pays de naissance
   *
   * @return codeIsoPaysNaissance
   */
  @javax.annotation.Nullable
  public String getCodeIsoPaysNaissance() {
    return codeIsoPaysNaissance;
  }

  /**
   * code postal de la commune de naissance
   *
   * @return codePostalCommuneNaissance
   */
  @javax.annotation.Nullable
  public String getCodePostalCommuneNaissance() {
    return codePostalCommuneNaissance;
  }

  /**
   * La liste des contacts joignables dans un état d'extrême nécessité par les différents
   * professionnels de santé pour le bénéficiaire.
   *
   * @return contacts
   */
  @javax.annotation.Nullable
  public List<ContactProxy> getContacts() {
    // Returns the stored list itself, so adding to or removing from the result changes this
    // object.
    return contacts;
  }

  /**
   * libelle de la commune de naissance
   *
   * @return libelleCommuneNaissance
   */
  @javax.annotation.Nullable
  public String getLibelleCommuneNaissance() {
    return libelleCommuneNaissance;
  }

  /**
   * Téléphone mobile principal du bénéficiaire. Optionnel.
   *
   * @return telephonePortable
   */
  @javax.annotation.Nullable
  public String getTelephonePortable() {
    return telephonePortable;
  }

  @Override
  public int hashCode() {
    // Hashes the same ten fields equals uses; because the list and address are hashed by content,
    // changing them after the object is put into a hash set or map changes its hash.
    return Objects.hash(alias, codePostalCommuneNaissance, codeInseeCommuneNaissance, codeDepartementNaissance, codeInseePaysNaissance, codeIsoPaysNaissance, libelleCommuneNaissance, adresse, telephonePortable, contacts);
  }

  public TraitsEtendusProxy libelleCommuneNaissance(String libelleCommuneNaissance) {
    this.libelleCommuneNaissance = libelleCommuneNaissance;

    return this;
  }

  public void setAdresse(AdressePatientProxy adresse) {
    this.adresse = adresse;
  }

  public void setAlias(String alias) {
    this.alias = alias;
  }

  public void setCodeDepartementNaissance(String codeDepartementNaissance) {
    this.codeDepartementNaissance = codeDepartementNaissance;
  }

  public void setCodeInseeCommuneNaissance(String codeInseeCommuneNaissance) {
    this.codeInseeCommuneNaissance = codeInseeCommuneNaissance;
  }

  public void setCodeInseePaysNaissance(String codeInseePaysNaissance) {
    this.codeInseePaysNaissance = codeInseePaysNaissance;
  }

  public void setCodeIsoPaysNaissance(String codeIsoPaysNaissance) {
    this.codeIsoPaysNaissance = codeIsoPaysNaissance;
  }

  public void setCodePostalCommuneNaissance(String codePostalCommuneNaissance) {
    this.codePostalCommuneNaissance = codePostalCommuneNaissance;
  }

  /**
   * Same effect as contacts(List) without the chaining: the given list is shared, not copied.
   */
  public void setContacts(List<ContactProxy> contacts) {
    this.contacts = contacts;
  }

  public void setLibelleCommuneNaissance(String libelleCommuneNaissance) {
    this.libelleCommuneNaissance = libelleCommuneNaissance;
  }

  public void setTelephonePortable(String telephonePortable) {
    this.telephonePortable = telephonePortable;
  }

  /**
   * Returns this so it can close a chain of calls that builds the whole object.
   */
  public TraitsEtendusProxy telephonePortable(String telephonePortable) {
    this.telephonePortable = telephonePortable;

    return this;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TraitsEtendusProxy {\n");
    sb.append("    alias: ").append(toIndentedString(alias)).append("\n");
    sb.append("    codePostalCommuneNaissance: ").append(toIndentedString(codePostalCommuneNaissance)).append("\n");
    sb.append("    codeInseeCommuneNaissance: ").append(toIndentedString(codeInseeCommuneNaissance)).append("\n");
    sb.append("    codeDepartementNaissance: ").append(toIndentedString(codeDepartementNaissance)).append("\n");
    sb.append("    codeInseePaysNaissance: ").append(toIndentedString(codeInseePaysNaissance)).append("\n");
    sb.append("    codeIsoPaysNaissance: ").append(toIndentedString(codeIsoPaysNaissance)).append("\n");
    sb.append("    libelleCommuneNaissance: ").append(toIndentedString(libelleCommuneNaissance)).append("\n");
    // If the address's toString spans several lines, toIndentedString indents its continuation
    // lines so they stay under this label.
    sb.append("    adresse: ").append(toIndentedString(adresse)).append("\n");
    sb.append("    telephonePortable: ").append(toIndentedString(telephonePortable)).append("\n");
    // The list prints through its own toString; a list holding two contacts shows them between
    // brackets on one line, and line breaks inside an entry are indented by four spaces.
    sb.append("    contacts: ").append(toIndentedString(contacts)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    // Covers unset fields, such as contacts before any call, so they print as null.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each line break; "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

}
