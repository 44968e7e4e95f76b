/*
 * Carries a token request: actor, patient, an optional habilitation and a user token, with no
 * patient token, serialized by Gson under the SERIALIZED_NAME keys. Fields are written either by
 * the chainable methods or by the void setters. equals, hashCode and toString share the order
 * actor, patient, userToken, habilitation, which differs from declaration order.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.documents.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class GetPatientTokenRequest {
  public static final String SERIALIZED_NAME_ACTOR = "actor";
  @SerializedName(SERIALIZED_NAME_ACTOR)
  private ProfessionnalXDSProxy actor;

  public static final String SERIALIZED_NAME_HABILITATION = "habilitation";
  @SerializedName(SERIALIZED_NAME_HABILITATION)
  private HabilitationXDSProxy habilitation;

  public static final String SERIALIZED_NAME_PATIENT = "patient";
  @SerializedName(SERIALIZED_NAME_PATIENT)
  private PatientXDSProxy patient;

  public static final String SERIALIZED_NAME_USER_TOKEN = "userToken";
  @SerializedName(SERIALIZED_NAME_USER_TOKEN)
  private String userToken;

  public GetPatientTokenRequest actor(ProfessionnalXDSProxy actor) {
    this.actor = actor;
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
    // Returns false for any other runtime class, subclasses included. Otherwise all four fields
    // must match, with two nulls counting as equal.
    GetPatientTokenRequest getPatientTokenRequest = (GetPatientTokenRequest) o;
    return Objects.equals(this.actor, getPatientTokenRequest.actor) &&
        Objects.equals(this.patient, getPatientTokenRequest.patient) &&
        Objects.equals(this.userToken, getPatientTokenRequest.userToken) &&
        Objects.equals(this.habilitation, getPatientTokenRequest.habilitation);
  }

  /**
   * Get actor
   * @return actor
   **/
  @Nonnull
  public ProfessionnalXDSProxy getActor() {
    // Returns whatever was last stored. That is null until actor or setActor is called, so callers
    // relying on @Nonnull must set it first.
    return actor;
  }

  /**
   * Get habilitation
   * @return habilitation
   **/
  @Nullable
  public HabilitationXDSProxy getHabilitation() {
    return habilitation;
  }

  /**
   * Get patient
   * @return patient
   **/
  @Nonnull
  public PatientXDSProxy getPatient() {
    return patient;
  }

  /**
   * Get userToken
   * @return userToken
   **/
  @Nullable
  public String getUserToken() {
    return userToken;
  }

  /**
   * Stores the habilitation, null included, and returns this instance. This lets it chain with
   * actor, patient and userToken on one object.
   */
  public GetPatientTokenRequest habilitation(HabilitationXDSProxy habilitation) {
    this.habilitation = habilitation;
    return this;
  }

  @Override
  public int hashCode() {
    // Uses the same four fields as equals so equal requests hash alike. A field changed after
    // insertion into a hash-based collection leaves the entry under the old hash.
    return Objects.hash(actor, patient, userToken, habilitation);
  }

  public GetPatientTokenRequest patient(PatientXDSProxy patient) {
    this.patient = patient;
    return this;
  }

  public void setActor(ProfessionnalXDSProxy actor) {
    this.actor = actor;
  }

  public void setHabilitation(HabilitationXDSProxy habilitation) {
    this.habilitation = habilitation;
  }

  public void setPatient(PatientXDSProxy patient) {
    this.patient = patient;
  }

  public void setUserToken(String userToken) {
    this.userToken = userToken;
  }

  @Override
  public String toString() {
    // habilitation is the last field printed, so its text is passed to ModelStringHelper.build
    // separately, together with the closing brace.
    return ModelStringHelper.build(new StringBuilder("class GetPatientTokenRequest {\n    actor: ")
        .append(toIndentedString(actor))
        .append("\n    patient: ").append(toIndentedString(patient))
        .append("\n    userToken: ").append(toIndentedString(userToken))
        .append("\n    habilitation: "), toIndentedString(habilitation), "\n}");
  }

  public GetPatientTokenRequest userToken(String userToken) {
    this.userToken = userToken;
    return this;
  }

  /**
   * Null prints as null. Each newline gets four spaces after it, indenting a multi-line nested
   * value such as "h\ni" into "h\n    i".
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
