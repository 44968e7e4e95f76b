/*
 * Carries a success flag and a list of CodeLabelCauses, read and written by Gson under the keys
 * success and listCauses. The list starts null and is created on the first addListCausesItem call.
 * Otherwise it is whatever list the caller or Gson supplied. equals, hashCode and toString use
 * both fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class GetCauseListeResponse {

  public static final String SERIALIZED_NAME_SUCCESS     = "success";

  public static final String SERIALIZED_NAME_LIST_CAUSES = "listCauses";

  @SerializedName(SERIALIZED_NAME_SUCCESS)
  private Boolean success;

  @SerializedName(SERIALIZED_NAME_LIST_CAUSES)
  private List<CodeLabelCauses> listCauses = null;

  public GetCauseListeResponse success(Boolean success) {

    this.success = success;
    return this;
  }

  @Nullable
  public Boolean isSuccess() {
    return success;
  }

  public void setSuccess(Boolean success) {
    this.success = success;
  }


  public GetCauseListeResponse listCauses(List<CodeLabelCauses> listCauses) {

    this.listCauses = listCauses;
    return this;
  }

  public GetCauseListeResponse addListCausesItem(CodeLabelCauses listCausesItem) {
    // The first add creates an ArrayList. Later adds go into the held list, which is the caller's
    // own list if one was set through listCauses or setListCauses.
    if (this.listCauses == null) {
      this.listCauses = new ArrayList<>();
    }
    this.listCauses.add(listCausesItem);
    return this;
  }

  @Nullable
  public List<CodeLabelCauses> getListCauses() {
    return listCauses;
  }

  public void setListCauses(List<CodeLabelCauses> listCauses) {
    this.listCauses = listCauses;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GetCauseListeResponse getCauseListeResponse = (GetCauseListeResponse) o;
    // Lists compare element by element in order, so the same causes in a different order make two
    // responses unequal.
    return Objects.equals(this.success, getCauseListeResponse.success)
        && Objects.equals(this.listCauses, getCauseListeResponse.listCauses);
  }

  @Override
  public int hashCode() {
    return Objects.hash(success, listCauses);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GetCauseListeResponse {\n");
    sb.append("    success: ").append(toIndentedString(success)).append("\n");
    sb.append("    listCauses: ").append(toIndentedString(listCauses)).append("\n");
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
