/*
 * Carries a request body, read and written by Gson under the keys in the SERIALIZED_NAME
 * constants. It is made of a string-to-string filter map, a ClePatientWFProxy value and a process
 * definition key string. Fields are filled through fluent methods that return this, plain setters,
 * or putProcessFilterItem for single filter entries. equals, hashCode and toString use all three
 * fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.workflowCamunda.model;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Nullable;

public class HasProcessRequestProxy {

  public static final String SERIALIZED_NAME_PROCESS_FILTER         = "processFilter";

  public static final String SERIALIZED_NAME_CLE_PATIENT            = "clePatient";

  public static final String SERIALIZED_NAME_PROCESS_DEFINITION_KEY = "processDefinitionKey";

  /**
   * Stays null until it is set or until putProcessFilterItem adds the first entry, so a request
   * built without filters carries no map at all rather than an empty one.
   */
  @SerializedName(SERIALIZED_NAME_PROCESS_FILTER)
  private Map<String, String> processFilter = null;

  @SerializedName(SERIALIZED_NAME_CLE_PATIENT)
  private ClePatientWFProxy clePatient;

  @SerializedName(SERIALIZED_NAME_PROCESS_DEFINITION_KEY)
  private String processDefinitionKey;

  public HasProcessRequestProxy processFilter(Map<String, String> processFilter) {

    this.processFilter = processFilter;
    return this;
  }

  /**
   * Lazily creates a HashMap, then puts the pair, and a second call with the same key overwrites
   * the first value. For example, putting status=open and then status=closed leaves the single
   * entry status=closed. When the map was supplied by the caller, the entry is written into that
   * same map.
   */
  public HasProcessRequestProxy putProcessFilterItem(String key, String processFilterItem) {
    if (this.processFilter == null) {
      this.processFilter = new HashMap<>();
    }
    this.processFilter.put(key, processFilterItem);
    return this;
  }

  @Nullable
  public Map<String, String> getProcessFilter() {
    return processFilter;
  }

  public void setProcessFilter(Map<String, String> processFilter) {
    this.processFilter = processFilter;
  }


  /**
   * Keeps the given reference, so equality of the whole request depends on ClePatientWFProxy's own
   * equals.
   */
  public HasProcessRequestProxy clePatient(ClePatientWFProxy clePatient) {

    this.clePatient = clePatient;
    return this;
  }

  @Nullable
  public ClePatientWFProxy getClePatient() {
    return clePatient;
  }

  public void setClePatient(ClePatientWFProxy clePatient) {
    this.clePatient = clePatient;
  }


  public HasProcessRequestProxy processDefinitionKey(String processDefinitionKey) {

    this.processDefinitionKey = processDefinitionKey;
    return this;
  }

  @Nullable
  public String getProcessDefinitionKey() {
    return processDefinitionKey;
  }

  public void setProcessDefinitionKey(String processDefinitionKey) {
    this.processDefinitionKey = processDefinitionKey;
  }


  /**
   * Two requests are equal when all three fields match by Objects.equals, with null equal to null.
   * Filter maps match by entries regardless of insertion order.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    HasProcessRequestProxy hasProcessRequestProxy = (HasProcessRequestProxy) o;
    return Objects.equals(this.processFilter, hasProcessRequestProxy.processFilter)
        && Objects.equals(this.clePatient, hasProcessRequestProxy.clePatient)
        && Objects.equals(this.processDefinitionKey, hasProcessRequestProxy.processDefinitionKey);
  }

  /**
   * Uses the same three fields as equals, which keeps the two consistent.
   */
  @Override
  public int hashCode() {
    return Objects.hash(processFilter, clePatient, processDefinitionKey);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class HasProcessRequestProxy {\n");
    sb.append("    processFilter: ").append(toIndentedString(processFilter)).append("\n");
    sb.append("    clePatient: ").append(toIndentedString(clePatient)).append("\n");
    sb.append("    processDefinitionKey: ").append(toIndentedString(processDefinitionKey)).append("\n");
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
