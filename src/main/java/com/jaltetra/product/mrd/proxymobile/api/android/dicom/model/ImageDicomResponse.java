/*
 * Holds the single string that Gson maps from the JSON key image. It offers a fluent setter, a
 * plain setter and value-based equality over that field.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.dicom.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class ImageDicomResponse {

  public static final String SERIALIZED_NAME_IMAGE = "image";

  @SerializedName(SERIALIZED_NAME_IMAGE)
  private String image;

  /**
   * Returns this so that calls can be chained while building the object.
   */
  public ImageDicomResponse image(String image) {

    this.image = image;
    return this;
  }

  @Nullable
  public String getImage() {
    return image;
  }

  public void setImage(String image) {
    this.image = image;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ImageDicomResponse imageDicomResponse = (ImageDicomResponse) o;
    // Two instances are equal when both image values are equal or both are null.
    return Objects.equals(this.image, imageDicomResponse.image);
  }

  @Override
  public int hashCode() {
    return Objects.hash(image);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ImageDicomResponse {\n");
    sb.append("    image: ").append(toIndentedString(image)).append("\n");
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
    // Indents the continuation lines of multi-line text by four spaces so they nest under the
    // field label; a null value prints as null.
    return o.toString().replace("\n", "\n    ");
  }

}
