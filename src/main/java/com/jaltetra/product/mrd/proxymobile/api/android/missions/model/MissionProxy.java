package com.jaltetra.product.mrd.proxymobile.api.android.missions.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class MissionProxy {

  public static final String SERIALIZED_NAME_MISSION_ELEMENT_LIST = "missionElementList";

  public static final String SERIALIZED_NAME_ID_MISSION           = "idMission";

  public static final String SERIALIZED_NAME_LIBELLE              = "libelle";

  public static final String SERIALIZED_NAME_DESCRIPTION          = "description";

  public static final String SERIALIZED_NAME_TYPE                 = "type";

  public static final String SERIALIZED_NAME_MAP_METADONNEE       = "mapMetadonnee";

  @SerializedName(SERIALIZED_NAME_MISSION_ELEMENT_LIST)
  private List<MissionElementProxy> missionElementList = null;

  @SerializedName(SERIALIZED_NAME_ID_MISSION)
  private String idMission;

  @SerializedName(SERIALIZED_NAME_LIBELLE)
  private String libelle;

  @SerializedName(SERIALIZED_NAME_DESCRIPTION)
  private String description;

  @SerializedName(SERIALIZED_NAME_TYPE)
  private String type;

  @SerializedName(SERIALIZED_NAME_MAP_METADONNEE)
  private List<String> mapMetadonnee = null;

  public MissionProxy missionElementList(List<MissionElementProxy> missionElementList) {

    this.missionElementList = missionElementList;
    return this;
  }

  public MissionProxy addMissionElementListItem(MissionElementProxy missionElementListItem) {
    if (this.missionElementList == null) {
      this.missionElementList = new ArrayList<>();
    }
    this.missionElementList.add(missionElementListItem);
    return this;
  }

  @Nullable
  public List<MissionElementProxy> getMissionElementList() {
    return missionElementList;
  }

  public void setMissionElementList(List<MissionElementProxy> missionElementList) {
    this.missionElementList = missionElementList;
  }


  public MissionProxy idMission(String idMission) {

    this.idMission = idMission;
    return this;
  }

  @Nullable
  public String getIdMission() {
    return idMission;
  }

  public void setIdMission(String idMission) {
    this.idMission = idMission;
  }


  public MissionProxy libelle(String libelle) {

    this.libelle = libelle;
    return this;
  }

  @Nullable
  public String getLibelle() {
    return libelle;
  }

  public void setLibelle(String libelle) {
    this.libelle = libelle;
  }


  public MissionProxy description(String description) {

    this.description = description;
    return this;
  }

  @Nullable
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }


  public MissionProxy type(String type) {

    this.type = type;
    return this;
  }

  @Nullable
  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }


  public MissionProxy mapMetadonnee(List<String> mapMetadonnee) {

    this.mapMetadonnee = mapMetadonnee;
    return this;
  }

  public MissionProxy addMapMetadonneeItem(String mapMetadonneeItem) {
    if (this.mapMetadonnee == null) {
      this.mapMetadonnee = new ArrayList<>();
    }
    this.mapMetadonnee.add(mapMetadonneeItem);
    return this;
  }

  @Nullable
  public List<String> getMapMetadonnee() {
    return mapMetadonnee;
  }

  public void setMapMetadonnee(List<String> mapMetadonnee) {
    this.mapMetadonnee = mapMetadonnee;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MissionProxy missionProxy = (MissionProxy) o;
    return Objects.equals(this.missionElementList, missionProxy.missionElementList)
        && Objects.equals(this.idMission, missionProxy.idMission)
        && Objects.equals(this.libelle, missionProxy.libelle)
        && Objects.equals(this.description, missionProxy.description)
        && Objects.equals(this.type, missionProxy.type)
        && Objects.equals(this.mapMetadonnee, missionProxy.mapMetadonnee);
  }

  @Override
  public int hashCode() {
    return Objects.hash(missionElementList, idMission, libelle, description, type, mapMetadonnee);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MissionProxy {\n");
    sb.append("    missionElementList: ").append(toIndentedString(missionElementList)).append("\n");
    sb.append("    idMission: ").append(toIndentedString(idMission)).append("\n");
    sb.append("    libelle: ").append(toIndentedString(libelle)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    mapMetadonnee: ").append(toIndentedString(mapMetadonnee)).append("\n");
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
