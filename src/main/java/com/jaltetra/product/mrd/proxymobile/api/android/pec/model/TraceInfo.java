/*
 * Groups two parallel sets of trace data, an author id, author name and date suffixed Histo, and
 * the same three suffixed Creat, as a Gson-mapped data object. Every field is nullable and
 * independent; nothing links an author id to its name or orders the two dates. Values come from
 * deserialization, chaining methods or setters. equals, hashCode and toString cover all six
 * fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.pec.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.Objects;

import javax.annotation.Nullable;

public class TraceInfo {
    public static final String SERIALIZED_NAME_AUTHOR_HISTO = "authorHisto";
    /**
     * authorHisto and authorNameHisto are stored separately; setting one does not fill or check
     * the other.
     */
    @SerializedName("authorHisto")
    private String authorHisto;

    public static final String SERIALIZED_NAME_AUTHOR_NAME_HISTO = "authorNameHisto";
    @SerializedName("authorNameHisto")
    private String authorNameHisto;

    public static final String SERIALIZED_NAME_DATE_HISTO = "dateHisto";
    /**
     * equals compares OffsetDateTime values with their offsets, so 12:00+02:00 and 10:00Z make two
     * TraceInfo objects unequal; to test for the same instant, compare the dates with isEqual
     * instead.
     */
    @SerializedName("dateHisto")
    private OffsetDateTime dateHisto;

    public static final String SERIALIZED_NAME_AUTHOR_CREAT = "authorCreat";
    @SerializedName("authorCreat")
    private String authorCreat;

    public static final String SERIALIZED_NAME_AUTHOR_NAME_CREAT = "authorNameCreat";
    @SerializedName("authorNameCreat")
    private String authorNameCreat;

    public static final String SERIALIZED_NAME_DATE_CREAT = "dateCreat";
    @SerializedName("dateCreat")
    private OffsetDateTime dateCreat;

    /**
     * Fluent setter returning this so several trace fields can be set in one chained expression.
     */
    public TraceInfo authorHisto(String authorHisto) {
        this.authorHisto = authorHisto;
        return this;
    }

    @Nullable
    public String getAuthorHisto() {
        return authorHisto;
    }

    public void setAuthorHisto(String authorHisto) {
        this.authorHisto = authorHisto;
    }

    public TraceInfo authorNameHisto(String authorNameHisto) {
        this.authorNameHisto = authorNameHisto;
        return this;
    }

    @Nullable
    public String getAuthorNameHisto() {
        return authorNameHisto;
    }

    public void setAuthorNameHisto(String authorNameHisto) {
        this.authorNameHisto = authorNameHisto;
    }

    public TraceInfo dateHisto(OffsetDateTime dateHisto) {
        this.dateHisto = dateHisto;
        return this;
    }

    /**
     * Null when "dateHisto" was absent or never set, so callers must check before calling methods
     * on it.
     */
    @Nullable
    public OffsetDateTime getDateHisto() {
        return dateHisto;
    }

    public void setDateHisto(OffsetDateTime dateHisto) {
        this.dateHisto = dateHisto;
    }

    public TraceInfo authorCreat(String authorCreat) {
        this.authorCreat = authorCreat;
        return this;
    }

    @Nullable
    public String getAuthorCreat() {
        return authorCreat;
    }

    public void setAuthorCreat(String authorCreat) {
        this.authorCreat = authorCreat;
    }

    public TraceInfo authorNameCreat(String authorNameCreat) {
        this.authorNameCreat = authorNameCreat;
        return this;
    }

    @Nullable
    public String getAuthorNameCreat() {
        return authorNameCreat;
    }

    public void setAuthorNameCreat(String authorNameCreat) {
        this.authorNameCreat = authorNameCreat;
    }

    public TraceInfo dateCreat(OffsetDateTime dateCreat) {
        this.dateCreat = dateCreat;
        return this;
    }

    @Nullable
    public OffsetDateTime getDateCreat() {
        return dateCreat;
    }

    public void setDateCreat(OffsetDateTime dateCreat) {
        this.dateCreat = dateCreat;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only an exact TraceInfo can be equal; null and other classes return false.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TraceInfo traceInfo = (TraceInfo) o;
        // Compares the Histo fields and then the Creat fields; a null on both sides counts as a
        // match.
        return Objects.equals(this.authorHisto, traceInfo.authorHisto) &&
            Objects.equals(this.authorNameHisto, traceInfo.authorNameHisto) &&
            Objects.equals(this.dateHisto, traceInfo.dateHisto) &&
            Objects.equals(this.authorCreat, traceInfo.authorCreat) &&
            Objects.equals(this.authorNameCreat, traceInfo.authorNameCreat) &&
            Objects.equals(this.dateCreat, traceInfo.dateCreat);
    }

    @Override
    public int hashCode() {
        // Same six fields as equals, so the equals/hashCode contract holds for hash-based
        // collections.
        return Objects.hash(authorHisto, authorNameHisto, dateHisto, authorCreat, authorNameCreat, dateCreat);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class TraceInfo {\n");
        sb.append("    authorHisto: ").append(toIndentedString(authorHisto)).append("\n");
        sb.append("    authorNameHisto: ").append(toIndentedString(authorNameHisto)).append("\n");
        sb.append("    dateHisto: ").append(toIndentedString(dateHisto)).append("\n");
        sb.append("    authorCreat: ").append(toIndentedString(authorCreat)).append("\n");
        sb.append("    authorNameCreat: ").append(toIndentedString(authorNameCreat)).append("\n");
        sb.append("    dateCreat: ").append(toIndentedString(dateCreat)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Null becomes "null"; any multi-line value is indented four more spaces after each line
     * break.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
