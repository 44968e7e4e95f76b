/*
 * Describes one weekday and the TimeSlotProxy entries attached to it, serialized by Gson under the
 * keys day and timeLimitationList. The nested DayEnum limits the day to seven constants. Through
 * its annotated Adapter, DayEnum turns the JSON string into a constant on read and writes the
 * stored value back on write. The slot list starts null and is either created lazily by
 * addTimeLimitationListItem or replaced whole by the setter or fluent method. equals, hashCode and
 * toString all use both day and the list.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ideoPlan.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class DayLimitationProxy {
  @JsonAdapter(DayEnum.Adapter.class)
  public enum DayEnum {
    MONDAY("MONDAY"),
    TUESDAY("TUESDAY"),
    WEDNESDAY("WEDNESDAY"),
    THURSDAY("THURSDAY"),
    FRIDAY("FRIDAY"),
    SATURDAY("SATURDAY"),
    SUNDAY("SUNDAY");
    private String value;
    DayEnum(String value) {
      this.value = value;
    }
    public String getValue() {
      return value;
    }
    @Override
    public String toString() {
      return String.valueOf(value);
    }
    /**
     * Scans the constants in declaration order with an exact, case-sensitive match, so "monday"
     * does not resolve to MONDAY. An unknown value, or null, falls out of the loop and throws
     * IllegalArgumentException naming the rejected text.
     */
    public static DayEnum fromValue(String value) {
      for (DayEnum b : DayEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException(ModelStringHelper.concat("Unexpected value '", value, "'"));
    }
    public static class Adapter extends TypeAdapter<DayEnum> {
      @Override
      public DayEnum read(final JsonReader jsonReader) throws IOException {
        // Expects a JSON string token and passes its text to fromValue, so an unknown day makes
        // the whole parse fail with that exception.
        String value =  jsonReader.nextString();
        return DayEnum.fromValue(value);
      }
      @Override
      public void write(final JsonWriter jsonWriter, final DayEnum enumeration) throws IOException {
        // Emits the string stored in the constant rather than calling name(), which keeps writing
        // symmetric with fromValue on read.
        jsonWriter.value(enumeration.getValue());
      }
    }
  }
  public static final String SERIALIZED_NAME_DAY = "day";
  @SerializedName(SERIALIZED_NAME_DAY)
  private DayEnum day;
  public static final String SERIALIZED_NAME_TIME_LIMITATION_LIST = "timeLimitationList";
  @SerializedName(SERIALIZED_NAME_TIME_LIMITATION_LIST)
  private List<TimeSlotProxy> timeLimitationList = null;
  public DayLimitationProxy addTimeLimitationListItem(TimeSlotProxy timeLimitationListItem) {
    // Creates the list on the first add. Once the list is created or set, items are appended to
    // that same list object, which getTimeLimitationList hands out directly.
    if (this.timeLimitationList == null) { this.timeLimitationList = new ArrayList<>();
    }
    this.timeLimitationList.add(timeLimitationListItem);
    return this;
  }
  public DayLimitationProxy day(DayEnum day) {
    this.day = day;
    return this;
  }
  @Override
  public boolean equals(Object o) {
    if (this == o) { return true;
    }
    if (o == null || getClass() != o.getClass()) { return false;}
    DayLimitationProxy _dayLimitation = (DayLimitationProxy) o;
    return Objects.equals(this.day, _dayLimitation.day) &&
        Objects.equals(this.timeLimitationList, _dayLimitation.timeLimitationList);
  }
  /**
   * Get day
   * @return day
   */
  @javax.annotation.Nullable
  public DayEnum getDay() {
    return day;
  }
  /**
   * Get timeLimitationList
   * @return timeLimitationList
   */
  @javax.annotation.Nullable
  public List<TimeSlotProxy> getTimeLimitationList() {
    return timeLimitationList;
  }
  @Override
  public int hashCode() {
    return Objects.hash(day, timeLimitationList);
  }
  public void setDay(DayEnum day) {
    this.day = day;
  }
  public void setTimeLimitationList(List<TimeSlotProxy> timeLimitationList) {
    this.timeLimitationList = timeLimitationList;
  }
  public DayLimitationProxy timeLimitationList(List<TimeSlotProxy> timeLimitationList) {
    this.timeLimitationList = timeLimitationList;
    return this;
  }
  @Override
  public String toString() {
    return ModelStringHelper.build(new StringBuilder("class DayLimitationProxy {\n    day: ").append(toIndentedString(this.day)).append("\n    timeLimitationList: "), toIndentedString(this.timeLimitationList), "\n}");
  }
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
