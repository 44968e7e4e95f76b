package com.jaltetra.product.mrd.proxymobile.api.android.notification.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Response holding a list of proxy errors
 */
public class ProxyErrorsResponse {
    public static final String SERIALIZED_NAME_ERRORS = "errors";

    /**
     * the list of errors
     */
    @SerializedName("errors")
    private List<ProxyError> errors;

    public ProxyErrorsResponse() {
    }

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Each ProxyError in the list prints its own multi-line block. This adds four spaces after
        // each newline, so the error fields print one level deeper than "errors:".
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Creates the list on first use. A list given through errors or setErrors is stored as it is,
     * so this adds to the caller's list and throws on an unmodifiable one.
     */
    public ProxyErrorsResponse addErrorsItem(ProxyError errorsItem) {
        if (this.errors == null) {
            this.errors = new ArrayList<>();
        }
        this.errors.add(errorsItem);
        return this;
    }

    /**
     * Return true if this ProxyErrorsResponse object is equal to o.
     *
     * @param o the object to compare
     * @return is EQUAL
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ProxyErrorsResponse proxyErrorsResponse = (ProxyErrorsResponse) o;
        // Lists compare in order, and a null list differs from an empty one. A response with no
        // "errors" key is therefore not equal to one with "errors": [].
        return Objects.equals(this.errors, proxyErrorsResponse.errors);
    }

    /**
     * errors
     *
     * @param errors the list
     * @return this object
     */
    public ProxyErrorsResponse errors(List<ProxyError> errors) {
        this.errors = errors;
        return this;
    }

    @Nullable
    public List<ProxyError> getErrors() {
        return errors;
    }

    @Override
    public int hashCode() {
        return Objects.hash(errors);
    }

    public void setErrors(List<ProxyError> errors) {
        this.errors = errors;
    }

    /**
     * string representation of the model
     *
     * @return return str
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ProxyErrorsResponse {\n");
        sb.append("    errors: ").append(toIndentedString(errors)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
