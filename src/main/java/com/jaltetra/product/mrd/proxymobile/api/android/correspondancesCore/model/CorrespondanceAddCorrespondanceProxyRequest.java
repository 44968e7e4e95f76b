/*
 * Groups a CorrespondanceProxy message and a ProfessionnalCorrespondanceProxy pro with a patientId
 * string, a context string and a boxed searchAfter flag, each mapped to a JSON key by Gson's
 * @SerializedName. Fields are filled through void setters or through fluent methods that return
 * this, so an instance can be built in one chain of pro, message and context calls. equals and
 * hashCode pass the nested objects to their own equals and hashCode, and toString embeds their
 * text indented under the field name.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class CorrespondanceAddCorrespondanceProxyRequest {
    public static final String SERIALIZED_NAME_CONTEXT = "context";
    @SerializedName("context")
    private String context;
    public static final String SERIALIZED_NAME_MESSAGE = "message";
    @SerializedName("message")
    private CorrespondanceProxy message;
    public static final String SERIALIZED_NAME_PATIENT_ID = "patientId";
    @SerializedName("patientId")
    private String patientId;
    public static final String SERIALIZED_NAME_PRO = "pro";
    @SerializedName("pro")
    private ProfessionnalCorrespondanceProxy pro;
    public static final String SERIALIZED_NAME_SEARCH_AFTER = "searchAfter";
    /**
     * Boxed Boolean with three states; isSearchAfter returns null when unset, so unboxing needs a
     * null check.
     */
    @SerializedName("searchAfter")
    private Boolean searchAfter;

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // If pro's toString returns three lines, the second and third each gain four spaces, so
        // the nested object sits one level deeper than "pro: " inside this object's braces.
        return o.toString().replace("\n", "\n    ");
    }
    public CorrespondanceAddCorrespondanceProxyRequest context(String context) {
        this.context = context;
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
        CorrespondanceAddCorrespondanceProxyRequest correspondanceAddCorrespondanceProxyRequest = (CorrespondanceAddCorrespondanceProxyRequest) o;
        // Compares pro and message first through their own equals, so two requests are only as
        // equal as those types decide; the getClass test excludes subclasses.
        return Objects.equals(this.pro, correspondanceAddCorrespondanceProxyRequest.pro) &&
                Objects.equals(this.message, correspondanceAddCorrespondanceProxyRequest.message) &&
                Objects.equals(this.patientId, correspondanceAddCorrespondanceProxyRequest.patientId) &&
                Objects.equals(this.context, correspondanceAddCorrespondanceProxyRequest.context) &&
                Objects.equals(this.searchAfter, correspondanceAddCorrespondanceProxyRequest.searchAfter);
    }
    /**
     * Obtenir context
     *
     * @return context
     */
    @javax.annotation.Nonnull
    public String getContext() {
        // @Nonnull here, as on getMessage and getPro, declares intent only; no method in this
        // class rejects null, so a request built without context returns null.
        return context;
    }
    /**
     * Obtenir message
     *
     * @return message
     */
    @javax.annotation.Nonnull
    public CorrespondanceProxy getMessage() {
        return message;
    }
    /**
     * Obtenir patientId
     *
     * @return patientId
     */
    @javax.annotation.Nullable
    public String getPatientId() {
        return patientId;
    }
    /**
     * Obtenir pro
     *
     * @return pro
     */
    @javax.annotation.Nonnull
    public ProfessionnalCorrespondanceProxy getPro() {
        return pro;
    }
    @Override
    public int hashCode() {
        // Hashes the same five fields as equals, so nested pro and message hashes feed in;
        // changing a nested object after the request is placed in a hash-based collection changes
        // its hash.
        return Objects.hash(pro, message, patientId, context, searchAfter);
    }
    /**
     * Obtenir searchAfter
     *
     * @return searchAfter
     */
    @javax.annotation.Nullable
    public Boolean isSearchAfter() {
        return searchAfter;
    }
    /**
     * Stores the reference passed in, so later changes to that CorrespondanceProxy object show
     * through this request's equals, hashCode and toString.
     */
    public CorrespondanceAddCorrespondanceProxyRequest message(CorrespondanceProxy message) {
        this.message = message;
        return this;
    }
    public CorrespondanceAddCorrespondanceProxyRequest patientId(String patientId) {
        this.patientId = patientId;
        return this;
    }
    public CorrespondanceAddCorrespondanceProxyRequest pro(ProfessionnalCorrespondanceProxy pro) {
        this.pro = pro;
        return this;
    }
    public CorrespondanceAddCorrespondanceProxyRequest searchAfter(Boolean searchAfter) {
        this.searchAfter = searchAfter;
        return this;
    }
    /**
     * Définir context
     *
     * param context
     */
    public void setContext(String context) {
        this.context = context;
    }
    /**
     * Définir message
     *
     * param message
     */
    public void setMessage(CorrespondanceProxy message) {
        this.message = message;
    }
    /**
     * Définir patientId
     *
     * param patientId
     */
    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }
    /**
     * Définir pro
     *
     * param pro
     */
    public void setPro(ProfessionnalCorrespondanceProxy pro) {
        this.pro = pro;
    }
    /**
     * Définir searchAfter
     *
     * param searchAfter
     */
    public void setSearchAfter(Boolean searchAfter) {
        this.searchAfter = searchAfter;
    }
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class CorrespondanceAddCorrespondanceProxyRequest {\n");
        sb.append("    pro: ").append(toIndentedString(pro)).append("\n");
        sb.append("    message: ").append(toIndentedString(message)).append("\n");
        sb.append("    patientId: ").append(toIndentedString(patientId)).append("\n");
        sb.append("    context: ").append(toIndentedString(context)).append("\n");
        sb.append("    searchAfter: ").append(toIndentedString(searchAfter)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
