/*
 * Wraps the list of request-type entries sent back to clients under the JSON key demandeRef. The
 * list is either assigned whole or built up with addDemandeRefItem. equals and hashCode depend
 * only on that list, and toString indents each nested DemandeRefProxy through toIndentedString.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.eDemand.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Réponse du ressources pour la liste des types de demande.
 */
public class DemandeRefResponse   {
  public static final String SERIALIZED_NAME_DEMANDE_REF = "demandeRef";
  @SerializedName(SERIALIZED_NAME_DEMANDE_REF)
  private List<DemandeRefProxy> demandeRef;

  public DemandeRefResponse() {
  }

  /**
   * Stores the given list by reference; null clears it.
   */
  public DemandeRefResponse demandeRef(List<DemandeRefProxy> demandeRef) {
    this.demandeRef = demandeRef;
    return this;
  }

  public DemandeRefResponse addDemandeRefItem(DemandeRefProxy demandeRefItem) {
    // Starts an ArrayList on the first add, so the response can be built item by item from an
    // empty object. An assigned list receives items directly.
    if (this.demandeRef == null) {
      this.demandeRef = new ArrayList<>();
    }
    this.demandeRef.add(demandeRefItem);
    return this;
  }

   /**
   * Liste des types de demande.
   * @return demandeRef
  **/
  @Nullable
  public List<DemandeRefProxy> getDemandeRef() {
    return demandeRef;
  }


  public void setDemandeRef(List<DemandeRefProxy> demandeRef) {
    this.demandeRef = demandeRef;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DemandeRefResponse demandeRefResponse = (DemandeRefResponse) o;
    // Two responses are equal only when their lists hold equal DemandeRefProxy entries in the same
    // order; a null list is not equal to an empty one.
    return Objects.equals(this.demandeRef, demandeRefResponse.demandeRef);
  }

  @Override
  public int hashCode() {
    return Objects.hash(demandeRef);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DemandeRefResponse {\n");
    sb.append("    demandeRef: ").append(toIndentedString(demandeRef)).append("\n");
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
    // Indents the nested proxies' multi-line output by four extra spaces so it sits under the
    // demandeRef line.
    return o.toString().replace("\n", "\n    ");
  }

}
