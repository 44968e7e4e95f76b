/*
 * Holds two groups of three nullable values, marked Histo and Creat in the field names. Each group
 * has an author String, an author name String and an OffsetDateTime, six fields in all, mapped to
 * JSON keys by SerializedName. Values are set through fluent methods returning this or through
 * void setters, and read through getters marked Nullable. equals and hashCode compare all six
 * fields, and toString lists them in declaration order. The fields and keys match
 * TraceInfoProxy's, but the getClass check in equals keeps instances of the two classes from ever
 * being equal.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.Objects;

public class TraceInfoDTO {
  public static final String SERIALIZED_NAME_AUTHOR_HISTO = "authorHisto";
  @SerializedName(SERIALIZED_NAME_AUTHOR_HISTO)
  private String authorHisto;

  public static final String SERIALIZED_NAME_AUTHOR_NAME_HISTO = "authorNameHisto";
  @SerializedName(SERIALIZED_NAME_AUTHOR_NAME_HISTO)
  private String authorNameHisto;

  /**
   * OffsetDateTime keeps the offset as well as the instant, which affects equals below.
   */
  public static final String SERIALIZED_NAME_DATE_HISTO = "dateHisto";
  @SerializedName(SERIALIZED_NAME_DATE_HISTO)
  private OffsetDateTime dateHisto;

  public static final String SERIALIZED_NAME_AUTHOR_CREAT = "authorCreat";
  @SerializedName(SERIALIZED_NAME_AUTHOR_CREAT)
  private String authorCreat;

  public static final String SERIALIZED_NAME_AUTHOR_NAME_CREAT = "authorNameCreat";
  @SerializedName(SERIALIZED_NAME_AUTHOR_NAME_CREAT)
  private String authorNameCreat;

  public static final String SERIALIZED_NAME_DATE_CREAT = "dateCreat";
  @SerializedName(SERIALIZED_NAME_DATE_CREAT)
  private OffsetDateTime dateCreat;

  /**
   * Gson can use this no-argument constructor; any key absent from the JSON leaves its field null.
   */
  public TraceInfoDTO() {
  }

  /**
   * Returns this, so several values can be set in one chained expression, for example new
   * TraceInfoDTO().authorCreat(a).dateCreat(d).
   */
  public TraceInfoDTO authorHisto(String authorHisto) {
    this.authorHisto = authorHisto;
    return this;
  }

   /**
   * Get authorHisto
   * @return authorHisto
  **/
  @javax.annotation.Nullable
  public String getAuthorHisto() {
    return authorHisto;
  }

  public void setAuthorHisto(String authorHisto) {
    this.authorHisto = authorHisto;
  }

  public TraceInfoDTO authorNameHisto(String authorNameHisto) {
    this.authorNameHisto = authorNameHisto;
    return this;
  }

   /**
   * Get authorNameHisto
   * @return authorNameHisto
  **/
  @javax.annotation.Nullable
  public String getAuthorNameHisto() {
    return authorNameHisto;
  }

  public void setAuthorNameHisto(String authorNameHisto) {
    this.authorNameHisto = authorNameHisto;
  }

  /**
   * Stores the date exactly as given, including its offset, with no conversion to another zone.
   */
  public TraceInfoDTO dateHisto(OffsetDateTime dateHisto) {
    this.dateHisto = dateHisto;
    return this;
  }

   /**
   * Get dateHisto
   * @return dateHisto
  **/
  @javax.annotation.Nullable
  public OffsetDateTime getDateHisto() {
    return dateHisto;
  }

  public void setDateHisto(OffsetDateTime dateHisto) {
    this.dateHisto = dateHisto;
  }

  public TraceInfoDTO authorCreat(String authorCreat) {
    this.authorCreat = authorCreat;
    return this;
  }

   /**
   * Get authorCreat
   * @return authorCreat
  **/
  @javax.annotation.Nullable
  public String getAuthorCreat() {
    return authorCreat;
  }

  public void setAuthorCreat(String authorCreat) {
    this.authorCreat = authorCreat;
  }

  public TraceInfoDTO authorNameCreat(String authorNameCreat) {
    this.authorNameCreat = authorNameCreat;
    return this;
  }

   /**
   * Get authorNameCreat
   * @return authorNameCreat
  **/
  @javax.annotation.Nullable
  public String getAuthorNameCreat() {
    return authorNameCreat;
  }

  public void setAuthorNameCreat(String authorNameCreat) {
    this.authorNameCreat = authorNameCreat;
  }

  public TraceInfoDTO dateCreat(OffsetDateTime dateCreat) {
    this.dateCreat = dateCreat;
    return this;
  }

   /**
   * Get dateCreat
   * @return dateCreat
  **/
  @javax.annotation.Nullable
  public OffsetDateTime getDateCreat() {
    return dateCreat;
  }

  public void setDateCreat(OffsetDateTime dateCreat) {
    this.dateCreat = dateCreat;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Because the classes must match exactly, a TraceInfoProxy holding the same six values is
    // never equal to this object.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TraceInfoDTO traceInfoDTO = (TraceInfoDTO) o;
    // OffsetDateTime.equals compares the local date-time and the offset, so 10:00+01:00 and
    // 09:00Z, which are the same instant, make two objects unequal. Compare the getters with
    // isEqual when only the instant matters.
    return Objects.equals(this.authorHisto, traceInfoDTO.authorHisto) &&
        Objects.equals(this.authorNameHisto, traceInfoDTO.authorNameHisto) &&
        Objects.equals(this.dateHisto, traceInfoDTO.dateHisto) &&
        Objects.equals(this.authorCreat, traceInfoDTO.authorCreat) &&
        Objects.equals(this.authorNameCreat, traceInfoDTO.authorNameCreat) &&
        Objects.equals(this.dateCreat, traceInfoDTO.dateCreat);
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields as equals, in the same order, so objects that equals treats as
    // equal hash alike.
    return Objects.hash(authorHisto, authorNameHisto, dateHisto, authorCreat, authorNameCreat, dateCreat);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TraceInfoDTO {\n");
    sb.append("    authorHisto: ").append(toIndentedString(authorHisto)).append("\n");
    sb.append("    authorNameHisto: ").append(toIndentedString(authorNameHisto)).append("\n");
    // The date prints through OffsetDateTime.toString, in ISO-8601 text that includes the offset.
    sb.append("    dateHisto: ").append(toIndentedString(dateHisto)).append("\n");
    sb.append("    authorCreat: ").append(toIndentedString(authorCreat)).append("\n");
    sb.append("    authorNameCreat: ").append(toIndentedString(authorNameCreat)).append("\n");
    sb.append("    dateCreat: ").append(toIndentedString(dateCreat)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field, common here since every field is optional, prints as the word null.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
