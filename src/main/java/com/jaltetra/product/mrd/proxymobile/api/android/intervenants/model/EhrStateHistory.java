/*
 * Records one change of state as Gson maps it to and from JSON: the new state as free text, when
 * the change happened, the application and author behind it, and a reason and a cause. Every field
 * is optional and starts null; values come from chaining methods, setters or Gson reflection.
 * equals, hashCode and toString cover all six fields, and the author is compared and printed
 * through its own equals and toString.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.Objects;

import javax.annotation.Nullable;

      public class EhrStateHistory {
  /**
   * stateEhr is a plain String rather than an enum, so reading accepts any state text and checks
   * no value.
   */
  public static final String SERIALIZED_NAME_STATE_EHR = "stateEhr";
  @SerializedName("stateEhr")
  private String stateEhr;

  public static final String SERIALIZED_NAME_DATE_CHANGE = "dateChange";
  @SerializedName("dateChange")
  private OffsetDateTime dateChange;

  public static final String SERIALIZED_NAME_APPLICATION = "application";
  @SerializedName("application")
  private String application;

  public static final String SERIALIZED_NAME_AUTHOR = "author";
  @SerializedName("author")
  private IdActeur author;

  public static final String SERIALIZED_NAME_REASON = "reason";
  @SerializedName("reason")
  private String reason;

  public static final String SERIALIZED_NAME_CAUSE = "cause";
  @SerializedName("cause")
  private String cause;

  /**
   * Leaves all six fields null.
   */
  public EhrStateHistory() {
  }

  public EhrStateHistory stateEhr(String stateEhr) {
    this.stateEhr = stateEhr;
    return this;
  }

   /**
   * Get stateEhr
   * @return stateEhr
  **/
  @Nullable
  public String getStateEhr() {
    return stateEhr;
  }

public void setStateEhr(String stateEhr) {
    this.stateEhr = stateEhr;
  }


  public EhrStateHistory dateChange(OffsetDateTime dateChange) {
    this.dateChange = dateChange;
    return this;
  }

   /**
   * Get dateChange
   * @return dateChange
  **/
  @Nullable
  public OffsetDateTime getDateChange() {
    return dateChange;
  }

public void setDateChange(OffsetDateTime dateChange) {
    this.dateChange = dateChange;
  }


  public EhrStateHistory application(String application) {
    this.application = application;
    return this;
  }

   /**
   * Get application
   * @return application
  **/
  @Nullable
  public String getApplication() {
    return application;
  }

public void setApplication(String application) {
    this.application = application;
  }


  /**
   * Stores the given author object itself, so later changes made to it through another reference
   * show through this entry and its hash.
   */
  public EhrStateHistory author(IdActeur author) {
    this.author = author;
    return this;
  }

   /**
   * Get author
   * @return author
  **/
  @Nullable
  public IdActeur getAuthor() {
    return author;
  }

public void setAuthor(IdActeur author) {
    this.author = author;
  }


  public EhrStateHistory reason(String reason) {
    this.reason = reason;
    return this;
  }

   /**
   * Get reason
   * @return reason
  **/
  @Nullable
  public String getReason() {
    return reason;
  }

public void setReason(String reason) {
    this.reason = reason;
  }


  public EhrStateHistory cause(String cause) {
    this.cause = cause;
    return this;
  }

   /**
   * Get cause
   * @return cause
  **/
  @Nullable
  public String getCause() {
    return cause;
  }

public void setCause(String cause) {
    this.cause = cause;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EhrStateHistory ehrStateHistory = (EhrStateHistory) o;
    // Each field is compared with Objects.equals, so the result for author depends on IdActeur's
    // own equals, and two null fields count as equal.
    return Objects.equals(this.stateEhr, ehrStateHistory.stateEhr) &&
        Objects.equals(this.dateChange, ehrStateHistory.dateChange) &&
        Objects.equals(this.application, ehrStateHistory.application) &&
        Objects.equals(this.author, ehrStateHistory.author) &&
        Objects.equals(this.reason, ehrStateHistory.reason) &&
        Objects.equals(this.cause, ehrStateHistory.cause);
  }

  @Override
  public int hashCode() {
    return Objects.hash(stateEhr, dateChange, application, author, reason, cause);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class EhrStateHistory {\n");
    sb.append("    stateEhr: ").append(toIndentedString(stateEhr)).append("\n");
    sb.append("    dateChange: ").append(toIndentedString(dateChange)).append("\n");
    sb.append("    application: ").append(toIndentedString(application)).append("\n");
    sb.append("    author: ").append(toIndentedString(author)).append("\n");
    sb.append("    reason: ").append(toIndentedString(reason)).append("\n");
    sb.append("    cause: ").append(toIndentedString(cause)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Example: an author printing "class A {\n    id: x\n}" appears as "class A {\n        id: x\n
    // }" under the author label.
    return o.toString().replace("\n", "\n    ");
  }

}
