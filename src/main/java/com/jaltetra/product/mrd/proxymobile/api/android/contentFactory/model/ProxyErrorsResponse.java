/*
 * Wraps the list of ProxyError objects held under the JSON key "errors". It offers fluent, setter
 * and getter access, and bases equality on that list alone.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.contentFactory.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class ProxyErrorsResponse {
  public static final String SERIALIZED_NAME_ERRORS = "errors";
  /**
   * Starts null, so getErrors returns null until a list is set or addErrorsItem runs.
   */
  @SerializedName(SERIALIZED_NAME_ERRORS)
  private List<ProxyError> errors;

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Creates an ArrayList on first use and appends in call order, keeping duplicates and null items
   * as given. If a list was stored through setErrors or errors, the item is added to that list.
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
    ProxyErrorsResponse other = (ProxyErrorsResponse) o;
    // Two responses are equal when their lists hold equal errors in the same order; a null list
    // equals only another null list.
    return Objects.equals(this.errors, other.errors);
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
    return Objects.hash(this.errors);
  }

  public void setErrors(List<ProxyError> errors) {
    this.errors = errors;
  }

  @Override
  public String toString() {
    return ModelStringHelper.build(new StringBuilder("class ProxyErrorsResponse {\n    errors: "),
        toIndentedString(this.errors), "\n}");
  }
}
