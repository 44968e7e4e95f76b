/*
 * A data model that pairs an intervenant id string with a kind taken from TypeEnum. Gson maps both
 * fields to their JSON keys. Values are filled through chained fluent methods or plain setters.
 * equals, hashCode and toString all cover both fields, and the nested enum's adapter writes and
 * reads the kind as its exact string value.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.pec.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Both fields start null, since no constructor sets them.
 */
public class IntervenantId {
    public static final String SERIALIZED_NAME_INTERVENANT_ID = "intervenantId";
    @SerializedName("intervenantId")
    private String intervenantId;

    public static final String SERIALIZED_NAME_TYPE = "type";
    @SerializedName("type")
    private TypeEnum type;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        IntervenantId other = (IntervenantId) o;
        // Both fields must match, and Objects.equals treats two nulls as equal. The getClass check
        // above keeps subclass instances unequal.
        return Objects.equals(this.intervenantId, other.intervenantId) &&
                Objects.equals(this.type, other.type);
    }

    @Nullable
    public String getIntervenantId() {
        return intervenantId;
    }

    @Nullable
    public TypeEnum getType() {
        return type;
    }

    @Override
    public int hashCode() {
        // Built from the same two fields as equals, so equal objects share a hash.
        return Objects.hash(intervenantId, type);
    }

    /**
     * Returns this so calls chain, for example new
     * IntervenantId().intervenantId("42").type(TypeEnum.OFFRE).
     */
    public IntervenantId intervenantId(String intervenantId) {
        this.intervenantId = intervenantId;
        return this;
    }

    public void setIntervenantId(String intervenantId) {
        this.intervenantId = intervenantId;
    }

    public void setType(TypeEnum type) {
        this.type = type;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class IntervenantId {\n");
        sb.append("    intervenantId: ").append(toIndentedString(this.intervenantId)).append("\n");
        sb.append("    type: ").append(toIndentedString(this.type)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    public IntervenantId type(TypeEnum type) {
        this.type = type;
        return this;
    }

    /**
     * Prefixes four spaces to each continuation line of a multi-line value and prints null as
     * "null".
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    @JsonAdapter(TypeEnum.Adapter.class)
    public enum TypeEnum {
        PRO_ANNUAIRE("PRO_ANNUAIRE"),
        PRO_HORS_ANNUAIRE("PRO_HORS_ANNUAIRE"),
        ETABLISSEMENT("ETABLISSEMENT"),
        OFFRE("OFFRE"),
        GROUPE_LOCAL("GROUPE_LOCAL");
        
        private String value;

        private TypeEnum(String value) {
            this.value = value;
        }

        /**
         * The comparison is exact and case-sensitive. Given "offre", or null, no constant matches
         * and the loop falls through to the exception.
         */
        public static TypeEnum fromValue(String value) {
            TypeEnum[] arrayOfTypeEnum = values();
            for (TypeEnum candidate : arrayOfTypeEnum) {
                if (candidate.value.equals(value)) {
                    return candidate;
                }
            }
            throw new IllegalArgumentException(ModelStringHelper.concat("Unexpected value '", value, "'"));
        }

        public String getValue() {
            return this.value;
        }

        @Override
        public String toString() {
            // Every constant has a non-null value, so this equals getValue.
            return String.valueOf(this.value);
        }

        public static class Adapter extends TypeAdapter {

            @Override
            public void write(JsonWriter jsonWriter, Object value) throws IOException {
                // Casts to TypeEnum and delegates to the typed write below.
                write(jsonWriter, (TypeEnum)value);
            }

            public void write(JsonWriter jsonWriter, TypeEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public TypeEnum read(JsonReader jsonReader) throws IOException {
                // Any string outside the five values makes fromValue throw an
                // IllegalArgumentException during deserialization.
                return TypeEnum.fromValue(jsonReader.nextString());
            }
        }
    }
}
