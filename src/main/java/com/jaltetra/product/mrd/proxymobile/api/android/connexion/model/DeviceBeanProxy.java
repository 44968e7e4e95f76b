/*
 * Carries four strings, service, identifier, pushToken and displayName, which Gson maps to JSON
 * keys of the same names through @SerializedName. Each field can be filled by a chaining method
 * that returns this or by a void setter, and any field never set stays null. equals and hashCode
 * both cover all four fields, and toString lists them in declaration order through the indentation
 * helper at the end.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.connexion.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class DeviceBeanProxy {
    /**
     * Same string as the annotation below it; the two are separate literals, so a key rename has
     * to change both.
     */
    public static final String SERIALIZED_NAME_SERVICE = "service";
    @SerializedName("service")
    private String service;

    public static final String SERIALIZED_NAME_IDENTIFIER = "identifier";
    @SerializedName("identifier")
    private String identifier;

    public static final String SERIALIZED_NAME_PUSH_TOKEN = "pushToken";
    @SerializedName("pushToken")
    private String pushToken;

    public static final String SERIALIZED_NAME_DISPLAY_NAME = "displayName";
    @SerializedName("displayName")
    private String displayName;

    public DeviceBeanProxy() {
    }

    /**
     * Returns this, so a device description can be built in one expression, for example new
     * DeviceBeanProxy().service("s").identifier("id").
     */
    public DeviceBeanProxy service(String service) {
        this.service = service;
        return this;
    }

    @Nullable
    public String getService() {
        return this.service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public DeviceBeanProxy identifier(String identifier) {
        this.identifier = identifier;
        return this;
    }

    @Nonnull
    public String getIdentifier() {
        return this.identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public DeviceBeanProxy pushToken(String pushToken) {
        this.pushToken = pushToken;
        return this;
    }

    @Nonnull
    public String getPushToken() {
        return this.pushToken;
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }

    public DeviceBeanProxy displayName(String displayName) {
        this.displayName = displayName;
        return this;
    }

    @Nonnull
    public String getDisplayName() {
        return this.displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            DeviceBeanProxy deviceBeanProxy = (DeviceBeanProxy) o;
            return Objects.equals(this.service, deviceBeanProxy.service) && Objects.equals(this.identifier, deviceBeanProxy.identifier) && Objects.equals(this.pushToken, deviceBeanProxy.pushToken) && Objects.equals(this.displayName, deviceBeanProxy.displayName);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Built from the same four fields as equals, which keeps equal objects on equal hashes;
        // changing a field changes the hash.
        return Objects.hash(this.service, this.identifier, this.pushToken, this.displayName);
    }

    @Override
    public String toString() {
        StringBuilder o = new StringBuilder();
        o.append("class DeviceBeanProxy {\n    service: ").append(this.toIndentedString(this.service)).append("\n");
        o.append("    identifier: ").append(this.toIndentedString(this.identifier)).append("\n");
        o.append("    pushToken: ").append(this.toIndentedString(this.pushToken)).append("\n");
        o.append("    displayName: ").append(this.toIndentedString(this.displayName)).append("\n");
        o.append("}");
        return o.toString();
    }

    private String toIndentedString(Object o) {
        // Prints null as the word null, and indents the continuation lines of a multi-line value
        // by four spaces so they stay under their label.
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }
}
