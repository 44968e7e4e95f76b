/*
 * Bundles a filter object and a sort object that Gson writes under the keys filter and sort for a
 * folder query. Either part may be null, in which case the field is still null after reading a
 * body that lacks that key. equals, hashCode and toString pass to the two parts' own methods.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.records.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Specify filtering/sorting parameters to the folder query
 */
public class RequestGetRecords {
  public static final String SERIALIZED_NAME_FILTER = "filter";
  @SerializedName(SERIALIZED_NAME_FILTER)
  private FiltreDossierProxy filter;

  public static final String SERIALIZED_NAME_SORT = "sort";
  @SerializedName(SERIALIZED_NAME_SORT)
  private TriDossierProxy sort;

  /**
   * Keeps the reference passed in, so later changes to that filter object show in this request.
   */
  public RequestGetRecords filter(FiltreDossierProxy filter) {
    
    this.filter = filter;
    return this;
  }

   /**
   * Get filter
   * @return filter
  **/
  @Nullable
  public FiltreDossierProxy getFilter() {
    return filter;
  }


  public void setFilter(FiltreDossierProxy filter) {
    this.filter = filter;
  }


  /**
   * Chaining setter, e.g. new RequestGetRecords().filter(f).sort(s).
   */
  public RequestGetRecords sort(TriDossierProxy sort) {
    
    this.sort = sort;
    return this;
  }

   /**
   * Get sort
   * @return sort
  **/
  @Nullable
  public TriDossierProxy getSort() {
    return sort;
  }


  public void setSort(TriDossierProxy sort) {
    this.sort = sort;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RequestGetRecords requestGetRecords = (RequestGetRecords) o;
    // Equality depends on the equals of the filter and sort classes, and falls back to identity
    // for any of them that do not override it.
    return Objects.equals(this.filter, requestGetRecords.filter) &&
        Objects.equals(this.sort, requestGetRecords.sort);
  }

  @Override
  public int hashCode() {
    return Objects.hash(filter, sort);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RequestGetRecords {\n");
    sb.append("    filter: ").append(toIndentedString(filter)).append("\n");
    sb.append("    sort: ").append(toIndentedString(sort)).append("\n");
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
    // A nested model's multi-line text gets four extra spaces on each following line so that it
    // sits inside this block.
    return o.toString().replace("\n", "\n    ");
  }

}
