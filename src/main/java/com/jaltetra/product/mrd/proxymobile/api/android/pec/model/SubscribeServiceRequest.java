/*
 * Request body holding a patient id, a parcours id and a protocol id as boxed Longs, plus a
 * service id and version as Strings, mapped to JSON by Gson through @SerializedName. It is
 * typically built by chaining, e.g. new
 * SubscribeServiceRequest().patientId(1L).serviceId(s).serviceVersion(v), and then serialized.
 * equals, hashCode and toString cover all five fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.pec.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class SubscribeServiceRequest {
    public static final String SERIALIZED_NAME_PATIENT_ID = "patientId";
    @SerializedName("patientId")
    private Long patientId;

    public static final String SERIALIZED_NAME_PARCOURS_ID = "parcoursId";
    @SerializedName("parcoursId")
    private Long parcoursId;

    public static final String SERIALIZED_NAME_SERVICE_ID = "serviceId";
    /**
     * serviceId and serviceVersion are compared as plain strings, so "1.0" and "1.00" count as
     * different versions.
     */
    @SerializedName("serviceId")
    private String serviceId;

    public static final String SERIALIZED_NAME_SERVICE_VERSION = "serviceVersion";
    @SerializedName("serviceVersion")
    private String serviceVersion;

    public static final String SERIALIZED_NAME_PROTOCOL_ID = "protocolId";
    /**
     * The key here is "protocolId", spelled differently from "protocoleId" in ServiceValue, so
     * copying a value between the two classes has to map the field by hand.
     */
    @SerializedName("protocolId")
    private Long protocolId;

    /**
     * A primitive long argument is autoboxed; passing null clears the field.
     */
    public SubscribeServiceRequest patientId(Long patientId) {
        this.patientId = patientId;
        return this;
    }

    @Nullable
    public Long getPatientId() {
        return patientId;
    }

    public void setPatientId(Long patientId) {
        this.patientId = patientId;
    }

    public SubscribeServiceRequest parcoursId(Long parcoursId) {
        this.parcoursId = parcoursId;
        return this;
    }

    @Nullable
    public Long getParcoursId() {
        return parcoursId;
    }

    public void setParcoursId(Long parcoursId) {
        this.parcoursId = parcoursId;
    }

    public SubscribeServiceRequest serviceId(String serviceId) {
        this.serviceId = serviceId;
        return this;
    }

    /**
     * The annotation only declares the value as expected; the getter returns null if serviceId was
     * never set or deserialized.
     */
    @Nonnull
    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public SubscribeServiceRequest serviceVersion(String serviceVersion) {
        this.serviceVersion = serviceVersion;
        return this;
    }

    /**
     * As with serviceId, nothing checks the value before returning it.
     */
    @Nonnull
    public String getServiceVersion() {
        return serviceVersion;
    }

    public void setServiceVersion(String serviceVersion) {
        this.serviceVersion = serviceVersion;
    }

    public SubscribeServiceRequest protocolId(Long protocolId) {
        this.protocolId = protocolId;
        return this;
    }

    @Nullable
    public Long getProtocolId() {
        return protocolId;
    }

    public void setProtocolId(Long protocolId) {
        this.protocolId = protocolId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Rejects null and any other class, including subclasses, before the cast on the next line
        // can run.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SubscribeServiceRequest subscribeServiceRequest = (SubscribeServiceRequest) o;
        // All five fields must match, with two nulls counting as equal, so requests differing only
        // in protocolId are unequal.
        return Objects.equals(this.patientId, subscribeServiceRequest.patientId) &&
            Objects.equals(this.parcoursId, subscribeServiceRequest.parcoursId) &&
            Objects.equals(this.serviceId, subscribeServiceRequest.serviceId) &&
            Objects.equals(this.serviceVersion, subscribeServiceRequest.serviceVersion) &&
            Objects.equals(this.protocolId, subscribeServiceRequest.protocolId);
    }

    @Override
    public int hashCode() {
        // Combines the same five fields that equals uses, so equal requests hash alike.
        return Objects.hash(patientId, parcoursId, serviceId, serviceVersion, protocolId);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class SubscribeServiceRequest {\n");
        sb.append("    patientId: ").append(toIndentedString(patientId)).append("\n");
        sb.append("    parcoursId: ").append(toIndentedString(parcoursId)).append("\n");
        sb.append("    serviceId: ").append(toIndentedString(serviceId)).append("\n");
        sb.append("    serviceVersion: ").append(toIndentedString(serviceVersion)).append("\n");
        sb.append("    protocolId: ").append(toIndentedString(protocolId)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Turns null into "null" and pushes each continuation line of a multi-line value four spaces
     * right, matching the "    name: " layout built in toString.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
