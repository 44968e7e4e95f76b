/*
 * Holds one progression entry: a Float value, a unit string, a date string and a Boolean flag,
 * mapped by Gson to the JSON keys in the @SerializedName annotations. The four fields are
 * reference types that stay null when their key is absent, and each has a chaining method, a
 * getter and a setter. equals, hashCode and toString use all four fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.variables.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class HealthDataFullVariableProgressionDataProxy {
    /**
     * This is a Float, so absence reads as null. Through Float.equals, two NaN values compare
     * equal, while 0.0f and -0.0f do not.
     */
    @SerializedName("valueProgression")
    private Float valueProgression;

    @SerializedName("unitProgression")
    private String unitProgression;

    /**
     * The date stays a plain String with no parsing here, so it keeps whatever format the payload
     * sent.
     */
    @SerializedName("dateProgression")
    private String dateProgression;

    @SerializedName("showProgression")
    private Boolean showProgression;

    public static final String SERIALIZED_NAME_VALUE_PROGRESSION = "valueProgression";
    public static final String SERIALIZED_NAME_UNIT_PROGRESSION = "unitProgression";
    public static final String SERIALIZED_NAME_DATE_PROGRESSION = "dateProgression";
    public static final String SERIALIZED_NAME_SHOW_PROGRESSION = "showProgression";

    /**
     * Assigns the field and returns this so calls chain. For example, new
     * HealthDataFullVariableProgressionDataProxy().valueProgression(1.5f).unitProgression("kg")
     * sets both fields.
     */
    public HealthDataFullVariableProgressionDataProxy valueProgression(Float valueProgression) {
        this.valueProgression = valueProgression;
        return this;
    }

    @javax.annotation.Nullable
    public Float getValueProgression() {
        return valueProgression;
    }

    public void setValueProgression(Float valueProgression) {
        this.valueProgression = valueProgression;
    }


    public HealthDataFullVariableProgressionDataProxy unitProgression(String unitProgression) {
        this.unitProgression = unitProgression;
        return this;
    }

    @javax.annotation.Nullable
    public String getUnitProgression() {
        return unitProgression;
    }

    public void setUnitProgression(String unitProgression) {
        this.unitProgression = unitProgression;
    }


    public HealthDataFullVariableProgressionDataProxy dateProgression(String dateProgression) {
        this.dateProgression = dateProgression;
        return this;
    }

    @javax.annotation.Nullable
    public String getDateProgression() {
        return dateProgression;
    }

    public void setDateProgression(String dateProgression) {
        this.dateProgression = dateProgression;
    }


    public HealthDataFullVariableProgressionDataProxy showProgression(Boolean showProgression) {
        this.showProgression = showProgression;
        return this;
    }

    /**
     * Returns a Boolean that is null when the key was absent. Unboxing that null throws
     * NullPointerException.
     */
    @javax.annotation.Nullable
    public Boolean isShowProgression() {
        return showProgression;
    }

    public void setShowProgression(Boolean showProgression) {
        this.showProgression = showProgression;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses a getClass check rather than instanceof, so a subclass instance is never equal to
        // this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        HealthDataFullVariableProgressionDataProxy healthDataFullVariableProgressionDataProxy = (HealthDataFullVariableProgressionDataProxy) o;
        // All four fields are compared with null-safe Objects.equals, so two empty instances are
        // equal.
        return Objects.equals(this.valueProgression, healthDataFullVariableProgressionDataProxy.valueProgression) &&
                Objects.equals(this.unitProgression, healthDataFullVariableProgressionDataProxy.unitProgression) &&
                Objects.equals(this.dateProgression, healthDataFullVariableProgressionDataProxy.dateProgression) &&
                Objects.equals(this.showProgression, healthDataFullVariableProgressionDataProxy.showProgression);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals uses, so equal instances produce equal hashes.
        return Objects.hash(valueProgression, unitProgression, dateProgression, showProgression);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class HealthDataFullVariableProgressionDataProxy {\n");
        sb.append("    valueProgression: ").append(toIndentedString(valueProgression)).append("\n");
        sb.append("    unitProgression: ").append(toIndentedString(unitProgression)).append("\n");
        sb.append("    dateProgression: ").append(toIndentedString(dateProgression)).append("\n");
        sb.append("    showProgression: ").append(toIndentedString(showProgression)).append("\n");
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
        // Indents continuation lines of a nested value by four spaces, and prints null as the text
        // null.
        return o.toString().replace("\n", "\n    ");
    }

}
