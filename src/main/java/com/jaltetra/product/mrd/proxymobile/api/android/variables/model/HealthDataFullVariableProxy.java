/*
 * Holds one health variable as exchanged in JSON. Gson fills the eighteen private fields using the
 * keys in their @SerializedName annotations, and the same keys are repeated as SERIALIZED_NAME
 * constants for code that reads or writes the JSON by hand. Every field is an object or boxed
 * type, so a key missing from the JSON leaves its field null. The chained methods and the void
 * setters write the same fields; the chained ones return this so several assignments fit in one
 * expression. equals, hashCode and toString each walk the same eighteen fields, so any new field
 * must be added to all three to keep them in step.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.variables.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * The three object-typed fields (lastValue, progressionData, variableOptions) are stored by
 * reference. Changing a nested object after handing it in also changes what this instance reports,
 * compares and hashes.
 */
public class HealthDataFullVariableProxy {
    /**
     * Each constant repeats the literal in the matching field's annotation, and the annotations do
     * not refer to the constants. Renaming a key therefore means editing both places, or the
     * constant and the actual JSON key drift apart.
     */
    public static final String SERIALIZED_NAME_CODE = "code";
    public static final String SERIALIZED_NAME_DISPLAY = "display";
    public static final String SERIALIZED_NAME_DISPLAY_GRAPH = "displayGraph";
    public static final String SERIALIZED_NAME_FAVORITE = "favorite";
    public static final String SERIALIZED_NAME_FAVORITE_DEFAULT = "favoriteDefault";
    public static final String SERIALIZED_NAME_GOAL_TYPE = "goalType";
    public static final String SERIALIZED_NAME_GROUP_CODE = "groupCode";
    public static final String SERIALIZED_NAME_LABEL = "label";
    public static final String SERIALIZED_NAME_LAST_UPDATE = "lastUpdate";
    public static final String SERIALIZED_NAME_LAST_VALUE = "lastValue";
    public static final String SERIALIZED_NAME_MAIN_UNIT = "mainUnit";
    public static final String SERIALIZED_NAME_PROGRESSION_DATA = "progressionData";
    public static final String SERIALIZED_NAME_READ_ONLY = "readOnly";
    public static final String SERIALIZED_NAME_SHORT_LABEL = "shortLabel";
    public static final String SERIALIZED_NAME_SHOW_DEFAULT = "showDefault";
    public static final String SERIALIZED_NAME_VARIABLE_ID = "variableId";
    public static final String SERIALIZED_NAME_VARIABLE_ID_C_M = "variableIdCM";
    public static final String SERIALIZED_NAME_VARIABLE_OPTIONS = "variableOptions";
    /**
     * Gson matches this key exactly, case included. For example "Code" would not fill this field
     * and it would stay null.
     */
    @SerializedName("code")
    private String code;
    @SerializedName("display")
    private Boolean display;
    @SerializedName("displayGraph")
    private Boolean displayGraph;
    @SerializedName("favorite")
    private Boolean favorite;
    @SerializedName("favoriteDefault")
    private Boolean favoriteDefault;
    @SerializedName("goalType")
    private String goalType;
    /**
     * This is an Integer rather than an int, so an absent key reads as null instead of 0.
     * Assigning a null getGroupCode() result to an int throws NullPointerException.
     */
    @SerializedName("groupCode")
    private Integer groupCode;
    @SerializedName("label")
    private String label;
    @SerializedName("lastUpdate")
    private String lastUpdate;
    /**
     * This is a nested model that Gson builds from the JSON object under "lastValue". It takes
     * part in equality through HealthDataValue.equals.
     */
    @SerializedName("lastValue")
    private HealthDataValue lastValue;
    @SerializedName("mainUnit")
    private String mainUnit;
    @SerializedName("progressionData")
    private HealthDataFullVariableProgressionDataProxy progressionData;
    /**
     * Like the other flags, this is a Boolean with three states: true, false, or null when the key
     * was absent.
     */
    @SerializedName("readOnly")
    private Boolean readOnly;
    @SerializedName("shortLabel")
    private String shortLabel;
    @SerializedName("showDefault")
    private Boolean showDefault;
    @SerializedName("variableId")
    private Integer variableId;
    /**
     * This is a String that is kept apart from the Integer variableId. Both take part in equals
     * and hashCode on their own, so two instances with the same variableId but different
     * variableIdCM are unequal.
     */
    @SerializedName("variableIdCM")
    private String variableIdCM;
    @SerializedName("variableOptions")
    private HealthDataVariableModelOption variableOptions;

    /**
     * Puts four spaces after every newline in a value's own toString output. A nested object's
     * multi-line text then lines up one level deeper under its field label; for example "class X
     * {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }". A null value prints as the word
     * null.
     */
    private String toIndentedString(Object o) {
        if (o != null) {
            return o.toString().replace("\n", "\n    ");
        }
        return "null";
    }

