/*
 * Holds one activity entry as a Gson-mapped object: its time, one of four activity kinds, the
 * document's identifier and title, the actor's identifier, and a flag for whether the patient
 * acted. Fields are filled either through the chaining methods, which return the same instance, or
 * through the plain setters. Both write the same field and need no call order. The nested enum and
 * its adapter turn the kind into its JSON string and back, and equals, hashCode and toString all
 * read the same six fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.time.OffsetDateTime;
import java.util.Objects;

/**
 * Modèle d'activité
 */
public class ActivityProxy {
    public static final String SERIALIZED_NAME_DATE = "date";
    public static final String SERIALIZED_NAME_TYPE = "type";
    public static final String SERIALIZED_NAME_DOCUMENT_U_U_I_D = "documentUUID";
    public static final String SERIALIZED_NAME_DOCUMENT_TITLE = "documentTitle";
    public static final String SERIALIZED_NAME_ID_ACTOR = "idActor";
    public static final String SERIALIZED_NAME_PATIENT = "patient";

    /**
     * Date de l'activité
     */
    @SerializedName(SERIALIZED_NAME_DATE)
    private OffsetDateTime date;

    /**
     * Type de l'activité
     */
    @SerializedName(SERIALIZED_NAME_TYPE)
    private TypeEnum type;

    /**
     * UUID du document concerné
     */
    @SerializedName(SERIALIZED_NAME_DOCUMENT_U_U_I_D)
    private String documentUUID;

    /**
     * Titre du document
     */
    @SerializedName(SERIALIZED_NAME_DOCUMENT_TITLE)
    private String documentTitle;

    /**
     * Identifiant de l'acteur
     */
    @SerializedName(SERIALIZED_NAME_ID_ACTOR)
    private String idActor;

    /**
     * Indique si c'est le patient qui a fait l'action
     */
    @SerializedName(SERIALIZED_NAME_PATIENT)
    private Boolean patient;

    /**
     * Assigns the field and returns this same instance so calls chain, e.g. new
     * ActivityProxy().date(d).type(TypeEnum.DOCUMENT_OPEN); the other chaining methods follow the
     * same pattern.
     */
    public ActivityProxy date(OffsetDateTime date) {
        this.date = date;
        return this;
    }

    /**
     * Type de l'activité
     */
    @JsonAdapter(TypeEnum.Adapter.class)
    public enum TypeEnum {
        /**
         * The string argument, not the constant name, is what goes into the JSON, so renaming a
         * constant alone leaves the wire format unchanged.
         */
        OPEN_FOLDER("OPEN_FOLDER"),
        DOCUMENT_CREATION("DOCUMENT_CREATION"),
        DOCUMENT_UPDATE("DOCUMENT_UPDATE"),
        DOCUMENT_OPEN("DOCUMENT_OPEN");

        private String value;

        TypeEnum(String value) {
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
         * Scans the four constants with an exact, case-sensitive match: "DOCUMENT_OPEN" returns
         * DOCUMENT_OPEN, while "document_open", an unknown string or null matches nothing and
         * reaches the IllegalArgumentException below.
         */
        public static TypeEnum fromValue(String value) {
            for (TypeEnum b : TypeEnum.values()) {
                if (b.value.equals(value)) {
                    return b;
                }
            }
            throw new IllegalArgumentException("Unexpected value '" + value + "'");
        }

        public static class Adapter extends TypeAdapter {
            @Override
            public void write(JsonWriter jsonWriter, Object o) throws IOException {
                write(jsonWriter, (ActivityProxy.TypeEnum) o);
            }

            @Override
            public ActivityProxy.TypeEnum read(JsonReader jsonReader) throws IOException {
                String value = jsonReader.nextString();
                return ActivityProxy.TypeEnum.fromValue(value);
            }

            public void write(JsonWriter jsonWriter, ActivityProxy.TypeEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }
        }

    }

    public ActivityProxy type(TypeEnum type) {
        this.type = type;
        return this;
    }

    public ActivityProxy documentUUID(String documentUUID) {
        this.documentUUID = documentUUID;
        return this;
    }

    public ActivityProxy documentTitle(String documentTitle) {
        this.documentTitle = documentTitle;
        return this;
    }

    public ActivityProxy idActor(String idActor) {
        this.idActor = idActor;
        return this;
    }

    public ActivityProxy patient(Boolean patient) {
        this.patient = patient;
        return this;
    }

    /**
     * Date de l'activité
     * @return date
     **/
    @javax.annotation.Nullable
    public OffsetDateTime getDate() {
        return date;
    }

    public void setDate(OffsetDateTime date) {
        this.date = date;
    }

    /**
     * Type de l'activité
     * @return type
     **/
    @javax.annotation.Nullable
    public TypeEnum getType() {
        return type;
    }

    public void setType(TypeEnum type) {
        this.type = type;
    }

    /**
     * UUID du document concerné
     * @return documentUUID
     **/
    @javax.annotation.Nullable
    public String getDocumentUUID() {
        return documentUUID;
    }

    public void setDocumentUUID(String documentUUID) {
        this.documentUUID = documentUUID;
    }

    /**
     * Titre du document
     * @return documentTitle
     **/
    @javax.annotation.Nullable
    public String getDocumentTitle() {
        return documentTitle;
    }

    public void setDocumentTitle(String documentTitle) {
        this.documentTitle = documentTitle;
    }

    /**
     * Identifiant de l'acteur
     * @return idActor
     **/
    @javax.annotation.Nullable
    public String getIdActor() {
        return idActor;
    }


    public void setIdActor(String idActor) {
        this.idActor = idActor;
    }

    /**
     * Indique si c'est le patient qui a fait l'action
     * @return patient
     **/
    @javax.annotation.Nullable
    public Boolean isPatient() {
        // Boxed value: null means the flag was never set or was absent from the JSON, and unboxing
        // it directly in a condition would then throw NullPointerException.
        return patient;
    }


    public void setPatient(Boolean patient) {
        this.patient = patient;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact-class check rather than instanceof, so a subclass instance never equals an
        // ActivityProxy; the Objects.equals calls that follow treat two null fields as equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ActivityProxy activityProxy = (ActivityProxy) o;
        return Objects.equals(this.date, activityProxy.date) &&
                Objects.equals(this.type, activityProxy.type) &&
                Objects.equals(this.documentUUID, activityProxy.documentUUID) &&
                Objects.equals(this.documentTitle, activityProxy.documentTitle) &&
                Objects.equals(this.idActor, activityProxy.idActor) &&
                Objects.equals(this.patient, activityProxy.patient);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields equals compares, keeping equal objects on equal hash codes; a
        // field added to one method must be added to the other.
        return Objects.hash(date, type, documentUUID, documentTitle, idActor, patient);
    }


    @Override
    public String toString() {
        return "class ActivityProxy {\n" +
                "    date: " + toIndentedString(date) + "\n" +
                "    type: " + toIndentedString(type) + "\n" +
                "    documentUUID: " + toIndentedString(documentUUID) + "\n" +
                "    documentTitle: " + toIndentedString(documentTitle) + "\n" +
                "    idActor: " + toIndentedString(idActor) + "\n" +
                "    patient: " + toIndentedString(patient) + "\n" +
                "}";
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Null prints as "null"; otherwise every newline gets four spaces after it, so a
        // multi-line value such as "a\nb" prints as "a\n    b" under its label.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
