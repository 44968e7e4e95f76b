/*
 * Carries a request made of a PatientXDSProxy, a ProfessionnalXDSProxy, an optional userToken
 * string and an access type drawn from AccessTypeEnum. Gson serializes it under the keys held in
 * the SERIALIZED_NAME constants. Values are set through chained fluent methods or setters, and
 * equals, hashCode and toString all cover the four fields. The nested enum carries its own Gson
 * TypeAdapter, so accessType travels as its plain string value.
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

/**
 * UpdateEmergencyAccessRequest
 */

public class UpdateEmergencyAccessRequest {
  public static final String SERIALIZED_NAME_PATIENT = "patient";
  @SerializedName(SERIALIZED_NAME_PATIENT)
  private PatientXDSProxy patient;

  public static final String SERIALIZED_NAME_ACTOR = "actor";
  @SerializedName(SERIALIZED_NAME_ACTOR)
  private ProfessionnalXDSProxy actor;

  public static final String SERIALIZED_NAME_USER_TOKEN = "userToken";
  @SerializedName(SERIALIZED_NAME_USER_TOKEN)
  private String userToken;

  public static final String SERIALIZED_NAME_ACCESS_TYPE = "accessType";
  /**
   * Typed as the nested enum, so on the wire it can only be one of the value strings STANDARD,
   * TOTAL or AUCUN. Reading any other string fails inside the enum's adapter.
   */
  @SerializedName(SERIALIZED_NAME_ACCESS_TYPE)
  private AccessTypeEnum accessType;

  /**
   * Assigns and returns this so that patient, actor, userToken and accessType can be set in one
   * chain.
   */
  public UpdateEmergencyAccessRequest patient(PatientXDSProxy patient) {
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


  public UpdateEmergencyAccessRequest actor(ProfessionnalXDSProxy actor) {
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


  /**
   * Stores the token string unchanged. It is compared in equals and printed in full by toString.
   */
  public UpdateEmergencyAccessRequest userToken(String userToken) {
    this.userToken = userToken;
    return this;
  }

  /**
   * Get userToken
   * @return userToken
  **/
  @javax.annotation.Nullable
  public String getUserToken() {
    return userToken;
  }


  public void setUserToken(String userToken) {
    this.userToken = userToken;
  }


  public UpdateEmergencyAccessRequest accessType(AccessTypeEnum accessType) {
    this.accessType = accessType;
    return this;
  }

  /**
   * Get accessType
   * @return accessType
  **/
  @Nonnull
  public AccessTypeEnum getAccessType() {
    return accessType;
  }


  public void setAccessType(AccessTypeEnum accessType) {
    this.accessType = accessType;
  }



  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UpdateEmergencyAccessRequest updateEmergencyAccessRequest = (UpdateEmergencyAccessRequest) o;
    // Objects.equals treats two nulls as equal. Comparing patient and actor delegates to those
    // types' own equals, while accessType compares enum identity.
    return Objects.equals(this.patient, updateEmergencyAccessRequest.patient) &&
        Objects.equals(this.actor, updateEmergencyAccessRequest.actor) &&
        Objects.equals(this.userToken, updateEmergencyAccessRequest.userToken) &&
        Objects.equals(this.accessType, updateEmergencyAccessRequest.accessType);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares, keeping equal requests in the same hash
    // bucket.
    return Objects.hash(patient, actor, userToken, accessType);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class UpdateEmergencyAccessRequest {\n");
    sb.append("    patient: ").append(toIndentedString(patient)).append("\n");
    sb.append("    actor: ").append(toIndentedString(actor)).append("\n");
    sb.append("    userToken: ").append(toIndentedString(userToken)).append("\n");
    sb.append("    accessType: ").append(toIndentedString(accessType)).append("\n");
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
    // Indents every line after the first by four spaces, so a nested patient or actor dump nests
    // under its label.
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Allowed values of accessType
   */
  @JsonAdapter(AccessTypeEnum.Adapter.class)
  public enum AccessTypeEnum {
    /**
     * Each constant's value string matches its name. fromValue and the adapter match on the value,
     * not the name, so the value string is what must stay stable on the wire.
     */
    STANDARD("STANDARD"),
    
    TOTAL("TOTAL"),
    
    AUCUN("AUCUN");

    private String value;

    AccessTypeEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // Returns the wire value rather than name(). String.valueOf would turn a null value into the
      // text "null" instead of throwing.
      return String.valueOf(value);
    }

    /**
     * Scans the three constants for an exact, case-sensitive match. For example, "standard" throws
     * IllegalArgumentException with the message Unexpected value 'standard'. A null argument also
     * throws, because value.equals(null) is false for every constant.
     */
    public static AccessTypeEnum fromValue(String value) {
      for (AccessTypeEnum b : AccessTypeEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<AccessTypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final AccessTypeEnum enumeration) throws IOException {
        // Writes the constant's value as a JSON string, for example TOTAL becomes "TOTAL".
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public AccessTypeEnum read(final JsonReader jsonReader) throws IOException {
        // Consumes the next token as a string and resolves it through fromValue. The
        // IllegalArgumentException for an unknown value propagates out of read, so deserialization
        // of the whole request fails.
        String value = jsonReader.nextString();
        return AccessTypeEnum.fromValue(value);
      }
    }
  }

}
