/*
 * Holds a list of ProxyError items under the JSON key "errors" through Gson's SerializedName. The
 * list starts null and is created only when addErrorsItem first runs. equals, hashCode and
 * toString all depend on that one field.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.email.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class ProxyErrorsResponse {
    public static final String SERIALIZED_NAME_ERRORS = "errors";
    @SerializedName("errors")
    private List<ProxyError> errors = null;

    public ProxyErrorsResponse() {
    }

    /**
     * Moves every line after the first four spaces to the right, so the multi-line toString of a
     * nested object lines up under its field label. A null value prints as the word null.
     */
    private static String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        } else {
            return o.toString().replace("\n", "\n    ");
        }
    }

    /**
     * Creates the list on first use. If a list was passed in earlier, the item is appended to that
     * same list, which also changes the caller's list.
     */
    public ProxyErrorsResponse addErrorsItem(ProxyError errorsItem) {
        if (this.errors == null) {
            this.errors = new ArrayList<>();
        }

        this.errors.add(errorsItem);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            return o != null && this.getClass() == o.getClass() ? Objects.equals(this.errors, ((ProxyErrorsResponse)o).errors) : false;
        }
    }

    public ProxyErrorsResponse errors(List<ProxyError> errors) {
        this.errors = errors;
        return this;
    }

    @Nullable
    public List<ProxyError> getErrors() {
        return this.errors;
    }

    @Override
    public int hashCode() {
        return Objects.hash(new Object[]{this.errors});
    }

    public void setErrors(List<ProxyError> errors) {
        this.errors = errors;
    }

    @Override
    public String toString() {
        String header = "class ProxyErrorsResponse {\n";
        return header + "    errors: " + toIndentedString(this.errors) + "\n" + "}";
    }
}
