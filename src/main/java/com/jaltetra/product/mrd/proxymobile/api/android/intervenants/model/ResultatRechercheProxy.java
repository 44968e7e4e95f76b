/*
 * Holds the result of a patient search: a return code and the list of scored PatientRechercheProxy
 * hits, both mapped by Gson and both nullable. The list is created by the first addPatientsItem
 * call or replaced whole through patients or setPatients. equals, hashCode and toString read the
 * list first and then the code.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ResultatRechercheProxy {
  public static final String SERIALIZED_NAME_CODE_RETOUR = "codeRetour";
  @SerializedName(SERIALIZED_NAME_CODE_RETOUR)

  private Integer codeRetour;

  public static final String SERIALIZED_NAME_PATIENTS = "patients";
  @SerializedName(SERIALIZED_NAME_PATIENTS)

  private List<PatientRechercheProxy> patients = null;

  /**
   * Creates the list lazily; with no call it stays null, and equals treats null as different from
   * an empty list.
   */
  public ResultatRechercheProxy addPatientsItem(PatientRechercheProxy patientsItem) {
    if (this.patients == null) {
      this.patients = new ArrayList<>();
    }
    this.patients.add(patientsItem);
    return this;
  }

  public ResultatRechercheProxy codeRetour(Integer codeRetour) {
    this.codeRetour = codeRetour;
    return this;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ResultatRechercheProxy resultatRecherche = (ResultatRechercheProxy)o;
    // Hit order matters: two lists holding the same entries in a different order are unequal.
    return Objects.equals(this.patients, resultatRecherche.patients) &&
        Objects.equals(this.codeRetour, resultatRecherche.codeRetour);
  }

  /**
   * Get codeRetour
   * @return codeRetour
   */
  @javax.annotation.Nullable
  public Integer getCodeRetour() {
    return codeRetour;
  }

  /**
   * Get patients
   * @return patients
   */
  @javax.annotation.Nullable
  public List<PatientRechercheProxy> getPatients() {
    return patients;
  }

  @Override
  public int hashCode() {
    return Objects.hash(patients, codeRetour);
  }

  /**
   * Stores the given list reference, so the caller and this object share one list.
   */
  public ResultatRechercheProxy patients(List<PatientRechercheProxy> patients) {
    this.patients = patients;
    return this;
  }

  public void setCodeRetour(Integer codeRetour) {
    this.codeRetour = codeRetour;
  }

  public void setPatients(List<PatientRechercheProxy> patients) {
    this.patients = patients;
  }

  @Override
  public String toString() {
    return ModelStringHelper.build(new StringBuilder("class ResultatRechercheProxy {\n    patients: ")
        .append(toIndentedString(patients)).append("\n    codeRetour: "), toIndentedString(codeRetour), "\n}");
  }

  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Pushes each nested hit's lines four spaces to the right so the list prints indented under
    // patients; a null value prints as null.
    return o.toString().replace("\n", "\n    ");
  }
}
