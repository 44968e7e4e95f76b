/*
 * Models one workflow step as a Gson-mapped pair of a step id and a label. The step id is a nested
 * enum whose JSON form is its string value. The nested Adapter, attached to the enum by the
 * JsonAdapter annotation, converts it in both directions for any field of that type. Reading an id
 * that matches no constant fails with IllegalArgumentException, which stops the parse of the whole
 * object.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.parcours.model;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import java.io.IOException;
import java.util.Objects;

import javax.annotation.Nullable;

public class WorkflowStep {
  /**
   * Attaching the adapter to the enum type makes Gson use it wherever a StepIdEnum appears,
   * instead of its default enum handling.
   */
  @JsonAdapter(StepIdEnum.Adapter.class)
  public enum StepIdEnum {
    REPERAGE("REPERAGE"),
    DONNEES_ADM("DONNEES_ADM"),
    TYPE_APPUI("TYPE_APPUI"),
    CONSENTEMENTS("CONSENTEMENTS"),
    PPS("PPS"),
    DIAG_SITUATION("DIAG_SITUATION"),
    IMPRESSION_ID_PATIENT("IMPRESSION_ID_PATIENT"),
    DONNEES_LIEN("DONNEES_LIEN"),
    IMPRESSION_ID_LIEN("IMPRESSION_ID_LIEN"),
    CREATION_DOSSIER_ECHANGE("CREATION_DOSSIER_ECHANGE"),
    COV_CREATION_ACCOMPAGNANT("COV_CREATION_ACCOMPAGNANT"),
    COV_CREATION_CONSENTEMENT("COV_CREATION_CONSENTEMENT"),
    COV_CREATION_CRENEAU("COV_CREATION_CRENEAU"),
    COV_CREATION_DESTINATAIRES("COV_CREATION_DESTINATAIRES"),
    COV_CREATION_TYPEDEMANDE("COV_CREATION_TYPEDEMANDE"),
    COV_CREATION_VALIDATION_TLC("COV_CREATION_VALIDATION_TLC"),
    COV_CREATION_VALIDATION_TLM("COV_CREATION_VALIDATION_TLM"),
    COV_CREATION_CRENEAU_SEUL("COV_CREATION_CRENEAU_SEUL"),
    COV_CREATION_VALIDATION_TLC_IDEOPAN("COV_CREATION_VALIDATION_TLC_IDEOPAN"),
    COV_CREATION_PROFESSIONEL("COV_CREATION_PROFESSIONEL");

    /**
     * The wire string for each constant; every constant here passes its own name, so getValue and
     * name() give the same text.
     */
    private String value;

    /**
     * Scans the constants in declaration order and returns the first whose value matches exactly,
     * case included. Null or an unknown string matches none and throws; for example "reperage"
     * fails while "REPERAGE" returns REPERAGE.
     */
    public static StepIdEnum fromValue(String value) {
      for (StepIdEnum b : StepIdEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException(ModelStringHelper.concat("Unexpected value '", value, "'"));
    }

    /**
     * Extends the raw TypeAdapter, so the inherited write takes Object and is bridged to the typed
     * overload below.
     */
    public static class Adapter extends TypeAdapter {
      @Override
      public void write(final JsonWriter jsonWriter, final Object value) throws IOException {
        // The cast selects the StepIdEnum overload; without it the call would resolve to this same
        // method and recurse until the stack overflows.
        write(jsonWriter, (StepIdEnum) value);
      }

      @Override
      public StepIdEnum read(final JsonReader jsonReader) throws IOException {
        // Reads the token as a string and hands it to fromValue, so any mismatch surfaces as that
        // method's exception.
        String value = jsonReader.nextString();
        return StepIdEnum.fromValue(value);
      }

      public void write(final JsonWriter jsonWriter, final StepIdEnum enumeration) throws
          IOException {
        jsonWriter.value(enumeration.getValue());
      }
    }

    StepIdEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    /**
     * Returns the wire value, so WorkflowStep.toString shows the JSON text of the id.
     */
    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }

  @SerializedName(SERIALIZED_NAME_STEP_ID)
  private StepIdEnum stepId;

  @SerializedName(SERIALIZED_NAME_LIBELLE)
  private String libelle;

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WorkflowStep workflowStep = (WorkflowStep) o;
    return Objects.equals(this.stepId, workflowStep.stepId)
        && Objects.equals(this.libelle, workflowStep.libelle);
  }

  @Nullable
  public String getLibelle() {
    return libelle;
  }

  @Nullable
  public StepIdEnum getStepId() {
    return stepId;
  }

  @Override
  public int hashCode() {
    return Objects.hash(stepId, libelle);
  }

  public WorkflowStep libelle(String libelle) {
    this.libelle = libelle;
    return this;
  }

  public void setLibelle(
      String libelle) {
    this.libelle = libelle;
  }

  public void setStepId(
      StepIdEnum stepId) {
    this.stepId = stepId;
  }

  public WorkflowStep stepId(StepIdEnum stepId) {
    this.stepId = stepId;
    return this;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WorkflowStep {\n");
    sb.append("    stepId: ").append(toIndentedString(this.stepId)).append("\n");
    sb.append("    libelle: ").append(toIndentedString(this.libelle)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  public static final String SERIALIZED_NAME_STEP_ID = "stepId";

  public static final String SERIALIZED_NAME_LIBELLE = "libelle";
}
