/*
 * Holds the one-field JSON body for the active DSP check: a nullable matricule sent under the key
 * matricule. The fluent method and the setter write the same field, and equals and hashCode depend
 * only on it.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.enrollment.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class CheckActiveDSPRequest {

  public static final String SERIALIZED_NAME_MATRICULE = "matricule";

  @SerializedName(SERIALIZED_NAME_MATRICULE)
  private String matricule;

  /**
   * Returns this for chaining, as in the other request models.
   */
  public CheckActiveDSPRequest matricule(String matricule) {

    this.matricule = matricule;
    return this;
  }

  @Nullable
  public String getMatricule() {
    return matricule;
  }

  public void setMatricule(String matricule) {
    this.matricule = matricule;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // A subclass instance is never equal, because the classes must match exactly.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CheckActiveDSPRequest checkActiveDSPRequest = (CheckActiveDSPRequest) o;
    return Objects.equals(this.matricule, checkActiveDSPRequest.matricule);
  }

  @Override
  public int hashCode() {
    // With matricule null the hash is 31, since Objects.hash computes 31 * 1 + 0 for one null
    // element.
    return Objects.hash(matricule);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CheckActiveDSPRequest {\n");
    sb.append("    matricule: ").append(toIndentedString(matricule)).append("\n");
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
