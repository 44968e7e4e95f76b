/*
 * Receives the outcome of a recipient search as JSON, which Gson maps onto three fields: a
 * Recipient value, a broadcast list and a page count. Both broadcastList and nbPages are strings.
 * A caller that needs a number must parse nbPages itself and handle text that is not numeric. Each
 * getter returns null when its key was absent.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.records.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class SearchRecipientsReponse {

  public static final String SERIALIZED_NAME_RECIPIENTS     = "recipients";

  public static final String SERIALIZED_NAME_BROADCAST_LIST = "broadcastList";

  public static final String SERIALIZED_NAME_NB_PAGES       = "nbPages";

  /**
   * The recipients key maps to a single Recipient object, not a list, so Gson expects a JSON
   * object under that key.
   */
  @SerializedName(SERIALIZED_NAME_RECIPIENTS)
  private Recipient recipients;

  @SerializedName(SERIALIZED_NAME_BROADCAST_LIST)
  private String broadcastList;

  @SerializedName(SERIALIZED_NAME_NB_PAGES)
  private String nbPages;

  public SearchRecipientsReponse recipients(Recipient recipients) {

    this.recipients = recipients;
    return this;
  }

  @Nullable
  public Recipient getRecipients() {
    return recipients;
  }

  public void setRecipients(Recipient recipients) {
    this.recipients = recipients;
  }


  public SearchRecipientsReponse broadcastList(String broadcastList) {

    this.broadcastList = broadcastList;
    return this;
  }

  @Nullable
  public String getBroadcastList() {
    return broadcastList;
  }

  public void setBroadcastList(String broadcastList) {
    this.broadcastList = broadcastList;
  }


  public SearchRecipientsReponse nbPages(String nbPages) {

    this.nbPages = nbPages;
    return this;
  }

  @Nullable
  public String getNbPages() {
    return nbPages;
  }

  public void setNbPages(String nbPages) {
    this.nbPages = nbPages;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SearchRecipientsReponse searchRecipientsReponse = (SearchRecipientsReponse) o;
    // Recipient comparison goes through that type's own equals, while the two strings are compared
    // by value, with null counted as equal to null.
    return Objects.equals(this.recipients, searchRecipientsReponse.recipients)
        && Objects.equals(this.broadcastList, searchRecipientsReponse.broadcastList)
        && Objects.equals(this.nbPages, searchRecipientsReponse.nbPages);
  }

  @Override
  public int hashCode() {
    return Objects.hash(recipients, broadcastList, nbPages);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SearchRecipientsReponse {\n");
    // The nested Recipient prints through its own toString, and toIndentedString shifts each of
    // its continuation lines four spaces to the right so the block sits under this label.
    sb.append("    recipients: ").append(toIndentedString(recipients)).append("\n");
    sb.append("    broadcastList: ").append(toIndentedString(broadcastList)).append("\n");
    sb.append("    nbPages: ").append(toIndentedString(nbPages)).append("\n");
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
