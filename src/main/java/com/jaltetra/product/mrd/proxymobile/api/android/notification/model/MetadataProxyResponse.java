/*
 * Wraps a list of MetadataProxy records under the JSON key "response", with lazy list creation on
 * add, fluent and plain setters, and value equality over the list.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.notification.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Objects;

import javax.annotation.Nullable;

public class MetadataProxyResponse {
    public static final String SERIALIZED_NAME_RESPONSE = "response";
    @SerializedName("response") private java.util.List<MetadataProxy> response;

    public MetadataProxyResponse() {
    }

    private String toIndentedString(Object o) {
        return o != null ? o.toString().replace("\n", "\n    ") : "null";
    }

    /**
     * Builds an ArrayList only when the list is still null, then appends; repeated calls keep
     * insertion order and allow duplicates.
     */
    public MetadataProxyResponse addResponseItem(MetadataProxy responseItem) {
        if (this.response == null) {
            this.response = new ArrayList<>();
        }

        this.response.add(responseItem);
        return this;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            MetadataProxyResponse metadataProxyResponse = (MetadataProxyResponse)o;
            // Lists compare element by element in order, so two responses holding the same records
            // in a different order are not equal.
            return Objects.equals(this.response, metadataProxyResponse.response);
        } else {
            return false;
        }
    }

    @Nullable
    public java.util.List<MetadataProxy> getResponse() {
        return this.response;
    }

    public int hashCode() {
        return Objects.hash(new Object[]{this.response});
    }

    /**
     * Keeps the caller's list reference, not a copy, so changes the caller makes to it afterwards
     * show in this response.
     */
    public MetadataProxyResponse response(java.util.List<MetadataProxy> response) {
        this.response = response;
        return this;
    }

    public void setResponse(java.util.List<MetadataProxy> response) {
        this.response = response;
    }

    public String toString() {
        return "class MetadataProxyResponse {\n    response: " + this.toIndentedString(this.response) + "\n}";
    }
}
