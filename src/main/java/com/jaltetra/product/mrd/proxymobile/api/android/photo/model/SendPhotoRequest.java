/*
 * Carries five values as a JSON request body: four strings and an OffsetDateTime, each under the
 * key in its SERIALIZED_NAME constant. PhotoApi.sendPhoto takes this object as its @Body, so Gson
 * writes it when the call runs. When the Gson comes from this package's JSON class, the photo date
 * goes through OffsetDateTimeTypeAdapter. Any field may be null, and equals, hashCode and toString
 * cover all five.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.photo.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.Objects;

import javax.annotation.Nullable;

public class SendPhotoRequest {

  public static final String SERIALIZED_NAME_COMMENT    = "comment";

  public static final String SERIALIZED_NAME_WOUND_CODE = "woundCode";

  public static final String SERIALIZED_NAME_FILE_LABEL = "fileLabel";

  public static final String SERIALIZED_NAME_DATA_B64   = "dataB64";

  public static final String SERIALIZED_NAME_PHOTO_DATE = "photoDate";

  @SerializedName(SERIALIZED_NAME_COMMENT)
  private String comment;

  @SerializedName(SERIALIZED_NAME_WOUND_CODE)
  private String woundCode;

  @SerializedName(SERIALIZED_NAME_FILE_LABEL)
  private String fileLabel;

  @SerializedName(SERIALIZED_NAME_DATA_B64)
  private String dataB64;

  /**
   * Through the JSON adapter this is written as an ISO offset date-time string, so the offset set
   * here is kept in the output rather than converted to UTC.
   */
  @SerializedName(SERIALIZED_NAME_PHOTO_DATE)
  private OffsetDateTime photoDate;

  /**
   * Chained setters return this, so a request can be built in one expression, for example new
   * SendPhotoRequest().comment(c).photoDate(d).
   */
  public SendPhotoRequest comment(String comment) {

    this.comment = comment;
    return this;
  }

  @Nullable
  public String getComment() {
    return comment;
  }

  public void setComment(String comment) {
    this.comment = comment;
  }


  public SendPhotoRequest woundCode(String woundCode) {

    this.woundCode = woundCode;
    return this;
  }

  @Nullable
  public String getWoundCode() {
    return woundCode;
  }

  public void setWoundCode(String woundCode) {
    this.woundCode = woundCode;
  }


  public SendPhotoRequest fileLabel(String fileLabel) {

    this.fileLabel = fileLabel;
    return this;
  }

  @Nullable
  public String getFileLabel() {
    return fileLabel;
  }

  public void setFileLabel(String fileLabel) {
    this.fileLabel = fileLabel;
  }


  /**
   * The string is sent exactly as set; nothing here checks or encodes its content.
   */
  public SendPhotoRequest dataB64(String dataB64) {

    this.dataB64 = dataB64;
    return this;
  }

  @Nullable
  public String getDataB64() {
    return dataB64;
  }

  public void setDataB64(String dataB64) {
    this.dataB64 = dataB64;
  }


  public SendPhotoRequest photoDate(OffsetDateTime photoDate) {

    this.photoDate = photoDate;
    return this;
  }

  @Nullable
  public OffsetDateTime getPhotoDate() {
    return photoDate;
  }

  public void setPhotoDate(OffsetDateTime photoDate) {
    this.photoDate = photoDate;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SendPhotoRequest sendPhotoRequest = (SendPhotoRequest) o;
    // OffsetDateTime.equals compares both the local date-time and the offset, so the same instant
    // written with different offsets makes two requests unequal.
    return Objects.equals(this.comment, sendPhotoRequest.comment)
        && Objects.equals(this.woundCode, sendPhotoRequest.woundCode)
        && Objects.equals(this.fileLabel, sendPhotoRequest.fileLabel)
        && Objects.equals(this.dataB64, sendPhotoRequest.dataB64)
        && Objects.equals(this.photoDate, sendPhotoRequest.photoDate);
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields that equals compares.
    return Objects.hash(comment, woundCode, fileLabel, dataB64, photoDate);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SendPhotoRequest {\n");
    sb.append("    comment: ").append(toIndentedString(comment)).append("\n");
    sb.append("    woundCode: ").append(toIndentedString(woundCode)).append("\n");
    sb.append("    fileLabel: ").append(toIndentedString(fileLabel)).append("\n");
    // dataB64 is printed in full, so the output grows with the length of that string.
    sb.append("    dataB64: ").append(toIndentedString(dataB64)).append("\n");
    sb.append("    photoDate: ").append(toIndentedString(photoDate)).append("\n");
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
