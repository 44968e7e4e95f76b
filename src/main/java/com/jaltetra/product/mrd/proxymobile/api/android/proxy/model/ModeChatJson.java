/*
 * Wraps a single chat mode chosen from ModeEnum, which Gson writes and reads as its plain string
 * through the enum's own adapter. Reading goes through fromValue, so only the four exact constant
 * strings are accepted. The wrapper stores whatever mode is set, including null, and its equals,
 * hashCode and toString depend on that one field alone.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.proxy.model;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.Objects;

/**
 * mode chat
 */
public class ModeChatJson {
  /**
   * Mode de chat : TOUS, REUNION, DOSSIER ou HORS_REUNION
   */
  @JsonAdapter(ModeEnum.Adapter.class)
  public enum ModeEnum {
    TOUS("TOUS"),
    
    REUNION("REUNION"),
    
    DOSSIER("DOSSIER"),
    
    HORS_REUNION("HORS_REUNION");

    /**
     * For all four constants this is equal to the constant's name, so toString and the JSON form
     * show the same text.
     */
    private String value;

    ModeEnum(String value) {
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
     * Scans the four constants and compares each exact string. "DOSSIER" gives DOSSIER, but
     * "Dossier" or null throws IllegalArgumentException.
     */
    public static ModeEnum fromValue(String value) {
      for (ModeEnum b : ModeEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<ModeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final ModeEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public ModeEnum read(final JsonReader jsonReader) throws IOException {
        // Any token other than one of the four names makes fromValue throw, and that exception
        // propagates out of this read.
        Object value = jsonReader.nextString();
        return ModeEnum.fromValue(String.valueOf(value));
      }
    }
  }

  public static final String SERIALIZED_NAME_MODE = "mode";
  @SerializedName(SERIALIZED_NAME_MODE)
  private ModeEnum mode;


  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Set mode
   * @param mode
   * @return ModeChatJson
   */
  public ModeChatJson mode(ModeEnum mode) {
    this.mode = mode;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ModeChatJson modeChatJson = (ModeChatJson) o;
    // Two instances are equal when both hold the same constant or both hold null.
    return Objects.equals(this.mode, modeChatJson.mode);
  }

  /**
   * Mode de chat : TOUS, REUNION, DOSSIER ou HORS_REUNION
   * @return mode
   */
  @javax.annotation.Nullable
   public ModeEnum getMode() {
    return mode;
  }

  @Override
  public int hashCode() {
    return Objects.hash(mode);
  }

  /**
   * Mode de chat : TOUS, REUNION, DOSSIER ou HORS_REUNION
   * @param mode
   */
  public void setMode(ModeEnum mode) {
    this.mode = mode;
  }

  @Override
  public String toString() {
    String sb = "class ModeChatJson {\n" +
        "    mode: " + toIndentedString(mode) + "\n" +
        "}";
    return sb;
  }

}
