/*
 * Gson request body that FormApi.sendFormXDS posts, made of five nullable strings under fixed JSON
 * keys. Values are filled through chained fluent setters or plain setters, and equality, hashing
 * and the debug text all use the same five fields. The class validates nothing, so an unset field
 * is simply missing from the JSON a default Gson writes.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.forms.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class SendFormXDSRequest {

  public static final String SERIALIZED_NAME_RECORD_ID    = "recordId";

  public static final String SERIALIZED_NAME_FORM_ID      = "formId";

  public static final String SERIALIZED_NAME_CATEGORY     = "category";

  public static final String SERIALIZED_NAME_ID_NAT       = "idNat";

  public static final String SERIALIZED_NAME_SUB_CATEGORY = "subCategory";

  @SerializedName(SERIALIZED_NAME_RECORD_ID)
  private String recordId;

  @SerializedName(SERIALIZED_NAME_FORM_ID)
  private String formId;

  @SerializedName(SERIALIZED_NAME_CATEGORY)
  private String category;

  @SerializedName(SERIALIZED_NAME_ID_NAT)
  private String idNat;

  @SerializedName(SERIALIZED_NAME_SUB_CATEGORY)
  private String subCategory;

  /**
   * Each fluent setter assigns and returns this, so new
   * SendFormXDSRequest().recordId(r).formId(f).category(c) builds a request in one expression.
   */
  public SendFormXDSRequest recordId(String recordId) {

    this.recordId = recordId;
    return this;
  }

  /**
   * Returns null for a field that was never set or was absent from the decoded JSON.
   */
  @Nullable
  public String getRecordId() {
    return recordId;
  }

  /**
   * Setters mutate in place, so a request already used as a map key and then changed is no longer
   * found under its old hash.
   */
  public void setRecordId(String recordId) {
    this.recordId = recordId;
  }


  public SendFormXDSRequest formId(String formId) {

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


  public SendFormXDSRequest category(String category) {

    this.category = category;
    return this;
  }

  @Nullable
  public String getCategory() {
    return category;
  }

  public void setCategory(String category) {
    this.category = category;
  }


  public SendFormXDSRequest idNat(String idNat) {

    this.idNat = idNat;
    return this;
  }

  @Nullable
  public String getIdNat() {
    return idNat;
  }

  public void setIdNat(String idNat) {
    this.idNat = idNat;
  }


  public SendFormXDSRequest subCategory(String subCategory) {

    this.subCategory = subCategory;
    return this;
  }

  @Nullable
  public String getSubCategory() {
    return subCategory;
  }

  public void setSubCategory(String subCategory) {
    this.subCategory = subCategory;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Rejects null and any object whose runtime class differs, including subclasses.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SendFormXDSRequest sendFormXDSRequest = (SendFormXDSRequest) o;
    // All five fields must match; two nulls count as a match, so two freshly created requests are
    // equal.
    return Objects.equals(this.recordId, sendFormXDSRequest.recordId)
        && Objects.equals(this.formId, sendFormXDSRequest.formId)
        && Objects.equals(this.category, sendFormXDSRequest.category)
        && Objects.equals(this.idNat, sendFormXDSRequest.idNat)
        && Objects.equals(this.subCategory, sendFormXDSRequest.subCategory);
  }

  @Override
  public int hashCode() {
    // Uses the same five fields as equals, so equal requests share a hash code and can serve as
    // map keys while unchanged.
    return Objects.hash(recordId, formId, category, idNat, subCategory);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SendFormXDSRequest {\n");
    sb.append("    recordId: ").append(toIndentedString(recordId)).append("\n");
    sb.append("    formId: ").append(toIndentedString(formId)).append("\n");
    sb.append("    category: ").append(toIndentedString(category)).append("\n");
    sb.append("    idNat: ").append(toIndentedString(idNat)).append("\n");
    sb.append("    subCategory: ").append(toIndentedString(subCategory)).append("\n");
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
    // A one-line value prints unchanged; a value with n newlines gets four spaces after each of
    // them.
    return o.toString().replace("\n", "\n    ");
  }

}
