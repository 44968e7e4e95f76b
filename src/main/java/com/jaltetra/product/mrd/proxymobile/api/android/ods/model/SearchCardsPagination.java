/*
 * Holds the start index and page size of a search as nullable Integers that Gson maps to
 * indexStart and pageSize. Fluent methods and setters store values without checks, so zero,
 * negative or null values go out as given.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ods.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class SearchCardsPagination {

  public static final String SERIALIZED_NAME_INDEX_START = "indexStart";

  public static final String SERIALIZED_NAME_PAGE_SIZE   = "pageSize";

  /**
   * Boxed so an unset start stays null rather than becoming 0.
   */
  @SerializedName(SERIALIZED_NAME_INDEX_START)
  private Integer indexStart;

  /**
   * Also boxed; null means no page size was set, which differs from a size of 0.
   */
  @SerializedName(SERIALIZED_NAME_PAGE_SIZE)
  private Integer pageSize;

  public SearchCardsPagination indexStart(Integer indexStart) {

    this.indexStart = indexStart;
    return this;
  }

  @Nullable
  public Integer getIndexStart() {
    return indexStart;
  }

  public void setIndexStart(Integer indexStart) {
    this.indexStart = indexStart;
  }


  public SearchCardsPagination pageSize(Integer pageSize) {

    this.pageSize = pageSize;
    return this;
  }

  @Nullable
  public Integer getPageSize() {
    return pageSize;
  }

  public void setPageSize(Integer pageSize) {
    this.pageSize = pageSize;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SearchCardsPagination searchCardsPagination = (SearchCardsPagination) o;
    // Two paginations are equal only when both numbers match or are both null, e.g. start 0 size
    // 20 differs from start 20 size 20.
    return Objects.equals(this.indexStart, searchCardsPagination.indexStart)
        && Objects.equals(this.pageSize, searchCardsPagination.pageSize);
  }

  @Override
  public int hashCode() {
    return Objects.hash(indexStart, pageSize);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SearchCardsPagination {\n");
    sb.append("    indexStart: ").append(toIndentedString(indexStart)).append("\n");
    sb.append("    pageSize: ").append(toIndentedString(pageSize)).append("\n");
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
