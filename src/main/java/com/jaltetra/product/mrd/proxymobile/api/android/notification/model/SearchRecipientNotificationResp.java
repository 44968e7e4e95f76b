/*
 * Response body holding the list of recipient notifications for a search, read by Gson from the
 * recipientNotificationList key. The list is null when the key is absent, so callers must check
 * getRecipientNotificationList before iterating it.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.notification.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class SearchRecipientNotificationResp {

  public static final String SERIALIZED_NAME_RECIPIENT_NOTIFICATION_LIST = "recipientNotificationList";

  @SerializedName(SERIALIZED_NAME_RECIPIENT_NOTIFICATION_LIST)
  private List<RecipientNotif> recipientNotificationList = null;

  public SearchRecipientNotificationResp recipientNotificationList(List<RecipientNotif> recipientNotificationList) {

    this.recipientNotificationList = recipientNotificationList;
    return this;
  }

  public SearchRecipientNotificationResp addRecipientNotificationListItem(RecipientNotif recipientNotificationListItem) {
    // Created lazily on the first added item so items can be added to an object built without a
    // list.
    if (this.recipientNotificationList == null) {
      this.recipientNotificationList = new ArrayList<>();
    }
    this.recipientNotificationList.add(recipientNotificationListItem);
    return this;
  }

  @Nullable
  public List<RecipientNotif> getRecipientNotificationList() {
    return recipientNotificationList;
  }

  public void setRecipientNotificationList(List<RecipientNotif> recipientNotificationList) {
    this.recipientNotificationList = recipientNotificationList;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SearchRecipientNotificationResp searchRecipientNotificationResp = (SearchRecipientNotificationResp) o;
    // Equal when both lists are null or both hold equal items in the same order.
    return Objects.equals(this.recipientNotificationList, searchRecipientNotificationResp.recipientNotificationList);
  }

  @Override
  public int hashCode() {
    return Objects.hash(recipientNotificationList);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SearchRecipientNotificationResp {\n");
    sb.append("    recipientNotificationList: ").append(toIndentedString(recipientNotificationList)).append("\n");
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
