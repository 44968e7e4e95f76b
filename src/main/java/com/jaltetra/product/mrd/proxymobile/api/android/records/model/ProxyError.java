/*
 * Carries one error as three strings, code, message and detail, which Gson maps to the JSON keys
 * in the constants. Fluent methods and plain setters fill it. equals, hashCode and toString all
 * use the three fields in the order code, message, detail, so a fourth field must be added to
 * each.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.records.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class ProxyError {

    public static final String SERIALIZED_NAME_CODE = "code";
    @SerializedName(SERIALIZED_NAME_CODE)
    private String code;

    public static final String SERIALIZED_NAME_DETAIL = "detail";
    @SerializedName(SERIALIZED_NAME_DETAIL)
    private String detail;

    public static final String SERIALIZED_NAME_MESSAGE = "message";
    @SerializedName(SERIALIZED_NAME_MESSAGE)
    private String message;


    /**
     * Returns "null" for a missing field and adds four spaces after each line break, so a
     * multi-line detail stays indented under its label.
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
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass comparison means a subclass instance never equals a plain ProxyError.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ProxyError proxyError = (ProxyError) o;
        return Objects.equals(this.code, proxyError.code) &&
                Objects.equals(this.message, proxyError.message) &&
                Objects.equals(this.detail, proxyError.detail);
    }

    @javax.annotation.Nullable
    public String getCode() {
        return code;
    }

    @javax.annotation.Nullable
    public String getDetail() {
        return detail;
    }

    @javax.annotation.Nullable
    public String getMessage() {
        return message;
    }


    @Override
    public int hashCode() {
        return Objects.hash(code, message, detail);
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
        // detail is the value handed to ModelStringHelper.build, so any new field goes in the
        // chain before it.
        return ModelStringHelper.build(new StringBuilder("class ProxyError {\n    code: ")
                .append(toIndentedString(code))
                .append("\n    message: ").append(toIndentedString(message))
                .append("\n    detail: "), toIndentedString(detail), "\n}");
    }

}
