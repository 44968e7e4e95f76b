/*
 * Holds the parameters of a request-dates query as a mutable bean that Gson maps to and from JSON
 * through the @SerializedName key on each of its four fields. Callers fill it either with the
 * fluent methods, which assign and return this so calls chain, or with the void setters. Both
 * write the same fields with no checks, so any value may stay null. equals, hashCode and toString
 * all read the same four fields in one fixed order.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ideoPlan.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class GetRequestDatesRequestProxy {
    /**
     * Each SERIALIZED_NAME constant repeats the literal in the annotation below it. Gson reads the
     * annotation, so renaming a JSON key means changing both strings together.
     */
    public static final String SERIALIZED_NAME_EXTRACTION_DEPTH_IN_MONTH = "extractionDepthInMonth";
    @SerializedName("extractionDepthInMonth")
    private Integer extractionDepthInMonth;

    public static final String SERIALIZED_NAME_LIMIT_PAGINATION = "limitPagination";
    @SerializedName("limitPagination")
    private Integer limitPagination;

    public static final String SERIALIZED_NAME_OLD_EXTRACTION = "oldExtraction";
    @SerializedName("oldExtraction")
    private Boolean oldExtraction;

    public static final String SERIALIZED_NAME_RESSOURCE = "ressource";
    @SerializedName("ressource")
    private RessourceIdentifierProxy ressource;

    public GetRequestDatesRequestProxy() {
    }

    /**
     * Stores the value as given, null included, and returns this, so a request can be built in one
     * expression such as new
     * GetRequestDatesRequestProxy().extractionDepthInMonth(6).limitPagination(20).
     */
    public GetRequestDatesRequestProxy extractionDepthInMonth(Integer extractionDepthInMonth) {

        this.extractionDepthInMonth = extractionDepthInMonth;
        return this;
    }

    @Nullable
    public Integer getExtractionDepthInMonth() {
        return extractionDepthInMonth;
    }

    @Nullable
    public Integer getLimitPagination() {
        return limitPagination;
    }


    @Nullable
    public RessourceIdentifierProxy getRessource() {
        return ressource;
    }


    /**
     * Returns the boxed Boolean, so there are three states: true, false, or null when the value
     * was never set. Unboxing it directly in a condition throws NullPointerException on null.
     */
    @Nullable
    public Boolean isOldExtraction() {
        return oldExtraction;
    }


    public GetRequestDatesRequestProxy limitPagination(Integer limitPagination) {

        this.limitPagination = limitPagination;
        return this;
    }

    public GetRequestDatesRequestProxy oldExtraction(Boolean oldExtraction) {

        this.oldExtraction = oldExtraction;
        return this;
    }

    public GetRequestDatesRequestProxy ressource(RessourceIdentifierProxy ressource) {

        this.ressource = ressource;
        return this;
    }
    public void setExtractionDepthInMonth(Integer extractionDepthInMonth) {

        this.extractionDepthInMonth = extractionDepthInMonth;
    }

    public void setLimitPagination(Integer limitPagination) {

        this.limitPagination = limitPagination;
    }

    public void setOldExtraction(Boolean oldExtraction) {

        this.oldExtraction = oldExtraction;
    }

    public void setRessource(RessourceIdentifierProxy ressource) {

        this.ressource = ressource;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass() rather than using instanceof means a subclass instance is never
        // equal to an instance of this class, even with identical fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetRequestDatesRequestProxy getRequestDatesRequestProxy = (GetRequestDatesRequestProxy) o;
        return Objects.equals(this.ressource, getRequestDatesRequestProxy.ressource) &&
                Objects.equals(this.extractionDepthInMonth, getRequestDatesRequestProxy.extractionDepthInMonth) &&
                Objects.equals(this.oldExtraction, getRequestDatesRequestProxy.oldExtraction) &&
                Objects.equals(this.limitPagination, getRequestDatesRequestProxy.limitPagination);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal requests hash alike; two
        // requests with every field null are equal and share one hash. A field added to equals
        // must be added here too.
        return Objects.hash(ressource, extractionDepthInMonth, oldExtraction, limitPagination);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class GetRequestDatesRequestProxy {\n");
        sb.append("    ressource: ").append(toIndentedString(ressource)).append("\n");
        sb.append("    extractionDepthInMonth: ").append(toIndentedString(extractionDepthInMonth)).append("\n");
        sb.append("    oldExtraction: ").append(toIndentedString(oldExtraction)).append("\n");
        sb.append("    limitPagination: ").append(toIndentedString(limitPagination)).append("\n");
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
        // Adds four spaces after each newline in a nested value's text, so "class X {\n    id:
        // 1\n}" becomes "class X {\n        id: 1\n    }" and lines up inside this block.
        return o.toString().replace("\n", "\n    ");
    }

}
