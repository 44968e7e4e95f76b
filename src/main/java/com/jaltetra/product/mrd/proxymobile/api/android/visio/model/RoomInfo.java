/*
 * A Gson model with five fields: three strings, a list of RoomParticipant and a Boolean, each
 * bound to the JSON key held in its SERIALIZED_NAME constant. Each field has a fluent method that
 * stores the value and returns this, so a room can be built in one chained expression, plus a
 * plain getter and setter. The list starts null and is created lazily by
 * addListeGroupeFonctionnelItem. equals, hashCode and toString use all five fields, so two rooms
 * are equal only when every field matches, list order included.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.visio.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class RoomInfo {

  public static final String SERIALIZED_NAME_NOM                      = "nom";

  public static final String SERIALIZED_NAME_ID_SESSION_WEB_RTC       = "idSessionWebRTC";

  public static final String SERIALIZED_NAME_LISTE_GROUPE_FONCTIONNEL = "listeGroupeFonctionnel";

  public static final String SERIALIZED_NAME_ID_SALLE                 = "idSalle";

  public static final String SERIALIZED_NAME_MOBILE                   = "mobile";

  @SerializedName(SERIALIZED_NAME_NOM)
  private String nom;

  @SerializedName(SERIALIZED_NAME_ID_SESSION_WEB_RTC)
  private String idSessionWebRTC;

  @SerializedName(SERIALIZED_NAME_LISTE_GROUPE_FONCTIONNEL)
  private List<RoomParticipant> listeGroupeFonctionnel = null;

  @SerializedName(SERIALIZED_NAME_ID_SALLE)
  private String idSalle;

  @SerializedName(SERIALIZED_NAME_MOBILE)
  private Boolean mobile;

  public RoomInfo nom(String nom) {

    this.nom = nom;
    return this;
  }

  @Nullable
  public String getNom() {
    return nom;
  }

  public void setNom(String nom) {
    this.nom = nom;
  }


  public RoomInfo idSessionWebRTC(String idSessionWebRTC) {

    this.idSessionWebRTC = idSessionWebRTC;
    return this;
  }

  @Nullable
  public String getIdSessionWebRTC() {
    return idSessionWebRTC;
  }

  public void setIdSessionWebRTC(String idSessionWebRTC) {
    this.idSessionWebRTC = idSessionWebRTC;
  }


  public RoomInfo listeGroupeFonctionnel(List<RoomParticipant> listeGroupeFonctionnel) {

    // Stores the caller's list reference itself, so later changes the caller makes to that list
    // show up in this room and in its hash.
    this.listeGroupeFonctionnel = listeGroupeFonctionnel;
    return this;
  }

  public RoomInfo addListeGroupeFonctionnelItem(RoomParticipant listeGroupeFonctionnelItem) {
    // On first use an ArrayList is created. If a list was supplied through listeGroupeFonctionnel
    // or setListeGroupeFonctionnel, items are appended to that supplied list, which must then
    // support add.
    if (this.listeGroupeFonctionnel == null) {
      this.listeGroupeFonctionnel = new ArrayList<>();
    }
    // No check is made for null or duplicate items; each call appends one element, so adding the
    // same participant twice gives a list of two.
    this.listeGroupeFonctionnel.add(listeGroupeFonctionnelItem);
    return this;
  }

  @Nullable
  public List<RoomParticipant> getListeGroupeFonctionnel() {
    return listeGroupeFonctionnel;
  }

  public void setListeGroupeFonctionnel(List<RoomParticipant> listeGroupeFonctionnel) {
    this.listeGroupeFonctionnel = listeGroupeFonctionnel;
  }


  public RoomInfo idSalle(String idSalle) {

    this.idSalle = idSalle;
    return this;
  }

  @Nullable
  public String getIdSalle() {
    return idSalle;
  }

  public void setIdSalle(String idSalle) {
    this.idSalle = idSalle;
  }


  public RoomInfo mobile(Boolean mobile) {

    this.mobile = mobile;
    return this;
  }

  @Nullable
  public Boolean isMobile() {
    // Returns the boxed value, which is null when the key was missing from the JSON or never set.
    return mobile;
  }

  public void setMobile(Boolean mobile) {
    this.mobile = mobile;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RoomInfo roomInfo = (RoomInfo) o;
    // Lists compare element by element in order, so two rooms with the same participants in a
    // different order are not equal.
    return Objects.equals(this.nom, roomInfo.nom)
        && Objects.equals(this.idSessionWebRTC, roomInfo.idSessionWebRTC)
        && Objects.equals(this.listeGroupeFonctionnel, roomInfo.listeGroupeFonctionnel)
        && Objects.equals(this.idSalle, roomInfo.idSalle)
        && Objects.equals(this.mobile, roomInfo.mobile);
  }

  @Override
  public int hashCode() {
    // Uses the same five fields as equals, so equal rooms get equal hashes. Changing the list
    // after the room is placed in a hash-based collection changes its hash.
    return Objects.hash(nom, idSessionWebRTC, listeGroupeFonctionnel, idSalle, mobile);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RoomInfo {\n");
    sb.append("    nom: ").append(toIndentedString(nom)).append("\n");
    sb.append("    idSessionWebRTC: ").append(toIndentedString(idSessionWebRTC)).append("\n");
    // The list's own toString renders its items. toIndentedString then shifts any line breaks
    // inside the items' output by 4 spaces, so nested blocks stay aligned under this one.
    sb.append("    listeGroupeFonctionnel: ").append(toIndentedString(listeGroupeFonctionnel)).append("\n");
    sb.append("    idSalle: ").append(toIndentedString(idSalle)).append("\n");
    sb.append("    mobile: ").append(toIndentedString(mobile)).append("\n");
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
