/*
 * Wraps a list of ProxyError items under the JSON key errors for Gson. The list starts null and is
 * created on the first addErrorsItem call. A list passed to errors or setErrors is stored as
 * given, so later adds go into that same list.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ideoPlan.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ProxyErrorsResponse {
  public static final String SERIALIZED_NAME_ERRORS = "errors";
  @SerializedName(SERIALIZED_NAME_ERRORS)
  private List<ProxyError> errors;

  public ProxyErrorsResponse errors(List<ProxyError> errors) {
    
    this.errors = errors;
    return this;
  }

  public ProxyErrorsResponse addErrorsItem(ProxyError errorsItem) {
    // Because the list is created lazily, getErrors returns null rather than an empty list until
    // an item is added or a list is set.
    if (this.errors == null) {
      this.errors = new ArrayList<>();
    }
    this.errors.add(errorsItem);
    return this;
  }

  @javax.annotation.Nullable
  public List<ProxyError> getErrors() {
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
    return Objects.equals(this.errors, proxyErrorsResponse.errors);
  }

  @Override
  public int hashCode() {
    return Objects.hash(errors);
  }


  @Override
  public String toString() {
    return "class ProxyErrorsResponse {\n" +
            "    errors: " + toIndentedString(errors) + "\n" +
            "}";
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
