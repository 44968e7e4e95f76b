/*
 * Holds one error entry made of a code, a message and a detail, each mapped to the JSON key in its
 * @SerializedName. Values go in through chained methods that return the same instance, or through
 * plain setters. They come back through getters that may return null. equals, hashCode and
 * toString all cover the same three fields, so two errors print and compare alike only when all
 * three agree.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ppcs.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class ProxyError {
    /**
     * Each SERIALIZED_NAME_ constant repeats the key in the annotation below it. Renaming one
     * without the other leaves the constant naming a key that Gson no longer reads or writes.
     */
    public static final String SERIALIZED_NAME_CODE = "code";
    @SerializedName("code")
    private String code;

    public static final String SERIALIZED_NAME_DETAIL = "detail";
    @SerializedName("detail")
    private String detail;

    public static final String SERIALIZED_NAME_MESSAGE = "message";
    @SerializedName("message")
    private String message;

    /**
     * Stores the value and returns this, so calls chain as new
     * ProxyError().code(c).message(m).detail(d).
     */
    public ProxyError code(String code) {
        this.code = code;
        return this;
    }

    public ProxyError detail(String detail) {
        this.detail = detail;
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
        ProxyError proxyError = (ProxyError)o;
        // Two errors are equal only when code, message and detail all match, with null matching
        // null.
        return Objects.equals(this.code, proxyError.code) && Objects.equals(this.message, proxyError.message) && Objects.equals(this.detail, proxyError.detail);
    }

    @Nullable
    public String getCode() {
        return this.code;
    }

    @Nullable
    public String getDetail() {
        return this.detail;
    }

    @Nullable
    public String getMessage() {
        return this.message;
    }

    public int hashCode() {
        return Objects.hash(new Object[] { this.code, this.message, this.detail });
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

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("class ProxyError {\n");
        stringBuilder.append("    code: ");
        stringBuilder.append(toIndentedString(this.code));
        stringBuilder.append("\n");
        stringBuilder.append("    message: ");
        stringBuilder.append(toIndentedString(this.message));
        stringBuilder.append("\n");
        stringBuilder.append("    detail: ");
        stringBuilder.append(toIndentedString(this.detail));
        stringBuilder.append("\n");
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    /**
     * Turns null into the text null and pushes every line after the first four spaces in, so
     * nested text stays under its label; "a\nb" becomes "a\n    b".
     */
    private String toIndentedString(Object object) {
        return (object == null) ? "null" : object.toString().replace("\n", "\n    ");
    }
}
