/*
 * Holds six nullable values mapped to JSON keys through Gson's SerializedName: an Integer id, the
 * Strings idExterne, nom and stringId, and the Booleans covotem and emptyIdExterne. Each value is
 * set either by a fluent method that returns this, so a whole object can be built in one chained
 * expression, or by a void setter. equals, hashCode and toString cover all six fields, so adding a
 * field means updating those three methods together.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class SpecialiteProxy {
  /**
   * The annotation reads this constant, so the JSON key stays "id" even if the Java field is
   * renamed.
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

  /**
   * Kept apart from the Integer id; no method here converts one into the other or checks that they
   * match.
   */
  public static final String SERIALIZED_NAME_STRING_ID = "stringId";
  @SerializedName(SERIALIZED_NAME_STRING_ID)
  private String stringId;

  public static final String SERIALIZED_NAME_COVOTEM = "covotem";
  @SerializedName(SERIALIZED_NAME_COVOTEM)
  private Boolean covotem;

  /**
   * Stored as its own value: nothing in this class computes it from idExterne. The two can
   * disagree if set separately, for example idExterne "X" together with emptyIdExterne true.
   */
  public static final String SERIALIZED_NAME_EMPTY_ID_EXTERNE = "emptyIdExterne";
  @SerializedName(SERIALIZED_NAME_EMPTY_ID_EXTERNE)
  private Boolean emptyIdExterne;

  /**
   * Gson can use this no-argument constructor to create the object before filling fields; any
   * field missing from the JSON stays null.
   */
  public SpecialiteProxy() {
  }

   /**
   * Get id
   * @return id
  **/
  @javax.annotation.Nullable
  public Integer getId() {
    return id;
  }

  public SpecialiteProxy id(Integer id) {
    this.id = id;
    return this;
  }

  public void setId(Integer id) {
    this.id = id;
  }

   /**
   * Get idExterne
   * @return idExterne
  **/
  @javax.annotation.Nullable
  public String getIdExterne() {
    return idExterne;
  }

  public SpecialiteProxy idExterne(String idExterne) {
    this.idExterne = idExterne;
    return this;
  }

  public void setIdExterne(String idExterne) {
    this.idExterne = idExterne;
  }

   /**
   * Get nom
   * @return nom
  **/
  @javax.annotation.Nullable
  public String getNom() {
    return nom;
  }

  public SpecialiteProxy nom(String nom) {
    this.nom = nom;
    return this;
  }

  public void setNom(String nom) {
    this.nom = nom;
  }

   /**
   * Get stringId
   * @return stringId
  **/
  @javax.annotation.Nullable
  public String getStringId() {
    return stringId;
  }

  public SpecialiteProxy stringId(String stringId) {
    this.stringId = stringId;
    return this;
  }

  public void setStringId(String stringId) {
    this.stringId = stringId;
  }

   /**
   * Get covotem
   * @return covotem
  **/
  @javax.annotation.Nullable
  public Boolean isCovotem() {
    // Returns a Boolean that may be null; the is prefix does not make it a primitive, so unboxing
    // needs a null check.
    return covotem;
  }

  public SpecialiteProxy covotem(Boolean covotem) {
    this.covotem = covotem;
    return this;
  }

  public void setCovotem(Boolean covotem) {
    this.covotem = covotem;
  }

   /**
   * Get emptyIdExterne
   * @return emptyIdExterne
  **/
  @javax.annotation.Nullable
  public Boolean isEmptyIdExterne() {
    return emptyIdExterne;
  }

  public SpecialiteProxy emptyIdExterne(Boolean emptyIdExterne) {
    this.emptyIdExterne = emptyIdExterne;
    return this;
  }

  public void setEmptyIdExterne(Boolean emptyIdExterne) {
    this.emptyIdExterne = emptyIdExterne;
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
    // Each comparison is null-safe, so two objects whose six fields are all null are equal.
    return Objects.equals(this.id, specialiteProxy.id) &&
        Objects.equals(this.idExterne, specialiteProxy.idExterne) &&
        Objects.equals(this.nom, specialiteProxy.nom) &&
        Objects.equals(this.stringId, specialiteProxy.stringId) &&
        Objects.equals(this.covotem, specialiteProxy.covotem) &&
        Objects.equals(this.emptyIdExterne, specialiteProxy.emptyIdExterne);
  }

  @Override
  public int hashCode() {
    // Covers the same six fields as equals, which keeps equal objects in the same hash bucket.
    return Objects.hash(id, idExterne, nom, stringId, covotem, emptyIdExterne);
  }

  @Override
  public String toString() {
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
    // A String field such as nom is indented the same way, so "a\nb" prints as a, then b on a line
    // starting with four extra spaces.
    return o.toString().replace("\n", "\n    ");
  }

}
