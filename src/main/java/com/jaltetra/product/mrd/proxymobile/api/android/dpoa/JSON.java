/*
 * Central Gson setup for the client: a Gson instance with adapters for java.util.Date,
 * java.sql.Date, OffsetDateTime and LocalDate. The adapters are kept in fields and registered as
 * those same instances, so the set*Format methods change how the existing Gson reads and writes
 * dates without rebuilding it. Each adapter maps JSON null to Java null in both directions and
 * otherwise uses its formatter, starting from an ISO default. Two static helpers resolve a model
 * class from a discriminator field of a JSON object.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.dpoa;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.google.gson.TypeAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;

import com.google.gson.internal.bind.util.ISO8601Utils;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

public class JSON {
    private DateTypeAdapter dateTypeAdapter;
    private Gson gson;
    private LocalDateTypeAdapter localDateTypeAdapter;
    private OffsetDateTimeTypeAdapter offsetDateTimeTypeAdapter;
    private SqlDateTypeAdapter sqlDateTypeAdapter;

    /**
     * An inner rather than static class, so an instance needs an enclosing JSON; it parses and
     * formats with ISO_LOCAL_DATE (year-month-day) until setFormat replaces it.
     */
    public class LocalDateTypeAdapter extends TypeAdapter<LocalDate> {
        private DateTimeFormatter formatter;

        public LocalDateTypeAdapter() {
            this(DateTimeFormatter.ISO_LOCAL_DATE);
        }

        public LocalDateTypeAdapter(DateTimeFormatter dateTimeFormatter) {
            this.formatter = dateTimeFormatter;
        }

        @Override
        public LocalDate read(JsonReader jsonReader) throws IOException {
            // A JSON null is consumed with nextNull so the reader moves past it; any other token
            // is read as a string, and text the formatter rejects throws DateTimeParseException.
            if (jsonReader.peek() != JsonToken.NULL) {
                return LocalDate.parse(jsonReader.nextString(), this.formatter);
            }
            jsonReader.nextNull();
            return null;
        }

        public void setFormat(DateTimeFormatter dateTimeFormatter) {
            this.formatter = dateTimeFormatter;
        }

        @Override
        public void write(JsonWriter jsonWriter, LocalDate localDate) throws IOException {
            if (localDate == null) {
                jsonWriter.nullValue();
            } else {
                jsonWriter.value(this.formatter.format(localDate));
            }
        }
    }

    /**
     * Defaults to ISO_OFFSET_DATE_TIME, which accepts Z or an offset written with a colon, such as
     * +02:00.
     */
    public static class OffsetDateTimeTypeAdapter extends TypeAdapter<OffsetDateTime> {
        private DateTimeFormatter formatter;

        public OffsetDateTimeTypeAdapter() {
            this(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
        }

        public OffsetDateTimeTypeAdapter(DateTimeFormatter dateTimeFormatter) {
            this.formatter = dateTimeFormatter;
        }

        @Override
        public OffsetDateTime read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() != JsonToken.NULL) {
                String date = jsonReader.nextString();
                // Rewrites only a trailing +0000 to Z before parsing, because the default
                // formatter does not accept a colon-less offset: a value ending ...12:30:00+0000
                // is parsed as ...12:30:00Z. Other colon-less offsets such as +0100 reach the
                // formatter unchanged.
                return OffsetDateTime.parse(date.endsWith("+0000") ? date.substring(0, date.length() - 5) + "Z" : date, this.formatter);
            }
            jsonReader.nextNull();
            return null;
        }

        public void setFormat(DateTimeFormatter dateTimeFormatter) {
            this.formatter = dateTimeFormatter;
        }

        @Override
        public void write(JsonWriter jsonWriter, OffsetDateTime offsetDateTime) throws IOException {
            if (offsetDateTime == null) {
                jsonWriter.nullValue();
            } else {
                // Writes with the current formatter, so the default output uses Z or a colon
                // offset, never the +0000 form that read also accepts.
                jsonWriter.value(this.formatter.format(offsetDateTime));
            }
        }
    }

    /**
     * A null dateFormat, the state after the no-argument constructor or setFormat(null), makes
     * write use java.sql.Date.toString, which prints yyyy-mm-dd.
     */
    public static class SqlDateTypeAdapter extends TypeAdapter<java.sql.Date> {
        private DateFormat dateFormat;

        public SqlDateTypeAdapter() {
        }

        public SqlDateTypeAdapter(DateFormat dateFormat) {
            this.dateFormat = dateFormat;
        }

        @Override
        public java.sql.Date read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() != JsonToken.NULL) {
                String date = jsonReader.nextString();
                try {
                    // With no DateFormat set, parsing goes through ISO8601Utils.parse from position 0 of the
                    // string.
                    if (this.dateFormat != null) {
                        // Converts the java.util.Date returned by the format into a java.sql.Date
                        // through its epoch milliseconds.
                        return new java.sql.Date(this.dateFormat.parse(date).getTime());
                    }
                    return new java.sql.Date(ISO8601Utils.parse(date, new ParsePosition(0)).getTime());
                } catch (ParseException e) {
                    // A parse failure is rethrown wrapped in JsonSyntaxException, the same type DateTypeAdapter
                    // uses.
                    throw new JsonSyntaxException(e);
                }
            } else {
                jsonReader.nextNull();
                return null;
            }
        }

        public void setFormat(DateFormat dateFormat) {
            this.dateFormat = dateFormat;
        }

        @Override
        public void write(JsonWriter jsonWriter, java.sql.Date date) throws IOException {
            if (date == null) {
                jsonWriter.nullValue();
            } else {
                jsonWriter.value(this.dateFormat != null ? this.dateFormat.format(date) : date.toString());
            }
        }
    }

    public JSON() {
        // The adapters are created first and kept in fields, so the instances registered below are
        // the same ones the set*Format methods later change.
        this.dateTypeAdapter = new DateTypeAdapter();
        this.sqlDateTypeAdapter = new SqlDateTypeAdapter();
        this.offsetDateTimeTypeAdapter = new OffsetDateTimeTypeAdapter();
        this.localDateTypeAdapter = new LocalDateTypeAdapter();
        GsonBuilder gsonBuilder = createGson();
        // registerTypeAdapter binds the exact class, so java.sql.Date needs its own registration
        // rather than inheriting the java.util.Date adapter.
        gsonBuilder.registerTypeAdapter(Date.class, this.dateTypeAdapter);
        gsonBuilder.registerTypeAdapter(java.sql.Date.class, this.sqlDateTypeAdapter);
        gsonBuilder.registerTypeAdapter(OffsetDateTime.class, this.offsetDateTimeTypeAdapter);
        gsonBuilder.registerTypeAdapter(LocalDate.class, this.localDateTypeAdapter);
        this.gson = gsonBuilder.create();
    }

    /**
     * Returns a plain GsonBuilder with Gson's defaults; the constructor adds the date adapters on
     * top of it.
     */
    public static GsonBuilder createGson() {
        return new GsonBuilder();
    }

    private static Class getClassByDiscriminator(Map classByDiscriminatorValue, String discriminatorValue) {
        // The value is upper-cased with Locale.ROOT before lookup, so the map keys must be
        // upper-case: "cat" and "Cat" both look up "CAT", whatever the device locale.
        Class clazz = (Class) classByDiscriminatorValue.get(discriminatorValue.toUpperCase(Locale.ROOT));
        if (clazz != null) {
            return clazz;
        }
        throw new IllegalArgumentException(ModelStringHelper.concat("cannot determine model class of name: <", discriminatorValue, ">"));
    }

    private static String getDiscriminatorValue(JsonElement jsonElement, String discriminatorField) {
        // The element must be a JSON object; a present field is returned through getAsString,
        // while an absent one throws the exception below.
        JsonElement field = jsonElement.getAsJsonObject().get(discriminatorField);
        if (field != null) {
            return field.getAsString();
        }
        throw new IllegalArgumentException(ModelStringHelper.concat("missing discriminator field: <", discriminatorField, ">"));
    }

    public Gson getGson() {
        return this.gson;
    }

    public JSON setDateFormat(DateFormat dateFormat) {
        this.dateTypeAdapter.setFormat(dateFormat);
        return this;
    }

    /**
     * Replaces the Gson that getGson returns; the set*Format methods still change only the
     * adapters held here, which reach the new Gson only if it was built with them.
     */
    public JSON setGson(Gson gson) {
        this.gson = gson;
        return this;
    }

    public JSON setLocalDateFormat(DateTimeFormatter dateTimeFormatter) {
        this.localDateTypeAdapter.setFormat(dateTimeFormatter);
        return this;
    }

    public JSON setOffsetDateTimeFormat(DateTimeFormatter dateTimeFormatter) {
        this.offsetDateTimeTypeAdapter.setFormat(dateTimeFormatter);
        return this;
    }

    public JSON setSqlDateFormat(DateFormat dateFormat) {
        this.sqlDateTypeAdapter.setFormat(dateFormat);
        return this;
    }

    public static class DateTypeAdapter extends TypeAdapter<Date> {
        /**
         * A null dateFormat, from the no-argument constructor or setFormat(null), selects the
         * ISO-8601 path in both read and write.
         */
        private DateFormat dateFormat;

        public DateTypeAdapter() {
        }

        public DateTypeAdapter(DateFormat dateFormat) {
            this.dateFormat = dateFormat;
        }

        @Override
        public Date read(JsonReader jsonReader) throws IOException {
            // The outer catch also wraps IllegalArgumentException, so every bad date string
            // reaches the caller as JsonSyntaxException.
            try {
                if (jsonReader.peek() != JsonToken.NULL) {
                    String date = jsonReader.nextString();
                    try {
                        if (this.dateFormat != null) {
                            // DateFormat.parse reads from the start of the text and may ignore
                            // trailing characters; if the start cannot be parsed it throws
                            // ParseException.
                            return this.dateFormat.parse(date);
                        }
                        return ISO8601Utils.parse(date, new ParsePosition(0));
                    } catch (ParseException e) {
                        throw new JsonSyntaxException(e);
                    }
                } else {
                    jsonReader.nextNull();
                    return null;
                }
            } catch (IllegalArgumentException e) {
                throw new JsonSyntaxException(e);
            }
        }

        public void setFormat(DateFormat dateFormat) {
            this.dateFormat = dateFormat;
        }

        @Override
        public void write(JsonWriter jsonWriter, Date date) throws IOException {
            if (date == null) {
                jsonWriter.nullValue();
            } else {
                // Without a DateFormat, writing uses ISO8601Utils.format, paired with ISO8601Utils.parse in read.
                jsonWriter.value(this.dateFormat != null ? this.dateFormat.format(date) : ISO8601Utils.format(date));
            }
        }
    }
}
