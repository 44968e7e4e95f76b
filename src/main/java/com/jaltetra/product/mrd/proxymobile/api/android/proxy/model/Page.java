/*
 * Describes one page as an id taken from a fixed set of seven codes plus a visibility flag that
 * may be true, false or null, mapped to JSON by Gson. The enum carries its own TypeAdapter, so in
 * JSON the id appears as its string value, for example "PAGE_3_INS_IPP", never as the Java
 * constant name _3_INS_IPP. Reading a string that matches none of the values fails with
 * IllegalArgumentException. Instances are built through the no-arg constructor with chained or
 * plain setters, and equals, hashCode and toString all cover the same two fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.proxy.model;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.Objects;

/**
 * Page
 */
public class Page {
    /**
     * Gets or Sets id
     */
    @JsonAdapter(IdEnum.Adapter.class)
    public enum IdEnum {
        _1_INFOS_PATIENT("PAGE_1_INFOS_PATIENT"),
        _2_INFOS_SUP_IDENTITY("PAGE_2_INFOS_SUP_IDENTITY"),
        _3_INS_IPP("PAGE_3_INS_IPP"),
        _4_CONSENTEMENT_PATIENT("PAGE_4_CONSENTEMENT_PATIENT"),
        _5_TYPE_DEMANDE("PAGE_5_TYPE_DEMANDE"),
        _6_INFOS_COMPLEMTAIRES("PAGE_6_INFOS_COMPLEMTAIRES"),
        _7_DESTINATAIRES("PAGE_7_DESTINATAIRES");

        /**
         * The wire string for the constant; JSON reading and writing use it through the Adapter,
         * and toString returns it.
         */
        private String value;

        IdEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            // String.valueOf prints "null" if value were ever null rather than throwing; the
            // constructor sets it from a literal for all seven constants.
            return String.valueOf(value);
        }

        /**
         * Linear scan over the seven constants by exact, case-sensitive string match. Passing null
         * never matches because b.value.equals(null) is false, so it ends in the exception with
         * the message "Unexpected value 'null'".
         */
        public static IdEnum fromValue(String value) {
            for (IdEnum b : IdEnum.values()) {
                if (b.value.equals(value)) {
                    return b;
                }
            }
            throw new IllegalArgumentException("Unexpected value '" + value + "'");
        }

        public static class Adapter extends TypeAdapter<IdEnum> {
            @Override
            public IdEnum read(final JsonReader jsonReader) throws IOException {
                // nextString also accepts a JSON number and returns its text, which then fails the
                // lookup in fromValue because no value is numeric.
                String value = jsonReader.nextString();
                return IdEnum.fromValue(value);
            }

            @Override
            public void write(final JsonWriter jsonWriter, final IdEnum enumeration) throws IOException {
                // Writes the value string, so a write followed by a read returns the same
                // constant.
                jsonWriter.value(enumeration.getValue());
            }
        }
    }

    public static final String SERIALIZED_NAME_ID = "id";
    @SerializedName(SERIALIZED_NAME_ID)
    private IdEnum id;

    public static final String SERIALIZED_NAME_VISIBLE = "visible";
    /**
     * Boxed Boolean, so the flag has three states: true, false, and null when the key is absent.
     * Unboxing the result of isVisible into a plain boolean throws NullPointerException in the
     * null case.
     */
    @SerializedName(SERIALIZED_NAME_VISIBLE)
    private Boolean visible;

    public Page() {
    }

    /**
     * @return equals
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Page page = (Page) o;
        // Two pages are equal when both fields match, with two null ids or two null flags counting
        // as equal; enum constants compare by identity.
        return Objects.equals(this.id, page.id) &&
                Objects.equals(this.visible, page.visible);
    }

    /**
     * Get id
     *
     * @return id
     */
    @javax.annotation.Nullable

    public IdEnum getId() {
        return id;
    }

    /**
     * @return hashCode
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, visible);
    }

    public Page id(IdEnum id) {
        this.id = id;
        return this;
    }

    /**
     * Get visible
     *
     * @return visible
     */
    @javax.annotation.Nullable

    public Boolean isVisible() {
        return visible;
    }

    public void setId(IdEnum id) {
        this.id = id;
    }

    public void setVisible(Boolean visible) {
        this.visible = visible;
    }


    /**
     * @return toString
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Page {\n");
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    visible: ").append(toIndentedString(visible)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Chained form of setVisible; returns this so it can follow id(...) in a single expression.
     */
    public Page visible(Boolean visible) {
        this.visible = visible;
        return this;
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Same indenting helper as in the other model classes: nested line breaks gain four
        // spaces, and null prints as null.
        return o.toString().replace("\n", "\n    ");
    }

}
