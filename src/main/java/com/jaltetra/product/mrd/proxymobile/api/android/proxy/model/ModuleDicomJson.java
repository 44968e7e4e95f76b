/*
 * Holds two nullable Integer limits, maxWidth and maxHeight, that Gson maps to the JSON keys named
 * by the SERIALIZED_NAME constants. Each has a chaining method that returns this and a plain
 * setter, and equals, hashCode and toString read both.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.proxy.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class ModuleDicomJson {
  public static final String SERIALIZED_NAME_MAX_WIDTH = "maxWidth";
  @SerializedName(SERIALIZED_NAME_MAX_WIDTH)
  private Integer maxWidth;

  public static final String SERIALIZED_NAME_MAX_HEIGHT = "maxHeight";
  @SerializedName(SERIALIZED_NAME_MAX_HEIGHT)
  private Integer maxHeight;

  public ModuleDicomJson maxHeight(Integer maxHeight) {
    this.maxHeight = maxHeight;
    return this;
  }

   /**
   * Get maxHeight
   * @return maxHeight
  **/
  @javax.annotation.Nullable
  public Integer getMaxHeight() {
    return maxHeight;
  }


  public ModuleDicomJson maxWidth(Integer maxWidth) {
    this.maxWidth = maxWidth;
    return this;
  }

   /**
   * Get maxWidth
   * @return maxWidth
  **/
  @javax.annotation.Nullable
  public Integer getMaxWidth() {
    return maxWidth;
  }

  public void setMaxHeight(Integer maxHeight) {
    this.maxHeight = maxHeight;
  }

  public void setMaxWidth(Integer maxWidth) {
    this.maxWidth = maxWidth;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ModuleDicomJson moduleDicomJson = (ModuleDicomJson) o;
    // Both dimensions must match for equality, so a width of 800 with a null height differs from a
    // width of 800 with a height of 600.
    return Objects.equals(this.maxWidth, moduleDicomJson.maxWidth) &&
        Objects.equals(this.maxHeight, moduleDicomJson.maxHeight);
  }

  @Override
  public int hashCode() {
    // Uses the same two fields as equals, so equal objects always hash alike.
    return Objects.hash(maxWidth, maxHeight);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ModuleDicomJson {\n");
    sb.append("    maxWidth: ").append(toIndentedString(maxWidth)).append("\n");
    sb.append("    maxHeight: ").append(toIndentedString(maxHeight)).append("\n");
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
    // A value without line breaks, such as an Integer, comes back unchanged as its toString text.
    return o.toString().replace("\n", "\n    ");
  }

}
