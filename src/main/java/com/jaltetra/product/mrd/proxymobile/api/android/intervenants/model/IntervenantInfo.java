/*
 * Holds one record's data in 28 nullable fields that Gson maps to JSON keys through
 * @SerializedName, with each key kept in a public constant. Each field can be written in three
 * ways: by a chaining method that assigns and returns this, by a void setter with the same effect,
 * or, for the two lists, by an add method that creates the list on first use. Getters hand back
 * the stored references as they are. equals, hashCode and toString cover the same 28 fields in the
 * same order, so a new field must be added to all three.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class IntervenantInfo {
  /**
   * Each field is paired with a public constant holding its JSON key, and the annotation reads
   * that constant. Editing a constant's text renames the key Gson writes and the key it accepts
   * when reading, while renaming the Java field itself leaves the JSON unchanged.
   */
  public static final String SERIALIZED_NAME_BIRTH_NAME = "birthName";
  @SerializedName(SERIALIZED_NAME_BIRTH_NAME)
  private String birthName;
  public static final String SERIALIZED_NAME_BOITE_POSTALE = "boitePostale";
  @SerializedName(SERIALIZED_NAME_BOITE_POSTALE)
  private String boitePostale;
  public static final String SERIALIZED_NAME_CEDEX = "cedex";
  @SerializedName(SERIALIZED_NAME_CEDEX)
  private String cedex;
  public static final String SERIALIZED_NAME_CODE_POSTAL = "codePostal";
  @SerializedName(SERIALIZED_NAME_CODE_POSTAL)
  private String codePostal;
  public static final String SERIALIZED_NAME_COMPLEMENT_ADRESSE = "complementAdresse";
  @SerializedName(SERIALIZED_NAME_COMPLEMENT_ADRESSE)
  private String complementAdresse;
  public static final String SERIALIZED_NAME_DEPARTEMENT = "departement";
  @SerializedName(SERIALIZED_NAME_DEPARTEMENT)
  private String departement;
  public static final String SERIALIZED_NAME_EMAIL = "email";
  /**
   * Stays null until email(...), setEmail or addEmailItem assigns it. A null list and an empty
   * list are not equal under equals, so an object never given an email list differs from one given
   * an empty list.
   */
  @SerializedName(SERIALIZED_NAME_EMAIL)
  private List<EmailProxy> email;
  public static final String SERIALIZED_NAME_FAX = "fax";
  @SerializedName(SERIALIZED_NAME_FAX)
  private String fax;
  public static final String SERIALIZED_NAME_FIRSTNAME = "firstname";
  @SerializedName(SERIALIZED_NAME_FIRSTNAME)
  private String firstname;
  public static final String SERIALIZED_NAME_ID = "id";
  @SerializedName(SERIALIZED_NAME_ID)
  private String id;
  public static final String SERIALIZED_NAME_JOB_ID = "jobId";
  /**
   * jobId and jobIdString are stored and compared separately, and nothing in this class derives
   * one from the other or keeps them in step.
   */
  @SerializedName(SERIALIZED_NAME_JOB_ID)
  private Integer jobId;
  public static final String SERIALIZED_NAME_JOB_ID_STRING = "jobIdString";
  @SerializedName(SERIALIZED_NAME_JOB_ID_STRING)
  private String jobIdString;
  public static final String SERIALIZED_NAME_JOB_NAME = "jobName";
  @SerializedName(SERIALIZED_NAME_JOB_NAME)
  private String jobName;
  public static final String SERIALIZED_NAME_LAST_MODIFY_DATE = "lastModifyDate";
  /**
   * equals compares this with OffsetDateTime.equals, which checks both the local date-time and the
   * offset. So 10:00+01:00 and 09:00Z, the same instant, make two objects unequal.
   */
  @SerializedName(SERIALIZED_NAME_LAST_MODIFY_DATE)
  private OffsetDateTime lastModifyDate;
  public static final String SERIALIZED_NAME_LASTNAME = "lastname";
  @SerializedName(SERIALIZED_NAME_LASTNAME)
  private String lastname;
  public static final String SERIALIZED_NAME_OFFICIAL_FIRSTNAME = "officialFirstname";
  @SerializedName(SERIALIZED_NAME_OFFICIAL_FIRSTNAME)
  private String officialFirstname;
  public static final String SERIALIZED_NAME_PAYS = "pays";
  @SerializedName(SERIALIZED_NAME_PAYS)
  private String pays;
  public static final String SERIALIZED_NAME_PHOTO = "photo";
  @SerializedName(SERIALIZED_NAME_PHOTO)
  private String photo;
  public static final String SERIALIZED_NAME_RPPS = "rpps";
  @SerializedName(SERIALIZED_NAME_RPPS)
  private String rpps;
  public static final String SERIALIZED_NAME_RUE = "rue";
  @SerializedName(SERIALIZED_NAME_RUE)
  private String rue;
  public static final String SERIALIZED_NAME_SEXE = "sexe";
  @SerializedName(SERIALIZED_NAME_SEXE)
  private String sexe;
  public static final String SERIALIZED_NAME_SPECIALITIES = "specialities";
  /**
   * Like email, this is null until it is assigned or first appended to through
   * addSpecialitiesItem.
   */
  @SerializedName(SERIALIZED_NAME_SPECIALITIES)
  private List<SpecialiteProxy> specialities;
  public static final String SERIALIZED_NAME_SPECIALTY_NAME = "specialtyName";
  @SerializedName(SERIALIZED_NAME_SPECIALTY_NAME)
  private String specialtyName;
  public static final String SERIALIZED_NAME_TABL_PHARM = "tablPharm";
  @SerializedName(SERIALIZED_NAME_TABL_PHARM)
  private String tablPharm;
  public static final String SERIALIZED_NAME_TELEPHONE = "telephone";
  @SerializedName(SERIALIZED_NAME_TELEPHONE)
  private String telephone;
  public static final String SERIALIZED_NAME_TEL_MOBILE = "telMobile";
  @SerializedName(SERIALIZED_NAME_TEL_MOBILE)
  private String telMobile;
  public static final String SERIALIZED_NAME_TEL_URGENCE = "telUrgence";
  @SerializedName(SERIALIZED_NAME_TEL_URGENCE)
  private String telUrgence;
  public static final String SERIALIZED_NAME_VILLE = "ville";
  @SerializedName(SERIALIZED_NAME_VILLE)
  private String ville;
  /**
   * Leaves every field null; the chaining methods, the setters or Gson fill the object in
   * afterwards.
   */
  public IntervenantInfo(){}
  /**
   * Appends to the email list, creating an ArrayList first when none is set, and returns this for
   * chaining. A null item is added as an element rather than rejected.
   */
  public IntervenantInfo addEmailItem(EmailProxy emailItem) {
    // On a fresh object, addEmailItem(a).addEmailItem(b) gives the list [a, b]. If the list came
    // from email(...) or setEmail, the item goes into that caller's list, and an unmodifiable one,
    // such as from List.of, throws UnsupportedOperationException on the add.
    if (this.email == null) {
      this.email = new ArrayList<EmailProxy>();
    }
    this.email.add(emailItem);
    return this;
  }
  /**
   * Follows the same lazy-create-then-append rule as addEmailItem, applied to specialities.
   */
  public IntervenantInfo addSpecialitiesItem(SpecialiteProxy specialitiesItem) {
    if (this.specialities == null) {
      this.specialities = new ArrayList<SpecialiteProxy>();
    }
    this.specialities.add(specialitiesItem);
    return this;
  }
  /**
   * Chaining counterpart of setBirthName: it assigns the value, null included, and returns this so
   * calls can be strung together, as in new IntervenantInfo().id(x).lastname(y).
   */
  public IntervenantInfo birthName(String birthName) {
    this.birthName = birthName;
    return this;
  }
  public IntervenantInfo boitePostale(String boitePostale) {
    this.boitePostale = boitePostale;
    return this;
  }
  public IntervenantInfo cedex(String cedex) {
    this.cedex = cedex;
    return this;
  }
  public IntervenantInfo codePostal(String codePostal) {
    this.codePostal = codePostal;
    return this;
  }
  public IntervenantInfo complementAdresse(String complementAdresse) {
    this.complementAdresse = complementAdresse;
    return this;
  }
  public IntervenantInfo departement(String departement) {
    this.departement = departement;
    return this;
  }
  /**
   * Stores the given list reference without copying it. Later changes the caller makes to that
   * list show up in this object, in its equals result and in its hash code.
   */
  public IntervenantInfo email(List<EmailProxy> email) {
    this.email = email;
    return this;
  }
  /**
   * Two objects are equal only when both have exactly this class, because the getClass test
   * rejects subclasses, and all 28 fields match. Objects.equals treats two null fields as equal
   * and a null against a non-null value as unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    IntervenantInfo intervenantInfo = (IntervenantInfo) o;
    // The conditions short-circuit, so the first differing field ends the comparison. The two
    // lists are compared with List.equals, element by element in order, so [a, b] and [b, a] are
    // unequal.
    return Objects.equals(this.id, intervenantInfo.id) && 
        Objects.equals(this.rpps, intervenantInfo.rpps) && 
        Objects.equals(this.lastModifyDate, intervenantInfo.lastModifyDate) && 
        Objects.equals(this.firstname, intervenantInfo.firstname) && 
        Objects.equals(this.officialFirstname, intervenantInfo.officialFirstname) && 
        Objects.equals(this.lastname, intervenantInfo.lastname) && 
        Objects.equals(this.birthName, intervenantInfo.birthName) && 
        Objects.equals(this.sexe, intervenantInfo.sexe) && 
        Objects.equals(this.jobId, intervenantInfo.jobId) && 
        Objects.equals(this.jobIdString, intervenantInfo.jobIdString) && 
        Objects.equals(this.jobName, intervenantInfo.jobName) && 
        Objects.equals(this.specialtyName, intervenantInfo.specialtyName) && 
        Objects.equals(this.specialities, intervenantInfo.specialities) && 
        Objects.equals(this.email, intervenantInfo.email) && 
        Objects.equals(this.photo, intervenantInfo.photo) && 
        Objects.equals(this.ville, intervenantInfo.ville) && 
        Objects.equals(this.boitePostale, intervenantInfo.boitePostale) && 
        Objects.equals(this.fax, intervenantInfo.fax) && 
        Objects.equals(this.rue, intervenantInfo.rue) && 
        Objects.equals(this.complementAdresse, intervenantInfo.complementAdresse) && 
        Objects.equals(this.codePostal, intervenantInfo.codePostal) && 
        Objects.equals(this.telephone, intervenantInfo.telephone) && 
        Objects.equals(this.telUrgence, intervenantInfo.telUrgence) && 
        Objects.equals(this.telMobile, intervenantInfo.telMobile) && 
        Objects.equals(this.departement, intervenantInfo.departement) && 
        Objects.equals(this.cedex, intervenantInfo.cedex) && 
        Objects.equals(this.tablPharm, intervenantInfo.tablPharm) && 
        Objects.equals(this.pays, intervenantInfo.pays);
  }
  public IntervenantInfo fax(String fax) {
    this.fax = fax;
    return this;
  }
  public IntervenantInfo firstname(String firstname) {
    this.firstname = firstname;
    return this;
  }
  /**
   * Get birthName
   * @return birthName
   */
  @javax.annotation.Nullable
  public String getBirthName() {
    // Every getter returns its field exactly as stored, which is null when the field was never
    // set, as the Nullable annotation states.
    return birthName;
  }
  /**
   * Get boitePostale
   * @return boitePostale
   */
  @javax.annotation.Nullable
  public String getBoitePostale() {
    return boitePostale;
  }
  /**
   * Get cedex
   * @return cedex
   */
  @javax.annotation.Nullable
  public String getCedex() {
    return cedex;
  }
  /**
   * Get codePostal
   * @return codePostal
   */
  @javax.annotation.Nullable
  public String getCodePostal() {
    return codePostal;
  }
  /**
   * Get complementAdresse
   * @return complementAdresse
   */
  @javax.annotation.Nullable
  public String getComplementAdresse() {
    return complementAdresse;
  }
  /**
   * Get departement
   * @return departement
   */
  @javax.annotation.Nullable
  public String getDepartement() {
    return departement;
  }
  /**
   * Get email
   * @return email
   */
  @javax.annotation.Nullable
  public List<EmailProxy> getEmail() {
    // Returns the live list, not a copy, so adding to it changes this object just as addEmailItem
    // does. Returns null when no list was ever set.
    return email;
  }
  /**
   * Get fax
   * @return fax
   */
  @javax.annotation.Nullable
  public String getFax() {
    return fax;
  }
  /**
   * Get firstname
   * @return firstname
   */
  @javax.annotation.Nullable
  public String getFirstname() {
    return firstname;
  }
  /**
   * Get id
   * @return id
   */
  @javax.annotation.Nullable
  public String getId() {
    return id;
  }
  /**
   * Get jobId
   * @return jobId
   */
  @javax.annotation.Nullable
  public Integer getJobId() {
    return jobId;
  }
  /**
   * Get jobIdString
   * @return jobIdString
   */
  @javax.annotation.Nullable
  public String getJobIdString() {
    return jobIdString;
  }
  /**
   * Get jobName
   * @return jobName
   */
  @javax.annotation.Nullable
  public String getJobName() {
    return jobName;
  }
  /**
   * Get lastModifyDate
   * @return lastModifyDate
   */
  @javax.annotation.Nullable
  public OffsetDateTime getLastModifyDate() {
    return lastModifyDate;
  }
  /**
   * Get lastname
   * @return lastname
   */
  @javax.annotation.Nullable
  public String getLastname() {
    return lastname;
  }
  /**
   * Get officialFirstname
   * @return officialFirstname
   */
  @javax.annotation.Nullable
  public String getOfficialFirstname() {
    return officialFirstname;
  }
  /**
   * Get pays
   * @return pays
   */
  @javax.annotation.Nullable
  public String getPays() {
    return pays;
  }
  /**
   * Get photo
   * @return photo
   */
  @javax.annotation.Nullable
  public String getPhoto() {
    return photo;
  }
  /**
   * Get rpps
   * @return rpps
   */
  @javax.annotation.Nullable
  public String getRpps() {
    return rpps;
  }
  /**
   * Get rue
   * @return rue
   */
  @javax.annotation.Nullable
  public String getRue() {
    return rue;
  }
  /**
   * Get sexe
   * @return sexe
   */
  @javax.annotation.Nullable
  public String getSexe() {
    return sexe;
  }
  /**
   * Get specialities
   * @return specialities
   */
  @javax.annotation.Nullable
  public List<SpecialiteProxy> getSpecialities() {
    // Also returns the live list, with the same sharing as getEmail.
    return specialities;
  }
  /**
   * Get specialtyName
   * @return specialtyName
   */
  @javax.annotation.Nullable
  public String getSpecialtyName() {
    return specialtyName;
  }
  /**
   * Get tablPharm
   * @return tablPharm
   */
  @javax.annotation.Nullable
  public String getTablPharm() {
    return tablPharm;
  }
  /**
   * Get telMobile
   * @return telMobile
   */
  @javax.annotation.Nullable
  public String getTelMobile() {
    return telMobile;
  }
  /**
   * Get telUrgence
   * @return telUrgence
   */
  @javax.annotation.Nullable
  public String getTelUrgence() {
    return telUrgence;
  }
  /**
   * Get telephone
   * @return telephone
   */
  @javax.annotation.Nullable
  public String getTelephone() {
    return telephone;
  }
  /**
   * Get ville
   * @return ville
   */
  @javax.annotation.Nullable
  public String getVille() {
    return ville;
  }
  /**
   * Hashes the same 28 fields that equals compares, so equal objects get equal hash codes. Every
   * field is mutable, so changing one after the object is put in a HashSet or used as a HashMap
   * key leaves it filed under its old hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(id, rpps, lastModifyDate, firstname, officialFirstname, lastname, birthName, sexe, jobId, jobIdString, jobName, specialtyName, specialities, email, photo, ville, boitePostale, fax, rue, complementAdresse, codePostal, telephone, telUrgence, telMobile, departement, cedex, tablPharm, pays);
  }
  public IntervenantInfo id(String id) {
    this.id = id;
    return this;
  }
  public IntervenantInfo jobId(Integer jobId) {
    this.jobId = jobId;
    return this;
  }
  public IntervenantInfo jobIdString(String jobIdString) {
    this.jobIdString = jobIdString;
    return this;
  }
  public IntervenantInfo jobName(String jobName) {
    this.jobName = jobName;
    return this;
  }
  public IntervenantInfo lastModifyDate(OffsetDateTime lastModifyDate) {
    this.lastModifyDate = lastModifyDate;
    return this;
  }
  public IntervenantInfo lastname(String lastname) {
    this.lastname = lastname;
    return this;
  }
  public IntervenantInfo officialFirstname(String officialFirstname) {
    this.officialFirstname = officialFirstname;
    return this;
  }
  public IntervenantInfo pays(String pays) {
    this.pays = pays;
    return this;
  }
  public IntervenantInfo photo(String photo) {
    this.photo = photo;
    return this;
  }
  public IntervenantInfo rpps(String rpps) {
    this.rpps = rpps;
    return this;
  }
  public IntervenantInfo rue(String rue) {
    this.rue = rue;
    return this;
  }
  /**
   * The void setters assign exactly as the chaining methods do but return nothing, giving plain
   * get/set pairs for code that expects that form.
   */
  public void setBirthName(String birthName) {
    this.birthName = birthName;
  }
  public void setBoitePostale(String boitePostale) {
    this.boitePostale = boitePostale;
  }
  public void setCedex(String cedex) {
    this.cedex = cedex;
  }
  public void setCodePostal(String codePostal) {
    this.codePostal = codePostal;
  }
  public void setComplementAdresse(String complementAdresse) {
    this.complementAdresse = complementAdresse;
  }
  public void setDepartement(String departement) {
    this.departement = departement;
  }
  /**
   * Follows the same shared-reference rule as email(...): the list is stored as passed.
   */
  public void setEmail(List<EmailProxy> email) {
    this.email = email;
  }
  public void setFax(String fax) {
    this.fax = fax;
  }
  public void setFirstname(String firstname) {
    this.firstname = firstname;
  }
  public void setId(String id) {
    this.id = id;
  }
  public void setJobId(Integer jobId) {
    this.jobId = jobId;
  }
  public void setJobIdString(String jobIdString) {
    this.jobIdString = jobIdString;
  }
  public void setJobName(String jobName) {
    this.jobName = jobName;
  }
  public void setLastModifyDate(OffsetDateTime lastModifyDate) {
    this.lastModifyDate = lastModifyDate;
  }
  public void setLastname(String lastname) {
    this.lastname = lastname;
  }
  public void setOfficialFirstname(String officialFirstname) {
    this.officialFirstname = officialFirstname;
  }
  public void setPays(String pays) {
    this.pays = pays;
  }
  public void setPhoto(String photo) {
    this.photo = photo;
  }
  public void setRpps(String rpps) {
    this.rpps = rpps;
  }
  public void setRue(String rue) {
    this.rue = rue;
  }
  public void setSexe(String sexe) {
    this.sexe = sexe;
  }
  public void setSpecialities(List<SpecialiteProxy> specialities) {
    this.specialities = specialities;
  }
  public void setSpecialtyName(String specialtyName) {
    this.specialtyName = specialtyName;
  }
  public void setTablPharm(String tablPharm) {
    this.tablPharm = tablPharm;
  }
  public void setTelMobile(String telMobile) {
    this.telMobile = telMobile;
  }
  public void setTelUrgence(String telUrgence) {
    this.telUrgence = telUrgence;
  }
  public void setTelephone(String telephone) {
    this.telephone = telephone;
  }
  public void setVille(String ville) {
    this.ville = ville;
  }
  public IntervenantInfo sexe(String sexe) {
    this.sexe = sexe;
    return this;
  }
  public IntervenantInfo specialities(List<SpecialiteProxy> specialities) {
    this.specialities = specialities;
    return this;
  }
  public IntervenantInfo specialtyName(String specialtyName) {
    this.specialtyName = specialtyName;
    return this;
  }
  public IntervenantInfo tablPharm(String tablPharm) {
    this.tablPharm = tablPharm;
    return this;
  }
  public IntervenantInfo telMobile(String telMobile) {
    this.telMobile = telMobile;
    return this;
  }
  public IntervenantInfo telUrgence(String telUrgence) {
    this.telUrgence = telUrgence;
    return this;
  }
  public IntervenantInfo telephone(String telephone) {
    this.telephone = telephone;
    return this;
  }
  /**
   * Prints one field per line in the order equals uses, not the order the fields are declared.
   * Each value goes through toIndentedString, so a multi-line nested value stays indented inside
   * the braces.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class IntervenantInfo {\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    rpps: ").append(toIndentedString(rpps)).append("\n");
    sb.append("    lastModifyDate: ").append(toIndentedString(lastModifyDate)).append("\n");
    sb.append("    firstname: ").append(toIndentedString(firstname)).append("\n");
    sb.append("    officialFirstname: ").append(toIndentedString(officialFirstname)).append("\n");
    sb.append("    lastname: ").append(toIndentedString(lastname)).append("\n");
    sb.append("    birthName: ").append(toIndentedString(birthName)).append("\n");
    sb.append("    sexe: ").append(toIndentedString(sexe)).append("\n");
    sb.append("    jobId: ").append(toIndentedString(jobId)).append("\n");
    sb.append("    jobIdString: ").append(toIndentedString(jobIdString)).append("\n");
    sb.append("    jobName: ").append(toIndentedString(jobName)).append("\n");
    sb.append("    specialtyName: ").append(toIndentedString(specialtyName)).append("\n");
    sb.append("    specialities: ").append(toIndentedString(specialities)).append("\n");
    sb.append("    email: ").append(toIndentedString(email)).append("\n");
    sb.append("    photo: ").append(toIndentedString(photo)).append("\n");
    sb.append("    ville: ").append(toIndentedString(ville)).append("\n");
    sb.append("    boitePostale: ").append(toIndentedString(boitePostale)).append("\n");
    sb.append("    fax: ").append(toIndentedString(fax)).append("\n");
    sb.append("    rue: ").append(toIndentedString(rue)).append("\n");
    sb.append("    complementAdresse: ").append(toIndentedString(complementAdresse)).append("\n");
    sb.append("    codePostal: ").append(toIndentedString(codePostal)).append("\n");
    sb.append("    telephone: ").append(toIndentedString(telephone)).append("\n");
    sb.append("    telUrgence: ").append(toIndentedString(telUrgence)).append("\n");
    sb.append("    telMobile: ").append(toIndentedString(telMobile)).append("\n");
    sb.append("    departement: ").append(toIndentedString(departement)).append("\n");
    sb.append("    cedex: ").append(toIndentedString(cedex)).append("\n");
    sb.append("    tablPharm: ").append(toIndentedString(tablPharm)).append("\n");
    // The last field line is followed only by the closing brace, with no newline after it.
    sb.append("    pays: ").append(toIndentedString(pays)).append("\n");
    sb.append("}");
    return sb.toString();
  }
  public IntervenantInfo ville(String ville) {
    this.ville = ville;
    return this;
  }
  /**
   * Turns null into the four-letter text null. Otherwise it indents every line after the first by
   * four spaces, so a value printing as two lines a and b comes out as a, a newline, four spaces,
   * then b, and a nested list or object sits under its field name.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
