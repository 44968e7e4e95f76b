/*
 * Request body for EmdApi.saveDimensionEMD, serialized by Gson under the keys held in the four
 * name constants. It carries a validate flag, the questionnaire model and version ids, and a list
 * of DimensionValue entries. The Gson built in JSON does not enable serializeNulls, so every field
 * left null is left out of the sent JSON rather than sent as null.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.emd.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class SaveDimensionRequest {

  public static final String SERIALIZED_NAME_VALIDATE                 = "validate";

  public static final String SERIALIZED_NAME_ID_MODEL_QUESTIONNAIRE   = "idModelQuestionnaire";

  public static final String SERIALIZED_NAME_ID_VERSION_QUESTIONNAIRE = "idVersionQuestionnaire";

  public static final String SERIALIZED_NAME_VALUES                   = "values";

  /**
   * Leaving validate unset omits the key entirely; it does not send false.
   */
  @SerializedName(SERIALIZED_NAME_VALIDATE)
  private Boolean validate;

  @SerializedName(SERIALIZED_NAME_ID_MODEL_QUESTIONNAIRE)
  private String idModelQuestionnaire;

  @SerializedName(SERIALIZED_NAME_ID_VERSION_QUESTIONNAIRE)
  private String idVersionQuestionnaire;

  /**
   * Starts null, so if no values are added the request body has no values key at all, not an empty
   * array.
   */
  @SerializedName(SERIALIZED_NAME_VALUES)
  private List<DimensionValue> values = null;

  public SaveDimensionRequest validate(Boolean validate) {

    this.validate = validate;
    return this;
  }

  /**
   * Unlike Dimension, which uses isValidate, this getter is named getValidate; both return a
   * nullable Boolean.
   */
  @Nullable
  public Boolean getValidate() {
    return validate;
  }

  public void setValidate(Boolean validate) {
    this.validate = validate;
  }


  public SaveDimensionRequest idModelQuestionnaire(String idModelQuestionnaire) {

    this.idModelQuestionnaire = idModelQuestionnaire;
    return this;
  }

  @Nullable
  public String getIdModelQuestionnaire() {
    return idModelQuestionnaire;
  }

  public void setIdModelQuestionnaire(String idModelQuestionnaire) {
    this.idModelQuestionnaire = idModelQuestionnaire;
  }


  public SaveDimensionRequest idVersionQuestionnaire(String idVersionQuestionnaire) {

    this.idVersionQuestionnaire = idVersionQuestionnaire;
    return this;
  }

  @Nullable
  public String getIdVersionQuestionnaire() {
    return idVersionQuestionnaire;
  }

  public void setIdVersionQuestionnaire(String idVersionQuestionnaire) {
    this.idVersionQuestionnaire = idVersionQuestionnaire;
  }


  public SaveDimensionRequest values(List<DimensionValue> values) {

    this.values = values;
    return this;
  }

  /**
   * Creates the list on the first call, so two calls on a fresh request give values of size 2 in
   * call order. A list passed to values() is appended to in place, so an unmodifiable list there
   * throws UnsupportedOperationException.
   */
  public SaveDimensionRequest addValuesItem(DimensionValue valuesItem) {
    if (this.values == null) {
      this.values = new ArrayList<>();
    }
    this.values.add(valuesItem);
    return this;
  }

  @Nullable
  public List<DimensionValue> getValues() {
    return values;
  }

  public void setValues(List<DimensionValue> values) {
    this.values = values;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SaveDimensionRequest saveDimensionRequest = (SaveDimensionRequest) o;
    // All four fields are compared with Objects.equals, so the values lists must match element by
    // element and in the same order.
    return Objects.equals(this.validate, saveDimensionRequest.validate)
        && Objects.equals(this.idModelQuestionnaire, saveDimensionRequest.idModelQuestionnaire)
        && Objects.equals(this.idVersionQuestionnaire, saveDimensionRequest.idVersionQuestionnaire)
        && Objects.equals(this.values, saveDimensionRequest.values);
  }

  @Override
  public int hashCode() {
    // Uses the same four fields as equals.
    return Objects.hash(validate, idModelQuestionnaire, idVersionQuestionnaire, values);
  }

  @Override
  public String toString() {
    // Each DimensionValue entry prints through List.toString using its own multi-line toString,
    // and toIndentedString shifts those lines under the values label.
    StringBuilder sb = new StringBuilder();
    sb.append("class SaveDimensionRequest {\n");
    sb.append("    validate: ").append(toIndentedString(validate)).append("\n");
    sb.append("    idModelQuestionnaire: ").append(toIndentedString(idModelQuestionnaire)).append("\n");
    sb.append("    idVersionQuestionnaire: ").append(toIndentedString(idVersionQuestionnaire)).append("\n");
    sb.append("    values: ").append(toIndentedString(values)).append("\n");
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
