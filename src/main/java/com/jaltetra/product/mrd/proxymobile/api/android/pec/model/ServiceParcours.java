/*
 * Records a service version together with a parcours identifier, a protocole id and version, and
 * start, end and update dates, as a mutable object mapped by Gson. It holds eight fields, each
 * with a getter, a void setter and, except for the dates' setters, a matching fluent method that
 * returns the object. equals and hashCode read all eight fields, so two records that differ only
 * in dateMAJ are distinct. toString prints the fields in declaration order through
 * toIndentedString.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.pec.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.Objects;

/**
 * Service de parcours
 */

public class ServiceParcours {
    /**
     * A nested identifier object, so equality of two ServiceParcours also depends on the equals of
     * ParcoursId.
     */
    public static final String SERIALIZED_NAME_PARCOURS_ID = "parcoursId";
    @SerializedName(value = SERIALIZED_NAME_PARCOURS_ID)
    private ParcoursId parcoursId;

    /**
     * Gson reads and writes this field under the key "serviceId". Each SERIALIZED_NAME constant in
     * this class plays the same role for the field it precedes.
     */
    public static final String SERIALIZED_NAME_SERVICE_ID = "serviceId";
    /** ID du service */
    @SerializedName(value = SERIALIZED_NAME_SERVICE_ID)
    private String serviceId;

    public static final String SERIALIZED_NAME_SERVICE_ID_VERSION = "serviceIdVersion";
    /** Version du Service */
    @SerializedName(value = SERIALIZED_NAME_SERVICE_ID_VERSION)
    private String serviceIdVersion;

    /**
     * A boxed Long, so a missing protocole stays null rather than 0.
     */
    public static final String SERIALIZED_NAME_PROTOCOLE_ID = "protocoleId";
    @SerializedName(value = SERIALIZED_NAME_PROTOCOLE_ID)
    private Long protocoleId;

    public static final String SERIALIZED_NAME_PROTOCOLE_VERSION = "protocoleVersion";
    /** ID de version du protocole */
    @SerializedName(value = SERIALIZED_NAME_PROTOCOLE_VERSION)
    private Long protocoleVersion;

    public static final String SERIALIZED_NAME_DATE_DEBUT = "dateDebut";
    /** Date de mise en place */
    @SerializedName(value = SERIALIZED_NAME_DATE_DEBUT)
    private OffsetDateTime dateDebut;

    /**
     * No code links dateFin to dateDebut, so an end earlier than the start is stored and
     * serialized as given.
     */
    public static final String SERIALIZED_NAME_DATE_FIN = "dateFin";
    @SerializedName(value = SERIALIZED_NAME_DATE_FIN)
    private OffsetDateTime dateFin;

    /**
     * The constant name splits MAJ into M_A_J, but its value is the plain key "dateMAJ", which
     * must match the JSON sent and received.
     */
    public static final String SERIALIZED_NAME_DATE_M_A_J = "dateMAJ";
    /** Date de mise à jour de l&#39;objet */
    @SerializedName(value = SERIALIZED_NAME_DATE_M_A_J)
    private OffsetDateTime dateMAJ;

    /**
     * Null becomes the word null. Each line break inside a value's text gets four spaces after it,
     * so a nested ParcoursId that prints on several lines stays indented under its label.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Fluent form of setDateDebut. It returns this so calls chain, e.g. new
     * ServiceParcours().serviceId("s1").dateDebut(start).dateFin(end).
     */
    public ServiceParcours dateDebut(OffsetDateTime dateDebut) {
        this.dateDebut = dateDebut;
        return this;
    }

    public ServiceParcours dateFin(OffsetDateTime dateFin) {
        this.dateFin = dateFin;
        return this;
    }

    public ServiceParcours dateMAJ(OffsetDateTime dateMAJ) {
        this.dateMAJ = dateMAJ;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The exact-class test means a subclass instance is never equal to a plain
        // ServiceParcours.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ServiceParcours serviceParcours = (ServiceParcours) o;
        // All eight fields must match. Two records with the same service, parcours and protocole
        // but a different dateMAJ are unequal, and so are the same instant written with different
        // offsets.
        return Objects.equals(this.parcoursId, serviceParcours.parcoursId) &&
               Objects.equals(this.serviceId, serviceParcours.serviceId) &&
               Objects.equals(this.serviceIdVersion, serviceParcours.serviceIdVersion) &&
               Objects.equals(this.protocoleId, serviceParcours.protocoleId) &&
               Objects.equals(this.protocoleVersion, serviceParcours.protocoleVersion) &&
               Objects.equals(this.dateDebut, serviceParcours.dateDebut) &&
               Objects.equals(this.dateFin, serviceParcours.dateFin) &&
               Objects.equals(this.dateMAJ, serviceParcours.dateMAJ);
    }

