/*
 * Describes one step of a parcours for transfer through Gson. It holds text fields, an icon code,
 * an image string, an embedded MissionProxy, a status and an ending date. The @SerializedName
 * annotations refer to the SERIALIZED_NAME_* constants, so each JSON key is written in one place.
 * There is only the implicit no-argument constructor, so every field starts null and is filled by
 * plain setters or by fluent methods that return this. equals, hashCode and toString cover all ten
 * fields, and the embedded mission is compared and printed through MissionProxy's own methods.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.time.OffsetDateTime;
import java.util.Objects;

import javax.annotation.Nullable;

public class MissionStepProxy {
  public static final String SERIALIZED_NAME_ID = "id";
  /**
   * The annotation takes the constant itself, so editing a SERIALIZED_NAME_ value renames the JSON
   * key directly.
   */
  @SerializedName(SERIALIZED_NAME_ID)
  private String id;

  public static final String SERIALIZED_NAME_PARCOURS_ID = "parcoursId";
  @SerializedName(SERIALIZED_NAME_PARCOURS_ID)
  private String parcoursId;

  public static final String SERIALIZED_NAME_TITLE = "title";
  @SerializedName(SERIALIZED_NAME_TITLE)
  private String title;

  public static final String SERIALIZED_NAME_DESCRIPTION = "description";
  @SerializedName(SERIALIZED_NAME_DESCRIPTION)
  private String description;

  public static final String SERIALIZED_NAME_ICON_CODE = "iconCode";
  @SerializedName(SERIALIZED_NAME_ICON_CODE)
  private String iconCode;

  public static final String SERIALIZED_NAME_IMG_B64 = "imgB64";
  @SerializedName(SERIALIZED_NAME_IMG_B64)
  private String imgB64;

  public static final String SERIALIZED_NAME_MISSION = "mission";
  /**
   * Serialized as a nested JSON object using MissionProxy's own field mapping, so its TypeEnum,
   * map and lists follow the rules of that class.
   */
  @SerializedName(SERIALIZED_NAME_MISSION)
  private MissionProxy mission;

  public static final String SERIALIZED_NAME_STATUS = "status";
  /**
   * Serialized through StatusEnum.Adapter. The six constants and their wire strings are the same
   * as MissionParcoursProxy.EtatEnum, but the two enums are separate types, and a value of one
   * cannot be assigned to the other.
   */
  @SerializedName(SERIALIZED_NAME_STATUS)
  private StatusEnum status;

  public static final String SERIALIZED_NAME_ENDING_DATE = "endingDate";
  @SerializedName(SERIALIZED_NAME_ENDING_DATE)
  private OffsetDateTime endingDate;

  public static final String SERIALIZED_NAME_THEME_TITLE = "themeTitle";
  @SerializedName(SERIALIZED_NAME_THEME_TITLE)
  private String themeTitle;


  /**
   * Gets or Sets status
   */
  @JsonAdapter(StatusEnum.Adapter.class)
  public enum StatusEnum {
    /**
     * Each constant's wire string equals its name. fromValue and the adapter rely on this string,
     * not on name(), so renaming a constant alone leaves the JSON form unchanged.
     */
    REPORTE("REPORTE"),
    NON_EFFECTUE("NON_EFFECTUE"),
    NE_PLUS_PRESENTER("NE_PLUS_PRESENTER"),
    ACCEPTE("ACCEPTE"),
    REALISE_SUCCES("REALISE_SUCCES"),
    REALISE_SANS_SUCCES("REALISE_SANS_SUCCES");

    private String value;

    StatusEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Walks the constants in declaration order with an exact, case-sensitive match. A miss,
     * including a null argument, throws IllegalArgumentException, e.g. "REALISE_SUCCES" resolves
     * while "REALISE SUCCES" throws.
     */
    public static StatusEnum fromValue(String value) {
      for (StatusEnum b : StatusEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException(ModelStringHelper.concat("Unexpected value '", value, "'"));
    }

    /**
     * Relies on the implicit public no-argument constructor. write emits the wire string, and read
     * maps the next string token back through fromValue.
     */
    public static class Adapter extends TypeAdapter<StatusEnum> {
      @Override
      public void write(JsonWriter jsonWriter, StatusEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public StatusEnum read(JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return StatusEnum.fromValue(value);
      }
    }
  }

  /**
   * The fluent methods and setters are laid out alphabetically by field rather than in field
   * order. Each fluent method assigns the same field as its setter and returns this.
   */
  public MissionStepProxy description(String description) {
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

  public MissionStepProxy endingDate(OffsetDateTime endingDate) {
    this.endingDate = endingDate;
    return this;
  }

  @Nullable
  public OffsetDateTime getEndingDate() {
    return endingDate;
  }

  public void setEndingDate(OffsetDateTime endingDate) {
    this.endingDate = endingDate;
  }

  public MissionStepProxy iconCode(String iconCode) {
    this.iconCode = iconCode;
    return this;
  }

  @Nullable
  public String getIconCode() {
    return iconCode;
  }

  public void setIconCode(String iconCode) {
    this.iconCode = iconCode;
  }

  public MissionStepProxy id(String id) {
    this.id = id;
    return this;
  }

  @Nullable
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public MissionStepProxy imgB64(String imgB64) {
    this.imgB64 = imgB64;
    return this;
  }

  @Nullable
  public String getImgB64() {
    return imgB64;
  }

  public void setImgB64(String imgB64) {
    this.imgB64 = imgB64;
  }

  /**
   * Stores the MissionProxy by reference, so later edits to that mission are visible through this
   * step and change its equals and hashCode results.
   */
  public MissionStepProxy mission(MissionProxy mission) {
    this.mission = mission;
    return this;
  }

  @Nullable
  public MissionProxy getMission() {
    return mission;
  }

  public void setMission(MissionProxy mission) {
    this.mission = mission;
  }

  public MissionStepProxy parcoursId(String parcoursId) {
    this.parcoursId = parcoursId;
    return this;
  }

  @Nullable
  public String getParcoursId() {
    return parcoursId;
  }

  public void setParcoursId(String parcoursId) {
    this.parcoursId = parcoursId;
  }

  public MissionStepProxy status(StatusEnum status) {
    this.status = status;
    return this;
  }

  @Nullable
  public StatusEnum getStatus() {
    return status;
  }

  public void setStatus(StatusEnum status) {
    this.status = status;
  }

  public MissionStepProxy themeTitle(String themeTitle) {
    this.themeTitle = themeTitle;
    return this;
  }

  @Nullable
  public String getThemeTitle() {
    return themeTitle;
  }

  public void setThemeTitle(String themeTitle) {
    this.themeTitle = themeTitle;
  }

  public MissionStepProxy title(String title) {
    this.title = title;
    return this;
  }

  @Nullable
  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MissionStepProxy missionStepDAO = (MissionStepProxy) o;
    return Objects.equals(this.id, missionStepDAO.id) &&
        Objects.equals(this.parcoursId, missionStepDAO.parcoursId) &&
        Objects.equals(this.title, missionStepDAO.title) &&
        Objects.equals(this.description, missionStepDAO.description) &&
        Objects.equals(this.iconCode, missionStepDAO.iconCode) &&
        Objects.equals(this.imgB64, missionStepDAO.imgB64) &&
        Objects.equals(this.mission, missionStepDAO.mission) &&
        Objects.equals(this.status, missionStepDAO.status) &&
        Objects.equals(this.endingDate, missionStepDAO.endingDate) &&
        Objects.equals(this.themeTitle, missionStepDAO.themeTitle);
  }

  /**
   * Hashes the same ten fields as equals. The mission contributes MissionProxy.hashCode, which in
   * turn depends on the contents of its collections.
   */
  @Override
  public int hashCode() {
    return Objects.hash(id, parcoursId, title, description, iconCode, imgB64, mission, status, endingDate, themeTitle);
  }

  /**
   * The mission field prints as a nested "class MissionProxy" block. toIndentedString shifts its
   * inner lines four spaces so they sit under the mission label.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MissionStepProxy {\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    parcoursId: ").append(toIndentedString(parcoursId)).append("\n");
    sb.append("    title: ").append(toIndentedString(title)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    iconCode: ").append(toIndentedString(iconCode)).append("\n");
    sb.append("    imgB64: ").append(toIndentedString(imgB64)).append("\n");
    sb.append("    mission: ").append(toIndentedString(mission)).append("\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("    endingDate: ").append(toIndentedString(endingDate)).append("\n");
    sb.append("    themeTitle: ").append(toIndentedString(themeTitle)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field is printed as the word null, so toString is never called on it.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
