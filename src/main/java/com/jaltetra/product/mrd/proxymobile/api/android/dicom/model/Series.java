/*
 * Wraps the list of SeriesItem objects that Gson reads from the JSON key series. It offers
 * builder-style setters, plus equality and toString over that list.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.dicom.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class Series {

  public static final String SERIALIZED_NAME_SERIES = "series";

  /**
   * Starts null, so when the key is missing from the JSON, getSeries returns null rather than an
   * empty list.
   */
  @SerializedName(SERIALIZED_NAME_SERIES)
  private List<SeriesItem> series = null;

  public Series series(List<SeriesItem> series) {

    this.series = series;
    return this;
  }

  public Series addSeriesItem(SeriesItem seriesItem) {
    // Creates the list on the first add. Otherwise the item is appended to the list object given
    // to series or setSeries, which is stored without copying.
    if (this.series == null) {
      this.series = new ArrayList<>();
    }
    this.series.add(seriesItem);
    return this;
  }

  @Nullable
  public List<SeriesItem> getSeries() {
    return series;
  }

  public void setSeries(List<SeriesItem> series) {
    this.series = series;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Series other = (Series) o;
    // Delegates to List.equals, so both the order of the items and each element's equals decide
    // the result.
    return Objects.equals(this.series, other.series);
  }

  @Override
  public int hashCode() {
    return Objects.hash(series);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Series {\n");
    sb.append("    series: ").append(toIndentedString(series)).append("\n");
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
