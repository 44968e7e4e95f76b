/*
 * Request body for the mission-steps call: a list of MissionIdsProxy under the key missionIds and
 * a patient id under patientId. The list may be replaced whole or grown item by item, and a null
 * list becomes an ArrayList on the first add. equals, hashCode and toString use both fields, list
 * first.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class GetMissionStepsRequestProxy {

  public static final String SERIALIZED_NAME_MISSION_IDS = "missionIds";

  public static final String SERIALIZED_NAME_PATIENT_ID  = "patientId";

  @SerializedName(SERIALIZED_NAME_MISSION_IDS)
  private List<MissionIdsProxy> missionIds = null;

  @SerializedName(SERIALIZED_NAME_PATIENT_ID)
  private String patientId;

  public GetMissionStepsRequestProxy missionIds(List<MissionIdsProxy> missionIds) {

    this.missionIds = missionIds;
    return this;
  }

  /**
   * The lazy ArrayList lets items be added to a fresh request without setting a list first. A list
   * supplied earlier is appended to in place.
   */
  public GetMissionStepsRequestProxy addMissionIdsItem(MissionIdsProxy missionIdsItem) {
    if (this.missionIds == null) {
      this.missionIds = new ArrayList<>();
    }
    this.missionIds.add(missionIdsItem);
    return this;
  }

  @Nullable
  public List<MissionIdsProxy> getMissionIds() {
    return missionIds;
  }

  public void setMissionIds(List<MissionIdsProxy> missionIds) {
    this.missionIds = missionIds;
  }


  public GetMissionStepsRequestProxy patientId(String patientId) {

    this.patientId = patientId;
    return this;
  }

  @Nullable
  public String getPatientId() {
    return patientId;
  }

  public void setPatientId(String patientId) {
    this.patientId = patientId;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GetMissionStepsRequestProxy getMissionStepsRequestProxy = (GetMissionStepsRequestProxy) o;
    // Both the ordered list of mission ids and the patient id must match for equality.
    return Objects.equals(this.missionIds, getMissionStepsRequestProxy.missionIds)
        && Objects.equals(this.patientId, getMissionStepsRequestProxy.patientId);
  }

  @Override
  public int hashCode() {
    // With both fields null the hash is 961, that is 31 squared.
    return Objects.hash(missionIds, patientId);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GetMissionStepsRequestProxy {\n");
    sb.append("    missionIds: ").append(toIndentedString(missionIds)).append("\n");
    // The patient id line follows the list line, matching the field order used by equals and
    // hashCode.
    sb.append("    patientId: ").append(toIndentedString(patientId)).append("\n");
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
