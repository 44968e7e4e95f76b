/*
 * Carries descriptive data about one person as Gson maps it to and from JSON: an identifier, name
 * fields, a date of birth, a photo string and a list of profession entries. All fields are
 * optional and start null, and they are filled by chaining methods, setters or Gson reflection.
 * The list field is the only one with extra logic: addProfessionsItem creates it on first use,
 * while professions and setProfessions store the caller's list itself. equals, hashCode and
 * toString cover all seven fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model;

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
  @SerializedName("dateOfBirth")
  private OffsetDateTime dateOfBirth;

  public static final String SERIALIZED_NAME_PHOTO = "photo";
  @SerializedName("photo")
  private String photo;

  public static final String SERIALIZED_NAME_PROFESSIONS = "professions";
  @SerializedName("professions")
  private List<SpecialiteProxy> professions;

  /**
   * Leaves professions null rather than empty, so code reading getProfessions must handle null.
   */
  public DestinataireUserInfoProxy() {
  }

  public DestinataireUserInfoProxy idnat(String idnat) {
    this.idnat = idnat;
    return this;
  }

   /**
   * Get idnat
   * @return idnat
  **/
  @Nullable
  public String getIdnat() {
    return idnat;
  }

public void setIdnat(String idnat) {
    this.idnat = idnat;
  }


  public DestinataireUserInfoProxy name(String name) {
    this.name = name;
    return this;
  }

   /**
   * Get name
   * @return name
  **/
  @Nullable
  public String getName() {
    return name;
  }

public void setName(String name) {
    this.name = name;
  }


  public DestinataireUserInfoProxy surname(String surname) {
    this.surname = surname;
    return this;
  }

   /**
   * Get surname
   * @return surname
  **/
  @Nullable
  public String getSurname() {
    return surname;
  }

public void setSurname(String surname) {
    this.surname = surname;
  }


  public DestinataireUserInfoProxy birthname(String birthname) {
    this.birthname = birthname;
    return this;
  }

   /**
   * Get birthname
   * @return birthname
  **/
  @Nullable
  public String getBirthname() {
    return birthname;
  }

public void setBirthname(String birthname) {
    this.birthname = birthname;
  }


  public DestinataireUserInfoProxy dateOfBirth(OffsetDateTime dateOfBirth) {
    this.dateOfBirth = dateOfBirth;
    return this;
  }

   /**
   * Get dateOfBirth
   * @return dateOfBirth
  **/
  @Nullable
  public OffsetDateTime getDateOfBirth() {
    return dateOfBirth;
  }

public void setDateOfBirth(OffsetDateTime dateOfBirth) {
    this.dateOfBirth = dateOfBirth;
  }


  public DestinataireUserInfoProxy photo(String photo) {
    this.photo = photo;
    return this;
  }

   /**
   * Get photo
   * @return photo
  **/
  @Nullable
  public String getPhoto() {
    return photo;
  }

public void setPhoto(String photo) {
    this.photo = photo;
  }


  /**
   * Stores the reference it is given rather than a copy, so later changes the caller makes to that
   * list show through this object, and a null argument resets the field to null.
   */
  public DestinataireUserInfoProxy professions(List<SpecialiteProxy> professions) {
    this.professions = professions;
    return this;
  }

  public DestinataireUserInfoProxy addProfessionsItem(SpecialiteProxy professionsItem) {
    // Creates the list on first add, so a series of addProfessionsItem calls on a new object
    // yields those items in call order; if the field holds a caller's list that does not support
    // add, such as one from List.of, add throws UnsupportedOperationException.
    if (this.professions == null) {
      this.professions = new ArrayList<>();
    }
    this.professions.add(professionsItem);
    return this;
  }

   /**
   * Get professions
   * @return professions
  **/
  @Nullable
  public List<SpecialiteProxy> getProfessions() {
    // Returns the stored list itself, so a caller that modifies it changes this object's state and
    // its hash.
    return professions;
  }

public void setProfessions(List<SpecialiteProxy> professions) {
    this.professions = professions;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DestinataireUserInfoProxy destinataireUserInfoProxy = (DestinataireUserInfoProxy) o;
    // List equality depends on order, and a null list differs from an empty one, so [a, b] and [b,
    // a] compare unequal, as do null and []; OffsetDateTime equality also requires the same
    // offset, so the same instant written with +01:00 and with Z makes two objects unequal.
    return Objects.equals(this.idnat, destinataireUserInfoProxy.idnat) &&
        Objects.equals(this.name, destinataireUserInfoProxy.name) &&
        Objects.equals(this.surname, destinataireUserInfoProxy.surname) &&
        Objects.equals(this.birthname, destinataireUserInfoProxy.birthname) &&
        Objects.equals(this.dateOfBirth, destinataireUserInfoProxy.dateOfBirth) &&
        Objects.equals(this.photo, destinataireUserInfoProxy.photo) &&
        Objects.equals(this.professions, destinataireUserInfoProxy.professions);
  }

  @Override
  public int hashCode() {
    return Objects.hash(idnat, name, surname, birthname, dateOfBirth, photo, professions);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DestinataireUserInfoProxy {\n");
    sb.append("    idnat: ").append(toIndentedString(idnat)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    surname: ").append(toIndentedString(surname)).append("\n");
    sb.append("    birthname: ").append(toIndentedString(birthname)).append("\n");
    sb.append("    dateOfBirth: ").append(toIndentedString(dateOfBirth)).append("\n");
    sb.append("    photo: ").append(toIndentedString(photo)).append("\n");
    // The list prints through its own toString, and toIndentedString shifts any nested element
    // lines one level deeper.
    sb.append("    professions: ").append(toIndentedString(professions)).append("\n");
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
    // A null field prints as "null", so every label shows a value; any other value gets four
    // spaces after each newline.
    return o.toString().replace("\n", "\n    ");
  }

}
