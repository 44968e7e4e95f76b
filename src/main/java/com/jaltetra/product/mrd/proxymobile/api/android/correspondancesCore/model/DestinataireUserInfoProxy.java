/*
 * Holds one person's data as Gson fields: an idnat, name, surname, birth name, a date of birth as
 * OffsetDateTime, a photo string and a list of SpecialiteProxy entries. Every field is nullable
 * and is filled either through fluent methods that return this or through setters. The list can
 * also be built item by item. equals, hashCode and toString each cover all seven fields in the
 * same order.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class DestinataireUserInfoProxy {
    public static final String SERIALIZED_NAME_IDNAT = "idnat";
    @SerializedName("idnat")
    private String idnat;

    public static final String SERIALIZED_NAME_NAME = "name";
    @SerializedName("name")
    private String name;

    public static final String SERIALIZED_NAME_SURNAME = "surname";
    @SerializedName("surname")
    private String surname;

    public static final String SERIALIZED_NAME_BIRTHNAME = "birthname";
    @SerializedName("birthname")
    private String birthname;

    public static final String SERIALIZED_NAME_DATE_OF_BIRTH = "dateOfBirth";
    /**
     * Kept as OffsetDateTime with its offset. equals therefore compares both the local date-time
     * and the offset, so the same instant written with two different offsets does not compare
     * equal.
     */
    @SerializedName("dateOfBirth")
    private OffsetDateTime dateOfBirth;

    public static final String SERIALIZED_NAME_PHOTO = "photo";
    @SerializedName("photo")
    private String photo;

    public static final String SERIALIZED_NAME_PROFESSIONS = "professions";
    @SerializedName("professions")
    private List<SpecialiteProxy> professions;

    /**
     * Renders one field for toString: null becomes the text null, and every newline gets four
     * spaces after it so multi-line values such as the professions list stay indented.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        } else {
            return o.toString().replace("\n", "\n    ");
        }
    }

    /**
     * Lazily creates the professions list, then appends. A list given earlier through professions
     * or setProfessions is appended to directly, not copied.
     */
    public DestinataireUserInfoProxy addProfessionsItem(SpecialiteProxy professionsItem) {
        if (this.professions == null) {
            this.professions = new ArrayList<>();
        }

        this.professions.add(professionsItem);
        return this;
    }

    public DestinataireUserInfoProxy birthname(String birthname) {
        this.birthname = birthname;
        return this;
    }

    public DestinataireUserInfoProxy dateOfBirth(OffsetDateTime dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            DestinataireUserInfoProxy destinataireUserInfoProxy = (DestinataireUserInfoProxy) o;
            // True only when all seven fields match under Objects.equals. professions compares as
            // a List, so item order matters and two null lists count as equal.
            return !Objects.equals(this.idnat, destinataireUserInfoProxy.idnat) || !Objects.equals(this.name, destinataireUserInfoProxy.name) || !Objects.equals(this.surname, destinataireUserInfoProxy.surname) || !Objects.equals(this.birthname, destinataireUserInfoProxy.birthname) || !Objects.equals(this.dateOfBirth, destinataireUserInfoProxy.dateOfBirth) || !Objects.equals(this.photo, destinataireUserInfoProxy.photo) || !Objects.equals(this.professions, destinataireUserInfoProxy.professions) ? false : true;
        } else {
            return false;
        }
    }

    @Nullable
    public String getBirthname() {
        return birthname;
    }

    @Nullable
    public OffsetDateTime getDateOfBirth() {
        return dateOfBirth;
    }

    @Nullable
    public String getIdnat() {
        return idnat;
    }

    @Nullable
    public String getName() {
        return name;
    }

    @Nullable
    public String getPhoto() {
        return photo;
    }

    @Nullable
    public List<SpecialiteProxy> getProfessions() {
        return professions;
    }

    @Nullable
    public String getSurname() {
        return surname;
    }

    @Override
    public int hashCode() {
        // Uses the same seven fields as equals, so equal objects get equal hash codes.
        return Objects.hash(idnat, name, surname, birthname, dateOfBirth, photo, professions);
    }

    public DestinataireUserInfoProxy idnat(String idnat) {
        this.idnat = idnat;
        return this;
    }

    public DestinataireUserInfoProxy name(String name) {
        this.name = name;
        return this;
    }

    public DestinataireUserInfoProxy photo(String photo) {
        this.photo = photo;
        return this;
    }

    /**
     * Keeps the caller's list reference. Passing null clears professions until the next
     * addProfessionsItem creates a new list.
     */
    public DestinataireUserInfoProxy professions(List<SpecialiteProxy> professions) {
        this.professions = professions;
        return this;
    }

    public void setBirthname(String birthname) {
        this.birthname = birthname;
    }

    public void setDateOfBirth(OffsetDateTime dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setIdnat(String idnat) {
        this.idnat = idnat;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setProfessions(List<SpecialiteProxy> professions) {
        this.professions = professions;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public DestinataireUserInfoProxy surname(String surname) {
        this.surname = surname;
        return this;
    }

    @Override
    public String toString() {
        // Each value goes through toIndentedString, so dateOfBirth prints in OffsetDateTime's
        // ISO-8601 form and professions prints through the List's toString with its line breaks
        // indented.
        return ModelStringHelper.build(new StringBuilder()
                        .append("class DestinataireUserInfoProxy {\n")
                        .append("    idnat: ")
                        .append(toIndentedString(this.idnat))
                        .append("\n")
                        .append("    name: ")
                        .append(toIndentedString(this.name))
                        .append("\n")
                        .append("    surname: ")
                        .append(toIndentedString(this.surname))
                        .append("\n")
                        .append("    birthname: ")
                        .append(toIndentedString(this.birthname))
                        .append("\n")
                        .append("    dateOfBirth: ")
                        .append(toIndentedString(this.dateOfBirth))
                        .append("\n")
                        .append("    photo: ")
                        .append(toIndentedString(this.photo))
                        .append("\n")
                        .append("    professions: "),
                toIndentedString(this.professions),
                "\n}");
    }
}
