/*
 * Groups the body of a mission update: the mission data, the user making the update and the
 * UpdateMissionParamsProxy flags, each bound to a JSON key by Gson through @SerializedName. Fields
 * start null and are filled through chained methods that return this or through setters, and the
 * getters return the stored references unchanged. equals, hashCode and toString all take the
 * fields in the order user, mission, params.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.missions.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class UpdateMissionRequestProxy {
    public static final String SERIALIZED_NAME_MISSION = "mission";
    public static final String SERIALIZED_NAME_PARAMS = "params";
    public static final String SERIALIZED_NAME_USER = "user";
    @SerializedName(SERIALIZED_NAME_MISSION)
    private MissionProxy mission;
    @SerializedName(SERIALIZED_NAME_PARAMS)
    private UpdateMissionParamsProxy params;
    @SerializedName(SERIALIZED_NAME_USER)
    private IdeoMedUtilisateurIdProxy user;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        UpdateMissionRequestProxy updateMissionRequest = (UpdateMissionRequestProxy) o;
        // Relies on the nested objects' own equals, so two requests are equal only when user,
        // mission and params each compare equal or are both null.
        return Objects.equals(this.user, updateMissionRequest.user) && Objects.equals(this.mission, updateMissionRequest.mission) && Objects.equals(this.params, updateMissionRequest.params);
    }

    @Nullable
    public MissionProxy getMission() {
        return this.mission;
    }

    @Nullable
    public UpdateMissionParamsProxy getParams() {
        return this.params;
    }

    @Nullable
    public IdeoMedUtilisateurIdProxy getUser() {
        return this.user;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields in the same order equals uses, keeping the two consistent.
        return Objects.hash(this.user, this.mission, this.params);
    }

    public UpdateMissionRequestProxy mission(MissionProxy mission) {
        this.mission = mission;
        return this;
    }

    public UpdateMissionRequestProxy params(UpdateMissionParamsProxy params) {
        this.params = params;
        return this;
    }

    public void setMission(MissionProxy mission) {
        this.mission = mission;
    }

    public void setParams(UpdateMissionParamsProxy params) {
        this.params = params;
    }

    public void setUser(IdeoMedUtilisateurIdProxy user) {
        this.user = user;
    }

    @Override
    public String toString() {
        // Each nested object's text passes through toIndentedString, so every line after the first
        // line of params gains four more spaces and stays indented under this request.
        return ModelStringHelper.build(new StringBuilder("class UpdateMissionRequestProxy {\n    user: ").append(toIndentedString(this.user))
                .append("\n    mission: ").append(toIndentedString(this.mission)).append("\n    params: "),
                toIndentedString(this.params), "\n}");
    }

    public UpdateMissionRequestProxy user(IdeoMedUtilisateurIdProxy user) {
        this.user = user;
        return this;
    }

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
