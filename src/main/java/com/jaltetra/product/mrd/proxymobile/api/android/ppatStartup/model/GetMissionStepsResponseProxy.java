/*
 * Wraps the list of MissionStepProxy items returned by the mission-steps call, bound to the JSON
 * key missions. The list can be replaced, extended one item at a time, or read back, and it alone
 * drives equality, hashing and toString. When the response lacks the key, the list stays null.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class GetMissionStepsResponseProxy {

  public static final String SERIALIZED_NAME_MISSIONS = "missions";

  @SerializedName(SERIALIZED_NAME_MISSIONS)
  private List<MissionStepProxy> missions = null;

  public GetMissionStepsResponseProxy missions(List<MissionStepProxy> missions) {

    this.missions = missions;
    return this;
  }

  /**
   * Allocates an ArrayList when the list is still null, so adding works on a fresh object. A list
   * set from outside is appended to in place.
   */
  public GetMissionStepsResponseProxy addMissionsItem(MissionStepProxy missionsItem) {
    if (this.missions == null) {
      this.missions = new ArrayList<>();
    }
    this.missions.add(missionsItem);
    return this;
  }

  @Nullable
  public List<MissionStepProxy> getMissions() {
    return missions;
  }

  public void setMissions(List<MissionStepProxy> missions) {
    this.missions = missions;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GetMissionStepsResponseProxy getMissionStepsResponseProxy = (GetMissionStepsResponseProxy) o;
    // List equality is order-sensitive, and a null list is not equal to an empty one.
    return Objects.equals(this.missions, getMissionStepsResponseProxy.missions);
  }

  @Override
  public int hashCode() {
    // A null list hashes to 31; otherwise the result is 31 plus the list's hash.
    return Objects.hash(missions);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GetMissionStepsResponseProxy {\n");
    sb.append("    missions: ").append(toIndentedString(missions)).append("\n");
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
