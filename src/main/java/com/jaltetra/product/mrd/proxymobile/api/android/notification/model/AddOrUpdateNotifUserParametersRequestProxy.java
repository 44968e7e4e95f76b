/*
 * Gson-mapped request body carrying a uid, a recipient identifier, a locale, an organization id
 * and a list of preference groups. Each field has a plain setter and a fluent variant that returns
 * this for chaining. The SERIALIZED_NAME constants fix the JSON keys independently of the Java
 * field names. equals, hashCode and toString all cover the same five fields, so two requests built
 * from the same values compare equal.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.notification.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AddOrUpdateNotifUserParametersRequestProxy {

    public static final String SERIALIZED_NAME_UID = "uid";
    @SerializedName(SERIALIZED_NAME_UID)
    private String uid;
    public static final String SERIALIZED_NAME_RECIPIENT_IDENTIFIER = "recipientIdentifier";
    @SerializedName(SERIALIZED_NAME_RECIPIENT_IDENTIFIER)
    private RecipientIdentifier recipientIdentifier;
    public static final String SERIALIZED_NAME_LOCALE = "locale";
    @SerializedName(SERIALIZED_NAME_LOCALE)
    private String locale;
    public static final String SERIALIZED_NAME_ORGANIZATION_ID = "organizationId";
    @SerializedName(SERIALIZED_NAME_ORGANIZATION_ID)
    private String organizationId;
    public static final String SERIALIZED_NAME_GROUPS = "groups";
    @SerializedName(SERIALIZED_NAME_GROUPS)
    private List<NotificationPreferencesGroupement> groups = null;

    /**
     * Creates the list on first use. After groups or setGroups, the caller's own list is the one
     * appended to, so if an unmodifiable list was passed there, this call throws
     * UnsupportedOperationException.
     */
    public AddOrUpdateNotifUserParametersRequestProxy addGroupsItem(NotificationPreferencesGroupement groupsItem) {
        if (this.groups == null) {
            this.groups = new ArrayList<>();
        }
        this.groups.add(groupsItem);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means a subclass instance never equals
        // an instance of this class, even with the same field values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AddOrUpdateNotifUserParametersRequestProxy addOrUpdateNotifUserParametersRequest = (AddOrUpdateNotifUserParametersRequestProxy) o;
        return Objects.equals(this.uid, addOrUpdateNotifUserParametersRequest.uid) &&
                Objects.equals(this.recipientIdentifier, addOrUpdateNotifUserParametersRequest.recipientIdentifier) &&
                Objects.equals(this.locale, addOrUpdateNotifUserParametersRequest.locale) &&
                Objects.equals(this.organizationId, addOrUpdateNotifUserParametersRequest.organizationId) &&
                Objects.equals(this.groups, addOrUpdateNotifUserParametersRequest.groups);
    }

    /**
     * Get groups
     * @return groups
     */
    @javax.annotation.Nullable
    public List<NotificationPreferencesGroupement> getGroups() {
        return groups;
    }

    /**
     * Get locale
     * @return locale
     */
    @javax.annotation.Nullable
    public String getLocale() {
        return locale;
    }

    /**
     * Get organizationId
     * @return organizationId
     */
    @javax.annotation.Nullable
    public String getOrganizationId() {
        return organizationId;
    }

    /**
     * Get recipientIdentifier
     * @return recipientIdentifier
     */
    @javax.annotation.Nullable
    public RecipientIdentifier getRecipientIdentifier() {
        return recipientIdentifier;
    }

    /**
     * Get uid
     * @return uid
     */
    @javax.annotation.Nullable
    public String getUid() {
        return uid;
    }

    /**
     * Stores the list reference itself, not a copy, so later changes the caller makes to that list
     * show up in this request.
     */
    public AddOrUpdateNotifUserParametersRequestProxy groups(List<NotificationPreferencesGroupement> groups) {

        this.groups = groups;
        return this;
    }

    @Override
    public int hashCode() {
        // The hash includes the groups list, whose hash follows its contents. Adding a group after
        // the request has been placed in a hash-based collection leaves it stored under its old
        // hash.
        return Objects.hash(uid, recipientIdentifier, locale, organizationId, groups);
    }

    public AddOrUpdateNotifUserParametersRequestProxy locale(String locale) {

        this.locale = locale;
        return this;
    }

    public AddOrUpdateNotifUserParametersRequestProxy organizationId(String organizationId) {

        this.organizationId = organizationId;
        return this;
    }

    public AddOrUpdateNotifUserParametersRequestProxy recipientIdentifier(RecipientIdentifier recipientIdentifier) {

        this.recipientIdentifier = recipientIdentifier;
        return this;
    }

    public void setGroups(List<NotificationPreferencesGroupement> groups) {
        this.groups = groups;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public void setRecipientIdentifier(RecipientIdentifier recipientIdentifier) {
        this.recipientIdentifier = recipientIdentifier;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AddOrUpdateNotifUserParametersRequestProxy {\n");
        sb.append("    uid: ").append(toIndentedString(this.uid)).append("\n");
        sb.append("    recipientIdentifier: ").append(toIndentedString(this.recipientIdentifier)).append("\n");
        sb.append("    locale: ").append(toIndentedString(this.locale)).append("\n");
        sb.append("    organizationId: ").append(toIndentedString(this.organizationId)).append("\n");
        sb.append("    groups: ").append(toIndentedString(this.groups)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    public AddOrUpdateNotifUserParametersRequestProxy uid(String uid) {

        this.uid = uid;
        return this;
    }

    /**
     * Null becomes the text "null". In a multi-line value, such as a nested model's toString, each
     * continuation line is indented four spaces so it sits under its label.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
