/*
 * Holds a single string-to-string map that Gson reads from and writes to the JSON key labels.
 * LabelProxy uses it as the value type of its labelByContext map. The map starts as null, and
 * putLabelsItem creates a HashMap on first use.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.socle.model;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Nullable;

public class LabelMap {

  public static final String SERIALIZED_NAME_LABELS = "labels";

  @SerializedName(SERIALIZED_NAME_LABELS)
  private Map<String, String> labels = null;

  public LabelMap labels(Map<String, String> labels) {

    this.labels = labels;
    return this;
  }

  public LabelMap putLabelsItem(String key, String labelsItem) {
    if (this.labels == null) {
      this.labels = new HashMap<>();
    }
    // A key already present has its value replaced, so for duplicate keys the last put wins.
    // HashMap also accepts a null key and null values.
    this.labels.put(key, labelsItem);
    return this;
  }

  @Nullable
  public Map<String, String> getLabels() {
    return labels;
  }

  public void setLabels(Map<String, String> labels) {
    this.labels = labels;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    LabelMap labelMap = (LabelMap) o;
    // Map.equals ignores entry order, so maps holding the same pairs are equal.
    return Objects.equals(this.labels, labelMap.labels);
  }

  @Override
  public int hashCode() {
    return Objects.hash(labels);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class LabelMap {\n");
    sb.append("    labels: ").append(toIndentedString(labels)).append("\n");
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
