/*
 * Wraps a recipient-notification search as two parts sent under their own JSON keys: a perimeter
 * object and a selecter object holding ordering, paging and flags. Either part may be null, and
 * Gson then omits its key by default. The class only holds, compares and prints the two references
 * and does no validation of its own.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.notification.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class SearchRecipientNotificationReq {

  public static final String SERIALIZED_NAME_SEARCH_RECIPIENT_NOTIFICATION_PERIMETER = "searchRecipientNotificationPerimeter";

  public static final String SERIALIZED_NAME_SEARCH_RECIPIENT_NOTIFICATION_SELECTER  = "searchRecipientNotificationSelecter";

  @SerializedName(SERIALIZED_NAME_SEARCH_RECIPIENT_NOTIFICATION_PERIMETER)
  private SearchRecipientNotifPerimeter searchRecipientNotificationPerimeter;

  @SerializedName(SERIALIZED_NAME_SEARCH_RECIPIENT_NOTIFICATION_SELECTER)
  private SearchRecipientNotifSelecter searchRecipientNotificationSelecter;

  public SearchRecipientNotificationReq searchRecipientNotificationPerimeter(SearchRecipientNotifPerimeter searchRecipientNotificationPerimeter) {

    this.searchRecipientNotificationPerimeter = searchRecipientNotificationPerimeter;
    return this;
  }

  @Nullable
  public SearchRecipientNotifPerimeter getSearchRecipientNotificationPerimeter() {
    return searchRecipientNotificationPerimeter;
  }

  public void setSearchRecipientNotificationPerimeter(SearchRecipientNotifPerimeter searchRecipientNotificationPerimeter) {
    this.searchRecipientNotificationPerimeter = searchRecipientNotificationPerimeter;
  }


  public SearchRecipientNotificationReq searchRecipientNotificationSelecter(SearchRecipientNotifSelecter searchRecipientNotificationSelecter) {

    this.searchRecipientNotificationSelecter = searchRecipientNotificationSelecter;
    return this;
  }

  @Nullable
  public SearchRecipientNotifSelecter getSearchRecipientNotificationSelecter() {
    return searchRecipientNotificationSelecter;
  }

  public void setSearchRecipientNotificationSelecter(SearchRecipientNotifSelecter searchRecipientNotificationSelecter) {
    this.searchRecipientNotificationSelecter = searchRecipientNotificationSelecter;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SearchRecipientNotificationReq searchRecipientNotificationReq = (SearchRecipientNotificationReq) o;
    // Delegates to the nested types' equals; since SearchRecipientNotifSelecter compares field by
    // field, two requests with separate but identical selecters and equal perimeters are equal.
    return Objects.equals(this.searchRecipientNotificationPerimeter, searchRecipientNotificationReq.searchRecipientNotificationPerimeter)
        && Objects.equals(this.searchRecipientNotificationSelecter, searchRecipientNotificationReq.searchRecipientNotificationSelecter);
  }

  @Override
  public int hashCode() {
    return Objects.hash(searchRecipientNotificationPerimeter, searchRecipientNotificationSelecter);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SearchRecipientNotificationReq {\n");
    // toIndentedString shifts the nested multi-line output so the perimeter and selecter blocks
    // sit inside this object's braces.
    sb.append("    searchRecipientNotificationPerimeter: ").append(toIndentedString(searchRecipientNotificationPerimeter)).append("\n");
    sb.append("    searchRecipientNotificationSelecter: ").append(toIndentedString(searchRecipientNotificationSelecter)).append("\n");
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