    /**
     * Assigns and returns this same instance, not a copy. For example new
     * HealthDataFullVariableProxy().code("A").display(true) leaves one object with both fields
     * set.
     */
    public HealthDataFullVariableProxy code(String code) {
        this.code = code;
        return this;
    }

    public HealthDataFullVariableProxy display(Boolean display) {
        this.display = display;
        return this;
    }

    public HealthDataFullVariableProxy displayGraph(Boolean displayGraph) {
        this.displayGraph = displayGraph;
        return this;
    }

    /**
     * Uses getClass rather than instanceof, so an instance of a subclass never equals an instance
     * of this class, even with identical fields.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        HealthDataFullVariableProxy proxy = (HealthDataFullVariableProxy) obj;
        // The chain of negated comparisons gives false as soon as any field differs and true only
        // when all eighteen match. Objects.equals treats two nulls as equal, so two freshly
        // constructed instances compare equal.
        return !Objects.equals(this.variableId, proxy.variableId) || !Objects.equals(this.groupCode, proxy.groupCode) || !Objects.equals(this.code, proxy.code) || !Objects.equals(this.shortLabel, proxy.shortLabel) || !Objects.equals(this.label, proxy.label) || !Objects.equals(this.readOnly, proxy.readOnly) || !Objects.equals(this.showDefault, proxy.showDefault) || !Objects.equals(this.favoriteDefault, proxy.favoriteDefault) || !Objects.equals(this.display, proxy.display) || !Objects.equals(this.favorite, proxy.favorite) || !Objects.equals(this.displayGraph, proxy.displayGraph) || !Objects.equals(this.lastUpdate, proxy.lastUpdate) || !Objects.equals(this.goalType, proxy.goalType) || !Objects.equals(this.mainUnit, proxy.mainUnit) || !Objects.equals(this.variableIdCM, proxy.variableIdCM) || !Objects.equals(this.variableOptions, proxy.variableOptions) || !Objects.equals(this.lastValue, proxy.lastValue) || !Objects.equals(this.progressionData, proxy.progressionData) ? false : true;
    }

    public HealthDataFullVariableProxy favorite(Boolean favorite) {
        this.favorite = favorite;
        return this;
    }

    public HealthDataFullVariableProxy favoriteDefault(Boolean favoriteDefault) {
        this.favoriteDefault = favoriteDefault;
        return this;
    }

    /**
     * Every getter returns the stored field as is, including null when the key was absent or never
     * set.
     */
    @Nullable
    public String getCode() {
        return this.code;
    }

    @Nullable
    public String getGoalType() {
        return this.goalType;
    }

    @Nullable
    public Integer getGroupCode() {
        return this.groupCode;
    }

    @Nullable
    public String getLabel() {
        return this.label;
    }

    @Nullable
    public String getLastUpdate() {
        return this.lastUpdate;
    }

    @Nullable
    public HealthDataValue getLastValue() {
        return this.lastValue;
    }

    @Nullable
    public String getMainUnit() {
        return this.mainUnit;
    }

    @Nullable
    public HealthDataFullVariableProgressionDataProxy getProgressionData() {
        return this.progressionData;
    }

    @Nullable
    public String getShortLabel() {
        return this.shortLabel;
    }

    @Nullable
    public Integer getVariableId() {
        return this.variableId;
    }

    @Nullable
    public String getVariableIdCM() {
        return this.variableIdCM;
    }

    @Nullable
    public HealthDataVariableModelOption getVariableOptions() {
        return this.variableOptions;
    }

    public HealthDataFullVariableProxy goalType(String goalType) {
        this.goalType = goalType;
        return this;
    }

    public HealthDataFullVariableProxy groupCode(Integer groupCode) {
        this.groupCode = groupCode;
        return this;
    }

    /**
     * Hashes the same eighteen fields that equals compares, so equal instances get equal hashes.
     * Because the fields are mutable, changing one after storing the object as a HashMap key or in
     * a HashSet makes it unfindable there.
     */
    @Override
    public int hashCode() {
        return Objects.hash(new Object[]{this.variableId, this.groupCode, this.code, this.shortLabel, this.label, this.readOnly, this.showDefault, this.favoriteDefault, this.display, this.favorite, this.displayGraph, this.lastUpdate, this.goalType, this.mainUnit, this.variableIdCM, this.variableOptions, this.lastValue, this.progressionData});
    }

