/*
 * Models one error entry returned by the service, with code, message and detail text mapped by
 * Gson, and these entries are collected in lists by ProxyErrorsResponse. Each field has a setter
 * and a chainable method. equals, hashCode and toString use the order code, message, detail.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class ProxyError {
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
   * Returns this for chaining, e.g. new ProxyError().code(c).message(m).detail(d).
   */
  public ProxyError code(String code) {
    this.code = code;
    return this;
  }

  public ProxyError detail(String detail) {
    this.detail = detail;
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
    ProxyError error = (ProxyError)o;
    // All three texts must match, and Objects.equals lets either side be null, so an error with
    // only its code set equals another error with the same code and nothing else.
    return Objects.equals(this.code, error.code) &&
        Objects.equals(this.message, error.message) &&
        Objects.equals(this.detail, error.detail);
  }

  @javax.annotation.Nullable
  public String getCode() {
    return code;
  }

  @javax.annotation.Nullable
  public String getDetail() {
    return detail;
  }

  @javax.annotation.Nullable
  public String getMessage() {
    return message;
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields as equals, so equal errors get equal hash codes.
    return Objects.hash(code, message, detail);
  }

  public ProxyError message(String message) {
    this.message = message;
    return this;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public void setDetail(String detail) {
    this.detail = detail;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  @Override
  public String toString() {
    return ModelStringHelper.build(new StringBuilder("class ProxyError {\n    code: ").append(toIndentedString(code))
        .append("\n    message: ").append(toIndentedString(message)).append("\n    detail: "),
        toIndentedString(detail), "\n}");
  }

  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Indents the continuation lines of a multi-line message by four spaces; a null value prints
    // as null.
    return o.toString().replace("\n", "\n    ");
  }
}
