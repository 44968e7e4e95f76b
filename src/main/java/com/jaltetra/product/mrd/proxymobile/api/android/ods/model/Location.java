/*
 * Carries a latitude, a longitude and a maximum distance as nullable boxed numbers that Gson maps
 * to the JSON names in the constants. Boxed types let each part be absent, which a primitive could
 * not express. The fluent methods and setters both write the fields without range checks. equals
 * and hashCode compare all three, so two locations differing only in distanceMax are distinct.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ods.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class Location {

  public static final String SERIALIZED_NAME_LATITUDE     = "latitude";

  public static final String SERIALIZED_NAME_LONGITUDE    = "longitude";

  public static final String SERIALIZED_NAME_DISTANCE_MAX = "distanceMax";

  /**
   * Double rather than double so an unset coordinate stays null instead of defaulting to 0.0,
   * which is itself a valid coordinate.
   */
  @SerializedName(SERIALIZED_NAME_LATITUDE)
  private Double latitude;

  @SerializedName(SERIALIZED_NAME_LONGITUDE)
  private Double longitude;

  /**
   * Whole-number limit held in a Long; null means none was set.
   */
  @SerializedName(SERIALIZED_NAME_DISTANCE_MAX)
  private Long distanceMax;

  public Location latitude(Double latitude) {

    this.latitude = latitude;
    return this;
  }

  @Nullable
  public Double getLatitude() {
    return latitude;
  }

  public void setLatitude(Double latitude) {
    this.latitude = latitude;
  }


  public Location longitude(Double longitude) {

    this.longitude = longitude;
    return this;
  }

  @Nullable
  public Double getLongitude() {
    return longitude;
  }

  public void setLongitude(Double longitude) {
    this.longitude = longitude;
  }


  public Location distanceMax(Long distanceMax) {

    this.distanceMax = distanceMax;
    return this;
  }

  @Nullable
  public Long getDistanceMax() {
    return distanceMax;
  }

  public void setDistanceMax(Long distanceMax) {
    this.distanceMax = distanceMax;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Location location = (Location) o;
    // Objects.equals on boxed Doubles uses Double.equals, so 0.0 and -0.0 differ here while NaN
    // equals NaN.
    return Objects.equals(this.latitude, location.latitude)
        && Objects.equals(this.longitude, location.longitude)
        && Objects.equals(this.distanceMax, location.distanceMax);
  }

  @Override
  public int hashCode() {
    return Objects.hash(latitude, longitude, distanceMax);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Location {\n");
    sb.append("    latitude: ").append(toIndentedString(latitude)).append("\n");
    sb.append("    longitude: ").append(toIndentedString(longitude)).append("\n");
    sb.append("    distanceMax: ").append(toIndentedString(distanceMax)).append("\n");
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
