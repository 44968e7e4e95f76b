/*
 * Holds seven optional fields that Gson maps to and from JSON under the keys in the public
 * constants: five strings, an OffsetDateTime and a Boolean. Instances are filled through chained
 * fluent methods or plain setters and read back unchanged, with null allowed everywhere. equals,
 * hashCode and toString all cover the same seven fields in the same order.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.variables.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.Objects;

/**
 * VariableParcoursProxy
 */

public class VariableParcoursProxy {
  public static final String SERIALIZED_NAME_VARIABLE_ID = "variableId";
  @SerializedName(SERIALIZED_NAME_VARIABLE_ID)
  private String variableId;

  /**
   * The value is kept as text whatever it represents, so numbers compare by spelling: "1.0" and
   * "1" are different to equals.
   */
  public static final String SERIALIZED_NAME_VALUE = "value";
  @SerializedName(SERIALIZED_NAME_VALUE)
  private String value;

  public static final String SERIALIZED_NAME_UNIT_ID = "unitId";
  @SerializedName(SERIALIZED_NAME_UNIT_ID)
  private String unitId;

  /**
   * OffsetDateTime keeps its offset alongside the time, and its equals compares local time and
   * offset. The same instant written as 10:00Z and as 11:00+01:00 therefore makes two instances
   * unequal here.
   */
  public static final String SERIALIZED_NAME_DATE_EFFET = "dateEffet";
  @SerializedName(SERIALIZED_NAME_DATE_EFFET)
  private OffsetDateTime dateEffet;

  /**
   * A boxed Boolean stays null when the key is absent. isManuelEntry returns that null, so
   * unboxing it without a check throws NullPointerException.
   */
  public static final String SERIALIZED_NAME_MANUEL_ENTRY = "manuelEntry";
  @SerializedName(SERIALIZED_NAME_MANUEL_ENTRY)
  private Boolean manuelEntry;

  public static final String SERIALIZED_NAME_CONNECTED_OBJECT = "connectedObject";
  @SerializedName(SERIALIZED_NAME_CONNECTED_OBJECT)
  private String connectedObject;

  public static final String SERIALIZED_NAME_APPLICATION = "application";
  @SerializedName(SERIALIZED_NAME_APPLICATION)
  private String application;


  /**
   * Leaves every field null. Gson can create instances through it and then set only the keys
   * present in the JSON.
   */
  public VariableParcoursProxy() {
  }

  /**
   * Assigns the value and returns this so calls chain, e.g. new
   * VariableParcoursProxy().variableId(id).value(v). The other fluent methods follow the same
   * pattern.
   */
  public VariableParcoursProxy variableId(String variableId) {
    this.variableId = variableId;
    return this;
  }

   /**
   * Get variableId
   * @return variableId
  **/
  @javax.annotation.Nullable
  public String getVariableId() {
    return variableId;
  }

  public void setVariableId(String variableId) {
    this.variableId = variableId;
  }


  public VariableParcoursProxy value(String value) {
    this.value = value;
    return this;
  }

   /**
   * Get value
   * @return value
  **/
  @javax.annotation.Nullable
  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }


  public VariableParcoursProxy unitId(String unitId) {
    this.unitId = unitId;
    return this;
  }

   /**
   * Get unitId
   * @return unitId
  **/
  @javax.annotation.Nullable
  public String getUnitId() {
    return unitId;
  }

  public void setUnitId(String unitId) {
    this.unitId = unitId;
  }


  public VariableParcoursProxy dateEffet(OffsetDateTime dateEffet) {
    this.dateEffet = dateEffet;
    return this;
  }

   /**
   * Get dateEffet
   * @return dateEffet
  **/
  @javax.annotation.Nullable
  public OffsetDateTime getDateEffet() {
    return dateEffet;
  }

  public void setDateEffet(OffsetDateTime dateEffet) {
    this.dateEffet = dateEffet;
  }


  public VariableParcoursProxy manuelEntry(Boolean manuelEntry) {
    this.manuelEntry = manuelEntry;
    return this;
  }

   /**
   * Get manuelEntry
   * @return manuelEntry
  **/
  @javax.annotation.Nullable
  public Boolean isManuelEntry() {
    return manuelEntry;
  }

  public void setManuelEntry(Boolean manuelEntry) {
    this.manuelEntry = manuelEntry;
  }


  public VariableParcoursProxy connectedObject(String connectedObject) {
    this.connectedObject = connectedObject;
    return this;
  }

   /**
   * Get connectedObject
   * @return connectedObject
  **/
  @javax.annotation.Nullable
  public String getConnectedObject() {
    return connectedObject;
  }

  public void setConnectedObject(String connectedObject) {
    this.connectedObject = connectedObject;
  }


  public VariableParcoursProxy application(String application) {
    this.application = application;
    return this;
  }

   /**
   * Get application
   * @return application
  **/
  @javax.annotation.Nullable
  public String getApplication() {
    return application;
  }

  public void setApplication(String application) {
    this.application = application;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass() instead of instanceof means a subclass instance never equals this class, and null
    // is rejected before the cast.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VariableParcoursProxy variableParcours = (VariableParcoursProxy) o;
    // Objects.equals makes two nulls match while a null never matches a value, and the comparison
    // stops at the first differing field.
    return Objects.equals(this.variableId, variableParcours.variableId) &&
        Objects.equals(this.value, variableParcours.value) &&
        Objects.equals(this.unitId, variableParcours.unitId) &&
        Objects.equals(this.dateEffet, variableParcours.dateEffet) &&
        Objects.equals(this.manuelEntry, variableParcours.manuelEntry) &&
        Objects.equals(this.connectedObject, variableParcours.connectedObject) &&
        Objects.equals(this.application, variableParcours.application);
  }

  @Override
  public int hashCode() {
    // Uses the same seven fields as equals so equal objects share a hash. A field added to one
    // method but not the other would break lookups in hash-based collections.
    return Objects.hash(variableId, value, unitId, dateEffet, manuelEntry, connectedObject, application);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class VariableParcoursProxy {\n");
    sb.append("    variableId: ").append(toIndentedString(variableId)).append("\n");
    sb.append("    value: ").append(toIndentedString(value)).append("\n");
    sb.append("    unitId: ").append(toIndentedString(unitId)).append("\n");
    // The date prints through OffsetDateTime.toString, in ISO-8601 form with its offset.
    sb.append("    dateEffet: ").append(toIndentedString(dateEffet)).append("\n");
    sb.append("    manuelEntry: ").append(toIndentedString(manuelEntry)).append("\n");
    sb.append("    connectedObject: ").append(toIndentedString(connectedObject)).append("\n");
    sb.append("    application: ").append(toIndentedString(application)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Indents continuation lines, e.g. "a\nb" becomes "a\n    b", so a multi-line value stays
    // under its key. Null was already turned into the word null above.
    return o.toString().replace("\n", "\n    ");
  }

}
