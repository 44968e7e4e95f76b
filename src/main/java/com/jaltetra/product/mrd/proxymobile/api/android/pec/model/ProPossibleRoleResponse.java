/*
 * Pairs a list of RoleAndMandateEntries with an error message string, both nullable and mapped by
 * Gson to the keys roles and errorMessage. roles can be replaced whole or built up item by item.
 * equals, hashCode and toString cover both fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.pec.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ProPossibleRoleResponse {
  public static final String SERIALIZED_NAME_ERROR_MESSAGE = "errorMessage";
  @SerializedName(SERIALIZED_NAME_ERROR_MESSAGE)
  private String errorMessage;

  public static final String SERIALIZED_NAME_ROLES = "roles";
  @SerializedName(SERIALIZED_NAME_ROLES)
  private List<RoleAndMandateEntries> roles;

  public ProPossibleRoleResponse() {
  }

  public ProPossibleRoleResponse roles(List<RoleAndMandateEntries> roles) {
    this.roles = roles;
    return this;
  }

  /**
   * Creates a new ArrayList only while roles is null. On a response read from JSON with an empty
   * roles array, the item is appended to that list; on a fresh response, the call creates a
   * one-element list.
   */
  public ProPossibleRoleResponse addRolesItem(RoleAndMandateEntries rolesItem) {
    if (this.roles == null) {
      this.roles = new ArrayList<>();
    }
    this.roles.add(rolesItem);
    return this;
  }

  @javax.annotation.Nullable
  public List<RoleAndMandateEntries> getRoles() {
    return roles;
  }

  public void setRoles(List<RoleAndMandateEntries> roles) {
    this.roles = roles;
  }

  public ProPossibleRoleResponse errorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
    return this;
  }

  @javax.annotation.Nullable
  public String getErrorMessage() {
    return errorMessage;
  }

  public void setErrorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ProPossibleRoleResponse proPossibleRoleResponse = (ProPossibleRoleResponse) o;
    // A null roles list and an empty one are not equal, so a response without the roles key
    // differs from one with an empty roles array.
    return Objects.equals(this.roles, proPossibleRoleResponse.roles) &&
        Objects.equals(this.errorMessage, proPossibleRoleResponse.errorMessage);
  }

  @Override
  public int hashCode() {
    return Objects.hash(roles, errorMessage);
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ProPossibleRoleResponse {\n");
    // roles renders through the list's own toString. Any line breaks inside its elements are
    // indented one level by toIndentedString.
    sb.append("    roles: ").append(toIndentedString(roles)).append("\n");
    sb.append("    errorMessage: ");
    return ModelStringHelper.build(sb, toIndentedString(errorMessage), "\n}");
  }

}
