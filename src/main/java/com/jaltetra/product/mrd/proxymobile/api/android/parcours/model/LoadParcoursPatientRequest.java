/*
 * Request body naming a patient by key together with a list of journey-state strings, serialized
 * by Gson under "patientKey" and "etatsParcours". The list is either replaced whole through
 * etatsParcours or setEtatsParcours, or grown one item at a time through addEtatsParcoursItem.
 * equals, hashCode and toString cover both fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.parcours.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class LoadParcoursPatientRequest {
  public static final String SERIALIZED_NAME_ETATS_PARCOURS = "etatsParcours";
  @SerializedName("etatsParcours")
  private List<String> etatsParcours;

  public static final String SERIALIZED_NAME_PATIENT_KEY = "patientKey";
  @SerializedName("patientKey")
  private ClePatientProxy patientKey;

  /**
   * Creates the list on first use: on a fresh request, adding "A" then "B" gives an ArrayList [A,
   * B]. If a caller supplied an unmodifiable list earlier, add throws
   * UnsupportedOperationException.
   */
  public LoadParcoursPatientRequest addEtatsParcoursItem(String etatsParcoursItem) {
    if (this.etatsParcours == null) {
      this.etatsParcours = new ArrayList<>();
    }
    this.etatsParcours.add(etatsParcoursItem);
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
    LoadParcoursPatientRequest loadParcoursPatientRequest = (LoadParcoursPatientRequest) o;
    // List equality is element by element and depends on order, so [A, B] differs from [B, A], and
    // a null list differs from an empty one.
    return Objects.equals(this.patientKey, loadParcoursPatientRequest.patientKey) &&
        Objects.equals(this.etatsParcours, loadParcoursPatientRequest.etatsParcours);
  }

  public LoadParcoursPatientRequest etatsParcours(List<String> etatsParcours) {
    this.etatsParcours = etatsParcours;
    return this;
  }

  /**
   * Get etatsParcours
   * @return etatsParcours
   **/
  @Nullable
  public List<String> getEtatsParcours() {
    // Returns the stored list itself, so changes made through it show up in this request.
    return etatsParcours;
  }

  /**
   * Get patientKey
   * @return patientKey
   **/
  @Nullable
  public ClePatientProxy getPatientKey() {
    return patientKey;
  }

  @Override
  public int hashCode() {
    return Objects.hash(patientKey, etatsParcours);
  }

  public LoadParcoursPatientRequest patientKey(ClePatientProxy patientKey) {
    this.patientKey = patientKey;
    return this;
  }

  public void setEtatsParcours(List<String> etatsParcours) {
    this.etatsParcours = etatsParcours;
  }

  public void setPatientKey(ClePatientProxy patientKey) {
    this.patientKey = patientKey;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class LoadParcoursPatientRequest {\n");
    sb.append("    patientKey: ").append(toIndentedString(patientKey)).append("\n");
    // The list prints in List.toString form, such as [A, B].
    sb.append("    etatsParcours: ").append(toIndentedString(etatsParcours)).append("\n");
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

}
