/*
 * Gson request body for FormApi.generateAndAddPDF. It carries a record id and a form id as
 * nullable strings, with fluent and plain setters and value-based equality.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.forms.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class RequestGenerateAndAddPDF {

  public static final String SERIALIZED_NAME_RECORD_ID = "recordId";

  public static final String SERIALIZED_NAME_FORM_ID   = "formId";

  @SerializedName(SERIALIZED_NAME_RECORD_ID)
  private String recordId;

  @SerializedName(SERIALIZED_NAME_FORM_ID)
  private String formId;

  /**
   * Returns this so both ids can be set in one chain, e.g. new
   * RequestGenerateAndAddPDF().recordId(r).formId(f).
   */
  public RequestGenerateAndAddPDF recordId(String recordId) {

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


  public RequestGenerateAndAddPDF formId(String formId) {

    this.formId = formId;
    return this;
  }

  @Nullable
  public String getFormId() {
    return formId;
  }

  public void setFormId(String formId) {
    this.formId = formId;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Objects of different runtime classes never compare equal, so subclasses are excluded.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RequestGenerateAndAddPDF requestGenerateAndAddPDF = (RequestGenerateAndAddPDF) o;
    return Objects.equals(this.recordId, requestGenerateAndAddPDF.recordId)
        && Objects.equals(this.formId, requestGenerateAndAddPDF.formId);
  }

  @Override
  public int hashCode() {
    // Matches equals; with both ids null the result is 961 (1 becomes 31*1+0 = 31, then 31*31+0 =
    // 961) for every empty instance.
    return Objects.hash(recordId, formId);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RequestGenerateAndAddPDF {\n");
    sb.append("    recordId: ").append(toIndentedString(recordId)).append("\n");
    sb.append("    formId: ").append(toIndentedString(formId)).append("\n");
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
    // A value with one newline gains four spaces after that newline, and null yields the text
    // null.
    return o.toString().replace("\n", "\n    ");
  }

}
