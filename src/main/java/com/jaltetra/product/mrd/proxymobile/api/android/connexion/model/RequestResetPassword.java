/*
 * Carries a new password and a token as a Gson request body under the keys newPassword and token.
 * Both fields count in equals, hashCode and toString. Each field can be set through a setter or a
 * chainable method.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.connexion.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class RequestResetPassword {

  public static final String SERIALIZED_NAME_NEW_PASSWORD = "newPassword";

  public static final String SERIALIZED_NAME_TOKEN        = "token";

  @SerializedName(SERIALIZED_NAME_NEW_PASSWORD)
  private String newPassword;

  @SerializedName(SERIALIZED_NAME_TOKEN)
  private String token;

  /**
   * Returns this, so new RequestResetPassword().newPassword(p).token(t) builds the request in one
   * expression.
   */
  public RequestResetPassword newPassword(String newPassword) {

    this.newPassword = newPassword;
    return this;
  }

  @Nullable
  public String getNewPassword() {
    return newPassword;
  }

  public void setNewPassword(String newPassword) {
    this.newPassword = newPassword;
  }


  public RequestResetPassword token(String token) {

    this.token = token;
    return this;
  }

  @Nullable
  public String getToken() {
    return token;
  }

  public void setToken(String token) {
    this.token = token;
  }


  /**
   * Requires both newPassword and token to match; a null on only one side makes the objects
   * unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RequestResetPassword requestResetPassword = (RequestResetPassword) o;
    return Objects.equals(this.newPassword, requestResetPassword.newPassword)
        && Objects.equals(this.token, requestResetPassword.token);
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, so equal requests share a hash code.
    return Objects.hash(newPassword, token);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RequestResetPassword {\n");
    sb.append("    newPassword: ").append(toIndentedString(newPassword)).append("\n");
    sb.append("    token: ").append(toIndentedString(token)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    // An unset field prints as null.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
