/*
 * Carries a response body holding one JSON array, dcrIdToRemoveList, of string ids. It works like
 * the request type: the list is created on the first added item, the setters store the given
 * reference, and equality, hash and text form depend on that list alone.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.coordination.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Réponse contenant les identifiants dcrId à supprimer.
 */
public class DeletedEntriesResponse {
  public static final String SERIALIZED_NAME_DCR_ID_TO_REMOVE_LIST = "dcrIdToRemoveList";
  @SerializedName(SERIALIZED_NAME_DCR_ID_TO_REMOVE_LIST)
  private List<String> dcrIdToRemoveList = null;


  /**
   * Creates the ArrayList on the first call only, then appends in order and keeps duplicates. If a
   * list was set through a setter, items go into that same list object, so the caller's list shows
   * them too.
   */
  public DeletedEntriesResponse addDcrIdToRemoveListItem(String dcrIdToRemoveListItem) {
    if (this.dcrIdToRemoveList == null) {
      this.dcrIdToRemoveList = new ArrayList<>();
    }
    this.dcrIdToRemoveList.add(dcrIdToRemoveListItem);
    return this;
  }

   /**
   * Liste des identifiants dcrId à supprimer
   * @return dcrIdToRemoveList
  **/
  @javax.annotation.Nullable
  public List<String> getDcrIdToRemoveList() {
    return dcrIdToRemoveList;
  }


  public void setDcrIdToRemoveList(List<String> dcrIdToRemoveList) {
    this.dcrIdToRemoveList = dcrIdToRemoveList;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DeletedEntriesResponse deletedEntriesResponse = (DeletedEntriesResponse) o;
    // Objects.equals on the lists: null and empty differ, and order matters, so ["a","b"] does not
    // equal ["b","a"].
    return Objects.equals(this.dcrIdToRemoveList, deletedEntriesResponse.dcrIdToRemoveList);
  }

  public DeletedEntriesResponse dcrIdToRemoveList(List<String> dcrIdToRemoveList) {
    
    this.dcrIdToRemoveList = dcrIdToRemoveList;
    return this;
  }

  @Override
  public int hashCode() {
    return Objects.hash(dcrIdToRemoveList);
  }



  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public String toString() {
    // The list's own toString, passed through toIndentedString, gives the value text, and a null
    // list prints as null.
    return ModelStringHelper.build(new StringBuilder("class DeletedEntriesResponse {\n")
        .append("    dcrIdToRemoveList: "), toIndentedString(dcrIdToRemoveList), "\n}");
  }
}
