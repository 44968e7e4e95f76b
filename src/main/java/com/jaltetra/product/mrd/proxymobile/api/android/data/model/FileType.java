/*
 * Gson model describing a file type: a list of MIME type strings plus two single strings,
 * typeCovotem and extension. The list starts null and is either replaced whole or grown one item
 * at a time. equals, hashCode and toString take all three fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class FileType {

  public static final String SERIALIZED_NAME_MIME_TYPES   = "mimeTypes";

  public static final String SERIALIZED_NAME_TYPE_COVOTEM = "typeCovotem";

  public static final String SERIALIZED_NAME_EXTENSION    = "extension";

  /**
   * Null until set or until the first addMimeTypesItem call, so readers must handle null as well
   * as an empty list.
   */
  @SerializedName(SERIALIZED_NAME_MIME_TYPES)
  private List<String> mimeTypes = null;

  @SerializedName(SERIALIZED_NAME_TYPE_COVOTEM)
  private String typeCovotem;

  @SerializedName(SERIALIZED_NAME_EXTENSION)
  private String extension;

  public FileType mimeTypes(List<String> mimeTypes) {

    // Stores the caller's list itself, not a copy, so later addMimeTypesItem calls add to that
    // same list. If the caller passes an immutable list, add throws UnsupportedOperationException.
    this.mimeTypes = mimeTypes;
    return this;
  }

  public FileType addMimeTypesItem(String mimeTypesItem) {
    // Creates the list on first use, so a fresh FileType given "a" then "b" ends with [a, b].
    if (this.mimeTypes == null) {
      this.mimeTypes = new ArrayList<>();
    }
    this.mimeTypes.add(mimeTypesItem);
    return this;
  }

  @Nullable
  public List<String> getMimeTypes() {
    return mimeTypes;
  }

  public void setMimeTypes(List<String> mimeTypes) {
    this.mimeTypes = mimeTypes;
  }


  public FileType typeCovotem(String typeCovotem) {

    this.typeCovotem = typeCovotem;
    return this;
  }

  @Nullable
  public String getTypeCovotem() {
    return typeCovotem;
  }

  public void setTypeCovotem(String typeCovotem) {
    this.typeCovotem = typeCovotem;
  }


  public FileType extension(String extension) {

    this.extension = extension;
    return this;
  }

  @Nullable
  public String getExtension() {
    return extension;
  }

  public void setExtension(String extension) {
    this.extension = extension;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FileType fileType = (FileType) o;
    // List equality is element by element and ordered, so [a, b] and [b, a] are not equal. A null
    // list differs from an empty one.
    return Objects.equals(this.mimeTypes, fileType.mimeTypes)
        && Objects.equals(this.typeCovotem, fileType.typeCovotem)
        && Objects.equals(this.extension, fileType.extension);
  }

  @Override
  public int hashCode() {
    return Objects.hash(mimeTypes, typeCovotem, extension);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FileType {\n");
    // A list prints through List.toString, for example [a, b].
    sb.append("    mimeTypes: ").append(toIndentedString(mimeTypes)).append("\n");
    sb.append("    typeCovotem: ").append(toIndentedString(typeCovotem)).append("\n");
    sb.append("    extension: ").append(toIndentedString(extension)).append("\n");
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
