/*
 * Holds the criteria of an activities query, and IntervenantsApi.getActivities posts it as its
 * JSON body. Gson maps each field to the JSON key in the constant above it, and the nested
 * TypesFilterEnum carries its own adapter so filter values travel as plain strings. Callers fill
 * it either with setters or with the same-named fluent methods that return this, so calls can be
 * chained. Nothing is validated, so any field may stay null.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class ActivitiesRequest {
    public static final String SERIALIZED_NAME_REQUESTER = "requester";
    @SerializedName(SERIALIZED_NAME_REQUESTER)
    private IdentiteActor requester;

    public static final String SERIALIZED_NAME_IDENTITE_PATIENT = "identitePatient";
    @SerializedName(SERIALIZED_NAME_IDENTITE_PATIENT)
    private IdentitePatient identitePatient;

    public static final String SERIALIZED_NAME_PERSON_FILTER = "personFilter";
    @SerializedName(SERIALIZED_NAME_PERSON_FILTER)
    private IdentiteActor personFilter;

    public static final String SERIALIZED_NAME_TYPES_FILTER = "typesFilter";
    /**
     * Starts null rather than empty, so an unused filter stays null until a list is set or
     * addTypesFilterItem creates one.
     */
    @SerializedName(SERIALIZED_NAME_TYPES_FILTER)
    private List<TypesFilterEnum> typesFilter = null;

    public static final String SERIALIZED_NAME_AFTER_DATE = "afterDate";
    @SerializedName(SERIALIZED_NAME_AFTER_DATE)
    private OffsetDateTime afterDate;

    public static final String SERIALIZED_NAME_START_DATE = "startDate";
    @SerializedName(SERIALIZED_NAME_START_DATE)
    private OffsetDateTime startDate;

    public static final String SERIALIZED_NAME_LIMIT = "limit";
    /**
     * A boxed Integer, so it can be null, which is distinct from 0.
     */
    @SerializedName(SERIALIZED_NAME_LIMIT)
    private Integer limit;

    /**
      * Get requester
      * @return requester
     */
    @Nonnull

    public IdentiteActor getRequester() {
        return requester;
    }

    public void setRequester(IdentiteActor requester) {
        this.requester = requester;
    }


    /**
     * Fluent twin of the setter: it assigns the same field and returns this, for example new
     * ActivitiesRequest().requester(a).limit(50).
     */
    public ActivitiesRequest requester(IdentiteActor requester) {
        
        this.requester = requester;
        return this;
    }

    /**
      * Get identitePatient
      * @return identitePatient
     */
    @Nonnull
    
    public IdentitePatient getIdentitePatient() {
        return identitePatient;
    }

    public void setIdentitePatient(IdentitePatient identitePatient) {
        this.identitePatient = identitePatient;
    }


    public ActivitiesRequest identitePatient(IdentitePatient identitePatient) {
        
        this.identitePatient = identitePatient;
        return this;
    }

    /**
      * Get personFilter
      * @return personFilter
     */
    @Nullable
    
    public IdentiteActor getPersonFilter() {
        return personFilter;
    }

    public void setPersonFilter(IdentiteActor personFilter) {
        this.personFilter = personFilter;
    }


    public ActivitiesRequest personFilter(IdentiteActor personFilter) {
        
        this.personFilter = personFilter;
        return this;
    }

    /**
      * Get typesFilter
      * @return typesFilter
     */
    @Nullable
    
    public List<TypesFilterEnum> getTypesFilter() {
        return typesFilter;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list, or calls to
     * addTypesFilterItem, show through both references.
     */
    public void setTypesFilter(List<TypesFilterEnum> typesFilter) {
        this.typesFilter = typesFilter;
    }


    public ActivitiesRequest typesFilter(List<TypesFilterEnum> typesFilter) {
        
        this.typesFilter = typesFilter;
        return this;
    }

    /**
     * Creates an ArrayList on first use, then appends, keeping duplicates. If the list came from
     * setTypesFilter and is unmodifiable, add throws UnsupportedOperationException.
     */
    public ActivitiesRequest addTypesFilterItem(TypesFilterEnum typesFilterItem) {
        if (this.typesFilter == null) {
            this.typesFilter = new ArrayList<>();
        }
        this.typesFilter.add(typesFilterItem);
        return this;
    }

    /**
      * Get afterDate
      * @return afterDate
     */
    @Nullable
    
    public OffsetDateTime getAfterDate() {
        return afterDate;
    }

    public void setAfterDate(OffsetDateTime afterDate) {
        this.afterDate = afterDate;
    }


    /**
     * afterDate and startDate are separate optional values, and the class neither relates nor
     * orders them.
     */
    public ActivitiesRequest afterDate(OffsetDateTime afterDate) {
        
        this.afterDate = afterDate;
        return this;
    }

    /**
      * Get startDate
      * @return startDate
     */
    @Nullable
    
    public OffsetDateTime getStartDate() {
        return startDate;
    }

    public void setStartDate(OffsetDateTime startDate) {
        this.startDate = startDate;
    }


    public ActivitiesRequest startDate(OffsetDateTime startDate) {
        
        this.startDate = startDate;
        return this;
    }

    /**
      * Get limit
      * @return limit
     */
    @Nullable
    
    public Integer getLimit() {
        return limit;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }


    public ActivitiesRequest limit(Integer limit) {
        
        this.limit = limit;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass comparison means a subclass instance never equals an ActivitiesRequest.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ActivitiesRequest activitiesRequest = (ActivitiesRequest) o;
        // Compares all seven fields null-safely; the typesFilter lists must hold equal elements in
        // the same order.
        return Objects.equals(requester, activitiesRequest.requester) &&
            Objects.equals(identitePatient, activitiesRequest.identitePatient) &&
            Objects.equals(personFilter, activitiesRequest.personFilter) &&
            Objects.equals(typesFilter, activitiesRequest.typesFilter) &&
            Objects.equals(afterDate, activitiesRequest.afterDate) &&
            Objects.equals(startDate, activitiesRequest.startDate) &&
            Objects.equals(limit, activitiesRequest.limit);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields as equals, so equal requests give equal hash codes.
        return Objects.hash(requester, identitePatient, personFilter, typesFilter, afterDate, startDate, limit);
    }

    /**
     * Indents every line after the first by four spaces so that a nested object's multi-line
     * toString stays inside this block; null prints as the text null.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ActivitiesRequest {\n");
        sb.append("    requester: ").append(toIndentedString(requester)).append("\n");
        sb.append("    identitePatient: ").append(toIndentedString(identitePatient)).append("\n");
        sb.append("    personFilter: ").append(toIndentedString(personFilter)).append("\n");
        sb.append("    typesFilter: ").append(toIndentedString(typesFilter)).append("\n");
        sb.append("    afterDate: ").append(toIndentedString(afterDate)).append("\n");
        sb.append("    startDate: ").append(toIndentedString(startDate)).append("\n");
        sb.append("    limit: ").append(toIndentedString(limit)).append("\n");
        sb.append("}");
        return sb.toString();
    }


    /**
     * Gets or Sets typesFilter
     */
    @JsonAdapter(TypesFilterEnum.Adapter.class)
    public enum TypesFilterEnum {
        
        /**
         * Each wire value is identical to the constant name.
         */
        OPEN_FOLDER("OPEN_FOLDER"),
        
        DOCUMENT_CREATION("DOCUMENT_CREATION"),
        
        DOCUMENT_UPDATE("DOCUMENT_UPDATE"),
        
        DOCUMENT_OPEN("DOCUMENT_OPEN");

        private String value;

        TypesFilterEnum(String value) {
          this.value = value;
        }

        public String getValue() {
          return value;
        }

        @Override
        public String toString() {
          return String.valueOf(value);
        }

        /**
         * Does a case-sensitive linear scan over the four constants: DOCUMENT_OPEN matches, while
         * document_open or null throws IllegalArgumentException.
         */
        public static TypesFilterEnum fromValue(String value) {
          for (TypesFilterEnum b : TypesFilterEnum.values()) {
            if (b.value.equals(value)) {
              return b;
            }
          }
          throw new IllegalArgumentException("Unexpected value '" + value + "'");
        }

        public static class Adapter extends TypeAdapter<TypesFilterEnum> {
          @Override
          public void write(final JsonWriter jsonWriter, final TypesFilterEnum enumeration) throws IOException {
            // Writes the bare string value, so OPEN_FOLDER becomes the JSON string OPEN_FOLDER.
            jsonWriter.value(enumeration.getValue());
          }

          @Override
          public TypesFilterEnum read(final JsonReader jsonReader) throws IOException {
            // nextString expects a string token. An unknown value then fails in fromValue, so one
            // bad filter aborts parsing of the whole object.
            String value =  jsonReader.nextString();
            return TypesFilterEnum.fromValue(value);
          }
        }
    }

}
