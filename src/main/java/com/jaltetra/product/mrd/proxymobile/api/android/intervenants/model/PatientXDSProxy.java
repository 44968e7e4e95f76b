/*
 * Carries a patient's identity as exchanged in JSON through Gson: domain, patient id, display and
 * given names, gender and birth date. Each field has a setter and a chainable method that returns
 * this, and neither kind checks or rejects null. equals and hashCode compare all six fields in the
 * same order, and toString prints them in that order, passing the last one to
 * ModelStringHelper.build.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.Objects;

public class PatientXDSProxy {
  public static final String SERIALIZED_NAME_DATE_OF_BIRTH = "dateOfBirth";
  /**
   * Equality compares the full OffsetDateTime, offset included, so the same instant written at
   * +01:00 and at Z gives unequal objects.
   */
  @SerializedName(SERIALIZED_NAME_DATE_OF_BIRTH)
  private OffsetDateTime dateOfBirth;

  public static final String SERIALIZED_NAME_DISPLAY_NAME = "displayName";
  @SerializedName(SERIALIZED_NAME_DISPLAY_NAME)
  private String displayName;

  public static final String SERIALIZED_NAME_DOMAINE = "domaine";
  @SerializedName(SERIALIZED_NAME_DOMAINE)
  private String domaine;

  public static final String SERIALIZED_NAME_GENDER = "gender";
  @SerializedName(SERIALIZED_NAME_GENDER)
  private String gender;

  public static final String SERIALIZED_NAME_GIVEN_NAME = "givenName";
  @SerializedName(SERIALIZED_NAME_GIVEN_NAME)
  private String givenName;

  public static final String SERIALIZED_NAME_ID_PATIENT = "idPatient";
  @SerializedName(SERIALIZED_NAME_ID_PATIENT)
  private String idPatient;

  /**
   * Chainable setter; every fluent method here returns this, e.g. new
   * PatientXDSProxy().domaine(d).idPatient(id).
   */
  public PatientXDSProxy dateOfBirth(OffsetDateTime dateOfBirth) {
    this.dateOfBirth = dateOfBirth;
    return this;
  }

  public PatientXDSProxy displayName(String displayName) {
    this.displayName = displayName;
    return this;
  }

  public PatientXDSProxy domaine(String domaine) {
    this.domaine = domaine;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so an instance of a subclass never equals an instance
    // of this class, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PatientXDSProxy patientXDS = (PatientXDSProxy)o;
    // Every field takes part and Objects.equals accepts nulls, so two objects with all fields
    // unset are equal.
    return Objects.equals(this.domaine, patientXDS.domaine) &&
        Objects.equals(this.idPatient, patientXDS.idPatient) &&
        Objects.equals(this.displayName, patientXDS.displayName) &&
        Objects.equals(this.givenName, patientXDS.givenName) &&
        Objects.equals(this.gender, patientXDS.gender) &&
        Objects.equals(this.dateOfBirth, patientXDS.dateOfBirth);
  }

  public PatientXDSProxy gender(String gender) {
    this.gender = gender;
    return this;
  }

  @javax.annotation.Nullable
  public OffsetDateTime getDateOfBirth() {
    return dateOfBirth;
  }

  @javax.annotation.Nullable
  public String getDisplayName() {
    return displayName;
  }

  /**
   * The Nonnull mark is only an annotation; a fresh instance returns null here until domaine is
   * set by a setter or by Gson.
   */
  @javax.annotation.Nonnull
  public String getDomaine() {
    return domaine;
  }

  @javax.annotation.Nullable
  public String getGender() {
    return gender;
  }

  @javax.annotation.Nullable
  public String getGivenName() {
    return givenName;
  }

  @javax.annotation.Nonnull
  public String getIdPatient() {
    return idPatient;
  }

  public PatientXDSProxy givenName(String givenName) {
    this.givenName = givenName;
    return this;
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields as equals, so equal objects get equal hash codes and can serve as
    // HashMap keys.
    return Objects.hash(domaine, idPatient, displayName, givenName, gender, dateOfBirth);
  }

  public PatientXDSProxy idPatient(String idPatient) {
    this.idPatient = idPatient;
    return this;
  }

  public void setDateOfBirth(OffsetDateTime dateOfBirth) {
    this.dateOfBirth = dateOfBirth;
  }

  public void setDisplayName(String displayName) {
    this.displayName = displayName;
  }

  public void setDomaine(String domaine) {
    this.domaine = domaine;
  }

  public void setGender(String gender) {
    this.gender = gender;
  }

  public void setGivenName(String givenName) {
    this.givenName = givenName;
  }

  public void setIdPatient(String idPatient) {
    this.idPatient = idPatient;
  }

  @Override
  public String toString() {
    return ModelStringHelper.build(new StringBuilder("class PatientXDSProxy {\n    domaine: ").append(toIndentedString(domaine))
        .append("\n    idPatient: ").append(toIndentedString(idPatient)).append("\n    displayName: ")
        .append(toIndentedString(displayName)).append("\n    givenName: ").append(toIndentedString(givenName))
        .append("\n    gender: ").append(toIndentedString(gender)).append("\n    dateOfBirth: "),
        toIndentedString(dateOfBirth), "\n}");
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Shifts nested line breaks four spaces deeper so multi-line values stay aligned under their
    // labels; a null field prints as null.
    return o.toString().replace("\n", "\n    ");
  }
}
