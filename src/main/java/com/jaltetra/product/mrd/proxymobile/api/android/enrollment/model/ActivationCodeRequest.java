/*
 * Holds the JSON body for activation code verification: a matricule and an activation code, both
 * nullable strings set through chained fluent methods or plain setters. equals, hashCode and
 * toString each use both fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.enrollment.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class ActivationCodeRequest {

  /**
   * The same keys appear in AccountCreationRequest and GeneratePatientAccountRequest as separate
   * constants, so renaming one here does not carry over to them.
   */
  public static final String SERIALIZED_NAME_MATRICULE       = "matricule";

  public static final String SERIALIZED_NAME_ACTIVATION_CODE = "activationCode";

  @SerializedName(SERIALIZED_NAME_MATRICULE)
  private String matricule;

  @SerializedName(SERIALIZED_NAME_ACTIVATION_CODE)
  private String activationCode;

  /**
   * Returns this so both fields can be set in one chained expression.
   */
  public ActivationCodeRequest matricule(String matricule) {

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


  public ActivationCodeRequest activationCode(String activationCode) {

    this.activationCode = activationCode;
    return this;
  }

  @Nullable
  public String getActivationCode() {
    return activationCode;
  }

  public void setActivationCode(String activationCode) {
    this.activationCode = activationCode;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The getClass check makes a subclass instance unequal even with matching fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ActivationCodeRequest activationCodeRequest = (ActivationCodeRequest) o;
    // Two requests with both fields null are equal, since Objects.equals treats two nulls as
    // equal.
    return Objects.equals(this.matricule, activationCodeRequest.matricule)
        && Objects.equals(this.activationCode, activationCodeRequest.activationCode);
  }

  @Override
  public int hashCode() {
    return Objects.hash(matricule, activationCode);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ActivationCodeRequest {\n");
    sb.append("    matricule: ").append(toIndentedString(matricule)).append("\n");
    sb.append("    activationCode: ").append(toIndentedString(activationCode)).append("\n");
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
