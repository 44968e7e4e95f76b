/*
 * Holds six independently settable values for a specialite, each mapped by Gson to the JSON key in
 * its SERIALIZED_NAME constant: an Integer id, a String stringId, idExterne, nom and two Booleans.
 * Values are set through chaining methods that return this or through void setters, which write
 * the same fields. No field is derived from another, and equals, hashCode and toString all cover
 * all six.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.parcours.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class SpecialiteProxy {
  public static final String SERIALIZED_NAME_COVOTEM = "covotem";
  @SerializedName(SERIALIZED_NAME_COVOTEM)
  private Boolean covotem;

  /**
   * The class stores this flag as given. Setting idExterne never updates it, so the two can
   * disagree unless the caller keeps them in step.
   */
  public static final String SERIALIZED_NAME_EMPTY_ID_EXTERNE = "emptyIdExterne";
  @SerializedName(SERIALIZED_NAME_EMPTY_ID_EXTERNE)
  private Boolean emptyIdExterne;

  /**
   * The numeric id and the String stringId are separate fields. Nothing converts between them or
   * checks that they match.
   */
  public static final String SERIALIZED_NAME_ID = "id";
  @SerializedName(SERIALIZED_NAME_ID)
  private Integer id;

  public static final String SERIALIZED_NAME_ID_EXTERNE = "idExterne";
  @SerializedName(SERIALIZED_NAME_ID_EXTERNE)
  private String idExterne;

  public static final String SERIALIZED_NAME_NOM = "nom";
  @SerializedName(SERIALIZED_NAME_NOM)
  private String nom;

  public static final String SERIALIZED_NAME_STRING_ID = "stringId";
  @SerializedName(SERIALIZED_NAME_STRING_ID)
  private String stringId;

  public SpecialiteProxy() {
  }

  /**
   * Like every chaining method here, it assigns the value and returns this, so calls can be strung
   * together on a fresh instance.
   */
  public SpecialiteProxy covotem(Boolean covotem) {
    this.covotem = covotem;
    return this;
  }

  /**
   * Get covotem
   * @return covotem
   */
  @javax.annotation.Nullable
  public Boolean isCovotem() {
    // Returns the stored Boolean, which may be null. Unboxing it without a null check throws
    // NullPointerException.
    return covotem;
  }

  public SpecialiteProxy emptyIdExterne(Boolean emptyIdExterne) {
    this.emptyIdExterne = emptyIdExterne;
    return this;
  }

  /**
   * Get emptyIdExterne
   * @return emptyIdExterne
   */
  @javax.annotation.Nullable
  public Boolean isEmptyIdExterne() {
    return emptyIdExterne;
  }

  public SpecialiteProxy id(Integer id) {
    this.id = id;
    return this;
  }

  /**
   * Get id
   * @return id
   */
  @javax.annotation.Nullable
  public Integer getId() {
    return id;
  }

  public SpecialiteProxy idExterne(String idExterne) {
    this.idExterne = idExterne;
    return this;
  }

  /**
   * Get idExterne
   * @return idExterne
   */
  @javax.annotation.Nullable
  public String getIdExterne() {
    return idExterne;
  }

  public SpecialiteProxy nom(String nom) {
    this.nom = nom;
    return this;
  }

  /**
   * Get nom
   * @return nom
   */
  @javax.annotation.Nullable
  public String getNom() {
    return nom;
  }

  public SpecialiteProxy stringId(String stringId) {
    this.stringId = stringId;
    return this;
  }

  /**
   * Get stringId
   * @return stringId
   */
  @javax.annotation.Nullable
  public String getStringId() {
    return stringId;
  }

  public void setCovotem(Boolean covotem) {
    this.covotem = covotem;
  }

  public void setEmptyIdExterne(Boolean emptyIdExterne) {
    this.emptyIdExterne = emptyIdExterne;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public void setIdExterne(String idExterne) {
    this.idExterne = idExterne;
  }

  public void setNom(String nom) {
    this.nom = nom;
  }

  public void setStringId(String stringId) {
    this.stringId = stringId;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SpecialiteProxy specialiteProxy = (SpecialiteProxy) o;
    // All six fields must match by Objects.equals. Because getClass is compared, a subclass
    // instance is never equal to a SpecialiteProxy.
    return Objects.equals(this.id, specialiteProxy.id) &&
        Objects.equals(this.idExterne, specialiteProxy.idExterne) &&
        Objects.equals(this.nom, specialiteProxy.nom) &&
        Objects.equals(this.stringId, specialiteProxy.stringId) &&
        Objects.equals(this.covotem, specialiteProxy.covotem) &&
        Objects.equals(this.emptyIdExterne, specialiteProxy.emptyIdExterne);
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields equals uses, so changing one after putting the object in a
    // HashSet or as a HashMap key leaves it under its old hash.
    return Objects.hash(id, idExterne, nom, stringId, covotem, emptyIdExterne);
  }

  @Override
  public String toString() {
    // Writes one field per line in the same order equals compares them. Nulls print as null
    // through toIndentedString.
    StringBuilder sb = new StringBuilder();
    sb.append("class SpecialiteProxy {\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    idExterne: ").append(toIndentedString(idExterne)).append("\n");
    sb.append("    nom: ").append(toIndentedString(nom)).append("\n");
    sb.append("    stringId: ").append(toIndentedString(stringId)).append("\n");
    sb.append("    covotem: ").append(toIndentedString(covotem)).append("\n");
    sb.append("    emptyIdExterne: ").append(toIndentedString(emptyIdExterne)).append("\n");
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
    // Adds four spaces after every newline, so text printing as a, newline, b becomes a, newline,
    // four spaces, b.
    return o.toString().replace("\n", "\n    ");
  }

}
