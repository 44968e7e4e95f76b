/*
 * Carries one notification count read from the JSON key "notificationCount". The count can be set
 * fluently or with the setter, and equals, hashCode and toString cover only that count.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.notification.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class NotificationsCountResponse {

  public static final String SERIALIZED_NAME_NOTIFICATION_COUNT = "notificationCount";

  /**
   * The count is boxed, so a response without the key leaves it null rather than 0, and callers
   * unboxing it to an int must check for null first.
   */
  @SerializedName(SERIALIZED_NAME_NOTIFICATION_COUNT)
  private Integer notificationCount;

  public NotificationsCountResponse notificationCount(Integer notificationCount) {

    this.notificationCount = notificationCount;
    return this;
  }

  @Nullable
  public Integer getNotificationCount() {
    return notificationCount;
  }

  public void setNotificationCount(Integer notificationCount) {
    this.notificationCount = notificationCount;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    NotificationsCountResponse notificationsCountResponse = (NotificationsCountResponse) o;
    // Integer values compare by value here, so two separately boxed counts of 500 are equal.
    return Objects.equals(this.notificationCount, notificationsCountResponse.notificationCount);
  }

  @Override
  public int hashCode() {
    // A count of 5 hashes to 36, that is 31 plus 5.
    return Objects.hash(notificationCount);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class NotificationsCountResponse {\n");
    sb.append("    notificationCount: ").append(toIndentedString(notificationCount)).append("\n");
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
