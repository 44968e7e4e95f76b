/*
 * Holds a date and time split into six separate Integer parts, from year down to second, as a Gson
 * bean whose JSON keys come from the SERIALIZED_NAME constants. Parts are set through fluent
 * methods or void setters and read back through @Nullable getters. Nothing checks their ranges or
 * whether they fit together, so month 13, or day 31 with month 2, is stored as given. equals,
 * hashCode and toString all take the six parts in the same year-to-second order.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.worklist.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Any part may be null, for instance when the JSON leaves out its key. A null part stays null
 * rather than becoming zero, and it prints as null.
 */
public class FixedDate {
    public static final String SERIALIZED_NAME_DAY = "day";
    @SerializedName(SERIALIZED_NAME_DAY)
    private Integer day;

    public static final String SERIALIZED_NAME_HOUR = "hour";
    @SerializedName(SERIALIZED_NAME_HOUR)
    private Integer hour;

    public static final String SERIALIZED_NAME_MINUTE = "minute";
    @SerializedName(SERIALIZED_NAME_MINUTE)
    private Integer minute;

    public static final String SERIALIZED_NAME_MONTH = "month";
    @SerializedName(SERIALIZED_NAME_MONTH)
    private Integer month;

    public static final String SERIALIZED_NAME_SECOND = "second";
    @SerializedName(SERIALIZED_NAME_SECOND)
    private Integer second;

    public static final String SERIALIZED_NAME_YEAR = "year";
    @SerializedName(SERIALIZED_NAME_YEAR)
    private Integer year;

    public FixedDate day(Integer day) {
        this.day = day;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && getClass() == o.getClass()) {
            FixedDate fixedDate = (FixedDate) o;
            // Integer parts compare by value through Objects.equals, not by identity, so two
            // separately boxed values of 500 match. A null part equals only another null part.
            return Objects.equals(this.year, fixedDate.year) && Objects.equals(this.month, fixedDate.month) && Objects.equals(this.day, fixedDate.day) && Objects.equals(this.hour, fixedDate.hour) && Objects.equals(this.minute, fixedDate.minute) && Objects.equals(this.second, fixedDate.second);
        } else {
            return false;
        }
    }

    public @Nullable Integer getDay() {
        return day;
    }

    public @Nullable Integer getHour() {
        return hour;
    }

    public @Nullable Integer getMinute() {
        return minute;
    }

    public @Nullable Integer getMonth() {
        return month;
    }

    public @Nullable Integer getSecond() {
        return second;
    }

    public @Nullable Integer getYear() {
        return year;
    }

    @Override
    public int hashCode() {
        // Uses the same six parts as equals, so equal dates hash alike. Changing a part after the
        // object is placed in a hash-based collection leaves it under its old hash.
        return Objects.hash(this.year, this.month, this.day, this.hour, this.minute, this.second);
    }

    public FixedDate hour(Integer hour) {
        this.hour = hour;
        return this;
    }

    public FixedDate minute(Integer minute) {
        this.minute = minute;
        return this;
    }

    public FixedDate month(Integer month) {
        this.month = month;
        return this;
    }

    public FixedDate second(Integer second) {
        this.second = second;
        return this;
    }

    public void setDay(Integer day) {
        this.day = day;
    }

    public void setHour(Integer hour) {
        this.hour = hour;
    }

    public void setMinute(Integer minute) {
        this.minute = minute;
    }

    public void setMonth(Integer month) {
        this.month = month;
    }

    public void setSecond(Integer second) {
        this.second = second;
    }

    public void setYear(Integer year) {
        this.year = year;
    }

    @Override
    public String toString() {
        // Prints each part on its own line, from year to second. When the date is nested in
        // EntryWorklistProxy, that class's toIndentedString indents these lines one level further.
        StringBuilder sb = new StringBuilder();
        sb.append("class FixedDate {\n");
        sb.append("    year: ").append(toIndentedString(this.year)).append("\n");
        sb.append("    month: ").append(toIndentedString(this.month)).append("\n");
        sb.append("    day: ").append(toIndentedString(this.day)).append("\n");
        sb.append("    hour: ").append(toIndentedString(this.hour)).append("\n");
        sb.append("    minute: ").append(toIndentedString(this.minute)).append("\n");
        sb.append("    second: ").append(toIndentedString(this.second)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Integer values never contain line breaks, so in this class the only case that makes a
     * difference is null, which becomes the text null.
     */
    private String toIndentedString(Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }

    public FixedDate year(Integer year) {
        this.year = year;
        return this;
    }
}
