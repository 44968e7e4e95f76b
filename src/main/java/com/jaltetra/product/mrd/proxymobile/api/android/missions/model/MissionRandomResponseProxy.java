/*
 * Holds a single mission value that Gson reads from and writes to the JSON key "mission". The
 * fluent mission method and setMission both assign that one field, and equals, hashCode and
 * toString are built from it alone.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.missions.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class MissionRandomResponseProxy {

  public static final String SERIALIZED_NAME_MISSION = "mission";

  /**
   * The annotation takes the constant, so the JSON key is defined in one place.
   */
  @SerializedName(SERIALIZED_NAME_MISSION)
  private MissionProxy mission;

  public MissionRandomResponseProxy mission(MissionProxy mission) {

    this.mission = mission;
    return this;
  }

  @Nullable
  public MissionProxy getMission() {
    return mission;
  }

  public void setMission(MissionProxy mission) {
    this.mission = mission;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Because this uses getClass rather than instanceof, a subclass instance never equals this
    // class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MissionRandomResponseProxy missionRandomResponseProxy = (MissionRandomResponseProxy) o;
    return Objects.equals(this.mission, missionRandomResponseProxy.mission);
  }

  @Override
  public int hashCode() {
    // With mission null this returns 31, the hash of a one-element array holding null.
    return Objects.hash(mission);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MissionRandomResponseProxy {\n");
    sb.append("    mission: ").append(toIndentedString(mission)).append("\n");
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
