/*
 * Wraps a response listing Entry items under the JSON key entries, with an Integer totalEntries
 * under its own key. The list can be replaced whole through entries or setEntries, or built one
 * item at a time with addEntriesItem. totalEntries is set separately and nothing in this class
 * ties it to the list size. equals, hashCode and toString use both fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.coordination.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class PatientListResponse {
  public static final String SERIALIZED_NAME_ENTRIES = "entries";
  @SerializedName(SERIALIZED_NAME_ENTRIES)
  private List<Entry> entries;

  public static final String SERIALIZED_NAME_TOTAL_ENTRIES = "totalEntries";
  @SerializedName(SERIALIZED_NAME_TOTAL_ENTRIES)
  private Integer totalEntries;


  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Creates an ArrayList only while the list is still null, then appends, so the first call on a
   * fresh object gives a one-item list; a list passed in earlier is appended to directly and must
   * support add.
   */
  public PatientListResponse addEntriesItem(Entry entriesItem) {
    if (this.entries == null) {
      this.entries = new ArrayList<Entry>();
    }
    this.entries.add(entriesItem);
    return this;
  }

  public PatientListResponse entries(List<Entry> entries) {
    this.entries = entries;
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
    PatientListResponse patientListResponse = (PatientListResponse) o;
    return Objects.equals(this.entries, patientListResponse.entries)
        && Objects.equals(this.totalEntries, patientListResponse.totalEntries);
  }

  /**
   * Get entries
   * @return entries
  */
  @Nullable
  public List<Entry> getEntries() {
    // Returns the stored list, not a copy; it is null when neither a list nor an item has been
    // supplied.
    return entries;
  }

  /**
   * Get totalEntries
   * @return totalEntries
  */
  @Nullable
  public Integer getTotalEntries() {
    return totalEntries;
  }

  @Override
  public int hashCode() {
    // Combines the same two fields as equals, so a response with the same entries and total hashes
    // alike.
    return Objects.hash(entries, totalEntries);
  }

  public void setEntries(List<Entry> entries) {
    this.entries = entries;
  }

  public void setTotalEntries(Integer totalEntries) {
    this.totalEntries = totalEntries;
  }

  @Override
  public String toString() {
    return "class PatientListResponse {\n"
        + "    entries: " + toIndentedString(entries) + "\n"
        + "    totalEntries: " + toIndentedString(totalEntries) + "\n"
        + "}";
  }

  public PatientListResponse totalEntries(Integer totalEntries) {
    this.totalEntries = totalEntries;
    return this;
  }
}
