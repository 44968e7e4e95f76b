/*
 * Wraps the list of TaskProxy items returned by the first-tasks call, bound to the JSON key tasks.
 * The list can be replaced whole, extended item by item, or read back; equality and hashing depend
 * on it alone. A response without the key leaves the list null.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class GetFirstTasksResponseProxy {

  public static final String SERIALIZED_NAME_TASKS = "tasks";

  @SerializedName(SERIALIZED_NAME_TASKS)
  private List<TaskProxy> tasks = null;

  public GetFirstTasksResponseProxy tasks(List<TaskProxy> tasks) {

    this.tasks = tasks;
    return this;
  }

  /**
   * Creates an ArrayList only when the list is still null, so the first call works on a fresh
   * object. Later calls append to whatever list is already held.
   */
  public GetFirstTasksResponseProxy addTasksItem(TaskProxy tasksItem) {
    if (this.tasks == null) {
      this.tasks = new ArrayList<>();
    }
    this.tasks.add(tasksItem);
    return this;
  }

  @Nullable
  public List<TaskProxy> getTasks() {
    return tasks;
  }

  public void setTasks(List<TaskProxy> tasks) {
    this.tasks = tasks;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GetFirstTasksResponseProxy getFirstTasksResponseProxy = (GetFirstTasksResponseProxy) o;
    // Order-sensitive list comparison, in which a null list differs from an empty one.
    return Objects.equals(this.tasks, getFirstTasksResponseProxy.tasks);
  }

  @Override
  public int hashCode() {
    // A null list gives 31; otherwise 31 plus the list's own hash.
    return Objects.hash(tasks);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GetFirstTasksResponseProxy {\n");
    sb.append("    tasks: ").append(toIndentedString(tasks)).append("\n");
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
