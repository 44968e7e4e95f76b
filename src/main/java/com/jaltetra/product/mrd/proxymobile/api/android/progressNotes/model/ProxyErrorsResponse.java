/*
 * Collects several ProxyError entries into one response under the JSON key errors. The list is
 * null until addErrorsItem creates an ArrayList on first use, while errors(...) and setErrors
 * store the given list itself. equals, hashCode and toString rely on that list alone.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.progressNotes.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Réponse d&#39;erreurs multiples du proxy
 */
public class ProxyErrorsResponse {
  public static final String SERIALIZED_NAME_ERRORS = "errors";
  /**
   * Null means no list at all, and equals and toString treat it as distinct from an empty list.
   */
  @SerializedName("errors")
  private List<ProxyError> errors = null;

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  public ProxyErrorsResponse addErrorsItem(ProxyError errorsItem) {
    if (this.errors == null) {
      this.errors = new ArrayList<ProxyError>();
    }
    // Appends in call order, so the list keeps errors in the order they were added, and the same
    // ProxyError can be added twice.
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
    ProxyErrorsResponse proxyErrorsResponse = (ProxyErrorsResponse) o;
    return Objects.equals(this.errors, proxyErrorsResponse.errors);
  }

  public ProxyErrorsResponse errors(List<ProxyError> errors) {
    this.errors = errors;
    return this;
  }

  /**
   * Liste des erreurs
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
    StringBuilder sb = new StringBuilder();
    sb.append("class ProxyErrorsResponse {\n");
    sb.append("    errors: ").append(toIndentedString(errors)).append("\n");
    sb.append("}");
    return sb.toString();
  }

}
