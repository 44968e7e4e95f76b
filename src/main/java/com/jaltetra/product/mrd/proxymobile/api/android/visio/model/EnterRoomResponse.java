/*
 * Wraps the single response field returned by the enter room calls, read into one of four
 * ResponseEnum constants. The nested Adapter is attached to the enum through JsonAdapter, so Gson
 * reads through fromValue and writes through getValue rather than by constant name. An
 * unrecognised string makes fromValue throw IllegalArgumentException while parsing.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.visio.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.Objects;

import javax.annotation.Nullable;

public class EnterRoomResponse {
    public static final String SERIALIZED_NAME_RESPONSE = "response";
    @SerializedName("response")
    private ResponseEnum response;

    @JsonAdapter(ResponseEnum.Adapter.class)
    public enum ResponseEnum {
        ERROR("ERROR"),
        SUCCES("SUCCES"),
        FULL_ROOM("FULL_ROOM"),
        UNKNOW_ROOM("UNKNOW_ROOM");
        
        private String value;

        /**
         * Extends TypeAdapter without a type argument, so the Object override casts and forwards
         * to the typed write below.
         */
        public static class Adapter extends TypeAdapter {
            @Override
            public void write(JsonWriter jsonWriter, Object value) throws IOException {
                write(jsonWriter, (ResponseEnum) value);
            }

            @Override
            public ResponseEnum read(JsonReader jsonReader) throws IOException {
                // Reads the token as text and maps it through fromValue, so an unknown value such
                // as CLOSED raises IllegalArgumentException.
                return ResponseEnum.fromValue(jsonReader.nextString());
            }

            public void write(JsonWriter jsonWriter, ResponseEnum responseEnum) throws IOException {
                jsonWriter.value(responseEnum.getValue());
            }
        }

        private ResponseEnum(String value) {
            this.value = value;
        }

        /**
         * Linear search over the constants comparing exact text, so matching is case-sensitive:
         * succes does not match SUCCES; a null value finds no match and throws too.
         */
        public static ResponseEnum fromValue(String value) {
            for (ResponseEnum responseEnum : values()) {
                if (responseEnum.value.equals(value)) {
                    return responseEnum;
                }
            }
            throw new IllegalArgumentException(ModelStringHelper.concat("Unexpected value '", value, "'"));
        }

        public String getValue() {
            return this.value;
        }

        @Override
        public String toString() {
            // String.valueOf prints null instead of throwing if value were null.
            return String.valueOf(this.value);
        }
    }

    private String toIndentedString(Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // Equality rests on the enum constant alone, and enum constants are singletons, so this
        // amounts to an identity test on response.
        return Objects.equals(this.response, ((EnterRoomResponse) obj).response);
    }

    @Nullable
    public ResponseEnum getResponse() {
        return this.response;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.response);
    }

    public EnterRoomResponse response(ResponseEnum response) {
        this.response = response;
        return this;
    }

    public void setResponse(ResponseEnum response) {
        this.response = response;
    }

    @Override
    public String toString() {
        // Prints the block with the constant's value, e.g. response: SUCCES.
        return ModelStringHelper.build(new StringBuilder("class EnterRoomResponse {\n    response: "), toIndentedString(this.response), "\n}");
    }
}
