/*
 * Carries a date and time as six separate nullable integer parts, and Gson reads and writes each
 * part under its own JSON key. Values are stored exactly as given: nothing checks ranges or
 * combines the parts, so a value outside any calendar range is kept as is. The fluent methods and
 * void setters write the same fields, and equality, hashing and the text form all work part by
 * part.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * FixedDate
 */
public class FixedDate {
  public static final String SERIALIZED_NAME_YEAR = "year";
  @SerializedName(SERIALIZED_NAME_YEAR)
  private Integer year;

  public static final String SERIALIZED_NAME_MONTH = "month";
  @SerializedName(SERIALIZED_NAME_MONTH)
  private Integer month;

  public static final String SERIALIZED_NAME_DAY = "day";
  @SerializedName(SERIALIZED_NAME_DAY)
  private Integer day;

  public static final String SERIALIZED_NAME_HOUR = "hour";
  @SerializedName(SERIALIZED_NAME_HOUR)
  private Integer hour;

  public static final String SERIALIZED_NAME_MINUTE = "minute";
  @SerializedName(SERIALIZED_NAME_MINUTE)
  private Integer minute;

  public static final String SERIALIZED_NAME_SECOND = "second";
  @SerializedName(SERIALIZED_NAME_SECOND)
  private Integer second;

  /**
   * Returns this so the parts can be set in one chain, e.g. new
   * FixedDate().year(y).month(m).day(d), leaving hour, minute and second null.
   */
  public FixedDate year(Integer year) {
    this.year = year;
    return this;
  }

   /**
   * Année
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
   * Mois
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
   * Jour du mois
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
   * Heure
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
   * Minute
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
   * Seconde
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
    // Compares parts, not instants: a FixedDate whose second is null and one whose second is 0 are
    // unequal even when every other part matches.
    return Objects.equals(this.year, fixedDate.year) &&
        Objects.equals(this.month, fixedDate.month) &&
        Objects.equals(this.day, fixedDate.day) &&
        Objects.equals(this.hour, fixedDate.hour) &&
        Objects.equals(this.minute, fixedDate.minute) &&
        Objects.equals(this.second, fixedDate.second);
  }

  @Override
  public int hashCode() {
    // Hashes the six parts in this order; keep this list in step with equals when a part is added
    // or removed.
    return Objects.hash(year, month, day, hour, minute, second);
  }

  @Override
  public String toString() {
    // Prints the parts in declaration order; the second value and the closing brace are passed to
    // ModelStringHelper.build as separate arguments instead of being appended.
    return ModelStringHelper.build(new StringBuilder("class FixedDate {\n    year: ").append(toIndentedString(year))
            .append("\n    month: ").append(toIndentedString(month)).append("\n    day: ")
            .append(toIndentedString(day)).append("\n    hour: ").append(toIndentedString(hour))
            .append("\n    minute: ").append(toIndentedString(minute)).append("\n    second: "),
            toIndentedString(second), "\n}");
  }

  /**
   * Integers print without line breaks, so for this class the method mainly turns a null part into
   * the word null.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
