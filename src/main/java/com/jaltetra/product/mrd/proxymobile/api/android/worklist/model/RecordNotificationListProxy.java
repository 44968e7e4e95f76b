/*
 * Wraps a list of RecordNotificationProxy entries under the JSON key entries. The list stays null
 * until it is set, or until addEntriesItem creates an ArrayList on first use.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.worklist.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class RecordNotificationListProxy {

  public static final String SERIALIZED_NAME_ENTRIES = "entries";

  @SerializedName(SERIALIZED_NAME_ENTRIES)
  private List<RecordNotificationProxy> entries = null;

  public RecordNotificationListProxy entries(List<RecordNotificationProxy> entries) {

    this.entries = entries;
    return this;
  }

  /**
   * Appends to the existing list, which after entries or setEntries is the caller's own list. The
   * caller therefore sees the new item, and an unmodifiable list throws
   * UnsupportedOperationException. An ArrayList created here keeps duplicates and null items as
   * given.
   */
  public RecordNotificationListProxy addEntriesItem(RecordNotificationProxy entriesItem) {
    if (this.entries == null) {
      this.entries = new ArrayList<>();
    }
    this.entries.add(entriesItem);
    return this;
  }

  @Nullable
  public List<RecordNotificationProxy> getEntries() {
    return entries;
  }

  public void setEntries(List<RecordNotificationProxy> entries) {
    this.entries = entries;
  }


  /**
   * Lists compare element by element in order, and a null list equals only a null list, not an
   * empty one. RecordNotificationProxy as shown defines no equals, so entries match only when they
   * are the same objects.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RecordNotificationListProxy recordNotificationListProxy = (RecordNotificationListProxy) o;
    return Objects.equals(this.entries, recordNotificationListProxy.entries);
  }

  @Override
  public int hashCode() {
    return Objects.hash(entries);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RecordNotificationListProxy {\n");
    sb.append("    entries: ").append(toIndentedString(entries)).append("\n");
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
