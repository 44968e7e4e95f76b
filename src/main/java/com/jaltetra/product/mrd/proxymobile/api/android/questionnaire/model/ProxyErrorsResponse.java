/*
 * Wraps a list of ProxyError entries under the JSON key errors. The list can be set whole or grown
 * one item at a time, and equality, hashing and printing all delegate to that list.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ProxyErrorsResponse {
    public static final String SERIALIZED_NAME_ERRORS = "errors";
    @SerializedName("errors")
    private List<ProxyError> errors;

    public ProxyErrorsResponse errors(List<ProxyError> errors) {
        this.errors = errors;
        return this;
    }

    /**
     * Creates an ArrayList on first use, so an empty response can be filled item by item. When a
     * list was set earlier, the item goes into that same list object, and adding to an
     * unmodifiable list such as one from List.of throws UnsupportedOperationException.
     */
    public ProxyErrorsResponse addErrorsItem(ProxyError errorsItem) {
        if (this.errors == null) {
            this.errors = new ArrayList<>();
        }
        this.errors.add(errorsItem);
        return this;
    }


    public @javax.annotation.Nullable
    List<ProxyError> getErrors() {
        return errors;
    }
    public void setErrors(List<ProxyError> errors) {
        this.errors = errors;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ProxyErrorsResponse proxyErrorsResponse = (ProxyErrorsResponse) o;
        // List equality compares elements one by one in order using ProxyError.equals, so a null
        // list does not equal an empty one and the same errors in another order are unequal.
        return Objects.equals(errors, proxyErrorsResponse.errors);
    }

    @Override
    public int hashCode() {
        return Objects.hash(errors);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ProxyErrorsResponse {\n");
        sb.append("    errors: ").append(toIndentedString(errors)).append("\n");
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
