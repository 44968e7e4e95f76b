/*
 * Holds the two lists a gratifications request returns, one under winGratificationList and one
 * under lockedGratificationList, each mapped by Gson through the key in its constant. Lists can be
 * set whole or grown one item at a time. equals, hashCode and toString all cover both lists.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.gamification.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class GratificationsResponse {

    public static final String SERIALIZED_NAME_WIN_GRATIFICATION_LIST = "winGratificationList";
    /**
     * Stays null when the response omits the key, so callers must check for null before iterating.
     */
    @SerializedName(SERIALIZED_NAME_WIN_GRATIFICATION_LIST)
    private List<Gratification> winGratificationList;

    public static final String SERIALIZED_NAME_LOCKED_GRATIFICATION_LIST = "lockedGratificationList";
    @SerializedName(SERIALIZED_NAME_LOCKED_GRATIFICATION_LIST)
    private List<Gratification> lockedGratificationList;

    /**
     * Null becomes "null", and nested lines shift four spaces, which keeps each Gratification
     * block indented inside its list in toString.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Creates the list on the first add, and otherwise appends to whatever list is already set,
     * including one the caller passed in.
     */
    public GratificationsResponse addLockedGratificationListItem(Gratification lockedGratificationListItem) {
        if (this.lockedGratificationList == null) {
            this.lockedGratificationList = new ArrayList<>();
        }
        this.lockedGratificationList.add(lockedGratificationListItem);
        return this;
    }

    public GratificationsResponse addWinGratificationListItem(Gratification winGratificationListItem) {
        if (this.winGratificationList == null) {
            this.winGratificationList = new ArrayList<>();
        }
        this.winGratificationList.add(winGratificationListItem);
        return this;
    }

    /**
     * Two responses are equal only when both lists match element by element in order. A null list
     * equals only another null list, not an empty one.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        GratificationsResponse gratificationsResponse = (GratificationsResponse) other;
        return Objects.equals(this.winGratificationList, gratificationsResponse.winGratificationList)
                && Objects.equals(this.lockedGratificationList, gratificationsResponse.lockedGratificationList);
    }

    @Nullable
    public List<Gratification> getLockedGratificationList() {
        return this.lockedGratificationList;
    }

    @Nullable
    public List<Gratification> getWinGratificationList() {
        return this.winGratificationList;
    }

    /**
     * Built from the same two lists as equals, so equal responses hash alike.
     */
    @Override
    public int hashCode() {
        return Objects.hash(new Object[]{this.winGratificationList, this.lockedGratificationList});
    }

    public GratificationsResponse lockedGratificationList(List<Gratification> lockedGratificationList) {
        this.lockedGratificationList = lockedGratificationList;
        return this;
    }

    public void setLockedGratificationList(List<Gratification> lockedGratificationList) {
        this.lockedGratificationList = lockedGratificationList;
    }

    public void setWinGratificationList(List<Gratification> winGratificationList) {
        this.winGratificationList = winGratificationList;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class GratificationsResponse {\n");
        sb.append("    winGratificationList: ").append(toIndentedString(this.winGratificationList)).append("\n");
        sb.append("    lockedGratificationList: ").append(toIndentedString(this.lockedGratificationList)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Stores the given list as is, without copying, and returns this for chaining.
     */
    public GratificationsResponse winGratificationList(List<Gratification> winGratificationList) {
        this.winGratificationList = winGratificationList;
        return this;
    }
}
