/*
 * Carries an availabilities list of DispoProxy entries as a Gson-mapped response body. The list
 * can be replaced whole or grown one entry at a time, and equality, hashing and the debug string
 * all derive from it alone.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ideoPlan.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class GetAvailabilitiesResponseProxy {

  public static final String SERIALIZED_NAME_AVAILABILITIES = "availabilities";

  /**
   * Stays null until set or first added to, so callers must handle a null list as well as an empty
   * one.
   */
  @SerializedName(SERIALIZED_NAME_AVAILABILITIES)
  private List<DispoProxy> availabilities = null;

  public GetAvailabilitiesResponseProxy availabilities(List<DispoProxy> availabilities) {

    this.availabilities = availabilities;
    return this;
  }

  /**
   * Creates an ArrayList lazily. After availabilities(...) or setAvailabilities(...), it appends
   * into the list the caller passed in.
   */
  public GetAvailabilitiesResponseProxy addAvailabilitiesItem(DispoProxy availabilitiesItem) {
    if (this.availabilities == null) {
      this.availabilities = new ArrayList<>();
    }
    this.availabilities.add(availabilitiesItem);
    return this;
  }

  @Nullable
  public List<DispoProxy> getAvailabilities() {
    return availabilities;
  }

  public void setAvailabilities(List<DispoProxy> availabilities) {
    this.availabilities = availabilities;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GetAvailabilitiesResponseProxy getAvailabilitiesResponseProxy = (GetAvailabilitiesResponseProxy) o;
    // A null list and an empty list are not equal, since Objects.equals matches null only with
    // null.
    return Objects.equals(this.availabilities, getAvailabilitiesResponseProxy.availabilities);
  }

  @Override
  public int hashCode() {
    // A null list hashes to 31.
    return Objects.hash(availabilities);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GetAvailabilitiesResponseProxy {\n");
    sb.append("    availabilities: ").append(toIndentedString(availabilities)).append("\n");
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
