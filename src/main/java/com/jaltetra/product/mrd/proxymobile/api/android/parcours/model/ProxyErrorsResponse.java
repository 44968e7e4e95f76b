/*
 * Wraps a list of ProxyError entries under the JSON key "errors". The list stays null until a list
 * is stored or addErrorsItem is first called. Equality and hashing rest on that list alone.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.parcours.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class ProxyErrorsResponse {
  public static final String SERIALIZED_NAME_ERRORS = "errors";
  @SerializedName(SERIALIZED_NAME_ERRORS)
  private List<ProxyError> errors;

  public ProxyErrorsResponse() { 
  }

  public ProxyErrorsResponse errors(List<ProxyError> errors) {
    this.errors = errors;
    return this;
  }

  /**
   * A null list is first replaced by a new ArrayList, so one call on a fresh object gives a
   * one-item list. An existing list, including one handed in through errors() or setErrors(), is
   * appended to in place because no copy is made.
   */
  public ProxyErrorsResponse addErrorsItem(ProxyError errorsItem) {
    if (this.errors == null) {
      this.errors = new ArrayList<>();
    }
    this.errors.add(errorsItem);
    return this;
  }

  @Nullable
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
    // List equality compares elements in order, so a null list and an empty list are not equal.
    return Objects.equals(this.errors, proxyErrorsResponse.errors);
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
