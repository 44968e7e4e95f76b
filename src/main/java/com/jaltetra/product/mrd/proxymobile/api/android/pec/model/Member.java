/*
 * Holds one member record as exchanged in JSON through Gson, with each private field bound to its
 * JSON key by @SerializedName and mirrored by a public SERIALIZED_NAME_ constant. Every field is a
 * reference type and starts null, so a key missing from the input stays null and the nullable
 * getters can return null. Fields are written either through the fluent methods, which return this
 * so calls can be chained, or through void setX methods, and both kinds write the same field.
 * equals, hashCode and toString each cover all nineteen fields, and toString passes every value
 * through toIndentedString.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.pec.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class Member {
  /**
   * Each constant holds the same string as the annotation just below it, so code that builds or
   * reads JSON by key can use the constant. Renaming one without the other makes them disagree.
   */
  public static final String SERIALIZED_NAME_COMMENT = "comment";
  @SerializedName("comment")
  private String comment;

  public static final String SERIALIZED_NAME_EMAILS = "emails";
  @SerializedName("emails")
  private List<String> emails;

  public static final String SERIALIZED_NAME_ESTABLISHMENT_ID = "establishmentId";
  @SerializedName("establishmentId")
  private String establishmentId;

  public static final String SERIALIZED_NAME_ID = "id";
  @SerializedName("id")
  private String id;

  public static final String SERIALIZED_NAME_IS_P_P_S_MEMBER = "isPPSMember";
  /**
   * Boolean rather than boolean, so there are three states: true, false and null for not set.
   * Unboxing a null value into a primitive throws NullPointerException.
   */
  @SerializedName("isPPSMember")
  private Boolean isPPSMember;

  public static final String SERIALIZED_NAME_IS_TRUST_CIRCLE_MEMBER = "isTrustCircleMember";
  @SerializedName("isTrustCircleMember")
  private Boolean isTrustCircleMember;

  public static final String SERIALIZED_NAME_JOB_ID = "jobId";
  @SerializedName("jobId")
  private Integer jobId;

  public static final String SERIALIZED_NAME_JOB_NAME = "jobName";
  @SerializedName("jobName")
  private String jobName;

  public static final String SERIALIZED_NAME_MED_PEC = "medPec";
  @SerializedName("medPec")
  private Boolean medPec;

  public static final String SERIALIZED_NAME_NAME = "name";
  @SerializedName("name")
  private String name;

  public static final String SERIALIZED_NAME_PARCOURS_ID = "parcoursId";
  @SerializedName("parcoursId")
  private Long parcoursId;

  public static final String SERIALIZED_NAME_PHOTO = "photo";
  @SerializedName("photo")
  private String photo;

  public static final String SERIALIZED_NAME_PREF_CONTACT = "prefContact";
  @SerializedName("prefContact")
  private String prefContact;

  public static final String SERIALIZED_NAME_PREF_NOTIF = "prefNotif";
  @SerializedName("prefNotif")
  private String prefNotif;

  public static final String SERIALIZED_NAME_ROLES = "roles";
  @SerializedName("roles")
  private List<RoleProxy> roles;

  public static final String SERIALIZED_NAME_SEXE = "sexe";
  @SerializedName("sexe")
  private String sexe;

  public static final String SERIALIZED_NAME_SPECIALITES = "specialites";
  @SerializedName("specialites")
  private List<SpecialiteProxy> specialites;

  public static final String SERIALIZED_NAME_SURNAME = "surname";
  @SerializedName("surname")
  private String surname;

  public static final String SERIALIZED_NAME_TELS = "tels";
  @SerializedName("tels")
  private List<String> tels;

  /**
   * Leaves every field null and every list absent. Gson can use this no-argument constructor when
   * it builds an instance.
   */
  public Member() {
  }

  /**
   * Creates the list on first use, so adding to a fresh Member works. For example, new
   * Member().addEmailsItem("a").addEmailsItem("b") ends with emails holding ["a", "b"]. If a list
   * was already set, the item is appended to that same list object, so a caller who passed an
   * unmodifiable list gets that list's exception.
   */
  public Member addEmailsItem(String emailsItem) {
    if (this.emails == null) {
      this.emails = new ArrayList<>();
    }
    this.emails.add(emailsItem);
    return this;
  }

  /**
   * Same lazy-create-then-append pattern as addEmailsItem, applied to roles.
   */
  public Member addRolesItem(RoleProxy rolesItem) {
    if (this.roles == null) {
      this.roles = new ArrayList<>();
    }
    this.roles.add(rolesItem);
    return this;
  }

  /**
   * Same lazy-create-then-append pattern, applied to specialites.
   */
  public Member addSpecialitesItem(SpecialiteProxy specialitesItem) {
    if (this.specialites == null) {
      this.specialites = new ArrayList<>();
    }
    this.specialites.add(specialitesItem);
    return this;
  }

  /**
   * Same lazy-create-then-append pattern, applied to tels.
   */
  public Member addTelsItem(String telsItem) {
    if (this.tels == null) {
      this.tels = new ArrayList<>();
    }
    this.tels.add(telsItem);
    return this;
  }

  /**
   * Fluent setter: it assigns the field and returns this, so new Member().id("x").name("y") sets
   * both fields in one expression.
   */
  public Member comment(String comment) {
    this.comment = comment;
    return this;
  }

  /**
   * Stores the given reference without copying it, so later changes to the caller's list show up
   * in this Member, and addEmailsItem changes the caller's list.
   */
  public Member emails(List<String> emails) {
    this.emails = emails;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass() rather than instanceof, so an instance of a subclass is never equal to a
    // plain Member.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Member member = (Member) o;
    // Objects.equals treats two null fields as equal and a null field as unequal to a non-null
    // one. The lists are compared with List.equals, which checks each element in order, so the
    // same emails in a different order make two members unequal.
    return Objects.equals(this.id, member.id) &&
        Objects.equals(this.name, member.name) &&
        Objects.equals(this.surname, member.surname) &&
        Objects.equals(this.sexe, member.sexe) &&
        Objects.equals(this.jobId, member.jobId) &&
        Objects.equals(this.jobName, member.jobName) &&
        Objects.equals(this.specialites, member.specialites) &&
        Objects.equals(this.photo, member.photo) &&
        Objects.equals(this.parcoursId, member.parcoursId) &&
        Objects.equals(this.isPPSMember, member.isPPSMember) &&
        Objects.equals(this.isTrustCircleMember, member.isTrustCircleMember) &&
        Objects.equals(this.roles, member.roles) &&
        Objects.equals(this.prefContact, member.prefContact) &&
        Objects.equals(this.prefNotif, member.prefNotif) &&
        Objects.equals(this.emails, member.emails) &&
        Objects.equals(this.tels, member.tels) &&
        Objects.equals(this.establishmentId, member.establishmentId) &&
        Objects.equals(this.comment, member.comment) &&
        Objects.equals(this.medPec, member.medPec);
  }

  public Member establishmentId(String establishmentId) {
    this.establishmentId = establishmentId;
    return this;
  }

  @Nullable
  public String getComment() {
    return comment;
  }

  @Nullable
  public List<String> getEmails() {
    return emails;
  }

  @Nullable
  public String getEstablishmentId() {
    return establishmentId;
  }

  @Nullable
  public String getId() {
    return id;
  }

  @Nullable
  public Integer getJobId() {
    return jobId;
  }

  @Nullable
  public String getJobName() {
    return jobName;
  }

  @Nullable
  public String getName() {
    return name;
  }

  @Nullable
  public Long getParcoursId() {
    return parcoursId;
  }

  @Nullable
  public String getPhoto() {
    return photo;
  }

  @Nullable
  public String getPrefContact() {
    return prefContact;
  }

  @Nullable
  public String getPrefNotif() {
    return prefNotif;
  }

  @Nullable
  public List<RoleProxy> getRoles() {
    return roles;
  }

  @Nullable
  public String getSexe() {
    return sexe;
  }

  @Nullable
  public List<SpecialiteProxy> getSpecialites() {
    return specialites;
  }

  @Nullable
  public String getSurname() {
    return surname;
  }

  @Nullable
  public List<String> getTels() {
    return tels;
  }

  @Override
  public int hashCode() {
    // Hashes exactly the nineteen fields that equals compares. A field added to one of the two
    // methods must be added to the other, or equal objects could get different hash codes.
    return Objects.hash(id, name, surname, sexe, jobId, jobName, specialites, photo, parcoursId, isPPSMember, isTrustCircleMember, roles, prefContact, prefNotif, emails, tels, establishmentId, comment, medPec);
  }

  public Member id(String id) {
    this.id = id;
    return this;
  }

  /**
   * The getter name keeps the field name after the is prefix. It returns the boxed value, which
   * may be null.
   */
  @Nullable
  public Boolean isIsPPSMember() {
    return isPPSMember;
  }

  @Nullable
  public Boolean isIsTrustCircleMember() {
    return isTrustCircleMember;
  }

  @Nullable
  public Boolean isMedPec() {
    return medPec;
  }

  public Member isPPSMember(Boolean isPPSMember) {
    this.isPPSMember = isPPSMember;
    return this;
  }

  public Member isTrustCircleMember(Boolean isTrustCircleMember) {
    this.isTrustCircleMember = isTrustCircleMember;
    return this;
  }

  public Member jobId(Integer jobId) {
    this.jobId = jobId;
    return this;
  }

  public Member jobName(String jobName) {
    this.jobName = jobName;
    return this;
  }

  public Member medPec(Boolean medPec) {
    this.medPec = medPec;
    return this;
  }

  public Member name(String name) {
    this.name = name;
    return this;
  }

  public Member parcoursId(Long parcoursId) {
    this.parcoursId = parcoursId;
    return this;
  }

  public Member photo(String photo) {
    this.photo = photo;
    return this;
  }

  public Member prefContact(String prefContact) {
    this.prefContact = prefContact;
    return this;
  }

  public Member prefNotif(String prefNotif) {
    this.prefNotif = prefNotif;
    return this;
  }

  public Member roles(List<RoleProxy> roles) {
    this.roles = roles;
    return this;
  }

  /**
   * The void setters write the same fields as the fluent methods and do no checking. Passing null
   * clears the field.
   */
  public void setComment(String comment) {
    this.comment = comment;
  }

  public void setEmails(List<String> emails) {
    this.emails = emails;
  }

  public void setEstablishmentId(String establishmentId) {
    this.establishmentId = establishmentId;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setIsPPSMember(Boolean isPPSMember) {
    this.isPPSMember = isPPSMember;
  }

  public void setIsTrustCircleMember(Boolean isTrustCircleMember) {
    this.isTrustCircleMember = isTrustCircleMember;
  }

  public void setJobId(Integer jobId) {
    this.jobId = jobId;
  }

  public void setJobName(String jobName) {
    this.jobName = jobName;
  }

  public void setMedPec(Boolean medPec) {
    this.medPec = medPec;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setParcoursId(Long parcoursId) {
    this.parcoursId = parcoursId;
  }

  public void setPhoto(String photo) {
    this.photo = photo;
  }

  public void setPrefContact(String prefContact) {
    this.prefContact = prefContact;
  }

  public void setPrefNotif(String prefNotif) {
    this.prefNotif = prefNotif;
  }

  public void setRoles(List<RoleProxy> roles) {
    this.roles = roles;
  }

  public void setSexe(String sexe) {
    this.sexe = sexe;
  }

  public void setSpecialites(List<SpecialiteProxy> specialites) {
    this.specialites = specialites;
  }

  public void setSurname(String surname) {
    this.surname = surname;
  }

  public void setTels(List<String> tels) {
    this.tels = tels;
  }

  public Member sexe(String sexe) {
    this.sexe = sexe;
    return this;
  }

  public Member specialites(List<SpecialiteProxy> specialites) {
    this.specialites = specialites;
    return this;
  }

  public Member surname(String surname) {
    this.surname = surname;
    return this;
  }

  public Member tels(List<String> tels) {
    this.tels = tels;
    return this;
  }

  @Override
  public String toString() {
    // Builds one line per field in the form "    name: value". For example, a Member with only id
    // "7" set starts with "class Member {", then "    id: 7", then "    name: null", and continues
    // through every field before the closing "}".
    StringBuilder sb = new StringBuilder();
    sb.append("class Member {\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    surname: ").append(toIndentedString(surname)).append("\n");
    sb.append("    sexe: ").append(toIndentedString(sexe)).append("\n");
    sb.append("    jobId: ").append(toIndentedString(jobId)).append("\n");
    sb.append("    jobName: ").append(toIndentedString(jobName)).append("\n");
    sb.append("    specialites: ").append(toIndentedString(specialites)).append("\n");
    sb.append("    photo: ").append(toIndentedString(photo)).append("\n");
    sb.append("    parcoursId: ").append(toIndentedString(parcoursId)).append("\n");
    sb.append("    isPPSMember: ").append(toIndentedString(isPPSMember)).append("\n");
    sb.append("    isTrustCircleMember: ").append(toIndentedString(isTrustCircleMember)).append("\n");
    sb.append("    roles: ").append(toIndentedString(roles)).append("\n");
    sb.append("    prefContact: ").append(toIndentedString(prefContact)).append("\n");
    sb.append("    prefNotif: ").append(toIndentedString(prefNotif)).append("\n");
    sb.append("    emails: ").append(toIndentedString(emails)).append("\n");
    sb.append("    tels: ").append(toIndentedString(tels)).append("\n");
    sb.append("    establishmentId: ").append(toIndentedString(establishmentId)).append("\n");
    sb.append("    comment: ").append(toIndentedString(comment)).append("\n");
    sb.append("    medPec: ").append(toIndentedString(medPec)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the text null instead of throwing.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces so that nested multi-line values line up
    // under their label. For example, "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

}
