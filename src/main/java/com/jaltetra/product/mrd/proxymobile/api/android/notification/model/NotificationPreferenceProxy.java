/*
 * Pairs a NotificationTypeProxy with a list of NotificationUserNotifParametersProxy entries, bound
 * by Gson to the JSON keys "type" and "canaux". The list is null until it is set or until
 * addCanauxItem creates it. equals, hashCode and toString all use both fields, type first.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.notification.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Objects;

import javax.annotation.Nullable;

public class NotificationPreferenceProxy {
    public static final String SERIALIZED_NAME_CANAUX = "canaux";
    public static final String SERIALIZED_NAME_TYPE = "type";
    @SerializedName("canaux") private java.util.List<NotificationUserNotifParametersProxy> canaux;
    @SerializedName("type") private NotificationTypeProxy type;

    public NotificationPreferenceProxy() {
    }

    /**
     * Indents the lines after the first by four spaces so nested toString output nests one level
     * deeper; null prints as "null".
     */
    private String toIndentedString(Object o) {
        return o != null ? o.toString().replace("\n", "\n    ") : "null";
    }

    /**
     * Creates the list on the first call and then appends, so chained calls build it up item by
     * item in order.
     */
    public NotificationPreferenceProxy addCanauxItem(NotificationUserNotifParametersProxy canauxItem) {
        if (this.canaux == null) {
            this.canaux = new ArrayList<>();
        }

        this.canaux.add(canauxItem);
        return this;
    }

    public NotificationPreferenceProxy canaux(java.util.List<NotificationUserNotifParametersProxy> canaux) {
        this.canaux = canaux;
        return this;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            NotificationPreferenceProxy notificationPreferenceProxy = (NotificationPreferenceProxy)o;
            // Equality needs the same type and the same channel list in the same order; a null
            // field on both sides also counts as equal.
            return Objects.equals(this.type, notificationPreferenceProxy.type) && Objects.equals(this.canaux, notificationPreferenceProxy.canaux);
        } else {
            return false;
        }
    }

    @Nullable
    public java.util.List<NotificationUserNotifParametersProxy> getCanaux() {
        return this.canaux;
    }

    @Nullable
    public NotificationTypeProxy getType() {
        return this.type;
    }

    public int hashCode() {
        return Objects.hash(new Object[]{this.type, this.canaux});
    }

    public void setCanaux(java.util.List<NotificationUserNotifParametersProxy> canaux) {
        this.canaux = canaux;
    }

    public void setType(NotificationTypeProxy type) {
        this.type = type;
    }

    public String toString() {
        return "class NotificationPreferenceProxy {\n    type: " + this.toIndentedString(this.type) + "\n    canaux: " + this.toIndentedString(this.canaux) + "\n}";
    }

    public NotificationPreferenceProxy type(NotificationTypeProxy type) {
        this.type = type;
        return this;
    }
}
