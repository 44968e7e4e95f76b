/*
 * Holds a string id, a libelle and a Long parcoursId, each bound to a JSON key by a public
 * SERIALIZED_NAME_ constant. Each field has a fluent method returning this and a void setter, and
 * all getters are marked nullable and return the stored value. equals, hashCode and toString cover
 * the same three fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.coordination.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class PathologieProxy {
  public static final String SERIALIZED_NAME_ID = "id";
  @SerializedName(SERIALIZED_NAME_ID)
  private String id;

  public static final String SERIALIZED_NAME_LIBELLE = "libelle";
  @SerializedName(SERIALIZED_NAME_LIBELLE)
  private String libelle;

  public static final String SERIALIZED_NAME_PARCOURS_ID = "parcoursId";
  @SerializedName(SERIALIZED_NAME_PARCOURS_ID)
  private Long parcoursId;


  /**
   * Indents every line after the first by four spaces so nested output stays aligned, and prints
   * null as the text null.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Exact class comparison, so an instance of a subclass never equals a PathologieProxy.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PathologieProxy pathologieProxy = (PathologieProxy) o;
    return Objects.equals(this.id, pathologieProxy.id)
        && Objects.equals(this.libelle, pathologieProxy.libelle)
        && Objects.equals(this.parcoursId, pathologieProxy.parcoursId);
  }

  @Nullable

  public String getId() {
    return id;
  }

  @Nullable
  public String getLibelle() {
    return libelle;
  }

  @Nullable
  public Long getParcoursId() {
    return parcoursId;
  }

  @Override
  public int hashCode() {
    // Hashes the three fields that equals compares, so equal objects share a hash; changing a
    // field after insertion into a hash-based collection moves it to a different hash.
    return Objects.hash(id, libelle, parcoursId);
  }

  public PathologieProxy id(String id) {
    this.id = id;
    return this;
  }

  public PathologieProxy libelle(String libelle) {
    this.libelle = libelle;
    return this;
  }

  public PathologieProxy parcoursId(Long parcoursId) {
    this.parcoursId = parcoursId;
    return this;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setLibelle(String libelle) {
    this.libelle = libelle;
  }

  public void setParcoursId(Long parcoursId) {
    this.parcoursId = parcoursId;
  }

  @Override
  public String toString() {
    return "class PathologieProxy {\n"
        + "    id: " + toIndentedString(id) + "\n"
        + "    libelle: " + toIndentedString(libelle) + "\n"
        + "    parcoursId: " + toIndentedString(parcoursId) + "\n"
        + "}";
  }
}
