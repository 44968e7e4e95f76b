/*
 * Describes one task as a taskType, an optional workflowTaskInfos object and a list of strings,
 * each bound by Gson to the JSON key in its @SerializedName annotation. Every field has a chained
 * setter that returns this and a void setter. equals, hashCode and toString each use all three
 * fields, and equality on workflowTaskInfos is delegated to WorkflowTaskInfosProxy.equals.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TaskProxy {
  public static final String SERIALIZED_NAME_REQUIRED_STEPS_CONTROLLERS_LIST = "requiredStepsControllersList";
  @SerializedName("requiredStepsControllersList")
  private List<String> requiredStepsControllersList = null;

  public static final String SERIALIZED_NAME_TASK_TYPE = "taskType";
  @SerializedName("taskType")
  private String taskType;

  public static final String SERIALIZED_NAME_WORKFLOW_TASK_INFOS = "workflowTaskInfos";
  @SerializedName("workflowTaskInfos")
  private WorkflowTaskInfosProxy workflowTaskInfos;


  public TaskProxy requiredStepsControllersList(List<String> requiredStepsControllersList) {
    this.requiredStepsControllersList = requiredStepsControllersList;
    return this;
  }

  /**
   * Creates an ArrayList while the list is null and then appends, so a fresh task after
   * addRequiredStepsControllersListItem("a") holds a one-element list; after a list has been
   * passed in, items are appended to that list.
   */
  public TaskProxy addRequiredStepsControllersListItem(String requiredStepsControllersListItem) {
    if (this.requiredStepsControllersList == null) {
      this.requiredStepsControllersList = new ArrayList<>();
    }
    this.requiredStepsControllersList.add(requiredStepsControllersListItem);
    return this;
  }

   /**
   * Liste des écrans concernés par la tache
   * @return requiredStepsControllersList
  **/
  public @javax.annotation.Nullable List<String> getRequiredStepsControllersList() {
    return requiredStepsControllersList;
  }




  public TaskProxy taskType(String taskType) {
    this.taskType = taskType;
    return this;
  }

   /**
   * Get taskType
   * @return taskType
  **/
  public @javax.annotation.Nonnull String getTaskType() {
    return taskType;
  }




  public TaskProxy workflowTaskInfos(WorkflowTaskInfosProxy workflowTaskInfos) {
    this.workflowTaskInfos = workflowTaskInfos;
    return this;
  }

   /**
   * Get workflowTaskInfos
   * @return workflowTaskInfos
  **/
  public @javax.annotation.Nullable WorkflowTaskInfosProxy getWorkflowTaskInfos() {
    return workflowTaskInfos;
  }



  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TaskProxy task = (TaskProxy) o;
    // The list comparison is order-sensitive, so lists ["a","b"] and ["b","a"] make two tasks
    // unequal.
    return Objects.equals(this.taskType, task.taskType) &&
        Objects.equals(this.requiredStepsControllersList, task.requiredStepsControllersList) &&
        Objects.equals(this.workflowTaskInfos, task.workflowTaskInfos);
  }

  @Override
  public int hashCode() {
    return Objects.hash(taskType, requiredStepsControllersList, workflowTaskInfos);
  }

  /**
   * Adds four spaces after each line break, so the multi-line toString of a nested
   * workflowTaskInfos sits one level deeper than its label.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TaskProxy {\n");
    sb.append("    taskType: ").append(toIndentedString(taskType)).append("\n");
    sb.append("    requiredStepsControllersList: ").append(toIndentedString(requiredStepsControllersList)).append("\n");
    sb.append("    workflowTaskInfos: ").append(toIndentedString(workflowTaskInfos)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  public void setRequiredStepsControllersList(List<String> requiredStepsControllersList) {
    this.requiredStepsControllersList = requiredStepsControllersList;
  }
  public void setTaskType(String taskType) {
    this.taskType = taskType;
  }
  public void setWorkflowTaskInfos(WorkflowTaskInfosProxy workflowTaskInfos) {
    this.workflowTaskInfos = workflowTaskInfos;
  }
}
