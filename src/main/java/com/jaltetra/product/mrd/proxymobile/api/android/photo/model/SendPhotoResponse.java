/*
 * Holds the result that PhotoApi.sendPhoto reads from JSON: a Boolean under "success" and a string
 * under "errorMessage". Either field stays null when its key is missing from the body, so callers
 * see null rather than false or an empty string.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.photo.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class SendPhotoResponse {

  public static final String SERIALIZED_NAME_SUCCESS       = "success";

  public static final String SERIALIZED_NAME_ERROR_MESSAGE = "errorMessage";

  @SerializedName(SERIALIZED_NAME_SUCCESS)
  private Boolean success;

  /**
   * The message is stored separately from success, and nothing in this class ties one value to the
   * other.
   */
  @SerializedName(SERIALIZED_NAME_ERROR_MESSAGE)
  private String errorMessage;

  public SendPhotoResponse success(Boolean success) {

    this.success = success;
    return this;
  }

  /**
   * Returns the boxed Boolean, so an unboxing test such as if (isSuccess()) throws
   * NullPointerException when the field is absent.
   */
  @Nullable
  public Boolean isSuccess() {
    return success;
  }

  public void setSuccess(Boolean success) {
    this.success = success;
  }


  public SendPhotoResponse errorMessage(String errorMessage) {

    this.errorMessage = errorMessage;
    return this;
  }

  @Nullable
  public String getErrorMessage() {
    return errorMessage;
  }

  public void setErrorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SendPhotoResponse sendPhotoResponse = (SendPhotoResponse) o;
    // Both fields must match, with null matching null.
    return Objects.equals(this.success, sendPhotoResponse.success)
        && Objects.equals(this.errorMessage, sendPhotoResponse.errorMessage);
  }

  @Override
  public int hashCode() {
    return Objects.hash(success, errorMessage);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SendPhotoResponse {\n");
    // A null field prints as the word null through toIndentedString.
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
    return o.toString().replace("\n", "\n    ");
  }

}
