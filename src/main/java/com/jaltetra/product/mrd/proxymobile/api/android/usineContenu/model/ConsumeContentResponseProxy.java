/*
 * Carries one JSON reply with a success flag and an error message, which Gson maps through the
 * keys in the SERIALIZED_NAME constants. The fluent methods set a field and return this, so calls
 * can be chained, and the plain getters and setters suit bean-style callers. equals, hashCode and
 * toString all read the same two fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.usineContenu.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class ConsumeContentResponseProxy {

  public static final String SERIALIZED_NAME_SUCCESS       = "success";

  public static final String SERIALIZED_NAME_ERROR_MESSAGE = "errorMessage";

  @SerializedName(SERIALIZED_NAME_SUCCESS)
  private Boolean success;

  /**
   * Declared as Object, so Gson fills it with whatever JSON value arrives (a string, number, map
   * or list) instead of requiring text.
   */
  @SerializedName(SERIALIZED_NAME_ERROR_MESSAGE)
  private Object errorMessage;

  public ConsumeContentResponseProxy success(Boolean success) {

    this.success = success;
    return this;
  }

  /**
   * Boxed, so the result is null when the key was absent, and unboxing it straight into a boolean
   * then throws NullPointerException.
   */
  @Nullable
  public Boolean isSuccess() {
    return success;
  }

  public void setSuccess(Boolean success) {
    this.success = success;
  }


  public ConsumeContentResponseProxy errorMessage(Object errorMessage) {

    this.errorMessage = errorMessage;
    return this;
  }

  @Nullable
  public Object getErrorMessage() {
    return errorMessage;
  }

  public void setErrorMessage(Object errorMessage) {
    this.errorMessage = errorMessage;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so an instance of a subclass never equals an instance
    // of this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ConsumeContentResponseProxy consumeContentResponseProxy = (ConsumeContentResponseProxy) o;
    return Objects.equals(this.success, consumeContentResponseProxy.success)
        && Objects.equals(this.errorMessage, consumeContentResponseProxy.errorMessage);
  }

  @Override
  public int hashCode() {
    return Objects.hash(success, errorMessage);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ConsumeContentResponseProxy {\n");
    sb.append("    success: ").append(toIndentedString(success)).append("\n");
    sb.append("    errorMessage: ").append(toIndentedString(errorMessage)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Pushes every line after the first four spaces to the right so nested values line up; for
    // example "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

}
