package com.jaltetra.product.mrd.proxymobile.api.android.records.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class WorkflowsAndIcons {

  public static final String SERIALIZED_NAME_ICONS     = "icons";

  public static final String SERIALIZED_NAME_WORKFLOWS = "workflows";

  @SerializedName(SERIALIZED_NAME_ICONS)
  private List<Object> icons = null;

  @SerializedName(SERIALIZED_NAME_WORKFLOWS)
  private List<Object> workflows = null;

  public WorkflowsAndIcons icons(List<Object> icons) {

    this.icons = icons;
    return this;
  }

  public WorkflowsAndIcons addIconsItem(Object iconsItem) {
    if (this.icons == null) {
      this.icons = new ArrayList<>();
    }
    this.icons.add(iconsItem);
    return this;
  }

  @Nullable
  public List<Object> getIcons() {
    return icons;
  }

  public void setIcons(List<Object> icons) {
    this.icons = icons;
  }


  public WorkflowsAndIcons workflows(List<Object> workflows) {

    this.workflows = workflows;
    return this;
  }

  public WorkflowsAndIcons addWorkflowsItem(Object workflowsItem) {
    if (this.workflows == null) {
      this.workflows = new ArrayList<>();
    }
    this.workflows.add(workflowsItem);
    return this;
  }

  @Nullable
  public List<Object> getWorkflows() {
    return workflows;
  }

  public void setWorkflows(List<Object> workflows) {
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
