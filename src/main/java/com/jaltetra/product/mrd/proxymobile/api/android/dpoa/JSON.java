package com.jaltetra.product.mrd.proxymobile.api.android.dpoa;

import util.ModelStringHelper;

import com.google.common.collect.f6_2;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import g6.k0_2;
import g6.o_2;
import g6.p_2;
import g6.t_2;
import g6.x_2;

import i6.a_2;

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

/**
 * Holds one adapter per date type and registers those same objects in the Gson instance, so the
 * format setters still act on them after the instance is built.
 */
public class JSON {
    private DateTypeAdapter dateTypeAdapter;
    private o_2 gson;
    private LocalDateTypeAdapter localDateTypeAdapter;
    private OffsetDateTimeTypeAdapter offsetDateTimeTypeAdapter;
    private SqlDateTypeAdapter sqlDateTypeAdapter;

    public class LocalDateTypeAdapter extends k0_2<LocalDate> {
        private DateTimeFormatter formatter;

        public LocalDateTypeAdapter() {
            this(DateTimeFormatter.ISO_LOCAL_DATE);
        }

        public LocalDateTypeAdapter(DateTimeFormatter dateTimeFormatter) {
            this.formatter = dateTimeFormatter;
        }

        @Override
        public LocalDate read(JsonReader jsonReader) throws IOException {
            // A JSON null has to be consumed with nextNull, or the reader would stay on that
            // token. The other adapters follow the same rule.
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

    public static class OffsetDateTimeTypeAdapter extends k0_2<OffsetDateTime> {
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
                String nextString = jsonReader.nextString();
                // A "+0000" suffix is handled separately from other offsets before the text is
                // passed to the formatter.
                return OffsetDateTime.parse(nextString.endsWith("+0000") ? f6_2.i(nextString, -5, 0, new StringBuilder(), "Z") : nextString, this.formatter);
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
                jsonWriter.value(this.formatter.format(offsetDateTime));
            }
        }
    }

    public static class SqlDateTypeAdapter extends k0_2<java.sql.Date> {
        private DateFormat dateFormat;

        public SqlDateTypeAdapter() {
        }

        public SqlDateTypeAdapter(DateFormat dateFormat) {
            this.dateFormat = dateFormat;
        }

        @Override
        public java.sql.Date read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() != JsonToken.NULL) {
                String nextString = jsonReader.nextString();
                try {
                    // With no DateFormat set, parsing goes through a_2.d from position 0 of the
                    // string.
                    DateFormat dateFormat = this.dateFormat;
                    if (dateFormat != null) {
                        return new java.sql.Date(dateFormat.parse(nextString).getTime());
                    }
                    return new java.sql.Date(a_2.d(nextString, new ParsePosition(0)).getTime());
                } catch (ParseException e) {
                    // A parse failure is rethrown wrapped in x_2, the same type DateTypeAdapter
                    // uses.
                    throw new x_2((Throwable) e);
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
                DateFormat dateFormat = this.dateFormat;
                // Without a DateFormat, the value is written in java.sql.Date's own yyyy-mm-dd
                // form.
                jsonWriter.value(dateFormat != null ? dateFormat.format(date) : date.toString());
            }
        }
    }

    public JSON() {
        this.dateTypeAdapter = new DateTypeAdapter();
        this.sqlDateTypeAdapter = new SqlDateTypeAdapter();
        this.offsetDateTimeTypeAdapter = new OffsetDateTimeTypeAdapter();
        this.localDateTypeAdapter = new LocalDateTypeAdapter();
        // Each adapter is registered for its exact class, so java.sql.Date uses its own adapter
        // and not the one for java.util.Date.
        p_2 createGson = createGson();
        createGson.b(this.dateTypeAdapter, Date.class);
        createGson.b(this.sqlDateTypeAdapter, java.sql.Date.class);
        createGson.b(this.offsetDateTimeTypeAdapter, OffsetDateTime.class);
        createGson.b(this.localDateTypeAdapter, LocalDate.class);
        this.gson = createGson.a();
    }

    public static p_2 createGson() {
        return f6_2.g();
    }

    /**
     * Keys must be stored in upper case. The lookup upper-cases with Locale.ROOT so the result
     * does not depend on the device locale. An unknown name throws and never returns null.
     */
    private static Class getClassByDiscriminator(Map map, String str) {
        Class cls = (Class) map.get(str.toUpperCase(Locale.ROOT));
        if (cls != null) {
            return cls;
        }
        throw new IllegalArgumentException(ModelStringHelper.concat("cannot determine model class of name: <", str, ">"));
    }

    /**
     * The element must be a JSON object. A missing discriminator field throws instead of returning
     * null.
     */
    private static String getDiscriminatorValue(t_2 jsonElement, String str) {
        t_2 field = jsonElement.b().g(str);
        if (field != null) {
            return field.c();
        }
        throw new IllegalArgumentException(ModelStringHelper.concat("missing discriminator field: <", str, ">"));
    }

    public o_2 getGson() {
        return this.gson;
    }

    public JSON setDateFormat(DateFormat dateFormat) {
        this.dateTypeAdapter.setFormat(dateFormat);
        return this;
    }

    /**
     * This replaces the instance completely. The format setters below only reach a replaced Gson
     * if it was built with these same adapter objects.
     */
    public JSON setGson(o_2 gson) {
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

    public static class DateTypeAdapter extends k0_2<Date> {
        private DateFormat dateFormat;

        public DateTypeAdapter() {
        }

        public DateTypeAdapter(DateFormat dateFormat) {
            this.dateFormat = dateFormat;
        }

        @Override
        public Date read(JsonReader jsonReader) throws IOException {
            // The outer catch also wraps IllegalArgumentException, so every bad date string
            // reaches the caller as x_2.
            try {
                if (jsonReader.peek() != JsonToken.NULL) {
                    String nextString = jsonReader.nextString();
                    try {
                        DateFormat dateFormat = this.dateFormat;
                        if (dateFormat != null) {
                            return dateFormat.parse(nextString);
                        }
                        return a_2.d(nextString, new ParsePosition(0));
                    } catch (ParseException e) {
                        throw new x_2((Throwable) e);
                    }
                } else {
                    jsonReader.nextNull();
                    return null;
                }
            } catch (IllegalArgumentException e) {
                throw new x_2((Throwable) e);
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
                DateFormat dateFormat = this.dateFormat;
                // Without a DateFormat, writing uses a_2.b, paired with a_2.d in read.
                jsonWriter.value(dateFormat != null ? dateFormat.format(date) : a_2.b(date));
            }
        }
    }
}
