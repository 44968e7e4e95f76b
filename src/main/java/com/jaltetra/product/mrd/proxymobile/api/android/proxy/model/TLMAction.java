/*
 * Holds one configurable action entry for Gson: an on/off flag, the kind of action, a label and an
 * icon, each mapped to the JSON key in its @SerializedName. The action kind is a fixed set of
 * string codes. A nested TypeAdapter writes each constant as its code and reads a code back
 * through fromValue, so an unknown code makes the read fail rather than leaving the field null.
 * Every field starts null and may stay null. The fluent methods set one field and return the same
 * object so calls can chain.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.proxy.model;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.Objects;

import javax.annotation.Nullable;

public class TLMAction {
  public static final String SERIALIZED_NAME_ACTIVE = "active";
  @SerializedName(SERIALIZED_NAME_ACTIVE)
  private Boolean active;

  /**
   * Gets or Sets action
   */
  @JsonAdapter(ActionEnum.Adapter.class)
  public enum ActionEnum {
    
/**
 * Each constant carries the exact string used on the wire, and Gson reads and writes these codes
 * rather than the constant names, through the Adapter below.
 */
TOGGLEOFFLINEMODE("toggleOfflineMode"),

TOGGLEONLINEMODE("toggleOnlineMode"),

CREATERECORD("createRecord"),

DOWNLOADRECORDCONTENT("downloadRecordContent"),

UPDATERECORDWORKFLOWSTEP("updateRecordWorkflowStep"),

CREATENEWRECORDFROMCURRENTRECORDIDENTITY("createNewRecordFromCurrentRecordIdentity"),

UPDATERECORDRECIPIENTS("updateRecordRecipients"),

UPDATERECORDOFFER("updateRecordOffer"),

TAKEANDADDPICTURETORECORD("takeAndAddPictureToRecord"),

TAKEANDADDVIDEOTORECORD("takeAndAddVideoToRecord"),

CHOOSEANDADDPICTURETORECORD("chooseAndAddPictureToRecord"),

ADDFILETORECORD("addFileToRecord"),

ADDTREETORECORD("addTreeToRecord"),

ADDFORMTORECORD("addFormToRecord");

    private String value;

    ActionEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // Returns the wire code, so TLMAction.toString shows createRecord rather than CREATERECORD.
      return String.valueOf(value);
    }

    /**
     * Scans values() in declaration order and returns the first constant whose code matches
     * exactly, case included. For example, "createRecord" gives CREATERECORD, while
     * "CreateRecord", an unknown code or null finds no match and throws.
     */
    public static ActionEnum fromValue(String value) {
      for (ActionEnum b : ActionEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<ActionEnum> {
      @Override
      public void write(JsonWriter jsonWriter, ActionEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public ActionEnum read(JsonReader jsonReader) throws IOException {
        // Expects a JSON string token and passes it to fromValue, so an unrecognised code surfaces
        // as IllegalArgumentException from the read.
        String value =  jsonReader.nextString();
        return ActionEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_ACTION = "action";
  @SerializedName(SERIALIZED_NAME_ACTION)
  private ActionEnum action;

  public static final String SERIALIZED_NAME_LABEL = "label";
  @SerializedName(SERIALIZED_NAME_LABEL)
  private String label;

  public static final String SERIALIZED_NAME_ICON = "icon";
  @SerializedName(SERIALIZED_NAME_ICON)
  private String icon;

  public TLMAction() {
  }

  /**
   * Assigns and returns this, so calls chain, as in new
   * TLMAction().active(true).action(ActionEnum.CREATERECORD).
   */
  public TLMAction active(Boolean active) {
    this.active = active;
    return this;
  }


  /**
   * Get active
   * @return active
   **/

  @Nullable
  public Boolean isActive() {
    return active;
  }

  public void setActive(Boolean active) {
    this.active = active;
  }


  public TLMAction action(ActionEnum action) {
    this.action = action;
    return this;
  }


  /**
   * Gets or Sets action
   * @return action
   **/

  @javax.annotation.Nullable
  public ActionEnum getAction() {
    return action;
  }

  public void setAction(ActionEnum action) {
    this.action = action;
  }


  public TLMAction label(String label) {
    this.label = label;
    return this;
  }


  /**
   * Get label
   * @return label
   **/

  @Nullable
  public String getLabel() {
    return label;
  }

  public void setLabel(String label) {
    this.label = label;
  }


  public TLMAction icon(String icon) {
    this.icon = icon;
    return this;
  }


  /**
   * Get icon
   * @return icon
   **/

  @Nullable
  public String getIcon() {
    return icon;
  }

  public void setIcon(String icon) {
    this.icon = icon;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Because of the getClass comparison, an instance of a subclass never equals a plain
    // TLMAction, even with the same field values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TLMAction tlmAction = (TLMAction) o;
    return Objects.equals(this.active, tlmAction.active) &&
        Objects.equals(this.action, tlmAction.action) &&
        Objects.equals(this.label, tlmAction.label) &&
        Objects.equals(this.icon, tlmAction.icon);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares, so equal objects get equal hashes.
    return Objects.hash(active, action, label, icon);
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Shifts every line after the first four spaces right, so a nested object's multi-line text
    // lines up under its field name. A null field prints as the word null.
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public String toString() {
    String sb = "class TLMAction {\n" +
        "    active: " + toIndentedString(active) + "\n" +
        "    action: " + toIndentedString(action) + "\n" +
        "    label: " + toIndentedString(label) + "\n" +
        "    icon: " + toIndentedString(icon) + "\n" +
        "}";
    return sb;
  }

}
