/*
 * Groups the missions of one route, identified by idParcours, as a list of MissionProxy mapped to
 * JSON by Gson. The list starts empty. It can be replaced wholesale through the setter or the
 * fluent method, or grown one item at a time through addLstMissionsItem. equals, hashCode and
 * toString all include it.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.missions.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MissionMapProxy {
    public static final String SERIALIZED_NAME_ID_PARCOURS = "idParcours";
    @SerializedName("idParcours")
    private Long idParcours;
    public static final String SERIALIZED_NAME_LST_MISSIONS = "lstMissions";
    @SerializedName("lstMissions")
    private List<MissionProxy> lstMissions = new ArrayList<>();

    public MissionMapProxy() {
    }

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Recreates the list when a setter left it null, then appends; duplicates and null items are
     * kept as given.
     */
    public MissionMapProxy addLstMissionsItem(MissionProxy item) {
        if (this.lstMissions == null) {
            this.lstMissions = new ArrayList<>();
        }

        this.lstMissions.add(item);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            MissionMapProxy other = (MissionMapProxy)o;
            return Objects.equals(this.idParcours, other.idParcours) && Objects.equals(this.lstMissions, other.lstMissions);
        } else {
            return false;
        }
    }

    @javax.annotation.Nonnull
    public Long getIdParcours() {
        return this.idParcours;
    }

    @javax.annotation.Nonnull
    public List<MissionProxy> getLstMissions() {
        return this.lstMissions;
    }

    @Override
    public int hashCode() {
        return Objects.hash(new Object[]{this.idParcours, this.lstMissions});
    }

    public MissionMapProxy idParcours(Long idParcours) {
        this.idParcours = idParcours;
        return this;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show up in this
     * object and in equals.
     */
    public MissionMapProxy lstMissions(List<MissionProxy> lstMissions) {
        this.lstMissions = lstMissions;
        return this;
    }

    public void setIdParcours(Long idParcours) {
        this.idParcours = idParcours;
    }

    public void setLstMissions(List<MissionProxy> lstMissions) {
        this.lstMissions = lstMissions;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class MissionMapProxy {\n");
        sb.append("    idParcours: ").append(this.toIndentedString(this.idParcours)).append("\n");
        // A list's toString can span several lines, which toIndentedString shifts right by four
        // spaces.
        sb.append("    lstMissions: ").append(this.toIndentedString(this.lstMissions)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
