/*
 * Maps a JSON object whose userList key holds a list of strings, bound by Gson's @SerializedName.
 * It offers fluent and plain setters plus value-based equals, hashCode and toString.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.connexion.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class ConnectedUsersResponse {
  public static final String SERIALIZED_NAME_USER_LIST = "userList";
  @SerializedName(SERIALIZED_NAME_USER_LIST)
  private List<String> userList;

    private String toIndentedString(Object o) {
        if (o == null)
            return "null";
        // Indents each line after the first by four spaces, so a multi-line value stays nested
        // under its label. For example, "a\nb" becomes "a\n    b", and null prints as "null".
        return o.toString().replace("\n", "\n    ");
    }

    public ConnectedUsersResponse addUserListItem(String addUser) {
      // The list is created lazily on the first added item, so userList stays null until then. If
      // a list was set earlier, items go into that same list object.
      if (this.userList == null) {
        this.userList = new ArrayList<>();
      }
      this.userList.add(addUser);
      return this;
    }

   /**
   * Get userList
   * @return userList
  **/
  @Nullable
  public List<String> getUserList() {
    return userList;
  }

  public void setUserList(List<String> userList) {
    this.userList = userList;
  }

  public ConnectedUsersResponse userList(List<String> userList) {
    this.userList = userList;
    return this;
  }

    public String toString() {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("class ConnectedUsersResponse {\n");

        stringBuffer.append("    userList: ").append(toIndentedString(userList)).append("\n");
        stringBuffer.append("}");
        return stringBuffer.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        boolean equals;
        ConnectedUsersResponse connectedUsersResponse = (ConnectedUsersResponse) obj;
        // Objects.equals treats two null lists as equal but a null list and an empty list as
        // different.
        equals = Objects.equals(this.userList, connectedUsersResponse.userList);

        return equals;
    }

    @Override
    public int hashCode() {
        int result = Objects.hash(userList);
        return result;
    }
}
