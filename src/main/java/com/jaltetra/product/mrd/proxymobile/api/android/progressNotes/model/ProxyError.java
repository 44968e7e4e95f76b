/*
 * Models one error the proxy returns, with code, message and detail strings mapped by Gson to the
 * keys in the constants. Fields are set through chaining methods or setters and are read back
 * unchanged. equals and hashCode use all three fields, so two errors match only when code, message
 * and detail all match.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.progressNotes.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Réponse d&#39;erreur standard du proxy
 */
public class ProxyError {
  public static final String SERIALIZED_NAME_CODE = "code";
  /**
   * Each of the three strings may be null, and this class requires none of them.
   */
  @SerializedName("code")
  private String code;
  public static final String SERIALIZED_NAME_MESSAGE = "message";
  @SerializedName("message")
  private String message;
  public static final String SERIALIZED_NAME_DETAIL = "detail";
  @SerializedName("detail")
  private String detail;

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Chaining setter, e.g. new ProxyError().code(c).message(m).detail(d) builds a full error in one
   * expression.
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
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ProxyError proxyError = (ProxyError) o;
    // Objects.equals lets a null field match only another null, so an error with a null detail
    // differs from one with an empty detail.
    return Objects.equals(this.code, proxyError.code) &&
        Objects.equals(this.message, proxyError.message) &&
        Objects.equals(this.detail, proxyError.detail);
  }

  /**
   * Code d&#39;erreur
  *
  * @return code
  */
  @javax.annotation.Nullable
  public String getCode() {
    return code;
  }

  /**
   * Détail de l&#39;erreur
  *
  * @return detail
  */
  @javax.annotation.Nullable
  public String getDetail() {
    return detail;
  }

  /**
   * Message d&#39;erreur
  *
  * @return message
  */
  @javax.annotation.Nullable
  public String getMessage() {
    return message;
  }

  @Override
  public int hashCode() {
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
    StringBuilder sb = new StringBuilder();
    sb.append("class ProxyError {\n");
    // Prints code, message, then detail, each null shown as null.
    sb.append("    code: ").append(toIndentedString(code)).append("\n");
    sb.append("    message: ").append(toIndentedString(message)).append("\n");
    sb.append("    detail: ").append(toIndentedString(detail)).append("\n");
    sb.append("}");
    return sb.toString();
  }

}
