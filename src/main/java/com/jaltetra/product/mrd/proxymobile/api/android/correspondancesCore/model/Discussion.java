/*
 * Holds one discussion as a mutable model that Gson maps to JSON, each field under the key given
 * by the matching constant at the bottom. Fields are filled either through the chainable methods
 * named after each field, which assign and return this, or through the plain setters; both paths
 * write the same field. equals and hashCode cover the same fourteen fields, so two instances built
 * by different paths are equal when every field matches. toString lays the fields out one per line
 * and runs each value through toIndentedString so nested output stays indented.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Discussion {
  @SerializedName(SERIALIZED_NAME_TITLE)
  private String title;

  @SerializedName(SERIALIZED_NAME_ID)
  private Long id;

  @SerializedName(SERIALIZED_NAME_CONTEXT)
  private String context;

  /**
   * Boxed Integer, so an unset or absent value stays null and is kept apart from 0.
   */
  @SerializedName(SERIALIZED_NAME_NOTIFICATION)
  private Integer notification;

  @SerializedName(SERIALIZED_NAME_LAST_MESSAGE)
  private Message lastMessage;

  @SerializedName(SERIALIZED_NAME_RECIPIENTS)
  private List<Recipient> recipients;

  @SerializedName(SERIALIZED_NAME_PATIENT)
  private Patient patient;

  @SerializedName(SERIALIZED_NAME_CREATOR_ID)
  private String creatorId;

  @SerializedName(SERIALIZED_NAME_ADMIN_ID)
  private String adminId;

  @SerializedName(SERIALIZED_NAME_CREATION_DATE)
  private OffsetDateTime creationDate;

  @SerializedName(SERIALIZED_NAME_PARCOURS_ID)
  private Long parcoursId;

  @SerializedName(SERIALIZED_NAME_TLM_RECORD_ID)
  private String tlmRecordId;

  @SerializedName(SERIALIZED_NAME_TYPE_PARCOURS)
  private String typeParcours;

  @SerializedName(SERIALIZED_NAME_LIBELLE_PARCOURS)
  private String libelleParcours;

  /**
   * Creates the list on the first call, so recipients stays null until something is added. Later
   * calls append to the list already held, which is the very list last passed to recipients() or
   * setRecipients(), since those store the reference without copying. For example, new
   * Discussion().addRecipientsItem(a).addRecipientsItem(b) leaves [a, b]. A null item is appended
   * like any other.
   */
  public Discussion addRecipientsItem(Recipient recipientsItem) {
    if (this.recipients == null) {
      this.recipients = new ArrayList<>();
    }
    this.recipients.add(recipientsItem);
    return this;
  }

  public Discussion adminId(String adminId) {
    this.adminId = adminId;
    return this;
  }

  public Discussion context(String context) {
    this.context = context;
    return this;
  }

  public Discussion creationDate(OffsetDateTime creationDate) {
    this.creationDate = creationDate;
    return this;
  }

  public Discussion creatorId(String creatorId) {
    this.creatorId = creatorId;
    return this;
  }

  /**
   * Checks identity first, then compares getClass() rather than using instanceof, so an instance
   * of a subclass never equals a Discussion. Objects.equals treats two nulls as equal, but a null
   * recipients list and an empty one are not equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Discussion discussion = (Discussion) o;
    return Objects.equals(this.title, discussion.title)
      && Objects.equals(this.id, discussion.id)
      && Objects.equals(this.context, discussion.context)
      && Objects.equals(this.notification, discussion.notification)
      && Objects.equals(this.lastMessage, discussion.lastMessage)
      && Objects.equals(this.recipients, discussion.recipients)
      && Objects.equals(this.patient, discussion.patient)
      && Objects.equals(this.creatorId, discussion.creatorId)
      && Objects.equals(this.adminId, discussion.adminId)
      && Objects.equals(this.creationDate, discussion.creationDate)
      && Objects.equals(this.parcoursId, discussion.parcoursId)
      && Objects.equals(this.tlmRecordId, discussion.tlmRecordId)
      && Objects.equals(this.typeParcours, discussion.typeParcours)
      && Objects.equals(this.libelleParcours, discussion.libelleParcours);
  }

  /**
   * Every getter may return null, because no field is initialised or checked here and a key
   * missing from the JSON leaves its field null.
   */
  @javax.annotation.Nullable
  public String getAdminId() {
    return adminId;
  }

  @javax.annotation.Nullable
  public String getContext() {
    return context;
  }

  @javax.annotation.Nullable
  public OffsetDateTime getCreationDate() {
    return creationDate;
  }

  @javax.annotation.Nullable
  public String getCreatorId() {
    return creatorId;
  }

  @javax.annotation.Nullable
  public Long getId() {
    return id;
  }

  @javax.annotation.Nullable
  public Message getLastMessage() {
    return lastMessage;
  }

  @javax.annotation.Nullable
  public String getLibelleParcours() {
    return libelleParcours;
  }

  @javax.annotation.Nullable
  public Integer getNotification() {
    return notification;
  }

  @javax.annotation.Nullable
  public Long getParcoursId() {
    return parcoursId;
  }

  @javax.annotation.Nullable
  public Patient getPatient() {
    return patient;
  }

  @javax.annotation.Nullable
  public List<Recipient> getRecipients() {
    return recipients;
  }

  @javax.annotation.Nullable
  public String getTitle() {
    return title;
  }

  @javax.annotation.Nullable
  public String getTlmRecordId() {
    return tlmRecordId;
  }

  @javax.annotation.Nullable
  public String getTypeParcours() {
    return typeParcours;
  }

  /**
   * Hashes exactly the fields that equals compares, in declaration order, so equal objects get
   * equal hash codes; a field added to one method must be added to the other. Changing recipients
   * or a nested model after the object is stored in a hash-based set or map changes its hash code.
   */
  @Override
  public int hashCode() {
    return Objects.hash(
      title,
      id,
      context,
      notification,
      lastMessage,
      recipients,
      patient,
      creatorId,
      adminId,
      creationDate,
      parcoursId,
      tlmRecordId,
      typeParcours,
      libelleParcours);
  }

  public Discussion id(Long id) {
    this.id = id;
    return this;
  }

  public Discussion lastMessage(Message lastMessage) {
    this.lastMessage = lastMessage;
    return this;
  }

  public Discussion libelleParcours(String libelleParcours) {
    this.libelleParcours = libelleParcours;
    return this;
  }

  public Discussion notification(Integer notification) {
    this.notification = notification;
    return this;
  }

  public Discussion parcoursId(Long parcoursId) {
    this.parcoursId = parcoursId;
    return this;
  }

  public Discussion patient(Patient patient) {
    this.patient = patient;
    return this;
  }

  /**
   * Stores the caller's list itself, so later addRecipientsItem calls write into that same list.
   */
  public Discussion recipients(List<Recipient> recipients) {
    this.recipients = recipients;
    return this;
  }

  public void setAdminId(String adminId) {
    this.adminId = adminId;
  }

  public void setContext(String context) {
    this.context = context;
  }

  public void setCreationDate(OffsetDateTime creationDate) {
    this.creationDate = creationDate;
  }

  public void setCreatorId(String creatorId) {
    this.creatorId = creatorId;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setLastMessage(Message lastMessage) {
    this.lastMessage = lastMessage;
  }

  public void setLibelleParcours(String libelleParcours) {
    this.libelleParcours = libelleParcours;
  }

  public void setNotification(Integer notification) {
    this.notification = notification;
  }

  public void setParcoursId(Long parcoursId) {
    this.parcoursId = parcoursId;
  }

  public void setPatient(Patient patient) {
    this.patient = patient;
  }

  public void setRecipients(List<Recipient> recipients) {
    this.recipients = recipients;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setTlmRecordId(String tlmRecordId) {
    this.tlmRecordId = tlmRecordId;
  }

  public void setTypeParcours(String typeParcours) {
    this.typeParcours = typeParcours;
  }

  public Discussion title(String title) {
    this.title = title;
    return this;
  }

  public Discussion tlmRecordId(String tlmRecordId) {
    this.tlmRecordId = tlmRecordId;
    return this;
  }

  /**
   * Appends every field except the last to the StringBuilder, then passes the builder, the text of
   * libelleParcours and the closing brace to ModelStringHelper.build as separate arguments.
   */
  @Override
  public String toString() {
    return ModelStringHelper.build(
      new StringBuilder("class Discussion {\n    title: ").append(toIndentedString(this.title))
        .append("\n    id: ").append(toIndentedString(this.id))
        .append("\n    context: ").append(toIndentedString(this.context))
        .append("\n    notification: ").append(toIndentedString(this.notification))
        .append("\n    lastMessage: ").append(toIndentedString(this.lastMessage))
        .append("\n    recipients: ").append(toIndentedString(this.recipients))
        .append("\n    patient: ").append(toIndentedString(this.patient))
        .append("\n    creatorId: ").append(toIndentedString(this.creatorId))
        .append("\n    adminId: ").append(toIndentedString(this.adminId))
        .append("\n    creationDate: ").append(toIndentedString(this.creationDate))
        .append("\n    parcoursId: ").append(toIndentedString(this.parcoursId))
        .append("\n    tlmRecordId: ").append(toIndentedString(this.tlmRecordId))
        .append("\n    typeParcours: ").append(toIndentedString(this.typeParcours))
        .append("\n    libelleParcours: "),
      toIndentedString(this.libelleParcours),
      "\n}"
    );
  }

  public Discussion typeParcours(String typeParcours) {
    this.typeParcours = typeParcours;
    return this;
  }

  /**
   * Returns the text "null" for a missing value. Otherwise it takes the value's toString and
   * inserts four spaces after every line break, so "a\nb" becomes "a\n    b" and a nested block
   * sits one level deeper than its field label.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  public static final String SERIALIZED_NAME_ADMIN_ID = "adminId";
  public static final String SERIALIZED_NAME_CONTEXT = "context";
  public static final String SERIALIZED_NAME_CREATION_DATE = "creationDate";
  public static final String SERIALIZED_NAME_CREATOR_ID = "creatorId";
  public static final String SERIALIZED_NAME_ID = "id";
  public static final String SERIALIZED_NAME_LAST_MESSAGE = "lastMessage";
  public static final String SERIALIZED_NAME_LIBELLE_PARCOURS = "libelleParcours";
  public static final String SERIALIZED_NAME_NOTIFICATION = "notification";
  public static final String SERIALIZED_NAME_PARCOURS_ID = "parcoursId";
  public static final String SERIALIZED_NAME_PATIENT = "patient";
  public static final String SERIALIZED_NAME_RECIPIENTS = "recipients";
  public static final String SERIALIZED_NAME_TITLE = "title";
  public static final String SERIALIZED_NAME_TLM_RECORD_ID = "tlmRecordId";
  public static final String SERIALIZED_NAME_TYPE_PARCOURS = "typeParcours";
}
