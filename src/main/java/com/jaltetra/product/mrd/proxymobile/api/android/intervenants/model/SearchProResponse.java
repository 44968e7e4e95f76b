/*
 * Holds the result of a practitioner search: the matching recipients plus three scalar values,
 * size, sizeLimitExceeded and key, each mapped to a JSON key by Gson. The four fields are
 * independent. Adding to recipients does not update size, and nothing here derives
 * sizeLimitExceeded from the list length, so each value holds only what was deserialized or set.
 * equals, hashCode and toString cover all four fields in the order recipients, size,
 * sizeLimitExceeded, key.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SearchProResponse {
    public static final String SERIALIZED_NAME_RECIPIENTS = "recipients";
    @SerializedName("recipients")
    private List<DestinataireUserInfoProxy> recipients;

    public static final String SERIALIZED_NAME_SIZE = "size";
    @SerializedName("size")
    private Integer size;

    public static final String SERIALIZED_NAME_SIZE_LIMIT_EXCEEDED = "sizeLimitExceeded";
    @SerializedName("sizeLimitExceeded")
    private Boolean sizeLimitExceeded;

    public static final String SERIALIZED_NAME_KEY = "key";
    @SerializedName("key")
    private String key;

    /**
     * Starts an ArrayList on the first call while recipients is null, then appends. size is left
     * untouched: three calls on a fresh object leave three recipients while getSize still returns
     * null.
     */
    public SearchProResponse addRecipientsItem(DestinataireUserInfoProxy recipientsItem) {
        if (this.recipients == null) {
            this.recipients = new ArrayList<DestinataireUserInfoProxy>();
        }
        this.recipients.add(recipientsItem);
        return this;
    }

    @javax.annotation.Nullable
    public String getKey() {
        return key;
    }

    /**
     * a liste of practitioner matching search
     * @return recipients
     */
    @javax.annotation.Nullable
    public List<DestinataireUserInfoProxy> getRecipients() {
        // Returns the stored list itself, so a caller's changes to it alter this response.
        return recipients;
    }

    @javax.annotation.Nullable
    public Integer getSize() {
        // Integer, so null when absent; unboxing it into an int throws NullPointerException.
        return size;
    }

    @javax.annotation.Nullable
    public Boolean isSizeLimitExceeded() {
        // Returns the boxed value. Null means the flag was never set, and using it directly in an
        // if test would throw NullPointerException.
        return sizeLimitExceeded;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Keeps the given reference without copying and leaves size unchanged.
     */
    public void setRecipients(List<DestinataireUserInfoProxy> recipients) {
        this.recipients = recipients;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public void setSizeLimitExceeded(Boolean sizeLimitExceeded) {
        this.sizeLimitExceeded = sizeLimitExceeded;
    }

    public SearchProResponse key(String key) {
        this.key = key;
        return this;
    }

    public SearchProResponse recipients(List<DestinataireUserInfoProxy> recipients) {
        this.recipients = recipients;
        return this;
    }

    public SearchProResponse size(Integer size) {
        this.size = size;
        return this;
    }

    public SearchProResponse sizeLimitExceeded(Boolean sizeLimitExceeded) {
        this.sizeLimitExceeded = sizeLimitExceeded;
        return this;
    }



    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SearchProResponse searchProResponse = (SearchProResponse) o;
        // Objects.equals compares Integer and Boolean by value, so two separately built responses
        // with size 5 match on that field.
        return Objects.equals(this.recipients, searchProResponse.recipients) &&
                Objects.equals(this.size, searchProResponse.size) &&
                Objects.equals(this.sizeLimitExceeded, searchProResponse.sizeLimitExceeded) &&
                Objects.equals(this.key, searchProResponse.key);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal responses always share a
        // hash.
        return Objects.hash(recipients, size, sizeLimitExceeded, key);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class SearchProResponse {\n");
        sb.append("    recipients: ").append(toIndentedString(recipients)).append("\n");
        sb.append("    size: ").append(toIndentedString(size)).append("\n");
        sb.append("    sizeLimitExceeded: ").append(toIndentedString(sizeLimitExceeded)).append("\n");
        sb.append("    key: ").append(toIndentedString(key)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
