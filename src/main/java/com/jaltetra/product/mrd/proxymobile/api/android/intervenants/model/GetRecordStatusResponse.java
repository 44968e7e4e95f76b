/*
 * Holds the single status string of a record status response, read from and written to the JSON
 * key "status" through Gson's SerializedName. There is no explicit constructor, so the default one
 * leaves status null.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * GetRecordStatusResponse
 */

public class GetRecordStatusResponse {
  public static final String SERIALIZED_NAME_STATUS = "status";
  @SerializedName(SERIALIZED_NAME_STATUS)
  private String status;

  public void setStatus(String status) {
    this.status = status;
  }

  public GetRecordStatusResponse status(String status) {
    this.status = status;
    return this;
  }

  /**
   * Get status
   * @return status
   */
  @Nullable
  public String getStatus() {
    return status;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GetRecordStatusResponse {\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null status prints as "status: null" instead of throwing from toString.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GetRecordStatusResponse getRecordStatusResponse = (GetRecordStatusResponse) o;
    return Objects.equals(this.status, getRecordStatusResponse.status);
  }

  @Override
  public int hashCode() {
    // Objects.hash wraps status in a one-element array, giving 31 + status.hashCode(), so a
    // response with a null status hashes to 31.
    return Objects.hash(status);
  }

}
