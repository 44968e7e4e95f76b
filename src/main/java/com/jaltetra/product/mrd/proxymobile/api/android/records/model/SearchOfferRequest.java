/*
 * Carries the criteria of an offer search as a request body that Gson writes out under the JSON
 * keys held in the SERIALIZED_NAME constants. A caller builds it by chaining the fluent methods,
 * each of which assigns one field and returns the same instance, or by calling the plain setters.
 * Nothing is validated or converted on the way, so the coordinates and the radius travel as text
 * exactly as given. Fields that are never set stay null, and with Gson's default settings they are
 * left out of the JSON.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.records.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class SearchOfferRequest {

  /**
   * Each constant repeats the key used in the annotation below it, so renaming a JSON key means
   * changing only the constant.
   */
  public static final String SERIALIZED_NAME_SEARCH_NAME     = "searchName";

  public static final String SERIALIZED_NAME_SPECIALITY_CODE = "specialityCode";

  public static final String SERIALIZED_NAME_LATITUDE        = "latitude";

  public static final String SERIALIZED_NAME_LONGITUDE       = "longitude";

  public static final String SERIALIZED_NAME_RADIUS          = "radius";

  public static final String SERIALIZED_NAME_INDEX_START     = "indexStart";

  public static final String SERIALIZED_NAME_PAGE_SIZE       = "pageSize";

  @SerializedName(SERIALIZED_NAME_SEARCH_NAME)
  private String searchName;

  @SerializedName(SERIALIZED_NAME_SPECIALITY_CODE)
  private String specialityCode;

  /**
   * Latitude, longitude and radius are stored as strings rather than numbers, so Gson emits them
   * as quoted JSON strings, and no parsing or range check happens here.
   */
  @SerializedName(SERIALIZED_NAME_LATITUDE)
  private String latitude;

  @SerializedName(SERIALIZED_NAME_LONGITUDE)
  private String longitude;

  @SerializedName(SERIALIZED_NAME_RADIUS)
  private String radius;

  /**
   * The two paging values are boxed Integers so that an unset value stays null rather than
   * defaulting to 0.
   */
  @SerializedName(SERIALIZED_NAME_INDEX_START)
  private Integer indexStart;

  @SerializedName(SERIALIZED_NAME_PAGE_SIZE)
  private Integer pageSize;

  public SearchOfferRequest searchName(String searchName) {

    this.searchName = searchName;
    return this;
  }

  @Nullable
  public String getSearchName() {
    return searchName;
  }

  public void setSearchName(String searchName) {
    this.searchName = searchName;
  }


  public SearchOfferRequest specialityCode(String specialityCode) {

    this.specialityCode = specialityCode;
    return this;
  }

  @Nullable
  public String getSpecialityCode() {
    return specialityCode;
  }

  public void setSpecialityCode(String specialityCode) {
    this.specialityCode = specialityCode;
  }


  public SearchOfferRequest latitude(String latitude) {

    this.latitude = latitude;
    return this;
  }

  @Nullable
  public String getLatitude() {
    return latitude;
  }

  public void setLatitude(String latitude) {
    this.latitude = latitude;
  }


  public SearchOfferRequest longitude(String longitude) {

    this.longitude = longitude;
    return this;
  }

  @Nullable
  public String getLongitude() {
    return longitude;
  }

  public void setLongitude(String longitude) {
    this.longitude = longitude;
  }


  public SearchOfferRequest radius(String radius) {

    this.radius = radius;
    return this;
  }

  @Nullable
  public String getRadius() {
    return radius;
  }

  public void setRadius(String radius) {
    this.radius = radius;
  }


  public SearchOfferRequest indexStart(Integer indexStart) {

    this.indexStart = indexStart;
    return this;
  }

  @Nullable
  public Integer getIndexStart() {
    return indexStart;
  }

  public void setIndexStart(Integer indexStart) {
    this.indexStart = indexStart;
  }


  public SearchOfferRequest pageSize(Integer pageSize) {

    this.pageSize = pageSize;
    return this;
  }

  @Nullable
  public Integer getPageSize() {
    return pageSize;
  }

  public void setPageSize(Integer pageSize) {
    this.pageSize = pageSize;
  }


  /**
   * Matching uses getClass rather than instanceof, so a subclass instance never equals a
   * SearchOfferRequest, even when its field values are the same.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SearchOfferRequest searchOfferRequest = (SearchOfferRequest) o;
    return Objects.equals(this.searchName, searchOfferRequest.searchName)
        && Objects.equals(this.specialityCode, searchOfferRequest.specialityCode)
        && Objects.equals(this.latitude, searchOfferRequest.latitude)
        && Objects.equals(this.longitude, searchOfferRequest.longitude)
        && Objects.equals(this.radius, searchOfferRequest.radius)
        && Objects.equals(this.indexStart, searchOfferRequest.indexStart)
        && Objects.equals(this.pageSize, searchOfferRequest.pageSize);
  }

  @Override
  public int hashCode() {
    // Hashes the same seven fields that equals compares, in a fixed order, so equal requests
    // always get equal hash codes and can serve as map keys.
    return Objects.hash(searchName, specialityCode, latitude, longitude, radius, indexStart, pageSize);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SearchOfferRequest {\n");
    sb.append("    searchName: ").append(toIndentedString(searchName)).append("\n");
    sb.append("    specialityCode: ").append(toIndentedString(specialityCode)).append("\n");
    sb.append("    latitude: ").append(toIndentedString(latitude)).append("\n");
    sb.append("    longitude: ").append(toIndentedString(longitude)).append("\n");
    sb.append("    radius: ").append(toIndentedString(radius)).append("\n");
    sb.append("    indexStart: ").append(toIndentedString(indexStart)).append("\n");
    sb.append("    pageSize: ").append(toIndentedString(pageSize)).append("\n");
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
    // A value whose text is "a\nb" comes back as "a\n    b", so its later lines line up under the
    // field label.
    return o.toString().replace("\n", "\n    ");
  }

}
