/*
 * Holds the criteria for an iteration search as a mutable bean that Gson maps to and from JSON.
 * Each JSON key is fixed by @SerializedName and repeated in a public constant. A caller can fill
 * it with chained methods that return this, with plain setters, or by adding ids one at a time to
 * the three id lists, and these styles can be mixed in any order because they write the same
 * fields. Every field starts null, so every getter is @Nullable. equals, hashCode and toString
 * each read all twelve fields, so a new field has to be added to all three.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class SearchIterationRequest {
   public static final String SERIALIZED_NAME_CURRENT_ITERATIONS = "currentIterations";
   /**
    * A boxed Boolean has three states: null (unset), true and false. Under Gson's default settings
    * a null field is left out of the written JSON.
    */
   @SerializedName("currentIterations")
   private Boolean currentIterations;
   public static final String SERIALIZED_NAME_DATE_DEBUT = "dateDebut";
   /**
    * OffsetDateTime keeps the offset with the instant, so 10:00+01:00 and 09:00Z name the same
    * moment but are not equal in equals below.
    */
   @SerializedName("dateDebut")
   private OffsetDateTime dateDebut;
   public static final String SERIALIZED_NAME_DATE_FIN = "dateFin";
   @SerializedName("dateFin")
   private OffsetDateTime dateFin;
   public static final String SERIALIZED_NAME_ITERATION_IDS = "iterationIds";
   /**
    * Holds either the list passed by the caller (by reference) or a list created lazily by
    * addIterationIdsItem.
    */
   @SerializedName("iterationIds")
   private List<Long> iterationIds;
   public static final String SERIALIZED_NAME_MODELE_QUESTIONNAIRE_IDS = "modeleQuestionnaireIds";
   @SerializedName("modeleQuestionnaireIds")
   private List<Long> modeleQuestionnaireIds;
   public static final String SERIALIZED_NAME_ONLY_STANDALONE = "onlyStandalone";
   @SerializedName("onlyStandalone")
   private Boolean onlyStandalone;
   public static final String SERIALIZED_NAME_PARCOURS_ID = "parcoursId";
   /**
    * Holds a String here, while SendValueRequest in this package holds its parcoursId as a Long.
    */
   @SerializedName("parcoursId")
   private String parcoursId;
   public static final String SERIALIZED_NAME_PATIENT_ID = "patientId";
   @SerializedName("patientId")
   private String patientId;
   public static final String SERIALIZED_NAME_SEARCH_DESACTIVE = "searchDesactive";
   @SerializedName("searchDesactive")
   private Boolean searchDesactive;
   public static final String SERIALIZED_NAME_SEARCH_ONLY_LAST = "searchOnlyLast";
   @SerializedName("searchOnlyLast")
   private Boolean searchOnlyLast;
   public static final String SERIALIZED_NAME_USE_ALL_ENTITIES = "useAllEntities";
   @SerializedName("useAllEntities")
   private Boolean useAllEntities;
   public static final String SERIALIZED_NAME_VERSION_QUESTIONNAIRE_IDS = "versionQuestionnaireIds";
   @SerializedName("versionQuestionnaireIds")
   private List<Long> versionQuestionnaireIds;

   /**
    * Indents nested multi-line text under its field label, so "a\nb" becomes "a\n    b". A null
    * value prints as the word "null" instead of throwing.
    */
   private String toIndentedString(Object o) {
      return o == null ? "null" : o.toString().replace("\n", "\n    ");
   }

   /**
    * Creates the list on the first add only, so a request that never gets an id keeps iterationIds
    * null rather than empty. If the list came from iterationIds(...) and is unmodifiable, the add
    * throws UnsupportedOperationException.
    */
   public SearchIterationRequest addIterationIdsItem(Long iterationIdsItem) {
      if (this.iterationIds == null) {
         this.iterationIds = new ArrayList<>();
      }

      this.iterationIds.add(iterationIdsItem);
      return this;
   }

   /**
    * Uses the same lazy creation as addIterationIdsItem. Duplicates are kept, because the backing
    * list is a plain ArrayList.
    */
   public SearchIterationRequest addModeleQuestionnaireIdsItem(Long modeleQuestionnaireIdsItem) {
      if (this.modeleQuestionnaireIds == null) {
         this.modeleQuestionnaireIds = new ArrayList<>();
      }

      this.modeleQuestionnaireIds.add(modeleQuestionnaireIdsItem);
      return this;
   }

   /**
    * Like the other adders, this changes whatever list the field already references, including one
    * the caller still holds.
    */
   public SearchIterationRequest addVersionQuestionnaireIdsItem(Long versionQuestionnaireIdsItem) {
      if (this.versionQuestionnaireIds == null) {
         this.versionQuestionnaireIds = new ArrayList<>();
      }

      this.versionQuestionnaireIds.add(versionQuestionnaireIdsItem);
      return this;
   }

   /**
    * Each fluent method sets the same field as its setX counterpart but returns this, so calls can
    * be chained.
    */
   public SearchIterationRequest currentIterations(Boolean currentIterations) {
      this.currentIterations = currentIterations;
      return this;
   }

   public SearchIterationRequest dateDebut(OffsetDateTime dateDebut) {
      this.dateDebut = dateDebut;
      return this;
   }

   public SearchIterationRequest dateFin(OffsetDateTime dateFin) {
      this.dateFin = dateFin;
      return this;
   }

   @Override
   public boolean equals(Object o) {
      // The exact getClass check means an instance of a subclass never equals an instance of this
      // class.
      if (this == o) {
         return true;
      } else if (o == null || this.getClass() != o.getClass()) {
         return false;
      } else {
         SearchIterationRequest request = (SearchIterationRequest)o;
         // Stops at the first field that differs. Lists compare element by element in order, so
         // [1, 2] and [2, 1] are not equal, and a null list is not equal to an empty list.
         return !Objects.equals(this.versionQuestionnaireIds, request.versionQuestionnaireIds)
            ? false
            : !Objects.equals(this.modeleQuestionnaireIds, request.modeleQuestionnaireIds)
               ? false
               : !Objects.equals(this.iterationIds, request.iterationIds)
                  ? false
                  : !Objects.equals(this.parcoursId, request.parcoursId)
                     ? false
                     : !Objects.equals(this.patientId, request.patientId)
                        ? false
                        : !Objects.equals(this.dateDebut, request.dateDebut)
                           ? false
                           : !Objects.equals(this.dateFin, request.dateFin)
                              ? false
                              : !Objects.equals(this.searchDesactive, request.searchDesactive)
                                 ? false
                                 : !Objects.equals(this.searchOnlyLast, request.searchOnlyLast)
                                    ? false
                                    : !Objects.equals(this.useAllEntities, request.useAllEntities)
                                       ? false
                                       : !Objects.equals(this.currentIterations, request.currentIterations)
                                          ? false
                                          : Objects.equals(this.onlyStandalone, request.onlyStandalone);
      }
   }

   /**
    * Returns null until dateDebut or setDateDebut has been called.
    */
   @Nullable
   public OffsetDateTime getDateDebut() {
      return this.dateDebut;
   }

   @Nullable
   public OffsetDateTime getDateFin() {
      return this.dateFin;
   }

   /**
    * Returns the stored list itself, not a copy, so changing it changes this request and its
    * hashCode.
    */
   @Nullable
   public List<Long> getIterationIds() {
      return this.iterationIds;
   }

   @Nullable
   public List<Long> getModeleQuestionnaireIds() {
      return this.modeleQuestionnaireIds;
   }

   @Nullable
   public String getParcoursId() {
      return this.parcoursId;
   }

   @Nullable
   public String getPatientId() {
      return this.patientId;
   }

   @Nullable
   public List<Long> getVersionQuestionnaireIds() {
      return this.versionQuestionnaireIds;
   }

   /**
    * Hashes the same twelve fields that equals compares, which keeps the two consistent when the
    * object is used in a hash set or as a map key.
    */
   @Override
   public int hashCode() {
      return Objects.hash(
         this.versionQuestionnaireIds,
         this.modeleQuestionnaireIds,
         this.iterationIds,
         this.parcoursId,
         this.patientId,
         this.dateDebut,
         this.dateFin,
         this.searchDesactive,
         this.searchOnlyLast,
         this.useAllEntities,
         this.currentIterations,
         this.onlyStandalone
      );
   }

   /**
    * Unboxing the result into a plain boolean throws NullPointerException when the flag was never
    * set.
    */
   @Nullable
   public Boolean isCurrentIterations() {
      return this.currentIterations;
   }

   @Nullable
   public Boolean isOnlyStandalone() {
      return this.onlyStandalone;
   }

   @Nullable
   public Boolean isSearchDesactive() {
      return this.searchDesactive;
   }

   @Nullable
   public Boolean isSearchOnlyLast() {
      return this.searchOnlyLast;
   }

   @Nullable
   public Boolean isUseAllEntities() {
      return this.useAllEntities;
   }

   /**
    * Stores the caller's list by reference. Passing null clears the field, and a later
    * addIterationIdsItem then starts a new list.
    */
   public SearchIterationRequest iterationIds(List<Long> iterationIds) {
      this.iterationIds = iterationIds;
      return this;
   }

   public SearchIterationRequest modeleQuestionnaireIds(List<Long> modeleQuestionnaireIds) {
      this.modeleQuestionnaireIds = modeleQuestionnaireIds;
      return this;
   }

   public SearchIterationRequest onlyStandalone(Boolean onlyStandalone) {
      this.onlyStandalone = onlyStandalone;
      return this;
   }

   public SearchIterationRequest parcoursId(String parcoursId) {
      this.parcoursId = parcoursId;
      return this;
   }

   public SearchIterationRequest patientId(String patientId) {
      this.patientId = patientId;
      return this;
   }

   public SearchIterationRequest searchDesactive(Boolean searchDesactive) {
      this.searchDesactive = searchDesactive;
      return this;
   }

   public SearchIterationRequest searchOnlyLast(Boolean searchOnlyLast) {
      this.searchOnlyLast = searchOnlyLast;
      return this;
   }

   /**
    * A setter does the same as the matching fluent method but returns nothing, which suits
    * bean-style code.
    */
   public void setCurrentIterations(Boolean currentIterations) {
      this.currentIterations = currentIterations;
   }

   public void setDateDebut(OffsetDateTime dateDebut) {
      this.dateDebut = dateDebut;
   }

   public void setDateFin(OffsetDateTime dateFin) {
      this.dateFin = dateFin;
   }

   public void setIterationIds(List<Long> iterationIds) {
      this.iterationIds = iterationIds;
   }

   public void setModeleQuestionnaireIds(List<Long> modeleQuestionnaireIds) {
      this.modeleQuestionnaireIds = modeleQuestionnaireIds;
   }

   public void setOnlyStandalone(Boolean onlyStandalone) {
      this.onlyStandalone = onlyStandalone;
   }

   public void setParcoursId(String parcoursId) {
      this.parcoursId = parcoursId;
   }

   public void setPatientId(String patientId) {
      this.patientId = patientId;
   }

   public void setSearchDesactive(Boolean searchDesactive) {
      this.searchDesactive = searchDesactive;
   }

   public void setSearchOnlyLast(Boolean searchOnlyLast) {
      this.searchOnlyLast = searchOnlyLast;
   }

   public void setUseAllEntities(Boolean useAllEntities) {
      this.useAllEntities = useAllEntities;
   }

   public void setVersionQuestionnaireIds(List<Long> versionQuestionnaireIds) {
      this.versionQuestionnaireIds = versionQuestionnaireIds;
   }

   /**
    * Lists the fields in the same order that equals checks them, with nested values indented by
    * toIndentedString.
    */
   @Override
   public String toString() {
      // The last field's text and the closing brace are passed to ModelStringHelper.build as
      // separate arguments instead of being appended to the builder.
      return ModelStringHelper.build(
         new StringBuilder()
            .append("class SearchIterationRequest {\n    versionQuestionnaireIds: ")
            .append(this.toIndentedString(this.versionQuestionnaireIds))
            .append("\n")
            .append("    modeleQuestionnaireIds: ")
            .append(this.toIndentedString(this.modeleQuestionnaireIds))
            .append("\n")
            .append("    iterationIds: ")
            .append(this.toIndentedString(this.iterationIds))
            .append("\n")
            .append("    parcoursId: ")
            .append(this.toIndentedString(this.parcoursId))
            .append("\n")
            .append("    patientId: ")
            .append(this.toIndentedString(this.patientId))
            .append("\n")
            .append("    dateDebut: ")
            .append(this.toIndentedString(this.dateDebut))
            .append("\n")
            .append("    dateFin: ")
            .append(this.toIndentedString(this.dateFin))
            .append("\n")
            .append("    searchDesactive: ")
            .append(this.toIndentedString(this.searchDesactive))
            .append("\n")
            .append("    searchOnlyLast: ")
            .append(this.toIndentedString(this.searchOnlyLast))
            .append("\n")
            .append("    useAllEntities: ")
            .append(this.toIndentedString(this.useAllEntities))
            .append("\n")
            .append("    currentIterations: ")
            .append(this.toIndentedString(this.currentIterations))
            .append("\n")
            .append("    onlyStandalone: "),
         this.toIndentedString(this.onlyStandalone),
         "\n}"
      );
   }

   /**
    * Like the other fluent methods, this accepts null and does no checking.
    */
   public SearchIterationRequest useAllEntities(Boolean useAllEntities) {
      this.useAllEntities = useAllEntities;
      return this;
   }

   /**
    * Replaces the list rather than merging with it. Any ids added earlier through
    * addVersionQuestionnaireIdsItem are dropped from this request.
    */
   public SearchIterationRequest versionQuestionnaireIds(List<Long> versionQuestionnaireIds) {
      this.versionQuestionnaireIds = versionQuestionnaireIds;
      return this;
   }
}
