/*
 * Holds a list of variable identifier strings under the JSON key "variableIds". The list is null
 * until it is set or the first id is added. Equality and hashing depend only on that list.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.variables.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class SendVariableIdRequest {

  public static final String SERIALIZED_NAME_VARIABLE_IDS = "variableIds";

  @SerializedName(SERIALIZED_NAME_VARIABLE_IDS)
  private List<String> variableIds = null;

  public SendVariableIdRequest variableIds(List<String> variableIds) {

    this.variableIds = variableIds;
    return this;
  }

  /**
   * Creates the list lazily and appends. Duplicate ids are kept, because it is an ArrayList and
   * not a set.
   */
  public SendVariableIdRequest addVariableIdsItem(String variableIdsItem) {
    if (this.variableIds == null) {
      this.variableIds = new ArrayList<>();
    }
    this.variableIds.add(variableIdsItem);
    return this;
  }

  @Nullable
  public List<String> getVariableIds() {
    // Returns the stored list, not a copy, so changes the caller makes also change this request.
    return variableIds;
  }

  public void setVariableIds(List<String> variableIds) {
    this.variableIds = variableIds;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SendVariableIdRequest sendVariableIdRequest = (SendVariableIdRequest) o;
    // Equal only when both lists are null, or when they hold equal ids in the same order.
    return Objects.equals(this.variableIds, sendVariableIdRequest.variableIds);
  }

  @Override
  public int hashCode() {
    return Objects.hash(variableIds);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SendVariableIdRequest {\n");
    sb.append("    variableIds: ").append(toIndentedString(variableIds)).append("\n");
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
