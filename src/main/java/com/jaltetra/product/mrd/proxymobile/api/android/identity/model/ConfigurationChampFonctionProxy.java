/*
 * Pairs a codeChamp and a codeFonction string with an ordered list of
 * ConfigurationChampFonctionParamProxy parameters, all mapped to JSON by Gson through the
 * SERIALIZED_NAME keys. The list can be replaced whole through listeParamFonction or
 * setListeParamFonction. It can also be grown one item at a time through
 * addListeParamFonctionItem, which creates the list on first use. equals, hashCode and toString
 * cover all three fields, so two instances match only when their parameter lists hold equal items
 * in the same order.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.identity.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ConfigurationChampFonctionProxy {
  public static final String SERIALIZED_NAME_CODE_CHAMP = "codeChamp";
  @SerializedName(SERIALIZED_NAME_CODE_CHAMP)
  private String codeChamp;

  public static final String SERIALIZED_NAME_CODE_FONCTION = "codeFonction";
  @SerializedName(SERIALIZED_NAME_CODE_FONCTION)
  private String codeFonction;

  public static final String SERIALIZED_NAME_LISTE_PARAM_FONCTION = "listeParamFonction";
  /**
   * Stays null until a list is assigned or an item is added; Gson gives an empty list for an empty
   * JSON array but leaves null when the key is absent, and the two states are not equal.
   */
  @SerializedName(SERIALIZED_NAME_LISTE_PARAM_FONCTION)
  private List<ConfigurationChampFonctionParamProxy> listeParamFonction;

  public ConfigurationChampFonctionProxy codeChamp(String codeChamp) {
    
    this.codeChamp = codeChamp;
    return this;
  }

  @javax.annotation.Nullable
  public String getCodeChamp() {
    return codeChamp;
  }


  public void setCodeChamp(String codeChamp) {
    this.codeChamp = codeChamp;
  }


  public ConfigurationChampFonctionProxy codeFonction(String codeFonction) {
    
    this.codeFonction = codeFonction;
    return this;
  }

  @javax.annotation.Nullable
  public String getCodeFonction() {
    return codeFonction;
  }


  public void setCodeFonction(String codeFonction) {
    this.codeFonction = codeFonction;
  }


  /**
   * Stores the caller's list reference itself without copying, so later changes to that list show
   * through this object, and later add calls modify the caller's list.
   */
  public ConfigurationChampFonctionProxy listeParamFonction(List<ConfigurationChampFonctionParamProxy> listeParamFonction) {
    
    this.listeParamFonction = listeParamFonction;
    return this;
  }

  public ConfigurationChampFonctionProxy addListeParamFonctionItem(ConfigurationChampFonctionParamProxy listeParamFonctionItem) {
    // Lazy creation lets a fresh instance accept items with no prior setter call; if the stored
    // list refuses additions, as one from List.of does, the add below throws
    // UnsupportedOperationException.
    if (this.listeParamFonction == null) {
      this.listeParamFonction = new ArrayList<>();
    }
    this.listeParamFonction.add(listeParamFonctionItem);
    return this;
  }

  @javax.annotation.Nullable
  public List<ConfigurationChampFonctionParamProxy> getListeParamFonction() {
    return listeParamFonction;
  }


  public void setListeParamFonction(List<ConfigurationChampFonctionParamProxy> listeParamFonction) {
    this.listeParamFonction = listeParamFonction;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ConfigurationChampFonctionProxy configurationChampFonctionProxy = (ConfigurationChampFonctionProxy) o;
    return Objects.equals(this.codeChamp, configurationChampFonctionProxy.codeChamp) &&
        Objects.equals(this.codeFonction, configurationChampFonctionProxy.codeFonction) &&
        Objects.equals(this.listeParamFonction, configurationChampFonctionProxy.listeParamFonction);
  }

  @Override
  public int hashCode() {
    return Objects.hash(codeChamp, codeFonction, listeParamFonction);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ConfigurationChampFonctionProxy {\n");
    sb.append("    codeChamp: ").append(toIndentedString(codeChamp)).append("\n");
    sb.append("    codeFonction: ").append(toIndentedString(codeFonction)).append("\n");
    // toIndentedString pushes every line after the first of the list's text 4 spaces further in,
    // so each nested parameter block sits under this key.
    sb.append("    listeParamFonction: ").append(toIndentedString(listeParamFonction)).append("\n");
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
