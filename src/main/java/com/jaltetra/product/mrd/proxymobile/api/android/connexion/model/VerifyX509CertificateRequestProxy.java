/*
 * Carries three strings (authCert, authChallenge and authResponse) as a Gson-mapped object under
 * the JSON keys in the SERIALIZED_NAME constants. Each field has a chaining method that returns
 * the same instance, plus a getter and setter. The class stores the strings as given and does no
 * checking or parsing of their content, and equals, hashCode and toString each cover all three
 * fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.connexion.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class VerifyX509CertificateRequestProxy {
  public static final String SERIALIZED_NAME_AUTH_CERT = "authCert";
  @SerializedName(SERIALIZED_NAME_AUTH_CERT)
  private String authCert;

  public static final String SERIALIZED_NAME_AUTH_CHALLENGE = "authChallenge";
  @SerializedName(SERIALIZED_NAME_AUTH_CHALLENGE)
  private String authChallenge;

  public static final String SERIALIZED_NAME_AUTH_RESPONSE = "authResponse";
  @SerializedName(SERIALIZED_NAME_AUTH_RESPONSE)
  private String authResponse;

  /**
   * Returns this so calls chain: new
   * VerifyX509CertificateRequestProxy().authCert(c).authChallenge(ch).authResponse(r) fills all
   * three fields in one expression.
   */
  public VerifyX509CertificateRequestProxy authCert(String authCert) {
    this.authCert = authCert;
    return this;
  }

  /**
   * @return authCert
  */
  @javax.annotation.Nullable
  public String getAuthCert() {
    return authCert;
  }

  public void setAuthCert(String authCert) {
    this.authCert = authCert;
  }


  public VerifyX509CertificateRequestProxy authChallenge(String authChallenge) {
    this.authChallenge = authChallenge;
    return this;
  }

  /**
   * @return authChallenge
  */
  @javax.annotation.Nullable
  public String getAuthChallenge() {
    return authChallenge;
  }

  public void setAuthChallenge(String authChallenge) {
    this.authChallenge = authChallenge;
  }


  public VerifyX509CertificateRequestProxy authResponse(String authResponse) {
    this.authResponse = authResponse;
    return this;
  }

  /**
   * @return authResponse
  */
  @javax.annotation.Nullable
  public String getAuthResponse() {
    return authResponse;
  }

  public void setAuthResponse(String authResponse) {
    this.authResponse = authResponse;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so only objects of exactly this class can compare
    // equal and the comparison gives the same answer in both directions.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VerifyX509CertificateRequestProxy verifyX509CertificateRequestProxy = (VerifyX509CertificateRequestProxy) o;
    return Objects.equals(this.authCert, verifyX509CertificateRequestProxy.authCert) &&
        Objects.equals(this.authChallenge, verifyX509CertificateRequestProxy.authChallenge) &&
        Objects.equals(this.authResponse, verifyX509CertificateRequestProxy.authResponse);
  }

  @Override
  public int hashCode() {
    // Built from the same three fields that equals compares, so equal objects always give equal
    // hash codes and behave consistently as keys in hash-based collections.
    return Objects.hash(authCert, authChallenge, authResponse);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class VerifyX509CertificateRequestProxy {\n");
    sb.append("    authCert: ").append(toIndentedString(authCert)).append("\n");
    sb.append("    authChallenge: ").append(toIndentedString(authChallenge)).append("\n");
    sb.append("    authResponse: ").append(toIndentedString(authResponse)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Null fields print as "null"; other values have each newline followed by four spaces, so
    // multi-line text stays indented under its label.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
