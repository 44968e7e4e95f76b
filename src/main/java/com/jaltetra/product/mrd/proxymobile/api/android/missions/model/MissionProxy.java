/*
 * Carries thirteen values read and written by Gson: nine strings, a Boolean, a string-to-string
 * map and two lists of MissionElementProxy. Each is bound to the key in its SERIALIZED_NAME
 * constant. The two lists and the map start null and are created lazily by
 * addMissionElementListItem, addLstMissionsItem and putMapMetadonneeItem, while every other value
 * is set through a chained fluent method or a setter. The three date values are kept as raw
 * strings, so nothing here parses or checks their format. equals, hashCode and toString cover all
 * thirteen values.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.missions.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Nullable;

public class MissionProxy {

  /**
   * These constants are the JSON keys. dateMAJ keeps its capitals, and Gson matches keys with case
   * counted, so the incoming key must be spelled exactly this way.
   */
  public static final String SERIALIZED_NAME_MISSION_ELEMENT_LIST = "missionElementList";

  public static final String SERIALIZED_NAME_ID_MISSION           = "idMission";

  public static final String SERIALIZED_NAME_LIBELLE              = "libelle";

  public static final String SERIALIZED_NAME_DESCRIPTION          = "description";

  public static final String SERIALIZED_NAME_TYPE                 = "type";

  public static final String SERIALIZED_NAME_MAP_METADONNEE       = "mapMetadonnee";

  public static final String SERIALIZED_NAME_LST_MISSIONS         = "lstMissions";

  public static final String SERIALIZED_NAME_ID_PARCOURS          = "idParcours";

  public static final String SERIALIZED_NAME_SRC_SYSTEM           = "srcSystem";

  public static final String SERIALIZED_NAME_ETAT                 = "etat";

  public static final String SERIALIZED_NAME_DATE_CREATION        = "dateCreation";

  public static final String SERIALIZED_NAME_DATE_FIN             = "dateFin";

  public static final String SERIALIZED_NAME_DATE_MAJ             = "dateMAJ";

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
  private Map<String, String> mapMetadonnee = null;

  @SerializedName(SERIALIZED_NAME_LST_MISSIONS)
  private List<MissionElementProxy> lstMissions = null;

  @SerializedName(SERIALIZED_NAME_ID_PARCOURS)
  private String idParcours;

  @SerializedName(SERIALIZED_NAME_SRC_SYSTEM)
  private Boolean srcSystem;

  @SerializedName(SERIALIZED_NAME_ETAT)
  private String etat;

  @SerializedName(SERIALIZED_NAME_DATE_CREATION)
  private String dateCreation;

  @SerializedName(SERIALIZED_NAME_DATE_FIN)
  private String dateFin;

  @SerializedName(SERIALIZED_NAME_DATE_MAJ)
  private String dateMAJ;

  /**
   * Replaces the whole list, including items added earlier with addMissionElementListItem. Later
   * adds then go into this new list.
   */
  public MissionProxy missionElementList(List<MissionElementProxy> missionElementList) {

    this.missionElementList = missionElementList;
    return this;
  }

  public MissionProxy addMissionElementListItem(MissionElementProxy missionElementListItem) {
    // Creates an ArrayList on first use. If a list was set earlier through missionElementList or
    // setMissionElementList, the item goes into that caller's list instead.
    if (this.missionElementList == null) {
      this.missionElementList = new ArrayList<>();
    }
    this.missionElementList.add(missionElementListItem);
    return this;
  }

  @Nullable
  public List<MissionElementProxy> getMissionElementList() {
    // Returns the held list itself, so edits by the caller change this object and its equals and
    // hashCode results.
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


  /**
   * Replaces the whole map with the given reference, dropping entries added earlier through
   * putMapMetadonneeItem. Passing null clears it.
   */
  public MissionProxy mapMetadonnee(Map<String, String> mapMetadonnee) {

    this.mapMetadonnee = mapMetadonnee;
    return this;
  }

  public MissionProxy putMapMetadonneeItem(String key, String mapMetadonneeItem) {
    // Creates a HashMap on first use. Putting a key that is already present replaces its value, so
    // the map keeps one entry per key.
    if (this.mapMetadonnee == null) {
      this.mapMetadonnee = new HashMap<>();
    }
    this.mapMetadonnee.put(key, mapMetadonneeItem);
    return this;
  }

  @Nullable
  public Map<String, String> getMapMetadonnee() {
    return mapMetadonnee;
  }

  public void setMapMetadonnee(Map<String, String> mapMetadonnee) {
    this.mapMetadonnee = mapMetadonnee;
  }


  public MissionProxy lstMissions(List<MissionElementProxy> lstMissions) {

    this.lstMissions = lstMissions;
    return this;
  }

  public MissionProxy addLstMissionsItem(MissionElementProxy lstMissionsItem) {
    // Same lazy creation as for missionElementList, but into the separate lstMissions field.
    if (this.lstMissions == null) {
      this.lstMissions = new ArrayList<>();
    }
    this.lstMissions.add(lstMissionsItem);
    return this;
  }

  @Nullable
  public List<MissionElementProxy> getLstMissions() {
    return lstMissions;
  }

  public void setLstMissions(List<MissionElementProxy> lstMissions) {
    this.lstMissions = lstMissions;
  }


  public MissionProxy idParcours(String idParcours) {

    this.idParcours = idParcours;
    return this;
  }

  @Nullable
  public String getIdParcours() {
    return idParcours;
  }

  public void setIdParcours(String idParcours) {
    this.idParcours = idParcours;
  }


  public MissionProxy srcSystem(Boolean srcSystem) {

    this.srcSystem = srcSystem;
    return this;
  }

  @Nullable
  public Boolean isSrcSystem() {
    return srcSystem;
  }

  public void setSrcSystem(Boolean srcSystem) {
    this.srcSystem = srcSystem;
  }


  public MissionProxy etat(String etat) {

    this.etat = etat;
    return this;
  }

  @Nullable
  public String getEtat() {
    return etat;
  }

  public void setEtat(String etat) {
    this.etat = etat;
  }


  public MissionProxy dateCreation(String dateCreation) {

    this.dateCreation = dateCreation;
    return this;
  }

  @Nullable
  public String getDateCreation() {
    return dateCreation;
  }

  public void setDateCreation(String dateCreation) {
    this.dateCreation = dateCreation;
  }


  public MissionProxy dateFin(String dateFin) {

    this.dateFin = dateFin;
    return this;
  }

  @Nullable
  public String getDateFin() {
    return dateFin;
  }

  public void setDateFin(String dateFin) {
    this.dateFin = dateFin;
  }


  public MissionProxy dateMAJ(String dateMAJ) {

    this.dateMAJ = dateMAJ;
    return this;
  }

  @Nullable
  public String getDateMAJ() {
    return dateMAJ;
  }

  public void setDateMAJ(String dateMAJ) {
    this.dateMAJ = dateMAJ;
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
    // Compares all thirteen values. The map compares by its entries regardless of order, while the
    // two lists compare element by element in order.
    return Objects.equals(this.missionElementList, missionProxy.missionElementList)
        && Objects.equals(this.idMission, missionProxy.idMission)
        && Objects.equals(this.libelle, missionProxy.libelle)
        && Objects.equals(this.description, missionProxy.description)
        && Objects.equals(this.type, missionProxy.type)
        && Objects.equals(this.mapMetadonnee, missionProxy.mapMetadonnee)
        && Objects.equals(this.lstMissions, missionProxy.lstMissions)
        && Objects.equals(this.idParcours, missionProxy.idParcours)
        && Objects.equals(this.srcSystem, missionProxy.srcSystem)
        && Objects.equals(this.etat, missionProxy.etat)
        && Objects.equals(this.dateCreation, missionProxy.dateCreation)
        && Objects.equals(this.dateFin, missionProxy.dateFin)
        && Objects.equals(this.dateMAJ, missionProxy.dateMAJ);
  }

  @Override
  public int hashCode() {
    // Hashes the same thirteen values as equals. Lists and the map hash by content, so changing
    // them after this object is used as a HashMap key or HashSet entry leaves it in the wrong
    // bucket.
    return Objects.hash(missionElementList, idMission, libelle, description, type, mapMetadonnee, lstMissions, idParcours, srcSystem, etat, dateCreation, dateFin, dateMAJ);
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
    // The map prints through its own toString. For a HashMap, the entry order follows hashing, not
    // insertion.
    sb.append("    mapMetadonnee: ").append(toIndentedString(mapMetadonnee)).append("\n");
    sb.append("    lstMissions: ").append(toIndentedString(lstMissions)).append("\n");
    sb.append("    idParcours: ").append(toIndentedString(idParcours)).append("\n");
    sb.append("    srcSystem: ").append(toIndentedString(srcSystem)).append("\n");
    sb.append("    etat: ").append(toIndentedString(etat)).append("\n");
    sb.append("    dateCreation: ").append(toIndentedString(dateCreation)).append("\n");
    sb.append("    dateFin: ").append(toIndentedString(dateFin)).append("\n");
    sb.append("    dateMAJ: ").append(toIndentedString(dateMAJ)).append("\n");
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
    // Example: a value whose text is "class X {", newline, "    a: 1", newline, "}" gets four more
    // spaces after each newline. Its inner and closing lines then sit indented under the field
    // label.
    return o.toString().replace("\n", "\n    ");
  }

}
