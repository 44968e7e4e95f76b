/*
 * Wraps a list of ProxyError items under the JSON key errors. The list starts null, and
 * addErrorsItem creates it on first use. Equality, hash and text all rest on that one list.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.records.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ProxyErrorsResponse {

    public static final String SERIALIZED_NAME_ERRORS = "errors";
    @SerializedName(SERIALIZED_NAME_ERRORS)
    private List<ProxyError> errors = null;


    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Creates the list on the first call, then appends. A list supplied through errors or
     * setErrors is changed in place.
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
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ProxyErrorsResponse errorsResponse = (ProxyErrorsResponse) o;
        // Lists match only with equal ProxyError items in the same order, and a null list never
        // matches an empty one.
        return Objects.equals(this.errors, errorsResponse.errors);
    }

    public ProxyErrorsResponse errors(List<ProxyError> errors) {
        this.errors = errors;
        return this;
    }

    /**
     * Get errors
     *
     * @return errors
     */
    @javax.annotation.Nullable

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

    @Override
    public String toString() {
        // The list's own text passes through toIndentedString, so each nested ProxyError block is
        // indented four spaces.
        return ModelStringHelper.build(new StringBuilder("class ProxyErrorsResponse {\n    errors: "),
                toIndentedString(errors), "\n}");
    }

}
