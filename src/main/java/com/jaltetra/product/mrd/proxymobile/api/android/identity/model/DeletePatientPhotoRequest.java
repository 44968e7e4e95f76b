/*
 * Carries the login, patient identifier and structured domain that identify which patient photo a
 * delete call targets. It is a Gson-mapped bean whose fluent methods and void setters write the
 * same fields. equals, hashCode and toString cover all three fields, and the nested DomaineProxy
 * takes part through its own equals, hashCode and toString.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.identity.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nonnull;

public class DeletePatientPhotoRequest {
  public static final String SERIALIZED_NAME_LOGIN = "login";
  @SerializedName(value = SERIALIZED_NAME_LOGIN)
  private String login;

  public static final String SERIALIZED_NAME_PATIENT_ID = "patientId";
  @SerializedName(value = SERIALIZED_NAME_PATIENT_ID)
  private String patientId;

  public static final String SERIALIZED_NAME_DOMAINE = "domaine";
  @SerializedName(value = SERIALIZED_NAME_DOMAINE)
  private DomaineProxy domaine;

  public DeletePatientPhotoRequest() {
  }

  public DeletePatientPhotoRequest login(String login) {
    this.login = login;
    return this;
  }

   /**
   * Get login
   * @return login
  **/
  @Nonnull

  public String getLogin() {
    // The @Nonnull mark is only an annotation: nothing here sets or checks login. On a freshly
    // constructed request this returns null until login or setLogin is called.
    return login;
  }


  public void setLogin(String login) {
    this.login = login;
  }


  public DeletePatientPhotoRequest patientId(String patientId) {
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


  public DeletePatientPhotoRequest domaine(DomaineProxy domaine) {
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
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DeletePatientPhotoRequest deletePatientPhotoRequest = (DeletePatientPhotoRequest) o;
    // domaine is compared with DomaineProxy.equals, so two requests holding distinct but
    // field-equal domain objects are equal.
    return Objects.equals(this.login, deletePatientPhotoRequest.login) &&
        Objects.equals(this.patientId, deletePatientPhotoRequest.patientId) &&
        Objects.equals(this.domaine, deletePatientPhotoRequest.domaine);
  }

  @Override
  public int hashCode() {
    return Objects.hash(login, patientId, domaine);
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // A DomaineProxy's multi-line text gets its inner lines indented a further four spaces here,
    // so its fields appear nested under the domaine key.
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public String toString() {
    return "class DeletePatientPhotoRequest {\n" +
            "    login: " + toIndentedString(login) + "\n" +
            "    patientId: " + toIndentedString(patientId) + "\n" +
            "    domaine: " + toIndentedString(domaine) + "\n" +
            "}";
  }
}
