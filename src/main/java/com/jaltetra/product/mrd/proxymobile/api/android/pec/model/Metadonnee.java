/*
 * Holds one pair of code and valeur strings mapped to JSON by Gson. Both fields start null and can
 * be set by chainable methods or void setters. Two instances are equal, and hash alike, exactly
 * when both fields match, with null matching null.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.pec.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class Metadonnee {
  public static final String SERIALIZED_NAME_CODE = "code";
  @SerializedName("code")
  private String code;

  public static final String SERIALIZED_NAME_VALEUR = "valeur";
  @SerializedName("valeur")
  private String valeur;

  public Metadonnee() {
  }

  public Metadonnee code(String code) {
    this.code = code;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Metadonnee metadonnee = (Metadonnee) o;
    // Compares both fields null-safely, so two instances with both fields unset are equal.
    return Objects.equals(this.code, metadonnee.code) &&
        Objects.equals(this.valeur, metadonnee.valeur);
  }

  @Nullable
  public String getCode() {
    return code;
  }

  @Nullable
  public String getValeur() {
    return valeur;
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, keeping the two methods consistent.
    return Objects.hash(code, valeur);
  }

  public void setCode(String code) {
    this.code = code;
  }

  public void setValeur(String valeur) {
    this.valeur = valeur;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Metadonnee {\n");
    sb.append("    code: ").append(toIndentedString(code)).append("\n");
    sb.append("    valeur: ").append(toIndentedString(valeur)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Chainable form of setValeur, so new Metadonnee().code("c").valeur("v") sets both fields.
   */
  public Metadonnee valeur(String valeur) {
    this.valeur = valeur;
    return this;
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Indents continuation lines by four spaces and prints null as the text null.
    return o.toString().replace("\n", "\n    ");
  }

}
