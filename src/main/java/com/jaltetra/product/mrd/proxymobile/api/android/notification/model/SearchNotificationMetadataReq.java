/*
 * Request body holding one list of original notification ids, sent by Gson under the
 * originalNotificationIdList key. The list starts null and is either replaced whole or grown one
 * id at a time, and equals, hashCode and toString depend only on that list.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.notification.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class SearchNotificationMetadataReq {

  public static final String SERIALIZED_NAME_ORIGINAL_NOTIFICATION_ID_LIST = "originalNotificationIdList";

  @SerializedName(SERIALIZED_NAME_ORIGINAL_NOTIFICATION_ID_LIST)
  private List<Long> originalNotificationIdList = null;

  public SearchNotificationMetadataReq originalNotificationIdList(List<Long> originalNotificationIdList) {

    this.originalNotificationIdList = originalNotificationIdList;
    return this;
  }

  public SearchNotificationMetadataReq addOriginalNotificationIdListItem(Long originalNotificationIdListItem) {
    // Lazy creation means a request built only through this method holds a new ArrayList, while
    // one built with the list setter keeps the passed list and ids are added into it in place.
    if (this.originalNotificationIdList == null) {
      this.originalNotificationIdList = new ArrayList<>();
    }
    this.originalNotificationIdList.add(originalNotificationIdListItem);
    return this;
  }

  @Nullable
  public List<Long> getOriginalNotificationIdList() {
    return originalNotificationIdList;
  }

  public void setOriginalNotificationIdList(List<Long> originalNotificationIdList) {
    this.originalNotificationIdList = originalNotificationIdList;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SearchNotificationMetadataReq searchNotificationMetadataReq = (SearchNotificationMetadataReq) o;
    // List equality is by order and content, so ids [1, 2] and [2, 1] make two unequal requests.
    return Objects.equals(this.originalNotificationIdList, searchNotificationMetadataReq.originalNotificationIdList);
  }

  @Override
  public int hashCode() {
    return Objects.hash(originalNotificationIdList);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SearchNotificationMetadataReq {\n");
    sb.append("    originalNotificationIdList: ").append(toIndentedString(originalNotificationIdList)).append("\n");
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
