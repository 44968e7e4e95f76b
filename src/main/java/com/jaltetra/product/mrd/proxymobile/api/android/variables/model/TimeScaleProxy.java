/*
 * Pairs a unit string with an Integer amount under the JSON keys "unit" and "value". Both fields
 * may be null. Equality and hashing combine them, so two scales match only when the unit and the
 * amount both match.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.variables.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class TimeScaleProxy {

  public static final String SERIALIZED_NAME_UNIT  = "unit";

  public static final String SERIALIZED_NAME_VALUE = "value";

  /**
   * Free text with no check on what it holds. It is compared exactly, so case differences make two
   * scales unequal.
   */
  @SerializedName(SERIALIZED_NAME_UNIT)
  private String unit;

  /**
   * A boxed Integer, so a missing JSON value stays null instead of becoming 0, and 0 and null
   * count as different.
   */
  @SerializedName(SERIALIZED_NAME_VALUE)
  private Integer value;

  public TimeScaleProxy unit(String unit) {

    this.unit = unit;
    return this;
  }

  @Nullable
  public String getUnit() {
    return unit;
  }

  public void setUnit(String unit) {
    this.unit = unit;
  }


  public TimeScaleProxy value(Integer value) {

    this.value = value;
    return this;
  }

  @Nullable
  public Integer getValue() {
    return value;
  }

  public void setValue(Integer value) {
    this.value = value;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TimeScaleProxy timeScaleProxy = (TimeScaleProxy) o;
    // Objects.equals on the Integer compares values, not references, so two separately boxed 5s
    // are equal.
    return Objects.equals(this.unit, timeScaleProxy.unit)
        && Objects.equals(this.value, timeScaleProxy.value);
  }

  @Override
  public int hashCode() {
    return Objects.hash(unit, value);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TimeScaleProxy {\n");
    sb.append("    unit: ").append(toIndentedString(unit)).append("\n");
    // A null value prints as "null" through toIndentedString, and a number prints as its decimal
    // digits.
    sb.append("    value: ").append(toIndentedString(value)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
