/*
 * Holds a limit as two strings, a type and a valeur, which Gson maps through the SERIALIZED_NAME_
 * constants. The chaining methods set a field and return the same object, and equals, hashCode and
 * toString all use both fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.variables.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class LimitProxy {
  public static final String SERIALIZED_NAME_TYPE = "type";
  @SerializedName(SERIALIZED_NAME_TYPE)
  private String type;

  /**
   * valeur is kept as text, so nothing here parses it or checks its range.
   */
  public static final String SERIALIZED_NAME_VALEUR = "valeur";
  @SerializedName(SERIALIZED_NAME_VALEUR)
  private String valeur;

  public LimitProxy() {
  }

  public LimitProxy type(String type) {
    
    this.type = type;
    return this;
  }

   /**
   * Get type
   * @return type
  **/
  @Nullable
  public String getType() {
    return type;
  }


  public void setType(String type) {
    this.type = type;
  }


  public LimitProxy valeur(String valeur) {
    
    this.valeur = valeur;
    return this;
  }

   /**
   * Get valeur
   * @return valeur
  **/
  @Nullable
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
    // Two LimitProxy objects are equal only when both type and valeur match, with two nulls
    // counting as a match; a subclass instance never equals one of this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    LimitProxy limitProxy = (LimitProxy) o;
    return Objects.equals(this.type, limitProxy.type) &&
        Objects.equals(this.valeur, limitProxy.valeur);
  }

  @Override
  public int hashCode() {
    return Objects.hash(type, valeur);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class LimitProxy {\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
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
    // A value whose text spans lines, such as "a\nb", becomes "a\n    b", so its later lines sit
    // under the field name.
    return o.toString().replace("\n", "\n    ");
  }

}
