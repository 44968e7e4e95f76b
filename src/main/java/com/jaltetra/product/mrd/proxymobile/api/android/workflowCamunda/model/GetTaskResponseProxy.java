/*
 * Holds one task as exchanged in JSON through Gson: three string identifiers, a map of named
 * context values, a list of actions, and a map of further action lists keyed by name. Gson fills
 * and writes the private fields under the keys given by the SERIALIZED_NAME constants. Each field
 * can be set through a fluent method that returns this for chaining, or through a plain setter,
 * and both keep the passed reference as is. equals, hashCode and toString walk the same six fields
 * in the same order.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.workflowCamunda.model;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Nullable;

public class GetTaskResponseProxy {

  public static final String SERIALIZED_NAME_TASK_ID             = "taskId";

  public static final String SERIALIZED_NAME_TASK_KEY            = "taskKey";

  public static final String SERIALIZED_NAME_PROCESS_INSTANCE_ID = "processInstanceId";

  public static final String SERIALIZED_NAME_CONTEXT             = "context";

  public static final String SERIALIZED_NAME_ACTIONS             = "actions";

  public static final String SERIALIZED_NAME_CUSTOM_ACTIONS      = "customActions";

  @SerializedName(SERIALIZED_NAME_TASK_ID)
  private String taskId;

  @SerializedName(SERIALIZED_NAME_TASK_KEY)
  private String taskKey;

  @SerializedName(SERIALIZED_NAME_PROCESS_INSTANCE_ID)
  private String processInstanceId;

  @SerializedName(SERIALIZED_NAME_CONTEXT)
  private Map<String, ProcessContextValueProxy> context;

  @SerializedName(SERIALIZED_NAME_ACTIONS)
  private List<TaskAction> actions;

  /**
   * Starts null rather than empty, so a task whose JSON lacks customActions keeps null here, and
   * putCustomActionsItem has to create the map on first use.
   */
  @SerializedName(SERIALIZED_NAME_CUSTOM_ACTIONS)
  private Map<String, List<TaskAction>> customActions = null;

  public GetTaskResponseProxy taskId(String taskId) {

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


  public GetTaskResponseProxy taskKey(String taskKey) {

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


  public GetTaskResponseProxy processInstanceId(String processInstanceId) {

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


  /**
   * Stores the caller's map itself rather than a copy, so later changes to that map show through
   * getContext, equals and hashCode.
   */
  public GetTaskResponseProxy context(Map<String, ProcessContextValueProxy> context) {

    this.context = context;
    return this;
  }

  @Nullable
  public Map<String, ProcessContextValueProxy> getContext() {
    return context;
  }

  public void setContext(Map<String, ProcessContextValueProxy> context) {
    this.context = context;
  }


  public GetTaskResponseProxy actions(List<TaskAction> actions) {

    this.actions = actions;
    return this;
  }

  @Nullable
  public List<TaskAction> getActions() {
    return actions;
  }

  public void setActions(List<TaskAction> actions) {
    this.actions = actions;
  }


  public GetTaskResponseProxy customActions(Map<String, List<TaskAction>> customActions) {

    this.customActions = customActions;
    return this;
  }

  /**
   * Creates a HashMap on the first call while the field is null, then puts the entry, and a
   * repeated key replaces the earlier list. If the map came from customActions or
   * setCustomActions, the put writes into the caller's map, and an unmodifiable map there throws
   * UnsupportedOperationException.
   */
  public GetTaskResponseProxy putCustomActionsItem(String key, List<TaskAction> customActionsItem) {
    if (this.customActions == null) {
      this.customActions = new HashMap<>();
    }
    this.customActions.put(key, customActionsItem);
    return this;
  }

  @Nullable
  public Map<String, List<TaskAction>> getCustomActions() {
    return customActions;
  }

  public void setCustomActions(Map<String, List<TaskAction>> customActions) {
    this.customActions = customActions;
  }


  /**
   * Compares all six fields with Objects.equals, so two nulls match, and the getClass check keeps
   * subclass instances from matching. actions is a List and compares in order, while context and
   * customActions match by entries regardless of insertion order.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GetTaskResponseProxy getTaskResponseProxy = (GetTaskResponseProxy) o;
    return Objects.equals(this.taskId, getTaskResponseProxy.taskId)
        && Objects.equals(this.taskKey, getTaskResponseProxy.taskKey)
        && Objects.equals(this.processInstanceId, getTaskResponseProxy.processInstanceId)
        && Objects.equals(this.context, getTaskResponseProxy.context)
        && Objects.equals(this.actions, getTaskResponseProxy.actions)
        && Objects.equals(this.customActions, getTaskResponseProxy.customActions);
  }

  /**
   * Built from the same six fields as equals. The lists and maps are mutable and held by
   * reference, so changing their contents changes the hash; don't mutate an instance while it sits
   * in a hash-based collection.
   */
  @Override
  public int hashCode() {
    return Objects.hash(taskId, taskKey, processInstanceId, context, actions, customActions);
  }

  /**
   * Each nested value goes through toIndentedString. For a context map holding one
   * ProcessContextValueProxy, the map text {k=class ProcessContextValueProxy {\n    value: x\n}}
   * becomes indented so the inner value line sits at eight spaces and its closing brace at four.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GetTaskResponseProxy {\n");
    sb.append("    taskId: ").append(toIndentedString(taskId)).append("\n");
    sb.append("    taskKey: ").append(toIndentedString(taskKey)).append("\n");
    sb.append("    processInstanceId: ").append(toIndentedString(processInstanceId)).append("\n");
    sb.append("    context: ").append(toIndentedString(context)).append("\n");
    sb.append("    actions: ").append(toIndentedString(actions)).append("\n");
    sb.append("    customActions: ").append(toIndentedString(customActions)).append("\n");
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
