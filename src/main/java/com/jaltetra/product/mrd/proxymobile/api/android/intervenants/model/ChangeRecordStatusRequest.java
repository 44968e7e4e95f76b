/*
 * Carries a request to change a record's status as a Gson-mapped object: the patient and acting
 * professional as nested objects, user and patient tokens, the target status as free text, an
 * optional password action, and a motif and a cause. Getters for patient, actor and status are
 * marked @Nonnull and the rest @Nullable, but no setter or fluent method checks its argument, so
 * those fields stay null until set. The password-action enum has its own Gson adapter that maps it
 * to and from its exact string. equals, hashCode and toString all span the same eight fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class ChangeRecordStatusRequest {
  /**
   * Patient and actor are nested objects that Gson maps through their own types; this request's
   * equals and hashCode delegate to theirs.
   */
  public static final String SERIALIZED_NAME_PATIENT = "patient";
  @SerializedName(SERIALIZED_NAME_PATIENT)
  private PatientXDSProxy patient;

  public static final String SERIALIZED_NAME_ACTOR = "actor";
  @SerializedName(SERIALIZED_NAME_ACTOR)
  private ProfessionnalXDSProxy actor;

  public static final String SERIALIZED_NAME_USER_TOKEN = "userToken";
  @SerializedName(SERIALIZED_NAME_USER_TOKEN)
  private String userToken;

  public static final String SERIALIZED_NAME_PATIENT_TOKEN = "patientToken";
  @SerializedName(SERIALIZED_NAME_PATIENT_TOKEN)
  private String patientToken;

  /**
   * Status is a plain String, so any text is accepted and no list of allowed statuses is applied
   * here.
   */
  public static final String SERIALIZED_NAME_STATUS = "status";
  @SerializedName(SERIALIZED_NAME_STATUS)
  private String status;

  @JsonAdapter(PresencePasswordEnum.Adapter.class)
  public enum PresencePasswordEnum {
    /**
     * Three password actions whose wire strings equal their names; any other incoming string makes
     * fromValue throw IllegalArgumentException during parsing.
     */
    NONE("NONE"),
    
    CREATE("CREATE"),
    
    UPDATE("UPDATE");

    private String value;

    PresencePasswordEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Exact, case-sensitive match: "CREATE" gives CREATE, while "create" or null throw
     * IllegalArgumentException.
     */
    public static PresencePasswordEnum fromValue(String value) {
      for (PresencePasswordEnum b : PresencePasswordEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

      public static class Adapter extends TypeAdapter<PresencePasswordEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final PresencePasswordEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public PresencePasswordEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return PresencePasswordEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_PRESENCE_PASSWORD = "presencePassword";
  @SerializedName(SERIALIZED_NAME_PRESENCE_PASSWORD)
  private PresencePasswordEnum presencePassword;

  public static final String SERIALIZED_NAME_MOTIF = "motif";
  @SerializedName(SERIALIZED_NAME_MOTIF)
  private String motif;

  public static final String SERIALIZED_NAME_CAUSE = "cause";
  @SerializedName(SERIALIZED_NAME_CAUSE)
  private String cause;

  /**
   * Fluent setter: stores the actor as given, null included, and returns this so calls chain.
   */
  public ChangeRecordStatusRequest actor(ProfessionnalXDSProxy actor) {
    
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


  public ChangeRecordStatusRequest cause(String cause) {
    
    this.cause = cause;
    return this;
  }

   /**
   * Get cause
   * @return cause
  **/
  @Nullable
  public String getCause() {
    return cause;
  }


  public void setCause(String cause) {
    this.cause = cause;
  }


  public ChangeRecordStatusRequest motif(String motif) {
    
    this.motif = motif;
    return this;
  }

   /**
   * Get motif
   * @return motif
  **/
  @Nullable
  public String getMotif() {
    return motif;
  }


  public void setMotif(String motif) {
    this.motif = motif;
  }


  public ChangeRecordStatusRequest patient(PatientXDSProxy patient) {
    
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


  /**
   * Token d&#39;identification du patient.
   * @return patientToken
  **/
  @javax.annotation.Nullable
  public String getPatientToken() {
    return patientToken;
  }

  public void setPatientToken(String patientToken) {
    this.patientToken = patientToken;
  }


  /**
   * Same effect as setPatientToken, but returns this for chaining.
   */
  public ChangeRecordStatusRequest patientToken(String patientToken) {
    
    this.patientToken = patientToken;
    return this;
  }

   /**
   * Token d&#39;identification de l&#39;utilisateur.
   * @return userToken
  **/
  @Nullable
  public String getUserToken() {
    return userToken;
  }

  public void setUserToken(String userToken) {
    this.userToken = userToken;
  }


  public ChangeRecordStatusRequest userToken(String userToken) {
    
    this.userToken = userToken;
    return this;
  }

   /**
   * Get status
   * @return status
  **/
  @Nonnull
  public String getStatus() {
    return status;
  }


  public void setStatus(String status) {
    this.status = status;
  }


  public ChangeRecordStatusRequest status(String status) {
    
    this.status = status;
    return this;
  }

   /**
   * Get presencePassword
   * @return presencePassword
  **/
  @Nullable
  public PresencePasswordEnum getPresencePassword() {
    return presencePassword;
  }


  public void setPresencePassword(PresencePasswordEnum presencePassword) {
    this.presencePassword = presencePassword;
  }


  public ChangeRecordStatusRequest presencePassword(PresencePasswordEnum presencePassword) {
    
    this.presencePassword = presencePassword;
    return this;
  }



  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The getClass comparison keeps subclasses unequal; each field, nested objects included, is
    // compared null-safely.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ChangeRecordStatusRequest changeRecordStatusRequest = (ChangeRecordStatusRequest) o;
    return Objects.equals(this.patient, changeRecordStatusRequest.patient) &&
        Objects.equals(this.actor, changeRecordStatusRequest.actor) &&
        Objects.equals(this.userToken, changeRecordStatusRequest.userToken) &&
        Objects.equals(this.patientToken, changeRecordStatusRequest.patientToken) &&
        Objects.equals(this.status, changeRecordStatusRequest.status) &&
        Objects.equals(this.presencePassword, changeRecordStatusRequest.presencePassword) &&
        Objects.equals(this.motif, changeRecordStatusRequest.motif) &&
        Objects.equals(this.cause, changeRecordStatusRequest.cause);
  }

  @Override
  public int hashCode() {
    // Hashes the same eight fields as equals, so equal requests hash alike; the nested objects
    // contribute their own hashCode.
    return Objects.hash(patient, actor, userToken, patientToken, status, presencePassword, motif, cause);
  }


  /**
   * Prints all eight fields, tokens included, with nested objects indented through
   * toIndentedString.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ChangeRecordStatusRequest {\n");
    
    sb.append("    patient: ").append(toIndentedString(patient)).append("\n");
    sb.append("    actor: ").append(toIndentedString(actor)).append("\n");
    sb.append("    userToken: ").append(toIndentedString(userToken)).append("\n");
    sb.append("    patientToken: ").append(toIndentedString(patientToken)).append("\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("    presencePassword: ").append(toIndentedString(presencePassword)).append("\n");
    sb.append("    motif: ").append(toIndentedString(motif)).append("\n");
    sb.append("    cause: ").append(toIndentedString(cause)).append("\n");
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
    // Adds four spaces after each newline of a nested object's toString, e.g. "x\ny" becomes "x\n
    // y"; null prints as the word null.
    return o.toString().replace("\n", "\n    ");
  }

}
