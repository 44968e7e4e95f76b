/*
 * Carries one error entry made of three nullable strings, which Gson maps to the JSON keys "code",
 * "message" and "detail" through the SerializedName constants. Each value can be set through a
 * chaining method that returns this, or through a plain setter, and both write the same field.
 * Equality, hashing and the text form all read these three fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.parcours.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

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

  public ProxyError() { 
  }

  /**
   * Returns this so calls can be strung together, as in new
   * ProxyError().code(c).message(m).detail(d).
   */
  public ProxyError code(String code) {
    this.code = code;
    return this;
  }

  @Nullable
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

  @Nullable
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

  @Nullable
  public String getDetail() {
    return detail;
  }


  public void setDetail(String detail) {
    this.detail = detail;
  }


  /**
   * The getClass test means an instance of a subclass never equals a ProxyError, and
   * Objects.equals counts two null fields as equal.
   */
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

  /**
   * Hashes the same three fields that equals compares, so equal objects give equal hashes.
   */
  @Override
  public int hashCode() {
    return Objects.hash(code, message, detail);
  }

  @Override
  public String toString() {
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
    // A null field prints as the word null; otherwise every newline gains four spaces, so "a\nb"
    // becomes "a\n    b" and nested output stays aligned under its label.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
