/*
 * Wraps a list of ProxyError entries under the JSON key "errors". The list starts as null rather
 * than empty: addErrorsItem creates an ArrayList on first use, while errors and setErrors keep the
 * caller's list reference as given, so later additions land in that same list. equals, hashCode
 * and toString all delegate to the list.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.billing.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ProxyErrorsResponse {
  public static final String SERIALIZED_NAME_ERRORS = "errors";
  @SerializedName(SERIALIZED_NAME_ERRORS)
  private List<ProxyError> errors = null;


  public ProxyErrorsResponse errors(List<ProxyError> errors) {
    
    this.errors = errors;
    return this;
  }

  /**
   * Appending to a list supplied through errors or setErrors needs that list to accept add; an
   * unmodifiable list throws UnsupportedOperationException here.
   */
  public ProxyErrorsResponse addErrorsItem(ProxyError errorsItem) {
    if (this.errors == null) {
      this.errors = new ArrayList<ProxyError>();
    }
    this.errors.add(errorsItem);
    return this;
  }

   /**
   * Get errors
   * @return errors
  **/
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
    // List equality is element by element in order using ProxyError.equals; an empty list does not
    // equal a null one.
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
    // A nested ProxyError's lines get four extra spaces, so its fields appear indented under
    // "errors:".
    return o.toString().replace("\n", "\n    ");
  }

}
