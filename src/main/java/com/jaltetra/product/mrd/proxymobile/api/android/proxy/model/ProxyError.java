/*
 * Carries one error entry as three nullable strings that Gson binds to the keys code, message and
 * detail. The fluent methods and the void setters write the same fields, and equals, hashCode and
 * toString compare, hash and print all three in the order code, message, detail.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.proxy.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class ProxyError {
    public static final String SERIALIZED_NAME_CODE = "code";
    public static final String SERIALIZED_NAME_DETAIL = "detail";
    public static final String SERIALIZED_NAME_MESSAGE = "message";
    /**
     * The three SERIALIZED_NAME constants hold the same text as these annotations but are not
     * cited by them, so renaming a key means editing both places.
     */
    @SerializedName("code")
    private String code;

    @SerializedName("detail")
    private String detail;

    @SerializedName("message")
    private String message;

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

    /**
     * Two errors are equal only when code, message and detail all match, two nulls counting as a
     * match; getClass() keeps subclass instances unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ProxyError proxyError = (ProxyError) o;
        if (Objects.equals(this.code, proxyError.code) && Objects.equals(this.message, proxyError.message) && Objects.equals(this.detail, proxyError.detail)) {
            return true;
        }
        return false;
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

    @Override
    public int hashCode() {
        return Objects.hash(new Object[]{this.code, this.message, this.detail});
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

    /**
     * Prints "class ProxyError {" and then one indented line per field, with a null field shown as
     * "null"; detail and the closing brace are passed to ModelStringHelper.build.
     */
    @Override
    public String toString() {
        return ModelStringHelper.build(new StringBuilder("class ProxyError {\n    code: ").append(toIndentedString(this.code)).append("\n    message: ").append(toIndentedString(this.message)).append("\n    detail: "), toIndentedString(this.detail), "\n}");
    }
}
