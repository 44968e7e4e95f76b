/*
 * Carries up to six date-time components, year through second, as separate nullable integers that
 * Gson maps to the JSON keys year, month, day, hour, minute and second. Nothing combines them into
 * a calendar value or checks that they form a real date. A caller reads the parts it needs and
 * must handle null for any part that was absent.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.entourage.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class FixedDate {
  public static final String SERIALIZED_NAME_YEAR = "year";
  /**
   * A boxed Integer, so a missing component stays null rather than zero. Values are stored as
   * given, so month 13 or hour -1 pass through unchanged.
   */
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
   * Fluent setters return this, so new FixedDate().hour(8).minute(30) leaves year, month, day and
   * second null.
   */
  public FixedDate day(Integer day) {
    this.day = day;
    return this;
  }

   /**
   * Retourne le jour fixé du modèle de fixation
   * @return day
  **/
  @javax.annotation.Nullable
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
   * Retourne l&#39;heure fixé du modèle de fixation
   * @return hour
  **/
  @javax.annotation.Nullable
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
   * Retourne les minutes fixé du modèle de fixation
   * @return minute
  **/
  @javax.annotation.Nullable
  public Integer getMinute() {
    return minute;
  }

  public void setMinute(Integer minute) {
    this.minute = minute;
  }

  public FixedDate month(Integer month) {
    this.month = month;
    return this;
  }

   /**
   * Retourne le mois fixé du modèle de fixation
   * @return month
  **/
  @javax.annotation.Nullable
  public Integer getMonth() {
    return month;
  }

  public void setMonth(Integer month) {
    this.month = month;
  }

  public FixedDate second(Integer second) {
    this.second = second;
    return this;
  }

   /**
   * Retourne les secondes fixé du modèle de fixation
   * @return second
  **/
  @javax.annotation.Nullable
  public Integer getSecond() {
    return second;
  }

  public void setSecond(Integer second) {
    this.second = second;
  }

  public FixedDate year(Integer year) {
    this.year = year;
    return this;
  }

   /**
   * Retourne l&#39;année fixé du modèle de fixation
   * @return year
  **/
  @javax.annotation.Nullable
  public Integer getYear() {
    return year;
  }

  public void setYear(Integer year) {
    this.year = year;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Compares with getClass rather than instanceof, so a subclass instance never equals a
    // FixedDate.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FixedDate fixedDate = (FixedDate) o;
    // Two instances are equal only when all six components match, with null equal to null. Thus
    // hour 8 with minute null differs from hour 8 with minute 0.
    return Objects.equals(this.year, fixedDate.year) &&
        Objects.equals(this.month, fixedDate.month) &&
        Objects.equals(this.day, fixedDate.day) &&
        Objects.equals(this.hour, fixedDate.hour) &&
        Objects.equals(this.minute, fixedDate.minute) &&
        Objects.equals(this.second, fixedDate.second);
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields in the same order as equals, so equal instances share a hash
    // code.
    return Objects.hash(year, month, day, hour, minute, second);
  }

  @Override
  public String toString() {
    // Prints one component per line, with null shown as the text null.
    return new StringBuilder().append("class FixedDate {\n")
      .append("    year: ").append(toIndentedString(year)).append("\n")
      .append("    month: ").append(toIndentedString(month)).append("\n")
      .append("    day: ").append(toIndentedString(day)).append("\n")
      .append("    hour: ").append(toIndentedString(hour)).append("\n")
      .append("    minute: ").append(toIndentedString(minute)).append("\n")
      .append("    second: ").append(toIndentedString(second)).append("\n")
      .append("}")
      .toString();
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Integer values have no newlines, so this only turns null into "null" and otherwise returns
    // the number's text.
    return o.toString().replace("\n", "\n    ");
  }

}
