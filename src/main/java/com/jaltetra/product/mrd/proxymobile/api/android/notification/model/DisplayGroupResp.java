/*
 * Wraps a list of DisplayGroupNotificationProxy entries that Gson reads from and writes to the
 * JSON key "notifications". The list starts null and is created only when the first item is added,
 * so callers must expect null from the getter until an item is added or a list is set.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.notification.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Objects;

import javax.annotation.Nullable;

public class DisplayGroupResp {
    public static final String SERIALIZED_NAME_NOTIFICATIONS = "notifications";
    @SerializedName("notifications") private java.util.List<DisplayGroupNotificationProxy> notifications;

    public DisplayGroupResp() {
    }

    /**
     * Indents every line after the first by four spaces, so a nested object's multi-line toString
     * sits one level deeper; "a\nb" becomes "a\n    b", and null prints as "null".
     */
    private String toIndentedString(Object o) {
        return o != null ? o.toString().replace("\n", "\n    ") : "null";
    }

    /**
     * Creates the list lazily on first use and then appends, keeping items in call order,
     * duplicates and null items included.
     */
    public DisplayGroupResp addNotificationsItem(DisplayGroupNotificationProxy notificationsItem) {
        if (this.notifications == null) {
            this.notifications = new ArrayList<>();
        }

        this.notifications.add(notificationsItem);
        return this;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            DisplayGroupResp displayGroupResp = (DisplayGroupResp)o;
            return Objects.equals(this.notifications, displayGroupResp.notifications);
        } else {
            return false;
        }
    }

    @Nullable
    public java.util.List<DisplayGroupNotificationProxy> getNotifications() {
        return this.notifications;
    }

    public int hashCode() {
        return Objects.hash(new Object[]{this.notifications});
    }

    public DisplayGroupResp notifications(java.util.List<DisplayGroupNotificationProxy> notifications) {
        this.notifications = notifications;
        return this;
    }

    public void setNotifications(java.util.List<DisplayGroupNotificationProxy> notifications) {
        this.notifications = notifications;
    }

    public String toString() {
        return "class DisplayGroupResp {\n    notifications: " + this.toIndentedString(this.notifications) + "\n}";
    }
}
