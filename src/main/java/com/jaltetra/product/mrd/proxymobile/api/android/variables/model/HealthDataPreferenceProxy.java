/*
 * Holds one variable's display preferences as exchanged in JSON. Gson maps seven keys onto
 * nullable fields through @SerializedName, and the SERIALIZED_NAME constants repeat those keys.
 * Chained methods and void setters both write the same fields, while equals, hashCode and toString
 * all cover the same seven fields. Any field added later has to be added to all three.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.variables.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class HealthDataPreferenceProxy {
    public static final String SERIALIZED_NAME_DISPLAY = "display";
    public static final String SERIALIZED_NAME_DISPLAY_GRAPH = "displayGraph";
    public static final String SERIALIZED_NAME_FAVORITE = "favorite";
    public static final String SERIALIZED_NAME_LAST_UPDATE = "lastUpdate";
    public static final String SERIALIZED_NAME_POSITION = "position";
    public static final String SERIALIZED_NAME_USER_ID = "userId";
    public static final String SERIALIZED_NAME_VARIABLE_ID = "variableId";
    @SerializedName("display")
    private Boolean display;
    @SerializedName("displayGraph")
    private Boolean displayGraph;
    @SerializedName("favorite")
    private Boolean favorite;
    @SerializedName("lastUpdate")
    private String lastUpdate;
    /**
     * This is an Integer, so an absent "position" key stays null instead of becoming 0. Any caller
     * that sorts by it must handle null.
     */
    @SerializedName("position")
    private Integer position;
    @SerializedName("userId")
    private String userId;
    @SerializedName("variableId")
    private Integer variableId;

    /**
     * Puts four spaces after each newline so multi-line values indent under their label. A null
     * value prints as null.
     */
    private String toIndentedString(Object o) {
        if (o != null) {
            return o.toString().replace("\n", "\n    ");
        }
        return "null";
    }

    public HealthDataPreferenceProxy display(Boolean display) {
        this.display = display;
        return this;
    }

    public HealthDataPreferenceProxy displayGraph(Boolean displayGraph) {
        this.displayGraph = displayGraph;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Uses getClass, so subclass instances never compare equal to this class.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        HealthDataPreferenceProxy proxy = (HealthDataPreferenceProxy) obj;
        // Gives true only when all seven fields match, with Objects.equals treating a pair of
        // nulls as a match. For example, two preferences for the same variableId and userId but
        // different position values are unequal.
        return !Objects.equals(this.variableId, proxy.variableId) || !Objects.equals(this.userId, proxy.userId) || !Objects.equals(this.position, proxy.position) || !Objects.equals(this.display, proxy.display) || !Objects.equals(this.favorite, proxy.favorite) || !Objects.equals(this.displayGraph, proxy.displayGraph) || !Objects.equals(this.lastUpdate, proxy.lastUpdate) ? false : true;
    }

    public HealthDataPreferenceProxy favorite(Boolean favorite) {
        this.favorite = favorite;
        return this;
    }

    @Nullable
    public String getLastUpdate() {
        return this.lastUpdate;
    }

    @Nullable
    public Integer getPosition() {
        return this.position;
    }

    @Nullable
    public String getUserId() {
        return this.userId;
    }

    @Nullable
    public Integer getVariableId() {
        return this.variableId;
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals checks, so equal instances hash alike. Changing
        // a field while the object sits in a hash-based collection loses it there.
        return Objects.hash(new Object[]{this.variableId, this.userId, this.position, this.display, this.favorite, this.displayGraph, this.lastUpdate});
    }

    /**
     * Returns a possibly null Boolean. Unboxing it directly throws NullPointerException when the
     * flag was never set.
     */
    @Nullable
    public Boolean isDisplay() {
        return this.display;
    }

    @Nullable
    public Boolean isDisplayGraph() {
        return this.displayGraph;
    }

    @Nullable
    public Boolean isFavorite() {
        return this.favorite;
    }

    public HealthDataPreferenceProxy lastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
        return this;
    }

    public HealthDataPreferenceProxy position(Integer position) {
        this.position = position;
        return this;
    }

    /**
     * Each setter writes the same field as the chained method of the same name.
     */
    public void setDisplay(Boolean display) {
        this.display = display;
    }

    public void setDisplayGraph(Boolean displayGraph) {
        this.displayGraph = displayGraph;
    }

    public void setFavorite(Boolean favorite) {
        this.favorite = favorite;
    }

    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVariableId(Integer variableId) {
        this.variableId = variableId;
    }

    /**
     * Prints fields in equality order, beginning with variableId and userId.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class HealthDataPreferenceProxy {\n");
        sb.append("    variableId: ");
        sb.append(toIndentedString(this.variableId));
        sb.append("\n");
        sb.append("    userId: ");
        sb.append(toIndentedString(this.userId));
        sb.append("\n");
        sb.append("    position: ");
        sb.append(toIndentedString(this.position));
        sb.append("\n");
        sb.append("    display: ");
        sb.append(toIndentedString(this.display));
        sb.append("\n");
        sb.append("    favorite: ");
        sb.append(toIndentedString(this.favorite));
        sb.append("\n");
        sb.append("    displayGraph: ");
        sb.append(toIndentedString(this.displayGraph));
        sb.append("\n");
        sb.append("    lastUpdate: ");
        sb.append(toIndentedString(this.lastUpdate));
        sb.append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Assigns userId and returns this, for chaining.
     */
    public HealthDataPreferenceProxy userId(String userId) {
        this.userId = userId;
        return this;
    }

    public HealthDataPreferenceProxy variableId(Integer variableId) {
        this.variableId = variableId;
        return this;
    }
}
