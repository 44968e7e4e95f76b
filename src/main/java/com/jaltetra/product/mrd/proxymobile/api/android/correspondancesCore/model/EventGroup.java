/*
 * Describes one event group as a Gson-mapped object: three strings (context, patientId, sujetId),
 * a Long groupId, three Boolean flags, a list of CorrespondanceProxy items, a list of Long
 * recipients and a state from the nested StateEnum. Gson maps each field by its @SerializedName
 * key, and for state it goes through StateEnum.Adapter, attached by @JsonAdapter, so the JSON
 * holds the enum's value string. Chainable methods and setters write the same fields, the add
 * methods create their list lazily, and equals, hashCode and toString cover the same ten fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class EventGroup {
   public static final String SERIALIZED_NAME_CONTEXT = "context";
   @SerializedName("context")
   private String context;
   public static final String SERIALIZED_NAME_GROUP_ID = "groupId";
   @SerializedName("groupId")
   private Long groupId;
   public static final String SERIALIZED_NAME_NEW_CORRES = "newCorres";
   @SerializedName("newCorres")
   private Boolean newCorres;
   public static final String SERIALIZED_NAME_NEW_CORRES_LIST = "newCorresList";
   @SerializedName("newCorresList")
   private List<CorrespondanceProxy> newCorresList;
   public static final String SERIALIZED_NAME_NEW_DISCUSSION_STATE = "newDiscussionState";
   @SerializedName("newDiscussionState")
   private Boolean newDiscussionState;
   public static final String SERIALIZED_NAME_NEW_MESSAGE = "newMessage";
   @SerializedName("newMessage")
   private Boolean newMessage;
   public static final String SERIALIZED_NAME_PATIENT_ID = "patientId";
   @SerializedName("patientId")
   private String patientId;
   public static final String SERIALIZED_NAME_RECIPIENTS = "recipients";
   @SerializedName("recipients")
   private List<Long> recipients;
   public static final String SERIALIZED_NAME_STATE = "state";
   /**
    * Null when the key is absent; when present, the text must match a value string exactly, or
    * reading fails in StateEnum.fromValue.
    */
   @SerializedName("state")
   private EventGroup.StateEnum state;
   public static final String SERIALIZED_NAME_SUJET_ID = "sujetId";
   @SerializedName("sujetId")
   private String sujetId;

   /**
    * Creates an ArrayList when the field is null, then appends; if the list was supplied by a
    * caller, the item goes into that list.
    */
   public EventGroup addNewCorresListItem(CorrespondanceProxy newCorresListItem) {
      if (this.newCorresList == null) {
         this.newCorresList = new ArrayList<>();
      }

      this.newCorresList.add(newCorresListItem);
      return this;
   }

   /**
    * Takes a boxed Long, so a null argument becomes a null element; duplicates are kept in
    * insertion order.
    */
   public EventGroup addRecipientsItem(Long recipientsItem) {
      if (this.recipients == null) {
         this.recipients = new ArrayList<>();
      }

      this.recipients.add(recipientsItem);
      return this;
   }

   public EventGroup context(String context) {
      this.context = context;
      return this;
   }

   @Override
   public boolean equals(Object o) {
      // Needs the exact same runtime class. state compares as enum constants, and both lists
      // compare element by element in order.
      if (this == o) {
         return true;
      } else if (o != null && this.getClass() == o.getClass()) {
         EventGroup eventGroup = (EventGroup)o;
         return Objects.equals(this.groupId, eventGroup.groupId)
            && Objects.equals(this.context, eventGroup.context)
            && Objects.equals(this.patientId, eventGroup.patientId)
            && Objects.equals(this.newCorres, eventGroup.newCorres)
            && Objects.equals(this.newMessage, eventGroup.newMessage)
            && Objects.equals(this.newDiscussionState, eventGroup.newDiscussionState)
            && Objects.equals(this.newCorresList, eventGroup.newCorresList)
            && Objects.equals(this.recipients, eventGroup.recipients)
            && Objects.equals(this.sujetId, eventGroup.sujetId)
            && Objects.equals(this.state, eventGroup.state);
      } else {
         return false;
      }
   }

   @Nullable
   public String getContext() {
      return this.context;
   }

   @Nullable
   public Long getGroupId() {
      return this.groupId;
   }

   @Nullable
   public List<CorrespondanceProxy> getNewCorresList() {
      return this.newCorresList;
   }

   @Nullable
   public String getPatientId() {
      return this.patientId;
   }

   /**
    * Returns the stored list itself, so edits through it change this object.
    */
   @Nullable
   public List<Long> getRecipients() {
      return this.recipients;
   }

   @Nullable
   public EventGroup.StateEnum getState() {
      return this.state;
   }

   @Nullable
   public String getSujetId() {
      return this.sujetId;
   }

   public EventGroup groupId(Long groupId) {
      this.groupId = groupId;
      return this;
   }

   @Override
   public int hashCode() {
      return Objects.hash(
         this.groupId,
         this.context,
         this.patientId,
         this.newCorres,
         this.newMessage,
         this.newDiscussionState,
         this.newCorresList,
         this.recipients,
         this.sujetId,
         this.state
      );
   }

   /**
    * Boxed result: null when the flag was never set, so unboxing it directly in a condition throws
    * NullPointerException.
    */
   @Nullable
   public Boolean isNewCorres() {
      return this.newCorres;
   }

   @Nullable
   public Boolean isNewDiscussionState() {
      return this.newDiscussionState;
   }

   @Nullable
   public Boolean isNewMessage() {
      return this.newMessage;
   }

   public EventGroup newCorres(Boolean newCorres) {
      this.newCorres = newCorres;
      return this;
   }

   public EventGroup newCorresList(List<CorrespondanceProxy> newCorresList) {
      this.newCorresList = newCorresList;
      return this;
   }

   public EventGroup newDiscussionState(Boolean newDiscussionState) {
      this.newDiscussionState = newDiscussionState;
      return this;
   }

   public EventGroup newMessage(Boolean newMessage) {
      this.newMessage = newMessage;
      return this;
   }

   public EventGroup patientId(String patientId) {
      this.patientId = patientId;
      return this;
   }

   /**
    * Keeps the caller's list reference rather than copying it.
    */
   public EventGroup recipients(List<Long> recipients) {
      this.recipients = recipients;
      return this;
   }

   public void setContext(String context) {
      this.context = context;
   }

   public void setGroupId(Long groupId) {
      this.groupId = groupId;
   }

   public void setNewCorres(Boolean newCorres) {
      this.newCorres = newCorres;
   }

   public void setNewCorresList(List<CorrespondanceProxy> newCorresList) {
      this.newCorresList = newCorresList;
   }

   public void setNewDiscussionState(Boolean newDiscussionState) {
      this.newDiscussionState = newDiscussionState;
   }

   public void setNewMessage(Boolean newMessage) {
      this.newMessage = newMessage;
   }

   public void setPatientId(String patientId) {
      this.patientId = patientId;
   }

   public void setRecipients(List<Long> recipients) {
      this.recipients = recipients;
   }

   public void setState(EventGroup.StateEnum state) {
      this.state = state;
   }

   public void setSujetId(String sujetId) {
      this.sujetId = sujetId;
   }

   public EventGroup state(EventGroup.StateEnum state) {
      this.state = state;
      return this;
   }

   public EventGroup sujetId(String sujetId) {
      this.sujetId = sujetId;
      return this;
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("class EventGroup {\n");
      sb.append("    groupId: ").append(this.toIndentedString(this.groupId)).append("\n");
      sb.append("    context: ").append(this.toIndentedString(this.context)).append("\n");
      sb.append("    patientId: ").append(this.toIndentedString(this.patientId)).append("\n");
      sb.append("    newCorres: ").append(this.toIndentedString(this.newCorres)).append("\n");
      sb.append("    newMessage: ").append(this.toIndentedString(this.newMessage)).append("\n");
      sb.append("    newDiscussionState: ").append(this.toIndentedString(this.newDiscussionState)).append("\n");
      sb.append("    newCorresList: ").append(this.toIndentedString(this.newCorresList)).append("\n");
      sb.append("    recipients: ").append(this.toIndentedString(this.recipients)).append("\n");
      sb.append("    sujetId: ").append(this.toIndentedString(this.sujetId)).append("\n");
      // Prints the enum's value string, because StateEnum.toString returns it.
      sb.append("    state: ").append(this.toIndentedString(this.state)).append("\n");
      sb.append("}");
      return sb.toString();
   }

   private String toIndentedString(Object o) {
      return o == null ? "null" : o.toString().replace("\n", "\n    ");
   }

   @JsonAdapter(EventGroup.StateEnum.Adapter.class)
   public static enum StateEnum {
      /**
       * Matching and JSON output both go by the string argument, not the constant name, so
       * renaming a constant leaves the JSON unchanged, while editing the string changes what is
       * read and written.
       */
      CURRENT("CURRENT"),
      ARCHIVE("ARCHIVE");

      private String value;

      private StateEnum(String value) {
         this.value = value;
      }

      /**
       * Scans the constants with a case-sensitive String.equals: "ARCHIVE" returns ARCHIVE, but
       * "archive" or null matches nothing and throws IllegalArgumentException, with a message
       * built from the rejected value.
       */
      public static EventGroup.StateEnum fromValue(String value) {
         for (EventGroup.StateEnum b : values()) {
            if (b.value.equals(value)) {
               return b;
            }
         }

         throw new IllegalArgumentException(ModelStringHelper.concat("Unexpected value '", value, "'"));
      }

      public String getValue() {
         return this.value;
      }

      /**
       * Returns the value string rather than name(), so string concatenation and toIndentedString
       * print the JSON form.
       */
      @Override
      public String toString() {
         return this.value;
      }

      public static class Adapter extends TypeAdapter<EventGroup.StateEnum> {
         @Override
         public void write(JsonWriter jsonWriter, EventGroup.StateEnum enumeration) throws IOException {
            // Writes the constant's value string as a JSON string.
            jsonWriter.value(enumeration.getValue());
         }

         @Override
         public EventGroup.StateEnum read(JsonReader jsonReader) throws IOException {
            // Reads the next token as text and maps it through fromValue, so anything other than
            // the two value strings ends reading with IllegalArgumentException.
            String value = jsonReader.nextString();
            return EventGroup.StateEnum.fromValue(value);
         }
      }
   }
}
