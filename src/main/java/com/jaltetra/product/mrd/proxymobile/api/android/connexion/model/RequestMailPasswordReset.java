/*
 * Carries a login and a mail address as a Gson request body under the keys login and mail. Both
 * fields take part in equals, hashCode and toString, and each field has a fluent setter that
 * returns this.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.connexion.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class RequestMailPasswordReset {

  public static final String SERIALIZED_NAME_LOGIN = "login";

  public static final String SERIALIZED_NAME_MAIL  = "mail";

  @SerializedName(SERIALIZED_NAME_LOGIN)
  private String login;

  @SerializedName(SERIALIZED_NAME_MAIL)
  private String mail;

  /**
   * Chainable setter; login and mail can be set in either order, since neither depends on the
   * other.
   */
  public RequestMailPasswordReset login(String login) {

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


  public RequestMailPasswordReset mail(String mail) {

    this.mail = mail;
    return this;
  }

  @Nullable
  public String getMail() {
    return mail;
  }

  public void setMail(String mail) {
    this.mail = mail;
  }


  /**
   * Equal only when login and mail both match; two null logins count as matching.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RequestMailPasswordReset requestMailPasswordReset = (RequestMailPasswordReset) o;
    return Objects.equals(this.login, requestMailPasswordReset.login)
        && Objects.equals(this.mail, requestMailPasswordReset.mail);
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, so equal objects get equal hash codes.
    return Objects.hash(login, mail);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RequestMailPasswordReset {\n");
    sb.append("    login: ").append(toIndentedString(login)).append("\n");
    sb.append("    mail: ").append(toIndentedString(mail)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the text null.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
