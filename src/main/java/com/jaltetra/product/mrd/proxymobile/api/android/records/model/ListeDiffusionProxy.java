/*
 * Holds three values bound by Gson to the keys "nom", "tailleListe" and "uuidListe", set either
 * with void setters or with chained methods that return this. No field is checked against another,
 * and equals, hashCode and toString all cover the three.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.records.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class ListeDiffusionProxy {
  public static final String SERIALIZED_NAME_NOM = "nom";
  @SerializedName(SERIALIZED_NAME_NOM)
  private String nom;

  public static final String SERIALIZED_NAME_TAILLE_LISTE = "tailleListe";
  /**
   * The Integer is stored exactly as received and is tied to no list in this class. It can be
   * null, and zero or negative values are not rejected here.
   */
  @SerializedName(SERIALIZED_NAME_TAILLE_LISTE)
  private Integer tailleListe;

  public static final String SERIALIZED_NAME_UUID_LISTE = "uuidListe";
  @SerializedName(SERIALIZED_NAME_UUID_LISTE)
  private String uuidListe;

  /**
   * Leaves all three fields null until they are set or filled from JSON.
   */
  public ListeDiffusionProxy() {
  }

  /**
   * Returns this so calls can chain, as in new ListeDiffusionProxy().nom("a").tailleListe(3).
   */
  public ListeDiffusionProxy nom(String nom) {
    this.nom = nom;
    return this;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ListeDiffusionProxy listeDiffusionProxy = (ListeDiffusionProxy) o;
    // Two objects are equal only when they have the same class and all three fields match under
    // Objects.equals, where two nulls count as equal.
    return Objects.equals(this.nom, listeDiffusionProxy.nom) &&
        Objects.equals(this.tailleListe, listeDiffusionProxy.tailleListe) &&
        Objects.equals(this.uuidListe, listeDiffusionProxy.uuidListe);
  }

  /**
   * Get nom
   * @return nom
  **/
  @javax.annotation.Nullable
  public String getNom() {
    return nom;
  }

  /**
   * Get tailleListe
   * @return tailleListe
  **/
  @javax.annotation.Nullable
  public Integer getTailleListe() {
    return tailleListe;
  }

  /**
   * Get uuidListe
   * @return uuidListe
  **/
  @javax.annotation.Nullable
  public String getUuidListe() {
    return uuidListe;
  }

  @Override
  public int hashCode() {
    // Hashes the fields equals compares, so equal objects hash equal. Null fields add a fixed
    // contribution rather than throwing.
    return Objects.hash(nom, tailleListe, uuidListe);
  }

  public void setNom(String nom) {
    this.nom = nom;
  }

  /**
   * Accepts null, which unboxing through getTailleListe() as an int would turn into
   * NullPointerException.
   */
  public void setTailleListe(Integer tailleListe) {
    this.tailleListe = tailleListe;
  }

  public void setUuidListe(String uuidListe) {
    this.uuidListe = uuidListe;
  }

  public ListeDiffusionProxy tailleListe(Integer tailleListe) {
    this.tailleListe = tailleListe;
    return this;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ListeDiffusionProxy {\n");
    sb.append("    nom: ").append(toIndentedString(nom)).append("\n");
    sb.append("    tailleListe: ").append(toIndentedString(tailleListe)).append("\n");
    sb.append("    uuidListe: ").append(toIndentedString(uuidListe)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  public ListeDiffusionProxy uuidListe(String uuidListe) {
    this.uuidListe = uuidListe;
    return this;
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every newline so multi-line values nest under their label.
    return o.toString().replace("\n", "\n    ");
  }

}
