/*
 * Maps the reply of the active DSP check, whose single field dspStatus arrives as a string under
 * that JSON key. The field stays null when the reply lacks the key or when it was never set.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.enrollment.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class CheckActiveDSPResponse {

  public static final String SERIALIZED_NAME_DSP_STATUS = "dspStatus";

  /**
   * Kept as a free-form String, so no set of allowed status values is enforced here.
   */
  @SerializedName(SERIALIZED_NAME_DSP_STATUS)
  private String dspStatus;

  public CheckActiveDSPResponse dspStatus(String dspStatus) {

    this.dspStatus = dspStatus;
    return this;
  }

  @Nullable
  public String getDspStatus() {
    return dspStatus;
  }

  public void setDspStatus(String dspStatus) {
    this.dspStatus = dspStatus;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CheckActiveDSPResponse checkActiveDSPResponse = (CheckActiveDSPResponse) o;
    return Objects.equals(this.dspStatus, checkActiveDSPResponse.dspStatus);
  }

  @Override
  public int hashCode() {
    // Single-field hash: with dspStatus null the result is 31, as Objects.hash computes 31 * 1 +
    // 0.
    return Objects.hash(dspStatus);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CheckActiveDSPResponse {\n");
    // toIndentedString prints a null status as the text null rather than throwing.
    sb.append("    dspStatus: ").append(toIndentedString(dspStatus)).append("\n");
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
