/*
 * Wraps a single string under the JSON key value and serves as the value type of the context map
 * in GetTaskResponseProxy. The fluent value method returns this for chaining, and equals, hashCode
 * and toString rest on that one field.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.workflowCamunda.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class ProcessContextValueProxy {

  public static final String SERIALIZED_NAME_VALUE = "value";

  @SerializedName(SERIALIZED_NAME_VALUE)
  private String value;

  public ProcessContextValueProxy value(String value) {

    this.value = value;
    return this;
  }

  /**
   * Returns null when no value was set or the JSON carried none.
   */
  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }


  /**
   * Equal when both value strings match, including when both are null. A subclass instance never
   * matches, because getClass is compared.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ProcessContextValueProxy processContextValueProxy = (ProcessContextValueProxy) o;
    return Objects.equals(this.value, processContextValueProxy.value);
  }

  @Override
  public int hashCode() {
    return Objects.hash(value);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ProcessContextValueProxy {\n");
    sb.append("    value: ").append(toIndentedString(value)).append("\n");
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
