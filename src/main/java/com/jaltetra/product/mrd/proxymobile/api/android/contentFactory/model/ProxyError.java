/*
 * Carries one error as three nullable strings, code, message and detail, each bound to a JSON key
 * by @SerializedName through the SERIALIZED_NAME constants. The fields are written by fluent
 * methods that return this or by void setters. equals, hashCode and toString all walk them in the
 * order code, message, detail.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.contentFactory.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class ProxyError {
  public static final String SERIALIZED_NAME_CODE = "code";

  public static final String SERIALIZED_NAME_DETAIL = "detail";

  public static final String SERIALIZED_NAME_MESSAGE = "message";
  @SerializedName(SERIALIZED_NAME_CODE)
  private String code;

  @SerializedName(SERIALIZED_NAME_DETAIL)
  private String detail;

  @SerializedName(SERIALIZED_NAME_MESSAGE)
  private String message;

  /**
   * The same indenting helper as in the other model classes: null prints as "null", and every
   * newline inside a value is followed by four spaces.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  public ProxyError code(String code) {
    this.code = code;
    return this;
  }

  public ProxyError detail(String detail) {
    this.detail = detail;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass keeps subclasses unequal to this class. Objects.equals makes two null
    // fields match, so two empty errors are equal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ProxyError other = (ProxyError) o;
    return Objects.equals(this.code, other.code) && Objects.equals(this.message, other.message) && Objects.equals(this.detail, other.detail);
  }

  @Nullable
  public String getCode() {
    return this.code;
  }

  @Nullable
  public String getDetail() {
    return this.detail;
  }

  @Nullable
  public String getMessage() {
    return this.message;
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, so equal errors share a hash code.
    return Objects.hash(this.code, this.message, this.detail);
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
    StringBuilder sb = new StringBuilder("class ProxyError {\n    code: ").append(toIndentedString(this.code))
        .append("\n    message: ").append(toIndentedString(this.message)).append("\n    detail: ");
    return ModelStringHelper.build(sb, toIndentedString(this.detail), "\n}");
  }
}
