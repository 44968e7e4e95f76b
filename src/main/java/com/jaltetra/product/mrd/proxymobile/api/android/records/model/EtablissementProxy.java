/*
 * Holds an establishment's id and name, which Gson maps from the keys "id" and "nom". It offers
 * chaining setters that return the same instance, along with plain setters and getters. Either
 * field may be null.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.records.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class EtablissementProxy {

  public static final String SERIALIZED_NAME_ID  = "id";

  public static final String SERIALIZED_NAME_NOM = "nom";

  @SerializedName(SERIALIZED_NAME_ID)
  private String id;

  @SerializedName(SERIALIZED_NAME_NOM)
  private String nom;

  /**
   * Assigns the field and returns this, so construction can chain as new
   * EtablissementProxy().id(a).nom(b).
   */
  public EtablissementProxy id(String id) {

    this.id = id;
    return this;
  }

  @Nullable
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }


  public EtablissementProxy nom(String nom) {

    this.nom = nom;
    return this;
  }

  @Nullable
  public String getNom() {
    return nom;
  }

  public void setNom(String nom) {
    this.nom = nom;
  }


  /**
   * Two instances are equal only when they are of the exact same class and both id and nom match,
   * with two nulls counting as a match.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EtablissementProxy etablissementProxy = (EtablissementProxy) o;
    return Objects.equals(this.id, etablissementProxy.id)
        && Objects.equals(this.nom, etablissementProxy.nom);
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares.
    return Objects.hash(id, nom);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class EtablissementProxy {\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    nom: ").append(toIndentedString(nom)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

}
