/*
 * Model of one dimension, which EMD holds in a list and saveDimensionEMD returns. Gson maps its
 * six fields through the name constants. Every field starts null and stays null until it is set or
 * is present in the JSON. Each field has a fluent setter that returns this, a getter and a plain
 * setter. equals, hashCode and toString all cover the same six fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.emd.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class Dimension {

  public static final String SERIALIZED_NAME_ID_MODEL_QUESTIONNAIRE     = "idModelQuestionnaire";

  public static final String SERIALIZED_NAME_LABEL                      = "label";

  public static final String SERIALIZED_NAME_PROGRESSION                = "progression";

  public static final String SERIALIZED_NAME_VALIDATE                   = "validate";

  public static final String SERIALIZED_NAME_ID_VERSION_QUESTIONNAIRE   = "idVersionQuestionnaire";

  public static final String SERIALIZED_NAME_ID_ITERATION_QUESTIONNAIRE = "idIterationQuestionnaire";

  @SerializedName(SERIALIZED_NAME_ID_MODEL_QUESTIONNAIRE)
  private String idModelQuestionnaire;

  @SerializedName(SERIALIZED_NAME_LABEL)
  private String label;

  /**
   * A boxed Integer, so an absent progression reads back as null rather than 0.
   */
  @SerializedName(SERIALIZED_NAME_PROGRESSION)
  private Integer progression;

  /**
   * A boxed Boolean, so null, true and false are three distinct states after deserialization.
   */
  @SerializedName(SERIALIZED_NAME_VALIDATE)
  private Boolean validate;

  @SerializedName(SERIALIZED_NAME_ID_VERSION_QUESTIONNAIRE)
  private String idVersionQuestionnaire;

  @SerializedName(SERIALIZED_NAME_ID_ITERATION_QUESTIONNAIRE)
  private String idIterationQuestionnaire;

  /**
   * The fluent setters return this so calls chain; for example, new
   * Dimension().label(x).progression(50) sets two fields in one expression.
   */
  public Dimension idModelQuestionnaire(String idModelQuestionnaire) {

    this.idModelQuestionnaire = idModelQuestionnaire;
    return this;
  }

  public String getIdModelQuestionnaire() {
    return idModelQuestionnaire;
  }

  public void setIdModelQuestionnaire(String idModelQuestionnaire) {
    this.idModelQuestionnaire = idModelQuestionnaire;
  }


  public Dimension label(String label) {

    this.label = label;
    return this;
  }

  @Nullable
  public String getLabel() {
    return label;
  }

  public void setLabel(String label) {
    this.label = label;
  }


  public Dimension progression(Integer progression) {

    this.progression = progression;
    return this;
  }

  @Nullable
  public Integer getProgression() {
    return progression;
  }

  public void setProgression(Integer progression) {
    this.progression = progression;
  }


  public Dimension validate(Boolean validate) {

    this.validate = validate;
    return this;
  }

  /**
   * Named isValidate but returns a nullable Boolean, so unboxing the result into a boolean throws
   * NullPointerException when the field is null.
   */
  @Nullable
  public Boolean isValidate() {
    return validate;
  }

  public void setValidate(Boolean validate) {
    this.validate = validate;
  }


  public Dimension idVersionQuestionnaire(String idVersionQuestionnaire) {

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


  public Dimension idIterationQuestionnaire(String idIterationQuestionnaire) {

    this.idIterationQuestionnaire = idIterationQuestionnaire;
    return this;
  }

  @Nullable
  public String getIdIterationQuestionnaire() {
    return idIterationQuestionnaire;
  }

  public void setIdIterationQuestionnaire(String idIterationQuestionnaire) {
    this.idIterationQuestionnaire = idIterationQuestionnaire;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Dimension dimension = (Dimension) o;
    // All six fields take part, each compared with Objects.equals, so two null fields match.
    return Objects.equals(this.idModelQuestionnaire, dimension.idModelQuestionnaire)
        && Objects.equals(this.label, dimension.label)
        && Objects.equals(this.progression, dimension.progression)
        && Objects.equals(this.validate, dimension.validate)
        && Objects.equals(this.idVersionQuestionnaire, dimension.idVersionQuestionnaire)
        && Objects.equals(this.idIterationQuestionnaire, dimension.idIterationQuestionnaire);
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields that equals compares, so equal objects give equal hashes, as
    // HashMap and HashSet require.
    return Objects.hash(idModelQuestionnaire, label, progression, validate, idVersionQuestionnaire, idIterationQuestionnaire);
  }

  @Override
  public String toString() {
    // The output spans several lines, one per field. For example, a Dimension with only label set
    // prints its label value and null for the other five fields.
    StringBuilder sb = new StringBuilder();
    sb.append("class Dimension {\n");
    sb.append("    idModelQuestionnaire: ").append(toIndentedString(idModelQuestionnaire)).append("\n");
    sb.append("    label: ").append(toIndentedString(label)).append("\n");
    sb.append("    progression: ").append(toIndentedString(progression)).append("\n");
    sb.append("    validate: ").append(toIndentedString(validate)).append("\n");
    sb.append("    idVersionQuestionnaire: ").append(toIndentedString(idVersionQuestionnaire)).append("\n");
    sb.append("    idIterationQuestionnaire: ").append(toIndentedString(idIterationQuestionnaire)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    // Null fields print as the word null.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces, so a value whose text is a, a line break,
    // then b prints with b indented under its field.
    return o.toString().replace("\n", "\n    ");
  }

}
