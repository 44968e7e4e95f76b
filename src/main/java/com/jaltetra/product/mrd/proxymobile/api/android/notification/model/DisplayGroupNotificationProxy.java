/*
 * Gson-mapped model of a display group holding a uid, name, description, appCode and a list of
 * linkedConfigurations strings. Each field has a plain setter and a fluent one that returns this
 * for chaining, and the SERIALIZED_NAME constants fix the JSON keys. equals, hashCode and toString
 * cover all five fields, and the list is compared by content and order.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.notification.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DisplayGroupNotificationProxy {

    public static final String SERIALIZED_NAME_UID = "uid";
    @SerializedName(SERIALIZED_NAME_UID)
    private String uid;
    public static final String SERIALIZED_NAME_NAME = "name";
    @SerializedName(SERIALIZED_NAME_NAME)
    private String name;
    public static final String SERIALIZED_NAME_DESCRIPTION = "description";
    @SerializedName(SERIALIZED_NAME_DESCRIPTION)
    private String description;
    public static final String SERIALIZED_NAME_APP_CODE = "appCode";
    @SerializedName(SERIALIZED_NAME_APP_CODE)
    private String appCode;
    public static final String SERIALIZED_NAME_LINKED_CONFIGURATIONS = "linkedConfigurations";
    @SerializedName(SERIALIZED_NAME_LINKED_CONFIGURATIONS)
    private List<String> linkedConfigurations = new ArrayList<>();

    public DisplayGroupNotificationProxy addLinkedConfigurationsItem(String linkedConfigurationsItem) {
        // The null check matters only after the list has been replaced with null through
        // linkedConfigurations or setLinkedConfigurations. Otherwise, items go straight into the
        // existing list.
        if (this.linkedConfigurations == null) {
            this.linkedConfigurations = new ArrayList<>();
        }
        this.linkedConfigurations.add(linkedConfigurationsItem);
        return this;
    }

    public DisplayGroupNotificationProxy appCode(String appCode) {

        this.appCode = appCode;
        return this;
    }

    public DisplayGroupNotificationProxy description(String description) {

        this.description = description;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass comparison means subclass instances never equal this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DisplayGroupNotificationProxy notificationDisplayGroup = (DisplayGroupNotificationProxy) o;
        return Objects.equals(this.uid, notificationDisplayGroup.uid) &&
                Objects.equals(this.name, notificationDisplayGroup.name) &&
                Objects.equals(this.description, notificationDisplayGroup.description) &&
                Objects.equals(this.appCode, notificationDisplayGroup.appCode) &&
                Objects.equals(this.linkedConfigurations, notificationDisplayGroup.linkedConfigurations);
    }

    /**
     * Get appCode
     * @return appCode
     */
    @javax.annotation.Nullable
    public String getAppCode() {
        return appCode;
    }

    /**
     * Get description
     * @return description
     */
    @javax.annotation.Nullable
    public String getDescription() {
        return description;
    }

    /**
     * Get linkedConfigurations
     * @return linkedConfigurations
     */
    @javax.annotation.Nonnull
    public List<String> getLinkedConfigurations() {
        // Returns the live list, so a caller that modifies it changes this object and its hash.
        return linkedConfigurations;
    }

    /**
     * Get name
     * @return name
     */
    @javax.annotation.Nonnull
    public String getName() {
        // Marked Nonnull, yet name stays null until it is set, and nothing in this class checks
        // it.
        return name;
    }

    /**
     * Get uid
     * @return uid
     */
    @javax.annotation.Nullable
    public String getUid() {
        return uid;
    }

    @Override
    public int hashCode() {
        // Objects.hash runs over the same fields as equals. Because the list's hash follows its
        // contents, the result changes as configurations are added.
        return Objects.hash(uid, name, description, appCode, linkedConfigurations);
    }

    public DisplayGroupNotificationProxy linkedConfigurations(List<String> linkedConfigurations) {

        // Keeps the caller's list reference, so a later addLinkedConfigurationsItem appends to
        // that list and throws if it is unmodifiable.
        this.linkedConfigurations = linkedConfigurations;
        return this;
    }

    public DisplayGroupNotificationProxy name(String name) {

        this.name = name;
        return this;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLinkedConfigurations(List<String> linkedConfigurations) {
        this.linkedConfigurations = linkedConfigurations;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class DisplayGroupNotificationProxy {\n");
        sb.append("    uid: ").append(toIndentedString(this.uid)).append("\n");
        sb.append("    name: ").append(toIndentedString(this.name)).append("\n");
        sb.append("    description: ").append(toIndentedString(this.description)).append("\n");
        sb.append("    appCode: ").append(toIndentedString(this.appCode)).append("\n");
        sb.append("    linkedConfigurations: ").append(toIndentedString(this.linkedConfigurations)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    public DisplayGroupNotificationProxy uid(String uid) {

        this.uid = uid;
        return this;
    }

    /**
     * Null prints as "null", and each line break in a nested value gets four extra spaces so
     * multi-line content stays under its label.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
