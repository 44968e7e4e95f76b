/*
 * The request body for the completeTask call of WorkflowCamundaApi, turned into JSON by Gson. It
 * identifies the task through processInstanceId, taskId and taskKey, carries a TaskAction, and
 * holds an optional map of ProcessContextValueProxy values keyed by name. Every field starts null
 * and can be filled through chained fluent methods. The context map is created only when
 * putContextItem first adds an entry. equals, hashCode and toString cover all five fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.workflowCamunda.model;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Nullable;

public class CompleteTaskRequestProxy {

  public static final String SERIALIZED_NAME_PROCESS_INSTANCE_ID = "processInstanceId";

  public static final String SERIALIZED_NAME_TASK_ID             = "taskId";

  public static final String SERIALIZED_NAME_TASK_KEY            = "taskKey";

  public static final String SERIALIZED_NAME_ACTION              = "action";

  public static final String SERIALIZED_NAME_CONTEXT             = "context";

  @SerializedName(SERIALIZED_NAME_PROCESS_INSTANCE_ID)
  private String processInstanceId;

  @SerializedName(SERIALIZED_NAME_TASK_ID)
  private String taskId;

  @SerializedName(SERIALIZED_NAME_TASK_KEY)
  private String taskKey;

  @SerializedName(SERIALIZED_NAME_ACTION)
  private TaskAction action;

  @SerializedName(SERIALIZED_NAME_CONTEXT)
  private Map<String, ProcessContextValueProxy> context = null;

  public CompleteTaskRequestProxy processInstanceId(String processInstanceId) {

    this.processInstanceId = processInstanceId;
    return this;
  }

  @Nullable
  public String getProcessInstanceId() {
    return processInstanceId;
  }

  public void setProcessInstanceId(String processInstanceId) {
    this.processInstanceId = processInstanceId;
  }


  public CompleteTaskRequestProxy taskId(String taskId) {

    this.taskId = taskId;
    return this;
  }

  @Nullable
  public String getTaskId() {
    return taskId;
  }

  public void setTaskId(String taskId) {
    this.taskId = taskId;
  }


  public CompleteTaskRequestProxy taskKey(String taskKey) {

    this.taskKey = taskKey;
    return this;
  }

  @Nullable
  public String getTaskKey() {
    return taskKey;
  }

  public void setTaskKey(String taskKey) {
    this.taskKey = taskKey;
  }


  public CompleteTaskRequestProxy action(TaskAction action) {

    this.action = action;
    return this;
  }

  @Nullable
  public TaskAction getAction() {
    return action;
  }

  public void setAction(TaskAction action) {
    this.action = action;
  }


  public CompleteTaskRequestProxy context(Map<String, ProcessContextValueProxy> context) {

    // Stores the caller's map reference, so later puts through either reference affect both this
    // request and the caller's map.
    this.context = context;
    return this;
  }

  public CompleteTaskRequestProxy putContextItem(String key, ProcessContextValueProxy contextItem) {
    // The first putContextItem creates a HashMap. For example, putContextItem("a", v1) followed by
    // putContextItem("a", v2) leaves the single entry a to v2, because put replaces on a duplicate
    // key. When a map was supplied through context or setContext, entries go into that map, which
    // must support put.
    if (this.context == null) {
      this.context = new HashMap<>();
    }
    this.context.put(key, contextItem);
    return this;
  }

  @Nullable
  public Map<String, ProcessContextValueProxy> getContext() {
    return context;
  }

  public void setContext(Map<String, ProcessContextValueProxy> context) {
    this.context = context;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CompleteTaskRequestProxy completeTaskRequestProxy = (CompleteTaskRequestProxy) o;
    // Map equality compares entries regardless of insertion order, so requests built with the same
    // context entries added in a different order are equal.
    return Objects.equals(this.processInstanceId, completeTaskRequestProxy.processInstanceId)
        && Objects.equals(this.taskId, completeTaskRequestProxy.taskId)
        && Objects.equals(this.taskKey, completeTaskRequestProxy.taskKey)
        && Objects.equals(this.action, completeTaskRequestProxy.action)
        && Objects.equals(this.context, completeTaskRequestProxy.context);
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals, so equal requests hash alike. Adding context entries after
    // the request is stored in a hash-based collection changes its hash.
    return Objects.hash(processInstanceId, taskId, taskKey, action, context);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CompleteTaskRequestProxy {\n");
    sb.append("    processInstanceId: ").append(toIndentedString(processInstanceId)).append("\n");
    sb.append("    taskId: ").append(toIndentedString(taskId)).append("\n");
    sb.append("    taskKey: ").append(toIndentedString(taskKey)).append("\n");
    sb.append("    action: ").append(toIndentedString(action)).append("\n");
    // A HashMap's toString has no defined entry order, so the context entries may appear in any
    // order in this output.
    sb.append("    context: ").append(toIndentedString(context)).append("\n");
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
