/*
 * Wraps a list of strings under the JSON key authorizedApplications, so Gson can map an object
 * holding that one array. The list can be replaced whole or grown one item at a time, and equals,
 * hashCode and toString all rest on this single field.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class AuthorizedApplicationsList {
    public static final String SERIALIZED_NAME_AUTHORIZED_APPLICATIONS = "authorizedApplications";
    @SerializedName("authorizedApplications")
    private List<String> authorizedApplications;

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Creates an ArrayList on first use when the list is null, so a fresh object can be filled by
     * chained calls. Otherwise it appends to whatever list was set earlier, which is the caller's
     * own object, not a copy.
     */
    public AuthorizedApplicationsList addAuthorizedApplicationsItem(String authorizedApplicationsItem) {
        if (this.authorizedApplications == null) {
            this.authorizedApplications = new ArrayList<>();
        }
        this.authorizedApplications.add(authorizedApplicationsItem);
        return this;
    }

    public AuthorizedApplicationsList authorizedApplications(List<String> authorizedApplications) {
        this.authorizedApplications = authorizedApplications;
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
        // Equality is just the list's equals, so two wrappers holding the same strings in a
        // different order are unequal, and an empty list is not equal to null.
        return Objects.equals(this.authorizedApplications, ((AuthorizedApplicationsList) o).authorizedApplications);
    }

    @Nullable
    public List<String> getAuthorizedApplications() {
        return this.authorizedApplications;
    }

    @Override
    public int hashCode() {
        return Objects.hash(new Object[]{this.authorizedApplications});
    }

    public void setAuthorizedApplications(List<String> authorizedApplications) {
        this.authorizedApplications = authorizedApplications;
    }

    @Override
    public String toString() {
        return "class AuthorizedApplicationsList {\n    authorizedApplications: " + toIndentedString(this.authorizedApplications) + "\n}";
    }
}
