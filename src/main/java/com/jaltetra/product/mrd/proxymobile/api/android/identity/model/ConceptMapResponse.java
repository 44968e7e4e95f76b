/*
 * Top of a Gson-mapped tree: a response holds groups, each group holds elements, and each element
 * holds target codes. Groups can be set whole or added one at a time, and equality, hashing and
 * the debug string depend only on that one list.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.identity.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class ConceptMapResponse {

  public static final String SERIALIZED_NAME_GROUP = "group";

  @SerializedName(SERIALIZED_NAME_GROUP)
  private List<ConceptMapGroup> group = null;

  public ConceptMapResponse group(List<ConceptMapGroup> group) {

    this.group = group;
    return this;
  }

  /**
   * Creates the list on first use, so adding to a new response gives a one-item list. After
   * group(...) or setGroup(...), the item goes into the list the caller passed in.
   */
  public ConceptMapResponse addGroupItem(ConceptMapGroup groupItem) {
    if (this.group == null) {
      this.group = new ArrayList<>();
    }
    this.group.add(groupItem);
    return this;
  }

  @Nullable
  public List<ConceptMapGroup> getGroup() {
    return group;
  }

  public void setGroup(List<ConceptMapGroup> group) {
    this.group = group;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ConceptMapResponse conceptMapResponse = (ConceptMapResponse) o;
    // ConceptMapGroup keeps Object's identity equals, so two lists match only when they hold the
    // same group instances in the same order.
    return Objects.equals(this.group, conceptMapResponse.group);
  }

  @Override
  public int hashCode() {
    // With no groups this gives 31, the Objects.hash value for a single null argument.
    return Objects.hash(group);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ConceptMapResponse {\n");
    sb.append("    group: ").append(toIndentedString(group)).append("\n");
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
