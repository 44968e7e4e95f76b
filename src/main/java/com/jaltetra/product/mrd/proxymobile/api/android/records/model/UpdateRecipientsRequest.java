/*
 * Builds the JSON body that pairs a record identifier with two string lists,
 * recipientsOrBroadCastList and offerUniqueCode, which Gson writes out. Each list can be supplied
 * whole through its fluent method or its setter, both of which store the caller's list reference.
 * It can also be grown one element at a time through its add method, which creates an ArrayList on
 * first use. If the two ways are mixed on one list, later adds go into whatever list was stored
 * last. Lists start as null, so until something is set or added Gson omits the key by default.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.records.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class UpdateRecipientsRequest {

  public static final String SERIALIZED_NAME_RECORD_ID                     = "recordId";

  public static final String SERIALIZED_NAME_RECIPIENTS_OR_BROAD_CAST_LIST = "recipientsOrBroadCastList";

  public static final String SERIALIZED_NAME_OFFER_UNIQUE_CODE             = "offerUniqueCode";

  @SerializedName(SERIALIZED_NAME_RECORD_ID)
  private String recordId;

  /**
   * Initialised to null explicitly, so an untouched list is left out of the JSON rather than sent
   * as an empty array.
   */
  @SerializedName(SERIALIZED_NAME_RECIPIENTS_OR_BROAD_CAST_LIST)
  private List<String> recipientsOrBroadCastList = null;

  @SerializedName(SERIALIZED_NAME_OFFER_UNIQUE_CODE)
  private List<String> offerUniqueCode = null;

  public UpdateRecipientsRequest recordId(String recordId) {

    this.recordId = recordId;
    return this;
  }

  @Nullable
  public String getRecordId() {
    return recordId;
  }

  public void setRecordId(String recordId) {
    this.recordId = recordId;
  }


  public UpdateRecipientsRequest recipientsOrBroadCastList(List<String> recipientsOrBroadCastList) {

    this.recipientsOrBroadCastList = recipientsOrBroadCastList;
    return this;
  }

  /**
   * Creates the list lazily: the first call on a fresh request makes a new ArrayList, and later
   * calls append to it, so adding "a" then "b" yields ["a", "b"]. If a fixed-size or unmodifiable
   * list was stored before, add throws UnsupportedOperationException.
   */
  public UpdateRecipientsRequest addRecipientsOrBroadCastListItem(String recipientsOrBroadCastListItem) {
    if (this.recipientsOrBroadCastList == null) {
      this.recipientsOrBroadCastList = new ArrayList<>();
    }
    this.recipientsOrBroadCastList.add(recipientsOrBroadCastListItem);
    return this;
  }

  @Nullable
  public List<String> getRecipientsOrBroadCastList() {
    return recipientsOrBroadCastList;
  }

  public void setRecipientsOrBroadCastList(List<String> recipientsOrBroadCastList) {
    this.recipientsOrBroadCastList = recipientsOrBroadCastList;
  }


  public UpdateRecipientsRequest offerUniqueCode(List<String> offerUniqueCode) {

    this.offerUniqueCode = offerUniqueCode;
    return this;
  }

  /**
   * Uses the same lazy creation as the recipient list, and appends duplicates and null items
   * exactly as given.
   */
  public UpdateRecipientsRequest addOfferUniqueCodeItem(String offerUniqueCodeItem) {
    if (this.offerUniqueCode == null) {
      this.offerUniqueCode = new ArrayList<>();
    }
    this.offerUniqueCode.add(offerUniqueCodeItem);
    return this;
  }

  @Nullable
  public List<String> getOfferUniqueCode() {
    return offerUniqueCode;
  }

  public void setOfferUniqueCode(List<String> offerUniqueCode) {
    this.offerUniqueCode = offerUniqueCode;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UpdateRecipientsRequest updateRecipientsRequest = (UpdateRecipientsRequest) o;
    // Lists compare by List.equals, element by element and in order, so ["a","b"] and ["b","a"]
    // make two requests unequal.
    return Objects.equals(this.recordId, updateRecipientsRequest.recordId)
        && Objects.equals(this.recipientsOrBroadCastList, updateRecipientsRequest.recipientsOrBroadCastList)
        && Objects.equals(this.offerUniqueCode, updateRecipientsRequest.offerUniqueCode);
  }

  @Override
  public int hashCode() {
    return Objects.hash(recordId, recipientsOrBroadCastList, offerUniqueCode);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class UpdateRecipientsRequest {\n");
    sb.append("    recordId: ").append(toIndentedString(recordId)).append("\n");
    sb.append("    recipientsOrBroadCastList: ").append(toIndentedString(recipientsOrBroadCastList)).append("\n");
    sb.append("    offerUniqueCode: ").append(toIndentedString(offerUniqueCode)).append("\n");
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
