/*
 * Wraps a single MissionParcoursProxy as the body of a mission state update, bound to its JSON key
 * by Gson through @SerializedName. equals, hashCode and toString all depend on that one field
 * alone.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.missions.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class UpdateMissionStateRequestProxy {
    public static final String SERIALIZED_NAME_MISSION_PARCOURS = "missionParcours";
    @SerializedName(SERIALIZED_NAME_MISSION_PARCOURS)
    private MissionParcoursProxy missionParcours;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // The getClass check above guarantees this cast succeeds; the comparison is null-tolerant,
        // so two requests with no missionParcours are equal.
        return Objects.equals(this.missionParcours, ((UpdateMissionStateRequestProxy) o).missionParcours);
    }

    @Nullable
    public MissionParcoursProxy getMissionParcours() {
        return this.missionParcours;
    }

    @Override
    public int hashCode() {
        // Objects.hash with one argument wraps it in an array, so the result differs from
        // missionParcours.hashCode() but still agrees with equals.
        return Objects.hash(this.missionParcours);
    }

    public UpdateMissionStateRequestProxy missionParcours(MissionParcoursProxy missionParcours) {
        this.missionParcours = missionParcours;
        return this;
    }

    public void setMissionParcours(MissionParcoursProxy missionParcours) {
        this.missionParcours = missionParcours;
    }

    @Override
    public String toString() {
        return ModelStringHelper.build(new StringBuilder("class UpdateMissionStateRequestProxy {\n    missionParcours: "),
                toIndentedString(this.missionParcours), "\n}");
    }

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
