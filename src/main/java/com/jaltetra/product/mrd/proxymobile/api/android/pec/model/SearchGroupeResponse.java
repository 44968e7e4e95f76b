/*
 * Wraps a list of GroupeStructure objects that Gson maps to the JSON key groupes, with equals,
 * hashCode and toString all based on that one list.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.pec.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SearchGroupeResponse   {
  /**
   * Null until set or added to, so getGroupes returns null, not an empty list, for an instance
   * with no groups.
   */
  public static final String SERIALIZED_NAME_GROUPES = "groupes";
  @SerializedName("groupes")
  private List<GroupeStructure> groupes = null;


  public SearchGroupeResponse groupes(List<GroupeStructure> groupes) {
    this.groupes = groupes;
    return this;
  }

  public SearchGroupeResponse addGroupesItem(GroupeStructure groupesItem) {
    // The first addGroupesItem creates the ArrayList, and later calls append in order.
    if (this.groupes == null) {
      this.groupes = new ArrayList<>();
    }
    this.groupes.add(groupesItem);
    return this;
  }

   /**
   * Liste des groupes
   * @return groupes
  **/
  @javax.annotation.Nullable
  public List<GroupeStructure> getGroupes() {
    return groupes;
  }

  public void setGroupes(List<GroupeStructure> groupes) {
    this.groupes = groupes;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SearchGroupeResponse searchGroupeResponse = (SearchGroupeResponse) o;
    // Two responses are equal only when both lists are null or hold equal GroupeStructure entries
    // in the same order.
    return Objects.equals(this.groupes, searchGroupeResponse.groupes);
  }

  @Override
  public int hashCode() {
    return Objects.hash(groupes);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SearchGroupeResponse {\n");
    sb.append("    groupes: ").append(toIndentedString(groupes)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Indents nested lines by four spaces so each group's output stays under groupes.
    return o.toString().replace("\n", "\n    ");
  }

}
