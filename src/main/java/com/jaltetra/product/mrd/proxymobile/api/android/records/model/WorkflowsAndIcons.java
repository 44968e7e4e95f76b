/*
 * Holds two optional lists, icons and workflows, that Gson maps to and from the JSON keys named by
 * the SERIALIZED_NAME constants. Both lists start as null. The fluent methods and setters replace
 * a list whole, while the add methods create an ArrayList on first use and append to it, each
 * returning this so calls chain. Getters hand back the stored list itself, so changes made through
 * it show in the object, and equality, hash and text form all derive from both lists together.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.records.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class WorkflowsAndIcons {

  /**
   * The annotation on the icons field takes its key from this constant, so changing the value
   * renames the JSON key.
   */
  public static final String SERIALIZED_NAME_ICONS     = "icons";

  public static final String SERIALIZED_NAME_WORKFLOWS = "workflows";

  @SerializedName(SERIALIZED_NAME_ICONS)
  private List<IconeWS> icons = null;

  @SerializedName(SERIALIZED_NAME_WORKFLOWS)
  private List<DataWSWorkflow> workflows = null;

  public WorkflowsAndIcons icons(List<IconeWS> icons) {

    this.icons = icons;
    return this;
  }

  public WorkflowsAndIcons addIconsItem(IconeWS iconsItem) {
    // A null list, whether never set or set to null, becomes a new empty ArrayList before the
    // append. A list given earlier is appended to in place, so the caller's own list changes too.
    if (this.icons == null) {
      this.icons = new ArrayList<>();
    }
    this.icons.add(iconsItem);
    return this;
  }

  @Nullable
  public List<IconeWS> getIcons() {
    return icons;
  }

  public void setIcons(List<IconeWS> icons) {
    this.icons = icons;
  }


  public WorkflowsAndIcons workflows(List<DataWSWorkflow> workflows) {

    this.workflows = workflows;
    return this;
  }

  public WorkflowsAndIcons addWorkflowsItem(DataWSWorkflow workflowsItem) {
    if (this.workflows == null) {
      this.workflows = new ArrayList<>();
    }
    this.workflows.add(workflowsItem);
    return this;
  }

  @Nullable
  public List<DataWSWorkflow> getWorkflows() {
    return workflows;
  }

  public void setWorkflows(List<DataWSWorkflow> workflows) {
    this.workflows = workflows;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WorkflowsAndIcons workflowsAndIcons = (WorkflowsAndIcons) o;
    return Objects.equals(this.icons, workflowsAndIcons.icons)
        && Objects.equals(this.workflows, workflowsAndIcons.workflows);
  }

  @Override
  public int hashCode() {
    return Objects.hash(icons, workflows);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WorkflowsAndIcons {\n");
    sb.append("    icons: ").append(toIndentedString(icons)).append("\n");
    sb.append("    workflows: ").append(toIndentedString(workflows)).append("\n");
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
