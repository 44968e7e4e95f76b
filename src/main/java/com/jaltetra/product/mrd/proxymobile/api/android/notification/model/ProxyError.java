package com.jaltetra.product.mrd.proxymobile.api.android.notification.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Error returned by the proxy
 */
public class ProxyError {
    public static final String SERIALIZED_NAME_CODE = "code";
    public static final String SERIALIZED_NAME_DETAIL = "detail";
    public static final String SERIALIZED_NAME_MESSAGE = "message";

    /**Error code**/
    @SerializedName("code")
    private String code;

    /**Error detail**/
    @SerializedName("detail")
    private String detail;

    /**Error message**/
    @SerializedName("message")
    private String message;

    public ProxyError() {
    }

    /**
     * Indents every line after the first by four spaces so a multi-line message or detail stays
     * inside the printed block. For example "line1\nline2" prints as "line1\n    line2".
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
    /**
     * Code of this error
     *
     * @param code the code
     *
     * @return this object
     */
    public ProxyError code(String code) {
        this.code = code;
        return this;
    }

    public ProxyError detail(String detail) {
        this.detail = detail;
        return this;
    }

    /**
     * Return true if this ProxyError object is equal to o.
     *
     * @param o the Obj
     *
     * @return true if equal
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
        // All three fields take part, including detail. Two errors with the same code but
        // different messages are not equal.
        return Objects.equals(this.code, proxyError.code) &&
                Objects.equals(this.message, proxyError.message) &&
                Objects.equals(this.detail, proxyError.detail);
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

    /**
     * Getting a hash code
     *
     * @return the hash code
     */
    @Override
    public int hashCode() {
        // Same three fields as equals, so equal errors hash alike.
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

    /**
     * generate a string representation
     *
     * @return the String rep
     */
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
}
