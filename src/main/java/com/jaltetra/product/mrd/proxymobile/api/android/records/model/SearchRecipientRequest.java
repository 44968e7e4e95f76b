/*
 * Carries the filter text, three numeric identifiers and the paging values of a recipient search
 * as a JSON body written by Gson. Values are set either by chaining the fluent methods, each of
 * which returns this, or by the void setters. Both styles write the same fields and can be mixed.
 * No method checks ranges or combinations, so negative identifiers reach the JSON unchanged, while
 * null ones are dropped under Gson's default settings. The six fields together define equality,
 * the hash code and the printed form.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.records.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class SearchRecipientRequest {

  public static final String SERIALIZED_NAME_FILTER           = "filter";

  public static final String SERIALIZED_NAME_ESTABLISHMENT_ID = "establishmentId";

  public static final String SERIALIZED_NAME_SPECIALITY_ID    = "specialityId";

  public static final String SERIALIZED_NAME_REQUEST_TYPE_ID  = "requestTypeId";

  public static final String SERIALIZED_NAME_PAGE_INDEX       = "pageIndex";

  public static final String SERIALIZED_NAME_PAGE_SIZE        = "pageSize";

  /**
   * filter is the only free-text criterion, and it is passed through without trimming or any
   * change of case.
   */
  @SerializedName(SERIALIZED_NAME_FILTER)
  private String filter;

  /**
   * The identifier fields use Integer so that an omitted criterion can be told apart from 0.
   */
  @SerializedName(SERIALIZED_NAME_ESTABLISHMENT_ID)
  private Integer establishmentId;

  @SerializedName(SERIALIZED_NAME_SPECIALITY_ID)
  private Integer specialityId;

  @SerializedName(SERIALIZED_NAME_REQUEST_TYPE_ID)
  private Integer requestTypeId;

  /**
   * pageIndex and pageSize are stored independently, and nothing here relates the two or bounds
   * pageSize.
   */
  @SerializedName(SERIALIZED_NAME_PAGE_INDEX)
  private Integer pageIndex;

  @SerializedName(SERIALIZED_NAME_PAGE_SIZE)
  private Integer pageSize;

  public SearchRecipientRequest filter(String filter) {

    this.filter = filter;
    return this;
  }

  @Nullable
  public String getFilter() {
    return filter;
  }

  public void setFilter(String filter) {
    this.filter = filter;
  }


  public SearchRecipientRequest establishmentId(Integer establishmentId) {

    this.establishmentId = establishmentId;
    return this;
  }

  @Nullable
  public Integer getEstablishmentId() {
    return establishmentId;
  }

  public void setEstablishmentId(Integer establishmentId) {
    this.establishmentId = establishmentId;
  }


  public SearchRecipientRequest specialityId(Integer specialityId) {

    this.specialityId = specialityId;
    return this;
  }

  @Nullable
  public Integer getSpecialityId() {
    return specialityId;
  }

  public void setSpecialityId(Integer specialityId) {
    this.specialityId = specialityId;
  }


  public SearchRecipientRequest requestTypeId(Integer requestTypeId) {

    this.requestTypeId = requestTypeId;
    return this;
  }

  @Nullable
  public Integer getRequestTypeId() {
    return requestTypeId;
  }

  public void setRequestTypeId(Integer requestTypeId) {
    this.requestTypeId = requestTypeId;
  }


  /**
   * A typical chain is new SearchRecipientRequest().filter(text).pageIndex(0).pageSize(20), which
   * leaves the three identifiers null.
   */
  public SearchRecipientRequest pageIndex(Integer pageIndex) {

    this.pageIndex = pageIndex;
    return this;
  }

  @Nullable
  public Integer getPageIndex() {
    return pageIndex;
  }

  public void setPageIndex(Integer pageIndex) {
    this.pageIndex = pageIndex;
  }


  public SearchRecipientRequest pageSize(Integer pageSize) {

    this.pageSize = pageSize;
    return this;
  }

  @Nullable
  public Integer getPageSize() {
    return pageSize;
  }

  public void setPageSize(Integer pageSize) {
    this.pageSize = pageSize;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // A null argument, or an object of any other runtime class including a subclass, compares
    // unequal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SearchRecipientRequest searchRecipientRequest = (SearchRecipientRequest) o;
    // Fields are compared one by one with the null-safe Objects.equals, so two requests that have
    // nulls in the same places are equal.
    return Objects.equals(this.filter, searchRecipientRequest.filter)
        && Objects.equals(this.establishmentId, searchRecipientRequest.establishmentId)
        && Objects.equals(this.specialityId, searchRecipientRequest.specialityId)
        && Objects.equals(this.requestTypeId, searchRecipientRequest.requestTypeId)
        && Objects.equals(this.pageIndex, searchRecipientRequest.pageIndex)
        && Objects.equals(this.pageSize, searchRecipientRequest.pageSize);
  }

  @Override
  public int hashCode() {
    // Uses exactly the fields compared in equals, which keeps the contract between equals and
    // hashCode.
    return Objects.hash(filter, establishmentId, specialityId, requestTypeId, pageIndex, pageSize);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SearchRecipientRequest {\n");
    sb.append("    filter: ").append(toIndentedString(filter)).append("\n");
    sb.append("    establishmentId: ").append(toIndentedString(establishmentId)).append("\n");
    sb.append("    specialityId: ").append(toIndentedString(specialityId)).append("\n");
    sb.append("    requestTypeId: ").append(toIndentedString(requestTypeId)).append("\n");
    sb.append("    pageIndex: ").append(toIndentedString(pageIndex)).append("\n");
    sb.append("    pageSize: ").append(toIndentedString(pageSize)).append("\n");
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
    // Integers contain no line breaks, so only the filter text can be changed by this indentation
    // step.
    return o.toString().replace("\n", "\n    ");
  }

}
