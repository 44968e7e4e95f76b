/*
 * Describes one document of a correspondence: a numeric id, a content string, the file name,
 * content type and size, and an insertion timestamp, each bound by Gson to the key in its
 * SERIALIZED_NAME constant. Every field is a boxed value or an object and starts null. Fields are
 * set through chained calls that return this instance or through setters, and equals, hashCode and
 * toString read all six fields in declaration order.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.Objects;

import javax.annotation.Nullable;

public class CorrespondanceDocumentProxy {

  public static final String SERIALIZED_NAME_ID                = "id";

  public static final String SERIALIZED_NAME_CONTENT           = "content";

  public static final String SERIALIZED_NAME_FILE_NAME         = "fileName";

  public static final String SERIALIZED_NAME_FILE_CONTENT_TYPE = "fileContentType";

  public static final String SERIALIZED_NAME_FILE_SIZE         = "fileSize";

  public static final String SERIALIZED_NAME_DATE_INSERTION    = "dateInsertion";

  @SerializedName(SERIALIZED_NAME_ID)
  private Integer id;

  /**
   * content is a plain String that equals and hashCode read in full, so their cost grows with its
   * length.
   */
  @SerializedName(SERIALIZED_NAME_CONTENT)
  private String content;

  @SerializedName(SERIALIZED_NAME_FILE_NAME)
  private String fileName;

  @SerializedName(SERIALIZED_NAME_FILE_CONTENT_TYPE)
  private String fileContentType;

  /**
   * As an Integer, fileSize holds at most 2,147,483,647, and null when no size was given.
   */
  @SerializedName(SERIALIZED_NAME_FILE_SIZE)
  private Integer fileSize;

  /**
   * OffsetDateTime.equals compares both the local time and the offset, so the same instant written
   * with +01:00 and with Z gives two unequal documents.
   */
  @SerializedName(SERIALIZED_NAME_DATE_INSERTION)
  private OffsetDateTime dateInsertion;

  public CorrespondanceDocumentProxy id(Integer id) {

    this.id = id;
    return this;
  }

  @Nullable
  public Integer getId() {
    return id;
  }

  public void setId(Integer id) {
    this.id = id;
  }


  public CorrespondanceDocumentProxy content(String content) {

    this.content = content;
    return this;
  }

  @Nullable
  public String getContent() {
    return content;
  }

  public void setContent(String content) {
    this.content = content;
  }


  public CorrespondanceDocumentProxy fileName(String fileName) {

    this.fileName = fileName;
    return this;
  }

  @Nullable
  public String getFileName() {
    return fileName;
  }

  public void setFileName(String fileName) {
    this.fileName = fileName;
  }


  public CorrespondanceDocumentProxy fileContentType(String fileContentType) {

    this.fileContentType = fileContentType;
    return this;
  }

  @Nullable
  public String getFileContentType() {
    return fileContentType;
  }

  public void setFileContentType(String fileContentType) {
    this.fileContentType = fileContentType;
  }


  /**
   * Stores the value as given; nothing here checks it against the length of content.
   */
  public CorrespondanceDocumentProxy fileSize(Integer fileSize) {

    this.fileSize = fileSize;
    return this;
  }

  @Nullable
  public Integer getFileSize() {
    return fileSize;
  }

  public void setFileSize(Integer fileSize) {
    this.fileSize = fileSize;
  }


  public CorrespondanceDocumentProxy dateInsertion(OffsetDateTime dateInsertion) {

    this.dateInsertion = dateInsertion;
    return this;
  }

  @Nullable
  public OffsetDateTime getDateInsertion() {
    return dateInsertion;
  }

  public void setDateInsertion(OffsetDateTime dateInsertion) {
    this.dateInsertion = dateInsertion;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CorrespondanceDocumentProxy correspondanceDocumentProxy = (CorrespondanceDocumentProxy) o;
    // All six fields must match, including content, so two documents with the same id but
    // different content are unequal.
    return Objects.equals(this.id, correspondanceDocumentProxy.id)
        && Objects.equals(this.content, correspondanceDocumentProxy.content)
        && Objects.equals(this.fileName, correspondanceDocumentProxy.fileName)
        && Objects.equals(this.fileContentType, correspondanceDocumentProxy.fileContentType)
        && Objects.equals(this.fileSize, correspondanceDocumentProxy.fileSize)
        && Objects.equals(this.dateInsertion, correspondanceDocumentProxy.dateInsertion);
  }

  @Override
  public int hashCode() {
    // Objects.hash builds a six-element array on each call and combines the hashes in this order;
    // String caches its hash, so repeated calls do not rescan content.
    return Objects.hash(id, content, fileName, fileContentType, fileSize, dateInsertion);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CorrespondanceDocumentProxy {\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    // The full content is printed, so toString of a document holding a large content string is
    // equally large.
    sb.append("    content: ").append(toIndentedString(content)).append("\n");
    sb.append("    fileName: ").append(toIndentedString(fileName)).append("\n");
    sb.append("    fileContentType: ").append(toIndentedString(fileContentType)).append("\n");
    sb.append("    fileSize: ").append(toIndentedString(fileSize)).append("\n");
    sb.append("    dateInsertion: ").append(toIndentedString(dateInsertion)).append("\n");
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
