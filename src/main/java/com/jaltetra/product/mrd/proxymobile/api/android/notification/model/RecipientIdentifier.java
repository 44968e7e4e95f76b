/*
 * Identifies a recipient by a person id string plus a PersonIdTypeEnum, both nullable and mapped
 * to JSON keys by @SerializedName. The nested enum's Gson adapter writes and reads its constants
 * as wire strings. equals, hashCode and toString each cover both fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.notification.model;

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
 * Identifier of a recipient
 */
public class RecipientIdentifier {
    public static final String SERIALIZED_NAME_PERSON_ID = "personId";
    public static final String SERIALIZED_NAME_PERSON_ID_TYPE = "personIdType";

    @SerializedName("personId")
    private String personId;

    @SerializedName("personIdType")
    private PersonIdTypeEnum personIdType;

    public RecipientIdentifier() {
    }

    /**
     * Prints a missing value as null and adds four spaces after each line break, so multi-line
     * values stay indented inside the class block.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Return true if this RecipientIdentifier object is equal to o.
     *
     * @param o the obj
     * @return is EQUAL
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RecipientIdentifier recipientIdentifier = (RecipientIdentifier) o;
        // Two identifiers are equal only when both the id string and its type match, with two
        // nulls counting as equal. hashCode below uses the same two fields.
        return Objects.equals(this.personId, recipientIdentifier.personId) &&
                Objects.equals(this.personIdType, recipientIdentifier.personIdType);
    }

    @Nullable
    public String getPersonId() {
        return personId;
    }

    @Nullable
    public PersonIdTypeEnum getPersonIdType() {
        return personIdType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(personId, personIdType);
    }

    /**
     * Sets the person id
     *
     * @param personId the person id
     * @return this object
     */
    public RecipientIdentifier personId(String personId) {
        this.personId = personId;
        return this;
    }

    public RecipientIdentifier personIdType(PersonIdTypeEnum personIdType) {
        this.personIdType = personIdType;
        return this;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public void setPersonIdType(PersonIdTypeEnum personIdType) {
        this.personIdType = personIdType;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class RecipientIdentifier {\n");
        sb.append("    personId: ").append(toIndentedString(personId)).append("\n");
        // personIdType prints through the enum's toString, which returns its wire string.
        sb.append("    personIdType: ").append(toIndentedString(personIdType)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Gson uses the nested Adapter for this enum and writes each constant as its wire string. For
     * all eight constants, that string equals the constant name.
     */
    @JsonAdapter(PersonIdTypeEnum.Adapter.class)
    public enum PersonIdTypeEnum {
        IDNAT("IDNAT"),

        SMS("SMS"),

        EMAIL("EMAIL"),

        IPP("IPP"),
        IDTTEMP("IDTTEMP"),
        FUNC_GROUP("FUNC_GROUP"),

        ODS_GROUP("ODS_GROUP"),

        UNK("UNK");

        private String value;

        PersonIdTypeEnum(String value) {
            this.value = value;
        }

        /**
         * Requires an exact, case-sensitive match against each constant's wire string.
         * fromValue("IPP") returns IPP, while "ipp" or null throws IllegalArgumentException.
         */
        public static PersonIdTypeEnum fromValue(String value) {
            for (PersonIdTypeEnum b : PersonIdTypeEnum.values()) {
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
            return String.valueOf(value);
        }

        public static class Adapter extends TypeAdapter<PersonIdTypeEnum> {
            @Override
            public void write(JsonWriter jsonWriter, PersonIdTypeEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public PersonIdTypeEnum read(JsonReader jsonReader) throws IOException {
                // An unknown type string read from JSON reaches fromValue and aborts the parse
                // with IllegalArgumentException. UNK is returned only for the literal string UNK.
                String value = jsonReader.nextString();
                return PersonIdTypeEnum.fromValue(value);
            }
        }
    }
}
