/*
 * Holds a patients list of PatientRechercheProxy entries as a Gson-mapped search result, settable
 * whole or item by item. Because PatientRechercheProxy overrides equals, two results are equal
 * when their lists hold matching entries in the same order.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.identity.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class ResultatRechercheProxy {

  public static final String SERIALIZED_NAME_PATIENTS = "patients";

  /**
   * Starts as null, so a result read from JSON with no patients key returns null rather than an
   * empty list.
   */
  @SerializedName(SERIALIZED_NAME_PATIENTS)
  private List<PatientRechercheProxy> patients = null;

  public ResultatRechercheProxy patients(List<PatientRechercheProxy> patients) {

    this.patients = patients;
    return this;
  }

  /**
   * Example: two calls on a new result give a two-entry ArrayList in call order. A null entry is
   * accepted and stored.
   */
  public ResultatRechercheProxy addPatientsItem(PatientRechercheProxy patientsItem) {
    if (this.patients == null) {
      this.patients = new ArrayList<>();
    }
    this.patients.add(patientsItem);
    return this;
  }

  @Nullable
  public List<PatientRechercheProxy> getPatients() {
    return patients;
  }

  public void setPatients(List<PatientRechercheProxy> patients) {
    this.patients = patients;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ResultatRechercheProxy resultatRechercheProxy = (ResultatRechercheProxy) o;
    return Objects.equals(this.patients, resultatRechercheProxy.patients);
  }

  @Override
  public int hashCode() {
    return Objects.hash(patients);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ResultatRechercheProxy {\n");
    // Each entry's multi-line toString appears inside the list brackets, with its later lines
    // indented four more spaces.
    sb.append("    patients: ").append(toIndentedString(patients)).append("\n");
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
