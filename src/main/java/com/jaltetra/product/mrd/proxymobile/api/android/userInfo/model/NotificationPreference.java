/*
 * Carries four nullable Boolean settings, each bound by @SerializedName to the JSON key Gson uses
 * for it. Chained methods and void setters write the same fields, the chained ones returning the
 * instance so several values can be set in one expression. equals, hashCode and toString read all
 * four fields in one shared order that differs from declaration order.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nonnull;

public class NotificationPreference {
    /**
     * Each constant repeats the key in the annotation below it; keep the two spelled the same.
     */
    public static final String SERIALIZED_NAME_ACTIVER_MAIL_NOTIFICATION = "activerMailNotification";
    @SerializedName("activerMailNotification")
    private Boolean activerMailNotification;

    public static final String SERIALIZED_NAME_ACTIVER_PUSH_DOSSIER = "activerPushDossier";
    @SerializedName("activerPushDossier")
    private Boolean activerPushDossier;

    public static final String SERIALIZED_NAME_ACTIVER_PUSH_WORKFLOW = "activerPushWorkflow";
    @SerializedName("activerPushWorkflow")
    private Boolean activerPushWorkflow;

    public static final String SERIALIZED_NAME_ACTIVER_SMS_NOTIFICATION = "activerSmsNotification";
    @SerializedName("activerSmsNotification")
    private Boolean activerSmsNotification;

    /**
     * Returns this so calls chain, as in new
     * NotificationPreference().activerMailNotification(true).activerSmsNotification(false).
     */
    public NotificationPreference activerMailNotification(Boolean activerMailNotification) {
        this.activerMailNotification = activerMailNotification;
        return this;
    }

    public NotificationPreference activerPushDossier(Boolean activerPushDossier) {
        this.activerPushDossier = activerPushDossier;
        return this;
    }

    public NotificationPreference activerPushWorkflow(Boolean activerPushWorkflow) {
        this.activerPushWorkflow = activerPushWorkflow;
        return this;
    }

    public NotificationPreference activerSmsNotification(Boolean activerSmsNotification) {
        this.activerSmsNotification = activerSmsNotification;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Exact class comparison means a subclass instance is never equal to a
        // NotificationPreference.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        NotificationPreference notificationPreference = (NotificationPreference) obj;
        // Objects.equals treats two nulls as equal, so two objects with nothing set compare equal.
        return Objects.equals(this.activerPushDossier, notificationPreference.activerPushDossier) && Objects.equals(this.activerPushWorkflow, notificationPreference.activerPushWorkflow) && Objects.equals(this.activerSmsNotification, notificationPreference.activerSmsNotification) && Objects.equals(this.activerMailNotification, notificationPreference.activerMailNotification);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields equals compares, a null counting as zero, so equal objects
        // share a hash code.
        return Objects.hash(this.activerPushDossier, this.activerPushWorkflow, this.activerSmsNotification, this.activerMailNotification);
    }

    @Nonnull
    public Boolean isActiverMailNotification() {
        return this.activerMailNotification;
    }

    @Nonnull
    public Boolean isActiverPushDossier() {
        return this.activerPushDossier;
    }

    @Nonnull
    public Boolean isActiverPushWorkflow() {
        return this.activerPushWorkflow;
    }

    @Nonnull
    public Boolean isActiverSmsNotification() {
        return this.activerSmsNotification;
    }

    /**
     * Void counterpart of activerMailNotification(Boolean); both write the same field.
     */
    public void setActiverMailNotification(Boolean activerMailNotification) {
        this.activerMailNotification = activerMailNotification;
    }

    public void setActiverPushDossier(Boolean activerPushDossier) {
        this.activerPushDossier = activerPushDossier;
    }

    public void setActiverPushWorkflow(Boolean activerPushWorkflow) {
        this.activerPushWorkflow = activerPushWorkflow;
    }

    public void setActiverSmsNotification(Boolean activerSmsNotification) {
        this.activerSmsNotification = activerSmsNotification;
    }

    /**
     * Fields print in the order equals uses, not declaration order. The last value and the closing
     * brace go to ModelStringHelper.build.
     */
    @Override
    public String toString() {
        return ModelStringHelper.build(new StringBuilder().append("class NotificationPreference {\n    activerPushDossier: ").append(toIndentedString(this.activerPushDossier)).append("\n    activerPushWorkflow: ").append(toIndentedString(this.activerPushWorkflow)).append("\n    activerSmsNotification: ").append(toIndentedString(this.activerSmsNotification)).append("\n    activerMailNotification: "), toIndentedString(this.activerMailNotification), "\n}");
    }

    private String toIndentedString(Object o) {
        // Adds four spaces after each newline in a value, so "a\nb" prints as "a\n    b"; null
        // prints as null.
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }
}
