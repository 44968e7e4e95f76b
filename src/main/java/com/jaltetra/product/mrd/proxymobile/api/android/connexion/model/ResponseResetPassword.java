/*
 * Holds a reset result as one Boolean that Gson maps from the success key. That flag alone drives
 * equals, hashCode and toString.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.connexion.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class ResponseResetPassword {

  public static final String SERIALIZED_NAME_SUCCESS = "success";

  /**
   * Declared as Boolean rather than boolean, so a reply without the key leaves the field null.
   */
  @SerializedName(SERIALIZED_NAME_SUCCESS)
  private Boolean success;

  public ResponseResetPassword success(Boolean success) {

    this.success = success;
    return this;
  }

  /**
   * May return null; test it before using it in a boolean condition, because unboxing null throws.
   */
  @Nullable
  public Boolean isSuccess() {
    return success;
  }

  public void setSuccess(Boolean success) {
    this.success = success;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // Two results are equal exactly when their flags match, with null equal only to null.
    ResponseResetPassword responseResetPassword = (ResponseResetPassword) o;
    return Objects.equals(this.success, responseResetPassword.success);
  }

  @Override
  public int hashCode() {
    return Objects.hash(success);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ResponseResetPassword {\n");
    sb.append("    success: ").append(toIndentedString(success)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    // An unset flag prints as null instead of throwing.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
