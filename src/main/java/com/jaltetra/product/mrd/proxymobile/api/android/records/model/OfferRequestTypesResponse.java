/*
 * Wraps one nullable list of request type strings as a Gson-mapped response. Its chaining and
 * plain setters store the given list as is.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.records.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class OfferRequestTypesResponse {

  public static final String SERIALIZED_NAME_REQUEST_TYPES = "requestTypes";

  /**
   * Has no default value, so a response that lacks the key leaves this null rather than empty.
   */
  @SerializedName(SERIALIZED_NAME_REQUEST_TYPES)
  private List<String> requestTypes;

  public OfferRequestTypesResponse requestTypes(List<String> requestTypes) {

    this.requestTypes = requestTypes;
    return this;
  }

  @Nullable
  public List<String> getRequestTypes() {
    return requestTypes;
  }

  public void setRequestTypes(List<String> requestTypes) {
    this.requestTypes = requestTypes;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OfferRequestTypesResponse offerRequestTypesResponse = (OfferRequestTypesResponse) o;
    // List equality is ordered and element-wise, so the same strings in a different order are
    // unequal.
    return Objects.equals(this.requestTypes, offerRequestTypesResponse.requestTypes);
  }

  @Override
  public int hashCode() {
    return Objects.hash(requestTypes);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class OfferRequestTypesResponse {\n");
    sb.append("    requestTypes: ").append(toIndentedString(requestTypes)).append("\n");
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
