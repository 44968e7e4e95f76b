/*
 * Model of the EMD returned by every EmdApi call except saveDimensionEMD: an id and a list of
 * Dimension objects, mapped by Gson through the name constants. The list starts null and is
 * created only by addDimensionsItem, so getDimensions can return null when the JSON has no
 * dimensions key.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.emd.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class EMD {

  public static final String SERIALIZED_NAME_ID         = "id";

  public static final String SERIALIZED_NAME_DIMENSIONS = "dimensions";

  @SerializedName(SERIALIZED_NAME_ID)
  private String id;

  /**
   * Null by default rather than empty, so after parsing an absent list and an empty array stay
   * distinguishable.
   */
  @SerializedName(SERIALIZED_NAME_DIMENSIONS)
  private List<Dimension> dimensions = null;

  public EMD id(String id) {

    this.id = id;
    return this;
  }

  @Nullable
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }


  public EMD dimensions(List<Dimension> dimensions) {

    this.dimensions = dimensions;
    return this;
  }

  public EMD addDimensionsItem(Dimension dimensionsItem) {
    // Creates an ArrayList on first use. A list set earlier through dimensions or setDimensions is
    // appended to in place.
    if (this.dimensions == null) {
      this.dimensions = new ArrayList<>();
    }
    this.dimensions.add(dimensionsItem);
    return this;
  }

  @Nullable
  public List<Dimension> getDimensions() {
    return dimensions;
  }

  public void setDimensions(List<Dimension> dimensions) {
    this.dimensions = dimensions;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EMD eMD = (EMD) o;
    // Dimensions are compared element by element through Dimension.equals, so their order matters.
    return Objects.equals(this.id, eMD.id)
        && Objects.equals(this.dimensions, eMD.dimensions);
  }

  @Override
  public int hashCode() {
    return Objects.hash(id, dimensions);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class EMD {\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    dimensions: ").append(toIndentedString(dimensions)).append("\n");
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
