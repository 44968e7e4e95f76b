/*
 * Carries one member of a parcours: identity, job, specialities, roles, contact lists, preferences
 * and three nullable flags, each field bound to a JSON key by Gson's SerializedName. It is filled
 * either through chained fluent methods that return this, or through void setters, and both kinds
 * write the same field. equals and hashCode cover all nineteen fields in one fixed order, and
 * toString prints them in that order. The four list fields are created lazily by their add
 * methods, and null stays distinct from an empty list.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.parcours.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class Member {
    /**
     * Each SERIALIZED_NAME constant is the JSON key of the field below it, so renaming a Java
     * field does not change the wire format unless the constant is changed too.
     */
    public static final String SERIALIZED_NAME_COMMENT = "comment";
    @SerializedName(SERIALIZED_NAME_COMMENT)
    private String comment;

    public static final String SERIALIZED_NAME_EMAILS = "emails";
    /**
     * The list fields start as null rather than empty, so an absent JSON array and a member that
     * was never given values both read back as null from the getters.
     */
    @SerializedName(SERIALIZED_NAME_EMAILS)
    private List<String> emails = null;

    public static final String SERIALIZED_NAME_ESTABLISHMENT_ID = "establishmentId";
    @SerializedName(SERIALIZED_NAME_ESTABLISHMENT_ID)
    private String establishmentId;

    public static final String SERIALIZED_NAME_ID = "id";
    @SerializedName(SERIALIZED_NAME_ID)
    private String id;

    public static final String SERIALIZED_NAME_IS_P_P_S_MEMBER = "isPPSMember";
    /**
     * Boxed Boolean rather than boolean, so the value can be unset (null) as well as true or
     * false.
     */
    @SerializedName(SERIALIZED_NAME_IS_P_P_S_MEMBER)
    private Boolean isPPSMember;

    public static final String SERIALIZED_NAME_IS_TRUST_CIRCLE_MEMBER = "isTrustCircleMember";
    @SerializedName(SERIALIZED_NAME_IS_TRUST_CIRCLE_MEMBER)
    private Boolean isTrustCircleMember;

    public static final String SERIALIZED_NAME_JOB_ID = "jobId";
    @SerializedName(SERIALIZED_NAME_JOB_ID)
    private Integer jobId;

    public static final String SERIALIZED_NAME_JOB_NAME = "jobName";
    @SerializedName(SERIALIZED_NAME_JOB_NAME)
    private String jobName;

    public static final String SERIALIZED_NAME_MED_PEC = "medPec";
    @SerializedName(SERIALIZED_NAME_MED_PEC)
    private Boolean medPec;

    public static final String SERIALIZED_NAME_NAME = "name";
    @SerializedName(SERIALIZED_NAME_NAME)
    private String name;

    public static final String SERIALIZED_NAME_PARCOURS_ID = "parcoursId";
    @SerializedName(SERIALIZED_NAME_PARCOURS_ID)
    private Long parcoursId;

    public static final String SERIALIZED_NAME_PHOTO = "photo";
    @SerializedName(SERIALIZED_NAME_PHOTO)
    private String photo;

    public static final String SERIALIZED_NAME_PREF_CONTACT = "prefContact";
    @SerializedName(SERIALIZED_NAME_PREF_CONTACT)
    private String prefContact;

    public static final String SERIALIZED_NAME_PREF_NOTIF = "prefNotif";
    @SerializedName(SERIALIZED_NAME_PREF_NOTIF)
    private String prefNotif;

    public static final String SERIALIZED_NAME_ROLES = "roles";
    @SerializedName(SERIALIZED_NAME_ROLES)
    private List<RoleProxy> roles = null;

    public static final String SERIALIZED_NAME_SEXE = "sexe";
    @SerializedName(SERIALIZED_NAME_SEXE)
    private String sexe;

    public static final String SERIALIZED_NAME_SPECIALITES = "specialites";
    @SerializedName(SERIALIZED_NAME_SPECIALITES)
    private List<SpecialiteProxy> specialites = null;

    public static final String SERIALIZED_NAME_SURNAME = "surname";
    @SerializedName(SERIALIZED_NAME_SURNAME)
    private String surname;

    public static final String SERIALIZED_NAME_TELS = "tels";
    @SerializedName(SERIALIZED_NAME_TELS)
    private List<String> tels = null;

    /**
     * Creates the list on the first call only, then appends. If a list was installed earlier
     * through emails or setEmails, the item goes into that caller-owned list, because those
     * methods store the reference without copying. The same pattern applies to the roles,
     * specialites and tels add methods.
     */
    public Member addEmailsItem(String emailsItem) {
        if (this.emails == null) {
            this.emails = new ArrayList<>();
        }
        this.emails.add(emailsItem);
        return this;
    }

    public Member addRolesItem(RoleProxy rolesItem) {
        if (this.roles == null) {
            this.roles = new ArrayList<>();
        }
        this.roles.add(rolesItem);
        return this;
    }

    public Member addSpecialitesItem(SpecialiteProxy specialitesItem) {
        if (this.specialites == null) {
            this.specialites = new ArrayList<>();
        }
        this.specialites.add(specialitesItem);
        return this;
    }

    public Member addTelsItem(String telsItem) {
        if (this.tels == null) {
            this.tels = new ArrayList<>();
        }
        this.tels.add(telsItem);
        return this;
    }

    public Member comment(String comment) {
        this.comment = comment;
        return this;
    }

    public Member emails(List<String> emails) {
        this.emails = emails;
        return this;
    }

    /**
     * Two members are equal only when they have the same runtime class and all nineteen fields
     * match through Objects.equals, so two null values count as equal. For the role and speciality
     * lists, element comparison is left to the element types' own equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            // A null list and an empty list are not equal here: a member built with addEmailsItem
            // and one whose emails were never touched differ until the list has the same contents.
            return o != null && this.getClass() == o.getClass() && Objects.equals(this.id, ((Member) o).id) && Objects.equals(this.name, ((Member) o).name) && Objects.equals(this.surname, ((Member) o).surname) && Objects.equals(this.sexe, ((Member) o).sexe) && Objects.equals(this.jobId, ((Member) o).jobId) && Objects.equals(this.jobName, ((Member) o).jobName) && Objects.equals(this.specialites, ((Member) o).specialites) && Objects.equals(this.photo, ((Member) o).photo) && Objects.equals(this.parcoursId, ((Member) o).parcoursId) && Objects.equals(this.isPPSMember, ((Member) o).isPPSMember) && Objects.equals(this.isTrustCircleMember, ((Member) o).isTrustCircleMember) && Objects.equals(this.roles, ((Member) o).roles) && Objects.equals(this.prefContact, ((Member) o).prefContact) && Objects.equals(this.prefNotif, ((Member) o).prefNotif) && Objects.equals(this.emails, ((Member) o).emails) && Objects.equals(this.tels, ((Member) o).tels) && Objects.equals(this.establishmentId, ((Member) o).establishmentId) && Objects.equals(this.comment, ((Member) o).comment) && Objects.equals(this.medPec, ((Member) o).medPec);
        }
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

    /**
     * Hashes the same fields that equals compares, so equal members share a hash code. Because
     * list contents feed the hash, adding to a list after the member has been placed in a HashSet
     * or used as a HashMap key changes its hash and can make it unfindable there.
     */
    @Override
    public int hashCode() {
        return Objects.hash(this.id, this.name, this.surname, this.sexe, this.jobId, this.jobName, this.specialites, this.photo, this.parcoursId, this.isPPSMember, this.isTrustCircleMember, this.roles, this.prefContact, this.prefNotif, this.emails, this.tels, this.establishmentId, this.comment, this.medPec);
    }

    public Member id(String id) {
        this.id = id;
        return this;
    }

    /**
     * Returns the boxed flag, which may be null. Unboxing it straight into a boolean throws
     * NullPointerException when the flag was never set.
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

    /**
     * Replaces the whole list rather than merging with it. Passing null restores the unset state
     * that addRolesItem will later replace with a fresh list.
     */
    public Member roles(List<RoleProxy> roles) {
        this.roles = roles;
        return this;
    }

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

    /**
     * Shifts every line after the first of a value right by four spaces, so a nested multi-line
     * toString, such as a role list, stays indented under its label. null becomes the literal text
     * null.
     */
    private String toIndentedString(Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }

    /**
     * Builds one line per field in the order equals uses. A single Object variable is reassigned
     * for each field, so every value passes through toIndentedString before it is appended.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("class Member {\n");
        StringBuilder builder = sb.append("    id: ").append(this.toIndentedString(this.id)).append("\n").append("    name: ");
        Object value = this.name;
        builder = builder.append(this.toIndentedString(value)).append("\n").append("    surname: ");
        value = this.surname;
        builder = builder.append(this.toIndentedString(value)).append("\n").append("    sexe: ");
        value = this.sexe;
        builder = builder.append(this.toIndentedString(value)).append("\n").append("    jobId: ");
        value = this.jobId;
        builder = builder.append(this.toIndentedString(value)).append("\n").append("    jobName: ");
        value = this.jobName;
        builder = builder.append(this.toIndentedString(value)).append("\n").append("    specialites: ");
        value = this.specialites;
        builder = builder.append(this.toIndentedString(value)).append("\n").append("    photo: ");
        value = this.photo;
        builder = builder.append(this.toIndentedString(value)).append("\n").append("    parcoursId: ");
        value = this.parcoursId;
        builder = builder.append(this.toIndentedString(value)).append("\n").append("    isPPSMember: ");
        value = this.isPPSMember;
        builder = builder.append(this.toIndentedString(value)).append("\n").append("    isTrustCircleMember: ");
        value = this.isTrustCircleMember;
        builder = builder.append(this.toIndentedString(value)).append("\n").append("    roles: ");
        value = this.roles;
        builder = builder.append(this.toIndentedString(value)).append("\n").append("    prefContact: ");
        value = this.prefContact;
        builder = builder.append(this.toIndentedString(value)).append("\n").append("    prefNotif: ");
        value = this.prefNotif;
        builder = builder.append(this.toIndentedString(value)).append("\n").append("    emails: ");
        value = this.emails;
        builder = builder.append(this.toIndentedString(value)).append("\n").append("    tels: ");
        value = this.tels;
        builder = builder.append(this.toIndentedString(value)).append("\n").append("    establishmentId: ");
        value = this.establishmentId;
        builder = builder.append(this.toIndentedString(value)).append("\n").append("    comment: ");
        value = this.comment;
        builder = builder.append(this.toIndentedString(value)).append("\n").append("    medPec: ");
        value = this.medPec;
        // The closing brace is appended without a trailing newline, so an enclosing toString that
        // indents this text keeps the brace aligned with the class line.
        return builder.append(this.toIndentedString(value)).append("\n").append("}").toString();
    }
}
