/*
 * Wraps an intervenant search request as a Gson-mapped pair: a SearchIntervenantPerimeter under
 * the JSON key perimeter and a SearchIntervenantSelectorProxy under selector. Both start null and
 * are set through chained fluent methods or setters that store the given references. equals,
 * hashCode and toString delegate to the nested objects' own methods.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.pec.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class SearchIntervenantRequestProxy {

    public static final String SERIALIZED_NAME_PERIMETER = "perimeter";
    @SerializedName(SERIALIZED_NAME_PERIMETER)
    private SearchIntervenantPerimeter perimeter;

    public static final String SERIALIZED_NAME_SELECTOR = "selector";
    @SerializedName(SERIALIZED_NAME_SELECTOR)
    private SearchIntervenantSelectorProxy selector;

    public SearchIntervenantRequestProxy() {
    }

    /**
     * Compares selector and perimeter through Objects.equals, so the result depends on those
     * classes' field-by-field equals; two requests with both parts null are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SearchIntervenantRequestProxy requestProxy = (SearchIntervenantRequestProxy) o;
        return Objects.equals(this.selector, requestProxy.selector) &&
                Objects.equals(this.perimeter, requestProxy.perimeter);
    }

    @Nullable
    public SearchIntervenantPerimeter getPerimeter() {
        return this.perimeter;
    }

    @Nullable
    public SearchIntervenantSelectorProxy getSelector() {
        return this.selector;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.selector, this.perimeter);
    }

    /**
     * Stores the reference, so changes made later to the perimeter object show up in this request
     * and in its serialized form.
     */
    public SearchIntervenantRequestProxy perimeter(SearchIntervenantPerimeter perimeter) {
        this.perimeter = perimeter;
        return this;
    }

    public SearchIntervenantRequestProxy selector(SearchIntervenantSelectorProxy selector) {
        this.selector = selector;
        return this;
    }

    public void setPerimeter(SearchIntervenantPerimeter perimeter) {
        this.perimeter = perimeter;
    }

    public void setSelector(SearchIntervenantSelectorProxy selector) {
        this.selector = selector;
    }

    /**
     * Prints selector before perimeter, and toIndentedString pushes each nested multi-line output
     * one level deeper.
     */
    @Override
    public String toString() {
        return ModelStringHelper.build(new StringBuilder("class SearchIntervenantRequestProxy {\n    selector: ").append(toIndentedString(this.selector)).append("\n    perimeter: "), toIndentedString(this.perimeter), "\n}");
    }

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
