/*
 * Holds one key, value and value-type triple as a Gson-mapped object whose three string fields
 * travel under the JSON names in the constants. Callers fill it either by chaining the fluent
 * methods, which assign and return the same instance, or by the void setters. Both write the same
 * fields and do no checks, so any of the three may be null. equals, hashCode and toString all read
 * the three fields together, so adding a field means updating each of them.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ods.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class AddOrUpdateField {

  public static final String SERIALIZED_NAME_KEY        = "key";

  public static final String SERIALIZED_NAME_VALUE      = "value";

  public static final String SERIALIZED_NAME_VALUE_TYPE = "valueType";

  /**
   * The constants feed the annotations so each JSON key name lives in one place; changing a
   * constant's value changes the wire format.
   */
  @SerializedName(SERIALIZED_NAME_KEY)
  private String key;

  @SerializedName(SERIALIZED_NAME_VALUE)
  private String value;

  @SerializedName(SERIALIZED_NAME_VALUE_TYPE)
  private String valueType;

  public AddOrUpdateField key(String key) {

    this.key = key;
    return this;
  }

  @Nullable
  public String getKey() {
    return key;
  }

  public void setKey(String key) {
    this.key = key;
  }


  public AddOrUpdateField value(String value) {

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


  public AddOrUpdateField valueType(String valueType) {

    this.valueType = valueType;
    return this;
  }

  @Nullable
  public String getValueType() {
    return valueType;
  }

  public void setValueType(String valueType) {
    this.valueType = valueType;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing with getClass rather than instanceof means an instance of a subclass never equals
    // a plain AddOrUpdateField, even with matching fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AddOrUpdateField addOrUpdateField = (AddOrUpdateField) o;
    return Objects.equals(this.key, addOrUpdateField.key)
        && Objects.equals(this.value, addOrUpdateField.value)
        && Objects.equals(this.valueType, addOrUpdateField.valueType);
  }

  @Override
  public int hashCode() {
    return Objects.hash(key, value, valueType);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AddOrUpdateField {\n");
    sb.append("    key: ").append(toIndentedString(key)).append("\n");
    sb.append("    value: ").append(toIndentedString(value)).append("\n");
    sb.append("    valueType: ").append(toIndentedString(valueType)).append("\n");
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
    // Null prints as the text null, and a multi-line value has each later line pushed in four
    // spaces so it nests under its label, e.g. "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

}