    /**
     * Returns a Boolean that may be null. Writing if (proxy.isDisplay()) unboxes it and throws
     * NullPointerException when "display" was absent, whereas
     * Boolean.TRUE.equals(proxy.isDisplay()) treats null as false.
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

    @Nullable
    public Boolean isFavoriteDefault() {
        return this.favoriteDefault;
    }

    @Nullable
    public Boolean isReadOnly() {
        return this.readOnly;
    }

    @Nullable
    public Boolean isShowDefault() {
        return this.showDefault;
    }

    public HealthDataFullVariableProxy label(String label) {
        this.label = label;
        return this;
    }

    public HealthDataFullVariableProxy lastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
        return this;
    }

    public HealthDataFullVariableProxy lastValue(HealthDataValue lastValue) {
        this.lastValue = lastValue;
        return this;
    }

    public HealthDataFullVariableProxy mainUnit(String mainUnit) {
        this.mainUnit = mainUnit;
        return this;
    }

    public HealthDataFullVariableProxy progressionData(HealthDataFullVariableProgressionDataProxy progressionData) {
        this.progressionData = progressionData;
        return this;
    }

    public HealthDataFullVariableProxy readOnly(Boolean readOnly) {
        this.readOnly = readOnly;
        return this;
    }

    /**
     * Each setter has the same effect as its chained counterpart; it just returns nothing.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public void setDisplay(Boolean display) {
        this.display = display;
    }

    public void setDisplayGraph(Boolean displayGraph) {
        this.displayGraph = displayGraph;
    }

    public void setFavorite(Boolean favorite) {
        this.favorite = favorite;
    }

    public void setFavoriteDefault(Boolean favoriteDefault) {
        this.favoriteDefault = favoriteDefault;
    }

    public void setGoalType(String goalType) {
        this.goalType = goalType;
    }

    public void setGroupCode(Integer groupCode) {
        this.groupCode = groupCode;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public void setLastValue(HealthDataValue lastValue) {
        this.lastValue = lastValue;
    }

    public void setMainUnit(String mainUnit) {
        this.mainUnit = mainUnit;
    }

    public void setProgressionData(HealthDataFullVariableProgressionDataProxy progressionData) {
        this.progressionData = progressionData;
    }

    public void setReadOnly(Boolean readOnly) {
        this.readOnly = readOnly;
    }

    public void setShortLabel(String shortLabel) {
        this.shortLabel = shortLabel;
    }

    public void setShowDefault(Boolean showDefault) {
        this.showDefault = showDefault;
    }

    public void setVariableId(Integer variableId) {
        this.variableId = variableId;
    }

    public void setVariableIdCM(String variableIdCM) {
        this.variableIdCM = variableIdCM;
    }

    /**
     * The parameter name differs from the field name, but this writes the same field as
     * variableOptions(...).
     */
    public void setVariableOptions(HealthDataVariableModelOption variableModelOption) {
        this.variableOptions = variableModelOption;
    }

    public HealthDataFullVariableProxy shortLabel(String shortLabel) {
        this.shortLabel = shortLabel;
        return this;
    }

    public HealthDataFullVariableProxy showDefault(Boolean showDefault) {
        this.showDefault = showDefault;
        return this;
    }

    /**
     * Lists fields in the same order that equals and hashCode use, not in declaration order,
     * starting with variableId. Nested models are run through toIndentedString so their lines are
     * indented under their label.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class HealthDataFullVariableProxy {\n");
        sb.append("    variableId: ");
        sb.append(toIndentedString(this.variableId));
        sb.append("\n");
        sb.append("    groupCode: ");
        sb.append(toIndentedString(this.groupCode));
        sb.append("\n");
        sb.append("    code: ");
        sb.append(toIndentedString(this.code));
        sb.append("\n");
        sb.append("    shortLabel: ");
        sb.append(toIndentedString(this.shortLabel));
        sb.append("\n");
        sb.append("    label: ");
        sb.append(toIndentedString(this.label));
        sb.append("\n");
        sb.append("    readOnly: ");
        sb.append(toIndentedString(this.readOnly));
        sb.append("\n");
        sb.append("    showDefault: ");
        sb.append(toIndentedString(this.showDefault));
        sb.append("\n");
        sb.append("    favoriteDefault: ");
        sb.append(toIndentedString(this.favoriteDefault));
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
        sb.append("    goalType: ");
        sb.append(toIndentedString(this.goalType));
        sb.append("\n");
        sb.append("    mainUnit: ");
        sb.append(toIndentedString(this.mainUnit));
        sb.append("\n");
        sb.append("    variableIdCM: ");
        sb.append(toIndentedString(this.variableIdCM));
        sb.append("\n");
        sb.append("    variableOptions: ");
        sb.append(toIndentedString(this.variableOptions));
        sb.append("\n");
        sb.append("    lastValue: ");
        sb.append(toIndentedString(this.lastValue));
        sb.append("\n");
        sb.append("    progressionData: ");
        sb.append(toIndentedString(this.progressionData));
        sb.append("\n");
        sb.append("}");
        return sb.toString();
    }

    public HealthDataFullVariableProxy variableId(Integer variableId) {
        this.variableId = variableId;
        return this;
    }

    public HealthDataFullVariableProxy variableIdCM(String variableIdCM) {
        this.variableIdCM = variableIdCM;
        return this;
    }

    /**
     * This is the chained form of setVariableOptions and writes the same field.
     */
    public HealthDataFullVariableProxy variableOptions(HealthDataVariableModelOption variableModelOption) {
        this.variableOptions = variableModelOption;
        return this;
    }
}
