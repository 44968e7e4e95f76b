/*
 * Describes read and write rights for one content type identifier, as an object that Gson maps to
 * and from JSON, with three fields each bound to a JSON key by its SERIALIZED_NAME_ constant. Each
 * field has a chaining setter that returns this, a plain setter and a getter; equals, hashCode and
 * toString cover all three fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.documents.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/** Droits sur types de contenus */
public class Right {
  /** Identifiant defini en amont */
  public static final String SERIALIZED_NAME_ID_DROIT_TYPE = "idDroitType";
  @SerializedName(SERIALIZED_NAME_ID_DROIT_TYPE)
  private String idDroitType;

  public static final String SERIALIZED_NAME_LECTURE = "lecture";
  /**
   * lecture and ecriture are boxed Booleans, so an absent key leaves null, a third state beside
   * true and false; unboxing that null throws NullPointerException.
   */
  @SerializedName(SERIALIZED_NAME_LECTURE)
  private Boolean lecture;

  public static final String SERIALIZED_NAME_ECRITURE = "ecriture";
  @SerializedName(SERIALIZED_NAME_ECRITURE)
  private Boolean ecriture;

  /**
   * Example: new Right().idDroitType(t).lecture(true).ecriture(false) sets every field on one
   * instance and returns it.
   */
  public Right idDroitType(String idDroitType) {

    this.idDroitType = idDroitType;
    return this;
  }

  /**
   * Identifiant defini en amont
   *
   * @return idDroitType
   */
  @javax.annotation.Nullable
  public String getIdDroitType() {
    return idDroitType;
  }

  public void setIdDroitType(String idDroitType) {
    this.idDroitType = idDroitType;
  }

  public Right lecture(Boolean lecture) {

    this.lecture = lecture;
    return this;
  }

  /**
   * Get lecture
   *
   * @return lecture
   */
  @javax.annotation.Nullable
  public Boolean isLecture() {
    return lecture;
  }

  public void setLecture(Boolean lecture) {
    this.lecture = lecture;
  }

  public Right ecriture(Boolean ecriture) {

    this.ecriture = ecriture;
    return this;
  }

  /**
   * Get ecriture
   *
   * @return ecriture
   */
  @javax.annotation.Nullable
  public Boolean isEcriture() {
    return ecriture;
  }

  public void setEcriture(Boolean ecriture) {
    this.ecriture = ecriture;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Right right = (Right) o;
    // Two rights with the same idDroitType, one with lecture null and the other with lecture
    // false, are not equal.
    return Objects.equals(this.idDroitType, right.idDroitType)
        && Objects.equals(this.lecture, right.lecture)
        && Objects.equals(this.ecriture, right.ecriture);
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields equals compares, so equal rights hash alike.
    return Objects.hash(idDroitType, lecture, ecriture);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Right {\n");
    sb.append("    idDroitType: ").append(toIndentedString(idDroitType)).append("\n");
    sb.append("    lecture: ").append(toIndentedString(lecture)).append("\n");
    sb.append("    ecriture: ").append(toIndentedString(ecriture)).append("\n");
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
    // Adds four spaces after each line break; values here are a String and two Booleans, so the
    // output normally has no breaks to indent.
    return o.toString().replace("\n", "\n    ");
  }
}
