/*
 * Request body carrying one nullable Long message id, bound by Gson to the messageId key, with a
 * chained setter, a plain setter and value-based equals, hashCode and toString.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class CorrespondanceDeleteCorrespondanceProxyRequest {

  public static final String SERIALIZED_NAME_MESSAGE_ID = "messageId";

  @SerializedName(SERIALIZED_NAME_MESSAGE_ID)
  private Long messageId;

  public CorrespondanceDeleteCorrespondanceProxyRequest messageId(Long messageId) {

    this.messageId = messageId;
    return this;
  }

  /**
   * Boxed Long, so it is null until set; unboxing an unset id to long throws NullPointerException.
   */
  @Nullable
  public Long getMessageId() {
    return messageId;
  }

  public void setMessageId(Long messageId) {
    this.messageId = messageId;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CorrespondanceDeleteCorrespondanceProxyRequest correspondanceDeleteCorrespondanceProxyRequest = (CorrespondanceDeleteCorrespondanceProxyRequest) o;
    // Long.equals compares values, so two requests with the same id are equal even when they hold
    // different Long objects.
    return Objects.equals(this.messageId, correspondanceDeleteCorrespondanceProxyRequest.messageId);
  }

  @Override
  public int hashCode() {
    // Objects.hash wraps the single id in an array, so the result is 31 plus the Long's hash, not
    // Long.hashCode alone.
    return Objects.hash(messageId);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CorrespondanceDeleteCorrespondanceProxyRequest {\n");
    sb.append("    messageId: ").append(toIndentedString(messageId)).append("\n");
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
