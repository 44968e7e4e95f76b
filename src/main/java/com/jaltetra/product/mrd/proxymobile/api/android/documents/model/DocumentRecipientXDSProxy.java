/*
 * Models one document record with an author, a list of recipients, a patient identifier and nine
 * String fields, all nullable and mapped by Gson to the JSON keys in the SERIALIZED_NAME_
 * constants. Each field has a chaining setter returning this, a getter and a plain setter. The
 * recipients list can also grow one item at a time through addRecipientsItem, which creates the
 * list on first use. equals, hashCode and toString all cover the same twelve fields, and for
 * author, recipients and patientID they rely on those objects' own equals, hashCode and toString.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.documents.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DocumentRecipientXDSProxy {
  public static final String SERIALIZED_NAME_AUTHOR = "author";
  @SerializedName(SERIALIZED_NAME_AUTHOR)
  private ProfessionnalXDSProxy author;

  /**
   * Starts null, not empty, so Gson with default settings leaves the key out when serializing a
   * record with no recipients, and getRecipients returns null until a list is set or added to.
   */
  public static final String SERIALIZED_NAME_RECIPIENTS = "recipients";
  @SerializedName(SERIALIZED_NAME_RECIPIENTS)
  private List<RecipientXDSProxy> recipients = null;

  public static final String SERIALIZED_NAME_STATUS = "status";
  @SerializedName(SERIALIZED_NAME_STATUS)
  private String status;

  /**
   * The constant name splits UUID letter by letter, but the JSON key is plain "entryUUID".
   */
  public static final String SERIALIZED_NAME_ENTRY_U_U_I_D = "entryUUID";
  @SerializedName(SERIALIZED_NAME_ENTRY_U_U_I_D)
  private String entryUUID;

  public static final String SERIALIZED_NAME_MIME_TYPE = "mimeType";
  @SerializedName(SERIALIZED_NAME_MIME_TYPE)
  private String mimeType;

  public static final String SERIALIZED_NAME_COMMENT = "comment";
  @SerializedName(SERIALIZED_NAME_COMMENT)
  private String comment;

  public static final String SERIALIZED_NAME_HOME_COMMUNITY_ID = "homeCommunityId";
  @SerializedName(SERIALIZED_NAME_HOME_COMMUNITY_ID)
  private String homeCommunityId;

  public static final String SERIALIZED_NAME_SOURCE_ID = "sourceId";
  @SerializedName(SERIALIZED_NAME_SOURCE_ID)
  private String sourceId;

  /**
   * Kept as a String: no date parsing happens here, so whatever text the JSON holds is stored and
   * compared as is.
   */
  public static final String SERIALIZED_NAME_SUBMISSION_TIME = "submissionTime";
  @SerializedName(SERIALIZED_NAME_SUBMISSION_TIME)
  private String submissionTime;

  public static final String SERIALIZED_NAME_TITLE = "title";
  @SerializedName(SERIALIZED_NAME_TITLE)
  private String title;

  public static final String SERIALIZED_NAME_UNIQUE_ID = "uniqueId";
  @SerializedName(SERIALIZED_NAME_UNIQUE_ID)
  private String uniqueId;

  public static final String SERIALIZED_NAME_PATIENT_I_D = "patientID";
  @SerializedName(SERIALIZED_NAME_PATIENT_I_D)
  private ExtendedIdentifier patientID;


  /**
   * Chaining setter: it returns this so a record can be built in one expression, as in new
   * DocumentRecipientXDSProxy().author(a).title("t"); the other fluent setters follow the same
   * pattern.
   */
  public DocumentRecipientXDSProxy author(ProfessionnalXDSProxy author) {
    
    this.author = author;
    return this;
  }

   /**
   * Get author
   * @return author
  **/
  @javax.annotation.Nullable

  public ProfessionnalXDSProxy getAuthor() {
    return author;
  }


  public void setAuthor(ProfessionnalXDSProxy author) {
    this.author = author;
  }


  /**
   * Stores the caller's list reference as given. Later changes to that list, or to the one
   * returned by getRecipients, show up in this record and in its equals and hashCode.
   */
  public DocumentRecipientXDSProxy recipients(List<RecipientXDSProxy> recipients) {
    
    this.recipients = recipients;
    return this;
  }

  /**
   * Creates an ArrayList on the first call when recipients is null, then appends. If a list was
   * already set through recipients or setRecipients, the item goes into that list, so that list
   * must support add. A null item is appended like any other.
   */
  public DocumentRecipientXDSProxy addRecipientsItem(RecipientXDSProxy recipientsItem) {
    if (this.recipients == null) {
      this.recipients = new ArrayList<RecipientXDSProxy>();
    }
    this.recipients.add(recipientsItem);
    return this;
  }

   /**
   * Get recipients
   * @return recipients
  **/
  @javax.annotation.Nullable

  public List<RecipientXDSProxy> getRecipients() {
    return recipients;
  }


  public void setRecipients(List<RecipientXDSProxy> recipients) {
    this.recipients = recipients;
  }


  public DocumentRecipientXDSProxy status(String status) {
    
    this.status = status;
    return this;
  }

   /**
   * Get status
   * @return status
  **/
  @javax.annotation.Nullable

  public String getStatus() {
    return status;
  }


  public void setStatus(String status) {
    this.status = status;
  }


  public DocumentRecipientXDSProxy entryUUID(String entryUUID) {
    
    this.entryUUID = entryUUID;
    return this;
  }

   /**
   * Get entryUUID
   * @return entryUUID
  **/
  @javax.annotation.Nullable

  public String getEntryUUID() {
    return entryUUID;
  }


  public void setEntryUUID(String entryUUID) {
    this.entryUUID = entryUUID;
  }


  public DocumentRecipientXDSProxy mimeType(String mimeType) {
    
    this.mimeType = mimeType;
    return this;
  }

   /**
   * Get mimeType
   * @return mimeType
  **/
  @javax.annotation.Nullable

  public String getMimeType() {
    return mimeType;
  }


  public void setMimeType(String mimeType) {
    this.mimeType = mimeType;
  }


  public DocumentRecipientXDSProxy comment(String comment) {
    
    this.comment = comment;
    return this;
  }

   /**
   * Get comment
   * @return comment
  **/
  @javax.annotation.Nullable

  public String getComment() {
    return comment;
  }


  public void setComment(String comment) {
    this.comment = comment;
  }


  public DocumentRecipientXDSProxy homeCommunityId(String homeCommunityId) {
    
    this.homeCommunityId = homeCommunityId;
    return this;
  }

   /**
   * Get homeCommunityId
   * @return homeCommunityId
  **/
  @javax.annotation.Nullable

  public String getHomeCommunityId() {
    return homeCommunityId;
  }


  public void setHomeCommunityId(String homeCommunityId) {
    this.homeCommunityId = homeCommunityId;
  }


  public DocumentRecipientXDSProxy sourceId(String sourceId) {
    
    this.sourceId = sourceId;
    return this;
  }

   /**
   * Get sourceId
   * @return sourceId
  **/
  @javax.annotation.Nullable

  public String getSourceId() {
    return sourceId;
  }


  public void setSourceId(String sourceId) {
    this.sourceId = sourceId;
  }


  public DocumentRecipientXDSProxy submissionTime(String submissionTime) {
    
    this.submissionTime = submissionTime;
    return this;
  }

   /**
   * Get submissionTime
   * @return submissionTime
  **/
  @javax.annotation.Nullable

  public String getSubmissionTime() {
    return submissionTime;
  }


  public void setSubmissionTime(String submissionTime) {
    this.submissionTime = submissionTime;
  }


  public DocumentRecipientXDSProxy title(String title) {
    
    this.title = title;
    return this;
  }

   /**
   * Get title
   * @return title
  **/
  @javax.annotation.Nullable

  public String getTitle() {
    return title;
  }


  public void setTitle(String title) {
    this.title = title;
  }


  public DocumentRecipientXDSProxy uniqueId(String uniqueId) {
    
    this.uniqueId = uniqueId;
    return this;
  }

   /**
   * Get uniqueId
   * @return uniqueId
  **/
  @javax.annotation.Nullable

  public String getUniqueId() {
    return uniqueId;
  }


  public void setUniqueId(String uniqueId) {
    this.uniqueId = uniqueId;
  }


  /**
   * Holds the identifier object as given, so changes made to it after this call are seen by this
   * record.
   */
  public DocumentRecipientXDSProxy patientID(ExtendedIdentifier patientID) {
    
    this.patientID = patientID;
    return this;
  }

   /**
   * Get patientID
   * @return patientID
  **/
  @javax.annotation.Nullable

  public ExtendedIdentifier getPatientID() {
    return patientID;
  }


  public void setPatientID(ExtendedIdentifier patientID) {
    this.patientID = patientID;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() means a subclass instance never equals this type, keeping equals
    // symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DocumentRecipientXDSProxy documentRecipientXDSProxy = (DocumentRecipientXDSProxy) o;
    // List equality is ordered and null-sensitive: recipients [a, b] and [b, a] differ, and a null
    // list differs from an empty one. A record whose list was filled and then cleared is therefore
    // not equal to a fresh record.
    return Objects.equals(this.author, documentRecipientXDSProxy.author) &&
        Objects.equals(this.recipients, documentRecipientXDSProxy.recipients) &&
        Objects.equals(this.status, documentRecipientXDSProxy.status) &&
        Objects.equals(this.entryUUID, documentRecipientXDSProxy.entryUUID) &&
        Objects.equals(this.mimeType, documentRecipientXDSProxy.mimeType) &&
        Objects.equals(this.comment, documentRecipientXDSProxy.comment) &&
        Objects.equals(this.homeCommunityId, documentRecipientXDSProxy.homeCommunityId) &&
        Objects.equals(this.sourceId, documentRecipientXDSProxy.sourceId) &&
        Objects.equals(this.submissionTime, documentRecipientXDSProxy.submissionTime) &&
        Objects.equals(this.title, documentRecipientXDSProxy.title) &&
        Objects.equals(this.uniqueId, documentRecipientXDSProxy.uniqueId) &&
        Objects.equals(this.patientID, documentRecipientXDSProxy.patientID);
  }

  @Override
  public int hashCode() {
    // Hashes the twelve fields in the same order equals compares them. The recipients list adds an
    // element-based hash, so mutating the list changes the record's hash, and a record already
    // stored in a hash set can no longer be found there.
    return Objects.hash(author, recipients, status, entryUUID, mimeType, comment, homeCommunityId, sourceId, submissionTime, title, uniqueId, patientID);
  }


  @Override
  public String toString() {
    // Lists one field per line between braces; nested objects print through their own toString,
    // indented by toIndentedString.
    StringBuilder sb = new StringBuilder();
    sb.append("class DocumentRecipientXDSProxy {\n");
    sb.append("    author: ").append(toIndentedString(author)).append("\n");
    // The list prints through its own toString, which for an ArrayList is [first, second], and any
    // multi-line element text is indented along with the rest.
    sb.append("    recipients: ").append(toIndentedString(recipients)).append("\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("    entryUUID: ").append(toIndentedString(entryUUID)).append("\n");
    sb.append("    mimeType: ").append(toIndentedString(mimeType)).append("\n");
    sb.append("    comment: ").append(toIndentedString(comment)).append("\n");
    sb.append("    homeCommunityId: ").append(toIndentedString(homeCommunityId)).append("\n");
    sb.append("    sourceId: ").append(toIndentedString(sourceId)).append("\n");
    sb.append("    submissionTime: ").append(toIndentedString(submissionTime)).append("\n");
    sb.append("    title: ").append(toIndentedString(title)).append("\n");
    sb.append("    uniqueId: ").append(toIndentedString(uniqueId)).append("\n");
    sb.append("    patientID: ").append(toIndentedString(patientID)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A missing field prints as the text null instead of failing on toString().
    if (o == null) {
      return "null";
    }
    // Shifts every line after the first right by four spaces, e.g. "x {\n}" becomes "x {\n    }",
    // so a nested object's body sits under its field label.
    return o.toString().replace("\n", "\n    ");
  }

}
