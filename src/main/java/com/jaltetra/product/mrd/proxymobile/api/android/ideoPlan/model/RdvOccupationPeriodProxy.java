/*
 * Describes one period of occupation: a Long start, a Long duration, an Integer usageNumber and an
 * optional RdvAnomalyProxy, all mapped to JSON by Gson. RdvOccupationProxy keeps a list of these,
 * so an occupation's equality and printing descend into each period and from there into its
 * anomaly. No link between start and duration is checked here, and any value, including null or a
 * negative number, is stored as given.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ideoPlan.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class RdvOccupationPeriodProxy {
  public static final String SERIALIZED_NAME_START = "start";
  @SerializedName(SERIALIZED_NAME_START)
  private Long start;

  public static final String SERIALIZED_NAME_DURATION = "duration";
  @SerializedName(SERIALIZED_NAME_DURATION)
  private Long duration;

  public static final String SERIALIZED_NAME_USAGE_NUMBER = "usageNumber";
  @SerializedName(SERIALIZED_NAME_USAGE_NUMBER)
  private Integer usageNumber;

  public static final String SERIALIZED_NAME_ANOMALY = "anomaly";
  @SerializedName(SERIALIZED_NAME_ANOMALY)
  private RdvAnomalyProxy anomaly;

  public RdvOccupationPeriodProxy start(Long start) {
    
    this.start = start;
    return this;
  }

  @javax.annotation.Nullable
  public Long getStart() {
    return start;
  }


  public void setStart(Long start) {
    this.start = start;
  }


  public RdvOccupationPeriodProxy duration(Long duration) {
    
    this.duration = duration;
    return this;
  }

  @javax.annotation.Nullable
  public Long getDuration() {
    return duration;
  }


  public void setDuration(Long duration) {
    this.duration = duration;
  }


  public RdvOccupationPeriodProxy usageNumber(Integer usageNumber) {
    
    this.usageNumber = usageNumber;
    return this;
  }

  @javax.annotation.Nullable
  public Integer getUsageNumber() {
    return usageNumber;
  }


  public void setUsageNumber(Integer usageNumber) {
    this.usageNumber = usageNumber;
  }


  public RdvOccupationPeriodProxy anomaly(RdvAnomalyProxy anomaly) {
    
    this.anomaly = anomaly;
    return this;
  }

  @javax.annotation.Nullable
  public RdvAnomalyProxy getAnomaly() {
    return anomaly;
  }


  public void setAnomaly(RdvAnomalyProxy anomaly) {
    this.anomaly = anomaly;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RdvOccupationPeriodProxy rdvOccupationPeriodProxy = (RdvOccupationPeriodProxy) o;
    return Objects.equals(this.start, rdvOccupationPeriodProxy.start) &&
        Objects.equals(this.duration, rdvOccupationPeriodProxy.duration) &&
        Objects.equals(this.usageNumber, rdvOccupationPeriodProxy.usageNumber) &&
        Objects.equals(this.anomaly, rdvOccupationPeriodProxy.anomaly);
  }

  @Override
  public int hashCode() {
    // Built from the same four fields as equals, including the anomaly's own hash, so changing a
    // flag inside an attached anomaly also changes this period's hash.
    return Objects.hash(start, duration, usageNumber, anomaly);
  }


  @Override
  public String toString() {
    return "class RdvOccupationPeriodProxy {\n" +
            "    start: " + toIndentedString(start) + "\n" +
            "    duration: " + toIndentedString(duration) + "\n" +
            "    usageNumber: " + toIndentedString(usageNumber) + "\n" +
            "    anomaly: " + toIndentedString(anomaly) + "\n" +
            "}";
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
