/*
 * Carries the three inputs of a record status request: a PatientXDSProxy, a ProfessionnalXDSProxy
 * and a userToken string, each mapped to a JSON key by Gson's SerializedName. Each field has a
 * fluent method returning this, so a request can be built as new
 * GetRecordStatusRequest().patient(p).actor(a).userToken(t), plus a getter and a void setter. No
 * method checks its argument, so any field may be null. toString prints such a field as the word
 * null, and equals treats two null fields as matching.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * GetRecordStatusRequest
 */

public class GetRecordStatusRequest {
  public static final String SERIALIZED_NAME_PATIENT = "patient";
  @SerializedName(SERIALIZED_NAME_PATIENT)
  private PatientXDSProxy patient;

  public static final String SERIALIZED_NAME_ACTOR = "actor";
  @SerializedName(SERIALIZED_NAME_ACTOR)
  private ProfessionnalXDSProxy actor;

  public static final String SERIALIZED_NAME_USER_TOKEN = "userToken";
  @SerializedName(SERIALIZED_NAME_USER_TOKEN)
  private String userToken;

  public GetRecordStatusRequest() {
  }

  public GetRecordStatusRequest patient(PatientXDSProxy patient) {

    this.patient = patient;
    return this;
  }

   /**
   * Get patient
   * @return patient
  **/
  @Nonnull

  public PatientXDSProxy getPatient() {
    // Returns the stored reference as is; no code in this class checks the Nonnull mark, so the
    // value is null until patient or setPatient runs.
    return patient;
  }


  public void setPatient(PatientXDSProxy patient) {
    this.patient = patient;
  }


  public GetRecordStatusRequest actor(ProfessionnalXDSProxy actor) {

    this.actor = actor;
    return this;
  }

   /**
   * Get actor
   * @return actor
  **/
  @Nonnull

  public ProfessionnalXDSProxy getActor() {
    return actor;
  }


  public void setActor(ProfessionnalXDSProxy actor) {
    this.actor = actor;
  }


  public GetRecordStatusRequest userToken(String userToken) {

    this.userToken = userToken;
    return this;
  }

   /**
   * Get userToken
   * @return userToken
  **/
  @Nullable

  public String getUserToken() {
    return userToken;
  }


  public void setUserToken(String userToken) {
    this.userToken = userToken;
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GetRecordStatusRequest {\n");
    sb.append("    patient: ").append(toIndentedString(patient)).append("\n");
    sb.append("    actor: ").append(toIndentedString(actor)).append("\n");
    sb.append("    userToken: ").append(toIndentedString(userToken)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means an instance of a subclass never equals
    // an instance of this class, even with the same three fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GetRecordStatusRequest getRecordStatusRequest = (GetRecordStatusRequest) o;
    return Objects.equals(this.patient, getRecordStatusRequest.patient) &&
        Objects.equals(this.actor, getRecordStatusRequest.actor) &&
        Objects.equals(this.userToken, getRecordStatusRequest.userToken);
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields that equals compares, in the same order, so equal requests
    // always hash alike.
    return Objects.hash(patient, actor, userToken);
  }

}
