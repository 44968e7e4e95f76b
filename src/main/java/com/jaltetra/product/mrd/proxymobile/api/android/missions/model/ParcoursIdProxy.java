/*
 * Pairs a parcours id with a patient id, both nullable Long values read from "parcoursId" and
 * "patientId". Each id has a fluent setter, a plain setter and a getter. Two instances are equal
 * only when both ids match.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.missions.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class ParcoursIdProxy {

  public static final String SERIALIZED_NAME_PARCOURS_ID = "parcoursId";

  public static final String SERIALIZED_NAME_PATIENT_ID  = "patientId";

  /**
   * The id is boxed, so one missing from the JSON stays null instead of 0, and unboxing a null
   * result into a long throws NullPointerException.
   */
  @SerializedName(SERIALIZED_NAME_PARCOURS_ID)
  private Long parcoursId;

  @SerializedName(SERIALIZED_NAME_PATIENT_ID)
  private Long patientId;

  public ParcoursIdProxy parcoursId(Long parcoursId) {

    this.parcoursId = parcoursId;
    return this;
  }

  @Nullable
  public Long getParcoursId() {
    return parcoursId;
  }

  public void setParcoursId(Long parcoursId) {
    this.parcoursId = parcoursId;
  }


  public ParcoursIdProxy patientId(Long patientId) {

    this.patientId = patientId;
    return this;
  }

  @Nullable
  public Long getPatientId() {
    return patientId;
  }

  public void setPatientId(Long patientId) {
    this.patientId = patientId;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ParcoursIdProxy parcoursIdProxy = (ParcoursIdProxy) o;
    // Objects.equals compares Long values by value, so two separately boxed 1000L ids are equal
    // where == would compare references.
    return Objects.equals(this.parcoursId, parcoursIdProxy.parcoursId)
        && Objects.equals(this.patientId, parcoursIdProxy.patientId);
  }

  @Override
  public int hashCode() {
    // Both ids null give 961: 31 times (31 plus 0), plus 0.
    return Objects.hash(parcoursId, patientId);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ParcoursIdProxy {\n");
    sb.append("    parcoursId: ").append(toIndentedString(parcoursId)).append("\n");
    sb.append("    patientId: ").append(toIndentedString(patientId)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

}
