/*
 * Carries one error as three optional strings, code, message and detail, which Gson reads from and
 * writes to JSON under the key constants. Values can be set by chaining, as in new
 * ProxyError().code(c).message(m), or by the setters, and both touch the same field. Two errors
 * are equal only when all three fields match, with null matching null through Objects.equals.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ideoPlan.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class ProxyError {
  public static final String SERIALIZED_NAME_CODE = "code";
  @SerializedName(SERIALIZED_NAME_CODE)
  private String code;

  public static final String SERIALIZED_NAME_MESSAGE = "message";
  @SerializedName(SERIALIZED_NAME_MESSAGE)
  private String message;

  public static final String SERIALIZED_NAME_DETAIL = "detail";
  @SerializedName(SERIALIZED_NAME_DETAIL)
  private String detail;

  public ProxyError code(String code) {
    
    this.code = code;
    return this;
  }

  @javax.annotation.Nullable
  public String getCode() {
    return code;
  }


  public void setCode(String code) {
    this.code = code;
  }


  public ProxyError message(String message) {
    
    this.message = message;
    return this;
  }

  @javax.annotation.Nullable
  public String getMessage() {
    return message;
  }


  public void setMessage(String message) {
    this.message = message;
  }


  public ProxyError detail(String detail) {
    
    this.detail = detail;
    return this;
  }

  @javax.annotation.Nullable
  public String getDetail() {
    return detail;
  }


  public void setDetail(String detail) {
    this.detail = detail;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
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
    // Hashes the same three fields that equals compares, so equal errors hash alike; changing a
    // field after an instance is stored in a hash-based set or map changes its hash and strands it
    // there.
    return Objects.hash(code, message, detail);
  }


  @Override
  public String toString() {
    return "class ProxyError {\n" +
            "    code: " + toIndentedString(code) + "\n" +
            "    message: " + toIndentedString(message) + "\n" +
            "    detail: " + toIndentedString(detail) + "\n" +
            "}";
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Pads every line after the first by four spaces so a multi-line value nests under its label,
    // e.g. "a\nb" becomes "a\n    b"; null prints as the word null.
    return o.toString().replace("\n", "\n    ");
  }

}
