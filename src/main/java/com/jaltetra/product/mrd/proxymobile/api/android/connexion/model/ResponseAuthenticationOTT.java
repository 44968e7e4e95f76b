/*
 * Holds an authentication response that Gson fills from six JSON keys: a Boolean connecte flag and
 * five strings, ticketGrandingTicket, longTermToken, identifiant, idNat and error. Every field has
 * a getter, a setter and a fluent method that returns this. All six fields take part in equals,
 * hashCode and toString. A key missing from the JSON leaves its field null, so any getter result
 * may be null.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.connexion.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class ResponseAuthenticationOTT {

  /**
   * Each constant is the JSON key given to the SerializedName annotation of its field; the
   * spelling must match the JSON exactly for Gson to fill that field.
   */
  public static final String SERIALIZED_NAME_CONNECTE               = "connecte";

  public static final String SERIALIZED_NAME_TICKET_GRANDING_TICKET = "ticketGrandingTicket";

  public static final String SERIALIZED_NAME_LONG_TERM_TOKEN        = "longTermToken";

  public static final String SERIALIZED_NAME_IDENTIFIANT            = "identifiant";

  public static final String SERIALIZED_NAME_ID_NAT                 = "idNat";

  public static final String SERIALIZED_NAME_ERROR                  = "error";

  /**
   * A boxed Boolean with three possible states: true, false, or null when the key is absent.
   */
  @SerializedName(SERIALIZED_NAME_CONNECTE)
  private Boolean connecte;

  @SerializedName(SERIALIZED_NAME_TICKET_GRANDING_TICKET)
  private String ticketGrandingTicket;

  @SerializedName(SERIALIZED_NAME_LONG_TERM_TOKEN)
  private String longTermToken;

  @SerializedName(SERIALIZED_NAME_IDENTIFIANT)
  private String identifiant;

  @SerializedName(SERIALIZED_NAME_ID_NAT)
  private String idNat;

  @SerializedName(SERIALIZED_NAME_ERROR)
  private String error;

  /**
   * Returns this for chaining; for example, new
   * ResponseAuthenticationOTT().connecte(true).error(null) sets two fields in one expression.
   */
  public ResponseAuthenticationOTT connecte(Boolean connecte) {

    this.connecte = connecte;
    return this;
  }

  /**
   * Returns the boxed value; unboxing a null result into a boolean throws NullPointerException.
   */
  @Nullable
  public Boolean isConnecte() {
    return connecte;
  }

  public void setConnecte(Boolean connecte) {
    this.connecte = connecte;
  }


  public ResponseAuthenticationOTT ticketGrandingTicket(String ticketGrandingTicket) {

    this.ticketGrandingTicket = ticketGrandingTicket;
    return this;
  }

  @Nullable
  public String getTicketGrandingTicket() {
    return ticketGrandingTicket;
  }

  public void setTicketGrandingTicket(String ticketGrandingTicket) {
    this.ticketGrandingTicket = ticketGrandingTicket;
  }


  public ResponseAuthenticationOTT longTermToken(String longTermToken) {

    this.longTermToken = longTermToken;
    return this;
  }

  @Nullable
  public String getLongTermToken() {
    return longTermToken;
  }

  public void setLongTermToken(String longTermToken) {
    this.longTermToken = longTermToken;
  }


  public ResponseAuthenticationOTT identifiant(String identifiant) {

    this.identifiant = identifiant;
    return this;
  }

  @Nullable
  public String getIdentifiant() {
    return identifiant;
  }

  public void setIdentifiant(String identifiant) {
    this.identifiant = identifiant;
  }


  public ResponseAuthenticationOTT idNat(String idNat) {

    this.idNat = idNat;
    return this;
  }

  @Nullable
  public String getIdNat() {
    return idNat;
  }

  public void setIdNat(String idNat) {
    this.idNat = idNat;
  }


  public ResponseAuthenticationOTT error(String error) {

    this.error = error;
    return this;
  }

  @Nullable
  public String getError() {
    return error;
  }

  public void setError(String error) {
    this.error = error;
  }


  /**
   * Equal only when all six fields match pairwise under Objects.equals. The getClass comparison
   * keeps subclass instances unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ResponseAuthenticationOTT responseAuthenticationOTT = (ResponseAuthenticationOTT) o;
    return Objects.equals(this.connecte, responseAuthenticationOTT.connecte)
        && Objects.equals(this.ticketGrandingTicket, responseAuthenticationOTT.ticketGrandingTicket)
        && Objects.equals(this.longTermToken, responseAuthenticationOTT.longTermToken)
        && Objects.equals(this.identifiant, responseAuthenticationOTT.identifiant)
        && Objects.equals(this.idNat, responseAuthenticationOTT.idNat)
        && Objects.equals(this.error, responseAuthenticationOTT.error);
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields that equals compares, so equal responses always share a hash
    // code.
    return Objects.hash(connecte, ticketGrandingTicket, longTermToken, identifiant, idNat, error);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Each field goes on its own line, indented four spaces, in declaration order.
    sb.append("class ResponseAuthenticationOTT {\n");
    sb.append("    connecte: ").append(toIndentedString(connecte)).append("\n");
    sb.append("    ticketGrandingTicket: ").append(toIndentedString(ticketGrandingTicket)).append("\n");
    sb.append("    longTermToken: ").append(toIndentedString(longTermToken)).append("\n");
    sb.append("    identifiant: ").append(toIndentedString(identifiant)).append("\n");
    sb.append("    idNat: ").append(toIndentedString(idNat)).append("\n");
    sb.append("    error: ").append(toIndentedString(error)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    // Returns the text null for an unset field instead of calling toString on it.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
