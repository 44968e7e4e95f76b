/*
 * Wraps the list of RoleProxy objects returned by a role search, mapped by Gson under the key
 * roles. The list grows through addRolesItem or is replaced whole through setRoles or the fluent
 * roles method. Equality and hashing delegate to the list, and through it to each RoleProxy's own
 * equals and hashCode.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SearchRoleResponse {
    public static final String SERIALIZED_NAME_ROLES = "roles";
    @SerializedName("roles")
    private List<RoleProxy> roles;

    /**
     * Creates the list on the first call while it is still null. Calling roles(null) afterwards
     * discards everything added.
     */
    public SearchRoleResponse addRolesItem(RoleProxy rolesItem) {
        if (this.roles == null) {
            this.roles = new ArrayList<RoleProxy>();
        }
        this.roles.add(rolesItem);
        return this;
    }

    @javax.annotation.Nullable
    public List<RoleProxy> getRoles() {
        return roles;
    }

    public void setRoles(List<RoleProxy> roles) {
        this.roles = roles;
    }

    public SearchRoleResponse roles(List<RoleProxy> roles) {
        this.roles = roles;
        return this;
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
        // Lists compare in order, so the same roles in a different order are not equal.
        return Objects.equals(this.roles, searchRoleResponse.roles);
    }

    @Override
    public int hashCode() {
        return Objects.hash(roles);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class SearchRoleResponse {\n");
        // Each RoleProxy prints as its own multi-line block, which toIndentedString shifts four
        // spaces to nest under roles.
        sb.append("    roles: ").append(toIndentedString(roles)).append("\n");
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
        return o.toString().replace("\n", "\n    ");
    }

}
