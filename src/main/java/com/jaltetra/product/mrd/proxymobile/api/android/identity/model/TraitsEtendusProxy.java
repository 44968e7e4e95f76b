/*
 * A Gson-mapped data holder for extended identity traits: birth-place codes and label, alias,
 * mobile phone, an address object and a list of contacts. Callers fill the same ten fields through
 * either the chained methods, which return this, or the void setters. The getters hand back the
 * stored references unchanged. equals, hashCode and toString each cover all ten fields, so any
 * field added later must be added to all three to keep them consistent.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.identity.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * No constructor is declared, so the implicit no-argument one leaves every field null until a
 * setter, a chained method or JSON deserialization fills it.
 */
public class TraitsEtendusProxy {
  public static final String SERIALIZED_NAME_ADRESSE = "adresse";
  /**
   * alias
   */
  public static final String SERIALIZED_NAME_ALIAS = "alias";
  /**
   * codeDepartementNaissance
   */
  public static final String SERIALIZED_NAME_CODE_DEPARTEMENT_NAISSANCE = "codeDepartementNaissance";
  /**
   * codeInseeCommuneNaissance
   */
  public static final String SERIALIZED_NAME_CODE_INSEE_COMMUNE_NAISSANCE = "codeInseeCommuneNaissance";
  /**
   * codeInseePaysNaissance
   */
  public static final String SERIALIZED_NAME_CODE_INSEE_PAYS_NAISSANCE = "codeInseePaysNaissance";
  /**
   * codeIsoPaysNaissance
   */
  public static final String SERIALIZED_NAME_CODE_ISO_PAYS_NAISSANCE = "codeIsoPaysNaissance";
  /**
   * codePostalCommuneNaissance
   */
  public static final String SERIALIZED_NAME_CODE_POSTAL_COMMUNE_NAISSANCE = "codePostalCommuneNaissance";
  public static final String SERIALIZED_NAME_CONTACTS = "contacts";
  /**
   * libelleCommuneNaissance
   */
  public static final String SERIALIZED_NAME_LIBELLE_COMMUNE_NAISSANCE = "libelleCommuneNaissance";
  /**
   * telephonePortable
   */
  public static final String SERIALIZED_NAME_TELEPHONE_PORTABLE = "telephonePortable";
  /**
   * Gson reads and writes this field under the key in the annotation, not under the field name.
   */
  @SerializedName(SERIALIZED_NAME_ADRESSE)
  private AdressePatientProxy adresse;
  @SerializedName(SERIALIZED_NAME_ALIAS)
  private String alias;
  @SerializedName(SERIALIZED_NAME_CODE_DEPARTEMENT_NAISSANCE)
  private String codeDepartementNaissance;
  @SerializedName(SERIALIZED_NAME_CODE_INSEE_COMMUNE_NAISSANCE)
  private String codeInseeCommuneNaissance;
  @SerializedName(SERIALIZED_NAME_CODE_INSEE_PAYS_NAISSANCE)
  private String codeInseePaysNaissance;
  @SerializedName(SERIALIZED_NAME_CODE_ISO_PAYS_NAISSANCE)
  private String codeIsoPaysNaissance;
  @SerializedName(SERIALIZED_NAME_CODE_POSTAL_COMMUNE_NAISSANCE)
  private String codePostalCommuneNaissance;
  /**
   * A null list and an empty list are different states here: equals treats them as unequal, and
   * toString prints "null" versus "[]".
   */
  @SerializedName(SERIALIZED_NAME_CONTACTS)
  private List<ContactProxy> contacts;
  @SerializedName(SERIALIZED_NAME_LIBELLE_COMMUNE_NAISSANCE)
  private String libelleCommuneNaissance;
  @SerializedName(SERIALIZED_NAME_TELEPHONE_PORTABLE)
  private String telephonePortable;

  /**
   * Indents every continuation line of a nested value's multi-line toString by four spaces so it
   * nests under its label. For example "a\nb" becomes "a\n    b". A null value prints as the text
   * "null".
   */
  private String toIndentedString(Object object) {
    if (object == null) {
      return "null";
    }
    return object.toString().replace("\n", "\n    ");
  }

  /**
   * Creates the list lazily on the first append, so a fresh object can take items without a prior
   * contacts() call. If a list was supplied through contacts() or setContacts(), the item is
   * appended to that same caller-owned list object. A null item is stored like any other.
   */
  public TraitsEtendusProxy addContactsItem(ContactProxy contactsItem) {
    if (this.contacts == null) {
      this.contacts = new ArrayList<>();
    }
    this.contacts.add(contactsItem);
    return this;
  }

  /**
   * Same effect as setAdresse but returns this, so calls chain, e.g. new
   * TraitsEtendusProxy().alias("x").telephonePortable("y").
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
   * Keeps the caller's list reference rather than a copy, so later changes by either side are
   * shared.
   */
  public TraitsEtendusProxy contacts(List<ContactProxy> contacts) {
    this.contacts = contacts;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The exact-class check means an instance of a subclass is never equal to a plain instance,
    // even with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TraitsEtendusProxy traitsetendusProxy = (TraitsEtendusProxy) o;
    // Compares the ten fields with null-safe Objects.equals. Two objects with a field null on both
    // sides still match. contacts is compared by List.equals, so element order matters.
    return Objects.equals(this.alias, traitsetendusProxy.alias) && 
        Objects.equals(this.codePostalCommuneNaissance, traitsetendusProxy.codePostalCommuneNaissance) && 
        Objects.equals(this.codeInseeCommuneNaissance, traitsetendusProxy.codeInseeCommuneNaissance) && 
        Objects.equals(this.codeDepartementNaissance, traitsetendusProxy.codeDepartementNaissance) && 
        Objects.equals(this.codeInseePaysNaissance, traitsetendusProxy.codeInseePaysNaissance) && 
        Objects.equals(this.codeIsoPaysNaissance, traitsetendusProxy.codeIsoPaysNaissance) && 
        Objects.equals(this.libelleCommuneNaissance, traitsetendusProxy.libelleCommuneNaissance) && 
        Objects.equals(this.adresse, traitsetendusProxy.adresse) && 
        Objects.equals(this.telephonePortable, traitsetendusProxy.telephonePortable) && 
        Objects.equals(this.contacts, traitsetendusProxy.contacts);
  }

