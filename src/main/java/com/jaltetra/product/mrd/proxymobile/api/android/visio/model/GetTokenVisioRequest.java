/*
 * Assembles a request for a visio token: a list of VisioChannel entries plus client, user and
 * device identifiers, under the JSON keys in the constants. The channel list is created on the
 * first addChannelsItem call. Otherwise every field stays null until it is set, so Gson omits it
 * from the output unless the Gson instance is configured to write nulls. Fluent methods return
 * this instance for chaining, and setters do the same assignment without returning it. equals,
 * hashCode and toString cover all four fields in the same order.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.visio.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class GetTokenVisioRequest {

  /**
   * Each constant is the JSON key for the field annotated with it, so these names must match what
   * the receiving side expects.
   */
  public static final String SERIALIZED_NAME_CHANNELS  = "channels";

  public static final String SERIALIZED_NAME_CLIENT_ID = "clientId";

  public static final String SERIALIZED_NAME_USER_ID   = "userId";

  public static final String SERIALIZED_NAME_DEVICE_ID = "deviceId";

  /**
   * Null until set or added to, so a request built without channels sends no "channels" key with a
   * default Gson instance.
   */
  @SerializedName(SERIALIZED_NAME_CHANNELS)
  private List<VisioChannel> channels = null;

  @SerializedName(SERIALIZED_NAME_CLIENT_ID)
  private String clientId;

  @SerializedName(SERIALIZED_NAME_USER_ID)
  private String userId;

  @SerializedName(SERIALIZED_NAME_DEVICE_ID)
  private String deviceId;

  /**
   * Stores the given list as it is, without copying, so later changes to it show up in this
   * request.
   */
  public GetTokenVisioRequest channels(List<VisioChannel> channels) {

    this.channels = channels;
    return this;
  }

  /**
   * Lazily creates the list and then appends. Adding the same channel twice keeps both entries.
   */
  public GetTokenVisioRequest addChannelsItem(VisioChannel channelsItem) {
    if (this.channels == null) {
      this.channels = new ArrayList<>();
    }
    this.channels.add(channelsItem);
    return this;
  }

  @Nullable
  public List<VisioChannel> getChannels() {
    return channels;
  }

  public void setChannels(List<VisioChannel> channels) {
    this.channels = channels;
  }


  /**
   * Identifiers are plain Strings and are not checked or trimmed, so they are sent exactly as
   * given.
   */
  public GetTokenVisioRequest clientId(String clientId) {

    this.clientId = clientId;
    return this;
  }

  @Nullable
  public String getClientId() {
    return clientId;
  }

  public void setClientId(String clientId) {
    this.clientId = clientId;
  }


  public GetTokenVisioRequest userId(String userId) {

    this.userId = userId;
    return this;
  }

  @Nullable
  public String getUserId() {
    return userId;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }


  public GetTokenVisioRequest deviceId(String deviceId) {

    this.deviceId = deviceId;
    return this;
  }

  @Nullable
  public String getDeviceId() {
    return deviceId;
  }

  public void setDeviceId(String deviceId) {
    this.deviceId = deviceId;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GetTokenVisioRequest getTokenVisioRequest = (GetTokenVisioRequest) o;
    // Every field must match, and the channels must be in the same order, for two requests to be
    // equal.
    return Objects.equals(this.channels, getTokenVisioRequest.channels)
        && Objects.equals(this.clientId, getTokenVisioRequest.clientId)
        && Objects.equals(this.userId, getTokenVisioRequest.userId)
        && Objects.equals(this.deviceId, getTokenVisioRequest.deviceId);
  }

  @Override
  public int hashCode() {
    // Combines the same four fields as equals, so equal requests hash to the same value.
    return Objects.hash(channels, clientId, userId, deviceId);
  }

  @Override
  public String toString() {
    // Produces one labelled line per field, with null fields shown as "null".
    StringBuilder sb = new StringBuilder();
    sb.append("class GetTokenVisioRequest {\n");
    sb.append("    channels: ").append(toIndentedString(channels)).append("\n");
    sb.append("    clientId: ").append(toIndentedString(clientId)).append("\n");
    sb.append("    userId: ").append(toIndentedString(userId)).append("\n");
    sb.append("    deviceId: ").append(toIndentedString(deviceId)).append("\n");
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
