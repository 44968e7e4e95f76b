/*
 * Holds a pair of nullable strings that Gson reads and writes under the JSON keys "cle" and
 * "valeur". Each field has a chaining setter that returns the same instance, a getter and a plain
 * setter. equals, hashCode and toString all use both fields, so two instances are equal exactly
 * when both strings match or are both null.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.parcours.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class TraitComplementsProxy {
  public static final String SERIALIZED_NAME_CLE = "cle";
  @SerializedName(SERIALIZED_NAME_CLE)
  private String cle;

  public static final String SERIALIZED_NAME_VALEUR = "valeur";
  @SerializedName(SERIALIZED_NAME_VALEUR)
  private String valeur;


  /**
   * Assigns the field and returns this same instance, so calls can be chained, as in new
   * TraitComplementsProxy().cle("A").valeur("B").
   */
  public TraitComplementsProxy cle(String cle) {
    
    this.cle = cle;
    return this;
  }

   /**
   * Code du trait complémentaire
   * @return cle
  **/

  @javax.annotation.Nullable

  public String getCle() {
    return cle;
  }


  public void setCle(String cle) {
    this.cle = cle;
  }


  public TraitComplementsProxy valeur(String valeur) {
    
    this.valeur = valeur;
    return this;
  }

   /**
   * Valeur associée
   * @return valeur
  **/

  @javax.annotation.Nullable

  public String getValeur() {
    return valeur;
  }


  public void setValeur(String valeur) {
    this.valeur = valeur;
  }




  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() instead of using instanceof means an instance of a subclass is never
    // equal to an instance of this class, even with the same two strings.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TraitComplementsProxy traitComplementProxy = (TraitComplementsProxy) o;
    return Objects.equals(this.cle, traitComplementProxy.cle) &&
        Objects.equals(this.valeur, traitComplementProxy.valeur);
  }

  @Override
  public int hashCode() {
    // Uses the same two fields as equals, so equal instances always produce equal hash codes.
    return Objects.hash(cle, valeur);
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

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Indents every line after the first, so "a\nb" becomes "a\n    b" and multi-line values stay
    // under their label.
    return o.toString().replace("\n", "\n    ");
  }

}