  /**
   * Get adresse
   * @return adresse
   */
  @javax.annotation.Nullable
  public AdressePatientProxy getAdresse() {
    // Returns the stored address object itself; changes made through it show up in this object.
    return adresse;
  }

  /**
   * Get alias
   * @return alias
   */
  @javax.annotation.Nullable
  public String getAlias() {
    return alias;
  }

  /**
   * Get codeDepartementNaissance
   * @return codeDepartementNaissance
   */
  @javax.annotation.Nullable
  public String getCodeDepartementNaissance() {
    return codeDepartementNaissance;
  }

  /**
   * Get codeInseeCommuneNaissance
   * @return codeInseeCommuneNaissance
   */
  @javax.annotation.Nullable
  public String getCodeInseeCommuneNaissance() {
    return codeInseeCommuneNaissance;
  }

  /**
   * Get codeInseePaysNaissance
   * @return codeInseePaysNaissance
   */
  @javax.annotation.Nullable
  public String getCodeInseePaysNaissance() {
    return codeInseePaysNaissance;
  }

  /**
   * Get codeIsoPaysNaissance
   * @return codeIsoPaysNaissance
   */
  @javax.annotation.Nullable
  public String getCodeIsoPaysNaissance() {
    return codeIsoPaysNaissance;
  }

  /**
   * Get codePostalCommuneNaissance
   * @return codePostalCommuneNaissance
   */
  @javax.annotation.Nullable
  public String getCodePostalCommuneNaissance() {
    return codePostalCommuneNaissance;
  }

  /**
   * Get contacts
   * @return contacts
   */
  @javax.annotation.Nullable
  public List<ContactProxy> getContacts() {
    // Returns the live list, possibly null. Mutating it changes this object's equality and hash
    // code.
    return contacts;
  }

  /**
   * Get libelleCommuneNaissance
   * @return libelleCommuneNaissance
   */
  @javax.annotation.Nullable
  public String getLibelleCommuneNaissance() {
    return libelleCommuneNaissance;
  }

  /**
   * Get telephonePortable
   * @return telephonePortable
   */
  @javax.annotation.Nullable
  public String getTelephonePortable() {
    return telephonePortable;
  }

  @Override
  public int hashCode() {
    // Hashes the same ten fields that equals compares, so equal objects get equal hashes. Changing
    // any field after the object is placed in a hash-based collection makes it unfindable there.
    return Objects.hash(alias, codePostalCommuneNaissance, codeInseeCommuneNaissance, codeDepartementNaissance, codeInseePaysNaissance, codeIsoPaysNaissance, libelleCommuneNaissance, adresse, telephonePortable, contacts);
  }

  public TraitsEtendusProxy libelleCommuneNaissance(String libelleCommuneNaissance) {
    this.libelleCommuneNaissance = libelleCommuneNaissance;
    return this;
  }

  /**
   * Void counterpart of the chained adresse method; both write the same field, so either style can
   * be used.
   */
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
   * Stores the reference as given; passing null clears the contacts, and a later addContactsItem
   * then starts a new list.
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

  public TraitsEtendusProxy telephonePortable(String telephonePortable) {
    this.telephonePortable = telephonePortable;
    return this;
  }

  @Override
  public String toString() {
    // Builds a multi-line dump with one "    name: value" line per field, in the same order as
    // equals rather than declaration order.
    StringBuilder sb = new StringBuilder();
    sb.append("class TraitsEtendusProxy {\n");
    sb.append("    alias: ").append(toIndentedString(alias)).append("\n");
    sb.append("    codePostalCommuneNaissance: ").append(toIndentedString(codePostalCommuneNaissance)).append("\n");
    sb.append("    codeInseeCommuneNaissance: ").append(toIndentedString(codeInseeCommuneNaissance)).append("\n");
    sb.append("    codeDepartementNaissance: ").append(toIndentedString(codeDepartementNaissance)).append("\n");
    sb.append("    codeInseePaysNaissance: ").append(toIndentedString(codeInseePaysNaissance)).append("\n");
    sb.append("    codeIsoPaysNaissance: ").append(toIndentedString(codeIsoPaysNaissance)).append("\n");
    sb.append("    libelleCommuneNaissance: ").append(toIndentedString(libelleCommuneNaissance)).append("\n");
    // The address is printed through its own toString, with continuation lines indented by
    // toIndentedString.
    sb.append("    adresse: ").append(toIndentedString(adresse)).append("\n");
    sb.append("    telephonePortable: ").append(toIndentedString(telephonePortable)).append("\n");
    // Prints the list through List.toString, e.g. "[a, b]", or "null" if no list has been set.
    sb.append("    contacts: ").append(toIndentedString(contacts)).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
