/*
 * Describes an attachment by a numeric file identifier and a file name, both nullable, which Gson
 * maps under the keys in the SERIALIZED_NAME constants. Fluent methods return this for chaining
 * and setters replace a value; equals, hashCode and toString use both fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.dac.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class PjDemandeDACProxy {

  public static final String SERIALIZED_NAME_IDENTIFIANT_FICHIER = "identifiantFichier";

  public static final String SERIALIZED_NAME_NOM_FICHIER         = "nomFichier";

  /**
   * Held as a boxed Long so an absent identifier stays null rather than 0; a JSON number with a
   * fraction or beyond the long range cannot be read into it.
   */
  @SerializedName(SERIALIZED_NAME_IDENTIFIANT_FICHIER)
  private Long identifiantFichier;

  @SerializedName(SERIALIZED_NAME_NOM_FICHIER)
  private String nomFichier;

  public PjDemandeDACProxy identifiantFichier(Long identifiantFichier) {

    this.identifiantFichier = identifiantFichier;
    return this;
  }

  @Nullable
  public Long getIdentifiantFichier() {
    return identifiantFichier;
  }

  public void setIdentifiantFichier(Long identifiantFichier) {
    this.identifiantFichier = identifiantFichier;
  }


  public PjDemandeDACProxy nomFichier(String nomFichier) {

    this.nomFichier = nomFichier;
    return this;
  }

  @Nullable
  public String getNomFichier() {
    return nomFichier;
  }

  public void setNomFichier(String nomFichier) {
    this.nomFichier = nomFichier;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      // An exact class match is required, so subclass instances never compare equal.
      return false;
    }
    PjDemandeDACProxy pjDemandeDACProxy = (PjDemandeDACProxy) o;
    return Objects.equals(this.identifiantFichier, pjDemandeDACProxy.identifiantFichier)
        && Objects.equals(this.nomFichier, pjDemandeDACProxy.nomFichier);
  }

  @Override
  public int hashCode() {
    // With both fields null the hash is 31*31 = 961.
    return Objects.hash(identifiantFichier, nomFichier);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PjDemandeDACProxy {\n");
    // A null identifier prints as "null" through toIndentedString rather than throwing.
    sb.append("    identifiantFichier: ").append(toIndentedString(identifiantFichier)).append("\n");
    sb.append("    nomFichier: ").append(toIndentedString(nomFichier)).append("\n");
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
