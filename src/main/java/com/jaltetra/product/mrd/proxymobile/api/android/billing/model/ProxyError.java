/*
 * Holds one error entry made of three optional strings, code, detail and message, which Gson maps
 * to JSON keys of the same names through the SERIALIZED_NAME constants. Values go in through
 * chainable methods that return the same instance or through plain setters; both write the same
 * fields, so the two styles can be mixed and the last write wins. equals and hashCode compare all
 * three fields null-safely, and toString prints them one per line with nested lines indented.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.billing.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class ProxyError {
  /**
   * The constant is the exact JSON key bound by the annotation below, so code that reads or writes
   * JSON by key stays in step with the field.
   */
  public static final String SERIALIZED_NAME_CODE = "code";
  @SerializedName(SERIALIZED_NAME_CODE)
  private String code;

  public static final String SERIALIZED_NAME_DETAIL = "detail";
  @SerializedName(SERIALIZED_NAME_DETAIL)
  private String detail;

  public static final String SERIALIZED_NAME_MESSAGE = "message";
  @SerializedName(SERIALIZED_NAME_MESSAGE)
  private String message;


  /**
   * Stores the value and returns this, so new ProxyError().code("E1").message("m") builds one
   * object in a single expression; passing null clears the field.
   */
  public ProxyError code(String code) {
    
    this.code = code;
    return this;
  }

   /**
   * Get code
   * @return code
  **/
  @javax.annotation.Nullable
  public String getCode() {
    return code;
  }


  public void setCode(String code) {
    this.code = code;
  }


  public ProxyError detail(String detail) {
    
    this.detail = detail;
    return this;
  }

   /**
   * Get detail
   * @return detail
  **/
  @javax.annotation.Nullable
  public String getDetail() {
    return detail;
  }


  public void setDetail(String detail) {
    this.detail = detail;
  }


  public ProxyError message(String message) {
    
    this.message = message;
    return this;
  }

   /**
   * Get message
   * @return message
  **/
  @javax.annotation.Nullable
  public String getMessage() {
    return message;
  }


  public void setMessage(String message) {
    this.message = message;
  }








  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance never equals a
    // plain ProxyError, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ProxyError proxyError = (ProxyError) o;
    return Objects.equals(this.code, proxyError.code) &&
        Objects.equals(this.message, proxyError.message) &&
        Objects.equals(this.detail, proxyError.detail);
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields that equals compares, so equal objects always hash alike; a
    // null field contributes 0.
    return Objects.hash(code, message, detail);
  }


  @Override
  public String toString() {
    // With code "E1" and the other fields null, the result is "class ProxyError {", "    code:
    // E1", "    message: null", "    detail: null", "}" on separate lines.
    StringBuilder sb = new StringBuilder();
    sb.append("class ProxyError {\n");
    sb.append("    code: ").append(toIndentedString(code)).append("\n");
    sb.append("    message: ").append(toIndentedString(message)).append("\n");
    sb.append("    detail: ").append(toIndentedString(detail)).append("\n");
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
    // Each newline in the value gains four spaces after it, so "a\nb" prints as "a" and then "
    // b" under the field's label.
    return o.toString().replace("\n", "\n    ");
  }

}
