/*
 * Carries the answers to send for one questionnaire version as a mutable Gson bean, together with
 * the ids that place them. Answers are built either by replacing the whole values list or by
 * adding them one at a time. equals, hashCode and toString all read the same seven fields, in the
 * same order.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class SendValueRequest {
   public static final String SERIALIZED_NAME_IDNAT = "idnat";
   @SerializedName("idnat")
   private String idnat;
   /**
    * Every id field is a boxed Long, so an unset id is null rather than 0.
    */
   public static final String SERIALIZED_NAME_ID_OCCURENCE = "idOccurence";
   @SerializedName("idOccurence")
   private Long idOccurence;
   public static final String SERIALIZED_NAME_ID_TACHE = "idTache";
   @SerializedName("idTache")
   private Long idTache;
   public static final String SERIALIZED_NAME_ID_VERSION_QUESTIONNAIRE = "idVersionQuestionnaire";
   @SerializedName("idVersionQuestionnaire")
   private Long idVersionQuestionnaire;
   /**
    * Holds a Long here, whereas SearchIterationRequest holds its parcoursId as a String.
    */
   public static final String SERIALIZED_NAME_PARCOURS_ID = "parcoursId";
   @SerializedName("parcoursId")
   private Long parcoursId;
   /**
    * A separate field from parcoursId. Both take part in equals and hashCode independently.
    */
   public static final String SERIALIZED_NAME_PARCOURS_ID_TEMP = "parcoursIdTemp";
   @SerializedName("parcoursIdTemp")
   private Long parcoursIdTemp;
   public static final String SERIALIZED_NAME_VALUES = "values";
   @SerializedName("values")
   private List<QuestionValue> values;

   private String toIndentedString(Object o) {
      return o == null ? "null" : o.toString().replace("\n", "\n    ");
   }

   /**
    * Creates the values list on the first add only. If values(...) stored an unmodifiable list,
    * the add throws UnsupportedOperationException.
    */
   public SendValueRequest addValuesItem(QuestionValue valuesItem) {
      if (this.values == null) {
         this.values = new ArrayList<>();
      }

      this.values.add(valuesItem);
      return this;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o == null || this.getClass() != o.getClass()) {
         return false;
      } else {
         SendValueRequest request = (SendValueRequest)o;
         // The checks run in field order and stop at the first difference. values compares in
         // order, element by element, using QuestionValue's own equals.
         return !Objects.equals(this.idVersionQuestionnaire, request.idVersionQuestionnaire)
            ? false
            : !Objects.equals(this.idTache, request.idTache)
               ? false
               : !Objects.equals(this.idOccurence, request.idOccurence)
                  ? false
                  : !Objects.equals(this.parcoursId, request.parcoursId)
                     ? false
                     : !Objects.equals(this.parcoursIdTemp, request.parcoursIdTemp)
                        ? false
                        : !Objects.equals(this.idnat, request.idnat) ? false : Objects.equals(this.values, request.values);
      }
   }

   @Nullable
   public Long getIdOccurence() {
      return this.idOccurence;
   }

   @Nullable
   public Long getIdTache() {
      return this.idTache;
   }

   @Nullable
   public Long getIdVersionQuestionnaire() {
      return this.idVersionQuestionnaire;
   }

   @Nullable
   public String getIdnat() {
      return this.idnat;
   }

   @Nullable
   public Long getParcoursId() {
      return this.parcoursId;
   }

   @Nullable
   public Long getParcoursIdTemp() {
      return this.parcoursIdTemp;
   }

   /**
    * Returns the stored list itself, so changes made through it alter this request.
    */
   @Nullable
   public List<QuestionValue> getValues() {
      return this.values;
   }

   @Override
   public int hashCode() {
      // Hashes exactly the fields that equals compares, so equal requests always produce the same
      // hash.
      return Objects.hash(this.idVersionQuestionnaire, this.idTache, this.idOccurence, this.parcoursId, this.parcoursIdTemp, this.idnat, this.values);
   }

   public SendValueRequest idOccurence(Long idOccurence) {
      this.idOccurence = idOccurence;
      return this;
   }

   public SendValueRequest idTache(Long idTache) {
      this.idTache = idTache;
      return this;
   }

   public SendValueRequest idVersionQuestionnaire(Long idVersionQuestionnaire) {
      this.idVersionQuestionnaire = idVersionQuestionnaire;
      return this;
   }

   public SendValueRequest idnat(String idnat) {
      this.idnat = idnat;
      return this;
   }

   public SendValueRequest parcoursId(Long parcoursId) {
      this.parcoursId = parcoursId;
      return this;
   }

   public SendValueRequest parcoursIdTemp(Long parcoursIdTemp) {
      this.parcoursIdTemp = parcoursIdTemp;
      return this;
   }

   public void setIdOccurence(Long idOccurence) {
      this.idOccurence = idOccurence;
   }

   public void setIdTache(Long idTache) {
      this.idTache = idTache;
   }

   public void setIdVersionQuestionnaire(Long idVersionQuestionnaire) {
      this.idVersionQuestionnaire = idVersionQuestionnaire;
   }

   public void setIdnat(String idnat) {
      this.idnat = idnat;
   }

   public void setParcoursId(Long parcoursId) {
      this.parcoursId = parcoursId;
   }

   public void setParcoursIdTemp(Long parcoursIdTemp) {
      this.parcoursIdTemp = parcoursIdTemp;
   }

   public void setValues(List<QuestionValue> values) {
      this.values = values;
   }

   @Override
   public String toString() {
      // Prints the fields in the equals order. The text of each QuestionValue is indented under
      // the values label.
      return ModelStringHelper.build(
         new StringBuilder()
            .append("class SendValueRequest {\n    idVersionQuestionnaire: ")
            .append(this.toIndentedString(this.idVersionQuestionnaire))
            .append("\n")
            .append("    idTache: ")
            .append(this.toIndentedString(this.idTache))
            .append("\n")
            .append("    idOccurence: ")
            .append(this.toIndentedString(this.idOccurence))
            .append("\n")
            .append("    parcoursId: ")
            .append(this.toIndentedString(this.parcoursId))
            .append("\n")
            .append("    parcoursIdTemp: ")
            .append(this.toIndentedString(this.parcoursIdTemp))
            .append("\n")
            .append("    idnat: ")
            .append(this.toIndentedString(this.idnat))
            .append("\n")
            .append("    values: "),
         this.toIndentedString(this.values),
         "\n}"
      );
   }

   /**
    * Replaces the list by reference. Passing null clears it, and a later addValuesItem then starts
    * a fresh list.
    */
   public SendValueRequest values(List<QuestionValue> values) {
      this.values = values;
      return this;
   }
}
