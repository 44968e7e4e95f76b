/*
 * Pairs an id and a name with a DestinataireUserInfoProxy object, all three bound to JSON keys
 * through Gson's @SerializedName. The fluent methods return this for chaining, and equality,
 * hashing and text output cover all three fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class RecipientCorresProxy {

  public static final String SERIALIZED_NAME_ID        = "id";

  public static final String SERIALIZED_NAME_USER_INFO = "userInfo";

  public static final String SERIALIZED_NAME_NAME      = "name";

  @SerializedName(SERIALIZED_NAME_ID)
  private String id;

  /**
   * A nested object held by reference; its JSON shape, equality and text form come from
   * DestinataireUserInfoProxy itself.
   */
  @SerializedName(SERIALIZED_NAME_USER_INFO)
  private DestinataireUserInfoProxy userInfo;

  @SerializedName(SERIALIZED_NAME_NAME)
  private String name;

  public RecipientCorresProxy id(String id) {

    this.id = id;
    return this;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }


  /**
   * Stores the given reference and returns this, so a chain such as new
   * RecipientCorresProxy().id(a).userInfo(u).name(n) builds a full instance in one expression.
   */
  public RecipientCorresProxy userInfo(DestinataireUserInfoProxy userInfo) {

    this.userInfo = userInfo;
    return this;
  }

  public DestinataireUserInfoProxy getUserInfo() {
    return userInfo;
  }

  public void setUserInfo(DestinataireUserInfoProxy userInfo) {
    this.userInfo = userInfo;
  }


  public RecipientCorresProxy name(String name) {

    this.name = name;
    return this;
  }

  @Nullable
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RecipientCorresProxy recipientCorresProxy = (RecipientCorresProxy) o;
    // userInfo is compared through DestinataireUserInfoProxy's equals, and two null userInfo
    // values count as equal.
    return Objects.equals(this.id, recipientCorresProxy.id)
        && Objects.equals(this.userInfo, recipientCorresProxy.userInfo)
        && Objects.equals(this.name, recipientCorresProxy.name);
  }

  @Override
  public int hashCode() {
    return Objects.hash(id, userInfo, name);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RecipientCorresProxy {\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    // userInfo's own toString is inserted with each of its line breaks indented four more spaces,
    // so a multi-line nested object stays visually under this label.
    sb.append("    userInfo: ").append(toIndentedString(userInfo)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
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
