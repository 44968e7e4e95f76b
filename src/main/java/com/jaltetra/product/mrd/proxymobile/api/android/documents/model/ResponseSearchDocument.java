/*
 * Carries the result of a document search as an object that Gson maps to and from JSON: a list of
 * documents, a list of recipients and two token strings, each bound to a JSON key by its
 * SERIALIZED_NAME_ constant. A list can be replaced whole through its chaining or plain setter, or
 * grown one item at a time through its add method, which creates the list on first use. equals,
 * hashCode and toString cover the same four fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.documents.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ResponseSearchDocument {
  public static final String SERIALIZED_NAME_LISTE_DOCUMENTS = "listeDocuments";
  @SerializedName(SERIALIZED_NAME_LISTE_DOCUMENTS)
  private List<DocumentReponseXDSProxy> listeDocuments;

  public static final String SERIALIZED_NAME_LISTE_RECIPIENT = "listeRecipient";
  @SerializedName(SERIALIZED_NAME_LISTE_RECIPIENT)
  private List<DocumentRecipientXDSProxy> listeRecipient;

  public static final String SERIALIZED_NAME_USER_TOKEN = "userToken";
  @SerializedName(SERIALIZED_NAME_USER_TOKEN)
  private String userToken;

  /** contient le patientToken en cas de recherche super user */
  public static final String SERIALIZED_NAME_PATIENT_TOKEN = "patientToken";
  @SerializedName(SERIALIZED_NAME_PATIENT_TOKEN)
  private String patientToken;

  /**
   * Stores the caller's list reference without copying, so later changes made through either
   * reference show in both.
   */
  public ResponseSearchDocument listeDocuments(
      List<DocumentReponseXDSProxy> listeDocuments) {

    this.listeDocuments = listeDocuments;
    return this;
  }

  public ResponseSearchDocument addListeDocumentsItem(DocumentReponseXDSProxy listeDocumentsItem) {
    // Creates an ArrayList on the first call, so items can be added to an object whose list was
    // never set. A list supplied through listeDocuments or setListeDocuments is added to in place,
    // and an unmodifiable one throws UnsupportedOperationException here.
    if (this.listeDocuments == null) {
      this.listeDocuments = new ArrayList<>();
    }
    this.listeDocuments.add(listeDocumentsItem);
    return this;
  }

  /**
   * Get listeDocuments
   *
   * @return listeDocuments
   */
  @javax.annotation.Nullable
  public List<DocumentReponseXDSProxy>
      getListeDocuments() {
    // Returns the live list rather than a copy; it is null until a list is set or an item is
    // added.
    return listeDocuments;
  }

  public void setListeDocuments(
      List<DocumentReponseXDSProxy> listeDocuments) {
    this.listeDocuments = listeDocuments;
  }

  public ResponseSearchDocument listeRecipient(
      List<DocumentRecipientXDSProxy> listeRecipient) {

    this.listeRecipient = listeRecipient;
    return this;
  }

  public ResponseSearchDocument addListeRecipientItem(
      DocumentRecipientXDSProxy listeRecipientItem) {
    // Same lazy creation as addListeDocumentsItem, applied to the recipient list.
    if (this.listeRecipient == null) {
      this.listeRecipient = new ArrayList<>();
    }
    this.listeRecipient.add(listeRecipientItem);
    return this;
  }

  /**
   * Get listeRecipient
   *
   * @return listeRecipient
   */
  @javax.annotation.Nullable
  public List<DocumentRecipientXDSProxy>
      getListeRecipient() {
    return listeRecipient;
  }

  public void setListeRecipient(
      List<DocumentRecipientXDSProxy> listeRecipient) {
    this.listeRecipient = listeRecipient;
  }

  public ResponseSearchDocument userToken(String userToken) {

    this.userToken = userToken;
    return this;
  }

  /**
   * Get userToken
   *
   * @return userToken
   */
  @javax.annotation.Nullable
  public String getUserToken() {
    return userToken;
  }

  public void setUserToken(String userToken) {
    this.userToken = userToken;
  }

  public ResponseSearchDocument patientToken(String patientToken) {

    this.patientToken = patientToken;
    return this;
  }

  /**
   * contient le patientToken en cas de recherche super user
   *
   * @return patientToken
   */
  @javax.annotation.Nullable
  public String getPatientToken() {
    return patientToken;
  }

  public void setPatientToken(String patientToken) {
    this.patientToken = patientToken;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ResponseSearchDocument responseSearchDocument = (ResponseSearchDocument) o;
    // Lists compare through List.equals, which needs the same size and pairwise equal elements in
    // the same order. A null list and an empty list are not equal, so an object that never had an
    // item added differs from one given an empty list.
    return Objects.equals(this.listeDocuments, responseSearchDocument.listeDocuments)
        && Objects.equals(this.listeRecipient, responseSearchDocument.listeRecipient)
        && Objects.equals(this.userToken, responseSearchDocument.userToken)
        && Objects.equals(this.patientToken, responseSearchDocument.patientToken);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields equals compares, so equal objects hash alike.
    return Objects.hash(
        listeDocuments, listeRecipient, userToken, patientToken);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ResponseSearchDocument {\n");
    // Each list prints through its own toString, and any line breaks its elements produce are
    // indented by toIndentedString.
    sb.append("    listeDocuments: ").append(toIndentedString(listeDocuments)).append("\n");
    sb.append("    listeRecipient: ").append(toIndentedString(listeRecipient)).append("\n");
    sb.append("    userToken: ").append(toIndentedString(userToken)).append("\n");
    sb.append("    patientToken: ").append(toIndentedString(patientToken)).append("\n");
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
    // Example: "[x\ny]" becomes "[x\n    y]", keeping nested output under the label.
    return o.toString().replace("\n", "\n    ");
  }

}
