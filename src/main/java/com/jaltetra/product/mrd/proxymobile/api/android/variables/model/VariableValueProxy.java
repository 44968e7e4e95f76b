/*
 * Describes one recorded variable value: the text value, the moment it took effect, a flag for
 * manual entry, and the names of the source application and connected object. Gson maps each field
 * to the JSON key in its constant. Callers build it with chained methods or setters. equals,
 * hashCode and toString all use the five fields in the same order. Every field is a reference
 * type, so any of them may be null and is compared with Objects.equals.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.variables.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.Objects;

import javax.annotation.Nullable;

public class VariableValueProxy {

  /**
   * These constants must match the names used by the JSON on the other side, since Gson uses them
   * as keys in place of the field names.
   */
  public static final String SERIALIZED_NAME_VALUE            = "value";

  public static final String SERIALIZED_NAME_DATE_EFFET       = "dateEffet";

  public static final String SERIALIZED_NAME_MANUEL_ENTRY     = "manuelEntry";

  public static final String SERIALIZED_NAME_APPLICATION      = "application";

  public static final String SERIALIZED_NAME_CONNECTED_OBJECT = "connectedObject";

  /**
   * The value is kept as a String whatever it represents, so any parsing into numbers or dates
   * happens outside this class.
   */
  @SerializedName(SERIALIZED_NAME_VALUE)
  private String value;

  /**
   * How this is written as JSON depends on the OffsetDateTime type adapter registered in the Gson
   * instance in use, for example JSON.OffsetDateTimeTypeAdapter.
   */
  @SerializedName(SERIALIZED_NAME_DATE_EFFET)
  private OffsetDateTime dateEffet;

  /**
   * A boxed Boolean gives three states: true, false, or null when the key is missing.
   */
  @SerializedName(SERIALIZED_NAME_MANUEL_ENTRY)
  private Boolean manuelEntry;

  @SerializedName(SERIALIZED_NAME_APPLICATION)
  private String application;

  @SerializedName(SERIALIZED_NAME_CONNECTED_OBJECT)
  private String connectedObject;

  public VariableValueProxy value(String value) {

    this.value = value;
    return this;
  }

  @Nullable
  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }


  /**
   * Stores the OffsetDateTime as given. Its offset is kept, and equality later depends on it.
   */
  public VariableValueProxy dateEffet(OffsetDateTime dateEffet) {

    this.dateEffet = dateEffet;
    return this;
  }

  @Nullable
  public OffsetDateTime getDateEffet() {
    return dateEffet;
  }

  public void setDateEffet(OffsetDateTime dateEffet) {
    this.dateEffet = dateEffet;
  }


  public VariableValueProxy manuelEntry(Boolean manuelEntry) {

    this.manuelEntry = manuelEntry;
    return this;
  }

  @Nullable
  public Boolean getManuelEntry() {
    return manuelEntry;
  }

  public void setManuelEntry(Boolean manuelEntry) {
    this.manuelEntry = manuelEntry;
  }


  public VariableValueProxy application(String application) {

    this.application = application;
    return this;
  }

  @Nullable
  public String getApplication() {
    return application;
  }

  public void setApplication(String application) {
    this.application = application;
  }


  public VariableValueProxy connectedObject(String connectedObject) {

    this.connectedObject = connectedObject;
    return this;
  }

  @Nullable
  public String getConnectedObject() {
    return connectedObject;
  }

  public void setConnectedObject(String connectedObject) {
    this.connectedObject = connectedObject;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VariableValueProxy variableValueProxy = (VariableValueProxy) o;
    // OffsetDateTime.equals compares the local date-time and the offset, so the same instant
    // written with two different offsets makes two entries unequal.
    return Objects.equals(this.value, variableValueProxy.value)
        && Objects.equals(this.dateEffet, variableValueProxy.dateEffet)
        && Objects.equals(this.manuelEntry, variableValueProxy.manuelEntry)
        && Objects.equals(this.application, variableValueProxy.application)
        && Objects.equals(this.connectedObject, variableValueProxy.connectedObject);
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields, in the same order, that equals compares.
    return Objects.hash(value, dateEffet, manuelEntry, application, connectedObject);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class VariableValueProxy {\n");
    sb.append("    value: ").append(toIndentedString(value)).append("\n");
    // The date prints through OffsetDateTime.toString, the ISO form with its offset, not through
    // the Gson adapter.
    sb.append("    dateEffet: ").append(toIndentedString(dateEffet)).append("\n");
    sb.append("    manuelEntry: ").append(toIndentedString(manuelEntry)).append("\n");
    sb.append("    application: ").append(toIndentedString(application)).append("\n");
    sb.append("    connectedObject: ").append(toIndentedString(connectedObject)).append("\n");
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
