/*
 * Holds one OffsetDateTime under the JSON key dateCreat, with a fluent setter, a plain setter and
 * getter, and equals, hashCode and toString on that single field.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.dpoa.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.Objects;

import javax.annotation.Nullable;

public class TraceInfoProxy {

  public static final String SERIALIZED_NAME_DATE_CREAT = "dateCreat";

  /**
   * Gson has no built-in adapter for java.time types, so how dateCreat is read from and written to
   * JSON depends on the adapter registered on the Gson instance in use.
   */
  @SerializedName(SERIALIZED_NAME_DATE_CREAT)
  private OffsetDateTime dateCreat;

  public TraceInfoProxy dateCreat(OffsetDateTime dateCreat) {

    this.dateCreat = dateCreat;
    return this;
  }

  @Nullable
  public OffsetDateTime getDateCreat() {
    return dateCreat;
  }

  public void setDateCreat(OffsetDateTime dateCreat) {
    this.dateCreat = dateCreat;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TraceInfoProxy traceInfoProxy = (TraceInfoProxy) o;
    // OffsetDateTime.equals compares the local date-time and the offset, not the instant. So
    // 10:00+01:00 and 09:00Z are the same moment yet unequal here, and isEqual compares by instant
    // instead.
    return Objects.equals(this.dateCreat, traceInfoProxy.dateCreat);
  }

  @Override
  public int hashCode() {
    return Objects.hash(dateCreat);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TraceInfoProxy {\n");
    sb.append("    dateCreat: ").append(toIndentedString(dateCreat)).append("\n");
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
