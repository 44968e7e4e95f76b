/*
 * Holds one Gson-mapped key and value pair, cle and valeur, both strings. They can be written by
 * Gson, by the chainable cle and valeur methods, or by the setters, with no checks. equals,
 * hashCode and toString all use the two fields together.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.identity.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class TraitComplementsProxy {
  public static final String SERIALIZED_NAME_CLE = "cle";
  @SerializedName(SERIALIZED_NAME_CLE)
  private String cle;

  public static final String SERIALIZED_NAME_VALEUR = "valeur";
  @SerializedName(SERIALIZED_NAME_VALEUR)
  private String valeur;


  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Returns this so a pair can be built in one chain, for example new
   * TraitComplementsProxy().cle(k).valeur(v).
   */
  public TraitComplementsProxy cle(String cle) {
    this.cle = cle;
    return this;
  }


   /**
   * Get cle
   * @return cle
  **/
  @Nullable
  public String getCle() {
    return cle;
  }


   /**
   * Get valeur
   * @return valeur
  **/
  @Nullable
  public String getValeur() {
    return valeur;
  }


  public void setCle(String cle) {
    this.cle = cle;
  }

  public void setValeur(String valeur) {
    this.valeur = valeur;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
        return true;
    }
    if (o == null || getClass() != o.getClass()) {
        return false;
    }
    TraitComplementsProxy traitsComplementairesData = (TraitComplementsProxy) o;
    // Two pairs are equal only when both key and value match; a null key equals only another null
    // key.
    return Objects.equals(cle, traitsComplementairesData.cle) &&
            Objects.equals(valeur, traitsComplementairesData.valeur);
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields as equals, so changing either one after the pair is stored in a
    // HashSet changes its bucket.
    return Objects.hash(cle, valeur);
  }

  public TraitComplementsProxy valeur(String valeur) {
    this.valeur = valeur;
    return this;
  }



  @Override
  public String toString() {

    String sb = "class TraitComplementsProxy {\n" +
            "    cle: " + toIndentedString(cle) + "\n" +
            "    valeur: " + toIndentedString(valeur) + "\n" +
            "}";
    return sb;
  }
}
