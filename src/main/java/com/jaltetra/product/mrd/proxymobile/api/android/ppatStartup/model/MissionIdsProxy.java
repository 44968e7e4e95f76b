/*
 * Pairs a mission id with its parcours id. Gson maps them to missionId and parcoursId, and the
 * type is the element of the missions list in GetStepsResponseProxy. Fluent setters return this
 * for chaining, and equality and hashing cover both ids.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class MissionIdsProxy {

  public static final String SERIALIZED_NAME_MISSION_ID  = "missionId";

  public static final String SERIALIZED_NAME_PARCOURS_ID = "parcoursId";

  @SerializedName(SERIALIZED_NAME_MISSION_ID)
  private String missionId;

  @SerializedName(SERIALIZED_NAME_PARCOURS_ID)
  private String parcoursId;

  public MissionIdsProxy missionId(String missionId) {

    // Overwrites any earlier value; passing null clears the id, which toString then prints as the
    // text null.
    this.missionId = missionId;
    return this;
  }

  @Nullable
  public String getMissionId() {
    return missionId;
  }

  public void setMissionId(String missionId) {
    this.missionId = missionId;
  }


  public MissionIdsProxy parcoursId(String parcoursId) {

    // Returns this, so new MissionIdsProxy().missionId("m").parcoursId("p") builds a complete pair
    // in one expression.
    this.parcoursId = parcoursId;
    return this;
  }

  @Nullable
  public String getParcoursId() {
    return parcoursId;
  }

  public void setParcoursId(String parcoursId) {
    this.parcoursId = parcoursId;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MissionIdsProxy missionIdsProxy = (MissionIdsProxy) o;
    // Equality needs both ids to match, so (m1, p1) and (m1, p2) are distinct missions in sets or
    // as map keys.
    return Objects.equals(this.missionId, missionIdsProxy.missionId)
        && Objects.equals(this.parcoursId, missionIdsProxy.parcoursId);
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields equals compares, so equal pairs always share a hash code.
    return Objects.hash(missionId, parcoursId);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MissionIdsProxy {\n");
    sb.append("    missionId: ").append(toIndentedString(missionId)).append("\n");
    sb.append("    parcoursId: ").append(toIndentedString(parcoursId)).append("\n");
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
