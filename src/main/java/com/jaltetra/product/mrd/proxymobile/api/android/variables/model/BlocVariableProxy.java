/*
 * Wraps one JSON object holding a list of VariableModel items under the key varibaleModel. The
 * list stays null until it is set or the first item is added, and the fluent methods return this
 * for chaining. equals, hashCode and toString each delegate to the list.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.variables.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class BlocVariableProxy {

  /**
   * Gson matches JSON keys exactly, so this text must equal the key in the payload character for
   * character.
   */
  public static final String SERIALIZED_NAME_VARIBALE_MODEL = "varibaleModel";

  @SerializedName(SERIALIZED_NAME_VARIBALE_MODEL)
  private List<VariableModel> varibaleModel = null;

  /**
   * Keeps the caller's list object, so later adds through addVaribaleModelItem change that same
   * list.
   */
  public BlocVariableProxy varibaleModel(List<VariableModel> varibaleModel) {

    this.varibaleModel = varibaleModel;
    return this;
  }

  /**
   * Creates an ArrayList on the first add only; a null item is appended like any other.
   */
  public BlocVariableProxy addVaribaleModelItem(VariableModel varibaleModelItem) {
    if (this.varibaleModel == null) {
      this.varibaleModel = new ArrayList<>();
    }
    this.varibaleModel.add(varibaleModelItem);
    return this;
  }

  /**
   * Returns the internal list, or null when nothing was set or added.
   */
  @Nullable
  public List<VariableModel> getVaribaleModel() {
    return varibaleModel;
  }

  public void setVaribaleModel(List<VariableModel> varibaleModel) {
    this.varibaleModel = varibaleModel;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BlocVariableProxy blocVariableProxy = (BlocVariableProxy) o;
    // Two blocks are equal when both lists are null or hold equal items in the same order.
    return Objects.equals(this.varibaleModel, blocVariableProxy.varibaleModel);
  }

  @Override
  public int hashCode() {
    return Objects.hash(varibaleModel);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class BlocVariableProxy {\n");
    sb.append("    varibaleModel: ").append(toIndentedString(varibaleModel)).append("\n");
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
    // A null list prints as the text null; other values have each line after the first indented by
    // four spaces.
    return o.toString().replace("\n", "\n    ");
  }

}
