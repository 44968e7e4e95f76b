/*
 * Carries a date-time as five nullable Integer parts, year, month, day, hour and minute, each
 * mapped by Gson to its named JSON key. There is no seconds field, so a "second" key in incoming
 * JSON has no field to land in. Parts are stored as given, with no range or calendar check.
 * equals, hashCode and toString each use all five parts.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.coordination.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class FixedDate {

  public static final String SERIALIZED_NAME_YEAR   = "year";

  public static final String SERIALIZED_NAME_MONTH  = "month";

  public static final String SERIALIZED_NAME_DAY    = "day";

  public static final String SERIALIZED_NAME_HOUR   = "hour";

  public static final String SERIALIZED_NAME_MINUTE = "minute";

  /**
   * Integer rather than int, so an absent key leaves the part null, and a missing hour stays
   * distinct from an hour of 0.
   */
  @SerializedName(SERIALIZED_NAME_YEAR)
  private Integer year;

  @SerializedName(SERIALIZED_NAME_MONTH)
  private Integer month;

  @SerializedName(SERIALIZED_NAME_DAY)
  private Integer day;

  @SerializedName(SERIALIZED_NAME_HOUR)
  private Integer hour;

  @SerializedName(SERIALIZED_NAME_MINUTE)
  private Integer minute;

  /**
   * Returns this for chaining; for example, new FixedDate().year(5).month(2) leaves day, hour and
   * minute null.
   */
  public FixedDate year(Integer year) {

    this.year = year;
    return this;
  }

  @Nullable
  public Integer getYear() {
    return year;
  }

  public void setYear(Integer year) {
    this.year = year;
  }


  public FixedDate month(Integer month) {

    this.month = month;
    return this;
  }

  @Nullable
  public Integer getMonth() {
    return month;
  }

  public void setMonth(Integer month) {
    this.month = month;
  }


  public FixedDate day(Integer day) {

    this.day = day;
    return this;
  }

  @Nullable
  public Integer getDay() {
    return day;
  }

  public void setDay(Integer day) {
    this.day = day;
  }


  public FixedDate hour(Integer hour) {

    this.hour = hour;
    return this;
  }

  @Nullable
  public Integer getHour() {
    return hour;
  }

  public void setHour(Integer hour) {
    this.hour = hour;
  }


  public FixedDate minute(Integer minute) {

    this.minute = minute;
    return this;
  }

  @Nullable
  public Integer getMinute() {
    return minute;
  }

  public void setMinute(Integer minute) {
    this.minute = minute;
  }


  /**
   * Equal only when all five parts match pairwise, so two values that differ only in minute are
   * unequal; null matches only null.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FixedDate fixedDate = (FixedDate) o;
    return Objects.equals(this.year, fixedDate.year)
        && Objects.equals(this.month, fixedDate.month)
        && Objects.equals(this.day, fixedDate.day)
        && Objects.equals(this.hour, fixedDate.hour)
        && Objects.equals(this.minute, fixedDate.minute);
  }

  /**
   * Objects.hash over the same five parts, in the same order as equals, keeps hash codes
   * consistent with equality.
   */
  @Override
  public int hashCode() {
    return Objects.hash(year, month, day, hour, minute);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FixedDate {\n");
    sb.append("    year: ").append(toIndentedString(year)).append("\n");
    sb.append("    month: ").append(toIndentedString(month)).append("\n");
    sb.append("    day: ").append(toIndentedString(day)).append("\n");
    sb.append("    hour: ").append(toIndentedString(hour)).append("\n");
    sb.append("    minute: ").append(toIndentedString(minute)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null part prints as the text null; an Integer has no newline, so the replace leaves its
    // text unchanged.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
