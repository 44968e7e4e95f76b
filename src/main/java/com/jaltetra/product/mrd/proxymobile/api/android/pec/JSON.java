/*
 * Creates the Gson instance used for pec bodies, with custom adapters for java.util.Date,
 * OffsetDateTime and LocalDate. Every adapter maps a null value to JSON null and a null token back
 * to null. Other values are converted through ISO text. Field initialisers run before the
 * constructor body, so the builder receives these same adapter objects.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.pec;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.util.ISO8601Utils;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.ParseException;
import java.text.ParsePosition;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;

/**
 * Holds one adapter per date type and registers those same objects in the Gson instance.
 */
public class JSON {
    private Gson gson;
    private DateTypeAdapter dateTypeAdapter = new DateTypeAdapter();
    private OffsetDateTimeTypeAdapter offsetDateTimeTypeAdapter = new OffsetDateTimeTypeAdapter();
    private LocalDateTypeAdapter localDateTypeAdapter = new LocalDateTypeAdapter();

    public JSON() {
        // registerTypeAdapter matches the exact class, so subclasses of Date, OffsetDateTime or
        // LocalDate are not handled by these adapters.
        this.gson = new GsonBuilder()
                .registerTypeAdapter(Date.class, this.dateTypeAdapter)
                .registerTypeAdapter(OffsetDateTime.class, this.offsetDateTimeTypeAdapter)
                .registerTypeAdapter(LocalDate.class, this.localDateTypeAdapter)
                .create();
    }

    public Gson getGson() {
        return this.gson;
    }

    public static class OffsetDateTimeTypeAdapter extends TypeAdapter<OffsetDateTime> {
        /**
         * One formatter writes and reads, so output always includes an offset, and input that
         * lacks one is rejected.
         */
        private DateTimeFormatter formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME;

        @Override
        public void write(JsonWriter out, OffsetDateTime date) throws IOException {
            if (date == null) {
                out.nullValue();
            } else {
                out.value(this.formatter.format(date));
            }
        }

        @Override
        public OffsetDateTime read(JsonReader in) throws IOException {
            // nextNull consumes the null token; without that call the reader would stay positioned
            // on it.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            String date = in.nextString();
            // A "+0000" suffix is turned into "Z" before the text is passed to the formatter.
            if (date.endsWith("+0000")) {
                // Trace: a string ending in +0000 loses its last five characters, which are
                // exactly that suffix, and gains Z. Other offsets such as -0500 are left as they
                // are.
                date = date.substring(0, date.length() - 5) + "Z";
            }
            // A parse failure surfaces as DateTimeParseException rather than JsonParseException.
            return OffsetDateTime.parse(date, this.formatter);
        }
    }

    public static class LocalDateTypeAdapter extends TypeAdapter<LocalDate> {
        private DateTimeFormatter formatter = DateTimeFormatter.ISO_LOCAL_DATE;

        @Override
        public void write(JsonWriter out, LocalDate date) throws IOException {
            if (date == null) {
                out.nullValue();
            } else {
                out.value(this.formatter.format(date));
            }
        }

        @Override
        public LocalDate read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            // Only year-month-day text parses; trailing time or offset text makes parse throw
            // DateTimeParseException.
            return LocalDate.parse(in.nextString(), this.formatter);
        }
    }

    public static class DateTypeAdapter extends TypeAdapter<Date> {
        @Override
        public void write(JsonWriter out, Date date) throws IOException {
            if (date == null) {
                out.nullValue();
            } else {
                // true includes milliseconds, and the text is produced in UTC with a Z suffix
                // regardless of the default time zone.
                out.value(ISO8601Utils.format(date, true));
            }
        }

        @Override
        public Date read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            String date = in.nextString();
            try {
                // Starts at index 0, and the checked ParseException is rethrown as
                // JsonParseException so Gson reports it as a JSON error.
                return ISO8601Utils.parse(date, new ParsePosition(0));
            } catch (ParseException e) {
                throw new JsonParseException(e);
            }
        }
    }
}
