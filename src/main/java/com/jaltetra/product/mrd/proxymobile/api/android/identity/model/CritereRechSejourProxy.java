/*
 * Combines the criteria for a stay search: an identity search object, stay options and a stay
 * search object. Each is a nested type mapped by Gson to the keys identiteRecherche, optionWS and
 * sejourRechercheWS. The class only stores the three references through chaining and void setters,
 * and derives equality, hash and printed form from all three.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.identity.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class CritereRechSejourProxy {
  public static final String SERIALIZED_NAME_IDENTITE_RECHERCHE = "identiteRecherche";
  @SerializedName(SERIALIZED_NAME_IDENTITE_RECHERCHE)
  private IdentiteRechercheProxy identiteRecherche;

  /**
   * The JSON key is spelled exactly optionWS; the W_S in the constant name does not add an
   * underscore to the key.
   */
  public static final String SERIALIZED_NAME_OPTION_W_S = "optionWS";
  @SerializedName(SERIALIZED_NAME_OPTION_W_S)
  private OptionSejourProxy optionWS;

  public static final String SERIALIZED_NAME_SEJOUR_RECHERCHE_W_S = "sejourRechercheWS";
  @SerializedName(SERIALIZED_NAME_SEJOUR_RECHERCHE_W_S)
  private SejourRechercheProxy sejourRechercheWS;

  public CritereRechSejourProxy() {
  }

  /**
   * Returns this so the three parts can be chained, as in new
   * CritereRechSejourProxy().identiteRecherche(i).optionWS(o); any part not set stays null.
   */
  public CritereRechSejourProxy identiteRecherche(IdentiteRechercheProxy identiteRecherche) {
    
    
    
    this.identiteRecherche = identiteRecherche;
    return this;
  }

   /**
   * Get identiteRecherche
   * @return identiteRecherche
  **/
  @Nullable

  public IdentiteRechercheProxy getIdentiteRecherche() {
    return identiteRecherche;
  }


  public void setIdentiteRecherche(IdentiteRechercheProxy identiteRecherche) {
    
    
    
    this.identiteRecherche = identiteRecherche;
  }


  public CritereRechSejourProxy optionWS(OptionSejourProxy optionWS) {
    
    
    
    this.optionWS = optionWS;
    return this;
  }

   /**
   * Get optionWS
   * @return optionWS
  **/
  @Nullable

  public OptionSejourProxy getOptionWS() {
    return optionWS;
  }


  public void setOptionWS(OptionSejourProxy optionWS) {
    
    
    
    this.optionWS = optionWS;
  }


  public CritereRechSejourProxy sejourRechercheWS(SejourRechercheProxy sejourRechercheWS) {
    
    
    
    this.sejourRechercheWS = sejourRechercheWS;
    return this;
  }

   /**
   * Get sejourRechercheWS
   * @return sejourRechercheWS
  **/
  @Nullable

  public SejourRechercheProxy getSejourRechercheWS() {
    return sejourRechercheWS;
  }


  public void setSejourRechercheWS(SejourRechercheProxy sejourRechercheWS) {
    
    
    
    this.sejourRechercheWS = sejourRechercheWS;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CritereRechSejourProxy critereRechSejourProxy = (CritereRechSejourProxy) o;
    // Delegates to each nested type's equals; two criteria with all parts null are equal.
    return Objects.equals(this.identiteRecherche, critereRechSejourProxy.identiteRecherche) &&
        Objects.equals(this.optionWS, critereRechSejourProxy.optionWS) &&
        Objects.equals(this.sejourRechercheWS, critereRechSejourProxy.sejourRechercheWS);
  }

  @Override
  public int hashCode() {
    // Objects.hash runs over the same three parts, null parts included, which keeps the hash in
    // step with equals.
    return Objects.hash(identiteRecherche, optionWS, sejourRechercheWS);
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Nested objects print across several lines, so each line break gains four spaces to indent
    // them under their label.
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public String toString() {
    // Prints the parts in declaration order and hands the last label's value and the closing brace
    // to ModelStringHelper.build.
    return ModelStringHelper.build(new StringBuilder().append("class CritereRechSejourProxy {\n")
    .append("    identiteRecherche: ").append(toIndentedString(identiteRecherche)).append("\n")
    .append("    optionWS: ").append(toIndentedString(optionWS)).append("\n")
    .append("    sejourRechercheWS: "), toIndentedString(sejourRechercheWS), "\n}");
  }

}
