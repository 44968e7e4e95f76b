package com.jaltetra.product.mrd.proxymobile.api.android.worklist.model;

import com.google.gson.annotations.SerializedName;

import javax.annotation.Nullable;

/**
 * One entry of the discussion read status answer: the record's unread notification count.
 */
public class RecordNotificationProxy {

  public static final String SERIALIZED_NAME_NOTIFICATION = "notification";

  @SerializedName(SERIALIZED_NAME_NOTIFICATION)
  private Integer notification;

  @Nullable
  public Integer getNotification() {
    return notification;
  }

  public void setNotification(Integer notification) {
    this.notification = notification;
  }
}
