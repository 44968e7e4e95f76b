/*
 * Carries the parameters of a discussions query as a Gson-mapped object: the strings idnat,
 * contextId and tlmRecordId, an indexMin/indexMax pair, four Boolean options, a Long parcoursId
 * and two lists of strings. Callers build it either with the chainable methods, which set one
 * field and return this, or with the void setters; both write the same field and can be mixed in
 * any order. Fields have no initializers, so each stays null until set or read from JSON, and
 * every getter and is-method can return null. equals, hashCode and toString cover the same twelve
 * fields in the same order.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class DiscussionsRequest {
   /**
    * These public constants repeat the literal keys in the annotations rather than being
    * referenced by them, so editing a constant does not change the JSON key.
    */
   public static final String SERIALIZED_NAME_ARCHIVED = "archived";
   @SerializedName("archived")
   private Boolean archived;
   public static final String SERIALIZED_NAME_CONTEXT_ID = "contextId";
   @SerializedName("contextId")
   private String contextId;
   public static final String SERIALIZED_NAME_IDNAT = "idnat";
   @SerializedName("idnat")
   private String idnat;
   public static final String SERIALIZED_NAME_INDEX_MAX = "indexMax";
   /**
    * Nothing here checks that indexMin is at most indexMax, that either is non-negative, or that
    * both are set; any pair, nulls included, is kept and serialized as given.
    */
   @SerializedName("indexMax")
   private Integer indexMax;
   public static final String SERIALIZED_NAME_INDEX_MIN = "indexMin";
   @SerializedName("indexMin")
   private Integer indexMin;
   public static final String SERIALIZED_NAME_PARCOURS_ID = "parcoursId";
   @SerializedName("parcoursId")
   private Long parcoursId;
   public static final String SERIALIZED_NAME_PATIENTS_ID = "patientsId";
   @SerializedName("patientsId")
   private List<String> patientsId;
   public static final String SERIALIZED_NAME_RECIPIENT_INFO = "recipientInfo";
   @SerializedName("recipientInfo")
   private Boolean recipientInfo;
   public static final String SERIALIZED_NAME_RECIPIENT_PHOTO = "recipientPhoto";
   @SerializedName("recipientPhoto")
   private Boolean recipientPhoto;
   public static final String SERIALIZED_NAME_SEARCH_RECIPIENTS = "searchRecipients";
   @SerializedName("searchRecipients")
   private List<String> searchRecipients;
   public static final String SERIALIZED_NAME_SECONDARY_TAB = "secondaryTab";
   @SerializedName("secondaryTab")
   private Boolean secondaryTab;
   public static final String SERIALIZED_NAME_TLM_RECORD_ID = "tlmRecordId";
   @SerializedName("tlmRecordId")
   private String tlmRecordId;

   /**
    * Creates an ArrayList the first time the field is null, then appends without any duplicate
    * check, so adding "a" twice yields ["a", "a"]. When the list came from patientsId or
    * setPatientsId, the item lands in the caller's own list.
    */
   public DiscussionsRequest addPatientsIdItem(String patientsIdItem) {
      if (this.patientsId == null) {
         this.patientsId = new ArrayList<>();
      }

      this.patientsId.add(patientsIdItem);
      return this;
   }

   /**
    * Same lazy creation as addPatientsIdItem, applied to searchRecipients; the two lists never
    * share storage unless a caller passes the same list to both.
    */
   public DiscussionsRequest addSearchRecipientsItem(String searchRecipientsItem) {
      if (this.searchRecipients == null) {
         this.searchRecipients = new ArrayList<>();
      }

      this.searchRecipients.add(searchRecipientsItem);
      return this;
   }

   public DiscussionsRequest archived(Boolean archived) {
      this.archived = archived;
      return this;
   }

   public DiscussionsRequest contextId(String contextId) {
      this.contextId = contextId;
      return this;
   }

   @Override
   public boolean equals(Object o) {
      // Compares by exact runtime class, then field by field with Objects.equals. Lists are
      // order-sensitive, so ["a","b"] differs from ["b","a"], and a null list differs from an
      // empty one.
      if (this == o) {
         return true;
      } else if (o != null && this.getClass() == o.getClass()) {
         DiscussionsRequest discussionsRequest = (DiscussionsRequest)o;
         return Objects.equals(this.idnat, discussionsRequest.idnat)
            && Objects.equals(this.contextId, discussionsRequest.contextId)
            && Objects.equals(this.indexMin, discussionsRequest.indexMin)
            && Objects.equals(this.indexMax, discussionsRequest.indexMax)
            && Objects.equals(this.recipientInfo, discussionsRequest.recipientInfo)
            && Objects.equals(this.recipientPhoto, discussionsRequest.recipientPhoto)
            && Objects.equals(this.archived, discussionsRequest.archived)
            && Objects.equals(this.searchRecipients, discussionsRequest.searchRecipients)
            && Objects.equals(this.patientsId, discussionsRequest.patientsId)
            && Objects.equals(this.parcoursId, discussionsRequest.parcoursId)
            && Objects.equals(this.tlmRecordId, discussionsRequest.tlmRecordId)
            && Objects.equals(this.secondaryTab, discussionsRequest.secondaryTab);
      } else {
         return false;
      }
   }

   @Nullable
   public String getContextId() {
      return this.contextId;
   }

   @Nullable
   public String getIdnat() {
      return this.idnat;
   }

   @Nullable
   public Integer getIndexMax() {
      return this.indexMax;
   }

   @Nullable
   public Integer getIndexMin() {
      return this.indexMin;
   }

   @Nullable
   public Long getParcoursId() {
      return this.parcoursId;
   }

   /**
    * Returns the live list, not a copy, so changes made through it alter this request and its
    * hash.
    */
   @Nullable
   public List<String> getPatientsId() {
      return this.patientsId;
   }

   @Nullable
   public List<String> getSearchRecipients() {
      return this.searchRecipients;
   }

   @Nullable
   public String getTlmRecordId() {
      return this.tlmRecordId;
   }

   @Override
   public int hashCode() {
      // Hashes exactly the fields equals compares, which keeps equal requests hashing equal; a
      // field added to equals must be added here too.
      return Objects.hash(
         this.idnat,
         this.contextId,
         this.indexMin,
         this.indexMax,
         this.recipientInfo,
         this.recipientPhoto,
         this.archived,
         this.searchRecipients,
         this.patientsId,
         this.parcoursId,
         this.tlmRecordId,
         this.secondaryTab
      );
   }

   public DiscussionsRequest idnat(String idnat) {
      this.idnat = idnat;
      return this;
   }

   public DiscussionsRequest indexMax(Integer indexMax) {
      this.indexMax = indexMax;
      return this;
   }

   public DiscussionsRequest indexMin(Integer indexMin) {
      this.indexMin = indexMin;
      return this;
   }

   /**
    * Returns a boxed Boolean, so using it directly in an if statement throws NullPointerException
    * when archived was never set; Boolean.TRUE.equals(isArchived()) treats null as false. The
    * other is-methods behave the same way.
    */
   @Nullable
   public Boolean isArchived() {
      return this.archived;
   }

   @Nullable
   public Boolean isRecipientInfo() {
      return this.recipientInfo;
   }

   @Nullable
   public Boolean isRecipientPhoto() {
      return this.recipientPhoto;
   }

   @Nullable
   public Boolean isSecondaryTab() {
      return this.secondaryTab;
   }

   public DiscussionsRequest parcoursId(Long parcoursId) {
      this.parcoursId = parcoursId;
      return this;
   }

   /**
    * Stores the caller's list reference, so later edits to that list, including addPatientsIdItem
    * calls, are seen by both the caller and this request.
    */
   public DiscussionsRequest patientsId(List<String> patientsId) {
      this.patientsId = patientsId;
      return this;
   }

   public DiscussionsRequest recipientInfo(Boolean recipientInfo) {
      this.recipientInfo = recipientInfo;
      return this;
   }

   public DiscussionsRequest recipientPhoto(Boolean recipientPhoto) {
      this.recipientPhoto = recipientPhoto;
      return this;
   }

   public DiscussionsRequest searchRecipients(List<String> searchRecipients) {
      this.searchRecipients = searchRecipients;
      return this;
   }

   public DiscussionsRequest secondaryTab(Boolean secondaryTab) {
      this.secondaryTab = secondaryTab;
      return this;
   }

   public void setArchived(Boolean archived) {
      this.archived = archived;
   }

   public void setContextId(String contextId) {
      this.contextId = contextId;
   }

   public void setIdnat(String idnat) {
      this.idnat = idnat;
   }

   public void setIndexMax(Integer indexMax) {
      this.indexMax = indexMax;
   }

   public void setIndexMin(Integer indexMin) {
      this.indexMin = indexMin;
   }

   public void setParcoursId(Long parcoursId) {
      this.parcoursId = parcoursId;
   }

   public void setPatientsId(List<String> patientsId) {
      this.patientsId = patientsId;
   }

   public void setRecipientInfo(Boolean recipientInfo) {
      this.recipientInfo = recipientInfo;
   }

   public void setRecipientPhoto(Boolean recipientPhoto) {
      this.recipientPhoto = recipientPhoto;
   }

   public void setSearchRecipients(List<String> searchRecipients) {
      this.searchRecipients = searchRecipients;
   }

   public void setSecondaryTab(Boolean secondaryTab) {
      this.secondaryTab = secondaryTab;
   }

   public void setTlmRecordId(String tlmRecordId) {
      this.tlmRecordId = tlmRecordId;
   }

   public DiscussionsRequest tlmRecordId(String tlmRecordId) {
      this.tlmRecordId = tlmRecordId;
      return this;
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("class DiscussionsRequest {\n");
      // Lines follow the order used by equals and hashCode rather than the field declaration
      // order.
      sb.append("    idnat: ").append(this.toIndentedString(this.idnat)).append("\n");
      sb.append("    contextId: ").append(this.toIndentedString(this.contextId)).append("\n");
      sb.append("    indexMin: ").append(this.toIndentedString(this.indexMin)).append("\n");
      sb.append("    indexMax: ").append(this.toIndentedString(this.indexMax)).append("\n");
      sb.append("    recipientInfo: ").append(this.toIndentedString(this.recipientInfo)).append("\n");
      sb.append("    recipientPhoto: ").append(this.toIndentedString(this.recipientPhoto)).append("\n");
      sb.append("    archived: ").append(this.toIndentedString(this.archived)).append("\n");
      sb.append("    searchRecipients: ").append(this.toIndentedString(this.searchRecipients)).append("\n");
      sb.append("    patientsId: ").append(this.toIndentedString(this.patientsId)).append("\n");
      sb.append("    parcoursId: ").append(this.toIndentedString(this.parcoursId)).append("\n");
      sb.append("    tlmRecordId: ").append(this.toIndentedString(this.tlmRecordId)).append("\n");
      sb.append("    secondaryTab: ").append(this.toIndentedString(this.secondaryTab)).append("\n");
      sb.append("}");
      return sb.toString();
   }

   private String toIndentedString(Object o) {
      // Same helper as in the sibling models: null prints as null, and embedded newlines gain four
      // spaces of indent.
      return o == null ? "null" : o.toString().replace("\n", "\n    ");
   }
}
