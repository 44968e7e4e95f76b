/*
 * Gson model for the reply to member add, modify and delete calls: a list of MemberResponse
 * entries under "responses", each holding an idnat and an isSucces flag. The fluent responses
 * method and addResponsesItem return this for chaining, and addResponsesItem creates the list on
 * first use. MemberResponse has only getters, so its values come from Gson, which sets fields
 * directly by reflection.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.pec.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class AddModifyDeleteMembersResponse {

  public static final String SERIALIZED_NAME_RESPONSES = "responses";

  @SerializedName(SERIALIZED_NAME_RESPONSES)
  private List<MemberResponse> responses = null;

  public AddModifyDeleteMembersResponse responses(List<MemberResponse> responses) {

    this.responses = responses;
    return this;
  }

  public AddModifyDeleteMembersResponse addResponsesItem(MemberResponse responsesItem) {
    // Only a null list is replaced. A list passed in through responses or setResponses is appended
    // to directly and must be modifiable.
    if (this.responses == null) {
      this.responses = new ArrayList<>();
    }
    this.responses.add(responsesItem);
    return this;
  }

  @Nullable
  public List<MemberResponse> getResponses() {
    // Returns the stored list itself, not a copy, so changes the caller makes are visible here.
    return responses;
  }

  public void setResponses(List<MemberResponse> responses) {
    this.responses = responses;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AddModifyDeleteMembersResponse addModifyDeleteMembersResponse = (AddModifyDeleteMembersResponse) o;
    // Two null lists count as equal; otherwise the lists are compared entry by entry.
    return Objects.equals(this.responses, addModifyDeleteMembersResponse.responses);
  }

  @Override
  public int hashCode() {
    return Objects.hash(responses);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AddModifyDeleteMembersResponse {\n");
    sb.append("    responses: ").append(toIndentedString(responses)).append("\n");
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
    // Example: nested text "x\ny" becomes "x\n    y", which keeps inner lines indented under the
    // field label.
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * One entry of responses: the member id (idnat) and whether its addition, change or removal succeeded.
   */
  public static class MemberResponse {

    @SerializedName("idnat")
    private String idnat;

    /**
     * Boxed Boolean, so the value is null when the JSON omits the key, and unboxing it then throws
     * NullPointerException.
     */
    @SerializedName("isSucces")
    private Boolean isSucces;

    @Nullable
    public String getIdnat() {
      return idnat;
    }

    @Nullable
    public Boolean getIsSucces() {
      return isSucces;
    }
  }

}
