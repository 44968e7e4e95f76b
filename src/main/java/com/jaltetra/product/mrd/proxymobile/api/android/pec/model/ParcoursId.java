/*
 * Carries a parcoursId and a patientId, each a nullable Long that Gson maps to the key of the same
 * name. Both have fluent and plain setters, and the class provides value-based equals and hashCode
 * and an indented toString.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.pec.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class ParcoursId {
  public static final String SERIALIZED_NAME_PARCOURS_ID = "parcoursId";
  @SerializedName(SERIALIZED_NAME_PARCOURS_ID)
  private Long parcoursId;

  public static final String SERIALIZED_NAME_PATIENT_ID = "patientId";
  @SerializedName(SERIALIZED_NAME_PATIENT_ID)
  private Long patientId;

  public ParcoursId() {
  }

  public ParcoursId parcoursId(Long parcoursId) {
    this.parcoursId = parcoursId;
    return this;
  }

  @javax.annotation.Nullable
  public Long getParcoursId() {
    return parcoursId;
  }

  public void setParcoursId(Long parcoursId) {
    this.parcoursId = parcoursId;
  }

  public ParcoursId patientId(Long patientId) {
    this.patientId = patientId;
    return this;
  }

  @javax.annotation.Nullable
  public Long getPatientId() {
    return patientId;
  }

  public void setPatientId(Long patientId) {
    this.patientId = patientId;
  }


  /**
   * Both Long values must match. Objects.equals compares by value, so two separately boxed 500L
   * values still count as equal, and two nulls match each other.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The local named parcoursId is the other object: parcoursId.parcoursId is its field, compared
    // against this.parcoursId.
    ParcoursId parcoursId = (ParcoursId) o;
    return Objects.equals(this.parcoursId, parcoursId.parcoursId) &&
        Objects.equals(this.patientId, parcoursId.patientId);
  }

  /**
   * With both fields null the result is 31 * (31 * 1 + 0) + 0 = 961, the value Arrays.hashCode
   * gives for two nulls.
   */
  @Override
  public int hashCode() {
    return Objects.hash(parcoursId, patientId);
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ParcoursId {\n");
    sb.append("    parcoursId: ").append(toIndentedString(parcoursId)).append("\n");
    sb.append("    patientId: ");
    return ModelStringHelper.build(sb, toIndentedString(patientId), "\n}");
  }

}
