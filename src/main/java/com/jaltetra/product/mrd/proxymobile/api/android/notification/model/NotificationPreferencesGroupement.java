/*
 * Describes a named group of notification preferences: an id, a name, an optional description and
 * a list of NotificationPreferenceProxy entries, each bound by Gson to the JSON key in its
 * @SerializedName. Values come in through fluent methods that set a field and return this, or
 * through plain setters, and addPreferencesItem builds the list one entry at a time. equals,
 * hashCode and toString all cover the four fields in the order id, name, description, preferences.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.notification.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class NotificationPreferencesGroupement {
    public static final String SERIALIZED_NAME_DESCRIPTION = "description";
    public static final String SERIALIZED_NAME_ID = "id";
    public static final String SERIALIZED_NAME_NAME = "name";
    public static final String SERIALIZED_NAME_PREFERENCES = "preferences";
    @SerializedName("description") private String description;
    @SerializedName("id") private String id;
    @SerializedName("name") private String name;
    @SerializedName("preferences") private java.util.List<NotificationPreferenceProxy> preferences;

    public NotificationPreferencesGroupement() {
    }

    /**
     * Pushes each line after the first four spaces to the right so a nested preference's own
     * toString lines stay indented within this one; null prints as "null".
     */
    private String toIndentedString(Object o) {
        return o != null ? o.toString().replace("\n", "\n    ") : "null";
    }

    /**
     * Allocates an ArrayList only while preferences is null, then appends the entry at the end; a
     * list passed earlier through preferences or setPreferences is appended to directly.
     */
    public NotificationPreferencesGroupement addPreferencesItem(NotificationPreferenceProxy preferencesItem) {
        if (this.preferences == null) {
            this.preferences = new ArrayList<>();
        }

        this.preferences.add(preferencesItem);
        return this;
    }

    public NotificationPreferencesGroupement description(String description) {
        this.description = description;
        return this;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            // The exact-class check above means subclass instances never compare equal to this
            // class; every field pair goes through Objects.equals, so two nulls match.
            NotificationPreferencesGroupement notificationPreferencesGroupement = (NotificationPreferencesGroupement)o;
            return Objects.equals(this.id, notificationPreferencesGroupement.id) && Objects.equals(this.name, notificationPreferencesGroupement.name) && Objects.equals(this.description, notificationPreferencesGroupement.description) && Objects.equals(this.preferences, notificationPreferencesGroupement.preferences);
        } else {
            return false;
        }
    }

    @Nullable
    public String getDescription() {
        return this.description;
    }

    @Nonnull
    public String getId() {
        return this.id;
    }

    @Nonnull
    public String getName() {
        return this.name;
    }

    @Nullable
    public java.util.List<NotificationPreferenceProxy> getPreferences() {
        return this.preferences;
    }

    public int hashCode() {
        // Hashes the same four fields that equals compares, so groups that are equal always get
        // equal hash codes.
        return Objects.hash(new Object[]{this.id, this.name, this.description, this.preferences});
    }

    public NotificationPreferencesGroupement id(String id) {
        this.id = id;
        return this;
    }

    public NotificationPreferencesGroupement name(String name) {
        this.name = name;
        return this;
    }

    /**
     * Stores the given list as is, so it stays shared with the caller and later changes on either
     * side are seen by both.
     */
    public NotificationPreferencesGroupement preferences(java.util.List<NotificationPreferenceProxy> preferences) {
        this.preferences = preferences;
        return this;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPreferences(java.util.List<NotificationPreferenceProxy> preferences) {
        this.preferences = preferences;
    }

    public String toString() {
        return "class NotificationPreferencesGroupement {\n    id: " + this.toIndentedString(this.id) + "\n    name: " + this.toIndentedString(this.name) + "\n    description: " + this.toIndentedString(this.description) + "\n    preferences: " + this.toIndentedString(this.preferences) + "\n}";
    }
}
