/*
 * Options for a recipient-notification search: an ordered list of sort keys, paging by limit and
 * offset, and three Boolean flags named withCount, withContent and withOriginalNotificationInfos.
 * Every field is a nullable wrapper, so each option can be left out of the JSON and an unset
 * option stays distinct from false or zero. Chaining methods and setters write the same fields,
 * and equals, hashCode and toString cover all six.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.notification.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class SearchRecipientNotifSelecter {

  public static final String SERIALIZED_NAME_ORDER_BY                         = "orderBy";

  public static final String SERIALIZED_NAME_WITH_COUNT                       = "withCount";

  public static final String SERIALIZED_NAME_LIMIT                            = "limit";

  public static final String SERIALIZED_NAME_OFFSET                           = "offset";

  public static final String SERIALIZED_NAME_WITH_CONTENT                     = "withContent";

  public static final String SERIALIZED_NAME_WITH_ORIGINAL_NOTIFICATION_INFOS = "withOriginalNotificationInfos";

  @SerializedName(SERIALIZED_NAME_ORDER_BY)
  private List<SearchRecipientNotifOrder> orderBy = null;

  @SerializedName(SERIALIZED_NAME_WITH_COUNT)
  private Boolean withCount;

  @SerializedName(SERIALIZED_NAME_LIMIT)
  private Integer limit;

  @SerializedName(SERIALIZED_NAME_OFFSET)
  private Integer offset;

  @SerializedName(SERIALIZED_NAME_WITH_CONTENT)
  private Boolean withContent;

  @SerializedName(SERIALIZED_NAME_WITH_ORIGINAL_NOTIFICATION_INFOS)
  private Boolean withOriginalNotificationInfos;

  public SearchRecipientNotifSelecter orderBy(List<SearchRecipientNotifOrder> orderBy) {

    this.orderBy = orderBy;
    return this;
  }

  public SearchRecipientNotifSelecter addOrderByItem(SearchRecipientNotifOrder orderByItem) {
    // The first add creates an ArrayList; after orderBy(list) the given list is appended to
    // instead, so the caller's list grows too.
    if (this.orderBy == null) {
      this.orderBy = new ArrayList<>();
    }
    this.orderBy.add(orderByItem);
    return this;
  }

  @Nullable
  public List<SearchRecipientNotifOrder> getOrderBy() {
    return orderBy;
  }

  public void setOrderBy(List<SearchRecipientNotifOrder> orderBy) {
    this.orderBy = orderBy;
  }


  public SearchRecipientNotifSelecter withCount(Boolean withCount) {

    this.withCount = withCount;
    return this;
  }

  @Nullable
  public Boolean getWithCount() {
    return withCount;
  }

  public void setWithCount(Boolean withCount) {
    this.withCount = withCount;
  }


  public SearchRecipientNotifSelecter limit(Integer limit) {

    this.limit = limit;
    return this;
  }

  @Nullable
  public Integer getLimit() {
    return limit;
  }

  public void setLimit(Integer limit) {
    this.limit = limit;
  }


  public SearchRecipientNotifSelecter offset(Integer offset) {

    this.offset = offset;
    return this;
  }

  @Nullable
  public Integer getOffset() {
    return offset;
  }

  public void setOffset(Integer offset) {
    this.offset = offset;
  }


  public SearchRecipientNotifSelecter withContent(Boolean withContent) {

    this.withContent = withContent;
    return this;
  }

  @Nullable
  public Boolean getWithContent() {
    return withContent;
  }

  public void setWithContent(Boolean withContent) {
    this.withContent = withContent;
  }


  public SearchRecipientNotifSelecter withOriginalNotificationInfos(Boolean withOriginalNotificationInfos) {

    this.withOriginalNotificationInfos = withOriginalNotificationInfos;
    return this;
  }

  /**
   * Gson reads the field, not this getter, so the is prefix here does not change the JSON key; it
   * still returns the wrapper and may return null.
   */
  @Nullable
  public Boolean isWithOriginalNotificationInfos() {
    return withOriginalNotificationInfos;
  }

  public void setWithOriginalNotificationInfos(Boolean withOriginalNotificationInfos) {
    this.withOriginalNotificationInfos = withOriginalNotificationInfos;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SearchRecipientNotifSelecter searchRecipientNotifSelecter = (SearchRecipientNotifSelecter) o;
    // Compares all six fields with null-safe equality; a limit of 10 in one object and null in the
    // other makes them unequal.
    return Objects.equals(this.orderBy, searchRecipientNotifSelecter.orderBy)
        && Objects.equals(this.withCount, searchRecipientNotifSelecter.withCount)
        && Objects.equals(this.limit, searchRecipientNotifSelecter.limit)
        && Objects.equals(this.offset, searchRecipientNotifSelecter.offset)
        && Objects.equals(this.withContent, searchRecipientNotifSelecter.withContent)
        && Objects.equals(this.withOriginalNotificationInfos, searchRecipientNotifSelecter.withOriginalNotificationInfos);
  }

  @Override
  public int hashCode() {
    return Objects.hash(orderBy, withCount, limit, offset, withContent, withOriginalNotificationInfos);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SearchRecipientNotifSelecter {\n");
    sb.append("    orderBy: ").append(toIndentedString(orderBy)).append("\n");
    sb.append("    withCount: ").append(toIndentedString(withCount)).append("\n");
    sb.append("    limit: ").append(toIndentedString(limit)).append("\n");
    sb.append("    offset: ").append(toIndentedString(offset)).append("\n");
    sb.append("    withContent: ").append(toIndentedString(withContent)).append("\n");
    sb.append("    withOriginalNotificationInfos: ").append(toIndentedString(withOriginalNotificationInfos)).append("\n");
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
    // For orderBy, each nested order's multi-line text is shifted 4 more spaces, so its field
    // lines print 8 spaces in and its closing brace 4 spaces in.
    return o.toString().replace("\n", "\n    ");
  }

}
