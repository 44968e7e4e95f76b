/*
 * Wraps one list of RoleProxy objects that Gson reads from or writes to the JSON key roles. The
 * list is null until roles or setRoles stores one, or until addRolesItem creates an ArrayList for
 * the first item. Equality, hash and text form all derive from that single list.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.pec.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class SearchRoleResponse {

  public static final String SERIALIZED_NAME_ROLES = "roles";

  @SerializedName(SERIALIZED_NAME_ROLES)
  private List<RoleProxy> roles = null;

  public SearchRoleResponse roles(List<RoleProxy> roles) {

    this.roles = roles;
    return this;
  }

  public SearchRoleResponse addRolesItem(RoleProxy rolesItem) {
    // Example: three addRolesItem calls on a new object leave one ArrayList of size 3, in call
    // order.
    if (this.roles == null) {
      this.roles = new ArrayList<>();
    }
    this.roles.add(rolesItem);
    return this;
  }

  @Nullable
  public List<RoleProxy> getRoles() {
    return roles;
  }

  public void setRoles(List<RoleProxy> roles) {
    this.roles = roles;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SearchRoleResponse searchRoleResponse = (SearchRoleResponse) o;
    return Objects.equals(this.roles, searchRoleResponse.roles);
  }

  @Override
  public int hashCode() {
    // With one field the hash is 31 plus the list's hash, so a null list gives 31 and an empty
    // list gives 32.
    return Objects.hash(roles);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SearchRoleResponse {\n");
    sb.append("    roles: ").append(toIndentedString(roles)).append("\n");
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
