/*
 * Wraps a single token string that Gson writes under the JSON key token. Equality, hashing and
 * text output all depend on that one field.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.connexion.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class RequestAuthenticationLongTermToken {

  public static final String SERIALIZED_NAME_TOKEN = "token";

  @SerializedName(SERIALIZED_NAME_TOKEN)
  private String token;

  /**
   * Fluent form of setToken that returns this so calls can be chained.
   */
  public RequestAuthenticationLongTermToken token(String token) {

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
   * A subclass instance is never equal to this one, because the classes are compared with
   * getClass.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RequestAuthenticationLongTermToken requestAuthenticationLongTermToken = (RequestAuthenticationLongTermToken) o;
    return Objects.equals(this.token, requestAuthenticationLongTermToken.token);
  }

  @Override
  public int hashCode() {
    // Example: a null token is wrapped in a one-element array, and Objects.hash returns 31 for it.
    return Objects.hash(token);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RequestAuthenticationLongTermToken {\n");
    sb.append("    token: ").append(toIndentedString(token)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    // Returns the text null for a null token instead of throwing.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
