/*
 * Describes one element placed in a mission: the mission id, the element's id, its type and its
 * order value, each bound to a JSON key by Gson. The nested ElementTypeEnum pairs each constant
 * with the string used on the wire. Its Adapter, attached through @JsonAdapter, makes Gson write
 * and read that string for enum fields. Fluent methods return this for chaining, while equals and
 * hashCode compare the same four fields so instances behave consistently as map keys.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.missions.model;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.Objects;

public class MissionElementProxy {
    public static final String SERIALIZED_NAME_ELEMENT_ID = "elementId";
    @SerializedName("elementId")
    private String elementId;
    public static final String SERIALIZED_NAME_ELEMENT_TYPE = "elementType";
    @SerializedName("elementType")
    private ElementTypeEnum elementType;
    public static final String SERIALIZED_NAME_ID_MISSION = "idMission";
    @SerializedName("idMission")
    private Long idMission;
    public static final String SERIALIZED_NAME_ORDRE = "ordre";
    @SerializedName("ordre")
    private Long ordre;

    public MissionElementProxy() {
    }

    /**
     * Line breaks in a field's text get four extra spaces so nested output lines up under its
     * label, and null prints as null.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    public MissionElementProxy elementId(String elementId) {
        this.elementId = elementId;
        return this;
    }

    public MissionElementProxy elementType(ElementTypeEnum elementType) {
        this.elementType = elementType;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            MissionElementProxy other = (MissionElementProxy)o;
            return Objects.equals(this.idMission, other.idMission) && Objects.equals(this.elementId, other.elementId) && Objects.equals(this.elementType, other.elementType) && Objects.equals(this.ordre, other.ordre);
        } else {
            return false;
        }
    }

    @javax.annotation.Nonnull
    public String getElementId() {
        return this.elementId;
    }

    @javax.annotation.Nonnull
    public ElementTypeEnum getElementType() {
        return this.elementType;
    }

    @javax.annotation.Nonnull
    public Long getIdMission() {
        return this.idMission;
    }

    @javax.annotation.Nonnull
    public Long getOrdre() {
        return this.ordre;
    }

    @Override
    public int hashCode() {
        return Objects.hash(new Object[]{this.idMission, this.elementId, this.elementType, this.ordre});
    }

    public MissionElementProxy idMission(Long idMission) {
        this.idMission = idMission;
        return this;
    }

    public MissionElementProxy ordre(Long ordre) {
        this.ordre = ordre;
        return this;
    }

    public void setElementId(String elementId) {
        this.elementId = elementId;
    }

    public void setElementType(ElementTypeEnum elementType) {
        this.elementType = elementType;
    }

    public void setIdMission(Long idMission) {
        this.idMission = idMission;
    }

    public void setOrdre(Long ordre) {
        this.ordre = ordre;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class MissionElementProxy {\n");
        sb.append("    idMission: ").append(this.toIndentedString(this.idMission)).append("\n");
        sb.append("    elementId: ").append(this.toIndentedString(this.elementId)).append("\n");
        sb.append("    elementType: ").append(this.toIndentedString(this.elementType)).append("\n");
        sb.append("    ordre: ").append(this.toIndentedString(this.ordre)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * THEME is the only constant, so fromValue accepts exactly the string THEME; a constant added
     * here is handled by both directions of the Adapter.
     */
    @JsonAdapter(ElementTypeEnum.Adapter.class)
    public static enum ElementTypeEnum {
        THEME("THEME");

        private String value;

        private ElementTypeEnum(String value) {
            this.value = value;
        }

        /**
         * Scans the constants in declaration order and returns the first whose wire string equals
         * text exactly, case included; anything else, null too since equals with a null argument
         * returns false, ends in IllegalArgumentException quoting the value, so "theme" fails.
         */
        public static ElementTypeEnum fromValue(String text) {
            ElementTypeEnum[] all = values();
            int count = all.length;

            for(int index = 0; index < count; ++index) {
                ElementTypeEnum candidate = all[index];
                if (candidate.value.equals(text)) {
                    return candidate;
                }
            }

            throw new IllegalArgumentException("Unexpected value '" + text + "'");
        }

        public String getValue() {
            return this.value;
        }

        @Override
        public String toString() {
            return String.valueOf(this.value);
        }

        /**
         * Extends the raw TypeAdapter, so Gson calls the Object overload of write, which casts and
         * forwards to the typed overload below.
         */
        public static class Adapter extends TypeAdapter {
            public Adapter() {
            }

            @Override
            public void write(JsonWriter writer, Object value) throws IOException {
                write(writer, (ElementTypeEnum) value);
            }

            @Override
            public ElementTypeEnum read(JsonReader reader) throws IOException {
                // Reads the next token as a string and maps it through fromValue, so an unknown
                // string makes deserialization stop with IllegalArgumentException.
                ElementTypeEnum value = ElementTypeEnum.fromValue(reader.nextString());
                return value;
            }

            public void write(JsonWriter writer, ElementTypeEnum value) throws IOException {
                // Writes the wire string from getValue rather than the constant name; for THEME
                // the two happen to match.
                writer.value(value.getValue());
            }
        }
    }
}
