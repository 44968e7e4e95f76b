/*
 * Carries the criteria of a correspondence search: two lists of Long identifiers plus a start and
 * an end OffsetDateTime, each mapped to a JSON key by its SERIALIZED_NAME constant. A list can be
 * installed whole through its chaining method or setter, or built one item at a time through its
 * add...Item method, which creates an ArrayList on first use. equals, hashCode and toString all
 * work over the same four fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CorrespondanceSearchProxy {

  public static final String SERIALIZED_NAME_ID_GPE_CORRESPONDANCE = "idGpeCorrespondance";

  @SerializedName(SERIALIZED_NAME_ID_GPE_CORRESPONDANCE)
  private List<Long> idGpeCorrespondance;

  public static final String SERIALIZED_NAME_ID_CORRESPONDANCE = "idCorrespondance";

  @SerializedName(SERIALIZED_NAME_ID_CORRESPONDANCE)
  private List<Long> idCorrespondance;

  public static final String SERIALIZED_NAME_DATE_START = "dateStart";

  /**
   * Nothing here checks that dateStart precedes dateEnd. Either may be null, and both are stored
   * in whatever order they are given.
   */
  @SerializedName(SERIALIZED_NAME_DATE_START)
  private OffsetDateTime dateStart;

  public static final String SERIALIZED_NAME_DATE_END = "dateEnd";

  @SerializedName(SERIALIZED_NAME_DATE_END)
  private OffsetDateTime dateEnd;

  public CorrespondanceSearchProxy() {
  }


  public CorrespondanceSearchProxy idGpeCorrespondance(List<Long> idGpeCorrespondance) {
    // Stores the caller's list reference itself, so later changes the caller makes to that list
    // show up here, and add...Item calls write into the caller's list. If an unmodifiable list
    // such as one from List.of was passed, the next add throws UnsupportedOperationException.
    this.idGpeCorrespondance = idGpeCorrespondance;
    return this;
  }

  public CorrespondanceSearchProxy addIdGpeCorrespondanceItem(Long idGpeCorrespondanceItem) {
    // Creates the list lazily, so a fresh object can be filled by items alone. For example,
    // addIdGpeCorrespondanceItem(5L) then addIdGpeCorrespondanceItem(7L) leaves [5, 7], and
    // duplicates or null items are appended without any check.
    if (this.idGpeCorrespondance == null) {
      this.idGpeCorrespondance = new ArrayList<>();
    }
    this.idGpeCorrespondance.add(idGpeCorrespondanceItem);
    return this;
  }

  /**
   * Get idGpeCorrespondance
   * @return idGpeCorrespondance
   */
  @javax.annotation.Nullable
  public List<Long> getIdGpeCorrespondance() {
    return this.idGpeCorrespondance;
  }


  public void setIdGpeCorrespondance(List<Long> idGpeCorrespondance) {
    this.idGpeCorrespondance = idGpeCorrespondance;
  }


  public CorrespondanceSearchProxy idCorrespondance(List<Long> idCorrespondance) {
    this.idCorrespondance = idCorrespondance;
    return this;
  }

  public CorrespondanceSearchProxy addIdCorrespondanceItem(Long idCorrespondanceItem) {
    if (this.idCorrespondance == null) {
      this.idCorrespondance = new ArrayList<>();
    }
    this.idCorrespondance.add(idCorrespondanceItem);
    return this;
  }

  /**
   * Get idCorrespondance
   * @return idCorrespondance
   */
  @javax.annotation.Nullable
  public List<Long> getIdCorrespondance() {
    return this.idCorrespondance;
  }


  public void setIdCorrespondance(List<Long> idCorrespondance) {
    this.idCorrespondance = idCorrespondance;
  }


  public CorrespondanceSearchProxy dateStart(OffsetDateTime dateStart) {
    this.dateStart = dateStart;
    return this;
  }

  /**
   * Get dateStart
   * @return dateStart
   */
  @javax.annotation.Nullable
  public OffsetDateTime getDateStart() {
    return this.dateStart;
  }


  public void setDateStart(OffsetDateTime dateStart) {
    this.dateStart = dateStart;
  }


  public CorrespondanceSearchProxy dateEnd(OffsetDateTime dateEnd) {
    this.dateEnd = dateEnd;
    return this;
  }

  /**
   * Get dateEnd
   * @return dateEnd
   */
  @javax.annotation.Nullable
  public OffsetDateTime getDateEnd() {
    return this.dateEnd;
  }


  public void setDateEnd(OffsetDateTime dateEnd) {
    this.dateEnd = dateEnd;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CorrespondanceSearchProxy correspondanceSearch = (CorrespondanceSearchProxy) o;
    // List.equals compares element by element in order, so [5, 7] and [7, 5] are unequal, and a
    // null list differs from an empty one. OffsetDateTime.equals compares local time and offset,
    // so 10:00+01:00 and 09:00Z are unequal even though they are the same instant.
    return Objects.equals(this.idGpeCorrespondance, correspondanceSearch.idGpeCorrespondance) &&
        Objects.equals(this.idCorrespondance, correspondanceSearch.idCorrespondance) &&
        Objects.equals(this.dateStart, correspondanceSearch.dateStart) &&
        Objects.equals(this.dateEnd, correspondanceSearch.dateEnd);
  }

  @Override
  public int hashCode() {
    // The list hashes come from the lists' current contents, so adding an item to an object
    // already stored in a hash-based collection changes its hash.
    return Objects.hash(idGpeCorrespondance, idCorrespondance, dateStart, dateEnd);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CorrespondanceSearchProxy {\n");
    sb.append("    idGpeCorrespondance: ").append(toIndentedString(idGpeCorrespondance)).append("\n");
    sb.append("    idCorrespondance: ").append(toIndentedString(idCorrespondance)).append("\n");
    sb.append("    dateStart: ").append(toIndentedString(dateStart)).append("\n");
    sb.append("    dateEnd: ").append(toIndentedString(dateEnd)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // ArrayList and OffsetDateTime print on a single line, so their text passes through unchanged,
    // giving for example "    idCorrespondance: [5, 7]".
    return o.toString().replace("\n", "\n    ");
  }

}
