/*
 * A Gson-mapped record of six optional fields: an active flag, a nested Action, and four strings.
 * Each field has a fluent setter that returns this, a getter, and a plain setter. Gson fills the
 * private fields directly through their SerializedName keys. equals, hashCode and toString each
 * cover all six fields, and the nested Action is compared and printed through its own methods.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.proxy.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class TLMRecordAction {

  /**
   * These constants are the JSON keys that the SerializedName annotations below map to, so
   * renaming a field does not change the wire format.
   */
  public static final String SERIALIZED_NAME_ACTIVE = "active";

  public static final String SERIALIZED_NAME_ACTION = "action";

  public static final String SERIALIZED_NAME_DATA   = "data";

  public static final String SERIALIZED_NAME_LABEL  = "label";

  public static final String SERIALIZED_NAME_ICON   = "icon";

  public static final String SERIALIZED_NAME_LEVEL  = "level";

  /**
   * A Boolean rather than a boolean, so a missing key stays null, and isActive can return null
   * instead of false.
   */
  @SerializedName(SERIALIZED_NAME_ACTIVE)
  private Boolean active;

  /**
   * A nested object that Gson maps through Action's own value field.
   */
  @SerializedName(SERIALIZED_NAME_ACTION)
  private Action action;

  @SerializedName(SERIALIZED_NAME_DATA)
  private String data;

  @SerializedName(SERIALIZED_NAME_LABEL)
  private String label;

  @SerializedName(SERIALIZED_NAME_ICON)
  private String icon;

  @SerializedName(SERIALIZED_NAME_LEVEL)
  private String level;

  /**
   * Every fluent setter assigns its field and returns this, so several fields can be set in one
   * expression.
   */
  public TLMRecordAction active(Boolean active) {

    this.active = active;
    return this;
  }

  @Nullable
  public Boolean isActive() {
    return active;
  }

  public void setActive(Boolean active) {
    this.active = active;
  }


  public TLMRecordAction action(Action action) {

    this.action = action;
    return this;
  }

  @Nullable
  public Action getAction() {
    return action;
  }

  public void setAction(Action action) {
    this.action = action;
  }


  public TLMRecordAction data(String data) {

    this.data = data;
    return this;
  }

  @Nullable
  public String getData() {
    return data;
  }

  public void setData(String data) {
    this.data = data;
  }


  public TLMRecordAction label(String label) {

    this.label = label;
    return this;
  }

  @Nullable
  public String getLabel() {
    return label;
  }

  public void setLabel(String label) {
    this.label = label;
  }


  public TLMRecordAction icon(String icon) {

    this.icon = icon;
    return this;
  }

  @Nullable
  public String getIcon() {
    return icon;
  }

  public void setIcon(String icon) {
    this.icon = icon;
  }


  public TLMRecordAction level(String level) {

    this.level = level;
    return this;
  }

  @Nullable
  public String getLevel() {
    return level;
  }

  public void setLevel(String level) {
    this.level = level;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TLMRecordAction tLMRecordAction = (TLMRecordAction) o;
    // Two records are equal only when all six fields match. Objects.equals treats two nulls as
    // equal, and the action fields are compared through Action.equals.
    return Objects.equals(this.active, tLMRecordAction.active)
        && Objects.equals(this.action, tLMRecordAction.action)
        && Objects.equals(this.data, tLMRecordAction.data)
        && Objects.equals(this.label, tLMRecordAction.label)
        && Objects.equals(this.icon, tLMRecordAction.icon)
        && Objects.equals(this.level, tLMRecordAction.level);
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields that equals compares, so equal records always produce equal hash
    // codes.
    return Objects.hash(active, action, data, label, icon, level);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TLMRecordAction {\n");
    sb.append("    active: ").append(toIndentedString(active)).append("\n");
    // Action's toString spans three lines, and toIndentedString indents its second and third lines
    // by four spaces so the nested block stays under this label.
    sb.append("    action: ").append(toIndentedString(action)).append("\n");
    sb.append("    data: ").append(toIndentedString(data)).append("\n");
    sb.append("    label: ").append(toIndentedString(label)).append("\n");
    sb.append("    icon: ").append(toIndentedString(icon)).append("\n");
    sb.append("    level: ").append(toIndentedString(level)).append("\n");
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
    // A null field prints as "null". Any other value has each newline followed by four spaces.
    return o.toString().replace("\n", "\n    ");
  }

}
