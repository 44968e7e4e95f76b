/*
 * Holds one key and value pair, both nullable strings, that Gson maps to the JSON keys cle and
 * valeur. Either field can be set through a chainable method returning this or through a setter,
 * and equals, hashCode and toString all use both fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.coordination.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class TraitComplementsProxy {
  public static final String SERIALIZED_NAME_CLE = "cle";

  @SerializedName(SERIALIZED_NAME_CLE)
  private String cle;

  public static final String SERIALIZED_NAME_VALEUR = "valeur";

  @SerializedName(SERIALIZED_NAME_VALEUR)
  private String valeur;

  public TraitComplementsProxy() {
  }

  /**
   * Returns this so a pair can be built in one expression, for example new
   * TraitComplementsProxy().cle(k).valeur(v).
   */
  public TraitComplementsProxy cle(String cle) {
    this.cle = cle;

    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    TraitComplementsProxy traitComplementsProxy = (TraitComplementsProxy) o;
    // Both the key and the value must match; two pairs with the same key and different values are
    // not equal.
    return Objects.equals(this.cle, traitComplementsProxy.cle)
        && Objects.equals(this.valeur, traitComplementsProxy.valeur);
  }

  /**
   * La clé définissant ce complément de trait
   *
   * @return cle
   */
  @javax.annotation.Nullable
  public String getCle() {
    return cle;
  }

  /**
   * La valeur associée à la clé
   *
   * @return valeur
   */
  @javax.annotation.Nullable
  public String getValeur() {
    return valeur;
  }

  @Override
  public int hashCode() {
    // Hashes the key and value together, consistent with equals; a pair with both fields null
    // still hashes to a fixed value.
    return Objects.hash(cle, valeur);
  }

  public void setCle(String cle) {
    this.cle = cle;
  }

  public void setValeur(String valeur) {
    this.valeur = valeur;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TraitComplementsProxy {\n");
    sb.append("    cle: ").append(toIndentedString(cle)).append("\n");
    sb.append("    valeur: ").append(toIndentedString(valeur)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  public TraitComplementsProxy valeur(String valeur) {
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
    // Indents continuation lines by four spaces, so a value containing line breaks stays nested
    // under its label.
    return o.toString().replace("\n", "\n    ");
  }

}
