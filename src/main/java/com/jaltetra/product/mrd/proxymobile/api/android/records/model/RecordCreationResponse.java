/*
 * Holds the single record identifier from a JSON reply, which Gson fills through the annotated
 * field rather than through the setters. Callers read it with getRecordId, which returns null when
 * the key was absent. equals, hashCode and toString all depend on that one field alone.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.records.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class RecordCreationResponse {

  public static final String SERIALIZED_NAME_RECORD_ID = "recordId";

  @SerializedName(SERIALIZED_NAME_RECORD_ID)
  private String recordId;

  /**
   * Fluent form of setRecordId: assigns the value and returns this same instance so calls can be
   * chained.
   */
  public RecordCreationResponse recordId(String recordId) {

    this.recordId = recordId;
    return this;
  }

  @Nullable
  public String getRecordId() {
    return recordId;
  }

  public void setRecordId(String recordId) {
    this.recordId = recordId;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RecordCreationResponse recordCreationResponse = (RecordCreationResponse) o;
    // Objects.equals keeps two instances that both have a null id equal instead of throwing.
    return Objects.equals(this.recordId, recordCreationResponse.recordId);
  }

  @Override
  public int hashCode() {
    return Objects.hash(recordId);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RecordCreationResponse {\n");
    sb.append("    recordId: ").append(toIndentedString(recordId)).append("\n");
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
