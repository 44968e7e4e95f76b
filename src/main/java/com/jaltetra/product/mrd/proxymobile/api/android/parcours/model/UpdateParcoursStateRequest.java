/*
 * Request body for changing the state of a parcours for a patient, serialized by Gson into three
 * keys: two numeric ids and a state string. The fluent methods and setters write the same fields.
 * Nothing here checks that a field has been set, so any field left unset stays null.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.parcours.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class UpdateParcoursStateRequest {
  @SerializedName(SERIALIZED_NAME_PATIENT_ID)
  private Long patientId;

  @SerializedName(SERIALIZED_NAME_PARCOURS_ID)
  private Long parcoursId;

  /**
   * Free text: no value list is enforced here, so any string, including null, is accepted.
   */
  @SerializedName(SERIALIZED_NAME_STATE)
  private String state;

  /**
   * Compares the same three fields that hashCode hashes. They are listed in a different order from
   * their declarations, which does not change the result.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UpdateParcoursStateRequest updateParcoursStateRequest = (UpdateParcoursStateRequest) o;
    return Objects.equals(this.parcoursId, updateParcoursStateRequest.parcoursId)
        && Objects.equals(this.patientId, updateParcoursStateRequest.patientId)
        && Objects.equals(this.state, updateParcoursStateRequest.state);
  }

  @Nullable
  public Long getParcoursId() {
    return parcoursId;
  }

  @Nullable
  public Long getPatientId() {
    return patientId;
  }

  @Nullable
  public String getState() {
    return state;
  }

  @Override
  public int hashCode() {
    return Objects.hash(parcoursId, patientId, state);
  }

  public UpdateParcoursStateRequest parcoursId(Long parcoursId) {
    this.parcoursId = parcoursId;
    return this;
  }

  public UpdateParcoursStateRequest patientId(Long patientId) {
    this.patientId = patientId;
    return this;
  }

  public void setParcoursId(
      Long parcoursId) {
    this.parcoursId = parcoursId;
  }

  public void setPatientId(
      Long patientId) {
    this.patientId = patientId;
  }

  public void setState(
      String state) {
    this.state = state;
  }

  public UpdateParcoursStateRequest state(String state) {
    this.state = state;
    return this;
  }

  /**
   * Prints parcoursId before patientId, the reverse of the field declaration order, so the printed
   * order does not follow the declarations.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class UpdateParcoursStateRequest {\n");
    sb.append("    parcoursId: ").append(toIndentedString(this.parcoursId)).append("\n");
    sb.append("    patientId: ").append(toIndentedString(this.patientId)).append("\n");
    sb.append("    state: ").append(toIndentedString(this.state)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  public static final String SERIALIZED_NAME_PATIENT_ID = "patientId";

  public static final String SERIALIZED_NAME_PARCOURS_ID = "parcoursId";

  public static final String SERIALIZED_NAME_STATE = "state";
}
