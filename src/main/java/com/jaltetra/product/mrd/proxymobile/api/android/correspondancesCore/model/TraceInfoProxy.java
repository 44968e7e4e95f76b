/*
 * Holds two groups of three nullable values, marked Histo and Creat in the field names. Each group
 * has an author String, an author name String and an OffsetDateTime, and Gson maps all six to JSON
 * keys through SerializedName. Callers set values with fluent methods that return this or with
 * void setters, and read them through Nullable getters. equals, hashCode and toString all walk the
 * same six fields in declaration order. The layout matches TraceInfoDTO's, yet equals requires the
 * exact same class, so an object of one type never equals one of the other.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.Objects;

public class TraceInfoProxy {
  public static final String SERIALIZED_NAME_AUTHOR_HISTO = "authorHisto";
  @SerializedName(SERIALIZED_NAME_AUTHOR_HISTO)
  private String authorHisto;

  public static final String SERIALIZED_NAME_AUTHOR_NAME_HISTO = "authorNameHisto";
  @SerializedName(SERIALIZED_NAME_AUTHOR_NAME_HISTO)
  private String authorNameHisto;

  /**
   * An OffsetDateTime carries its own offset, and that offset takes part in equals.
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
   * Gson can build the object through this no-argument constructor; any key missing from the JSON
   * leaves its field null.
   */
  public TraceInfoProxy() {
  }

  /**
   * Returns this, so values chain, as in new TraceInfoProxy().authorHisto(a).dateHisto(d); the
   * plain setters below do the same assignment without returning anything.
   */
  public TraceInfoProxy authorHisto(String authorHisto) {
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

  public TraceInfoProxy authorNameHisto(String authorNameHisto) {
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

  public TraceInfoProxy dateHisto(OffsetDateTime dateHisto) {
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

  public TraceInfoProxy authorCreat(String authorCreat) {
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

  public TraceInfoProxy authorNameCreat(String authorNameCreat) {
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

  /**
   * Accepts null, which clears a date that was set earlier.
   */
  public TraceInfoProxy dateCreat(OffsetDateTime dateCreat) {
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
    // Matching getClass means a subclass instance, or a TraceInfoDTO with identical values, never
    // compares equal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TraceInfoProxy traceInfoProxy = (TraceInfoProxy) o;
    // Dates are compared with OffsetDateTime.equals, which checks the offset too: 12:00+02:00 and
    // 10:00Z name the same instant but make the objects unequal. Use isEqual on the getters when
    // only the instant matters.
    return Objects.equals(this.authorHisto, traceInfoProxy.authorHisto) &&
        Objects.equals(this.authorNameHisto, traceInfoProxy.authorNameHisto) &&
        Objects.equals(this.dateHisto, traceInfoProxy.dateHisto) &&
        Objects.equals(this.authorCreat, traceInfoProxy.authorCreat) &&
        Objects.equals(this.authorNameCreat, traceInfoProxy.authorNameCreat) &&
        Objects.equals(this.dateCreat, traceInfoProxy.dateCreat);
  }

  @Override
  public int hashCode() {
    // Built from exactly the fields that equals compares, so objects that equals treats as equal
    // hash alike.
    return Objects.hash(authorHisto, authorNameHisto, dateHisto, authorCreat, authorNameCreat, dateCreat);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TraceInfoProxy {\n");
    sb.append("    authorHisto: ").append(toIndentedString(authorHisto)).append("\n");
    sb.append("    authorNameHisto: ").append(toIndentedString(authorNameHisto)).append("\n");
    // The date appears in its ISO-8601 toString form, which includes the offset.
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
    // Returns the word null for an unset field instead of calling toString on it.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
