/*
 * Maps a JSON object onto sixteen fields through Gson: fifteen are strings and establishmentId is
 * an Integer. Every field has the same three accessors: a fluent method that returns this for
 * chaining, a nullable getter and a void setter. None of them validates, trims or derives
 * anything. nameAndFirstname is its own field and is not computed from name and firstname, so the
 * three values can disagree. All sixteen fields take part in equals, hashCode and toString, in
 * declaration order.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.records.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class UserInfoCovProxy {

  /**
   * Gson matches keys by their exact spelling, so these strings, including the spellings of
   * adminstrativeFinesseEstablishment and adress, must stay identical to the keys used in the
   * JSON.
   */
  public static final String SERIALIZED_NAME_ADELI                               = "adeli";

  public static final String SERIALIZED_NAME_ADMINSTRATIVE_FINESSE_ESTABLISHMENT = "adminstrativeFinesseEstablishment";

  public static final String SERIALIZED_NAME_LEGAL_FINESSE_ESTABLISHMENT         = "legalFinesseEstablishment";

  public static final String SERIALIZED_NAME_ESTABLISHMENT_ID                    = "establishmentId";

  public static final String SERIALIZED_NAME_LOGIN                               = "login";

  public static final String SERIALIZED_NAME_MAIL1                               = "mail1";

  public static final String SERIALIZED_NAME_MAIL2                               = "mail2";

  public static final String SERIALIZED_NAME_NAME                                = "name";

  public static final String SERIALIZED_NAME_ESTABLISHMENT_NAME                  = "establishmentName";

  public static final String SERIALIZED_NAME_NAME_AND_FIRSTNAME                  = "nameAndFirstname";

  public static final String SERIALIZED_NAME_HEALTH_INSURANCE                    = "healthInsurance";

  public static final String SERIALIZED_NAME_FIRSTNAME                           = "firstname";

  public static final String SERIALIZED_NAME_ADRESS                              = "adress";

  public static final String SERIALIZED_NAME_RPPS                                = "rpps";

  public static final String SERIALIZED_NAME_PHONE1                              = "phone1";

  public static final String SERIALIZED_NAME_PHONE2                              = "phone2";

  /**
   * Fields start as null and stay null for any key missing from the JSON, and the getters pass
   * that null straight through.
   */
  @SerializedName(SERIALIZED_NAME_ADELI)
  private String adeli;

  @SerializedName(SERIALIZED_NAME_ADMINSTRATIVE_FINESSE_ESTABLISHMENT)
  private String adminstrativeFinesseEstablishment;

  /**
   * The two establishment strings are independent fields, and neither is derived from
   * establishmentId or establishmentName.
   */
  @SerializedName(SERIALIZED_NAME_LEGAL_FINESSE_ESTABLISHMENT)
  private String legalFinesseEstablishment;

  /**
   * establishmentId is the only numeric field, so Gson fails to read the object if the JSON holds
   * a non-numeric string for this key.
   */
  @SerializedName(SERIALIZED_NAME_ESTABLISHMENT_ID)
  private Integer establishmentId;

  /**
   * login is kept as given, with no case folding, so two logins that differ only in case make
   * objects unequal.
   */
  @SerializedName(SERIALIZED_NAME_LOGIN)
  private String login;

  /**
   * mail1 and mail2 are two separate slots, with no ordering or fallback between them in this
   * class.
   */
  @SerializedName(SERIALIZED_NAME_MAIL1)
  private String mail1;

  @SerializedName(SERIALIZED_NAME_MAIL2)
  private String mail2;

  @SerializedName(SERIALIZED_NAME_NAME)
  private String name;

  @SerializedName(SERIALIZED_NAME_ESTABLISHMENT_NAME)
  private String establishmentName;

  /**
   * nameAndFirstname is stored as received, and setting name or firstname does not update it.
   */
  @SerializedName(SERIALIZED_NAME_NAME_AND_FIRSTNAME)
  private String nameAndFirstname;

  @SerializedName(SERIALIZED_NAME_HEALTH_INSURANCE)
  private String healthInsurance;

  @SerializedName(SERIALIZED_NAME_FIRSTNAME)
  private String firstname;

  /**
   * adress is one free string, and if it contains line breaks, toString indents its later lines.
   */
  @SerializedName(SERIALIZED_NAME_ADRESS)
  private String adress;

  @SerializedName(SERIALIZED_NAME_RPPS)
  private String rpps;

  /**
   * phone1 and phone2, like the pair of mail fields, are kept as raw strings with no format check.
   */
  @SerializedName(SERIALIZED_NAME_PHONE1)
  private String phone1;

  @SerializedName(SERIALIZED_NAME_PHONE2)
  private String phone2;

  /**
   * A chain such as new UserInfoCovProxy().login(l).name(n).firstname(f) builds a partly filled
   * object whose other thirteen fields stay null.
   */
  public UserInfoCovProxy adeli(String adeli) {

    this.adeli = adeli;
    return this;
  }

  /**
   * Getters return the stored reference directly, and strings are immutable, so callers cannot
   * change this object through them.
   */
  @Nullable
  public String getAdeli() {
    return adeli;
  }

  /**
   * Has the same effect as the fluent adeli method, for code that expects JavaBean-style
   * accessors.
   */
  public void setAdeli(String adeli) {
    this.adeli = adeli;
  }


  /**
   * Like every fluent method here, this overwrites any earlier value without comparing it.
   */
  public UserInfoCovProxy adminstrativeFinesseEstablishment(String adminstrativeFinesseEstablishment) {

    this.adminstrativeFinesseEstablishment = adminstrativeFinesseEstablishment;
    return this;
  }

  @Nullable
  public String getAdminstrativeFinesseEstablishment() {
    return adminstrativeFinesseEstablishment;
  }

  public void setAdminstrativeFinesseEstablishment(String adminstrativeFinesseEstablishment) {
    this.adminstrativeFinesseEstablishment = adminstrativeFinesseEstablishment;
  }


  public UserInfoCovProxy legalFinesseEstablishment(String legalFinesseEstablishment) {

    this.legalFinesseEstablishment = legalFinesseEstablishment;
    return this;
  }

  @Nullable
  public String getLegalFinesseEstablishment() {
    return legalFinesseEstablishment;
  }

  public void setLegalFinesseEstablishment(String legalFinesseEstablishment) {
    this.legalFinesseEstablishment = legalFinesseEstablishment;
  }


  /**
   * Takes an Integer, so passing null clears the identifier instead of setting it to 0.
   */
  public UserInfoCovProxy establishmentId(Integer establishmentId) {

    this.establishmentId = establishmentId;
    return this;
  }

  @Nullable
  public Integer getEstablishmentId() {
    return establishmentId;
  }

  public void setEstablishmentId(Integer establishmentId) {
    this.establishmentId = establishmentId;
  }


  public UserInfoCovProxy login(String login) {

    this.login = login;
    return this;
  }

  @Nullable
  public String getLogin() {
    return login;
  }

  public void setLogin(String login) {
    this.login = login;
  }


  public UserInfoCovProxy mail1(String mail1) {

    this.mail1 = mail1;
    return this;
  }

  @Nullable
  public String getMail1() {
    return mail1;
  }

  public void setMail1(String mail1) {
    this.mail1 = mail1;
  }


  public UserInfoCovProxy mail2(String mail2) {

    this.mail2 = mail2;
    return this;
  }

  @Nullable
  public String getMail2() {
    return mail2;
  }

  public void setMail2(String mail2) {
    this.mail2 = mail2;
  }


  public UserInfoCovProxy name(String name) {

    this.name = name;
    return this;
  }

  @Nullable
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }


  public UserInfoCovProxy establishmentName(String establishmentName) {

    this.establishmentName = establishmentName;
    return this;
  }

  @Nullable
  public String getEstablishmentName() {
    return establishmentName;
  }

  public void setEstablishmentName(String establishmentName) {
    this.establishmentName = establishmentName;
  }


  public UserInfoCovProxy nameAndFirstname(String nameAndFirstname) {

    this.nameAndFirstname = nameAndFirstname;
    return this;
  }

  @Nullable
  public String getNameAndFirstname() {
    return nameAndFirstname;
  }

  public void setNameAndFirstname(String nameAndFirstname) {
    this.nameAndFirstname = nameAndFirstname;
  }


  public UserInfoCovProxy healthInsurance(String healthInsurance) {

    this.healthInsurance = healthInsurance;
    return this;
  }

  @Nullable
  public String getHealthInsurance() {
    return healthInsurance;
  }

  public void setHealthInsurance(String healthInsurance) {
    this.healthInsurance = healthInsurance;
  }


  public UserInfoCovProxy firstname(String firstname) {

    this.firstname = firstname;
    return this;
  }

  @Nullable
  public String getFirstname() {
    return firstname;
  }

  public void setFirstname(String firstname) {
    this.firstname = firstname;
  }


  public UserInfoCovProxy adress(String adress) {

    this.adress = adress;
    return this;
  }

  @Nullable
  public String getAdress() {
    return adress;
  }

  public void setAdress(String adress) {
    this.adress = adress;
  }


  public UserInfoCovProxy rpps(String rpps) {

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


  public UserInfoCovProxy phone1(String phone1) {

    this.phone1 = phone1;
    return this;
  }

  @Nullable
  public String getPhone1() {
    return phone1;
  }

  public void setPhone1(String phone1) {
    this.phone1 = phone1;
  }


  public UserInfoCovProxy phone2(String phone2) {

    this.phone2 = phone2;
    return this;
  }

  @Nullable
  public String getPhone2() {
    return phone2;
  }

  public void setPhone2(String phone2) {
    this.phone2 = phone2;
  }


  /**
   * Returns true at once for the same reference, which skips the field-by-field comparison.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing with getClass means a subclass instance is never equal to a plain
    // UserInfoCovProxy, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UserInfoCovProxy userInfoCovProxy = (UserInfoCovProxy) o;
    // Compares all sixteen fields with Objects.equals and stops at the first mismatch, and nulls
    // in the same field on both sides count as equal.
    return Objects.equals(this.adeli, userInfoCovProxy.adeli)
        && Objects.equals(this.adminstrativeFinesseEstablishment, userInfoCovProxy.adminstrativeFinesseEstablishment)
        && Objects.equals(this.legalFinesseEstablishment, userInfoCovProxy.legalFinesseEstablishment)
        && Objects.equals(this.establishmentId, userInfoCovProxy.establishmentId)
        && Objects.equals(this.login, userInfoCovProxy.login)
        && Objects.equals(this.mail1, userInfoCovProxy.mail1)
        && Objects.equals(this.mail2, userInfoCovProxy.mail2)
        && Objects.equals(this.name, userInfoCovProxy.name)
        && Objects.equals(this.establishmentName, userInfoCovProxy.establishmentName)
        && Objects.equals(this.nameAndFirstname, userInfoCovProxy.nameAndFirstname)
        && Objects.equals(this.healthInsurance, userInfoCovProxy.healthInsurance)
        && Objects.equals(this.firstname, userInfoCovProxy.firstname)
        && Objects.equals(this.adress, userInfoCovProxy.adress)
        && Objects.equals(this.rpps, userInfoCovProxy.rpps)
        && Objects.equals(this.phone1, userInfoCovProxy.phone1)
        && Objects.equals(this.phone2, userInfoCovProxy.phone2);
  }

  @Override
  public int hashCode() {
    // Hashes the same sixteen fields as equals, in the same order, so objects that are equal share
    // a hash code, which HashMap and HashSet rely on.
    return Objects.hash(adeli, adminstrativeFinesseEstablishment, legalFinesseEstablishment, establishmentId, login, mail1, mail2, name, establishmentName, nameAndFirstname, healthInsurance, firstname, adress, rpps, phone1, phone2);
  }

  @Override
  public String toString() {
    // Builds a multi-line dump with one labelled line per field in declaration order, closed by a
    // brace, and unset fields appear as null.
    StringBuilder sb = new StringBuilder();
    sb.append("class UserInfoCovProxy {\n");
    // Each line starts with four spaces and a label that matches the field's JSON key constant,
    // followed by the value.
    sb.append("    adeli: ").append(toIndentedString(adeli)).append("\n");
    sb.append("    adminstrativeFinesseEstablishment: ").append(toIndentedString(adminstrativeFinesseEstablishment)).append("\n");
    sb.append("    legalFinesseEstablishment: ").append(toIndentedString(legalFinesseEstablishment)).append("\n");
    sb.append("    establishmentId: ").append(toIndentedString(establishmentId)).append("\n");
    sb.append("    login: ").append(toIndentedString(login)).append("\n");
    sb.append("    mail1: ").append(toIndentedString(mail1)).append("\n");
    sb.append("    mail2: ").append(toIndentedString(mail2)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    establishmentName: ").append(toIndentedString(establishmentName)).append("\n");
    sb.append("    nameAndFirstname: ").append(toIndentedString(nameAndFirstname)).append("\n");
    sb.append("    healthInsurance: ").append(toIndentedString(healthInsurance)).append("\n");
    sb.append("    firstname: ").append(toIndentedString(firstname)).append("\n");
    sb.append("    adress: ").append(toIndentedString(adress)).append("\n");
    sb.append("    rpps: ").append(toIndentedString(rpps)).append("\n");
    sb.append("    phone1: ").append(toIndentedString(phone1)).append("\n");
    sb.append("    phone2: ").append(toIndentedString(phone2)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the word null instead of making toString throw.
    if (o == null) {
      return "null";
    }
    // A value "line one\nline two" prints as "line one", then "    line two" indented, so it stays
    // inside the braces.
    return o.toString().replace("\n", "\n    ");
  }

}
