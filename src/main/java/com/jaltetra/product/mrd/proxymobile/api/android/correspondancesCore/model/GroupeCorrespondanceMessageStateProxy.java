/*
 * Describes the state of a message through an id, a subject, a state string and a nested
 * HistoInfoProxy, and Gson reads and writes each under its own JSON key. The fluent methods and
 * void setters write the same fields. Equality, hashing and the text form reach into the nested
 * HistoInfoProxy through its own equals, hashCode and toString.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * GroupeCorrespondanceMessageStateProxy
 */
public class GroupeCorrespondanceMessageStateProxy {
  public static final String SERIALIZED_NAME_ID = "id";
  @SerializedName(SERIALIZED_NAME_ID)
  private Long id;

  public static final String SERIALIZED_NAME_SUBJECT = "subject";
  @SerializedName(SERIALIZED_NAME_SUBJECT)
  private String subject;

  public static final String SERIALIZED_NAME_MESSAGE_STATE = "messageState";
  @SerializedName(SERIALIZED_NAME_MESSAGE_STATE)
  private String messageState;

  public static final String SERIALIZED_NAME_HISTO_INFO = "histoInfo";
  @SerializedName(SERIALIZED_NAME_HISTO_INFO)
  private HistoInfoProxy histoInfo;

  public GroupeCorrespondanceMessageStateProxy id(Long id) {
    this.id = id;
    return this;
  }

   /**
   * Get id
   * @return id
  **/
  @Nullable
  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public GroupeCorrespondanceMessageStateProxy subject(String subject) {
    this.subject = subject;
    return this;
  }

   /**
   * Get subject
   * @return subject
  **/
  @Nullable
  public String getSubject() {
    return subject;
  }

  public void setSubject(String subject) {
    this.subject = subject;
  }

  /**
   * messageState is a free string: nothing in this class limits it to a fixed set of values.
   */
  public GroupeCorrespondanceMessageStateProxy messageState(String messageState) {
    this.messageState = messageState;
    return this;
  }

   /**
   * Get messageState
   * @return messageState
  **/
  @Nullable
  public String getMessageState() {
    return messageState;
  }

  public void setMessageState(String messageState) {
    this.messageState = messageState;
  }

  /**
   * The nested object is stored by reference, so a later change to it also changes this object's
   * equality, hash and text.
   */
  public GroupeCorrespondanceMessageStateProxy histoInfo(HistoInfoProxy histoInfo) {
    this.histoInfo = histoInfo;
    return this;
  }

   /**
   * Get histoInfo
   * @return histoInfo
  **/
  @Nullable
  public HistoInfoProxy getHistoInfo() {
    return histoInfo;
  }

  public void setHistoInfo(HistoInfoProxy histoInfo) {
    this.histoInfo = histoInfo;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GroupeCorrespondanceMessageStateProxy groupeCorrespondanceMessageStateProxy = (GroupeCorrespondanceMessageStateProxy) o;
    // The histoInfo check uses HistoInfoProxy's equals and is true when both sides are null.
    return Objects.equals(this.id, groupeCorrespondanceMessageStateProxy.id) &&
        Objects.equals(this.subject, groupeCorrespondanceMessageStateProxy.subject) &&
        Objects.equals(this.messageState, groupeCorrespondanceMessageStateProxy.messageState) &&
        Objects.equals(this.histoInfo, groupeCorrespondanceMessageStateProxy.histoInfo);
  }

  @Override
  public int hashCode() {
    // Includes the nested object's hash, so a change inside histoInfo also changes this hash,
    // which matters if the object is kept in a hash set or map.
    return Objects.hash(id, subject, messageState, histoInfo);
  }

  @Override
  public String toString() {
    return ModelStringHelper.build(new StringBuilder("class GroupeCorrespondanceMessageStateProxy {\n    id: ")
            .append(toIndentedString(id)).append("\n    subject: ").append(toIndentedString(subject))
            .append("\n    messageState: ").append(toIndentedString(messageState)).append("\n    histoInfo: "),
            toIndentedString(histoInfo), "\n}");
  }

  /**
   * Nesting shows here: a multi-line histoInfo text gets four extra spaces after each line break,
   * e.g. "X {\n    a: 1\n}" becomes "X {\n        a: 1\n    }", so its lines sit one level deeper
   * than this object's fields.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
