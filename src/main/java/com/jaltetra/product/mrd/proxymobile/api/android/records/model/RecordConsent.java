/*
 * Carries a consent decision for one record: a record id, a consent value held as a String and a
 * free-text comment, each bound to a JSON key by its @SerializedName constant. Every value can be
 * set either by chaining or by a setter, and may be left null. Equality, hashing and the printed
 * form all depend on these three fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.records.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class RecordConsent {
  /**
   * Public key constants let other code refer to the same JSON names used in the annotations.
   */
  public static final String SERIALIZED_NAME_COMMENT = "comment";
  @SerializedName(SERIALIZED_NAME_COMMENT)
  private String comment;

  public static final String SERIALIZED_NAME_CONSENT = "consent";
  @SerializedName(SERIALIZED_NAME_CONSENT)
  private String consent;

  public static final String SERIALIZED_NAME_RECORD_ID = "recordId";
  @SerializedName(SERIALIZED_NAME_RECORD_ID)
  private String recordId;

  /**
   * Returns this so that comment, consent and recordId can be set in one chained expression.
   */
  public RecordConsent comment(String comment) {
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


  public RecordConsent consent(String consent) {
    this.consent = consent;
    return this;
  }

  @Nullable
  public String getConsent() {
    return consent;
  }


  public void setConsent(String consent) {
    this.consent = consent;
  }


  public RecordConsent recordId(String recordId) {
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


  /**
   * Subclass instances never match because of the getClass test. Null fields on both sides count
   * as equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RecordConsent recordConsent = (RecordConsent) o;
    return Objects.equals(this.recordId, recordConsent.recordId) &&
        Objects.equals(this.consent, recordConsent.consent) &&
        Objects.equals(this.comment, recordConsent.comment);
  }

  /**
   * Uses the same three fields as equals, which keeps hashCode consistent with it.
   */
  @Override
  public int hashCode() {
    return Objects.hash(recordId, consent, comment);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RecordConsent {\n");
    sb.append("    recordId: ").append(toIndentedString(recordId)).append("\n");
    sb.append("    consent: ").append(toIndentedString(consent)).append("\n");
    sb.append("    comment: ").append(toIndentedString(comment)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Null prints as null. Every line after the first is shifted right by four spaces.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
