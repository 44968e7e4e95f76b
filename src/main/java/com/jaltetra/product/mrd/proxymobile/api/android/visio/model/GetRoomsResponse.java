/*
 * Lists several rooms together with the visio server details, under the JSON keys "serveurVisio"
 * and "rooms". The rooms list stays null until it is set or the first room is added, after which
 * rooms are appended in order. equals, hashCode and toString cover both fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.visio.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class GetRoomsResponse {

  public static final String SERIALIZED_NAME_SERVEUR_VISIO = "serveurVisio";

  public static final String SERIALIZED_NAME_ROOMS         = "rooms";

  @SerializedName(SERIALIZED_NAME_SERVEUR_VISIO)
  private ServeurEnvoiVisioJson serveurVisio;

  /**
   * Null by default, so a response without the key gives null from getRooms rather than an empty
   * list.
   */
  @SerializedName(SERIALIZED_NAME_ROOMS)
  private List<RoomInfo> rooms = null;

  public GetRoomsResponse serveurVisio(ServeurEnvoiVisioJson serveurVisio) {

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


  /**
   * Keeps the caller's list by reference, and later additions go into that same list.
   */
  public GetRoomsResponse rooms(List<RoomInfo> rooms) {

    this.rooms = rooms;
    return this;
  }

  /**
   * Creates an ArrayList on the first call. For example, adding rooms A and then B gives [A, B].
   */
  public GetRoomsResponse addRoomsItem(RoomInfo roomsItem) {
    if (this.rooms == null) {
      this.rooms = new ArrayList<>();
    }
    this.rooms.add(roomsItem);
    return this;
  }

  @Nullable
  public List<RoomInfo> getRooms() {
    return rooms;
  }

  public void setRooms(List<RoomInfo> rooms) {
    this.rooms = rooms;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GetRoomsResponse getRoomsResponse = (GetRoomsResponse) o;
    // Room lists must hold equal items in the same order for two responses to be equal.
    return Objects.equals(this.serveurVisio, getRoomsResponse.serveurVisio)
        && Objects.equals(this.rooms, getRoomsResponse.rooms);
  }

  @Override
  public int hashCode() {
    return Objects.hash(serveurVisio, rooms);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GetRoomsResponse {\n");
    sb.append("    serveurVisio: ").append(toIndentedString(serveurVisio)).append("\n");
    // The list prints through its own toString, and any nested line breaks are then indented.
    sb.append("    rooms: ").append(toIndentedString(rooms)).append("\n");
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
