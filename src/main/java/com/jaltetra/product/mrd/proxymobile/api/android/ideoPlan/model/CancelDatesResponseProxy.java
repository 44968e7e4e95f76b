/*
 * Holds the list of RdvProxy entries carried under the JSON key rdvErrorDroitList, which Gson maps
 * to this field through the SerializedName annotation. The list can be replaced whole, through the
 * setter or the fluent method, or grown one item at a time. equals, hashCode and toString all read
 * that same single field.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ideoPlan.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class CancelDatesResponseProxy {
  public static final String SERIALIZED_NAME_RDV_ERROR_DROIT_LIST = "rdvErrorDroitList";
  @SerializedName(SERIALIZED_NAME_RDV_ERROR_DROIT_LIST)
  private List<RdvProxy> rdvErrorDroitList = null;

  /**
   * Creates the list on first use, so a response built item by item needs no earlier setter call.
   * Once a list exists or has been set, the item is appended to that same list object, which the
   * getter returns directly.
   */
  public CancelDatesResponseProxy addRdvErrorDroitListItem(RdvProxy rdvErrorDroitListItem) {
    if (this.rdvErrorDroitList == null) { this.rdvErrorDroitList = new ArrayList<>();
    }
    this.rdvErrorDroitList.add(rdvErrorDroitListItem);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) { return true;
    }
    if (o == null || getClass() != o.getClass()) { return false;
    }
    CancelDatesResponseProxy _cancelDatesResponse = (CancelDatesResponseProxy) o;
    return Objects.equals(this.rdvErrorDroitList, _cancelDatesResponse.rdvErrorDroitList);
  }

  /**
   * Get rdvErrorDroitList
   * @return rdvErrorDroitList
   */
  @javax.annotation.Nullable
  public List<RdvProxy> getRdvErrorDroitList() {
    return rdvErrorDroitList;
  }

  @Override
  public int hashCode() {
    return Objects.hash(rdvErrorDroitList);
  }

  public CancelDatesResponseProxy rdvErrorDroitList(List<RdvProxy> rdvErrorDroitList) {
    this.rdvErrorDroitList = rdvErrorDroitList;
    return this;
  }

  public void setRdvErrorDroitList(List<RdvProxy> rdvErrorDroitList) {
    this.rdvErrorDroitList = rdvErrorDroitList;
  }

  @Override
  public String toString() {
    return ModelStringHelper.build(new StringBuilder("class CancelDatesResponseProxy {\n    rdvErrorDroitList: "), toIndentedString(this.rdvErrorDroitList), "\n}");
  }

  /**
   * Adds four spaces after each newline so a nested element's multi-line toString prints one level
   * deeper than this field. A null list prints as the word null.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
