/*
 * Carries one error as three nullable strings, code, message and detail, which Gson maps through
 * their @SerializedName keys and callers set through chaining methods or setters. equals, hashCode
 * and toString all work over exactly these three fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class ProxyError {
    public static final String SERIALIZED_NAME_CODE = "code";
    @SerializedName("code")
    private String code;

    public static final String SERIALIZED_NAME_MESSAGE = "message";
    @SerializedName("message")
    private String message;

    public static final String SERIALIZED_NAME_DETAIL = "detail";
    @SerializedName("detail")
    private String detail;

    /**
     * Returns this so an error can be built in one expression, as in new
     * ProxyError().code("E1").message("m").
     */
    public ProxyError code(String code) {
        this.code = code;
        return this;
    }

    public @javax.annotation.Nullable String getCode() {
        return code;
    }
    public void setCode(String code) {
        this.code = code;
    }


    public ProxyError message(String message) {
        this.message = message;
        return this;
    }

    public @javax.annotation.Nullable String getMessage() {
        return message;
    }
    public void setMessage(String message) {
        this.message = message;
    }


    public ProxyError detail(String detail) {
        this.detail = detail;
        return this;
    }

    public @javax.annotation.Nullable String getDetail() {
        return detail;
    }
    public void setDetail(String detail) {
        this.detail = detail;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact class match: a subclass of ProxyError never equals a plain ProxyError.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ProxyError proxyError = (ProxyError) o;
        // All three fields must match, with null matching only null. Two errors with the same code
        // but different detail are unequal, which also decides the result when lists of them are
        // compared.
        return Objects.equals(code, proxyError.code) &&
                Objects.equals(message, proxyError.message) &&
                Objects.equals(detail, proxyError.detail);
    }

    @Override
    public int hashCode() {
        // Covers the same three fields as equals, so equal errors share a hash; changing any field
        // after insertion into a hashed collection changes the hash and lookups miss it.
        return Objects.hash(code, message, detail);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ProxyError {\n");
        sb.append("    code: ").append(toIndentedString(code)).append("\n");
        sb.append("    message: ").append(toIndentedString(message)).append("\n");
        sb.append("    detail: ").append(toIndentedString(detail)).append("\n");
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
