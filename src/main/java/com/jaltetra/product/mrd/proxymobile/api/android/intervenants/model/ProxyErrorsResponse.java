/*
 * Wraps the list of ProxyError entries that Gson maps from an errors array. The list stays null
 * until it is set or until the first addErrorsItem call.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ProxyErrorsResponse {
  public static final String SERIALIZED_NAME_ERRORS = "errors";
  @SerializedName(SERIALIZED_NAME_ERRORS)

  private List<ProxyError> errors = null;

  /**
   * Creates the ArrayList lazily, so a response with no added errors keeps a null list; null items
   * are appended as given.
   */
  public ProxyErrorsResponse addErrorsItem(ProxyError errorsItem) {
    if (this.errors == null) {
      this.errors = new ArrayList<>();
    }
    this.errors.add(errorsItem);
    return this;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ProxyErrorsResponse errorsResponse = (ProxyErrorsResponse)o;
    // Compares the lists element by element in order, and a null list never equals an empty one.
    return Objects.equals(this.errors, errorsResponse.errors);
  }

  /**
   * Keeps the caller's list itself, so later addErrorsItem calls add into that same list.
   */
  public ProxyErrorsResponse errors(List<ProxyError> errors) {
    this.errors = errors;
    return this;
  }

  /**
   * Get errors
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
    return ModelStringHelper.build(new StringBuilder("class ProxyErrorsResponse {\n    errors: "), toIndentedString(errors), "\n}");
  }

  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
