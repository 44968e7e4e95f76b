/*
 * Carries one nullable integer, requestType, as a Gson-mapped request body. Chaining and plain
 * setters assign it, and equals, hashCode and toString depend on that field alone.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.records.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class GetSuggestRecipientsRequest {

  public static final String SERIALIZED_NAME_REQUEST_TYPE = "requestType";

  /**
   * Boxed, so it stays null when unset rather than defaulting to zero; unboxing a null value
   * throws NullPointerException.
   */
  @SerializedName(SERIALIZED_NAME_REQUEST_TYPE)
  private Integer requestType;

  /**
   * Assigns the field and returns this same request for chaining.
   */
  public GetSuggestRecipientsRequest requestType(Integer requestType) {

    this.requestType = requestType;
    return this;
  }

  @Nullable
  public Integer getRequestType() {
    return requestType;
  }

  public void setRequestType(Integer requestType) {
    this.requestType = requestType;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GetSuggestRecipientsRequest getSuggestRecipientsRequest = (GetSuggestRecipientsRequest) o;
    // Two requests are equal when both requestType values are equal or both are null.
    return Objects.equals(this.requestType, getSuggestRecipientsRequest.requestType);
  }

  @Override
  public int hashCode() {
    return Objects.hash(requestType);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GetSuggestRecipientsRequest {\n");
    sb.append("    requestType: ").append(toIndentedString(requestType)).append("\n");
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
