/*
 * Carries four strings (authentication level, remote address, relay state and a Base64 SAML
 * response) as a Gson-mapped request, each bound to the JSON key in the SERIALIZED_NAME constant
 * above it. Values go in through chained fluent methods or plain setters, and equals, hashCode and
 * toString all cover the same four fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.connexion.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class VerifyDelegateRequest {
  public static final String SERIALIZED_NAME_AUTHENTICATION_LEVEL = "authenticationLevel";
  @SerializedName(SERIALIZED_NAME_AUTHENTICATION_LEVEL)
  private String authenticationLevel;

  public static final String SERIALIZED_NAME_REMOTE_ADDRESS = "remoteAddress";
  @SerializedName(SERIALIZED_NAME_REMOTE_ADDRESS)
  private String remoteAddress;

  public static final String SERIALIZED_NAME_RELAY_STATE = "relayState";
  @SerializedName(SERIALIZED_NAME_RELAY_STATE)
  private String relayState;

  public static final String SERIALIZED_NAME_SAMLRESPONSE_BASE64 = "samlresponseBase64";
  @SerializedName(SERIALIZED_NAME_SAMLRESPONSE_BASE64)
  private String samlresponseBase64;

  /**
   * The first three getters are marked Nonnull for callers, while the samlresponseBase64 getter is
   * marked Nullable. None of the setters or fluent methods check for null, so a field that was
   * never set still reads as null.
   */
  public VerifyDelegateRequest authenticationLevel(String authenticationLevel) {
    this.authenticationLevel = authenticationLevel;
    return this;
  }

  /**
   * @return authenticationLevel
  */
  @javax.annotation.Nonnull
  public String getAuthenticationLevel() {
    return authenticationLevel;
  }

  public void setAuthenticationLevel(String authenticationLevel) {
    this.authenticationLevel = authenticationLevel;
  }


  public VerifyDelegateRequest remoteAddress(String remoteAddress) {
    this.remoteAddress = remoteAddress;
    return this;
  }

  /**
   * @return remoteAddress
  */
  @javax.annotation.Nonnull
  public String getRemoteAddress() {
    return remoteAddress;
  }

  public void setRemoteAddress(String remoteAddress) {
    this.remoteAddress = remoteAddress;
  }


  public VerifyDelegateRequest relayState(String relayState) {
    this.relayState = relayState;
    return this;
  }

  /**
   * @return relayState
  */
  @javax.annotation.Nonnull
  public String getRelayState() {
    return relayState;
  }

  public void setRelayState(String relayState) {
    this.relayState = relayState;
  }


  /**
   * Stores the text as given; this class does no Base64 encoding or decoding, so callers supply
   * the already encoded form.
   */
  public VerifyDelegateRequest samlresponseBase64(String samlresponseBase64) {
    this.samlresponseBase64 = samlresponseBase64;
    return this;
  }

  /**
   * The SAML response as Base64
   * @return samlresponseBase64
  */
  @javax.annotation.Nullable
  public String getSamlresponseBase64() {
    return samlresponseBase64;
  }

  public void setSamlresponseBase64(String samlresponseBase64) {
    this.samlresponseBase64 = samlresponseBase64;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VerifyDelegateRequest verifyDelegateRequest = (VerifyDelegateRequest) o;
    // The exact-class check above means a subclass instance is never equal to this one; otherwise
    // all four fields must match, with null matching null.
    return Objects.equals(this.authenticationLevel, verifyDelegateRequest.authenticationLevel) &&
        Objects.equals(this.remoteAddress, verifyDelegateRequest.remoteAddress) &&
        Objects.equals(this.relayState, verifyDelegateRequest.relayState) &&
        Objects.equals(this.samlresponseBase64, verifyDelegateRequest.samlresponseBase64);
  }

  @Override
  public int hashCode() {
    return Objects.hash(authenticationLevel, remoteAddress, relayState, samlresponseBase64);
  }

  @Override
  public String toString() {
    // Prints every field, including the full samlresponseBase64 and remoteAddress text, and shows
    // null fields as "null".
    StringBuilder sb = new StringBuilder();
    sb.append("class VerifyDelegateRequest {\n");
    sb.append("    authenticationLevel: ").append(toIndentedString(authenticationLevel)).append("\n");
    sb.append("    remoteAddress: ").append(toIndentedString(remoteAddress)).append("\n");
    sb.append("    relayState: ").append(toIndentedString(relayState)).append("\n");
    sb.append("    samlresponseBase64: ").append(toIndentedString(samlresponseBase64)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Nested text containing newlines gets four spaces after each one, so a value "x\ny" is
    // printed as "x\n    y" under its label.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
