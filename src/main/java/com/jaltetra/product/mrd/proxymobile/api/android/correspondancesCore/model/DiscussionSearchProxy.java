/*
 * Describes the criteria of a discussion search as a Gson-mapped model: three lists, a context
 * string and a start and end date. A list can be replaced whole through its list method or setter,
 * or built one element at a time with the add…Item methods, which create an ArrayList on first
 * use. equals, hashCode and toString all cover the six fields and compare lists element by
 * element.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DiscussionSearchProxy {
  /**
   * Null until it is assigned or until the first addIdGpeCorrespondanceItem call; equals treats an
   * empty list and null as different.
   */
  @SerializedName(SERIALIZED_NAME_ID_GPE_CORRESPONDANCE)
  private List<Long> idGpeCorrespondance;

  @SerializedName(SERIALIZED_NAME_RECIPIENTS)
  private List<GroupeCorrespondanceRecipientProxy> recipients;

  @SerializedName(SERIALIZED_NAME_PATIENT)
  private List<KeyPatientProxy> patient;

  @SerializedName(SERIALIZED_NAME_CONTEXT)
  private String context;

  /**
   * dateStart and dateEnd are set independently; nothing here checks their order or requires
   * either of them.
   */
  @SerializedName(SERIALIZED_NAME_DATE_START)
  private OffsetDateTime dateStart;

  @SerializedName(SERIALIZED_NAME_DATE_END)
  private OffsetDateTime dateEnd;

  /**
   * Creates the list if it is missing, then appends: two calls with 5L and 7L on a fresh instance
   * give [5, 7]. If a list was stored earlier through idGpeCorrespondance() or the setter, items
   * are appended to that same caller-owned list.
   */
  public DiscussionSearchProxy addIdGpeCorrespondanceItem(Long idGpeCorrespondanceItem) {
    if (this.idGpeCorrespondance == null) {
      this.idGpeCorrespondance = new ArrayList<>();
    }
    this.idGpeCorrespondance.add(idGpeCorrespondanceItem);
    return this;
  }

  /**
   * Uses the same create-then-append pattern for patient keys; duplicates are kept, because an
   * ArrayList does not reject them.
   */
  public DiscussionSearchProxy addPatientItem(KeyPatientProxy patientItem) {
    if (this.patient == null) {
      this.patient = new ArrayList<>();
    }
    this.patient.add(patientItem);
    return this;
  }

  public DiscussionSearchProxy addRecipientsItem(GroupeCorrespondanceRecipientProxy recipientsItem) {
    if (this.recipients == null) {
      this.recipients = new ArrayList<>();
    }
    this.recipients.add(recipientsItem);
    return this;
  }

  public DiscussionSearchProxy context(String context) {
    this.context = context;
    return this;
  }

  public DiscussionSearchProxy dateEnd(OffsetDateTime dateEnd) {
    this.dateEnd = dateEnd;
    return this;
  }

  public DiscussionSearchProxy dateStart(OffsetDateTime dateStart) {
    this.dateStart = dateStart;
    return this;
  }

  /**
   * After the identity and getClass() checks, lists are compared with List.equals, so order
   * matters: [1, 2] and [2, 1] are unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DiscussionSearchProxy discussionSearchProxy = (DiscussionSearchProxy) o;
    return Objects.equals(this.idGpeCorrespondance, discussionSearchProxy.idGpeCorrespondance) &&
      Objects.equals(this.recipients, discussionSearchProxy.recipients) &&
      Objects.equals(this.patient, discussionSearchProxy.patient) &&
      Objects.equals(this.context, discussionSearchProxy.context) &&
      Objects.equals(this.dateStart, discussionSearchProxy.dateStart) &&
      Objects.equals(this.dateEnd, discussionSearchProxy.dateEnd);
  }

  @javax.annotation.Nonnull
  public String getContext() {
    return context;
  }

  @javax.annotation.Nullable
  public OffsetDateTime getDateEnd() {
    return dateEnd;
  }

  @javax.annotation.Nullable
  public OffsetDateTime getDateStart() {
    return dateStart;
  }

  @javax.annotation.Nullable
  public List<Long> getIdGpeCorrespondance() {
    return idGpeCorrespondance;
  }

  @javax.annotation.Nullable
  public List<KeyPatientProxy> getPatient() {
    return patient;
  }

  @javax.annotation.Nullable
  public List<GroupeCorrespondanceRecipientProxy> getRecipients() {
    return recipients;
  }

  /**
   * Hashes the same six fields as equals; a list's hash depends on element order, so reordering a
   * list changes the result.
   */
  @Override
  public int hashCode() {
    return Objects.hash(idGpeCorrespondance, recipients, patient, context, dateStart, dateEnd);
  }

  /**
   * Stores the given reference without copying, so later changes to the caller's list also change
   * this object's equals and hashCode results.
   */
  public DiscussionSearchProxy idGpeCorrespondance(List<Long> idGpeCorrespondance) {
    this.idGpeCorrespondance = idGpeCorrespondance;
    return this;
  }

  public DiscussionSearchProxy patient(List<KeyPatientProxy> patient) {
    this.patient = patient;
    return this;
  }

  public DiscussionSearchProxy recipients(List<GroupeCorrespondanceRecipientProxy> recipients) {
    this.recipients = recipients;
    return this;
  }

  public void setContext(String context) {
    this.context = context;
  }

  public void setDateEnd(OffsetDateTime dateEnd) {
    this.dateEnd = dateEnd;
  }

  public void setDateStart(OffsetDateTime dateStart) {
    this.dateStart = dateStart;
  }

  public void setIdGpeCorrespondance(List<Long> idGpeCorrespondance) {
    this.idGpeCorrespondance = idGpeCorrespondance;
  }

  public void setPatient(List<KeyPatientProxy> patient) {
    this.patient = patient;
  }

  public void setRecipients(List<GroupeCorrespondanceRecipientProxy> recipients) {
    this.recipients = recipients;
  }

  /**
   * Appends five fields to the builder, then passes the text of dateEnd and the closing brace to
   * ModelStringHelper.build.
   */
  @Override
  public String toString() {
    return ModelStringHelper.build(
      new StringBuilder("class DiscussionSearchProxy {\n    idGpeCorrespondance: ")
        .append(toIndentedString(this.idGpeCorrespondance))
        .append("\n    recipients: ").append(toIndentedString(this.recipients))
        .append("\n    patient: ").append(toIndentedString(this.patient))
        .append("\n    context: ").append(toIndentedString(this.context))
        .append("\n    dateStart: ").append(toIndentedString(this.dateStart))
        .append("\n    dateEnd: "),
      toIndentedString(this.dateEnd),
      "\n}"
    );
  }

  /**
   * Null becomes the text "null"; otherwise each line break gets four extra spaces, so a
   * multi-line list or nested value stays indented under its label.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * JSON keys for the annotations above; changing one renames that property.
   */
  public static final String SERIALIZED_NAME_CONTEXT = "context";
  public static final String SERIALIZED_NAME_DATE_END = "dateEnd";
  public static final String SERIALIZED_NAME_DATE_START = "dateStart";
  public static final String SERIALIZED_NAME_ID_GPE_CORRESPONDANCE = "idGpeCorrespondance";
  public static final String SERIALIZED_NAME_PATIENT = "patient";
  public static final String SERIALIZED_NAME_RECIPIENTS = "recipients";
}
