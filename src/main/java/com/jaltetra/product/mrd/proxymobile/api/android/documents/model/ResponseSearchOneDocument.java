/*
 * Carries the result of a single-document search as an object that Gson maps to and from JSON: one
 * document and two token strings, each bound to a JSON key by its SERIALIZED_NAME_ constant. Each
 * field has a chaining setter that returns this, a plain setter and a nullable getter. equals,
 * hashCode and toString cover all three fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.documents.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class ResponseSearchOneDocument {
  public static final String SERIALIZED_NAME_DOCUMENT = "document";
  @SerializedName(SERIALIZED_NAME_DOCUMENT)
  private DocumentReponseXDSProxy document;

  public static final String SERIALIZED_NAME_USER_TOKEN = "userToken";
  @SerializedName(SERIALIZED_NAME_USER_TOKEN)
  private String userToken;

  /** contient le patientToken en cas de recherche super user */
  public static final String SERIALIZED_NAME_PATIENT_TOKEN = "patientToken";
  @SerializedName(SERIALIZED_NAME_PATIENT_TOKEN)
  private String patientToken;

  /**
   * Stores the given reference without copying, so later changes to that document object are
   * visible through getDocument.
   */
  public ResponseSearchOneDocument document(DocumentReponseXDSProxy document) {

    this.document = document;
    return this;
  }

  /**
   * Get document
   *
   * @return document
   */
  @javax.annotation.Nullable
  public DocumentReponseXDSProxy getDocument() {
    return document;
  }

  public void setDocument(DocumentReponseXDSProxy document) {
    this.document = document;
  }

  public ResponseSearchOneDocument userToken(String userToken) {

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

  public ResponseSearchOneDocument patientToken(String patientToken) {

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
    // Comparing getClass() means a subclass instance never equals an instance of this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ResponseSearchOneDocument responseSearchOneDocument = (ResponseSearchOneDocument) o;
    // Document equality is decided by DocumentReponseXDSProxy's own equals; two absent documents
    // or two absent tokens compare equal.
    return Objects.equals(this.document, responseSearchOneDocument.document)
        && Objects.equals(this.userToken, responseSearchOneDocument.userToken)
        && Objects.equals(this.patientToken, responseSearchOneDocument.patientToken);
  }

  @Override
  public int hashCode() {
    // Uses the same three fields as equals, so equal objects produce equal hashes.
    return Objects.hash(document, userToken, patientToken);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ResponseSearchOneDocument {\n");
    // The nested document's multi-line toString output is indented under its label by
    // toIndentedString.
    sb.append("    document: ").append(toIndentedString(document)).append("\n");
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
    // Each line break gains four spaces, so the nested output sits one level deeper than this
    // object's labels.
    return o.toString().replace("\n", "\n    ");
  }

}
