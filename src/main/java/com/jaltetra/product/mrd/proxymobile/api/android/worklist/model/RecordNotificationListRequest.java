/*
 * Carries a list of record id strings under the JSON key recordIdList. The list is built either by
 * passing a whole list or by adding ids one at a time, and equals, hashCode and toString work over
 * that list.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.worklist.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class RecordNotificationListRequest {

  public static final String SERIALIZED_NAME_RECORD_ID_LIST = "recordIdList";

  /**
   * Null until set, so a request where no id was ever added holds null, not an empty list, and the
   * two differ under equals.
   */
  @SerializedName(SERIALIZED_NAME_RECORD_ID_LIST)
  private List<String> recordIdList = null;

  public RecordNotificationListRequest recordIdList(List<String> recordIdList) {

    this.recordIdList = recordIdList;
    return this;
  }

  /**
   * Creates an ArrayList on the first call and appends in call order, so adding a and then b
   * yields [a, b]; the same id added twice appears twice.
   */
  public RecordNotificationListRequest addRecordIdListItem(String recordIdListItem) {
    if (this.recordIdList == null) {
      this.recordIdList = new ArrayList<>();
    }
    this.recordIdList.add(recordIdListItem);
    return this;
  }

  @Nullable
  public List<String> getRecordIdList() {
    return recordIdList;
  }

  public void setRecordIdList(List<String> recordIdList) {
    this.recordIdList = recordIdList;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RecordNotificationListRequest recordNotificationListRequest = (RecordNotificationListRequest) o;
    return Objects.equals(this.recordIdList, recordNotificationListRequest.recordIdList);
  }

  @Override
  public int hashCode() {
    return Objects.hash(recordIdList);
  }

  /**
   * With ids a and b, the output line reads recordIdList: [a, b], since the list's own toString
   * has no line breaks to indent.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RecordNotificationListRequest {\n");
    sb.append("    recordIdList: ").append(toIndentedString(recordIdList)).append("\n");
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
