/*
 * Carries a login and a password as a Gson request body under the JSON keys login and password.
 * Values can be set through setters or through fluent methods that return this. equals, hashCode
 * and toString all use both fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.connexion.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class RequestAuthenticationLoginPassword {

  /**
   * The key names are public constants, so other code can refer to the same JSON names the
   * annotations use.
   */
  public static final String SERIALIZED_NAME_LOGIN    = "login";

  public static final String SERIALIZED_NAME_PASSWORD = "password";

  @SerializedName(SERIALIZED_NAME_LOGIN)
  private String login;

  @SerializedName(SERIALIZED_NAME_PASSWORD)
  private String password;

  /**
   * Returns this, so new RequestAuthenticationLoginPassword().login(a).password(b) builds a filled
   * object in one expression.
   */
  public RequestAuthenticationLoginPassword login(String login) {

    this.login = login;
    return this;
  }

  @Nullable
  public String getLogin() {
    return login;
  }

  public void setLogin(String login) {
    this.login = login;
  }


  public RequestAuthenticationLoginPassword password(String password) {

    this.password = password;
    return this;
  }

  @Nullable
  public String getPassword() {
    return password;
  }

  public void setPassword(String password) {
    this.password = password;
  }


  /**
   * Equal only when both login and password match; through Objects.equals, two nulls count as a
   * match.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RequestAuthenticationLoginPassword requestAuthenticationLoginPassword = (RequestAuthenticationLoginPassword) o;
    return Objects.equals(this.login, requestAuthenticationLoginPassword.login)
        && Objects.equals(this.password, requestAuthenticationLoginPassword.password);
  }

  @Override
  public int hashCode() {
    // Objects.hash accepts nulls, so an object with no fields set still hashes without error.
    return Objects.hash(login, password);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RequestAuthenticationLoginPassword {\n");
    sb.append("    login: ").append(toIndentedString(login)).append("\n");
    sb.append("    password: ").append(toIndentedString(password)).append("\n");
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
