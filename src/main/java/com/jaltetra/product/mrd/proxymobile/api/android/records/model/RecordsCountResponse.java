/*
 * Wraps a single nullable Integer count, read from or written to the JSON key recordsCount. It
 * offers a chaining setter, a plain setter and a getter, and bases equals, hashCode and toString
 * on that one value.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.records.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class RecordsCountResponse {
  public static final String SERIALIZED_NAME_RECORDS_COUNT = "recordsCount";
  @SerializedName(SERIALIZED_NAME_RECORDS_COUNT)
  private Integer recordsCount;

  public RecordsCountResponse recordsCount(Integer recordsCount) {
    this.recordsCount = recordsCount;
    return this;
  }

  @Nullable
  public Integer getRecordsCount() {
    return recordsCount;
  }


  public void setRecordsCount(Integer recordsCount) {
    this.recordsCount = recordsCount;
  }


  /**
   * Two responses are equal when their counts are equal, or when both counts are null. Subclass
   * instances never match.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RecordsCountResponse recordsCountResponse = (RecordsCountResponse) o;
    return Objects.equals(this.recordsCount, recordsCountResponse.recordsCount);
  }

  /**
   * Objects.hash with one argument returns 31 plus that argument's hash. A count of 5 gives 36,
   * and a null count gives 31.
   */
  @Override
  public int hashCode() {
    return Objects.hash(recordsCount);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RecordsCountResponse {\n");
    sb.append("    recordsCount: ").append(toIndentedString(recordsCount)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null count prints as null rather than throwing.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
