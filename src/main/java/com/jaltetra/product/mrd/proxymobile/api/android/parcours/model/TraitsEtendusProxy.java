/*
 * Carries birth-place codes and labels, an alias, a nested address, a mobile number and a list of
 * contacts, each read and written by Gson under the JSON key held in its SERIALIZED_NAME constant.
 * Every field has a chaining setter that returns this, a getter and a plain setter, and each one
 * stores the given reference as is. The contacts list starts null and is created only when
 * addContactsItem is first called. equals, hashCode and toString each cover all ten fields, and
 * they reach into the nested address and contact objects through those objects' own methods.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.parcours.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TraitsEtendusProxy {
  /**
   * The annotation reads its key from this public constant, so editing the constant's value
   * renames the key in the JSON.
   */
  public static final String SERIALIZED_NAME_ALIAS = "alias";
  @SerializedName(SERIALIZED_NAME_ALIAS)
  private String alias;

  public static final String SERIALIZED_NAME_CODE_POSTAL_COMMUNE_NAISSANCE = "codePostalCommuneNaissance";
  @SerializedName(SERIALIZED_NAME_CODE_POSTAL_COMMUNE_NAISSANCE)
  private String codePostalCommuneNaissance;

  public static final String SERIALIZED_NAME_CODE_INSEE_COMMUNE_NAISSANCE = "codeInseeCommuneNaissance";
  @SerializedName(SERIALIZED_NAME_CODE_INSEE_COMMUNE_NAISSANCE)
  private String codeInseeCommuneNaissance;

  public static final String SERIALIZED_NAME_CODE_DEPARTEMENT_NAISSANCE = "codeDepartementNaissance";
  @SerializedName(SERIALIZED_NAME_CODE_DEPARTEMENT_NAISSANCE)
  private String codeDepartementNaissance;

  public static final String SERIALIZED_NAME_CODE_INSEE_PAYS_NAISSANCE = "codeInseePaysNaissance";
  @SerializedName(SERIALIZED_NAME_CODE_INSEE_PAYS_NAISSANCE)
  private String codeInseePaysNaissance;

  public static final String SERIALIZED_NAME_CODE_ISO_PAYS_NAISSANCE = "codeIsoPaysNaissance";
  @SerializedName(SERIALIZED_NAME_CODE_ISO_PAYS_NAISSANCE)
  private String codeIsoPaysNaissance;

  public static final String SERIALIZED_NAME_LIBELLE_COMMUNE_NAISSANCE = "libelleCommuneNaissance";
  @SerializedName(SERIALIZED_NAME_LIBELLE_COMMUNE_NAISSANCE)
  private String libelleCommuneNaissance;

  public static final String SERIALIZED_NAME_ADRESSE = "adresse";
  /**
   * Nested object, serialized as a JSON object under "adresse" rather than as a flat string.
   */
  @SerializedName(SERIALIZED_NAME_ADRESSE)
  private AdressePatientProxy adresse;

  public static final String SERIALIZED_NAME_TELEPHONE_PORTABLE = "telephonePortable";
  @SerializedName(SERIALIZED_NAME_TELEPHONE_PORTABLE)
  private String telephonePortable;

  public static final String SERIALIZED_NAME_CONTACTS = "contacts";
  @SerializedName(SERIALIZED_NAME_CONTACTS)
  private List<ContactProxy> contacts = null;


  /**
   * Assigns the field and returns this same instance, so setters can be chained in one expression.
   */
  public TraitsEtendusProxy alias(String alias) {
    
    this.alias = alias;
    return this;
  }

   /**
   * Alias d&#39;identité
   * @return alias
  **/

  @javax.annotation.Nullable

  public String getAlias() {
    return alias;
  }


  public void setAlias(String alias) {
    this.alias = alias;
  }


  public TraitsEtendusProxy codePostalCommuneNaissance(String codePostalCommuneNaissance) {
    
    this.codePostalCommuneNaissance = codePostalCommuneNaissance;
    return this;
  }

   /**
   * Code postal de la commune de naissance
   * @return codePostalCommuneNaissance
  **/

  @javax.annotation.Nullable

  public String getCodePostalCommuneNaissance() {
    return codePostalCommuneNaissance;
  }


  public void setCodePostalCommuneNaissance(String codePostalCommuneNaissance) {
    this.codePostalCommuneNaissance = codePostalCommuneNaissance;
  }


  public TraitsEtendusProxy codeInseeCommuneNaissance(String codeInseeCommuneNaissance) {
    
    this.codeInseeCommuneNaissance = codeInseeCommuneNaissance;
    return this;
  }

   /**
   * Code INSEE de la commune de naissance
   * @return codeInseeCommuneNaissance
  **/

  @javax.annotation.Nullable

  public String getCodeInseeCommuneNaissance() {
    return codeInseeCommuneNaissance;
  }


  public void setCodeInseeCommuneNaissance(String codeInseeCommuneNaissance) {
    this.codeInseeCommuneNaissance = codeInseeCommuneNaissance;
  }


  public TraitsEtendusProxy codeDepartementNaissance(String codeDepartementNaissance) {
    
    this.codeDepartementNaissance = codeDepartementNaissance;
    return this;
  }

   /**
   * Code du département de naissance
   * @return codeDepartementNaissance
  **/

  @javax.annotation.Nullable

  public String getCodeDepartementNaissance() {
    return codeDepartementNaissance;
  }


  public void setCodeDepartementNaissance(String codeDepartementNaissance) {
    this.codeDepartementNaissance = codeDepartementNaissance;
  }


  public TraitsEtendusProxy codeInseePaysNaissance(String codeInseePaysNaissance) {
    
    this.codeInseePaysNaissance = codeInseePaysNaissance;
    return this;
  }

   /**
   * Code INSEE du pays de naissance
   * @return codeInseePaysNaissance
  **/

  @javax.annotation.Nullable

  public String getCodeInseePaysNaissance() {
    return codeInseePaysNaissance;
  }


  public void setCodeInseePaysNaissance(String codeInseePaysNaissance) {
    this.codeInseePaysNaissance = codeInseePaysNaissance;
  }


  public TraitsEtendusProxy codeIsoPaysNaissance(String codeIsoPaysNaissance) {
    
    this.codeIsoPaysNaissance = codeIsoPaysNaissance;
    return this;
  }

   /**
   * Code ISO du pays de naissance
   * @return codeIsoPaysNaissance
  **/

  @javax.annotation.Nullable

  public String getCodeIsoPaysNaissance() {
    return codeIsoPaysNaissance;
  }


  public void setCodeIsoPaysNaissance(String codeIsoPaysNaissance) {
    this.codeIsoPaysNaissance = codeIsoPaysNaissance;
  }


  public TraitsEtendusProxy libelleCommuneNaissance(String libelleCommuneNaissance) {
    
    this.libelleCommuneNaissance = libelleCommuneNaissance;
    return this;
  }

   /**
   * Libellé de la commune de naissance
   * @return libelleCommuneNaissance
  **/

  @javax.annotation.Nullable

  public String getLibelleCommuneNaissance() {
    return libelleCommuneNaissance;
  }


  public void setLibelleCommuneNaissance(String libelleCommuneNaissance) {
    this.libelleCommuneNaissance = libelleCommuneNaissance;
  }


  public TraitsEtendusProxy adresse(AdressePatientProxy adresse) {
    
    this.adresse = adresse;
    return this;
  }

   /**
   * Get adresse
   * @return adresse
  **/

  @javax.annotation.Nullable

  public AdressePatientProxy getAdresse() {
    return adresse;
  }


  public void setAdresse(AdressePatientProxy adresse) {
    this.adresse = adresse;
  }


  public TraitsEtendusProxy telephonePortable(String telephonePortable) {
    
    this.telephonePortable = telephonePortable;
    return this;
  }

   /**
   * Numéro de téléphone portable de l&#39;usager
   * @return telephonePortable
  **/

  @javax.annotation.Nullable

  public String getTelephonePortable() {
    return telephonePortable;
  }


  public void setTelephonePortable(String telephonePortable) {
    this.telephonePortable = telephonePortable;
  }


  /**
   * Keeps the caller's list itself, not a copy, so later addContactsItem calls append to that same
   * list and the caller sees the new items.
   */
  public TraitsEtendusProxy contacts(List<ContactProxy> contacts) {
    
    this.contacts = contacts;
    return this;
  }

  /**
   * Creates an ArrayList on the first call, so items can be added without setting contacts first.
   * For example, two calls on a new instance leave a list of size 2. A null argument is stored as
   * an element.
   */
  public TraitsEtendusProxy addContactsItem(ContactProxy contactsItem) {
    if (this.contacts == null) {
      this.contacts = new ArrayList<>();
    }
    this.contacts.add(contactsItem);
    return this;
  }

   /**
   * Informations sur les personnes à contacter
   * @return contacts
  **/

  @javax.annotation.Nullable

  public List<ContactProxy> getContacts() {
    // Returns the stored list itself, so changes made through it alter this object's equality and
    // hash code.
    return contacts;
  }


  public void setContacts(List<ContactProxy> contacts) {
    this.contacts = contacts;
  }




  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() means a subclass instance never equals an instance of this class, even
    // when every field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TraitsEtendusProxy traitsEtendusProxy = (TraitsEtendusProxy) o;
    // Compares all ten fields with null-aware equality. The contacts comparison uses List.equals,
    // which depends on order, so the same contacts in a different order are not equal.
    return Objects.equals(this.alias, traitsEtendusProxy.alias) &&
        Objects.equals(this.codePostalCommuneNaissance, traitsEtendusProxy.codePostalCommuneNaissance) &&
        Objects.equals(this.codeInseeCommuneNaissance, traitsEtendusProxy.codeInseeCommuneNaissance) &&
        Objects.equals(this.codeDepartementNaissance, traitsEtendusProxy.codeDepartementNaissance) &&
        Objects.equals(this.codeInseePaysNaissance, traitsEtendusProxy.codeInseePaysNaissance) &&
        Objects.equals(this.codeIsoPaysNaissance, traitsEtendusProxy.codeIsoPaysNaissance) &&
        Objects.equals(this.libelleCommuneNaissance, traitsEtendusProxy.libelleCommuneNaissance) &&
        Objects.equals(this.adresse, traitsEtendusProxy.adresse) &&
        Objects.equals(this.telephonePortable, traitsEtendusProxy.telephonePortable) &&
        Objects.equals(this.contacts, traitsEtendusProxy.contacts);
  }

  @Override
  public int hashCode() {
    // Hashes the same ten fields as equals, which keeps equal objects at equal hash codes.
    // Changing any field or the list's contents changes the hash, so an instance should not be
    // changed while it is a HashMap key or HashSet member.
    return Objects.hash(alias, codePostalCommuneNaissance, codeInseeCommuneNaissance, codeDepartementNaissance, codeInseePaysNaissance, codeIsoPaysNaissance, libelleCommuneNaissance, adresse, telephonePortable, contacts);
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
    // The nested address prints through its own toString. Its extra lines are then shifted four
    // spaces so they sit under this field.
    sb.append("    adresse: ").append(toIndentedString(adresse)).append("\n");
    sb.append("    telephonePortable: ").append(toIndentedString(telephonePortable)).append("\n");
    // A null list prints as "null", while an empty list prints as "[]", so the output shows which
    // of the two is set.
    sb.append("    contacts: ").append(toIndentedString(contacts)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Turns every line break into a break plus four spaces, so "x\ny" becomes "x\n    y". The
    // first line gets no indent because it follows the label.
    return o.toString().replace("\n", "\n    ");
  }

}
