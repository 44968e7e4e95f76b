/*
 * Pairs an access type, limited to the two constants of AccessTypeEnum, with a free-text reason,
 * and maps them to the JSON keys "accessType" and "accessReason". The nested Adapter, attached
 * through @JsonAdapter, makes Gson write each constant as its string value and read it back
 * through fromValue, so JSON holding any other string fails deserialization with an
 * IllegalArgumentException. equals, hashCode and toString use both fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.documents.model;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Objects;

public class HabilitationXDSProxy {
    public static final String SERIALIZED_NAME_ACCESS_TYPE = "accessType";
    @SerializedName(SERIALIZED_NAME_ACCESS_TYPE)
    private AccessTypeEnum accessType;

    /**
     * Gets or Sets accessType
     */
    @JsonAdapter(AccessTypeEnum.Adapter.class)
    public enum AccessTypeEnum {
        /**
         * Each constant keeps its JSON string in value; fromValue and the Adapter go by that
         * string, so renaming a constant without changing its string leaves the JSON unchanged.
         */
        EMERGENCY_ACCESS("EMERGENCY_ACCESS"),

        SELF_AUTHORIZATION("SELF_AUTHORIZATION");

        private String value;

        AccessTypeEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            // Printing gives the JSON string, so the enclosing toString shows, for example,
            // "accessType: SELF_AUTHORIZATION".
            return String.valueOf(value);
        }

        /**
         * Scans values() in order and matches exactly and case-sensitively: "EMERGENCY_ACCESS"
         * yields EMERGENCY_ACCESS, while "emergency_access" or null matches nothing and reaches
         * the throw.
         */
        public static AccessTypeEnum fromValue(String value) {
            for (AccessTypeEnum b : AccessTypeEnum.values()) {
                if (b.value.equals(value)) {
                    return b;
                }
            }
            throw new IllegalArgumentException("Unexpected value '" + value + "'");
        }

        public static class Adapter extends TypeAdapter<AccessTypeEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final AccessTypeEnum enumeration) throws IOException {
                // Writes the stored string rather than name(), so the JSON text follows the value
                // given to the constructor.
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public AccessTypeEnum read(final JsonReader jsonReader) throws IOException {
                // nextString reads the current token as a string; the result goes to fromValue,
                // whose exception ends the read.
                String value = jsonReader.nextString();
                return AccessTypeEnum.fromValue(value);
            }
        }
    }

    public com.jaltetra.product.mrd.proxymobile.api.android.documents.model.HabilitationXDSProxy accessType(AccessTypeEnum accessType) {

        this.accessType = accessType;
        return this;
    }

    /**
     * The access type, EMERGENCY_ACCESS or SELF_AUTHORIZATION
     * @return accessType
     **/
    @javax.annotation.Nonnull
    public AccessTypeEnum getAccessType() {
        // Returns null if no access type was stored, despite the Nonnull mark; a switch on that
        // null result throws a NullPointerException.
        return accessType;
    }


    public void setAccessType(AccessTypeEnum accessType) {
        this.accessType = accessType;
    }

    public static final String SERIALIZED_NAME_ACCESS_REASON = "accessReason";
    @SerializedName(SERIALIZED_NAME_ACCESS_REASON)
    private String accessReason;

    public com.jaltetra.product.mrd.proxymobile.api.android.documents.model.HabilitationXDSProxy accessReason(String accessReason) {

        this.accessReason = accessReason;
        return this;
    }

    /**
     * Get accessReason
     * @return accessReason
     **/
    @javax.annotation.Nonnull
    public String getAccessReason() {
        return accessReason;
    }


    public void setAccessReason(String accessReason) {
        this.accessReason = accessReason;
    }



    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com.jaltetra.product.mrd.proxymobile.api.android.documents.model.HabilitationXDSProxy habilitationXDSProxy = (com.jaltetra.product.mrd.proxymobile.api.android.documents.model.HabilitationXDSProxy) o;
        // Enum constants compare by identity inside Objects.equals, and accessReason compares by
        // string content.
        return Objects.equals(this.accessType, habilitationXDSProxy.accessType) &&
                Objects.equals(this.accessReason, habilitationXDSProxy.accessReason);
    }

    @Override
    public int hashCode() {
        return Objects.hash(accessType, accessReason);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class HabilitationXDSProxy {\n");
        sb.append("    accessType: ").append(toIndentedString(accessType)).append("\n");
        sb.append("    accessReason: ").append(toIndentedString(accessReason)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
