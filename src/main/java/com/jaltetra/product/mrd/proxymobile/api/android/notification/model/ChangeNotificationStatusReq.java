/*
 * Gson-mapped request body for a status change, holding a perimeter, a target status, and optional
 * acquitmentMessage and acquitmentAuthor strings. The status is a nested enum whose own type
 * adapter writes and reads its wire string. As a result the JSON holds values such as "READ", and
 * an unknown incoming string fails parsing instead of becoming null. Fields have plain and fluent
 * setters, and equals, hashCode and toString cover all four.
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

public class ChangeNotificationStatusReq {

    public static final String SERIALIZED_NAME_PERIMETER = "perimeter";
    @SerializedName(SERIALIZED_NAME_PERIMETER)
    private SearchRecipientNotifPerimeter perimeter;
    public static final String SERIALIZED_NAME_STATUS = "status";
    @SerializedName(SERIALIZED_NAME_STATUS)
    private StatusEnum status;
    public static final String SERIALIZED_NAME_ACQUITMENT_MESSAGE = "acquitmentMessage";
    @SerializedName(SERIALIZED_NAME_ACQUITMENT_MESSAGE)
    private String acquitmentMessage;
    public static final String SERIALIZED_NAME_ACQUITMENT_AUTHOR = "acquitmentAuthor";
    @SerializedName(SERIALIZED_NAME_ACQUITMENT_AUTHOR)
    private String acquitmentAuthor;

    /**
     * Fluent setters such as this one return the same instance, so a request can be built in one
     * expression, e.g. new
     * ChangeNotificationStatusReq().status(StatusEnum.READ).acquitmentAuthor(author).
     */
    public ChangeNotificationStatusReq acquitmentAuthor(String acquitmentAuthor) {

        this.acquitmentAuthor = acquitmentAuthor;
        return this;
    }

    public ChangeNotificationStatusReq acquitmentMessage(String acquitmentMessage) {

        this.acquitmentMessage = acquitmentMessage;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass check means subclass instances never compare equal to this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ChangeNotificationStatusReq changeNotificationStatusReq = (ChangeNotificationStatusReq) o;
        return Objects.equals(this.perimeter, changeNotificationStatusReq.perimeter) &&
                Objects.equals(this.status, changeNotificationStatusReq.status) &&
                Objects.equals(this.acquitmentMessage, changeNotificationStatusReq.acquitmentMessage) &&
                Objects.equals(this.acquitmentAuthor, changeNotificationStatusReq.acquitmentAuthor);
    }

    /**
     * Get acquitmentAuthor
     * @return acquitmentAuthor
     */
    @javax.annotation.Nullable
    public String getAcquitmentAuthor() {
        return acquitmentAuthor;
    }

    /**
     * Get acquitmentMessage
     * @return acquitmentMessage
     */
    @javax.annotation.Nullable
    public String getAcquitmentMessage() {
        return acquitmentMessage;
    }

    /**
     * Get perimeter
     * @return perimeter
     */
    @javax.annotation.Nullable
    public SearchRecipientNotifPerimeter getPerimeter() {
        return perimeter;
    }

    /**
     * Get status
     * @return status
     */
    @javax.annotation.Nonnull
    public StatusEnum getStatus() {
        // Marked Nonnull, but status stays null until it is set, and nothing in this class checks
        // it.
        return status;
    }

    @Override
    public int hashCode() {
        // The hash uses the same four fields as equals, which keeps the two consistent.
        return Objects.hash(perimeter, status, acquitmentMessage, acquitmentAuthor);
    }

    public ChangeNotificationStatusReq perimeter(SearchRecipientNotifPerimeter perimeter) {

        this.perimeter = perimeter;
        return this;
    }

    public void setAcquitmentAuthor(String acquitmentAuthor) {
        this.acquitmentAuthor = acquitmentAuthor;
    }

    public void setAcquitmentMessage(String acquitmentMessage) {
        this.acquitmentMessage = acquitmentMessage;
    }

    public void setPerimeter(SearchRecipientNotifPerimeter perimeter) {
        this.perimeter = perimeter;
    }

    public void setStatus(StatusEnum status) {
        this.status = status;
    }

    public ChangeNotificationStatusReq status(StatusEnum status) {

        this.status = status;
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ChangeNotificationStatusReq {\n");
        sb.append("    perimeter: ").append(toIndentedString(this.perimeter)).append("\n");
        // The status prints through the enum's toString, which gives its wire string.
        sb.append("    status: ").append(toIndentedString(this.status)).append("\n");
        sb.append("    acquitmentMessage: ").append(toIndentedString(this.acquitmentMessage)).append("\n");
        sb.append("    acquitmentAuthor: ").append(toIndentedString(this.acquitmentAuthor)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Null prints as "null", and continuation lines of nested values are shifted four spaces
     * right.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Gets or Sets status
     */
    @JsonAdapter(StatusEnum.Adapter.class)
    public enum StatusEnum {
        /**
         * Each constant's wire string matches its name exactly, and fromValue compares
         * case-sensitively, so "read" or "Read" is rejected.
         */
        INIT("INIT"),

        SENT("SENT"),

        READ("READ"),

        SENDING_ERROR("SENDING_ERROR"),

        ARCHIVED("ARCHIVED"),

        MAX_ERROR("MAX_ERROR"),

        EXPIRED("EXPIRED"),

        ACQUITED("ACQUITED");
        /**
         * The string sent and expected in JSON, set once by the constructor.
         */
        private String value;

        StatusEnum(String value) {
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
         * A linear scan over all eight constants. A null argument matches none of them and also
         * ends in the IllegalArgumentException.
         */
        public static StatusEnum fromValue(String value) {
            for (StatusEnum b : StatusEnum.values()) {
                if (b.value.equals(value)) {
                    return b;
                }
            }
            throw new IllegalArgumentException(ModelStringHelper.concat("Unexpected value '", value, "'"));
        }

        /**
         * Because this is a raw TypeAdapter, Gson hands write an Object; the override casts it to
         * StatusEnum and delegates to the typed overload.
         */
        public static class Adapter extends TypeAdapter {
            @Override
            public void write(final JsonWriter jsonWriter, final Object value) throws IOException {
                write(jsonWriter, (StatusEnum) value);
            }

            public void write(final JsonWriter jsonWriter, final StatusEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public StatusEnum read(final JsonReader jsonReader) throws IOException {
                // Gson's nextString accepts a JSON string, or a number read as text, and throws on
                // other tokens, including JSON null. The text then goes through fromValue, so an
                // unknown status aborts parsing with IllegalArgumentException.
                String value = jsonReader.nextString();
                return StatusEnum.fromValue(value);
            }
        }
    }
}
