/*
 * Carries the four values of a patient photo update (login, patientId, a DomaineProxy named
 * domaine and a string named photoB64) as a Gson-mapped data object, with one JSON key constant
 * and a fluent method, getter and void setter per field. The getters carry a Nonnull annotation,
 * while the class itself stores and returns whatever was assigned; equals, hashCode and toString
 * cover all four fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.identity.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nonnull;

/**
 * Requête de mise à jour de la photo d&#39;un patient
 */
public class UpdatePatientPhotoRequest {
  public static final String SERIALIZED_NAME_LOGIN = "login";
  /**
   * Gson reads and writes this field under the constant's value; changing the constant changes the
   * JSON key on both sides.
   */
  @SerializedName(value = UpdatePatientPhotoRequest.SERIALIZED_NAME_LOGIN)
  private String login;

  public static final String SERIALIZED_NAME_PATIENT_ID = "patientId";
  @SerializedName(value = UpdatePatientPhotoRequest.SERIALIZED_NAME_PATIENT_ID)
  private String patientId;

  public static final String SERIALIZED_NAME_DOMAINE = "domaine";
  @SerializedName(value = UpdatePatientPhotoRequest.SERIALIZED_NAME_DOMAINE)
  private DomaineProxy domaine;

  public static final String SERIALIZED_NAME_PHOTO_B64 = "photoB64";
  @SerializedName(value = UpdatePatientPhotoRequest.SERIALIZED_NAME_PHOTO_B64)
  private String photoB64;


  /**
   * Assigns and returns this so a request can be built in one chain, e.g. new
   * UpdatePatientPhotoRequest().login("u").patientId("p").
   */
  public UpdatePatientPhotoRequest login(String login) {
    this.login = login;
    return this;
  }

  /**
   * Get login
   * @return login
   */
  @Nonnull
  public String getLogin() {
    // Nonnull is a static annotation for callers and tools; this getter returns the field
    // directly, which is null until it is assigned.
    return login;
  }


  public void setLogin(String login) {
    this.login = login;
  }


  public UpdatePatientPhotoRequest patientId(String patientId) {
    this.patientId = patientId;
    return this;
  }

  /**
   * Get patientId
   * @return patientId
   */
  @Nonnull
  public String getPatientId() {
    return patientId;
  }


  public void setPatientId(String patientId) {
    this.patientId = patientId;
  }


  public UpdatePatientPhotoRequest domaine(DomaineProxy domaine) {
    this.domaine = domaine;
    return this;
  }

  /**
   * Get domaine
   * @return domaine
   */
  @Nonnull
  public DomaineProxy getDomaine() {
    return domaine;
  }


  public void setDomaine(DomaineProxy domaine) {
    this.domaine = domaine;
  }


  /**
   * The photo is held as a single String and passed through unchanged; this class neither decodes
   * it nor limits its length.
   */
  public UpdatePatientPhotoRequest photoB64(String photoB64) {
    this.photoB64 = photoB64;
    return this;
  }

  /**
   * Get photoB64
   * @return photoB64
   */
  @Nonnull
  public String getPhotoB64() {
    return photoB64;
  }


  public void setPhotoB64(String photoB64) {
    this.photoB64 = photoB64;
  }


  /**
   * Return true if this UpdatePatientPhotoRequest object is equal to o.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass comparison: an instance of a subclass is never equal to an instance of this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UpdatePatientPhotoRequest updatePatientPhotoRequest = (UpdatePatientPhotoRequest) o;
    // Compares photoB64 character by character, so the cost grows with the length of the photo
    // string; domaine relies on DomaineProxy's own equals.
    return Objects.equals(this.login, updatePatientPhotoRequest.login) &&
        Objects.equals(this.patientId, updatePatientPhotoRequest.patientId) &&
        Objects.equals(this.domaine, updatePatientPhotoRequest.domaine) &&
        Objects.equals(this.photoB64, updatePatientPhotoRequest.photoB64);
  }

  @Override
  public int hashCode() {
    // Uses the same four fields as equals, so equal requests hash alike; mutating a field
    // afterwards changes the hash.
    return Objects.hash(login, patientId, domaine, photoB64);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class UpdatePatientPhotoRequest {\n");
    sb.append("    login: ").append(toIndentedString(login)).append("\n");
    sb.append("    patientId: ").append(toIndentedString(patientId)).append("\n");
    sb.append("    domaine: ").append(toIndentedString(domaine)).append("\n");
    // Appends the whole photo string, so the printed text grows with the image.
    sb.append("    photoB64: ").append(toIndentedString(photoB64)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Indents DomaineProxy's or any other multi-line text by four spaces after each line break so
    // it nests under its field line.
    return o.toString().replace("\n", "\n    ");
  }
}
