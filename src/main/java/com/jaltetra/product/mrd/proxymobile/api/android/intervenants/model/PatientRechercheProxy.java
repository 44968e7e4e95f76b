/*
 * Holds one patient search hit as a Gson-mapped pair: the matched patient and a match rate, either
 * of which may be null. Fields are filled through plain setters or through chainable methods that
 * return this. equals, hashCode and toString all read the same two fields, so two hits are equal
 * only when both the patient and the rate match.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class PatientRechercheProxy {
  public static final String SERIALIZED_NAME_PATIENT = "patient";
  @SerializedName(SERIALIZED_NAME_PATIENT)
  private PatientProxy patient;

  public static final String SERIALIZED_NAME_TAUX_CORRESPONDANCE = "tauxCorrespondance";
  @SerializedName(SERIALIZED_NAME_TAUX_CORRESPONDANCE)
  private Double tauxCorrespondance;

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PatientRechercheProxy patientRecherche = (PatientRechercheProxy)o;
    // Double.equals is used for the rate, so two NaN rates count as equal while 0.0 and -0.0 do
    // not.
    return Objects.equals(this.patient, patientRecherche.patient) &&
        Objects.equals(this.tauxCorrespondance, patientRecherche.tauxCorrespondance);
  }

  /**
   * Get patient
   * @return patient
   */
  @javax.annotation.Nullable
  public PatientProxy getPatient() {
    return patient;
  }

  /**
   * Get tauxCorrespondance
   * @return tauxCorrespondance
   */
  @javax.annotation.Nullable
  public Double getTauxCorrespondance() {
    return tauxCorrespondance;
  }

  @Override
  public int hashCode() {
    return Objects.hash(patient, tauxCorrespondance);
  }

  /**
   * Returns this so that calls chain, e.g. new
   * PatientRechercheProxy().patient(p).tauxCorrespondance(0.9).
   */
  public PatientRechercheProxy patient(PatientProxy patient) {
    this.patient = patient;
    return this;
  }

  public void setPatient(PatientProxy patient) {
    this.patient = patient;
  }

  public void setTauxCorrespondance(Double tauxCorrespondance) {
    this.tauxCorrespondance = tauxCorrespondance;
  }

  public PatientRechercheProxy tauxCorrespondance(Double tauxCorrespondance) {
    this.tauxCorrespondance = tauxCorrespondance;
    return this;
  }

  @Override
  public String toString() {
    return ModelStringHelper.build(new StringBuilder("class PatientRechercheProxy {\n    patient: ").append(toIndentedString(patient))
        .append("\n    tauxCorrespondance: "), toIndentedString(tauxCorrespondance), "\n}");
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Indents nested output by giving every line break four trailing spaces, so a patient printing
    // "a\nb" shows as "a\n    b" under its label; a null value prints as the text null.
    return o.toString().replace("\n", "\n    ");
  }
}
