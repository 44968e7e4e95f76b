/*
 * Models the JSON object that dowloadPDF returns, with four string fields: content, fileName,
 * contentType and id. Gson maps each field to the key in its SERIALIZED_NAME constant. All four
 * stay plain strings, so this class never decodes or checks the content text. The fluent setters
 * and the plain setters write the same fields, and equals, hashCode and toString read all four.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.consents.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class ConsentPdfFile {

  public static final String SERIALIZED_NAME_CONTENT      = "content";

  public static final String SERIALIZED_NAME_FILE_NAME    = "fileName";

  public static final String SERIALIZED_NAME_CONTENT_TYPE = "contentType";

  public static final String SERIALIZED_NAME_ID           = "id";

  @SerializedName(SERIALIZED_NAME_CONTENT)
  private String content;

  @SerializedName(SERIALIZED_NAME_FILE_NAME)
  private String fileName;

  @SerializedName(SERIALIZED_NAME_CONTENT_TYPE)
  private String contentType;

  @SerializedName(SERIALIZED_NAME_ID)
  private String id;

  /**
   * Returns this so calls chain, e.g. new
   * ConsentPdfFile().fileName("a.pdf").contentType("application/pdf").
   */
  public ConsentPdfFile content(String content) {

    this.content = content;
    return this;
  }

  /**
   * Null when the JSON had no content key and no setter has run.
   */
  @Nullable
  public String getContent() {
    return content;
  }

  public void setContent(String content) {
    this.content = content;
  }


  public ConsentPdfFile fileName(String fileName) {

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


  public ConsentPdfFile contentType(String contentType) {

    this.contentType = contentType;
    return this;
  }

  @Nullable
  public String getContentType() {
    return contentType;
  }

  public void setContentType(String contentType) {
    this.contentType = contentType;
  }


  public ConsentPdfFile id(String id) {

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


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The classes must match exactly, so a subclass never compares equal. The fields are then
    // compared with Objects.equals, which treats two nulls as equal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ConsentPdfFile consentPdfFile = (ConsentPdfFile) o;
    return Objects.equals(this.content, consentPdfFile.content)
        && Objects.equals(this.fileName, consentPdfFile.fileName)
        && Objects.equals(this.contentType, consentPdfFile.contentType)
        && Objects.equals(this.id, consentPdfFile.id);
  }

  @Override
  public int hashCode() {
    // Uses the same four fields as equals, so equal objects get equal hashes.
    return Objects.hash(content, fileName, contentType, id);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ConsentPdfFile {\n");
    sb.append("    content: ").append(toIndentedString(content)).append("\n");
    sb.append("    fileName: ").append(toIndentedString(fileName)).append("\n");
    sb.append("    contentType: ").append(toIndentedString(contentType)).append("\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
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
    // Matters only for multi-line values: "x\ny" prints as "x\n    y", so the continuation lines
    // line up under the field.
    return o.toString().replace("\n", "\n    ");
  }

}
