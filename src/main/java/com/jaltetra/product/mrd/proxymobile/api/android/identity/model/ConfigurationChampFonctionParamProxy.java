/*
 * Holds one pair of strings, codeChampParam and valeur, that Gson reads from and writes to JSON
 * under the keys held in the SERIALIZED_NAME constants. Each field can be written by a fluent
 * method that returns this, or by a void setter, and both write the same field. equals, hashCode
 * and toString all use exactly these two fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.identity.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class ConfigurationChampFonctionParamProxy {
  /**
   * The constant and the annotation share this text, and changing it changes the JSON key Gson
   * maps; payloads that still use the old key would then leave the field null.
   */
  public static final String SERIALIZED_NAME_CODE_CHAMP_PARAM = "codeChampParam";
  @SerializedName(SERIALIZED_NAME_CODE_CHAMP_PARAM)
  private String codeChampParam;

  public static final String SERIALIZED_NAME_VALEUR = "valeur";
  @SerializedName(SERIALIZED_NAME_VALEUR)
  private String valeur;

  /**
   * Returning this allows chaining, e.g. new
   * ConfigurationChampFonctionParamProxy().codeChampParam("a").valeur("b") sets both fields in one
   * expression.
   */
  public ConfigurationChampFonctionParamProxy codeChampParam(String codeChampParam) {
    
    this.codeChampParam = codeChampParam;
    return this;
  }

  @javax.annotation.Nullable
  public String getCodeChampParam() {
    return codeChampParam;
  }


  public void setCodeChampParam(String codeChampParam) {
    this.codeChampParam = codeChampParam;
  }


  public ConfigurationChampFonctionParamProxy valeur(String valeur) {
    
    this.valeur = valeur;
    return this;
  }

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
    // Because getClass is compared rather than instanceof, an instance of a subclass never equals
    // an instance of this class, even with equal fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ConfigurationChampFonctionParamProxy configurationChampFonctionParamProxy = (ConfigurationChampFonctionParamProxy) o;
    return Objects.equals(this.codeChampParam, configurationChampFonctionParamProxy.codeChampParam) &&
        Objects.equals(this.valeur, configurationChampFonctionParamProxy.valeur);
  }

  @Override
  public int hashCode() {
    return Objects.hash(codeChampParam, valeur);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ConfigurationChampFonctionParamProxy {\n");
    sb.append("    codeChampParam: ").append(toIndentedString(codeChampParam)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

}
