/*
 * Holds the list of ActivityProxy entries that IntervenantsApi.getActivities returns, bound by
 * Gson to the activities key. It has fluent and add helpers for building one by hand, plus
 * value-based equals, hashCode and toString.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class ActivitiesResponse {
    public static final String SERIALIZED_NAME_ACTIVITIES = "activities";
    /**
     * Defaults to null, so a response lacking the key leaves getActivities returning null rather
     * than an empty list, and callers must check.
     */
    @SerializedName(SERIALIZED_NAME_ACTIVITIES)
    private List<ActivityProxy> activities = null;

    /**
      * Get activities
      * @return activities
     */
    @Nullable
    
    public List<ActivityProxy> getActivities() {
        return activities;
    }

    public void setActivities(List<ActivityProxy> activities) {
        this.activities = activities;
    }


    public ActivitiesResponse activities(List<ActivityProxy> activities) {
        
        this.activities = activities;
        return this;
    }

    /**
     * Creates an ArrayList lazily before appending; if the list was set from outside, the append
     * goes into that same list object.
     */
    public ActivitiesResponse addActivitiesItem(ActivityProxy activitiesItem) {
        if (this.activities == null) {
            this.activities = new ArrayList<>();
        }
        this.activities.add(activitiesItem);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // Two responses are equal when their lists hold equal elements in the same order; two null
        // lists also count as equal.
        ActivitiesResponse activitiesResponse = (ActivitiesResponse) o;
        return Objects.equals(activities, activitiesResponse.activities);
    }

    @Override
    public int hashCode() {
        return Objects.hash(activities);
    }

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ActivitiesResponse {\n");
        sb.append("    activities: ").append(toIndentedString(activities)).append("\n");
        sb.append("}");
        return sb.toString();
    }

}