    /**
     * Date de mise en place
     * @return dateDebut
     */
    @javax.annotation.Nullable
    public OffsetDateTime getDateDebut() {
        return dateDebut;
    }

    /**
     * Get dateFin
     * @return dateFin
     */
    @javax.annotation.Nullable
    public OffsetDateTime getDateFin() {
        return dateFin;
    }

    /**
     * Date de mise à jour de l&#39;objet
     * @return dateMAJ
     */
    @javax.annotation.Nullable
    public OffsetDateTime getDateMAJ() {
        return dateMAJ;
    }

    /**
     * Get parcoursId
     * @return parcoursId
     */
    @javax.annotation.Nullable
    public ParcoursId getParcoursId() {
        return parcoursId;
    }

    /**
     * Get protocoleId
     * @return protocoleId
     */
    @javax.annotation.Nullable
    public Long getProtocoleId() {
        return protocoleId;
    }

    /**
     * ID de version du protocole
     * @return protocoleVersion
     */
    @javax.annotation.Nullable
    public Long getProtocoleVersion() {
        return protocoleVersion;
    }

    /**
     * ID du service
     * @return serviceId
     */
    @javax.annotation.Nullable
    public String getServiceId() {
        return serviceId;
    }

    /**
     * Version du Service
     * @return serviceIdVersion
     */
    @javax.annotation.Nullable
    public String getServiceIdVersion() {
        return serviceIdVersion;
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields as equals, so equal records share a hash. Any setter call
        // after the object is stored in a hash-based collection can move it to another bucket.
        return Objects.hash(parcoursId, serviceId, serviceIdVersion, protocoleId, protocoleVersion, dateDebut, dateFin, dateMAJ);
    }

    /**
     * Stores the given identifier object itself, so later changes made to it through another
     * reference also change this record's equality and hash.
     */
    public ServiceParcours parcoursId(ParcoursId parcoursId) {
        this.parcoursId = parcoursId;
        return this;
    }

    /**
     * protocoleId and protocoleVersion are set independently, and nothing requires the version to
     * be present when the id is set.
     */
    public ServiceParcours protocoleId(Long protocoleId) {
        this.protocoleId = protocoleId;
        return this;
    }

    public ServiceParcours protocoleVersion(Long protocoleVersion) {
        this.protocoleVersion = protocoleVersion;
        return this;
    }

    public ServiceParcours serviceId(String serviceId) {
        this.serviceId = serviceId;
        return this;
    }

    public ServiceParcours serviceIdVersion(String serviceIdVersion) {
        this.serviceIdVersion = serviceIdVersion;
        return this;
    }

    /**
     * Date de mise en place
     * @param dateDebut
     */
    public void setDateDebut(OffsetDateTime dateDebut) {
        this.dateDebut = dateDebut;
    }

    /**
     * Get dateFin
     * @param dateFin
     */
    public void setDateFin(OffsetDateTime dateFin) {
        this.dateFin = dateFin;
    }

    /**
     * Date de mise à jour de l&#39;objet
     * @param dateMAJ
     */
    public void setDateMAJ(OffsetDateTime dateMAJ) {
        this.dateMAJ = dateMAJ;
    }

    /**
     * Get parcoursId
     * @param parcoursId
     */
    public void setParcoursId(ParcoursId parcoursId) {
        this.parcoursId = parcoursId;
    }

    /**
     * Get protocoleId
     * @param protocoleId
     */
    public void setProtocoleId(Long protocoleId) {
        this.protocoleId = protocoleId;
    }

    /**
     * ID de version du protocole
     * @param protocoleVersion
     */
    public void setProtocoleVersion(Long protocoleVersion) {
        this.protocoleVersion = protocoleVersion;
    }

    /**
     * ID du service
     * @param serviceId
     */
    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    /**
     * Version du Service
     * @param serviceIdVersion
     */
    public void setServiceIdVersion(String serviceIdVersion) {
        this.serviceIdVersion = serviceIdVersion;
    }

    @Override
    public String toString() {
        // Builds the labelled lines in declaration order, then passes the text, the indented
        // dateMAJ and the closing brace to ModelStringHelper.build and returns its result.
        return ModelStringHelper.build(new StringBuilder("class ServiceParcours {\n    parcoursId: ").append(toIndentedString(parcoursId))
                .append("\n    serviceId: ").append(toIndentedString(serviceId)).append("\n    serviceIdVersion: ")
                .append(toIndentedString(serviceIdVersion)).append("\n    protocoleId: ")
                .append(toIndentedString(protocoleId)).append("\n    protocoleVersion: ")
                .append(toIndentedString(protocoleVersion)).append("\n    dateDebut: ")
                .append(toIndentedString(dateDebut)).append("\n    dateFin: ").append(toIndentedString(dateFin))
                .append("\n    dateMAJ: "), toIndentedString(dateMAJ), "\n}");
    }
}
