/*
 * Holds one correspondence group as exchanged in JSON through Gson: each private field is bound to
 * the JSON key in the SERIALIZED_NAME_ constant just above it, so renaming a Java field leaves the
 * wire format alone but editing a constant changes it. Values are set either by plain setters or
 * by fluent methods that return this. The three list fields can also grow one element at a time
 * through add…Item methods that create the list on first use. equals, hashCode and toString all
 * read the same ten fields, so a field added here must be added to all three to keep them
 * consistent.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class GroupeCorrespondanceProxy {
    public static final String SERIALIZED_NAME_ID = "id";
    @SerializedName(SERIALIZED_NAME_ID)
    private Long id;

    public static final String SERIALIZED_NAME_SUBJECT = "subject";
    @SerializedName(SERIALIZED_NAME_SUBJECT)
    private String subject;

    public static final String SERIALIZED_NAME_RECIPIENTS = "recipients";
    @SerializedName(SERIALIZED_NAME_RECIPIENTS)
    private List<GroupeCorrespondanceRecipientProxy> recipients;

    public static final String SERIALIZED_NAME_MESSAGES = "messages";
    @SerializedName(SERIALIZED_NAME_MESSAGES)
    private List<CorrespondanceProxy> messages;

    public static final String SERIALIZED_NAME_MESSAGE_STATE = "messageState";
    @SerializedName(SERIALIZED_NAME_MESSAGE_STATE)
    private String messageState;

    public static final String SERIALIZED_NAME_GROUPE_CORRESPONDANCE_ENTITY_LIST = "groupeCorrespondanceEntityList";
    @SerializedName(SERIALIZED_NAME_GROUPE_CORRESPONDANCE_ENTITY_LIST)
    private List<GroupeCorrespondanceEntiteProxy> groupeCorrespondanceEntityList;

    public static final String SERIALIZED_NAME_HISTO_INFO = "histoInfo";
    @SerializedName(SERIALIZED_NAME_HISTO_INFO)
    private HistoInfoProxy histoInfo;

    public static final String SERIALIZED_NAME_PARCOURS_ID = "parcoursId";
    @SerializedName(SERIALIZED_NAME_PARCOURS_ID)
    private Long parcoursId;

    public static final String SERIALIZED_NAME_TLM_RECORD_ID = "tlmRecordId";
    @SerializedName(SERIALIZED_NAME_TLM_RECORD_ID)
    private String tlmRecordId;

    public static final String SERIALIZED_NAME_NB_MSG_NOT_READ = "nbMsgNotRead";
    @SerializedName(SERIALIZED_NAME_NB_MSG_NOT_READ)
    private Long nbMsgNotRead;


    /**
     * Gson can build instances through this no-argument constructor; every field, lists included,
     * starts null.
     */
    public GroupeCorrespondanceProxy() {
    }

    
    /**
     * Fluent form of setId: it stores the value and returns this same instance, so calls chain,
     * e.g. new GroupeCorrespondanceProxy().id(7L).subject("x") yields one object with id 7 and
     * subject x.
     */
    public GroupeCorrespondanceProxy id(Long id) {
        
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

    
    public GroupeCorrespondanceProxy subject(String subject) {
        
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
     * Stores the caller's list by reference, not a copy, so later addRecipientsItem calls add to
     * that same list and the caller's own changes show through here.
     */
    public GroupeCorrespondanceProxy recipients(List<GroupeCorrespondanceRecipientProxy> recipients) {
        
        this.recipients = recipients;
        return this;
    }

    public GroupeCorrespondanceProxy addRecipientsItem(GroupeCorrespondanceRecipientProxy recipientsItem) {
        // The list is created lazily: while recipients is still null, the first call makes an
        // empty ArrayList, so two calls on a fresh object give a list of size 2. If a fixed-size
        // or unmodifiable list was set earlier, add throws UnsupportedOperationException.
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
    @Nullable
    public List<GroupeCorrespondanceRecipientProxy> getRecipients() {
        // Returns the stored list itself, so changing it changes this object and therefore its
        // equals and hashCode results.
        return recipients;
    }

    public void setRecipients(List<GroupeCorrespondanceRecipientProxy> recipients) {
        this.recipients = recipients;
    }

    
    public GroupeCorrespondanceProxy messages(List<CorrespondanceProxy> messages) {
        
        this.messages = messages;
        return this;
    }

    /**
     * Same lazy creation and append as addRecipientsItem, applied to messages.
     */
    public GroupeCorrespondanceProxy addMessagesItem(CorrespondanceProxy messagesItem) {
        if (this.messages == null) {
            this.messages = new ArrayList<>();
        }
        this.messages.add(messagesItem);
        return this;
    }

   /**
     * Get messages
     * @return messages
    **/
    @Nullable
    public List<CorrespondanceProxy> getMessages() {
        return messages;
    }

    public void setMessages(List<CorrespondanceProxy> messages) {
        this.messages = messages;
    }

    
    public GroupeCorrespondanceProxy messageState(String messageState) {
        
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

    
    public GroupeCorrespondanceProxy groupeCorrespondanceEntityList(List<GroupeCorrespondanceEntiteProxy> groupeCorrespondanceEntityList) {
        
        this.groupeCorrespondanceEntityList = groupeCorrespondanceEntityList;
        return this;
    }

    public GroupeCorrespondanceProxy addGroupeCorrespondanceEntityListItem(GroupeCorrespondanceEntiteProxy groupeCorrespondanceEntityListItem) {
        if (this.groupeCorrespondanceEntityList == null) {
            this.groupeCorrespondanceEntityList = new ArrayList<>();
        }
        this.groupeCorrespondanceEntityList.add(groupeCorrespondanceEntityListItem);
        return this;
    }

   /**
     * Get groupeCorrespondanceEntityList
     * @return groupeCorrespondanceEntityList
    **/
    @Nullable
    public List<GroupeCorrespondanceEntiteProxy> getGroupeCorrespondanceEntityList() {
        return groupeCorrespondanceEntityList;
    }

    public void setGroupeCorrespondanceEntityList(List<GroupeCorrespondanceEntiteProxy> groupeCorrespondanceEntityList) {
        this.groupeCorrespondanceEntityList = groupeCorrespondanceEntityList;
    }

    
    public GroupeCorrespondanceProxy histoInfo(HistoInfoProxy histoInfo) {
        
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

    
    public GroupeCorrespondanceProxy parcoursId(Long parcoursId) {
        
        this.parcoursId = parcoursId;
        return this;
    }

   /**
     * Get parcoursId
     * @return parcoursId
    **/
    @Nullable
    public Long getParcoursId() {
        return parcoursId;
    }

    public void setParcoursId(Long parcoursId) {
        this.parcoursId = parcoursId;
    }

    
    public GroupeCorrespondanceProxy tlmRecordId(String tlmRecordId) {
        
        this.tlmRecordId = tlmRecordId;
        return this;
    }

   /**
     * Get tlmRecordId
     * @return tlmRecordId
    **/
    @Nullable
    public String getTlmRecordId() {
        return tlmRecordId;
    }

    public void setTlmRecordId(String tlmRecordId) {
        this.tlmRecordId = tlmRecordId;
    }

    
    public GroupeCorrespondanceProxy nbMsgNotRead(Long nbMsgNotRead) {
        
        this.nbMsgNotRead = nbMsgNotRead;
        return this;
    }

   /**
     * Get nbMsgNotRead
     * @return nbMsgNotRead
    **/
    @Nullable
    public Long getNbMsgNotRead() {
        return nbMsgNotRead;
    }

    public void setNbMsgNotRead(Long nbMsgNotRead) {
        this.nbMsgNotRead = nbMsgNotRead;
    }


    /**
     * Two groups are equal only when all ten fields match by Objects.equals, where two nulls count
     * as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass() rather than using instanceof means a subclass instance is never
        // equal to a plain GroupeCorrespondanceProxy, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GroupeCorrespondanceProxy groupeCorrespondance = (GroupeCorrespondanceProxy) o;
        // List fields compare element by element and in order, so the same recipients in a
        // different order make two groups unequal; a null list and an empty list are also unequal.
        return Objects.equals(this.id, groupeCorrespondance.id) &&
                Objects.equals(this.subject, groupeCorrespondance.subject) &&
                Objects.equals(this.recipients, groupeCorrespondance.recipients) &&
                Objects.equals(this.messages, groupeCorrespondance.messages) &&
                Objects.equals(this.messageState, groupeCorrespondance.messageState) &&
                Objects.equals(this.groupeCorrespondanceEntityList, groupeCorrespondance.groupeCorrespondanceEntityList) &&
                Objects.equals(this.histoInfo, groupeCorrespondance.histoInfo) &&
                Objects.equals(this.parcoursId, groupeCorrespondance.parcoursId) &&
                Objects.equals(this.tlmRecordId, groupeCorrespondance.tlmRecordId) &&
                Objects.equals(this.nbMsgNotRead, groupeCorrespondance.nbMsgNotRead);
    }

    @Override
    public int hashCode() {
        // Hashes the same ten fields that equals compares, so equal objects give equal hash codes;
        // a null field contributes 0.
        return Objects.hash(id, subject, recipients, messages, messageState, groupeCorrespondanceEntityList, histoInfo, parcoursId, tlmRecordId, nbMsgNotRead);
    }

    @Override
    public String toString() {
        // Builds a multi-line dump with each field on its own line after four spaces, and the line
        // breaks of nested objects indented one more level by toIndentedString.
        StringBuilder sb = new StringBuilder("class GroupeCorrespondanceProxy {\n    id: ")
                .append(toIndentedString(id))
                .append("\n    subject: ").append(toIndentedString(subject))
                .append("\n    recipients: ").append(toIndentedString(recipients))
                .append("\n    messages: ").append(toIndentedString(messages))
                .append("\n    messageState: ").append(toIndentedString(messageState))
                .append("\n    groupeCorrespondanceEntityList: ").append(toIndentedString(groupeCorrespondanceEntityList))
                .append("\n    histoInfo: ").append(toIndentedString(histoInfo))
                .append("\n    parcoursId: ").append(toIndentedString(parcoursId))
                .append("\n    tlmRecordId: ").append(toIndentedString(tlmRecordId))
                .append("\n    nbMsgNotRead: ");
        // The last field's text and the closing brace are passed separately to
        // ModelStringHelper.build, which produces the returned string from the builder.
        return ModelStringHelper.build(sb, toIndentedString(nbMsgNotRead), "\n}");
    }


    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null value is printed as the word null instead of causing a NullPointerException.
        if (o == null) {
            return "null";
        }
        // Only line breaks inside the value get the extra indent: a value whose toString is "a\nb"
        // becomes "a\n    b", leaving the first line where the caller's label already placed it.
        return o.toString().replace("\n", "\n    ");
    }

}
