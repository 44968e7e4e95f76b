/*
 * Wraps a list of ModeleProxy entries under the JSON key "modelList". The list stays null until it
 * is set or the first item is added. Equality, hashing and the text form depend on that list
 * alone.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.variables.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class ReleveConstanteResponse {

  public static final String SERIALIZED_NAME_MODEL_LIST = "modelList";

  @SerializedName(SERIALIZED_NAME_MODEL_LIST)
  private List<ModeleProxy> modelList = null;

  public ReleveConstanteResponse modelList(List<ModeleProxy> modelList) {

    this.modelList = modelList;
    return this;
  }

  /**
   * Creates an ArrayList on the first call. After that it appends to whatever list is held,
   * including one passed in by the caller, which is then changed in place.
   */
  public ReleveConstanteResponse addModelListItem(ModeleProxy modelListItem) {
    if (this.modelList == null) {
      this.modelList = new ArrayList<>();
    }
    this.modelList.add(modelListItem);
    return this;
  }

  @Nullable
  public List<ModeleProxy> getModelList() {
    // Returns the stored list itself, not a copy, so changes the caller makes also appear in this
    // object.
    return modelList;
  }

  public void setModelList(List<ModeleProxy> modelList) {
    this.modelList = modelList;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ReleveConstanteResponse releveConstanteResponse = (ReleveConstanteResponse) o;
    // Two responses are equal only when both lists are null, or when both hold equal items in the
    // same order.
    return Objects.equals(this.modelList, releveConstanteResponse.modelList);
  }

  @Override
  public int hashCode() {
    return Objects.hash(modelList);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ReleveConstanteResponse {\n");
    sb.append("    modelList: ").append(toIndentedString(modelList)).append("\n");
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
