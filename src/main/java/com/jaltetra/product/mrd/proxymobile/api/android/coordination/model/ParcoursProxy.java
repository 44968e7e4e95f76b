/*
 * Holds a record with the strings typeId, type, etat, codePlaies and idExterne, a Long id and the
 * timestamp dateEtat, each bound to a JSON key by a public SERIALIZED_NAME_ constant. Every field
 * has both a fluent method that returns this and a void setter, and every getter is marked
 * nullable and returns the stored value. equals, hashCode and toString all cover the same seven
 * fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.coordination.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.Objects;

import javax.annotation.Nullable;

public class ParcoursProxy {
  /**
   * No field here has an initializer, so any key missing from the JSON leaves its field null.
   */
  public static final String SERIALIZED_NAME_TYPE_ID = "typeId";
  @SerializedName(SERIALIZED_NAME_TYPE_ID)
  private String typeId;

  public static final String SERIALIZED_NAME_TYPE = "type";
  @SerializedName(SERIALIZED_NAME_TYPE)
  private String type;

  public static final String SERIALIZED_NAME_ETAT = "etat";
  @SerializedName(SERIALIZED_NAME_ETAT)
  private String etat;

  public static final String SERIALIZED_NAME_DATE_ETAT = "dateEtat";
  @SerializedName(SERIALIZED_NAME_DATE_ETAT)
  private OffsetDateTime dateEtat;

  public static final String SERIALIZED_NAME_ID = "id";
  @SerializedName(SERIALIZED_NAME_ID)
  private Long id;

  public static final String SERIALIZED_NAME_CODE_PLAIES = "codePlaies";
  @SerializedName(SERIALIZED_NAME_CODE_PLAIES)
  private String codePlaies;

  public static final String SERIALIZED_NAME_ID_EXTERNE = "idExterne";
  @SerializedName(SERIALIZED_NAME_ID_EXTERNE)
  private String idExterne;


  /**
   * Adds four spaces after each line break so a nested multi-line value stays indented under its
   * field; null prints as the text null.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  public ParcoursProxy codePlaies(String codePlaies) {
    this.codePlaies = codePlaies;
    return this;
  }

  public ParcoursProxy dateEtat(OffsetDateTime dateEtat) {
    this.dateEtat = dateEtat;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Exact class comparison means a subclass instance is never equal to a ParcoursProxy.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ParcoursProxy parcoursProxy = (ParcoursProxy) o;
    // All seven fields must match, with null matching only null; for example two records differing
    // only in dateEtat are not equal.
    return Objects.equals(this.typeId, parcoursProxy.typeId)
        && Objects.equals(this.type, parcoursProxy.type)
        && Objects.equals(this.etat, parcoursProxy.etat)
        && Objects.equals(this.dateEtat, parcoursProxy.dateEtat)
        && Objects.equals(this.id, parcoursProxy.id)
        && Objects.equals(this.codePlaies, parcoursProxy.codePlaies)
        && Objects.equals(this.idExterne, parcoursProxy.idExterne);
  }

  @Nullable
  public String getCodePlaies() {
    return codePlaies;
  }

  /**
   * Date de l&#39;état.
   * @return dateEtat
  */

  @Nullable

  public OffsetDateTime getDateEtat() {
    return dateEtat;
  }

  @Nullable
  public String getEtat() {
    return etat;
  }

  /**
   * Returns the boxed Long as stored, so unboxing an unset id into a long throws
   * NullPointerException.
   */
  @Nullable
  public Long getId() {
    return id;
  }

  @Nullable
  public String getIdExterne() {
    return idExterne;
  }

  @Nullable
  public String getType() {
    return type;
  }

  @Nullable
  public String getTypeId() {
    return typeId;
  }

  @Override
  public int hashCode() {
    // Hashes the same seven fields that equals compares; since they are all mutable, changing one
    // after insertion into a hash-based collection leaves the object under its old hash.
    return Objects.hash(typeId, type, etat, dateEtat, id, codePlaies, idExterne);
  }

  public ParcoursProxy id(Long id) {
    this.id = id;
    return this;
  }

  public ParcoursProxy idExterne(String idExterne) {
    this.idExterne = idExterne;
    return this;
  }

  public void setCodePlaies(String codePlaies) {
    this.codePlaies = codePlaies;
  }

  public void setDateEtat(OffsetDateTime dateEtat) {
    this.dateEtat = dateEtat;
  }

  public void setEtat(String etat) {
    this.etat = etat;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setIdExterne(String idExterne) {
    this.idExterne = idExterne;
  }

  public void setType(String type) {
    this.type = type;
  }

  public void setTypeId(String typeId) {
    this.typeId = typeId;
  }

  @Override
  public String toString() {
    return "class ParcoursProxy {\n"
        + "    typeId: " + toIndentedString(typeId) + "\n"
        + "    type: " + toIndentedString(type) + "\n"
        + "    etat: " + toIndentedString(etat) + "\n"
        + "    dateEtat: " + toIndentedString(dateEtat) + "\n"
        + "    id: " + toIndentedString(id) + "\n"
        + "    codePlaies: " + toIndentedString(codePlaies) + "\n"
        + "    idExterne: " + toIndentedString(idExterne) + "\n"
        + "}";
  }

  public ParcoursProxy type(String type) {
    this.type = type;
    return this;
  }

  public ParcoursProxy typeId(String typeId) {
    this.typeId = typeId;
    return this;
  }

  /**
   * Writes the same field as setEtat but returns this so it can be chained with the other fluent
   * methods.
   */
  public ParcoursProxy etat(String etat) {
    this.etat= etat;
    return this;
  }
}
