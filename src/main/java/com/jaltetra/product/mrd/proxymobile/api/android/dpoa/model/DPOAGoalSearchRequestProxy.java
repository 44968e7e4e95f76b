/*
 * Forms a goal search request from a ListParcoursIdProxy and a DPOAGoalParamsRequestProxy of
 * options, which Gson serializes under the keys parcoursIds and paramsRequest. The request is
 * built through chainable methods or setters before it is sent. equals, hashCode and toString
 * cover both members and pass each one to its own equals, hashCode and toString.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.dpoa.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nonnull;

public class DPOAGoalSearchRequestProxy {
  public static final String SERIALIZED_NAME_PARAMS_REQUEST = "paramsRequest";
  @SerializedName(SERIALIZED_NAME_PARAMS_REQUEST)
  private DPOAGoalParamsRequestProxy paramsRequest;

  public static final String SERIALIZED_NAME_PARCOURS_IDS = "parcoursIds";
  @SerializedName(SERIALIZED_NAME_PARCOURS_IDS)
  private ListParcoursIdProxy parcoursIds;

  /**
   * Stores the reference as given, so later changes to the passed DPOAGoalParamsRequestProxy also
   * show in this request.
   */
  public DPOAGoalSearchRequestProxy paramsRequest(DPOAGoalParamsRequestProxy paramsRequest) {
    this.paramsRequest = paramsRequest;
    return this;
  }

  @Nonnull

  public DPOAGoalParamsRequestProxy getParamsRequest() {
    return paramsRequest;
  }

  public void setParamsRequest(DPOAGoalParamsRequestProxy paramsRequest) {
    this.paramsRequest = paramsRequest;
  }


  public DPOAGoalSearchRequestProxy parcoursIds(ListParcoursIdProxy parcoursIds) {
    this.parcoursIds = parcoursIds;
    return this;
  }

  @Nonnull

  public ListParcoursIdProxy getParcoursIds() {
    return parcoursIds;
  }

  public void setParcoursIds(ListParcoursIdProxy parcoursIds) {
    this.parcoursIds = parcoursIds;
  }


  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }

    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }

    DPOAGoalSearchRequestProxy dpoaGoalSearchRequestProxy = (DPOAGoalSearchRequestProxy) obj;
    // Equality is passed to the nested models' own equals methods, and the order of the checks
    // does not change the result.
    return Objects.equals(this.parcoursIds, dpoaGoalSearchRequestProxy.parcoursIds) &&
        Objects.equals(this.paramsRequest, dpoaGoalSearchRequestProxy.paramsRequest);
  }

  @Override
  public int hashCode() {
    return Objects.hash(parcoursIds, paramsRequest);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DPOAGoalSearchRequestProxy {\n");
    sb.append("    parcoursIds: ").append(toIndentedString(parcoursIds)).append("\n");
    // DPOAGoalParamsRequestProxy prints over several lines, so toIndentedString pushes its inner
    // lines four spaces deeper under the paramsRequest label.
    sb.append("    paramsRequest: ").append(toIndentedString(paramsRequest)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

}
