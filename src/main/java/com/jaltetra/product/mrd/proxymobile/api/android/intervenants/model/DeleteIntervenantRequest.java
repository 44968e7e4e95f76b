/*
 * Holds the body of a request that names an actor, a patient, the identifier of an actor to
 * delete, an optional mandate type and two tokens, and maps it to and from JSON with Gson under
 * the @SerializedName keys. Callers fill it with the chaining methods, which return the same
 * instance, or with the setters, while Gson sets the fields directly. The nested enum carries its
 * own adapter, so the mandate type travels as its string value. equals, hashCode and toString all
 * read the same six fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class DeleteIntervenantRequest {
  /**
   * Each SERIALIZED_NAME constant repeats the key in the annotation below it; Gson reads only the
   * annotation, so renaming a JSON key means changing both.
   */
  public static final String SERIALIZED_NAME_ACTOR = "actor";
  @SerializedName("actor")
  private ProfessionnalXDSProxy actor;

  public static final String SERIALIZED_NAME_ACTOR_ID_TO_DELETE = "actorIdToDelete";
  @SerializedName("actorIdToDelete")
  private String actorIdToDelete;

  public static final String SERIALIZED_NAME_MANDAT_TYPE = "mandatType";
  @SerializedName("mandatType")
  private MandatTypeEnum mandatType;

  public static final String SERIALIZED_NAME_PATIENT = "patient";
  @SerializedName("patient")
  private PatientXDSProxy patient;

  public static final String SERIALIZED_NAME_PATIENT_TOKEN = "patientToken";
  @SerializedName("patientToken")
  private String patientToken;

  public static final String SERIALIZED_NAME_USER_TOKEN = "userToken";
  @SerializedName("userToken")
  private String userToken;

  /**
   * Gets or Sets mandatType
   */
  @JsonAdapter(MandatTypeEnum.Adapter.class)
  public enum MandatTypeEnum {

    /**
     * Each wire value matches its constant name here, but fromValue matches the value string, so
     * renaming a constant alone leaves the JSON unchanged.
     */
    MEDICAL_CIRCLE("MEDICAL_CIRCLE"),

    DOCTOR("DOCTOR"),

    CARE("CARE"),

    TRUSTED_PERSON("TRUSTED_PERSON"),

    LEGAL_REPRESENTATIVE("LEGAL_REPRESENTATIVE"),

    HEALTH_NETWORK("HEALTH_NETWORK"),

    EMERGENCY("EMERGENCY"),

    INSTITUTION("INSTITUTION");

    private String value;
    MandatTypeEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // Returns the wire value, so string concatenation prints DOCTOR as "DOCTOR", the same text
      // as name() only because the two match.
      return String.valueOf(value);
    }

    /**
     * Scans the eight constants for an exact, case-sensitive match: "DOCTOR" returns DOCTOR, while
     * "doctor" or null match nothing and reach the exception, whose message then reads Unexpected
     * value 'null'.
     */
    public static MandatTypeEnum fromValue(String value) {
      for (MandatTypeEnum b : MandatTypeEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    /**
     * The TypeAdapter is raw, so Gson calls the Object overload, which casts and forwards to the
     * typed write; a value of any other type fails with ClassCastException.
     */
    public static class Adapter extends TypeAdapter {
      @Override
      public void write(final JsonWriter jsonWriter, final Object enumeration) throws IOException {
        write(jsonWriter, (MandatTypeEnum) enumeration);
      }

      public void write(final JsonWriter jsonWriter, final MandatTypeEnum enumeration) throws IOException {
        // Writes the string value rather than the constant; called directly with null, it throws
        // NullPointerException from getValue.
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public MandatTypeEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return MandatTypeEnum.fromValue(value);
      }
    }
  }

  /**
   * Leaves every field null; Gson uses this no-argument constructor and then sets fields by
   * reflection, bypassing the setters and chaining methods.
   */
  public DeleteIntervenantRequest() {
  }

  /**
   * Chaining form of setActor: it assigns and returns this, so new
   * DeleteIntervenantRequest().actor(a).patient(p) builds a single instance.
   */
  public DeleteIntervenantRequest actor(ProfessionnalXDSProxy actor) {
    this.actor = actor;
    return this;
  }

   /**
   * Get actor
   * @return actor
  **/
  @Nonnull
  public ProfessionnalXDSProxy getActor() {
    return actor;
  }

public void setActor(ProfessionnalXDSProxy actor) {
    this.actor = actor;
  }


  public DeleteIntervenantRequest actorIdToDelete(String actorIdToDelete) {
    this.actorIdToDelete = actorIdToDelete;
    return this;
  }

   /**
   * Get actorIdToDelete
   * @return actorIdToDelete
  **/
  @Nonnull
  public String getActorIdToDelete() {
    return actorIdToDelete;
  }

public void setActorIdToDelete(String actorIdToDelete) {
    this.actorIdToDelete = actorIdToDelete;
  }


  public DeleteIntervenantRequest mandatType(MandatTypeEnum mandatType) {
    this.mandatType = mandatType;
    return this;
  }

   /**
   * Get mandatType
   * @return mandatType
  **/
  @Nullable
  public MandatTypeEnum getMandatType() {
    return mandatType;
  }

public void setMandatType(MandatTypeEnum mandatType) {
    this.mandatType = mandatType;
  }


  public DeleteIntervenantRequest patient(PatientXDSProxy patient) {
    this.patient = patient;
    return this;
  }

   /**
   * Get patient
   * @return patient
  **/
  @Nonnull
  public PatientXDSProxy getPatient() {
    return patient;
  }

public void setPatient(PatientXDSProxy patient) {
    this.patient = patient;
  }


  public DeleteIntervenantRequest patientToken(String patientToken) {
    this.patientToken = patientToken;
    return this;
  }

   /**
   * Get patientToken
   * @return patientToken
  **/
  @Nullable
  public String getPatientToken() {
    return patientToken;
  }

public void setPatientToken(String patientToken) {
    this.patientToken = patientToken;
  }


  public DeleteIntervenantRequest userToken(String userToken) {
    this.userToken = userToken;
    return this;
  }

   /**
   * Get userToken
   * @return userToken
  **/
  @Nullable
  public String getUserToken() {
    return userToken;
  }

public void setUserToken(String userToken) {
    this.userToken = userToken;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass instead of using instanceof means a subclass instance is never equal to
    // an instance of this class, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DeleteIntervenantRequest deleteIntervenantRequest = (DeleteIntervenantRequest) o;
    return Objects.equals(this.patient, deleteIntervenantRequest.patient) &&
        Objects.equals(this.actor, deleteIntervenantRequest.actor) &&
        Objects.equals(this.userToken, deleteIntervenantRequest.userToken) &&
        Objects.equals(this.patientToken, deleteIntervenantRequest.patientToken) &&
        Objects.equals(this.mandatType, deleteIntervenantRequest.mandatType) &&
        Objects.equals(this.actorIdToDelete, deleteIntervenantRequest.actorIdToDelete);
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields that equals compares, so equal requests hash alike; changing a
    // field after the object is placed in a hash set or map changes its hash, and it may no longer
    // be found.
    return Objects.hash(patient, actor, userToken, patientToken, mandatType, actorIdToDelete);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DeleteIntervenantRequest {\n");
    sb.append("    patient: ").append(toIndentedString(patient)).append("\n");
    sb.append("    actor: ").append(toIndentedString(actor)).append("\n");
    sb.append("    userToken: ").append(toIndentedString(userToken)).append("\n");
    sb.append("    patientToken: ").append(toIndentedString(patientToken)).append("\n");
    sb.append("    mandatType: ").append(toIndentedString(mandatType)).append("\n");
    sb.append("    actorIdToDelete: ").append(toIndentedString(actorIdToDelete)).append("\n");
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
    // Example: a nested value printing "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n
    // }", so its lines sit under this object's field label.
    return o.toString().replace("\n", "\n    ");
  }

}
