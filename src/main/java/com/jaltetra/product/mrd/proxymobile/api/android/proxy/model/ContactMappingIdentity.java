/*
 * Holds four optional text values, one per contact channel (cell phone, e-mail, fax and landline
 * phone), which Gson maps to JSON under the keys held in the SERIALIZED_NAME_ constants. Each
 * value can be set through a void setter or through a same-named method that returns this for
 * chaining, and read through a getter that may return null. equals, hashCode and toString all
 * cover the same four fields, so two instances are equal only when every field matches, nulls
 * included.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.proxy.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Struture contenant les identités utilisables pour le mapping d&#39;un contact
 */
public class ContactMappingIdentity {
  /**
   * Public so callers can refer to the JSON key by name; changing this string changes the key Gson
   * reads and writes, not the Java field name.
   */
  public static final String SERIALIZED_NAME_TYPE_CELL_PHONE = "typeCellPhone";
  @SerializedName(SERIALIZED_NAME_TYPE_CELL_PHONE)
  private String typeCellPhone;

  public static final String SERIALIZED_NAME_TYPE_EMAIL = "typeEmail";
  @SerializedName(SERIALIZED_NAME_TYPE_EMAIL)
  private String typeEmail;

  public static final String SERIALIZED_NAME_TYPE_FAX = "typeFax";
  @SerializedName(SERIALIZED_NAME_TYPE_FAX)
  private String typeFax;

  public static final String SERIALIZED_NAME_TYPE_PHONE = "typePhone";
  @SerializedName(SERIALIZED_NAME_TYPE_PHONE)
  private String typePhone;


  /**
   * Adds four spaces after every line break so a multi-line value stays indented inside the
   * enclosing toString block; a null value prints as the text null instead of throwing.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() rather than using instanceof means a subclass instance is never equal
    // to a plain ContactMappingIdentity, even when all four values match.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ContactMappingIdentity contactMappingIdentity = (ContactMappingIdentity) o;
    return Objects.equals(this.typePhone, contactMappingIdentity.typePhone) &&
        Objects.equals(this.typeCellPhone, contactMappingIdentity.typeCellPhone) &&
        Objects.equals(this.typeFax, contactMappingIdentity.typeFax) &&
        Objects.equals(this.typeEmail, contactMappingIdentity.typeEmail);
  }

  /**
   * Telephone portable
   * @return typeCellPhone
   */
  @javax.annotation.Nullable
   public String getTypeCellPhone() {
    return typeCellPhone;
  }

  /**
   * E-mail
   * @return typeEmail
   */
  @javax.annotation.Nullable
   public String getTypeEmail() {
    return typeEmail;
  }

  /**
   * Fax
   * @return typeFax
   */
  @javax.annotation.Nullable
   public String getTypeFax() {
    return typeFax;
  }

  /**
   * Telephone fixe
   * @return typePhone
   */
  @javax.annotation.Nullable
   public String getTypePhone() {
    return typePhone;
  }

  @Override
  public int hashCode() {
    // Must hash the same four fields that equals compares; a field added to one but not the other
    // would break lookups in HashMap and HashSet.
    return Objects.hash(typePhone, typeCellPhone, typeFax, typeEmail);
  }

  public void setTypeCellPhone(String typeCellPhone) {
    this.typeCellPhone = typeCellPhone;
  }

  public void setTypeEmail(String typeEmail) {
    this.typeEmail = typeEmail;
  }

  public void setTypeFax(String typeFax) {
    this.typeFax = typeFax;
  }

  public void setTypePhone(String typePhone) {
    this.typePhone = typePhone;
  }

  @Override
  public String toString() {
    String sb = "class ContactMappingIdentity {\n" +
        "    typePhone: " + toIndentedString(typePhone) + "\n" +
        "    typeCellPhone: " + toIndentedString(typeCellPhone) + "\n" +
        "    typeFax: " + toIndentedString(typeFax) + "\n" +
        "    typeEmail: " + toIndentedString(typeEmail) + "\n" +
        "}";
    return sb;
  }

  /**
   * Telephone portable
   * @param typeCellPhone
   * @return ContactMappingIdentity
   */
  public ContactMappingIdentity typeCellPhone(String typeCellPhone) {
    this.typeCellPhone = typeCellPhone;
    return this;
  }

  /**
   * E-mail
   * @param typeEmail
   * @return ContactMappingIdentity
   */
  public ContactMappingIdentity typeEmail(String typeEmail) {
    this.typeEmail = typeEmail;
    return this;
  }

  /**
   * Fax
   * @param typeFax
   * @return ContactMappingIdentity
   */
  public ContactMappingIdentity typeFax(String typeFax) {
    this.typeFax = typeFax;
    return this;
  }

  /**
   * Telephone fixe
   * @param typePhone
   * @return ContactMappingIdentity
   */
  public ContactMappingIdentity typePhone(String typePhone) {
    this.typePhone = typePhone;
    return this;
  }
}
