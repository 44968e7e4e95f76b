/*
 * Holds two Boolean answers, hasAccount and hasCaseTypeAccess, that Gson fills from the JSON keys
 * named by the constants. The getters use the is prefix but return the boxed Boolean, so each
 * answer can be true, false, or null when the key was missing. Chaining methods and setters assign
 * the same fields, and equals, hashCode and toString compare or print both.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.pec.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class IntervenantAccessInformationResponse {

  public static final String SERIALIZED_NAME_HAS_ACCOUNT          = "hasAccount";

  public static final String SERIALIZED_NAME_HAS_CASE_TYPE_ACCESS = "hasCaseTypeAccess";

  @SerializedName(SERIALIZED_NAME_HAS_ACCOUNT)
  private Boolean hasAccount;

  @SerializedName(SERIALIZED_NAME_HAS_CASE_TYPE_ACCESS)
  private Boolean hasCaseTypeAccess;

  public IntervenantAccessInformationResponse hasAccount(Boolean hasAccount) {

    this.hasAccount = hasAccount;
    return this;
  }

  /**
   * A missing hasAccount key leaves null here, and Boolean.TRUE.equals(isHasAccount()) is false
   * for both false and null.
   */
  @Nullable
  public Boolean isHasAccount() {
    return hasAccount;
  }

  public void setHasAccount(Boolean hasAccount) {
    this.hasAccount = hasAccount;
  }


  public IntervenantAccessInformationResponse hasCaseTypeAccess(Boolean hasCaseTypeAccess) {

    this.hasCaseTypeAccess = hasCaseTypeAccess;
    return this;
  }

  @Nullable
  public Boolean isHasCaseTypeAccess() {
    return hasCaseTypeAccess;
  }

  public void setHasCaseTypeAccess(Boolean hasCaseTypeAccess) {
    this.hasCaseTypeAccess = hasCaseTypeAccess;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    IntervenantAccessInformationResponse intervenantAccessInformationResponse = (IntervenantAccessInformationResponse) o;
    return Objects.equals(this.hasAccount, intervenantAccessInformationResponse.hasAccount)
        && Objects.equals(this.hasCaseTypeAccess, intervenantAccessInformationResponse.hasCaseTypeAccess);
  }

  @Override
  public int hashCode() {
    // With both fields null the hash is 31*31 = 961; with both TRUE, Boolean's hash of 1231 is
    // added twice, giving 31*(31+1231)+1231 = 40353.
    return Objects.hash(hasAccount, hasCaseTypeAccess);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class IntervenantAccessInformationResponse {\n");
    sb.append("    hasAccount: ").append(toIndentedString(hasAccount)).append("\n");
    sb.append("    hasCaseTypeAccess: ").append(toIndentedString(hasCaseTypeAccess)).append("\n");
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
