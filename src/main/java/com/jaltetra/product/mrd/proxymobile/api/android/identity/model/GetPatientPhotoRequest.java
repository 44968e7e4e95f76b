/*
 * Carries the login, patient identifier and DomaineProxy that select a patient photo to fetch. Its
 * JSON shape matches the delete request in this package: the same three keys, types and
 * annotations. It is a mutable Gson bean whose fluent methods and setters write the same fields,
 * and whose equals, hashCode and toString cover all three.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.identity.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nonnull;

public class GetPatientPhotoRequest {
  public static final String SERIALIZED_NAME_LOGIN = "login";
  @SerializedName(value = SERIALIZED_NAME_LOGIN)
  private String login;

  public static final String SERIALIZED_NAME_PATIENT_ID = "patientId";
  @SerializedName(value = SERIALIZED_NAME_PATIENT_ID)
  private String patientId;

  public static final String SERIALIZED_NAME_DOMAINE = "domaine";
  @SerializedName(value = SERIALIZED_NAME_DOMAINE)
  private DomaineProxy domaine;

  public GetPatientPhotoRequest() {
  }

  public GetPatientPhotoRequest login(String login) {
    this.login = login;
    return this;
  }

   /**
   * Get login
   * @return login
  **/
  @Nonnull

  public String getLogin() {
    // @Nonnull is not enforced. login starts out null and stays so until login or setLogin stores
    // a value, and either of them accepts null.
    return login;
  }


  public void setLogin(String login) {
    this.login = login;
  }


  public GetPatientPhotoRequest patientId(String patientId) {
    this.patientId = patientId;
    return this;
  }

   /**
   * Get patientId
   * @return patientId
  **/
  @Nonnull

  public String getPatientId() {
    return patientId;
  }


  public void setPatientId(String patientId) {
    this.patientId = patientId;
  }


  /**
   * Stores the DomaineProxy reference as passed, so later changes made through that same object
   * show up in this request and in its equals and hashCode.
   */
  public GetPatientPhotoRequest domaine(DomaineProxy domaine) {
    this.domaine = domaine;
    return this;
  }

   /**
   * Get domaine
   * @return domaine
  **/
  @Nonnull

  public DomaineProxy getDomaine() {
    return domaine;
  }


  public void setDomaine(DomaineProxy domaine) {
    this.domaine = domaine;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The exact class check keeps a GetPatientPhotoRequest from ever equalling a
    // DeletePatientPhotoRequest, even when all fields are identical.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GetPatientPhotoRequest getPatientPhotoRequest = (GetPatientPhotoRequest) o;
    return Objects.equals(this.login, getPatientPhotoRequest.login) &&
        Objects.equals(this.patientId, getPatientPhotoRequest.patientId) &&
        Objects.equals(this.domaine, getPatientPhotoRequest.domaine);
  }

  @Override
  public int hashCode() {
    return Objects.hash(login, patientId, domaine);
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public String toString() {
    return "class GetPatientPhotoRequest {\n" +
            "    login: " + toIndentedString(login) + "\n" +
            "    patientId: " + toIndentedString(patientId) + "\n" +
            "    domaine: " + toIndentedString(domaine) + "\n" +
            "}";
  }
}
