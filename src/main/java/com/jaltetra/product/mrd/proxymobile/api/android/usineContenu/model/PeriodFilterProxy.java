/*
 * Holds a time range as two OffsetDateTime bounds that Gson reads and writes under the keys start
 * and end. Either bound may be null, and the class accepts the two in any order. The fluent
 * methods chain, the setters and getters give bean access, and equals, hashCode and toString cover
 * both fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.usineContenu.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.Objects;

import javax.annotation.Nullable;

public class PeriodFilterProxy {

  public static final String SERIALIZED_NAME_START = "start";

  public static final String SERIALIZED_NAME_END   = "end";

  /**
   * JSON registers OffsetDateTimeTypeAdapter for this type, so through that Gson the bound is
   * written as ISO offset text and a JSON null reads back as null.
   */
  @SerializedName(SERIALIZED_NAME_START)
  private OffsetDateTime start;

  @SerializedName(SERIALIZED_NAME_END)
  private OffsetDateTime end;

  public PeriodFilterProxy start(OffsetDateTime start) {

    this.start = start;
    return this;
  }

  /**
   * Returns null when the start was absent or set to null.
   */
  @Nullable
  public OffsetDateTime getStart() {
    return start;
  }

  public void setStart(OffsetDateTime start) {
    this.start = start;
  }


  public PeriodFilterProxy end(OffsetDateTime end) {

    this.end = end;
    return this;
  }

  @Nullable
  public OffsetDateTime getEnd() {
    return end;
  }

  public void setEnd(OffsetDateTime end) {
    this.end = end;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PeriodFilterProxy periodFilterProxy = (PeriodFilterProxy) o;
    // OffsetDateTime.equals compares both the local time and the offset, so the same instant given
    // with two different offsets makes the filters unequal.
    return Objects.equals(this.start, periodFilterProxy.start)
        && Objects.equals(this.end, periodFilterProxy.end);
  }

  @Override
  public int hashCode() {
    // Built from the same two fields as equals, keeping the hash consistent with it.
    return Objects.hash(start, end);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PeriodFilterProxy {\n");
    sb.append("    start: ").append(toIndentedString(start)).append("\n");
    sb.append("    end: ").append(toIndentedString(end)).append("\n");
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
    // A null bound prints as the text null, and any other bound prints through its own toString.
    return o.toString().replace("\n", "\n    ");
  }

}
