/*
 * One error entry in a server error response. Its code, message and detail strings are mapped by
 * Gson from the keys in the SERIALIZED_NAME constants, and any of them may be null. Instances come
 * either from Gson or from code, through chained fluent methods or plain setters. equals, hashCode
 * and toString cover all three fields in the order code, message, detail, so the printed form
 * reads in that order whatever the declaration order.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.healthEvents.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class ProxyError {

    public static final String SERIALIZED_NAME_CODE = "code";
    public static final String SERIALIZED_NAME_DETAIL = "detail";
    public static final String SERIALIZED_NAME_MESSAGE = "message";

    @SerializedName(SERIALIZED_NAME_CODE)
    private String code;
    @SerializedName(SERIALIZED_NAME_DETAIL)
    private String detail;
    @SerializedName(SERIALIZED_NAME_MESSAGE)
    private String message;

    /**
     * Shifts continuation lines four spaces so a multi-line message nests under its label in
     * toString. A null value prints as the text null.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    public ProxyError code(String code) {
        this.code = code;
        return this;
    }

    public ProxyError detail(String detail) {
        this.detail = detail;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Exact-class comparison. Fields are matched with Objects.equals, so a missing detail on
        // both sides still counts as equal.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ProxyError proxyError = (ProxyError)obj;
        return Objects.equals(code, proxyError.code) &&
                Objects.equals(message, proxyError.message) &&
                Objects.equals(detail, proxyError.detail);
    }

    @Nullable
    public String getCode() {
        return code;
    }

    @Nullable
    public String getDetail() {
        return detail;
    }

    @Nullable
    public String getMessage() {
        return message;
    }

    @Override
    public int hashCode() {
        return Objects.hash(new Object[]{code, message, detail});
    }

    public ProxyError message(String message) {
        this.message = message;
        return this;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        StringBuilder accumulator = new StringBuilder().append("class ProxyError {\n")
                .append("    code: ").append(toIndentedString(code)).append("\n")
                .append("    message: ").append(toIndentedString(message)).append("\n")
                .append("    detail: ").append(toIndentedString(detail)).append("\n");
        accumulator.append("}");
        return accumulator.toString();
    }

}
