/*
 * Gathers seven values: an actor, a patient, a list of intervenant strings, three Boolean flags
 * and a patientToken string. Each is bound by Gson to the key in its SERIALIZED_NAME constant.
 * Values are set by chained fluent methods or setters and read by nullable getters, with
 * is-prefixed getters for the flags. intervenants has no add-item method, so a caller supplies the
 * whole list at once. equals, hashCode and toString cover all seven values in declaration order.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class GetIntervenantsRequest {

  public static final String SERIALIZED_NAME_ACTOR                   = "actor";

  public static final String SERIALIZED_NAME_PATIENT                 = "patient";

  public static final String SERIALIZED_NAME_INTERVENANTS            = "intervenants";

  public static final String SERIALIZED_NAME_RETURN_PHOTO            = "returnPhoto";

  public static final String SERIALIZED_NAME_RETURN_LIGHT_INFO       = "returnLightInfo";

  public static final String SERIALIZED_NAME_RETURN_INTERVENANT_INFO = "returnIntervenantInfo";

  public static final String SERIALIZED_NAME_PATIENT_TOKEN           = "patientToken";

  @SerializedName(SERIALIZED_NAME_ACTOR)
  private ProfessionnalXDSProxy actor;

  @SerializedName(SERIALIZED_NAME_PATIENT)
  private PatientXDSProxy patient;

  @SerializedName(SERIALIZED_NAME_INTERVENANTS)
  private List<String> intervenants;

  /**
   * The three flags are boxed Booleans with three states: true, false and unset. isReturnPhoto and
   * the other two is-getters return null in the unset case.
   */
  @SerializedName(SERIALIZED_NAME_RETURN_PHOTO)
  private Boolean returnPhoto;

  @SerializedName(SERIALIZED_NAME_RETURN_LIGHT_INFO)
  private Boolean returnLightInfo;

  @SerializedName(SERIALIZED_NAME_RETURN_INTERVENANT_INFO)
  private Boolean returnIntervenantInfo;

  @SerializedName(SERIALIZED_NAME_PATIENT_TOKEN)
  private String patientToken;

  public GetIntervenantsRequest actor(ProfessionnalXDSProxy actor) {

    this.actor = actor;
    return this;
  }

  @Nullable
  public ProfessionnalXDSProxy getActor() {
    return actor;
  }

  public void setActor(ProfessionnalXDSProxy actor) {
    this.actor = actor;
  }


  public GetIntervenantsRequest patient(PatientXDSProxy patient) {

    this.patient = patient;
    return this;
  }

  @Nullable
  public PatientXDSProxy getPatient() {
    return patient;
  }

  public void setPatient(PatientXDSProxy patient) {
    this.patient = patient;
  }


  /**
   * Replaces any list held before; passing null clears the field.
   */
  public GetIntervenantsRequest intervenants(List<String> intervenants) {

    this.intervenants = intervenants;
    return this;
  }

  @Nullable
  public List<String> getIntervenants() {
    return intervenants;
  }

  public void setIntervenants(List<String> intervenants) {
    this.intervenants = intervenants;
  }


  public GetIntervenantsRequest returnPhoto(Boolean returnPhoto) {

    this.returnPhoto = returnPhoto;
    return this;
  }

  @Nullable
  public Boolean isReturnPhoto() {
    return returnPhoto;
  }

  public void setReturnPhoto(Boolean returnPhoto) {
    this.returnPhoto = returnPhoto;
  }


  public GetIntervenantsRequest returnLightInfo(Boolean returnLightInfo) {

    this.returnLightInfo = returnLightInfo;
    return this;
  }

  @Nullable
  public Boolean isReturnLightInfo() {
    return returnLightInfo;
  }

  public void setReturnLightInfo(Boolean returnLightInfo) {
    this.returnLightInfo = returnLightInfo;
  }


  public GetIntervenantsRequest returnIntervenantInfo(Boolean returnIntervenantInfo) {

    this.returnIntervenantInfo = returnIntervenantInfo;
    return this;
  }

  @Nullable
  public Boolean isReturnIntervenantInfo() {
    return returnIntervenantInfo;
  }

  public void setReturnIntervenantInfo(Boolean returnIntervenantInfo) {
    this.returnIntervenantInfo = returnIntervenantInfo;
  }


  public GetIntervenantsRequest patientToken(String patientToken) {

    this.patientToken = patientToken;
    return this;
  }

  @Nullable
  public String getPatientToken() {
    return patientToken;
  }

  public void setPatientToken(String patientToken) {
    this.patientToken = patientToken;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GetIntervenantsRequest getIntervenantsRequest = (GetIntervenantsRequest) o;
    // The chained && stops at the first differing field. All seven must match, and the
    // intervenants lists must hold equal strings in the same order.
    return Objects.equals(this.actor, getIntervenantsRequest.actor)
        && Objects.equals(this.patient, getIntervenantsRequest.patient)
        && Objects.equals(this.intervenants, getIntervenantsRequest.intervenants)
        && Objects.equals(this.returnPhoto, getIntervenantsRequest.returnPhoto)
        && Objects.equals(this.returnLightInfo, getIntervenantsRequest.returnLightInfo)
        && Objects.equals(this.returnIntervenantInfo, getIntervenantsRequest.returnIntervenantInfo)
        && Objects.equals(this.patientToken, getIntervenantsRequest.patientToken);
  }

  @Override
  public int hashCode() {
    // Objects.hash over the same seven fields as equals, so equal instances get equal hash codes.
    return Objects.hash(actor, patient, intervenants, returnPhoto, returnLightInfo, returnIntervenantInfo, patientToken);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GetIntervenantsRequest {\n");
    sb.append("    actor: ").append(toIndentedString(actor)).append("\n");
    sb.append("    patient: ").append(toIndentedString(patient)).append("\n");
    // The list prints through its own toString, e.g. [a, b]. The extra indent only matters for
    // values whose text spans several lines.
    sb.append("    intervenants: ").append(toIndentedString(intervenants)).append("\n");
    sb.append("    returnPhoto: ").append(toIndentedString(returnPhoto)).append("\n");
    sb.append("    returnLightInfo: ").append(toIndentedString(returnLightInfo)).append("\n");
    sb.append("    returnIntervenantInfo: ").append(toIndentedString(returnIntervenantInfo)).append("\n");
    sb.append("    patientToken: ").append(toIndentedString(patientToken)).append("\n");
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
