/*
 * Holds one recipient's unavailability: a login, a start and an end given as Long values, an
 * absence message and a replacement user, each mapped to a JSON key by its @SerializedName
 * constant. Values are set either through the chaining methods, which return this, or through the
 * void setters. Both kinds of method store the argument as given, including null. The getters
 * return the stored value unchanged. equals, hashCode and toString all cover the same five fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.records.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class RecipientUnavailability {
  /**
   * Each public SERIALIZED_NAME constant is the JSON key for the field below it, so other code can
   * name the same key without repeating the literal.
   */
  public static final String SERIALIZED_NAME_ABSENCE_MESSAGE = "absenceMessage";
  @SerializedName(SERIALIZED_NAME_ABSENCE_MESSAGE)
  private String absenceMessage;

  public static final String SERIALIZED_NAME_END_DATE = "endDate";
  @SerializedName(SERIALIZED_NAME_END_DATE)
  private Long endDate;

  public static final String SERIALIZED_NAME_REPLACEMENT_USER = "replacementUser";
  @SerializedName(SERIALIZED_NAME_REPLACEMENT_USER)
  private ReplacementUser replacementUser;

  public static final String SERIALIZED_NAME_START_DATE = "startDate";
  @SerializedName(SERIALIZED_NAME_START_DATE)
  private Long startDate;

  public static final String SERIALIZED_NAME_USER_LOGIN = "userLogin";
  @SerializedName(SERIALIZED_NAME_USER_LOGIN)
  private String userLogin;

  /**
   * Returns this so calls can chain, as in new
   * RecipientUnavailability().userLogin(a).startDate(b). No check is made, so null clears the
   * field.
   */
  public RecipientUnavailability absenceMessage(String absenceMessage) {
    this.absenceMessage = absenceMessage;
    return this;
  }

  @Nullable
  public String getAbsenceMessage() {
    return absenceMessage;
  }


  /**
   * Stores the same value as absenceMessage(String) but returns nothing, for callers that follow
   * the get/set convention.
   */
  public void setAbsenceMessage(String absenceMessage) {
    this.absenceMessage = absenceMessage;
  }


  public RecipientUnavailability endDate(Long endDate) {
    this.endDate = endDate;
    return this;
  }

  @Nullable
  public Long getEndDate() {
    return endDate;
  }


  public void setEndDate(Long endDate) {
    this.endDate = endDate;
  }


  public RecipientUnavailability replacementUser(ReplacementUser replacementUser) {
    this.replacementUser = replacementUser;
    return this;
  }

  @Nullable
  public ReplacementUser getReplacementUser() {
    return replacementUser;
  }


  public void setReplacementUser(ReplacementUser replacementUser) {
    this.replacementUser = replacementUser;
  }


  public RecipientUnavailability startDate(Long startDate) {
    this.startDate = startDate;
    return this;
  }

  @Nullable
  public Long getStartDate() {
    return startDate;
  }


  public void setStartDate(Long startDate) {
    this.startDate = startDate;
  }


  public RecipientUnavailability userLogin(String userLogin) {
    this.userLogin = userLogin;
    return this;
  }

  @Nullable
  public String getUserLogin() {
    return userLogin;
  }


  public void setUserLogin(String userLogin) {
    this.userLogin = userLogin;
  }


  /**
   * The getClass comparison means an instance of a subclass is never equal to a
   * RecipientUnavailability. Objects.equals treats two null fields as equal, so two empty
   * instances compare equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RecipientUnavailability recipientUnavailability = (RecipientUnavailability) o;
    return Objects.equals(this.userLogin, recipientUnavailability.userLogin) &&
        Objects.equals(this.startDate, recipientUnavailability.startDate) &&
        Objects.equals(this.endDate, recipientUnavailability.endDate) &&
        Objects.equals(this.absenceMessage, recipientUnavailability.absenceMessage) &&
        Objects.equals(this.replacementUser, recipientUnavailability.replacementUser);
  }

  /**
   * Hashes exactly the fields that equals compares, so equal objects always produce equal hash
   * codes. Two instances whose fields are all null hash alike.
   */
  @Override
  public int hashCode() {
    return Objects.hash(userLogin, startDate, endDate, absenceMessage, replacementUser);
  }


  /**
   * Writes one indented line per field. A nested replacementUser whose text spans several lines
   * stays aligned under its label through toIndentedString.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RecipientUnavailability {\n");
    sb.append("    userLogin: ").append(toIndentedString(userLogin)).append("\n");
    sb.append("    startDate: ").append(toIndentedString(startDate)).append("\n");
    sb.append("    endDate: ").append(toIndentedString(endDate)).append("\n");
    sb.append("    absenceMessage: ").append(toIndentedString(absenceMessage)).append("\n");
    sb.append("    replacementUser: ").append(toIndentedString(replacementUser)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the word null instead of throwing. A value printing as "a\nb" comes
    // back as "a\n    b".
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
