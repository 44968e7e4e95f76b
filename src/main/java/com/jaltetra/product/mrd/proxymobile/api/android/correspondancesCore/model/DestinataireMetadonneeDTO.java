/*
 * Describes one recipient entry as Gson data: two nested objects, a discussion id, a recipient
 * string and two enums whose JSON forms are fixed strings. Each enum carries its own TypeAdapter,
 * attached by @JsonAdapter, that writes the enum's string value and reads a string back through
 * fromValue. As a result, an unknown string in incoming JSON fails the read instead of yielding
 * null. Fields are filled through fluent methods returning this or through setters, and equals,
 * hashCode and toString all cover the same six fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.Objects;

import javax.annotation.Nullable;

public class DestinataireMetadonneeDTO {
    /**
     * Each SERIALIZED_NAME constant repeats the JSON key of the field below it, so callers can
     * name the key without a literal string.
     */
    public static final String SERIALIZED_NAME_ACCES_CONCURRENT_D_T_O = "accesConcurrentDTO";
    @SerializedName("accesConcurrentDTO")
    private AccesConcurrentDTO accesConcurrentDTO;

    public static final String SERIALIZED_NAME_TRACE_INFO_D_T_O = "traceInfoDTO";
    @SerializedName("traceInfoDTO")
    private TraceInfoDTO traceInfoDTO;

    public static final String SERIALIZED_NAME_DISCUSSION_ID = "discussionId";
    @SerializedName("discussionId")
    private Long discussionId;

    public static final String SERIALIZED_NAME_DESTINATAIRE = "destinataire";
    @SerializedName("destinataire")
    private String destinataire;

    public static final String SERIALIZED_NAME_ETAT_DISCUSSION = "etatDiscussion";
    @SerializedName("etatDiscussion")
    private EtatDiscussionEnum etatDiscussion;

    public static final String SERIALIZED_NAME_ROLE = "role";
    @SerializedName("role")
    private RoleEnum role;

    @JsonAdapter(EtatDiscussionEnum.Adapter.class)
    public enum EtatDiscussionEnum {
        ENCOURS("ENCOURS"),
        ARCHIVE("ARCHIVE");

        private String value;

        EtatDiscussionEnum(String value) {
            this.value = value;
        }

        /**
         * Scans values() in order with a case-sensitive equals, so "encours" or a value with a
         * trailing space does not match. Any input that matches nothing, including null, ends in
         * an IllegalArgumentException that quotes the value.
         */
        public static EtatDiscussionEnum fromValue(String value) {
            for (EtatDiscussionEnum b : EtatDiscussionEnum.values()) {
                if (b.value.equals(value)) {
                    return b;
                }
            }
            throw new IllegalArgumentException(ModelStringHelper.concat("Unexpected value '", value, "'"));
        }

        public String getValue() {
            return this.value;
        }

        @Override
        public String toString() {
            return String.valueOf(this.value);
        }

        public static class Adapter extends TypeAdapter<EtatDiscussionEnum> {
            @Override
            public void write(JsonWriter jsonWriter, EtatDiscussionEnum etatDiscussionEnum) throws IOException {
                jsonWriter.value(etatDiscussionEnum.getValue());
            }

            @Override
            public EtatDiscussionEnum read(JsonReader jsonReader) throws IOException {
                // The token text goes through fromValue, so an unlisted value makes the Gson read
                // throw IllegalArgumentException.
                return EtatDiscussionEnum.fromValue(jsonReader.nextString());
            }
        }
    }

    @JsonAdapter(RoleEnum.Adapter.class)
    public enum RoleEnum {
        ADMIN("ADMIN"),
        NORMAL("NORMAL");

        private String value;

        RoleEnum(String value) {
            this.value = value;
        }

        /**
         * Matches exactly as EtatDiscussionEnum.fromValue does, e.g. "ADMIN" returns ADMIN while
         * "Admin" throws.
         */
        public static RoleEnum fromValue(String value) {
            for (RoleEnum b : RoleEnum.values()) {
                if (b.value.equals(value)) {
                    return b;
                }
            }
            throw new IllegalArgumentException(ModelStringHelper.concat("Unexpected value '", value, "'"));
        }

        public String getValue() {
            return this.value;
        }

        @Override
        public String toString() {
            return String.valueOf(this.value);
        }

        /**
         * Writes roleEnum.getValue() and reads through RoleEnum.fromValue, mirroring the
         * EtatDiscussionEnum adapter.
         */
        public static class Adapter extends TypeAdapter<RoleEnum> {
            @Override
            public void write(JsonWriter jsonWriter, RoleEnum roleEnum) throws IOException {
                jsonWriter.value(roleEnum.getValue());
            }

            @Override
            public RoleEnum read(JsonReader jsonReader) throws IOException {
                return RoleEnum.fromValue(jsonReader.nextString());
            }
        }
    }

    /**
     * Renders one field for toString: null becomes the text null, and every newline gets four
     * spaces after it so a nested DTO's multi-line text stays indented under its field.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        } else {
            return o.toString().replace("\n", "\n    ");
        }
    }

    /**
     * Fluent setters return this so calls chain, e.g. new
     * DestinataireMetadonneeDTO().discussionId(5L).role(RoleEnum.ADMIN).
     */
    public DestinataireMetadonneeDTO accesConcurrentDTO(AccesConcurrentDTO accesConcurrentDTO) {
        this.accesConcurrentDTO = accesConcurrentDTO;
        return this;
    }

    public DestinataireMetadonneeDTO traceInfoDTO(TraceInfoDTO traceInfoDTO) {
        this.traceInfoDTO = traceInfoDTO;
        return this;
    }

    public DestinataireMetadonneeDTO discussionId(Long discussionId) {
        this.discussionId = discussionId;
        return this;
    }

    public DestinataireMetadonneeDTO destinataire(String destinataire) {
        this.destinataire = destinataire;
        return this;
    }

    public DestinataireMetadonneeDTO etatDiscussion(EtatDiscussionEnum etatDiscussion) {
        this.etatDiscussion = etatDiscussion;
        return this;
    }

    public DestinataireMetadonneeDTO role(RoleEnum role) {
        this.role = role;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            DestinataireMetadonneeDTO destinataireMetadonneeDTO = (DestinataireMetadonneeDTO) o;
            // True only when all six fields match under Objects.equals; the chain of negated
            // checks yields false at the first mismatch. The nested accesConcurrentDTO and
            // traceInfoDTO compare through their own equals.
            return !Objects.equals(this.accesConcurrentDTO, destinataireMetadonneeDTO.accesConcurrentDTO) || !Objects.equals(this.traceInfoDTO, destinataireMetadonneeDTO.traceInfoDTO) || !Objects.equals(this.discussionId, destinataireMetadonneeDTO.discussionId) || !Objects.equals(this.destinataire, destinataireMetadonneeDTO.destinataire) || !Objects.equals(this.etatDiscussion, destinataireMetadonneeDTO.etatDiscussion) || !Objects.equals(this.role, destinataireMetadonneeDTO.role) ? false : true;
        } else {
            return false;
        }
    }

    @Nullable
    public AccesConcurrentDTO getAccesConcurrentDTO() {
        return accesConcurrentDTO;
    }

    @Nullable
    public String getDestinataire() {
        return destinataire;
    }

    @Nullable
    public Long getDiscussionId() {
        return discussionId;
    }

    @Nullable
    public EtatDiscussionEnum getEtatDiscussion() {
        return etatDiscussion;
    }

    @Nullable
    public RoleEnum getRole() {
        return role;
    }

    @Nullable
    public TraceInfoDTO getTraceInfoDTO() {
        return traceInfoDTO;
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal objects get equal hash codes;
        // a field added to one method must be added to the other.
        return Objects.hash(accesConcurrentDTO, traceInfoDTO, discussionId, destinataire, etatDiscussion, role);
    }

    public void setAccesConcurrentDTO(AccesConcurrentDTO accesConcurrentDTO) {
        this.accesConcurrentDTO = accesConcurrentDTO;
    }

    public void setDestinataire(String destinataire) {
        this.destinataire = destinataire;
    }

    public void setDiscussionId(Long discussionId) {
        this.discussionId = discussionId;
    }

    public void setEtatDiscussion(EtatDiscussionEnum etatDiscussion) {
        this.etatDiscussion = etatDiscussion;
    }

    public void setRole(RoleEnum role) {
        this.role = role;
    }

    public void setTraceInfoDTO(TraceInfoDTO traceInfoDTO) {
        this.traceInfoDTO = traceInfoDTO;
    }

    @Override
    public String toString() {
        // Each field passes through toIndentedString, so nested DTOs printed on several lines stay
        // indented and the enums print their string values through their toString.
        return ModelStringHelper.build(new StringBuilder()
                        .append("class DestinataireMetadonneeDTO {\n")
                        .append("    accesConcurrentDTO: ")
                        .append(toIndentedString(this.accesConcurrentDTO))
                        .append("\n")
                        .append("    traceInfoDTO: ")
                        .append(toIndentedString(this.traceInfoDTO))
                        .append("\n")
                        .append("    discussionId: ")
                        .append(toIndentedString(this.discussionId))
                        .append("\n")
                        .append("    destinataire: ")
                        .append(toIndentedString(this.destinataire))
                        .append("\n")
                        .append("    etatDiscussion: ")
                        .append(toIndentedString(this.etatDiscussion))
                        .append("\n")
                        .append("    role: "),
                toIndentedString(this.role),
                "\n}");
    }
}
