/*
 * Holds the answer for a single room: the visio server details, a RoomInfo and a RoomStrategy,
 * under the JSON keys "serveurVisio", "room" and "roomStrategy". Each part is a nested object that
 * Gson fills and that may be null when its key is absent. Callers chain the fluent methods or use
 * the setters. equals, hashCode and toString walk the same three fields, and toString indents each
 * nested object's own text.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.visio.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class GetRoomResponse {

  /**
   * Gson reads and writes the fields under these names, not under the Java field names.
   */
  public static final String SERIALIZED_NAME_SERVEUR_VISIO = "serveurVisio";

  public static final String SERIALIZED_NAME_ROOM          = "room";

  public static final String SERIALIZED_NAME_ROOM_STRATEGY = "roomStrategy";

  /**
   * Nested objects are deserialized by Gson according to their own field mappings.
   */
  @SerializedName(SERIALIZED_NAME_SERVEUR_VISIO)
  private ServeurEnvoiVisioJson serveurVisio;

  @SerializedName(SERIALIZED_NAME_ROOM)
  private RoomInfo room;

  @SerializedName(SERIALIZED_NAME_ROOM_STRATEGY)
  private RoomStrategy roomStrategy;

  /**
   * Sets the field and returns this instance, so the three parts can be set in a single chained
   * expression.
   */
  public GetRoomResponse serveurVisio(ServeurEnvoiVisioJson serveurVisio) {

    this.serveurVisio = serveurVisio;
    return this;
  }

  @Nullable
  public ServeurEnvoiVisioJson getServeurVisio() {
    return serveurVisio;
  }

  public void setServeurVisio(ServeurEnvoiVisioJson serveurVisio) {
    this.serveurVisio = serveurVisio;
  }


  public GetRoomResponse room(RoomInfo room) {

    this.room = room;
    return this;
  }

  @Nullable
  public RoomInfo getRoom() {
    return room;
  }

  public void setRoom(RoomInfo room) {
    this.room = room;
  }


  public GetRoomResponse roomStrategy(RoomStrategy roomStrategy) {

    this.roomStrategy = roomStrategy;
    return this;
  }

  @Nullable
  public RoomStrategy getRoomStrategy() {
    return roomStrategy;
  }

  public void setRoomStrategy(RoomStrategy roomStrategy) {
    this.roomStrategy = roomStrategy;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GetRoomResponse getRoomResponse = (GetRoomResponse) o;
    // Compares each nested object through its own equals, so the result depends on how those
    // classes define equality.
    return Objects.equals(this.serveurVisio, getRoomResponse.serveurVisio)
        && Objects.equals(this.room, getRoomResponse.room)
        && Objects.equals(this.roomStrategy, getRoomResponse.roomStrategy);
  }

  @Override
  public int hashCode() {
    // Relies on the nested objects' hashCode. If one of them does not override it, equal responses
    // can still hash differently.
    return Objects.hash(serveurVisio, room, roomStrategy);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GetRoomResponse {\n");
    sb.append("    serveurVisio: ").append(toIndentedString(serveurVisio)).append("\n");
    sb.append("    room: ").append(toIndentedString(room)).append("\n");
    sb.append("    roomStrategy: ").append(toIndentedString(roomStrategy)).append("\n");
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
    // Multi-line text from a nested toString gets four extra spaces after each line break, so it
    // sits under its field label.
    return o.toString().replace("\n", "\n    ");
  }

}
