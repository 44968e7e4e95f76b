/*
 * Gson model of one file entry: idFichier and filename as strings and size as a boxed Long, all
 * nullable. Each field has a chaining setter, a plain setter and a getter. equals, hashCode and
 * toString use all three fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class LargeFileInfos {

  public static final String SERIALIZED_NAME_ID_FICHIER = "idFichier";

  public static final String SERIALIZED_NAME_FILENAME   = "filename";

  public static final String SERIALIZED_NAME_SIZE       = "size";

  @SerializedName(SERIALIZED_NAME_ID_FICHIER)
  private String idFichier;

  @SerializedName(SERIALIZED_NAME_FILENAME)
  private String filename;

  /**
   * A missing size stays null rather than 0, which a primitive long could not express.
   */
  @SerializedName(SERIALIZED_NAME_SIZE)
  private Long size;

  public LargeFileInfos idFichier(String idFichier) {

    this.idFichier = idFichier;
    return this;
  }

  @Nullable
  public String getIdFichier() {
    return idFichier;
  }

  public void setIdFichier(String idFichier) {
    this.idFichier = idFichier;
  }


  public LargeFileInfos filename(String filename) {

    this.filename = filename;
    return this;
  }

  @Nullable
  public String getFilename() {
    return filename;
  }

  public void setFilename(String filename) {
    this.filename = filename;
  }


  /**
   * Accepts null, which clears the size, and a long literal passed here is autoboxed.
   */
  public LargeFileInfos size(Long size) {

    this.size = size;
    return this;
  }

  @Nullable
  public Long getSize() {
    return size;
  }

  public void setSize(Long size) {
    this.size = size;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    LargeFileInfos largeFileInfos = (LargeFileInfos) o;
    // Objects.equals compares the Long values, so sizes of 2048 held in different boxes are equal.
    return Objects.equals(this.idFichier, largeFileInfos.idFichier)
        && Objects.equals(this.filename, largeFileInfos.filename)
        && Objects.equals(this.size, largeFileInfos.size);
  }

  @Override
  public int hashCode() {
    // Objects.hash combines the three fields in this order, consistent with equals above.
    return Objects.hash(idFichier, filename, size);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class LargeFileInfos {\n");
    sb.append("    idFichier: ").append(toIndentedString(idFichier)).append("\n");
    sb.append("    filename: ").append(toIndentedString(filename)).append("\n");
    // Size prints as its decimal value, or as "null" when absent.
    sb.append("    size: ").append(toIndentedString(size)).append("\n");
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
