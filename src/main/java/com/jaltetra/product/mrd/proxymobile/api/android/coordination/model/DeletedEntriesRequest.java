/*
 * Carries a request body holding one JSON array, dcrIdList, of string ids. The list starts null
 * and is created on the first addDcrIdListItem, while dcrIdList and setDcrIdList store the
 * caller's list reference itself. Equality and hash depend on that list alone.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.coordination.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Requête contenant une liste d'identifiants dcrId.
 */
public class DeletedEntriesRequest {
  public static final String SERIALIZED_NAME_DCR_ID_LIST = "dcrIdList";
  @SerializedName(SERIALIZED_NAME_DCR_ID_LIST)
  private List<String> dcrIdList = null;


  /**
   * Creates an ArrayList on the first call only, so a request that was never given an id keeps a
   * null field. Ids are kept in insertion order, and duplicates are kept.
   */
  public DeletedEntriesRequest addDcrIdListItem(String dcrIdListItem) {
    if (this.dcrIdList == null) {
      this.dcrIdList = new ArrayList<>();
    }
    this.dcrIdList.add(dcrIdListItem);
    return this;
  }

   /**
   * Get dcrIdList
   * @return dcrIdList
  **/
  @javax.annotation.Nullable
  public List<String> getDcrIdList() {
    return dcrIdList;
  }


  public void setDcrIdList(List<String> dcrIdList) {
    this.dcrIdList = dcrIdList;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DeletedEntriesRequest deletedEntriesRequest = (DeletedEntriesRequest) o;
    // Compares the lists with Objects.equals, so a null list and an empty list are not equal, and
    // the same ids in a different order also differ.
    return Objects.equals(this.dcrIdList, deletedEntriesRequest.dcrIdList);
  }

  public DeletedEntriesRequest dcrIdList(List<String> dcrIdList) {
    
    this.dcrIdList = dcrIdList;
    return this;
  }

  @Override
  public int hashCode() {
    return Objects.hash(dcrIdList);
  }



  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public String toString() {
    return ModelStringHelper.build(new StringBuilder("class DeletedEntriesRequest {\n")
        .append("    dcrIdList: "), toIndentedString(dcrIdList), "\n}");
  }
}
