/*
 * Holds one consent answer as exchanged in JSON through Gson: the consent identifier, a Boolean
 * answer, an optional comment and its date, each bound to a wire key by the constant above it.
 * Chained methods and void setters fill it, getters read it back, and equals, hashCode and
 * toString cover all four fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.coordination.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Valeur d'un consentement.
 */
public class ConsentementValue {
  public static final String SERIALIZED_NAME_COMMENT = "comment";
  @SerializedName(SERIALIZED_NAME_COMMENT)
  private String comment;

  public static final String SERIALIZED_NAME_CONSENT_ID = "consentId";
  @SerializedName(SERIALIZED_NAME_CONSENT_ID)
  private String consentId;

  public static final String SERIALIZED_NAME_DATE = "date";
  @SerializedName(SERIALIZED_NAME_DATE)
  private OffsetDateTime date;

  /**
   * Boolean wrapper, so the answer can be true, false, or null when absent; isValue returns it as
   * is, and unboxing a null answer in a condition throws NullPointerException.
   */
  public static final String SERIALIZED_NAME_VALUE = "value";
  @SerializedName(SERIALIZED_NAME_VALUE)
  private Boolean value;


  public ConsentementValue comment(String comment) {
    this.comment = comment;
    return this;
  }

  public ConsentementValue consentId(String consentId) {
    this.consentId = consentId;
    return this;
  }

  public ConsentementValue date(OffsetDateTime date) {
    this.date = date;
    return this;
  }
    
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ConsentementValue consentementValue = (ConsentementValue) o;
    // All four fields are compared with Objects.equals, so two absent values are equal and an
    // absent answer differs from false.
    return Objects.equals(this.consentId, consentementValue.consentId) &&
        Objects.equals(this.value, consentementValue.value) &&
        Objects.equals(this.comment, consentementValue.comment) &&
        Objects.equals(this.date, consentementValue.date);
  }

  /**
   * Commentaire joint à la valeur de consentement
   *
   * @return comment
   */
  @Nullable
  public String getComment() {
    return comment;
  }

  /**
   * Clé d&#39;identification de consentement
   *
   * @return consentId
   */
  @Nullable
  public String getConsentId() {
    return consentId;
  }

  /**
   * Date de la valeur du consentement
   *
   * @return date
   */
  @Nullable
  public OffsetDateTime getDate() {
    return date;
  }

  /**
   * Valeur du consentement
   *
   * @return value
   */
  @Nullable
  public Boolean isValue() {
    return value;
  }
    
  @Override
  public int hashCode() {
    // Uses the same four fields as equals; both must change together.
    return Objects.hash(consentId, value, comment, date);
  }

  public void setComment(String comment) {
    this.comment = comment;
  }

  public void setConsentId(String consentId) {
    this.consentId = consentId;
  }

  public void setDate(OffsetDateTime date) {
    this.date = date;
  }

  public void setValue(Boolean value) {
    this.value = value;
  }
    
  @Override
  public String toString() {
    // One field per line with a four-space indent, in the order of equals; nulls print as null.
    return "class ConsentementValue {\n" +
        "    consentId: " + toIndentedString(consentId) + "\n" +
        "    value: " + toIndentedString(value) + "\n" +
        "    comment: " + toIndentedString(comment) + "\n" +
        "    date: " + toIndentedString(date) + "\n" +
        "}";
  }

  public ConsentementValue value(Boolean value) {
    this.value = value;
    return this;
  }
    
  /**
   * Returns null as text and indents continuation lines by four spaces.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
