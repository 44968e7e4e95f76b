/*
 * Holds a list of EntryWorklistProxy entries together with an Integer named allElementSIze, both
 * read and written by Gson under the keys in the SERIALIZED_NAME constants. Entries can be set
 * whole or appended one by one, and the list is created on the first append. equals, hashCode and
 * toString use both fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.worklist.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class WorklistProxy {

  public static final String SERIALIZED_NAME_ENTRIES           = "entries";

  /**
   * The key keeps this exact spelling and casing. Gson matches field keys case-sensitively, so a
   * payload spelled differently leaves allElementSIze null.
   */
  public static final String SERIALIZED_NAME_ALL_ELEMENT_S_IZE = "allElementSIze";

  @SerializedName(SERIALIZED_NAME_ENTRIES)
  private List<EntryWorklistProxy> entries = null;

  /**
   * A boxed Integer, so absence in the JSON gives null instead of 0, and callers unboxing it to
   * int must check for null first.
   */
  @SerializedName(SERIALIZED_NAME_ALL_ELEMENT_S_IZE)
  private Integer allElementSIze;

  public WorklistProxy entries(List<EntryWorklistProxy> entries) {

    this.entries = entries;
    return this;
  }

  /**
   * Creates an ArrayList when entries is null and appends; after entries(list) or setEntries, the
   * item goes into that caller's list.
   */
  public WorklistProxy addEntriesItem(EntryWorklistProxy entriesItem) {
    if (this.entries == null) {
      this.entries = new ArrayList<>();
    }
    this.entries.add(entriesItem);
    return this;
  }

  @Nullable
  public List<EntryWorklistProxy> getEntries() {
    return entries;
  }

  public void setEntries(List<EntryWorklistProxy> entries) {
    this.entries = entries;
  }


  public WorklistProxy allElementSIze(Integer allElementSIze) {

    this.allElementSIze = allElementSIze;
    return this;
  }

  @Nullable
  public Integer getAllElementSIze() {
    return allElementSIze;
  }

  public void setAllElementSIze(Integer allElementSIze) {
    this.allElementSIze = allElementSIze;
  }


  /**
   * Entries compare in order and the count by value through Objects.equals, so 5 matches 5, and
   * null matches only null.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WorklistProxy worklistProxy = (WorklistProxy) o;
    return Objects.equals(this.entries, worklistProxy.entries)
        && Objects.equals(this.allElementSIze, worklistProxy.allElementSIze);
  }

  @Override
  public int hashCode() {
    return Objects.hash(entries, allElementSIze);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WorklistProxy {\n");
    sb.append("    entries: ").append(toIndentedString(entries)).append("\n");
    sb.append("    allElementSIze: ").append(toIndentedString(allElementSIze)).append("\n");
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
