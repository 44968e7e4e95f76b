/*
 * Holds two sets of trace data, one with Creat suffixes and one with Histo suffixes. Each set has
 * an author value, an author name value and an OffsetDateTime, and each field maps to JSON through
 * its @SerializedName. Values are set by chained methods that return this or by setters, and they
 * come back through getters that may return null. equals, hashCode and toString all take part on
 * all six fields and list the Histo fields before the Creat fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ppcs.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.Objects;

import javax.annotation.Nullable;

public class TraceInfoProxy {
    public static final String SERIALIZED_NAME_AUTHOR_CREAT = "authorCreat";
    /**
     * Each constant repeats the key in the annotation below it, and the two must stay the same or
     * the constant names a key Gson does not use.
     */
    @SerializedName("authorCreat")
    private String authorCreat;

    public static final String SERIALIZED_NAME_AUTHOR_HISTO = "authorHisto";
    @SerializedName("authorHisto")
    private String authorHisto;

    public static final String SERIALIZED_NAME_AUTHOR_NAME_CREAT = "authorNameCreat";
    @SerializedName("authorNameCreat")
    private String authorNameCreat;

    public static final String SERIALIZED_NAME_AUTHOR_NAME_HISTO = "authorNameHisto";
    @SerializedName("authorNameHisto")
    private String authorNameHisto;

    public static final String SERIALIZED_NAME_DATE_CREAT = "dateCreat";
    /**
     * Both date fields are OffsetDateTime values that keep their offset, and equals on them
     * compares the local date-time together with that offset.
     */
    @SerializedName("dateCreat")
    private OffsetDateTime dateCreat;

    public static final String SERIALIZED_NAME_DATE_HISTO = "dateHisto";
    @SerializedName("dateHisto")
    private OffsetDateTime dateHisto;

    /**
     * Stores the value and returns this, so the six chained methods can build a full instance in
     * one expression.
     */
    public TraceInfoProxy authorCreat(String authorCreat) {
        this.authorCreat = authorCreat;
        return this;
    }

    public TraceInfoProxy authorHisto(String authorHisto) {
        this.authorHisto = authorHisto;
        return this;
    }

    public TraceInfoProxy authorNameCreat(String authorNameCreat) {
        this.authorNameCreat = authorNameCreat;
        return this;
    }

    public TraceInfoProxy authorNameHisto(String authorNameHisto) {
        this.authorNameHisto = authorNameHisto;
        return this;
    }

    public TraceInfoProxy dateCreat(OffsetDateTime dateCreat) {
        this.dateCreat = dateCreat;
        return this;
    }

    public TraceInfoProxy dateHisto(OffsetDateTime dateHisto) {
        this.dateHisto = dateHisto;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TraceInfoProxy traceInfoProxy = (TraceInfoProxy)o;
        // All six fields must match. With OffsetDateTime, 10:00+01:00 and 09:00Z are unequal even
        // though they mark the same instant.
        return Objects.equals(this.authorHisto, traceInfoProxy.authorHisto) && Objects.equals(this.authorNameHisto, traceInfoProxy.authorNameHisto) && Objects.equals(this.dateHisto, traceInfoProxy.dateHisto) && Objects.equals(this.authorCreat, traceInfoProxy.authorCreat) && Objects.equals(this.authorNameCreat, traceInfoProxy.authorNameCreat) && Objects.equals(this.dateCreat, traceInfoProxy.dateCreat);
    }

    @Nullable
    public String getAuthorCreat() {
        return this.authorCreat;
    }

    @Nullable
    public String getAuthorHisto() {
        return this.authorHisto;
    }

    @Nullable
    public String getAuthorNameCreat() {
        return this.authorNameCreat;
    }

    @Nullable
    public String getAuthorNameHisto() {
        return this.authorNameHisto;
    }

    @Nullable
    public OffsetDateTime getDateCreat() {
        return this.dateCreat;
    }

    @Nullable
    public OffsetDateTime getDateHisto() {
        return this.dateHisto;
    }

    public int hashCode() {
        // Hashes the same six fields in the same order as equals, so equal instances get equal
        // hashes.
        return Objects.hash(new Object[] { this.authorHisto, this.authorNameHisto, this.dateHisto, this.authorCreat, this.authorNameCreat, this.dateCreat });
    }

    public void setAuthorCreat(String authorCreat) {
        this.authorCreat = authorCreat;
    }

    public void setAuthorHisto(String authorHisto) {
        this.authorHisto = authorHisto;
    }

    public void setAuthorNameCreat(String authorNameCreat) {
        this.authorNameCreat = authorNameCreat;
    }

    public void setAuthorNameHisto(String authorNameHisto) {
        this.authorNameHisto = authorNameHisto;
    }

    public void setDateCreat(OffsetDateTime dateCreat) {
        this.dateCreat = dateCreat;
    }

    public void setDateHisto(OffsetDateTime dateHisto) {
        this.dateHisto = dateHisto;
    }

    /**
     * Prints the Histo fields first, then the Creat fields, one per line, with nested line breaks
     * indented four spaces.
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("class TraceInfoProxy {\n");
        stringBuilder.append("    authorHisto: ");
        stringBuilder.append(toIndentedString(this.authorHisto));
        stringBuilder.append("\n");
        stringBuilder.append("    authorNameHisto: ");
        stringBuilder.append(toIndentedString(this.authorNameHisto));
        stringBuilder.append("\n");
        stringBuilder.append("    dateHisto: ");
        stringBuilder.append(toIndentedString(this.dateHisto));
        stringBuilder.append("\n");
        stringBuilder.append("    authorCreat: ");
        stringBuilder.append(toIndentedString(this.authorCreat));
        stringBuilder.append("\n");
        stringBuilder.append("    authorNameCreat: ");
        stringBuilder.append(toIndentedString(this.authorNameCreat));
        stringBuilder.append("\n");
        stringBuilder.append("    dateCreat: ");
        stringBuilder.append(toIndentedString(this.dateCreat));
        stringBuilder.append("\n");
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    /**
     * Null prints as null; any line break gains four spaces after it, so "a\nb" becomes "a\n
     * b".
     */
    private String toIndentedString(Object object) {
        return (object == null) ? "null" : object.toString().replace("\n", "\n    ");
    }
}
