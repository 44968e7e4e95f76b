/*
 * Holds one recorded measurement as exchanged in JSON: the value, its unit details, two timestamps
 * and the application that produced it. Gson fills the eight nullable fields by their
 * @SerializedName keys, which the SERIALIZED_NAME constants repeat. Chained methods and setters
 * write the same fields, and equals, hashCode and toString each cover all eight. A field added
 * later must be added to all three.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.variables.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.Objects;

import javax.annotation.Nullable;

public class HealthDataValue {
    public static final String SERIALIZED_NAME_APPLICATION = "application";
    public static final String SERIALIZED_NAME_DATE_EFFECT = "dateEffect";
    public static final String SERIALIZED_NAME_DATE_SAVE = "dateSave";
    public static final String SERIALIZED_NAME_ID = "id";
    public static final String SERIALIZED_NAME_UNIT = "unit";
    public static final String SERIALIZED_NAME_UNIT_ID = "unitId";
    public static final String SERIALIZED_NAME_UNIT_TYPE = "unitType";
    public static final String SERIALIZED_NAME_VALUE = "value";
    @SerializedName("application")
    private String application;
    /**
     * This is a java.time OffsetDateTime, so it keeps both the local time and its offset from UTC.
     */
    @SerializedName("dateEffect")
    private OffsetDateTime dateEffect;
    @SerializedName("dateSave")
    private OffsetDateTime dateSave;
    /**
     * The identifier is a Double, so equality goes through Double.equals. Two NaN ids compare
     * equal, and 0.0 and -0.0 compare unequal.
     */
    @SerializedName("id")
    private Double id;
    @SerializedName("unit")
    private String unit;
    @SerializedName("unitId")
    private String unitId;
    @SerializedName("unitType")
    private String unitType;
    /**
     * The measured value is kept as a String, so no numeric parsing or range check happens here.
     * For example "72" and "72.0" are different values for equals.
     */
    @SerializedName("value")
    private String value;

    /**
     * Indents every line after the first by four spaces so nested text lines up under its label. A
     * null value prints as null.
     */
    private String toIndentedString(Object o) {
        if (o != null) {
            return o.toString().replace("\n", "\n    ");
        }
        return "null";
    }

    public HealthDataValue application(String application) {
        this.application = application;
        return this;
    }

    public HealthDataValue dateEffect(OffsetDateTime dateEffect) {
        this.dateEffect = dateEffect;
        return this;
    }

    public HealthDataValue dateSave(OffsetDateTime dateSave) {
        this.dateSave = dateSave;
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
        HealthDataValue healthDataValue = (HealthDataValue) obj;
        // Gives true only when all eight fields match, with two nulls counting as a match. Because
        // OffsetDateTime.equals compares both local time and offset, the same instant written as
        // 10:00+01:00 and as 09:00Z makes two values unequal.
        return !Objects.equals(this.value, healthDataValue.value) || !Objects.equals(this.id, healthDataValue.id) || !Objects.equals(this.unit, healthDataValue.unit) || !Objects.equals(this.unitId, healthDataValue.unitId) || !Objects.equals(this.unitType, healthDataValue.unitType) || !Objects.equals(this.dateEffect, healthDataValue.dateEffect) || !Objects.equals(this.dateSave, healthDataValue.dateSave) || !Objects.equals(this.application, healthDataValue.application) ? false : true;
    }

    @Nullable
    public String getApplication() {
        return this.application;
    }

    @Nullable
    public OffsetDateTime getDateEffect() {
        return this.dateEffect;
    }

    @Nullable
    public OffsetDateTime getDateSave() {
        return this.dateSave;
    }

    @Nullable
    public Double getId() {
        return this.id;
    }

    @Nullable
    public String getUnit() {
        return this.unit;
    }

    @Nullable
    public String getUnitId() {
        return this.unitId;
    }

    @Nullable
    public String getUnitType() {
        return this.unitType;
    }

    @Nullable
    public String getValue() {
        return this.value;
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields that equals compares, so equal values hash alike. Mutating
        // a field while the object is in a hash-based collection makes it unfindable there.
        return Objects.hash(new Object[]{this.value, this.id, this.unit, this.unitId, this.unitType, this.dateEffect, this.dateSave, this.application});
    }

    public HealthDataValue id(Double id) {
        this.id = id;
        return this;
    }

    public void setApplication(String application) {
        this.application = application;
    }

    public void setDateEffect(OffsetDateTime dateEffect) {
        this.dateEffect = dateEffect;
    }

    public void setDateSave(OffsetDateTime dateSave) {
        this.dateSave = dateSave;
    }

    public void setId(Double id) {
        this.id = id;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setUnitType(String unitType) {
        this.unitType = unitType;
    }

    /**
     * The setter has the same effect as value(String) but returns nothing.
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Lists fields starting with value and id, in the order equals uses, rather than declaration
     * order.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class HealthDataValue {\n");
        sb.append("    value: ");
        sb.append(toIndentedString(this.value));
        sb.append("\n");
        sb.append("    id: ");
        sb.append(toIndentedString(this.id));
        sb.append("\n");
        sb.append("    unit: ");
        sb.append(toIndentedString(this.unit));
        sb.append("\n");
        sb.append("    unitId: ");
        sb.append(toIndentedString(this.unitId));
        sb.append("\n");
        sb.append("    unitType: ");
        sb.append(toIndentedString(this.unitType));
        sb.append("\n");
        sb.append("    dateEffect: ");
        // Timestamps print through OffsetDateTime.toString, which includes the offset.
        sb.append(toIndentedString(this.dateEffect));
        sb.append("\n");
        sb.append("    dateSave: ");
        sb.append(toIndentedString(this.dateSave));
        sb.append("\n");
        sb.append("    application: ");
        sb.append(toIndentedString(this.application));
        sb.append("\n");
        sb.append("}");
        return sb.toString();
    }

    public HealthDataValue unit(String unit) {
        this.unit = unit;
        return this;
    }

    public HealthDataValue unitId(String unitId) {
        this.unitId = unitId;
        return this;
    }

    public HealthDataValue unitType(String unitType) {
        this.unitType = unitType;
        return this;
    }

    /**
     * Assigns the raw string and returns this, for chaining.
     */
    public HealthDataValue value(String value) {
        this.value = value;
        return this;
    }
}
