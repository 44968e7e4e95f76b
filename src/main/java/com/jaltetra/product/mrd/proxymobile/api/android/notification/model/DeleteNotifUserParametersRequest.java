/*
 * Gson-mapped request body holding a single list of uid strings under the JSON key
 * userParametersUidList. Items can be appended one at a time to a lazily created list, or the
 * whole list can be replaced. equals, hashCode and toString all delegate to that list.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.notification.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DeleteNotifUserParametersRequest {

    public static final String SERIALIZED_NAME_USER_PARAMETERS_UID_LIST = "userParametersUidList";
    @SerializedName(SERIALIZED_NAME_USER_PARAMETERS_UID_LIST)
    private List<String> userParametersUidList = null;

    public DeleteNotifUserParametersRequest addUserParametersUidListItem(String userParametersUidListItem) {
        if (this.userParametersUidList == null) {
            this.userParametersUidList = new ArrayList<>();
        }
        // Duplicates and null items are appended without checks. If a caller's list was set
        // earlier, that list is the one that grows.
        this.userParametersUidList.add(userParametersUidListItem);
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
        DeleteNotifUserParametersRequest deleteNotifUserParametersRequest = (DeleteNotifUserParametersRequest) o;
        return Objects.equals(this.userParametersUidList, deleteNotifUserParametersRequest.userParametersUidList);
    }

    /**
     * Get userParametersUidList
     * @return userParametersUidList
     */
    @javax.annotation.Nullable
    public List<String> getUserParametersUidList() {
        return userParametersUidList;
    }

    @Override
    public int hashCode() {
        // The hash follows the list contents, so it changes whenever an item is added.
        return Objects.hash(userParametersUidList);
    }

    public void setUserParametersUidList(List<String> userParametersUidList) {
        this.userParametersUidList = userParametersUidList;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class DeleteNotifUserParametersRequest {\n");
        sb.append("    userParametersUidList: ").append(toIndentedString(this.userParametersUidList)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    public DeleteNotifUserParametersRequest userParametersUidList(List<String> userParametersUidList) {

        this.userParametersUidList = userParametersUidList;
        return this;
    }

    /**
     * Null prints as "null", and line breaks in nested values get four-space indentation.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
