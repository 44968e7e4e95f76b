/*
 * Builds a request body with a unit identifier, a list of VariableValueProxy entries and a
 * UserValueProxy, under the JSON keys "idUnit", "variables" and "user". Callers chain the fluent
 * methods or use the setters. Items can be added one at a time, and the list is created on first
 * use. equals, hashCode and toString all read the same three fields, and nested values are
 * indented inside the text form.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.variables.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class SendValuesParcoursRequest {

  public static final String SERIALIZED_NAME_ID_UNIT   = "idUnit";

  public static final String SERIALIZED_NAME_VARIABLES = "variables";

  public static final String SERIALIZED_NAME_USER      = "user";

  @SerializedName(SERIALIZED_NAME_ID_UNIT)
  private String idUnit;

  /**
   * Starts as null, so a request where nothing was added can be told apart from one given an empty
   * list.
   */
  @SerializedName(SERIALIZED_NAME_VARIABLES)
  private List<VariableValueProxy> variables = null;

  @SerializedName(SERIALIZED_NAME_USER)
  private UserValueProxy user;

  public SendValuesParcoursRequest idUnit(String idUnit) {

    this.idUnit = idUnit;
    return this;
  }

  @Nullable
  public String getIdUnit() {
    return idUnit;
  }

  public void setIdUnit(String idUnit) {
    this.idUnit = idUnit;
  }


  /**
   * Stores the caller's list by reference. A later addVariablesItem call appends to that same
   * list.
   */
  public SendValuesParcoursRequest variables(List<VariableValueProxy> variables) {

    this.variables = variables;
    return this;
  }

  /**
   * Creates an ArrayList only when the field is still null. For example, two calls on a new
   * request give a list of size 2 in insertion order.
   */
  public SendValuesParcoursRequest addVariablesItem(VariableValueProxy variablesItem) {
    if (this.variables == null) {
      this.variables = new ArrayList<>();
    }
    this.variables.add(variablesItem);
    return this;
  }

  @Nullable
  public List<VariableValueProxy> getVariables() {
    return variables;
  }

  public void setVariables(List<VariableValueProxy> variables) {
    this.variables = variables;
  }


  public SendValuesParcoursRequest user(UserValueProxy user) {

    this.user = user;
    return this;
  }

  @Nullable
  public UserValueProxy getUser() {
    return user;
  }

  public void setUser(UserValueProxy user) {
    this.user = user;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The variables lists are compared item by item and in order, so the same values in a
    // different order make two requests unequal.
    SendValuesParcoursRequest sendValuesParcoursRequest = (SendValuesParcoursRequest) o;
    return Objects.equals(this.idUnit, sendValuesParcoursRequest.idUnit)
        && Objects.equals(this.variables, sendValuesParcoursRequest.variables)
        && Objects.equals(this.user, sendValuesParcoursRequest.user);
  }

  @Override
  public int hashCode() {
    // Built from idUnit, variables and user, the fields equals compares, so it stays consistent
    // with equals.
    return Objects.hash(idUnit, variables, user);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SendValuesParcoursRequest {\n");
    sb.append("    idUnit: ").append(toIndentedString(idUnit)).append("\n");
    // A List's toString gives its items between square brackets, and toIndentedString then indents
    // any nested lines of those items.
    sb.append("    variables: ").append(toIndentedString(variables)).append("\n");
    sb.append("    user: ").append(toIndentedString(user)).append("\n");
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
