/*
 * Wraps a list of ProxyError entries under the JSON key errors. The list stays null until errors
 * or setErrors stores one, or until addErrorsItem creates it. equals, hashCode and toString all
 * depend on that one list.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ppcs.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class ProxyErrorsResponse {
    public static final String SERIALIZED_NAME_ERRORS = "errors";
    @SerializedName("errors")
    private List<ProxyError> errors;

    /**
     * Creates an ArrayList on first use so an item can be added to a response whose list was never
     * set. If a list was stored earlier, the item goes into that same list object, which must
     * accept add.
     */
    public ProxyErrorsResponse addErrorsItem(ProxyError errorsItem) {
        if (this.errors == null)
            this.errors = new ArrayList<>();
        this.errors.add(errorsItem);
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
        ProxyErrorsResponse proxyErrorsResponse = (ProxyErrorsResponse)o;
        // List equality is element by element and order sensitive, so the same errors in another
        // order make two responses unequal.
        return Objects.equals(this.errors, proxyErrorsResponse.errors);
    }

    public ProxyErrorsResponse errors(List<ProxyError> errors) {
        this.errors = errors;
        return this;
    }

    @Nullable
    public List<ProxyError> getErrors() {
        return this.errors;
    }

    public int hashCode() {
        return Objects.hash(new Object[] { this.errors });
    }

    public void setErrors(List<ProxyError> errors) {
        this.errors = errors;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("class ProxyErrorsResponse {\n");
        stringBuilder.append("    errors: ");
        stringBuilder.append(toIndentedString(this.errors));
        stringBuilder.append("\n");
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    /**
     * Null prints as null; each line break in the list's text gains four spaces so nested entries
     * sit under the errors label.
     */
    private String toIndentedString(Object object) {
        return (object == null) ? "null" : object.toString().replace("\n", "\n    ");
    }
}
