/*
 * Carries one list of RdvProxy entries, which Gson reads from and writes to the JSON key rdvList.
 * Callers fill it through the fluent rdvList and addRdvListItem methods or through setRdvList.
 * equals, hashCode and toString all depend on that single list.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ideoPlan.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class GetDatesResponseProxy {

  public static final String SERIALIZED_NAME_RDV_LIST = "rdvList";

  @SerializedName(SERIALIZED_NAME_RDV_LIST)
  private List<RdvProxy> rdvList = null;

  public GetDatesResponseProxy rdvList(List<RdvProxy> rdvList) {

    this.rdvList = rdvList;
    return this;
  }

  public GetDatesResponseProxy addRdvListItem(RdvProxy rdvListItem) {
    // Creates the list on the first add, so adding works on a fresh object. Later adds go into
    // whatever list is already held, including one a caller passed in earlier, which is then
    // changed in place.
    if (this.rdvList == null) {
      this.rdvList = new ArrayList<>();
    }
    this.rdvList.add(rdvListItem);
    return this;
  }

  @Nullable
  public List<RdvProxy> getRdvList() {
    return rdvList;
  }

  public void setRdvList(List<RdvProxy> rdvList) {
    this.rdvList = rdvList;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GetDatesResponseProxy getDatesResponseProxy = (GetDatesResponseProxy) o;
    return Objects.equals(this.rdvList, getDatesResponseProxy.rdvList);
  }

  @Override
  public int hashCode() {
    return Objects.hash(rdvList);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GetDatesResponseProxy {\n");
    sb.append("    rdvList: ").append(toIndentedString(rdvList)).append("\n");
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
