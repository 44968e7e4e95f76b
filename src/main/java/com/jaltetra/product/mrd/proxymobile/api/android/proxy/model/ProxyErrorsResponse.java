/*
 * Wraps a list of ProxyError entries under the JSON key errors, which Gson binds to the field. The
 * list can be set whole or grown one item at a time, and equals, hashCode and toString depend on
 * it alone.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.proxy.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class ProxyErrorsResponse {
    public static final String SERIALIZED_NAME_ERRORS = "errors";
    @SerializedName("errors")
    private List<ProxyError> errors;

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Creates an ArrayList on first use and then appends, so a response parsed without errors can
     * still collect items; a list set earlier is written into directly and must accept add.
     */
    public ProxyErrorsResponse addErrorsItem(ProxyError errorsItem) {
        if (this.errors == null) {
            this.errors = new ArrayList();
        }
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
        // Compares the lists element by element in order, so a null list and an empty one are not
        // equal.
        if (Objects.equals(this.errors, ((ProxyErrorsResponse) o).errors)) {
            return true;
        }
        return false;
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
        return ModelStringHelper.build(new StringBuilder("class ProxyErrorsResponse {\n    errors: "), toIndentedString(this.errors), "\n}");
    }
}
