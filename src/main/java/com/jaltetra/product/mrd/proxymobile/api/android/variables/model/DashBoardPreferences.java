/*
 * Carries one dashboard entry tied to a variable, as exchanged in JSON. Gson maps each field to
 * its @SerializedName key. All eight fields are reference types that stay null when their key is
 * absent, and each has a chaining method, a getter and a setter. equals, hashCode and toString use
 * the same eight fields in declaration order.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.variables.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class DashBoardPreferences {

    /**
     * This is an Integer, so an absent key leaves it null. Unboxing the result of getVariableId
     * into an int then throws NullPointerException.
     */
    @SerializedName("variableId")
    private Integer variableId;

    @SerializedName("label")
    private String label;

    /**
     * selected, necessary, favorite and readOnly are three-state Booleans: true, false, or null
     * when the key was missing.
     */
    @SerializedName("selected")
    private Boolean selected;

    @SerializedName("necessary")
    private Boolean necessary;

    @SerializedName("favorite")
    private Boolean favorite;

    @SerializedName("code")
    private String code;

    @SerializedName("readOnly")
    private Boolean readOnly;

    @SerializedName("goalType")
    private String goalType;

    public static final String SERIALIZED_NAME_VARIABLE_ID = "variableId";
    public static final String SERIALIZED_NAME_LABEL = "label";
    public static final String SERIALIZED_NAME_SELECTED = "selected";
    public static final String SERIALIZED_NAME_NECESSARY = "necessary";
    public static final String SERIALIZED_NAME_FAVORITE = "favorite";
    public static final String SERIALIZED_NAME_CODE = "code";
    public static final String SERIALIZED_NAME_READ_ONLY = "readOnly";
    public static final String SERIALIZED_NAME_GOAL_TYPE = "goalType";

    /**
     * Assigns the field and returns this so calls chain. For example, new
     * DashBoardPreferences().variableId(3).selected(true) sets both fields on the same instance.
     */
    public DashBoardPreferences variableId(Integer variableId) {
        this.variableId = variableId;
        return this;
    }

    @javax.annotation.Nullable
    public Integer getVariableId() {
        return variableId;
    }

    public void setVariableId(Integer variableId) {
        this.variableId = variableId;
    }


    public DashBoardPreferences label(String label) {
        this.label = label;
        return this;
    }

    @javax.annotation.Nullable
    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }


    public DashBoardPreferences selected(Boolean selected) {
        this.selected = selected;
        return this;
    }

    /**
     * May return null. Unboxing it directly in a condition throws NullPointerException, so callers
     * compare with Boolean.TRUE.equals or check for null first.
     */
    @javax.annotation.Nullable
    public Boolean isSelected() {
        return selected;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }


    public DashBoardPreferences necessary(Boolean necessary) {
        this.necessary = necessary;
        return this;
    }

    @javax.annotation.Nullable
    public Boolean isNecessary() {
        return necessary;
    }

    public void setNecessary(Boolean necessary) {
        this.necessary = necessary;
    }


    public DashBoardPreferences favorite(Boolean favorite) {
        this.favorite = favorite;
        return this;
    }

    @javax.annotation.Nullable
    public Boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(Boolean favorite) {
        this.favorite = favorite;
    }


    public DashBoardPreferences code(String code) {
        this.code = code;
        return this;
    }

    @javax.annotation.Nullable
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }


    public DashBoardPreferences readOnly(Boolean readOnly) {
        this.readOnly = readOnly;
        return this;
    }

    @javax.annotation.Nullable
    public Boolean isReadOnly() {
        return readOnly;
    }

    public void setReadOnly(Boolean readOnly) {
        this.readOnly = readOnly;
    }


    public DashBoardPreferences goalType(String goalType) {
        this.goalType = goalType;
        return this;
    }

    @javax.annotation.Nullable
    public String getGoalType() {
        return goalType;
    }

    public void setGoalType(String goalType) {
        this.goalType = goalType;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass comparison means a subclass instance never equals this class, even when all
        // fields match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DashBoardPreferences dashBoardPreferences = (DashBoardPreferences) o;
        // Objects.equals is null-safe and uses Integer.equals, so two variableId values of 200
        // match by value even when they are distinct Integer objects.
        return Objects.equals(this.variableId, dashBoardPreferences.variableId) &&
                Objects.equals(this.label, dashBoardPreferences.label) &&
                Objects.equals(this.selected, dashBoardPreferences.selected) &&
                Objects.equals(this.necessary, dashBoardPreferences.necessary) &&
                Objects.equals(this.favorite, dashBoardPreferences.favorite) &&
                Objects.equals(this.code, dashBoardPreferences.code) &&
                Objects.equals(this.readOnly, dashBoardPreferences.readOnly) &&
                Objects.equals(this.goalType, dashBoardPreferences.goalType);
    }

    @Override
    public int hashCode() {
        // Covers exactly the fields that equals compares. Changing any of them while the instance
        // sits in a hash-based collection changes its hash.
        return Objects.hash(variableId, label, selected, necessary, favorite, code, readOnly, goalType);
    }

    @Override
    public String toString() {
        // Lists all eight fields one per line, in the same order they are declared.
        StringBuilder sb = new StringBuilder();
        sb.append("class DashBoardPreferences {\n");
        sb.append("    variableId: ").append(toIndentedString(variableId)).append("\n");
        sb.append("    label: ").append(toIndentedString(label)).append("\n");
        sb.append("    selected: ").append(toIndentedString(selected)).append("\n");
        sb.append("    necessary: ").append(toIndentedString(necessary)).append("\n");
        sb.append("    favorite: ").append(toIndentedString(favorite)).append("\n");
        sb.append("    code: ").append(toIndentedString(code)).append("\n");
        sb.append("    readOnly: ").append(toIndentedString(readOnly)).append("\n");
        sb.append("    goalType: ").append(toIndentedString(goalType)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Adds four spaces after each newline of a nested value's text, but does not indent its
        // first line. A null value gives the text null.
        return o.toString().replace("\n", "\n    ");
    }

}
