/*
 * Holds one case as exchanged in JSON: a numeric id and type with a type label, a state and its
 * label, opening and last-update timestamps, the patient code and a list of Pathology items. Each
 * field is bound to its JSON key through a public SERIALIZED_NAME_ constant. Fields are filled
 * either by the fluent methods, which return this for chaining, or by the void setters, and both
 * kinds write the same field. equals, hashCode and toString each cover all nine fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.coordination.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class ModelCase {
  /**
   * The constant is the JSON key Gson uses for the field below it, so renaming the Java field
   * leaves the wire format unchanged while editing the constant changes it.
   */
  public static final String SERIALIZED_NAME_ID = "id";
  @SerializedName(SERIALIZED_NAME_ID)
  private Long id;

  public static final String SERIALIZED_NAME_TYPE = "type";
  @SerializedName(SERIALIZED_NAME_TYPE)
  private Long type;

  public static final String SERIALIZED_NAME_TYPE_LABEL = "typeLabel";
  @SerializedName(SERIALIZED_NAME_TYPE_LABEL)
  private String typeLabel;

  public static final String SERIALIZED_NAME_STATE = "state";
  @SerializedName(SERIALIZED_NAME_STATE)
  private String state;

  public static final String SERIALIZED_NAME_STATE_LABEL = "stateLabel";
  @SerializedName(SERIALIZED_NAME_STATE_LABEL)
  private String stateLabel;

  public static final String SERIALIZED_NAME_OPENING_DATE = "openingDate";
  @SerializedName(SERIALIZED_NAME_OPENING_DATE)
  private OffsetDateTime openingDate;

  public static final String SERIALIZED_NAME_UPDATING_DATE = "updatingDate";
  @SerializedName(SERIALIZED_NAME_UPDATING_DATE)
  private OffsetDateTime updatingDate;

  public static final String SERIALIZED_NAME_PATHOLOGIES = "pathologies";
  /**
   * With no initializer this stays null until it is set, until addPathologiesItem first runs, or
   * whenever the JSON lacks the key.
   */
  @SerializedName(SERIALIZED_NAME_PATHOLOGIES)
  private List<Pathology> pathologies;

  public static final String SERIALIZED_NAME_CODE_PATIENT = "codePatient";
  @SerializedName(SERIALIZED_NAME_CODE_PATIENT)
  private String codePatient;


  /**
   * Puts four spaces after every line break so a nested value's multi-line toString lines up under
   * its field: a value printing as "a", then "b" on the next line, comes out with "    b" on the
   * second line, and null prints as the text null.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Creates an ArrayList on the first call while the list is still null, then appends; null items
   * are accepted. A list handed in through pathologies or setPathologies is appended to directly,
   * so that list must support add.
   */
  public ModelCase addPathologiesItem(Pathology pathologiesItem) {
    if (this.pathologies == null) {
      this.pathologies = new ArrayList<Pathology>();
    }
    this.pathologies.add(pathologiesItem);
    return this;
  }

  public ModelCase codePatient(String codePatient) {
    this.codePatient = codePatient;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Compares exact runtime classes, so a subclass instance never equals a ModelCase even with
    // identical field values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ModelCase modelCase = (ModelCase) o;
    return Objects.equals(this.id, modelCase.id)
        && Objects.equals(this.type, modelCase.type)
        && Objects.equals(this.typeLabel, modelCase.typeLabel)
        && Objects.equals(this.state, modelCase.state)
        && Objects.equals(this.stateLabel, modelCase.stateLabel)
        && Objects.equals(this.openingDate, modelCase.openingDate)
        && Objects.equals(this.updatingDate, modelCase.updatingDate)
        && Objects.equals(this.pathologies, modelCase.pathologies)
        && Objects.equals(this.codePatient, modelCase.codePatient);
  }

  /**
   * Code patient.
   * @return codePatient
  */

  @Nullable

  public String getCodePatient() {
    return codePatient;
  }

  /**
   * The annotation is not checked here; the stored value is returned as is, which is null until id
   * is set.
   */
  @Nonnull
  public Long getId() {
    return id;
  }

  @Nullable
  public OffsetDateTime getOpeningDate() {
    return openingDate;
  }

  /**
   * Returns the stored list itself, not a copy, so changes made through it alter this object's
   * equals and hashCode.
   */
  @Nullable
  public List<Pathology> getPathologies() {
    return pathologies;
  }

  @Nonnull
  public String getState() {
    return state;
  }

  @Nonnull
  public String getStateLabel() {
    return stateLabel;
  }

  @Nonnull
  public Long getType() {
    return type;
  }

  @Nonnull
  public String getTypeLabel() {
    return typeLabel;
  }

  @Nullable
  public OffsetDateTime getUpdatingDate() {
    return updatingDate;
  }

  @Override
  public int hashCode() {
    // Uses the same nine fields as equals, which keeps the two consistent; every field is mutable,
    // so changing one after the object is put in a hash-based collection leaves it under the wrong
    // bucket there.
    return Objects.hash(id, type, typeLabel, state, stateLabel, openingDate, updatingDate, pathologies, codePatient);
  }

  public ModelCase id(Long id) {
    this.id = id;
    return this;
  }

  public ModelCase openingDate(OffsetDateTime openingDate) {
    this.openingDate = openingDate;
    return this;
  }

  public ModelCase pathologies(List<Pathology> pathologies) {
    this.pathologies = pathologies;
    return this;
  }

  public void setCodePatient(String codePatient) {
    this.codePatient = codePatient;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setOpeningDate(OffsetDateTime openingDate) {
    this.openingDate = openingDate;
  }

  public void setPathologies(List<Pathology> pathologies) {
    this.pathologies = pathologies;
  }

  public void setState(String state) {
    this.state = state;
  }

  public void setStateLabel(String stateLabel) {
    this.stateLabel = stateLabel;
  }

  public void setType(Long type) {
    this.type = type;
  }

  public void setTypeLabel(String typeLabel) {
    this.typeLabel = typeLabel;
  }

  public void setUpdatingDate(OffsetDateTime updatingDate) {
    this.updatingDate = updatingDate;
  }

  public ModelCase state(String state) {
    this.state = state;
    return this;
  }

  public ModelCase stateLabel(String stateLabel) {
    this.stateLabel = stateLabel;
    return this;
  }

  @Override
  public String toString() {
    return "class ModelCase {\n"
        + "    id: " + toIndentedString(id) + "\n"
        + "    type: " + toIndentedString(type) + "\n"
        + "    typeLabel: " + toIndentedString(typeLabel) + "\n"
        + "    state: " + toIndentedString(state) + "\n"
        + "    stateLabel: " + toIndentedString(stateLabel) + "\n"
        + "    openingDate: " + toIndentedString(openingDate) + "\n"
        + "    updatingDate: " + toIndentedString(updatingDate) + "\n"
        + "    pathologies: " + toIndentedString(pathologies) + "\n"
        + "    codePatient: " + toIndentedString(codePatient) + "\n"
        + "}";
  }

  public ModelCase type(Long type) {
    this.type = type;
    return this;
  }

  public ModelCase typeLabel(String typeLabel) {
    this.typeLabel = typeLabel;
    return this;
  }

  public ModelCase updatingDate(OffsetDateTime updatingDate) {
    this.updatingDate = updatingDate;
    return this;
  }
}
