/*
 * Carries one eligibility result for a parcours type as a Gson-mapped pair of a type id and a
 * flag, with equals, hashCode and toString built over both fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.parcours.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class TypeParcoursEligible {
  @SerializedName(SERIALIZED_NAME_ID_TYPE_PARCOURS)
  private Long idTypeParcours;

  /**
   * Boxed, so a missing key stays null, which differs from false under equals.
   */
  @SerializedName(SERIALIZED_NAME_IS_ELIGIBLE)
  private Boolean isEligible;

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TypeParcoursEligible typeParcoursEligible = (TypeParcoursEligible) o;
    return Objects.equals(this.idTypeParcours, typeParcoursEligible.idTypeParcours)
        && Objects.equals(this.isEligible, typeParcoursEligible.isEligible);
  }

  @Nullable
  public Long getIdTypeParcours() {
    return idTypeParcours;
  }

  @Override
  public int hashCode() {
    return Objects.hash(idTypeParcours, isEligible);
  }

  public TypeParcoursEligible idTypeParcours(Long idTypeParcours) {
    this.idTypeParcours = idTypeParcours;
    return this;
  }

  /**
   * Despite its name this sets the flag and returns this for chaining; reading the value goes
   * through isIsEligible.
   */
  public TypeParcoursEligible isEligible(Boolean isEligible) {
    this.isEligible = isEligible;
    return this;
  }

  /**
   * May return null when the flag was never set, so unboxing it straight into a boolean throws
   * NullPointerException.
   */
  @Nullable
  public Boolean isIsEligible() {
    return isEligible;
  }

  public void setIdTypeParcours(
      Long idTypeParcours) {
    this.idTypeParcours = idTypeParcours;
  }

  public void setIsEligible(
      Boolean isEligible) {
    this.isEligible = isEligible;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TypeParcoursEligible {\n");
    sb.append("    idTypeParcours: ").append(toIndentedString(this.idTypeParcours)).append("\n");
    sb.append("    isEligible: ").append(toIndentedString(this.isEligible)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Works like the helper in the other models: it returns "null" for a missing value and otherwise
   * adds four spaces after each line break so nested output stays indented.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  public static final String SERIALIZED_NAME_ID_TYPE_PARCOURS = "idTypeParcours";

  public static final String SERIALIZED_NAME_IS_ELIGIBLE = "isEligible";
}
