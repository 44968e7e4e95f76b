/*
 * Holds a date and time as six separate optional Integer fields, year down to second, mapped by
 * Gson to JSON keys of the same names. Nothing ties the parts together: none is checked against a
 * range or against the others, and any subset may be null. equals, hashCode and toString all read
 * the same six fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.identity.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Unlike a java.time value, an instance can hold a partial or impossible moment. month(13) or
 * second(75) is stored as given, and no conversion to a real date is done here.
 */
public class FixedDate {
  public static final String SERIALIZED_NAME_YEAR = "year";
  @SerializedName(value = SERIALIZED_NAME_YEAR)
  private Integer year;

  public static final String SERIALIZED_NAME_MONTH = "month";
  @SerializedName(value = SERIALIZED_NAME_MONTH)
  private Integer month;

  public static final String SERIALIZED_NAME_DAY = "day";
  @SerializedName(value = SERIALIZED_NAME_DAY)
  private Integer day;

  public static final String SERIALIZED_NAME_HOUR = "hour";
  @SerializedName(value = SERIALIZED_NAME_HOUR)
  private Integer hour;

  public static final String SERIALIZED_NAME_MINUTE = "minute";
  @SerializedName(value = SERIALIZED_NAME_MINUTE)
  private Integer minute;

  public static final String SERIALIZED_NAME_SECOND = "second";
  @SerializedName(value = SERIALIZED_NAME_SECOND)
  private Integer second;

  public FixedDate() {
  }

  /**
   * Returns this so a moment can be chained, as in new FixedDate().hour(9).minute(30), leaving the
   * unset parts null.
   */
  public FixedDate year(Integer year) {
    this.year = year;
    return this;
  }

   /**
   * Get year
   * @return year
  **/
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

   /**
   * Get month
   * @return month
  **/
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

   /**
   * Get day
   * @return day
  **/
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

   /**
   * Get hour
   * @return hour
  **/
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

   /**
   * Get minute
   * @return minute
  **/
  @Nullable

  public Integer getMinute() {
    return minute;
  }


  public void setMinute(Integer minute) {
    this.minute = minute;
  }


  public FixedDate second(Integer second) {
    this.second = second;
    return this;
  }

   /**
   * Get second
   * @return second
  **/
  @Nullable

  public Integer getSecond() {
    return second;
  }


  public void setSecond(Integer second) {
    this.second = second;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FixedDate fixedDate = (FixedDate) o;
    // Compares part by part with null equal to null, so hour 9 with minute null differs from hour
    // 9 with minute 0. No normalising is done, so minute 60 never equals the next hour with minute
    // 0.
    return Objects.equals(this.year, fixedDate.year) &&
        Objects.equals(this.month, fixedDate.month) &&
        Objects.equals(this.day, fixedDate.day) &&
        Objects.equals(this.hour, fixedDate.hour) &&
        Objects.equals(this.minute, fixedDate.minute) &&
        Objects.equals(this.second, fixedDate.second);
  }

  @Override
  public int hashCode() {
    // Built from the same six parts as equals, so equal instances hash alike. The fields are
    // mutable, so altering a part after the object is used as a map key strands the entry under
    // its old hash.
    return Objects.hash(year, month, day, hour, minute, second);
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public String toString() {
    // Prints every part in field order, one per line, with unset parts shown as null.
    return "class FixedDate {\n" +
            "    year: " + toIndentedString(year) + "\n" +
            "    month: " + toIndentedString(month) + "\n" +
            "    day: " + toIndentedString(day) + "\n" +
            "    hour: " + toIndentedString(hour) + "\n" +
            "    minute: " + toIndentedString(minute) + "\n" +
            "    second: " + toIndentedString(second) + "\n" +
            "}";
  }
}
