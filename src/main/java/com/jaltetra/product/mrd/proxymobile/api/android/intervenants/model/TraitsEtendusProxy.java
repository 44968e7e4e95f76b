/*
 * Gson-mapped data holder for a person's extended traits: birthplace codes and label, an alias, a
 * mobile phone number, a nested address and a list of contacts. Each field takes its JSON key from
 * a public constant through @SerializedName. Values can be set with fluent methods that return the
 * same object for chaining, or with void setters. Getters hand back the stored values, any of
 * which may be null. equals, hashCode and toString all cover the same ten fields, so a field added
 * to one needs adding to the other two.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TraitsEtendusProxy {

  /**
   * The annotation may name a constant declared further down because it is a compile-time
   * constant. Changing the constant's text changes the JSON key read and written for this field.
   */
  @SerializedName(SERIALIZED_NAME_ALIAS)
  private String alias;

  /**
   * Public, so other code can use the JSON key without repeating the literal.
   */
  public static final String SERIALIZED_NAME_ALIAS = "alias";

  @SerializedName(SERIALIZED_NAME_CODE_POSTAL_COMMUNE_NAISSANCE)
  private String codePostalCommuneNaissance;

  public static final String SERIALIZED_NAME_CODE_POSTAL_COMMUNE_NAISSANCE = "codePostalCommuneNaissance";

  @SerializedName(SERIALIZED_NAME_CODE_INSEE_COMMUNE_NAISSANCE)
  private String codeInseeCommuneNaissance;

  public static final String SERIALIZED_NAME_CODE_INSEE_COMMUNE_NAISSANCE = "codeInseeCommuneNaissance";

  @SerializedName(SERIALIZED_NAME_CODE_DEPARTEMENT_NAISSANCE)
  private String codeDepartementNaissance;

  public static final String SERIALIZED_NAME_CODE_DEPARTEMENT_NAISSANCE = "codeDepartementNaissance";

  @SerializedName(SERIALIZED_NAME_CODE_INSEE_PAYS_NAISSANCE)
  private String codeInseePaysNaissance;

  public static final String SERIALIZED_NAME_CODE_INSEE_PAYS_NAISSANCE = "codeInseePaysNaissance";

  @SerializedName(SERIALIZED_NAME_CODE_ISO_PAYS_NAISSANCE)
  private String codeIsoPaysNaissance;

  public static final String SERIALIZED_NAME_CODE_ISO_PAYS_NAISSANCE = "codeIsoPaysNaissance";

  @SerializedName(SERIALIZED_NAME_LIBELLE_COMMUNE_NAISSANCE)
  private String libelleCommuneNaissance;

  public static final String SERIALIZED_NAME_LIBELLE_COMMUNE_NAISSANCE = "libelleCommuneNaissance";

  @SerializedName(SERIALIZED_NAME_ADRESSE)
  private AdressePatientProxy adresse;

  public static final String SERIALIZED_NAME_ADRESSE = "adresse";

  @SerializedName(SERIALIZED_NAME_TELEPHONE_PORTABLE)
  private String telephonePortable;

  public static final String SERIALIZED_NAME_TELEPHONE_PORTABLE = "telephonePortable";

  @SerializedName(SERIALIZED_NAME_CONTACTS)
  private List<ContactProxy> contacts;

  public static final String SERIALIZED_NAME_CONTACTS = "contacts";

  /**
   * Leaves every field null; values come from Gson or from the setters afterwards.
   */
  public TraitsEtendusProxy() {}

  /**
   * Appends one contact and returns this object. On a fresh instance, two calls give a list of
   * size 2 holding both items in call order.
   */
  public TraitsEtendusProxy addContactsItem(ContactProxy contactsItem) {
    // Needed because the field starts null. Without it, the first add would throw a
    // NullPointerException.
    if (this.contacts == null) {
      this.contacts = new ArrayList<>();
    }
    // Adds to whatever list is stored, so a list passed earlier to contacts or setContacts is
    // itself changed.
    this.contacts.add(contactsItem);
    return this;
  }

  /**
   * Fluent setter: new TraitsEtendusProxy().alias("x").adresse(a) sets both fields on one object.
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

  public TraitsEtendusProxy contacts(List<ContactProxy> contacts) {
    // Keeps the caller's list reference as is, with no copy. Later changes to that list show up
    // here.
    this.contacts = contacts;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Same reference needs no field comparison.
    if (this == o) {
      return true;
    }
    // Comparing exact classes means an instance of a subclass is never equal to one of this class.
    // This keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TraitsEtendusProxy traitsEtendus = (TraitsEtendusProxy) o;
    // Objects.equals treats two nulls as equal, so two fresh instances are equal. For contacts,
    // List.equals needs the same elements in the same order.
    return Objects.equals(this.alias, traitsEtendus.alias)
        && Objects.equals(this.codePostalCommuneNaissance,
            traitsEtendus.codePostalCommuneNaissance)
        && Objects.equals(this.codeInseeCommuneNaissance,
            traitsEtendus.codeInseeCommuneNaissance)
        && Objects.equals(this.codeDepartementNaissance,
            traitsEtendus.codeDepartementNaissance)
        && Objects.equals(this.codeInseePaysNaissance, traitsEtendus.codeInseePaysNaissance)
        && Objects.equals(this.codeIsoPaysNaissance, traitsEtendus.codeIsoPaysNaissance)
        && Objects.equals(this.libelleCommuneNaissance,
            traitsEtendus.libelleCommuneNaissance)
        && Objects.equals(this.adresse, traitsEtendus.adresse)
        && Objects.equals(this.telephonePortable, traitsEtendus.telephonePortable)
        && Objects.equals(this.contacts, traitsEtendus.contacts);
  }

  /**
   * Adresse.
   *
   * @return adresse
   */
  @javax.annotation.Nullable
  public AdressePatientProxy getAdresse() {
    return adresse;
  }

  /**
   * Alias.
   *
   * @return alias
   */
  @javax.annotation.Nullable
  public String getAlias() {
    return alias;
  }

  /**
   * Code département de naissance.
   *
   * @return codeDepartementNaissance
   */
  @javax.annotation.Nullable
  public String getCodeDepartementNaissance() {
    return codeDepartementNaissance;
  }

  /**
   * Code INSEE de la commune de naissance.
   *
   * @return codeInseeCommuneNaissance
   */
  @javax.annotation.Nullable
  public String getCodeInseeCommuneNaissance() {
    return codeInseeCommuneNaissance;
  }

  /**
   * Code INSEE du pays de naissance.
   *
   * @return codeInseePaysNaissance
   */
  @javax.annotation.Nullable
  public String getCodeInseePaysNaissance() {
    return codeInseePaysNaissance;
  }

  /**
   * Code ISO du pays de naissance.
   *
   * @return codeIsoPaysNaissance
   */
  @javax.annotation.Nullable
  public String getCodeIsoPaysNaissance() {
    return codeIsoPaysNaissance;
  }

  /**
   * Code postal de la commune de naissance.
   *
   * @return codePostalCommuneNaissance
   */
  @javax.annotation.Nullable
  public String getCodePostalCommuneNaissance() {
    return codePostalCommuneNaissance;
  }

  /**
   * Contacts.
   *
   * @return contacts
   */
  @javax.annotation.Nullable
  public List<ContactProxy> getContacts() {
    // Returns the stored list itself, so a caller who changes it changes this object, including
    // its hash code.
    return contacts;
  }

  /**
   * Libellé de la commune de naissance.
   *
   * @return libelleCommuneNaissance
   */
  @javax.annotation.Nullable
  public String getLibelleCommuneNaissance() {
    return libelleCommuneNaissance;
  }

  /**
   * Téléphone portable.
   *
   * @return telephonePortable
   */
  @javax.annotation.Nullable
  public String getTelephonePortable() {
    return telephonePortable;
  }

  @Override
  public int hashCode() {
    // Uses the same ten fields as equals, so equal objects get equal hashes. Null fields are
    // allowed. Because contacts and adresse can change after insertion, changing them while the
    // object is a key in a hash-based collection makes it unfindable.
    return Objects.hash(alias, codePostalCommuneNaissance, codeInseeCommuneNaissance,
        codeDepartementNaissance, codeInseePaysNaissance, codeIsoPaysNaissance,
        libelleCommuneNaissance, adresse, telephonePortable, contacts);
  }

  public TraitsEtendusProxy libelleCommuneNaissance(String libelleCommuneNaissance) {
    this.libelleCommuneNaissance = libelleCommuneNaissance;
    return this;
  }

  /**
   * Same assignment as the fluent adresse method, but it returns nothing and so cannot be chained.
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
   * Like contacts(...), this stores the reference rather than a copy.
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
    // Output has one field per line, indented four spaces, between "class TraitsEtendusProxy {"
    // and "}". For example, the alias line reads "    alias: null" when no alias is set.
    StringBuilder sb = new StringBuilder();
    sb.append("class TraitsEtendusProxy {\n");
    sb.append("    alias: ").append(toIndentedString(alias)).append("\n");
    sb.append("    codePostalCommuneNaissance: ")
        .append(toIndentedString(codePostalCommuneNaissance)).append("\n");
    sb.append("    codeInseeCommuneNaissance: ")
        .append(toIndentedString(codeInseeCommuneNaissance)).append("\n");
    sb.append("    codeDepartementNaissance: ")
        .append(toIndentedString(codeDepartementNaissance)).append("\n");
    sb.append("    codeInseePaysNaissance: ").append(toIndentedString(codeInseePaysNaissance))
        .append("\n");
    sb.append("    codeIsoPaysNaissance: ").append(toIndentedString(codeIsoPaysNaissance))
        .append("\n");
    sb.append("    libelleCommuneNaissance: ")
        .append(toIndentedString(libelleCommuneNaissance)).append("\n");
    // The address's own toString may span several lines. toIndentedString pushes its later lines
    // four more spaces to the right, so they nest under this field.
    sb.append("    adresse: ").append(toIndentedString(adresse)).append("\n");
    sb.append("    telephonePortable: ").append(toIndentedString(telephonePortable))
        .append("\n");
    sb.append("    contacts: ").append(toIndentedString(contacts)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    // Prints the text null instead of throwing for an unset field.
    if (o == null) {
      return "null";
    }
    // Inserts four spaces after each newline but not before the first line, which already follows
    // the field label. For example, "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }
}
