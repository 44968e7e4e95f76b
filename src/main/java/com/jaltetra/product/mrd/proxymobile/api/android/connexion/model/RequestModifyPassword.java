/*
 * Carries a password change request in four string fields that Gson maps to currentPassword,
 * newPassword, newPasswordVerification and username. Each field has a getter, a setter and a
 * fluent method that returns this, so a request can be built in one chained expression. All four
 * fields take part in equals, hashCode and toString.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.connexion.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class RequestModifyPassword {

  /**
   * These constants hold the JSON key names used by the SerializedName annotations below, so
   * renaming a key means changing only its constant.
   */
  public static final String SERIALIZED_NAME_CURRENT_PASSWORD          = "currentPassword";

  public static final String SERIALIZED_NAME_NEW_PASSWORD              = "newPassword";

  public static final String SERIALIZED_NAME_NEW_PASSWORD_VERIFICATION = "newPasswordVerification";

  public static final String SERIALIZED_NAME_USERNAME                  = "username";

  @SerializedName(SERIALIZED_NAME_CURRENT_PASSWORD)
  private String currentPassword;

  @SerializedName(SERIALIZED_NAME_NEW_PASSWORD)
  private String newPassword;

  /**
   * Kept as a separate field; this class never compares it with newPassword, so both values are
   * sent exactly as set.
   */
  @SerializedName(SERIALIZED_NAME_NEW_PASSWORD_VERIFICATION)
  private String newPasswordVerification;

  @SerializedName(SERIALIZED_NAME_USERNAME)
  private String username;

  /**
   * Example: new
   * RequestModifyPassword().username(u).currentPassword(c).newPassword(n).newPasswordVerification(n)
   * fills every field, and the fluent methods can be called in any order.
   */
  public RequestModifyPassword currentPassword(String currentPassword) {

    this.currentPassword = currentPassword;
    return this;
  }

  @Nullable
  public String getCurrentPassword() {
    return currentPassword;
  }

  public void setCurrentPassword(String currentPassword) {
    this.currentPassword = currentPassword;
  }


  public RequestModifyPassword newPassword(String newPassword) {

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


  public RequestModifyPassword newPasswordVerification(String newPasswordVerification) {

    this.newPasswordVerification = newPasswordVerification;
    return this;
  }

  @Nullable
  public String getNewPasswordVerification() {
    return newPasswordVerification;
  }

  public void setNewPasswordVerification(String newPasswordVerification) {
    this.newPasswordVerification = newPasswordVerification;
  }


  public RequestModifyPassword username(String username) {

    this.username = username;
    return this;
  }

  @Nullable
  public String getUsername() {
    return username;
  }

  public void setUsername(String username) {
    this.username = username;
  }


  /**
   * Equal only when all four fields match. Each pair is compared with Objects.equals, so a null
   * matches a null.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RequestModifyPassword requestModifyPassword = (RequestModifyPassword) o;
    return Objects.equals(this.currentPassword, requestModifyPassword.currentPassword)
        && Objects.equals(this.newPassword, requestModifyPassword.newPassword)
        && Objects.equals(this.newPasswordVerification, requestModifyPassword.newPasswordVerification)
        && Objects.equals(this.username, requestModifyPassword.username);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares, which keeps equal objects on equal hash
    // codes.
    return Objects.hash(currentPassword, newPassword, newPasswordVerification, username);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RequestModifyPassword {\n");
    sb.append("    currentPassword: ").append(toIndentedString(currentPassword)).append("\n");
    sb.append("    newPassword: ").append(toIndentedString(newPassword)).append("\n");
    sb.append("    newPasswordVerification: ").append(toIndentedString(newPasswordVerification)).append("\n");
    sb.append("    username: ").append(toIndentedString(username)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    // An unset field appears as the text null, so toString never throws on it.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
