/*
 * Wraps a single map from string keys to lists of DPOAGoalWithProgressionProxy, read and written
 * by Gson under the key goalsMapByParcoursId. The map starts as an empty HashMap, but the fluent
 * method and the setter store whatever they are given, including null, so
 * putGoalsMapByParcoursIdItem re-creates the map when it finds null. equals, hashCode and toString
 * all work on that one field.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.dpoa.model;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class DPOAGoalsByParcoursProxy {
    /**
     * The field initializer gives a new instance an empty map instead of null; Gson, which builds
     * this class through its no-argument constructor, keeps that empty map when the key is absent
     * from the JSON.
     */
    public static final String SERIALIZED_NAME_GOALS_MAP_BY_PARCOURS_ID = "goalsMapByParcoursId";
    @SerializedName(SERIALIZED_NAME_GOALS_MAP_BY_PARCOURS_ID)
    private Map<String, List<DPOAGoalWithProgressionProxy>> goalsMapByParcoursId = new HashMap<>();

    public DPOAGoalsByParcoursProxy goalsMapByParcoursId(Map<String, List<DPOAGoalWithProgressionProxy>> goalsMapByParcoursId) {
        this.goalsMapByParcoursId = goalsMapByParcoursId;
        return this;
    }

    /**
     * Replaces any list already stored under the same key instead of merging with it; HashMap also
     * accepts a null key and a null list.
     */
    public DPOAGoalsByParcoursProxy putGoalsMapByParcoursIdItem(String key, List<DPOAGoalWithProgressionProxy> goalsMapByParcoursIdItem) {
        if (this.goalsMapByParcoursId == null) {
            this.goalsMapByParcoursId = new HashMap<>();
        }
        this.goalsMapByParcoursId.put(key, goalsMapByParcoursIdItem);
        return this;
    }

    /**
     * Get goalsMapByParcoursId
     *
     * @return goalsMapByParcoursId
     */
    @javax.annotation.Nullable
    public Map<String, List<DPOAGoalWithProgressionProxy>> getGoalsMapByParcoursId() {
        return goalsMapByParcoursId;
    }

    public void setGoalsMapByParcoursId(Map<String, List<DPOAGoalWithProgressionProxy>> goalsMapByParcoursId) {
        this.goalsMapByParcoursId = goalsMapByParcoursId;
    }


    /**
     * Delegates to Map.equals: two objects match when their maps hold the same keys with equal
     * lists, regardless of insertion order, while the lists themselves are compared element by
     * element in order.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DPOAGoalsByParcoursProxy dpoAGoalsByParcoursProxy = (DPOAGoalsByParcoursProxy) o;
        return Objects.equals(this.goalsMapByParcoursId, dpoAGoalsByParcoursProxy.goalsMapByParcoursId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(goalsMapByParcoursId);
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
        sb.append("class DPOAGoalsByParcoursProxy {\n");
        sb.append("    goalsMapByParcoursId: ").append(toIndentedString(goalsMapByParcoursId)).append("\n");
        sb.append("}");
        return sb.toString();
    }

}
