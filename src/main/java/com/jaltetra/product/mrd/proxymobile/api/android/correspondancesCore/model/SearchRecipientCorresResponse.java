/*
 * Models a search response with four nullable parts: a list of RecipientCorresProxy entries, an
 * Integer size, a Boolean sizeLimitExceeded and a String key, each tied by SerializedName to the
 * JSON key held in its constant. Every part has a fluent method returning this and a plain setter,
 * and the list also has an add method that creates it on first use. Nothing here links size to the
 * list's length or the flag to either value; all are stored as received.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SearchRecipientCorresResponse {
  public static final String SERIALIZED_NAME_RECIPIENTS = "recipients";
  @SerializedName(SERIALIZED_NAME_RECIPIENTS)
  private List<RecipientCorresProxy> recipients;

  public static final String SERIALIZED_NAME_SIZE = "size";
  @SerializedName(SERIALIZED_NAME_SIZE)
  private Integer size;

  public static final String SERIALIZED_NAME_SIZE_LIMIT_EXCEEDED = "sizeLimitExceeded";
  @SerializedName(SERIALIZED_NAME_SIZE_LIMIT_EXCEEDED)
  private Boolean sizeLimitExceeded;

  public static final String SERIALIZED_NAME_KEY = "key";
  @SerializedName(SERIALIZED_NAME_KEY)
  private String key;

  public SearchRecipientCorresResponse() {
  }

  /**
   * Creates the list lazily, so adding to a new object never meets a null list.
   */
  public SearchRecipientCorresResponse addRecipientsItem(RecipientCorresProxy recipientsItem) {
    if (this.recipients == null) {
      this.recipients = new ArrayList<>();
    }
    this.recipients.add(recipientsItem);
    return this;
  }

   /**
   * Get recipients
   * @return recipients
  **/
  @javax.annotation.Nullable
  public List<RecipientCorresProxy> getRecipients() {
    return recipients;
  }

  /**
   * No copy is made: the stored list is the caller's own, and later addRecipientsItem calls change
   * it.
   */
  public SearchRecipientCorresResponse recipients(List<RecipientCorresProxy> recipients) {
    this.recipients = recipients;
    return this;
  }

  public void setRecipients(List<RecipientCorresProxy> recipients) {
    this.recipients = recipients;
  }

   /**
   * Get size
   * @return size
  **/
  @javax.annotation.Nullable
  public Integer getSize() {
    // Returns a boxed Integer that is null when the JSON had no size; unboxing it to int without a
    // check throws NullPointerException.
    return size;
  }

  public SearchRecipientCorresResponse size(Integer size) {
    this.size = size;
    return this;
  }

  public void setSize(Integer size) {
    this.size = size;
  }

   /**
   * Get sizeLimitExceeded
   * @return sizeLimitExceeded
  **/
  @javax.annotation.Nullable
  public Boolean isSizeLimitExceeded() {
    // The result is a Boolean, not a boolean, so it has three states: true, false, and null when
    // the key was absent. Using it directly in an if condition throws NullPointerException on
    // null.
    return sizeLimitExceeded;
  }

  public SearchRecipientCorresResponse sizeLimitExceeded(Boolean sizeLimitExceeded) {
    this.sizeLimitExceeded = sizeLimitExceeded;
    return this;
  }

  public void setSizeLimitExceeded(Boolean sizeLimitExceeded) {
    this.sizeLimitExceeded = sizeLimitExceeded;
  }

   /**
   * Get key
   * @return key
  **/
  @javax.annotation.Nullable
  public String getKey() {
    return key;
  }

  public SearchRecipientCorresResponse key(String key) {
    this.key = key;
    return this;
  }

  public void setKey(String key) {
    this.key = key;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SearchRecipientCorresResponse searchRecipientCorresResponse = (SearchRecipientCorresResponse) o;
    // List equality depends on order as well as elements, so the same recipients in a different
    // order make two responses unequal.
    return Objects.equals(this.recipients, searchRecipientCorresResponse.recipients) &&
        Objects.equals(this.size, searchRecipientCorresResponse.size) &&
        Objects.equals(this.sizeLimitExceeded, searchRecipientCorresResponse.sizeLimitExceeded) &&
        Objects.equals(this.key, searchRecipientCorresResponse.key);
  }

  @Override
  public int hashCode() {
    // Objects.hash combines the fields in this order, and it must keep covering exactly the fields
    // that equals compares.
    return Objects.hash(recipients, size, sizeLimitExceeded, key);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SearchRecipientCorresResponse {\n");
    sb.append("    recipients: ").append(toIndentedString(recipients)).append("\n");
    sb.append("    size: ").append(toIndentedString(size)).append("\n");
    sb.append("    sizeLimitExceeded: ").append(toIndentedString(sizeLimitExceeded)).append("\n");
    sb.append("    key: ").append(toIndentedString(key)).append("\n");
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
    // Strings with embedded line breaks get the same four-space indent as nested objects.
    return o.toString().replace("\n", "\n    ");
  }

}
