/*
 * Gson model for a named group of HealthTest results, held in the componentInfos list. The list
 * starts null and is created only when addComponentInfosItem is first called, while componentInfos
 * and setComponentInfos replace it with the caller's list.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.configuration.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * HealthTestGroup
 */
public class HealthTestGroup {
  public static final String SERIALIZED_NAME_COMPONENT_INFOS = "componentInfos";
  @SerializedName(SERIALIZED_NAME_COMPONENT_INFOS)
  private List<HealthTest> componentInfos;

  public static final String SERIALIZED_NAME_NAME = "name";
  @SerializedName(SERIALIZED_NAME_NAME)
  private String name;

  /**
   * Lazily creates an ArrayList on first use, then appends; duplicates and null items are accepted
   * since ArrayList allows both.
   */
  public HealthTestGroup addComponentInfosItem(HealthTest componentInfosItem) {
    if (this.componentInfos == null) {
            this.componentInfos = new ArrayList<>();
        }
    this.componentInfos.add(componentInfosItem);
    return this;
  }

  /**
   * Stores the caller's list reference, so later addComponentInfosItem calls append to that same
   * list, which must therefore be modifiable.
   */
  public HealthTestGroup componentInfos(List<HealthTest> componentInfos) {
        this.componentInfos = componentInfos;
        return this;
    }

  /**
   * Get componentInfos
   * @return componentInfos
   **/
  @javax.annotation.Nullable
  public List<HealthTest> getComponentInfos() {
        return componentInfos;
    }

  /**
   * Compares name and the lists with List.equals, which is element-wise and order-sensitive; a
   * group with a null list is not equal to one with an empty list.
   */
  @Override
  public boolean equals(Object o) {
      if (this == o) {
            return true;
        }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    HealthTestGroup healthTestGroup = (HealthTestGroup) o;
        return Objects.equals(this.name, healthTestGroup.name)
                && Objects.equals(this.componentInfos, healthTestGroup.componentInfos);
    }

  /**
   * Get name
   * @return name
   **/
  @javax.annotation.Nullable
  public String getName() {
        return name;
    }

  @Override
  public int hashCode() {
        return Objects.hash(name, componentInfos);
    }

  public HealthTestGroup name(String name) {
        this.name = name;
        return this;
    }

  public void setComponentInfos(List<HealthTest> componentInfos) {
        this.componentInfos = componentInfos;
    }

  public void setName(String name) {
        this.name = name;
    }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class HealthTestGroup {\n");
        sb.append("    name: ").append(toIndentedString(this.name)).append("\n");
        sb.append("    componentInfos: ").append(toIndentedString(this.componentInfos))
                .append("\n");
    sb.append("}");
    return sb.toString();
  }

  private String toIndentedString(Object o) {
    if (o == null) {
            return "null";
        }
    return o.toString().replace("\n", "\n    ");
  }

}
