/*
 * Holds one service entry as a plain data object that Gson fills from, and writes to, the JSON
 * keys named by each field's @SerializedName. Every field starts null and stays null when its key
 * is absent from the JSON, and nothing here validates or defaults a value. Callers set values
 * either through fluent methods that return the same instance for chaining or through ordinary
 * setters. equals, hashCode and toString all cover the same ten fields, so two instances match
 * only when every field matches.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.pec.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class ServiceValue {
    public static final String SERIALIZED_NAME_SERVICE_ID = "serviceId";
    @SerializedName("serviceId")
    private String serviceId;

    public static final String SERIALIZED_NAME_SERVICE_VERSION = "serviceVersion";
    @SerializedName("serviceVersion")
    private String serviceVersion;

    public static final String SERIALIZED_NAME_STATUS = "status";
    @SerializedName("status")
    private String status;

    public static final String SERIALIZED_NAME_DATE_DEBUT = "dateDebut";
    /**
     * OffsetDateTime keeps its offset, and equals below depends on it: 10:00+01:00 and 09:00Z are
     * the same instant but are unequal objects, so two ServiceValue instances holding them compare
     * unequal.
     */
    @SerializedName("dateDebut")
    private OffsetDateTime dateDebut;

    public static final String SERIALIZED_NAME_DATE_FIN = "dateFin";
    @SerializedName("dateFin")
    private OffsetDateTime dateFin;

    public static final String SERIALIZED_NAME_DATE_M_A_J = "dateMAJ";
    @SerializedName("dateMAJ")
    private OffsetDateTime dateMAJ;

    public static final String SERIALIZED_NAME_PROTOCOLE_ID = "protocoleId";
    @SerializedName("protocoleId")
    private Long protocoleId;

    public static final String SERIALIZED_NAME_PROTOCOLE_VERSION = "protocoleVersion";
    @SerializedName("protocoleVersion")
    private Long protocoleVersion;

    public static final String SERIALIZED_NAME_HAS_RDV_IN_PROTOCOL = "hasRdvInProtocol";
    /**
     * Boxed Boolean, so the field has three states: null when the key is absent, and true or false
     * otherwise.
     */
    @SerializedName("hasRdvInProtocol")
    private Boolean hasRdvInProtocol;

    public static final String SERIALIZED_NAME_SERVICE = "service";
    /**
     * Nested object written as a JSON object under "service"; its own equals, hashCode and
     * toString feed the methods below.
     */
    @SerializedName("service")
    private Service service;

    /**
     * Fluent setter that assigns and returns this, so calls chain, e.g. new
     * ServiceValue().serviceId(a).status(b); a later call on the same field replaces the earlier
     * value.
     */
    public ServiceValue serviceId(String serviceId) {
        this.serviceId = serviceId;
        return this;
    }

    /**
     * The annotation only declares the value as expected; the getter returns whatever the field
     * holds, which is null if the JSON had no serviceId and no setter was called.
     */
    @Nonnull
    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public ServiceValue serviceVersion(String serviceVersion) {
        this.serviceVersion = serviceVersion;
        return this;
    }

    @Nonnull
    public String getServiceVersion() {
        return serviceVersion;
    }

    public void setServiceVersion(String serviceVersion) {
        this.serviceVersion = serviceVersion;
    }

    public ServiceValue status(String status) {
        this.status = status;
        return this;
    }

    @Nonnull
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public ServiceValue dateDebut(OffsetDateTime dateDebut) {
        this.dateDebut = dateDebut;
        return this;
    }

    @Nullable
    public OffsetDateTime getDateDebut() {
        return dateDebut;
    }

    public void setDateDebut(OffsetDateTime dateDebut) {
        this.dateDebut = dateDebut;
    }

    public ServiceValue dateFin(OffsetDateTime dateFin) {
        this.dateFin = dateFin;
        return this;
    }

    @Nullable
    public OffsetDateTime getDateFin() {
        return dateFin;
    }

    public void setDateFin(OffsetDateTime dateFin) {
        this.dateFin = dateFin;
    }

    public ServiceValue dateMAJ(OffsetDateTime dateMAJ) {
        this.dateMAJ = dateMAJ;
        return this;
    }

    @Nullable
    public OffsetDateTime getDateMAJ() {
        return dateMAJ;
    }

    public void setDateMAJ(OffsetDateTime dateMAJ) {
        this.dateMAJ = dateMAJ;
    }

    public ServiceValue protocoleId(Long protocoleId) {
        this.protocoleId = protocoleId;
        return this;
    }

    @Nullable
    public Long getProtocoleId() {
        return protocoleId;
    }

    public void setProtocoleId(Long protocoleId) {
        this.protocoleId = protocoleId;
    }

    public ServiceValue protocoleVersion(Long protocoleVersion) {
        this.protocoleVersion = protocoleVersion;
        return this;
    }

    @Nullable
    public Long getProtocoleVersion() {
        return protocoleVersion;
    }

    public void setProtocoleVersion(Long protocoleVersion) {
        this.protocoleVersion = protocoleVersion;
    }

    public ServiceValue hasRdvInProtocol(Boolean hasRdvInProtocol) {
        this.hasRdvInProtocol = hasRdvInProtocol;
        return this;
    }

    /**
     * Returns the stored Boolean unchanged; using it where a primitive boolean is needed unboxes
     * it and throws NullPointerException when the field is null.
     */
    @Nullable
    public Boolean isHasRdvInProtocol() {
        return hasRdvInProtocol;
    }

    public void setHasRdvInProtocol(Boolean hasRdvInProtocol) {
        this.hasRdvInProtocol = hasRdvInProtocol;
    }

    public ServiceValue service(Service service) {
        this.service = service;
        return this;
    }

    @Nullable
    public Service getService() {
        return service;
    }

    public void setService(Service service) {
        this.service = service;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass rather than instanceof, so a subclass instance never equals a ServiceValue even
        // with identical fields, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ServiceValue serviceValue = (ServiceValue) o;
        // Objects.equals treats two nulls as equal, so fields left unset on both sides count as
        // matching.
        return Objects.equals(this.serviceId, serviceValue.serviceId) &&
            Objects.equals(this.serviceVersion, serviceValue.serviceVersion) &&
            Objects.equals(this.status, serviceValue.status) &&
            Objects.equals(this.dateDebut, serviceValue.dateDebut) &&
            Objects.equals(this.dateFin, serviceValue.dateFin) &&
            Objects.equals(this.dateMAJ, serviceValue.dateMAJ) &&
            Objects.equals(this.protocoleId, serviceValue.protocoleId) &&
            Objects.equals(this.protocoleVersion, serviceValue.protocoleVersion) &&
            Objects.equals(this.hasRdvInProtocol, serviceValue.hasRdvInProtocol) &&
            Objects.equals(this.service, serviceValue.service);
    }

    @Override
    public int hashCode() {
        // Uses exactly the fields that equals compares, so equal instances give equal hashes; null
        // fields are accepted and contribute 0 to the combined value.
        return Objects.hash(serviceId, serviceVersion, status, dateDebut, dateFin, dateMAJ, protocoleId, protocoleVersion, hasRdvInProtocol, service);
    }

    @Override
    public String toString() {
        // Builds a multi-line dump with one "    name: value" line per field, in declaration
        // order, closed by "}".
        StringBuilder sb = new StringBuilder();
        sb.append("class ServiceValue {\n");
        sb.append("    serviceId: ").append(toIndentedString(serviceId)).append("\n");
        sb.append("    serviceVersion: ").append(toIndentedString(serviceVersion)).append("\n");
        sb.append("    status: ").append(toIndentedString(status)).append("\n");
        sb.append("    dateDebut: ").append(toIndentedString(dateDebut)).append("\n");
        sb.append("    dateFin: ").append(toIndentedString(dateFin)).append("\n");
        sb.append("    dateMAJ: ").append(toIndentedString(dateMAJ)).append("\n");
        sb.append("    protocoleId: ").append(toIndentedString(protocoleId)).append("\n");
        sb.append("    protocoleVersion: ").append(toIndentedString(protocoleVersion)).append("\n");
        sb.append("    hasRdvInProtocol: ").append(toIndentedString(hasRdvInProtocol)).append("\n");
        sb.append("    service: ").append(toIndentedString(service)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Renders null as the text "null" and indents every line after the first by four more spaces,
     * so a nested value whose text is "A {\n  b\n}" becomes "A {\n      b\n    }" and lines up
     * under its field name; only "\n" is matched.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
