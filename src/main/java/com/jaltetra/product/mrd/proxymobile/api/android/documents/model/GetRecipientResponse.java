/*
 * Holds a recipient list with user and patient tokens, mapped to JSON by Gson under the
 * SERIALIZED_NAME keys. The list can be replaced whole or grown one recipient at a time. equals,
 * hashCode and toString share the order listeRecipient, userToken, patientToken, which a new field
 * must join in all three.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.documents.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class GetRecipientResponse {
  public static final String SERIALIZED_NAME_LISTE_RECIPIENT = "listeRecipient";
  /**
   * Starts null, so getListeRecipient returns null until a list is set or an item is added.
   */
  @SerializedName(SERIALIZED_NAME_LISTE_RECIPIENT)
  private List<DocumentRecipientXDSProxy> listeRecipient;

  public static final String SERIALIZED_NAME_PATIENT_TOKEN = "patientToken";
  @SerializedName(SERIALIZED_NAME_PATIENT_TOKEN)
  private String patientToken;

  public static final String SERIALIZED_NAME_USER_TOKEN = "userToken";
  @SerializedName(SERIALIZED_NAME_USER_TOKEN)
  private String userToken;

  /**
   * Creates an ArrayList on first use, then appends, null items included. Adding a then b yields
   * [a, b] in that order.
   */
  public GetRecipientResponse addListeRecipientItem(DocumentRecipientXDSProxy listeRecipientItem) {
    if (this.listeRecipient == null) {
      this.listeRecipient = new ArrayList<>();
    }
    this.listeRecipient.add(listeRecipientItem);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // List equality is ordered: recipients [a, b] and [b, a] make two responses unequal even when
    // both tokens match.
    GetRecipientResponse getRecipientResponse = (GetRecipientResponse) o;
    return Objects.equals(this.listeRecipient, getRecipientResponse.listeRecipient) &&
        Objects.equals(this.userToken, getRecipientResponse.userToken) &&
        Objects.equals(this.patientToken, getRecipientResponse.patientToken);
  }

  /**
   * Get listeRecipient
   * @return listeRecipient
   **/
  @Nullable
  public List<DocumentRecipientXDSProxy> getListeRecipient() {
    return listeRecipient;
  }

  /**
   * Get patientToken
   * @return patientToken
   **/
  @Nullable
  public String getPatientToken() {
    return patientToken;
  }

  /**
   * Get userToken
   * @return userToken
   **/
  @Nullable
  public String getUserToken() {
    return userToken;
  }

  @Override
  public int hashCode() {
    return Objects.hash(listeRecipient, userToken, patientToken);
  }

  /**
   * Stores the caller's list itself. Later addListeRecipientItem calls append to that same list,
   * and fail if it is unmodifiable.
   */
  public GetRecipientResponse listeRecipient(List<DocumentRecipientXDSProxy> listeRecipient) {
    this.listeRecipient = listeRecipient;
    return this;
  }

  public GetRecipientResponse patientToken(String patientToken) {
    this.patientToken = patientToken;
    return this;
  }

  public void setListeRecipient(List<DocumentRecipientXDSProxy> listeRecipient) {
    this.listeRecipient = listeRecipient;
  }

  public void setPatientToken(String patientToken) {
    this.patientToken = patientToken;
  }

  public void setUserToken(String userToken) {
    this.userToken = userToken;
  }

  @Override
  public String toString() {
    return ModelStringHelper.build(new StringBuilder("class GetRecipientResponse {\n    listeRecipient: ")
        .append(toIndentedString(listeRecipient))
        .append("\n    userToken: ").append(toIndentedString(userToken))
        .append("\n    patientToken: "), toIndentedString(patientToken), "\n}");
  }

  public GetRecipientResponse userToken(String userToken) {
    this.userToken = userToken;
    return this;
  }

  /**
   * Null prints as null. Each newline in a recipient list's text gains four spaces so it nests
   * under its label.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
