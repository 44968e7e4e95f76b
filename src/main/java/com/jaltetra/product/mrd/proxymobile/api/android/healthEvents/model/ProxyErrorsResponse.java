/*
 * Wrapper around the errors list of a server error body. Gson fills errors from the errors key,
 * and addErrorsItem lets code build the same shape one ProxyError at a time.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.healthEvents.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class ProxyErrorsResponse {

    public static final String SERIALIZED_NAME_ERRORS = "errors";

    @SerializedName(SERIALIZED_NAME_ERRORS)
    private List<ProxyError> errors;

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Creates the list on first use, so a fresh instance can take items without a prior setErrors
     * call. A list passed to errors or setErrors is stored as is, so adding goes into that
     * caller's list and fails if the list is unmodifiable.
     */
    public ProxyErrorsResponse addErrorsItem(ProxyError errorsItem) {
        if (errors == null) {
            errors = new ArrayList<>();
        }
        errors.add(errorsItem);
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ProxyErrorsResponse proxyErrorsResponse = (ProxyErrorsResponse)obj;
        // List equality is checked element by element in order, so the same errors in a different
        // order are not equal.
        return Objects.equals(errors, proxyErrorsResponse.errors);
    }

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
        return Objects.hash(new Object[]{errors});
    }

    public void setErrors(List<ProxyError> errors) {
        this.errors = errors;
    }

    @Override
    public String toString() {
        StringBuilder accumulator = new StringBuilder().append("class ProxyErrorsResponse {\n")
                .append("    errors: ").append(toIndentedString(errors)).append("\n");
        accumulator.append("}");
        return accumulator.toString();
    }

}
