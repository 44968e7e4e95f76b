package com.jaltetra.product.mrd.proxymobile.api.android.notification.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Reference to an original notification, by id or by notification type and external id.
 */
public class OriginalNotif {
    /**
     * All three keys are optional here. Nothing checks that either the id or the type and external
     * id pair is filled in. An instance with all three null is valid and equals any other empty
     * one.
     */
    public static final String SERIALIZED_NAME_EXTERNAL_ID = "externalId";
    public static final String SERIALIZED_NAME_NOTIFICATION_TYPE_CODE = "notificationTypeCode";
    public static final String SERIALIZED_NAME_ORIGINAL_NOTIFICATION_ID = "originalNotificationId";

    @SerializedName("externalId")
    private String externalId;

    @SerializedName("notificationTypeCode")
    private String notificationTypeCode;

    /**
     * Boxed so that an absent id stays null instead of becoming 0.
     */
    @SerializedName("originalNotificationId")
    private Long originalNotificationId;

    public OriginalNotif() {
    }

    /**
     * Sets the external id of the original notification.
     *
     * @param externalId the external Id
     * @return this object
     */
    public OriginalNotif externalId(String externalId) {
        this.externalId = externalId;
        return this;
    }

    @Nullable
    public String getExternalId() {
        return externalId;
    }

    @Nullable
    public String getNotificationTypeCode() {
        return notificationTypeCode;
    }

    @Nullable
    public Long getOriginalNotificationId() {
        return originalNotificationId;
    }

    /**
     * Sets the type of the original notification.
     *
     * @param notificationTypeCode the notification type code
     * @return this object
     */
    public OriginalNotif notificationTypeCode(String notificationTypeCode) {
        this.notificationTypeCode = notificationTypeCode;
        return this;
    }

    /**
     * Sets the id of the original notification.
     *
     * @param originalNotificationId the id
     * @return this object
     */
    public OriginalNotif originalNotificationId(Long originalNotificationId) {
        this.originalNotificationId = originalNotificationId;
        return this;
    }

    /**
     * Return true if this originalNotif object is equal to o.
     *
     * @param o the obj
     * @return if it is equal
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        OriginalNotif originalNotif = (OriginalNotif) o;
        // Compares all three fields. A reference by id and a reference by type and external id to
        // the same notification are therefore not equal.
        return Objects.equals(this.notificationTypeCode, originalNotif.notificationTypeCode) &&
                Objects.equals(this.originalNotificationId, originalNotif.originalNotificationId) &&
                Objects.equals(this.externalId, originalNotif.externalId);
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public void setNotificationTypeCode(String notificationTypeCode) {
        this.notificationTypeCode = notificationTypeCode;
    }

    public void setOriginalNotificationId(Long originalNotificationId) {
        this.originalNotificationId = originalNotificationId;
    }

    /**
     * Generates the hash code
     *
     * @return hash code of the object
     */
    @Override
    public int hashCode() {
        // Must use the same fields as equals. Changing a field after insertion in a hash
        // collection loses the entry.
        return Objects.hash(notificationTypeCode, originalNotificationId, externalId);
    }

    /**
     * the string of the object
     *
     * @return String rep
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class OriginalNotif {\n");
        sb.append("    notificationTypeCode: ").append(toIndentedString(notificationTypeCode)).append("\n");
        sb.append("    originalNotificationId: ").append(toIndentedString(originalNotificationId)).append("\n");
        sb.append("    externalId: ").append(toIndentedString(externalId)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
