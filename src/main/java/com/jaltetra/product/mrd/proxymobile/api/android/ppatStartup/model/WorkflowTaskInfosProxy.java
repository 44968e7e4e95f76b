/*
 * Describes a workflow task with a workflowType string, a workflowKey string and a
 * string-to-string metaData map, each bound by Gson to its JSON key. The map is null until it is
 * assigned or until putMetaDataItem creates a HashMap on first use. The fluent methods return this
 * so calls can chain, and equals, hashCode and toString cover all three fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Nullable;

public class WorkflowTaskInfosProxy {

  public static final String SERIALIZED_NAME_WORKFLOW_TYPE = "workflowType";

  public static final String SERIALIZED_NAME_META_DATA     = "metaData";

  public static final String SERIALIZED_NAME_WORKFLOW_KEY  = "workflowKey";

  @SerializedName(SERIALIZED_NAME_WORKFLOW_TYPE)
  private String workflowType;

  @SerializedName(SERIALIZED_NAME_META_DATA)
  private Map<String, String> metaData = null;

  @SerializedName(SERIALIZED_NAME_WORKFLOW_KEY)
  private String workflowKey;

  public WorkflowTaskInfosProxy workflowType(String workflowType) {

    this.workflowType = workflowType;
    return this;
  }

  @Nullable
  public String getWorkflowType() {
    return workflowType;
  }

  public void setWorkflowType(String workflowType) {
    this.workflowType = workflowType;
  }


  public WorkflowTaskInfosProxy metaData(Map<String, String> metaData) {

    // Stores the caller's map reference, so later putMetaDataItem calls write into that same map
    // object.
    this.metaData = metaData;
    return this;
  }

  /**
   * A repeated key overwrites the earlier value: put("k","a") then put("k","b") leaves one entry,
   * k=b. The HashMap created here does not keep insertion order.
   */
  public WorkflowTaskInfosProxy putMetaDataItem(String key, String metaDataItem) {
    if (this.metaData == null) {
      this.metaData = new HashMap<>();
    }
    this.metaData.put(key, metaDataItem);
    return this;
  }

  @Nullable
  public Map<String, String> getMetaData() {
    return metaData;
  }

  public void setMetaData(Map<String, String> metaData) {
    this.metaData = metaData;
  }


  public WorkflowTaskInfosProxy workflowKey(String workflowKey) {

    this.workflowKey = workflowKey;
    return this;
  }

  @Nullable
  public String getWorkflowKey() {
    return workflowKey;
  }

  public void setWorkflowKey(String workflowKey) {
    this.workflowKey = workflowKey;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WorkflowTaskInfosProxy workflowTaskInfosProxy = (WorkflowTaskInfosProxy) o;
    // Map equality ignores entry order, so two tasks whose maps hold the same pairs, put in
    // different orders, are equal.
    return Objects.equals(this.workflowType, workflowTaskInfosProxy.workflowType)
        && Objects.equals(this.metaData, workflowTaskInfosProxy.metaData)
        && Objects.equals(this.workflowKey, workflowTaskInfosProxy.workflowKey);
  }

  @Override
  public int hashCode() {
    return Objects.hash(workflowType, metaData, workflowKey);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WorkflowTaskInfosProxy {\n");
    sb.append("    workflowType: ").append(toIndentedString(workflowType)).append("\n");
    // The map prints through its own toString, so entries appear in the map's iteration order, not
    // the order they were put.
    sb.append("    metaData: ").append(toIndentedString(metaData)).append("\n");
    sb.append("    workflowKey: ").append(toIndentedString(workflowKey)).append("\n");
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
