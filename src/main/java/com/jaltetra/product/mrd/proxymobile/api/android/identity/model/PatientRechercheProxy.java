/*
 * Pairs a PatientProxy with a tauxCorrespondance string as one Gson-mapped search entry;
 * ResultatRechercheProxy collects these in its patients list. Each field has a chaining setter, a
 * void setter and a getter.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.identity.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class PatientRechercheProxy {

  public static final String SERIALIZED_NAME_PATIENT             = "patient";

  public static final String SERIALIZED_NAME_TAUX_CORRESPONDANCE = "tauxCorrespondance";

  @SerializedName(SERIALIZED_NAME_PATIENT)
  private PatientProxy patient;

  /**
   * Kept as a String, so whatever text the JSON holds passes through unparsed. Any numeric use
   * requires the caller to parse it.
   */
  @SerializedName(SERIALIZED_NAME_TAUX_CORRESPONDANCE)
  private String tauxCorrespondance;

  /**
   * Returns this so calls can chain, for example new
   * PatientRechercheProxy().patient(p).tauxCorrespondance(t).
   */
  public PatientRechercheProxy patient(PatientProxy patient) {

    this.patient = patient;
    return this;
  }

  @Nullable
  public PatientProxy getPatient() {
    return patient;
  }

  public void setPatient(PatientProxy patient) {
    this.patient = patient;
  }


  public PatientRechercheProxy tauxCorrespondance(String tauxCorrespondance) {

    this.tauxCorrespondance = tauxCorrespondance;
    return this;
  }

  @Nullable
  public String getTauxCorrespondance() {
    return tauxCorrespondance;
  }

  public void setTauxCorrespondance(String tauxCorrespondance) {
    this.tauxCorrespondance = tauxCorrespondance;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PatientRechercheProxy patientRechercheProxy = (PatientRechercheProxy) o;
    // Patient equality uses PatientProxy's own equals. Both fields must match, and two nulls count
    // as a match.
    return Objects.equals(this.patient, patientRechercheProxy.patient)
        && Objects.equals(this.tauxCorrespondance, patientRechercheProxy.tauxCorrespondance);
  }

  @Override
  public int hashCode() {
    return Objects.hash(patient, tauxCorrespondance);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PatientRechercheProxy {\n");
    sb.append("    patient: ").append(toIndentedString(patient)).append("\n");
    sb.append("    tauxCorrespondance: ").append(toIndentedString(tauxCorrespondance)).append("\n");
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
    // A multi-line PatientProxy string gets each later line indented four more spaces, so it nests
    // under the patient label.
    return o.toString().replace("\n", "\n    ");
  }

}
