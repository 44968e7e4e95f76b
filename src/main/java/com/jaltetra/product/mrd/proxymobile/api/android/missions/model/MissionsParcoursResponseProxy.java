/*
 * Wraps a list of parcours missions under the JSON key "missions". The list can be replaced whole
 * through missions or setMissions, or grown one item at a time through addMissionsItem. Equality,
 * hashing and the text form treat that list as one value.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.missions.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class MissionsParcoursResponseProxy {

  public static final String SERIALIZED_NAME_MISSIONS = "missions";

  /**
   * Starts null, so a response without the key and a newly built object both report null rather
   * than an empty list.
   */
  @SerializedName(SERIALIZED_NAME_MISSIONS)
  private List<MissionParcoursProxy> missions = null;

  public MissionsParcoursResponseProxy missions(List<MissionParcoursProxy> missions) {

    // The caller's list is stored as given, so later addMissionsItem calls add to that same list,
    // and they throw if it does not support add.
    this.missions = missions;
    return this;
  }

  public MissionsParcoursResponseProxy addMissionsItem(MissionParcoursProxy missionsItem) {
    // Creating the list on first use lets chaining start from an empty object.
    if (this.missions == null) {
      this.missions = new ArrayList<>();
    }
    this.missions.add(missionsItem);
    return this;
  }

  @Nullable
  public List<MissionParcoursProxy> getMissions() {
    return missions;
  }

  public void setMissions(List<MissionParcoursProxy> missions) {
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
    MissionsParcoursResponseProxy missionsParcoursResponseProxy = (MissionsParcoursResponseProxy) o;
    // A null list and an empty list are not equal, and list equality also requires the same order.
    return Objects.equals(this.missions, missionsParcoursResponseProxy.missions);
  }

  @Override
  public int hashCode() {
    return Objects.hash(missions);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MissionsParcoursResponseProxy {\n");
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
