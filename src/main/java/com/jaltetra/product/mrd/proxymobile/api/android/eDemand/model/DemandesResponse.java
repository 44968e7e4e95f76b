/*
 * Wraps a list of DemandeProxy under the JSON key demande as a mutable Gson bean, with a chaining
 * method, a getter, a setter, and equals, hashCode and toString that all go through the list.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.eDemand.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class DemandesResponse {

  public static final String SERIALIZED_NAME_DEMANDE = "demande";

  @SerializedName(SERIALIZED_NAME_DEMANDE)
  private List<DemandeProxy> demande;

  public DemandesResponse demande(List<DemandeProxy> demande) {

    this.demande = demande;
    return this;
  }

  /**
   * Returns null, not an empty list, when the JSON had no demande key or an explicit null, so code
   * that iterates it has to check first.
   */
  @Nullable
  public List<DemandeProxy> getDemande() {
    return demande;
  }

  public void setDemande(List<DemandeProxy> demande) {
    this.demande = demande;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DemandesResponse demandesResponse = (DemandesResponse) o;
    // Two responses are equal when both lists are null, or when they hold equal DemandeProxy
    // elements in the same order.
    return Objects.equals(this.demande, demandesResponse.demande);
  }

  @Override
  public int hashCode() {
    return Objects.hash(demande);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DemandesResponse {\n");
    sb.append("    demande: ").append(toIndentedString(demande)).append("\n");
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
