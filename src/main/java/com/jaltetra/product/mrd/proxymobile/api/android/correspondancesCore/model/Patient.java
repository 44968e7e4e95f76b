/*
 * Describes a patient in nine fields, each bound by Gson to the key in its SERIALIZED_NAME
 * constant: a key object, domain and idp strings, three name strings, a birth date object, a sex
 * string and an official first name. All fields start null. They can be set through chained calls
 * that return this instance, which lets a caller build a patient in one expression, or through
 * setters. equals and hashCode both read all nine fields in declaration order, and toString prints
 * them one per line.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class Patient {

  /**
   * The Java field names equal these keys, yet the annotations still pin the JSON names, so
   * renaming a field does not change the wire format.
   */
  public static final String SERIALIZED_NAME_FEDERATOR_KEY      = "federatorKey";

  public static final String SERIALIZED_NAME_DOMAINE            = "domaine";

  public static final String SERIALIZED_NAME_IDP                = "idp";

  public static final String SERIALIZED_NAME_NAME               = "name";

  public static final String SERIALIZED_NAME_SURNAME            = "surname";

  public static final String SERIALIZED_NAME_BIRTH_NAME         = "birthName";

  public static final String SERIALIZED_NAME_FIXED_BIRTH_DATE   = "fixedBirthDate";

  public static final String SERIALIZED_NAME_SEXE               = "sexe";

  public static final String SERIALIZED_NAME_OFFICIAL_FIRSTNAME = "officialFirstname";

  /**
   * Compared and hashed through ClePatientProxy's own equals and hashCode; if that type keeps
   * Object's versions, two patients with equal-looking keys are unequal.
   */
  @SerializedName(SERIALIZED_NAME_FEDERATOR_KEY)
  private ClePatientProxy federatorKey;

  @SerializedName(SERIALIZED_NAME_DOMAINE)
  private String domaine;

  @SerializedName(SERIALIZED_NAME_IDP)
  private String idp;

  @SerializedName(SERIALIZED_NAME_NAME)
  private String name;

  @SerializedName(SERIALIZED_NAME_SURNAME)
  private String surname;

  @SerializedName(SERIALIZED_NAME_BIRTH_NAME)
  private String birthName;

  /**
   * Depends on FixedDate's equals and hashCode in the same way federatorKey depends on its type.
   */
  @SerializedName(SERIALIZED_NAME_FIXED_BIRTH_DATE)
  private FixedDate fixedBirthDate;

  @SerializedName(SERIALIZED_NAME_SEXE)
  private String sexe;

  @SerializedName(SERIALIZED_NAME_OFFICIAL_FIRSTNAME)
  private String officialFirstname;

  /**
   * Chained setters allow new Patient().name(n).surname(s).sexe(x); each returns the same
   * instance, not a copy, so the chain fills one object.
   */
  public Patient federatorKey(ClePatientProxy federatorKey) {

    this.federatorKey = federatorKey;
    return this;
  }

  @Nullable
  public ClePatientProxy getFederatorKey() {
    return federatorKey;
  }

  public void setFederatorKey(ClePatientProxy federatorKey) {
    this.federatorKey = federatorKey;
  }


  public Patient domaine(String domaine) {

    this.domaine = domaine;
    return this;
  }

  @Nullable
  public String getDomaine() {
    return domaine;
  }

  public void setDomaine(String domaine) {
    this.domaine = domaine;
  }


  public Patient idp(String idp) {

    this.idp = idp;
    return this;
  }

  @Nullable
  public String getIdp() {
    return idp;
  }

  public void setIdp(String idp) {
    this.idp = idp;
  }


  public Patient name(String name) {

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


  public Patient surname(String surname) {

    this.surname = surname;
    return this;
  }

  @Nullable
  public String getSurname() {
    return surname;
  }

  public void setSurname(String surname) {
    this.surname = surname;
  }


  public Patient birthName(String birthName) {

    this.birthName = birthName;
    return this;
  }

  @Nullable
  public String getBirthName() {
    return birthName;
  }

  public void setBirthName(String birthName) {
    this.birthName = birthName;
  }


  public Patient fixedBirthDate(FixedDate fixedBirthDate) {

    this.fixedBirthDate = fixedBirthDate;
    return this;
  }

  @Nullable
  public FixedDate getFixedBirthDate() {
    return fixedBirthDate;
  }

  public void setFixedBirthDate(FixedDate fixedBirthDate) {
    this.fixedBirthDate = fixedBirthDate;
  }


  public Patient sexe(String sexe) {

    this.sexe = sexe;
    return this;
  }

  @Nullable
  public String getSexe() {
    return sexe;
  }

  public void setSexe(String sexe) {
    this.sexe = sexe;
  }


  public Patient officialFirstname(String officialFirstname) {

    this.officialFirstname = officialFirstname;
    return this;
  }

  @Nullable
  public String getOfficialFirstname() {
    return officialFirstname;
  }

  public void setOfficialFirstname(String officialFirstname) {
    this.officialFirstname = officialFirstname;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Patient patient = (Patient) o;
    // Every one of the nine fields must match, so patients differing only in birthName or idp are
    // unequal, and a field that is null on one side only also breaks equality.
    return Objects.equals(this.federatorKey, patient.federatorKey)
        && Objects.equals(this.domaine, patient.domaine)
        && Objects.equals(this.idp, patient.idp)
        && Objects.equals(this.name, patient.name)
        && Objects.equals(this.surname, patient.surname)
        && Objects.equals(this.birthName, patient.birthName)
        && Objects.equals(this.fixedBirthDate, patient.fixedBirthDate)
        && Objects.equals(this.sexe, patient.sexe)
        && Objects.equals(this.officialFirstname, patient.officialFirstname);
  }

  @Override
  public int hashCode() {
    // Uses the same nine fields as equals, so equal patients get equal hashes; an all-null patient
    // hashes to 31 to the ninth power, computed in int arithmetic and so wrapped modulo 2 to the
    // 32.
    return Objects.hash(federatorKey, domaine, idp, name, surname, birthName, fixedBirthDate, sexe, officialFirstname);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Patient {\n");
    // toIndentedString shifts the nested lines of federatorKey and fixedBirthDate four spaces so
    // they sit under their labels; null fields print as null.
    sb.append("    federatorKey: ").append(toIndentedString(federatorKey)).append("\n");
    sb.append("    domaine: ").append(toIndentedString(domaine)).append("\n");
    sb.append("    idp: ").append(toIndentedString(idp)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    surname: ").append(toIndentedString(surname)).append("\n");
    sb.append("    birthName: ").append(toIndentedString(birthName)).append("\n");
    sb.append("    fixedBirthDate: ").append(toIndentedString(fixedBirthDate)).append("\n");
    sb.append("    sexe: ").append(toIndentedString(sexe)).append("\n");
    sb.append("    officialFirstname: ").append(toIndentedString(officialFirstname)).append("\n");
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
    // replace acts on every newline, including any inside a string field such as name, so a
    // multi-line name is indented too.
    return o.toString().replace("\n", "\n    ");
  }

}
