/*
 * Holds the reply to a status history search: two token strings, a success flag and the list of
 * EhrStateHistory entries, each mapped to a JSON key by Gson. The list can be grown with
 * addListEhrStateHistoryItem or replaced whole, and the scalar fields are set through setters or
 * through fluent methods that return this. Every getter may return null, because no field has a
 * default. Nothing in this class ties the list's content to the success flag. equals, hashCode and
 * toString cover the four fields in the order userToken, patientToken, success,
 * listEhrStateHistory.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SearchStatusHistoryResponse {
  public static final String SERIALIZED_NAME_USER_TOKEN = "userToken";
  @SerializedName("userToken")
  private String userToken;

  public static final String SERIALIZED_NAME_PATIENT_TOKEN = "patientToken";
  @SerializedName("patientToken")
  private String patientToken;

  public static final String SERIALIZED_NAME_SUCCESS = "success";
  @SerializedName("success")
  private Boolean success;

  public static final String SERIALIZED_NAME_LIST_EHR_STATE_HISTORY = "listEhrStateHistory";
  @SerializedName("listEhrStateHistory")
  private List<EhrStateHistory> listEhrStateHistory;

  /**
   * Creates an ArrayList on the first call while the field is null, then appends, keeping
   * duplicates in call order. If a list that cannot grow was set before, add throws
   * UnsupportedOperationException.
   */
  public SearchStatusHistoryResponse addListEhrStateHistoryItem(EhrStateHistory listEhrStateHistoryItem) {
    if (this.listEhrStateHistory == null) {
      this.listEhrStateHistory = new ArrayList<EhrStateHistory>();
    }
    this.listEhrStateHistory.add(listEhrStateHistoryItem);
    return this;
  }

  @javax.annotation.Nullable
  public List<EhrStateHistory> getListEhrStateHistory() {
    // Returns the stored list itself, so changes made through it alter this response and its hash.
    return listEhrStateHistory;
  }

  @javax.annotation.Nullable
  public String getPatientToken() {
    return patientToken;
  }

  @javax.annotation.Nullable
  public String getUserToken() {
    return userToken;
  }

  @javax.annotation.Nullable
  public Boolean isSuccess() {
    // Boxed Boolean, null when success was absent, so a caller must check for null before unboxing
    // it.
    return success;
  }

  /**
   * Keeps the caller's reference without copying; later edits to that list show up in this
   * response.
   */
  public void setListEhrStateHistory(List<EhrStateHistory> listEhrStateHistory) {
    this.listEhrStateHistory = listEhrStateHistory;
  }

  public void setPatientToken(String patientToken) {
    this.patientToken = patientToken;
  }

  public void setSuccess(Boolean success) {
    this.success = success;
  }

  public void setUserToken(String userToken) {
    this.userToken = userToken;
  }

  /**
   * Replaces the whole list, dropping entries added earlier through addListEhrStateHistoryItem.
   */
  public SearchStatusHistoryResponse listEhrStateHistory(List<EhrStateHistory> listEhrStateHistory) {
    this.listEhrStateHistory = listEhrStateHistory;
    return this;
  }

  public SearchStatusHistoryResponse patientToken(String patientToken) {
    this.patientToken = patientToken;
    return this;
  }

  public SearchStatusHistoryResponse success(Boolean success) {
    this.success = success;
    return this;
  }

  public SearchStatusHistoryResponse userToken(String userToken) {
    this.userToken = userToken;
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
    SearchStatusHistoryResponse searchStatusHistoryResponse = (SearchStatusHistoryResponse) o;
    // An empty history list and a null one are not equal, and entries compare in order.
    return Objects.equals(this.userToken, searchStatusHistoryResponse.userToken) &&
        Objects.equals(this.patientToken, searchStatusHistoryResponse.patientToken) &&
        Objects.equals(this.success, searchStatusHistoryResponse.success) &&
        Objects.equals(this.listEhrStateHistory, searchStatusHistoryResponse.listEhrStateHistory);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares, so equal responses always share a hash.
    return Objects.hash(userToken, patientToken, success, listEhrStateHistory);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SearchStatusHistoryResponse {\n");
    sb.append("    userToken: ").append(toIndentedString(userToken)).append("\n");
    sb.append("    patientToken: ").append(toIndentedString(patientToken)).append("\n");
    sb.append("    success: ").append(toIndentedString(success)).append("\n");
    // The history list prints through toIndentedString, so each entry's multi-line output is
    // shifted four spaces under this field.
    sb.append("    listEhrStateHistory: ").append(toIndentedString(listEhrStateHistory)).append("\n");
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
