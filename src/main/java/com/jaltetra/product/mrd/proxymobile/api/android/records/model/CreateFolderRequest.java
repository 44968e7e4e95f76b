/*
 * Model for a request with a timestamp and four string identifiers or names, written to and read
 * from JSON under the keys given by the SERIALIZED_NAME constants. Each field has a fluent setter
 * that returns this, so a request can be built in one chained expression, plus a getter and a
 * plain setter. No field is validated. equals, hashCode and toString all cover the same five
 * fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.records.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.Objects;

import javax.annotation.Nullable;

public class CreateFolderRequest {

  public static final String SERIALIZED_NAME_ADD_DATE    = "addDate";

  public static final String SERIALIZED_NAME_RECORD_ID   = "recordId";

  public static final String SERIALIZED_NAME_PARENT_ID   = "parentId";

  public static final String SERIALIZED_NAME_FOLDER_ID   = "folderId";

  public static final String SERIALIZED_NAME_FOLDER_NAME = "folderName";

  /**
   * Written by the Gson instance's OffsetDateTime adapter. With JSON's adapter, the time part
   * looks like "T08:30:00+01:00", or ends in "Z" for a zero offset.
   */
  @SerializedName(SERIALIZED_NAME_ADD_DATE)
  private OffsetDateTime addDate;

  /**
   * The identifiers are plain strings, and their format is not checked here.
   */
  @SerializedName(SERIALIZED_NAME_RECORD_ID)
  private String recordId;

  @SerializedName(SERIALIZED_NAME_PARENT_ID)
  private String parentId;

  @SerializedName(SERIALIZED_NAME_FOLDER_ID)
  private String folderId;

  @SerializedName(SERIALIZED_NAME_FOLDER_NAME)
  private String folderName;

  /**
   * Returns this so that the remaining fields can be chained. A null argument clears the field.
   */
  public CreateFolderRequest addDate(OffsetDateTime addDate) {

    this.addDate = addDate;
    return this;
  }

  /**
   * Returns null until it is set or read from JSON.
   */
  @Nullable
  public OffsetDateTime getAddDate() {
    return addDate;
  }

  public void setAddDate(OffsetDateTime addDate) {
    this.addDate = addDate;
  }


  public CreateFolderRequest recordId(String recordId) {

    this.recordId = recordId;
    return this;
  }

  @Nullable
  public String getRecordId() {
    return recordId;
  }

  public void setRecordId(String recordId) {
    this.recordId = recordId;
  }


  public CreateFolderRequest parentId(String parentId) {

    this.parentId = parentId;
    return this;
  }

  @Nullable
  public String getParentId() {
    return parentId;
  }

  public void setParentId(String parentId) {
    this.parentId = parentId;
  }


  public CreateFolderRequest folderId(String folderId) {

    this.folderId = folderId;
    return this;
  }

  @Nullable
  public String getFolderId() {
    return folderId;
  }

  public void setFolderId(String folderId) {
    this.folderId = folderId;
  }


  public CreateFolderRequest folderName(String folderName) {

    this.folderName = folderName;
    return this;
  }

  @Nullable
  public String getFolderName() {
    return folderName;
  }

  public void setFolderName(String folderName) {
    this.folderName = folderName;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The classes must match exactly, so a subclass instance never equals this one.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CreateFolderRequest createFolderRequest = (CreateFolderRequest) o;
    // Objects.equals compares field by field, treating two nulls as equal. addDate is compared
    // with OffsetDateTime.equals, which also compares the offset.
    return Objects.equals(this.addDate, createFolderRequest.addDate)
        && Objects.equals(this.recordId, createFolderRequest.recordId)
        && Objects.equals(this.parentId, createFolderRequest.parentId)
        && Objects.equals(this.folderId, createFolderRequest.folderId)
        && Objects.equals(this.folderName, createFolderRequest.folderName);
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields that equals compares.
    return Objects.hash(addDate, recordId, parentId, folderId, folderName);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // All five fields are printed in declaration order, with "null" for values that are unset.
    sb.append("class CreateFolderRequest {\n");
    sb.append("    addDate: ").append(toIndentedString(addDate)).append("\n");
    sb.append("    recordId: ").append(toIndentedString(recordId)).append("\n");
    sb.append("    parentId: ").append(toIndentedString(parentId)).append("\n");
    sb.append("    folderId: ").append(toIndentedString(folderId)).append("\n");
    sb.append("    folderName: ").append(toIndentedString(folderName)).append("\n");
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
    // Adds 4 spaces after each line break of a multi-line value.
    return o.toString().replace("\n", "\n    ");
  }

}
