/*
 * Pairs a patient identifier string idP with a CleDI value, mapped to the JSON keys "idP" and
 * "cleDI" by Gson's SerializedName. Both fields have a fluent method returning this, a getter and
 * a void setter. equals and hashCode use both fields, so two instances match only when idP and
 * cleDI both match.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nonnull;

/**
 * IdentitePatient
 */

public class IdentitePatient {
  public static final String SERIALIZED_NAME_ID_P = "idP";
  @SerializedName(SERIALIZED_NAME_ID_P)
  private String idP;

  public static final String SERIALIZED_NAME_CLE_D_I = "cleDI";
  @SerializedName(SERIALIZED_NAME_CLE_D_I)
  private CleDI cleDI;

  public IdentitePatient() {
  }

  public IdentitePatient idP(String idP) {

    this.idP = idP;
    return this;
  }

   /**
   * Get idP
   * @return idP
  **/
  @Nonnull

  public String getIdP() {
    // Returns the field directly; the constructor sets nothing, so the value is null until idP or
    // setIdP runs.
    return idP;
  }


  public void setIdP(String idP) {
    this.idP = idP;
  }


  public IdentitePatient cleDI(CleDI cleDI) {

    this.cleDI = cleDI;
    return this;
  }

   /**
   * Get cleDI
   * @return cleDI
  **/
  @Nonnull

  public CleDI getCleDI() {
    return cleDI;
  }


  public void setCleDI(CleDI cleDI) {
    this.cleDI = cleDI;
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class IdentitePatient {\n");
    sb.append("    idP: ").append(toIndentedString(idP)).append("\n");
    sb.append("    cleDI: ").append(toIndentedString(cleDI)).append("\n");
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


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    IdentitePatient identitePatient = (IdentitePatient) o;
    // cleDI is compared through CleDI's own equals, and Objects.equals treats two null values as
    // equal.
    return Objects.equals(this.idP, identitePatient.idP) &&
        Objects.equals(this.cleDI, identitePatient.cleDI);
  }

  @Override
  public int hashCode() {
    return Objects.hash(idP, cleDI);
  }

}
