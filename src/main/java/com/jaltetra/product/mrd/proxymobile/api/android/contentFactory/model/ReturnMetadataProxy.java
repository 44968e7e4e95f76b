/*
 * Wraps a single list of metadata entries under the JSON key "metadatas", and equality, hashing
 * and the text form all delegate to that list.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.contentFactory.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class ReturnMetadataProxy {

  public static final String SERIALIZED_NAME_METADATAS = "metadatas";

  /**
   * Starts null rather than empty, so a payload without the key leaves getMetadatas returning
   * null.
   */
  @SerializedName(SERIALIZED_NAME_METADATAS)
  private List<ReturnMetadataMetadatasProxy> metadatas;

  public ReturnMetadataProxy metadatas(List<ReturnMetadataMetadatasProxy> metadatas) {

    this.metadatas = metadatas;
    return this;
  }

  /**
   * Returns the stored list itself, not a copy, so adding or removing through it changes this
   * object and its equals and hashCode results.
   */
  @Nullable
  public List<ReturnMetadataMetadatasProxy> getMetadatas() {
    return metadatas;
  }

  public void setMetadatas(List<ReturnMetadataMetadatasProxy> metadatas) {
    this.metadatas = metadatas;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // List equality compares elements in order, so the same entries in a different order are not
    // equal.
    ReturnMetadataProxy returnMetadataProxy = (ReturnMetadataProxy) o;
    return Objects.equals(this.metadatas, returnMetadataProxy.metadatas);
  }

  @Override
  public int hashCode() {
    return Objects.hash(metadatas);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ReturnMetadataProxy {\n");
    sb.append("    metadatas: ").append(toIndentedString(metadatas)).append("\n");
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
