/*
 * Carries a response made of one nullable list of AppelVisio values under the JSON key
 * "appelVisioList". The list can be built item by item with addAppelVisioListItem, or replaced
 * whole with the fluent method or the setter. Equality, hashing and toString depend on that one
 * field only.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SearchAppelVisioEnCoursResponse {
  public static final String SERIALIZED_NAME_APPEL_VISIO_LIST = "appelVisioList";
  @SerializedName(SERIALIZED_NAME_APPEL_VISIO_LIST)
  private List<AppelVisio> appelVisioList;

  public SearchAppelVisioEnCoursResponse() {
  }

  public SearchAppelVisioEnCoursResponse addAppelVisioListItem(AppelVisio appelVisioListItem) {
    // The list stays null until the first item is added or a list is set, so readers of
    // getAppelVisioList must handle null as well as an empty list.
    if (this.appelVisioList == null) {
      this.appelVisioList = new ArrayList<>();
    }
    this.appelVisioList.add(appelVisioListItem);
    return this;
  }

   /**
   * Get appelVisioList
   * @return appelVisioList
  **/
  @javax.annotation.Nullable
  public List<AppelVisio> getAppelVisioList() {
    return appelVisioList;
  }

  /**
   * Keeps the caller's list object, so items added afterwards go into that same list.
   */
  public SearchAppelVisioEnCoursResponse appelVisioList(List<AppelVisio> appelVisioList) {
    this.appelVisioList = appelVisioList;
    return this;
  }

  public void setAppelVisioList(List<AppelVisio> appelVisioList) {
    this.appelVisioList = appelVisioList;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SearchAppelVisioEnCoursResponse searchAppelVisioEnCoursResponse = (SearchAppelVisioEnCoursResponse) o;
    // Objects.equals treats two null lists as equal, and a null list as unequal to an empty one.
    return Objects.equals(this.appelVisioList, searchAppelVisioEnCoursResponse.appelVisioList);
  }

  @Override
  public int hashCode() {
    return Objects.hash(appelVisioList);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SearchAppelVisioEnCoursResponse {\n");
    sb.append("    appelVisioList: ").append(toIndentedString(appelVisioList)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // A null field prints as the word null instead of throwing.
    return o.toString().replace("\n", "\n    ");
  }

}
