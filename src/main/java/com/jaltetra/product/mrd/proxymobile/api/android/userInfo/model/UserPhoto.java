/*
 * Carries six nullable strings that Gson binds to JSON keys of the same names, and those keys are
 * also available as public constants. Each field has a @Nullable getter, a void setter and a
 * fluent method that returns this for chaining. equals, hashCode and toString all take the fields
 * in one shared order (idnat, photo, profession, sexe, name, surname), which differs from the
 * order in which the fields are declared.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class UserPhoto {
    public static final String SERIALIZED_NAME_IDNAT = "idnat";
    public static final String SERIALIZED_NAME_NAME = "name";
    public static final String SERIALIZED_NAME_PHOTO = "photo";
    public static final String SERIALIZED_NAME_PROFESSION = "profession";
    public static final String SERIALIZED_NAME_SEXE = "sexe";
    public static final String SERIALIZED_NAME_SURNAME = "surname";
    @SerializedName("idnat")
    private String idnat;
    @SerializedName("name")
    private String name;
    @SerializedName("photo")
    private String photo;
    @SerializedName("profession")
    private String profession;
    @SerializedName("sexe")
    private String sexe;
    @SerializedName("surname")
    private String surname;

    /**
     * null prints as "null", and line breaks inside a value get four extra spaces so a multi-line
     * value stays indented under its label; "p\nq" becomes "p\n    q".
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        UserPhoto userPhoto = (UserPhoto) obj;
        // Compares all six fields, with null equal only to null, after the getClass() check has
        // ruled out subclasses.
        return Objects.equals(this.idnat, userPhoto.idnat) && Objects.equals(this.photo, userPhoto.photo) && Objects.equals(this.profession, userPhoto.profession) && Objects.equals(this.sexe, userPhoto.sexe) && Objects.equals(this.name, userPhoto.name) && Objects.equals(this.surname, userPhoto.surname);
    }

    @Nullable
    public String getIdnat() {
        return this.idnat;
    }

    @Nullable
    public String getName() {
        return this.name;
    }

    @Nullable
    public String getPhoto() {
        return this.photo;
    }

    @Nullable
    public String getProfession() {
        return this.profession;
    }

    @Nullable
    public String getSexe() {
        return this.sexe;
    }

    @Nullable
    public String getSurname() {
        return this.surname;
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields as equals, so equal instances hash alike; with all six null
        // the result is 31^6 = 887503681.
        return Objects.hash(this.idnat, this.photo, this.profession, this.sexe, this.name, this.surname);
    }

    /**
     * Fluent setters return this, so new UserPhoto().name(n).surname(s) sets two fields in one
     * expression.
     */
    public UserPhoto idnat(String idnat) {
        this.idnat = idnat;
        return this;
    }

    public UserPhoto name(String name) {
        this.name = name;
        return this;
    }

    public UserPhoto photo(String photo) {
        this.photo = photo;
        return this;
    }

    public UserPhoto profession(String profession) {
        this.profession = profession;
        return this;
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

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public void setSexe(String sexe) {
        this.sexe = sexe;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public UserPhoto sexe(String sexe) {
        this.sexe = sexe;
        return this;
    }

    public UserPhoto surname(String surname) {
        this.surname = surname;
        return this;
    }

    @Override
    public String toString() {
        // Each label is appended before its value, so the last label is already in the builder
        // when the surname value is handed to ModelStringHelper.build along with the closing
        // "\n}".
        StringBuilder builder = new StringBuilder("class UserPhoto {\n    idnat: ");
        builder.append(toIndentedString(this.idnat));
        builder.append("\n    photo: ");
        builder.append(toIndentedString(this.photo));
        builder.append("\n    profession: ");
        builder.append(toIndentedString(this.profession));
        builder.append("\n    sexe: ");
        builder.append(toIndentedString(this.sexe));
        builder.append("\n    name: ");
        builder.append(toIndentedString(this.name));
        builder.append("\n    surname: ");
        return ModelStringHelper.build(builder, toIndentedString(this.surname), "\n}");
    }
}
