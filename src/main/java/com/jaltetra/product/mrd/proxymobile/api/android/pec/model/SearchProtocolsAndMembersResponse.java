/*
 * Holds two lists from one response, ProtocolDate objects under protocols and Member objects under
 * members, mapped by Gson to the keys in the constants. Each list is null until a whole list is
 * stored or the matching add method creates an ArrayList for its first item, and the two lists are
 * handled independently. Equality, hashing and printing go through both lists, so they depend on
 * their elements' own equals, hashCode and toString.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.pec.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class SearchProtocolsAndMembersResponse {

  public static final String SERIALIZED_NAME_PROTOCOLS = "protocols";

  public static final String SERIALIZED_NAME_MEMBERS   = "members";

  /**
   * Null when the JSON has no protocols key, which differs from an empty list in equals: null
   * never equals [].
   */
  @SerializedName(SERIALIZED_NAME_PROTOCOLS)
  private List<ProtocolDate> protocols = null;

  @SerializedName(SERIALIZED_NAME_MEMBERS)
  private List<Member> members = null;

  public SearchProtocolsAndMembersResponse protocols(List<ProtocolDate> protocols) {

    this.protocols = protocols;
    return this;
  }

  /**
   * Adds to whatever list is stored, including one passed in through protocols or setProtocols,
   * which the caller then sees grow.
   */
  public SearchProtocolsAndMembersResponse addProtocolsItem(ProtocolDate protocolsItem) {
    if (this.protocols == null) {
      this.protocols = new ArrayList<>();
    }
    this.protocols.add(protocolsItem);
    return this;
  }

  @Nullable
  public List<ProtocolDate> getProtocols() {
    return protocols;
  }

  public void setProtocols(List<ProtocolDate> protocols) {
    this.protocols = protocols;
  }


  public SearchProtocolsAndMembersResponse members(List<Member> members) {

    this.members = members;
    return this;
  }

  public SearchProtocolsAndMembersResponse addMembersItem(Member membersItem) {
    if (this.members == null) {
      this.members = new ArrayList<>();
    }
    this.members.add(membersItem);
    return this;
  }

  @Nullable
  public List<Member> getMembers() {
    return members;
  }

  public void setMembers(List<Member> members) {
    this.members = members;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SearchProtocolsAndMembersResponse searchProtocolsAndMembersResponse = (SearchProtocolsAndMembersResponse) o;
    return Objects.equals(this.protocols, searchProtocolsAndMembersResponse.protocols)
        && Objects.equals(this.members, searchProtocolsAndMembersResponse.members);
  }

  @Override
  public int hashCode() {
    return Objects.hash(protocols, members);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SearchProtocolsAndMembersResponse {\n");
    // A list prints in brackets with each element's text, and any newlines from ProtocolDate's
    // output are then indented here.
    sb.append("    protocols: ").append(toIndentedString(protocols)).append("\n");
    sb.append("    members: ").append(toIndentedString(members)).append("\n");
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
