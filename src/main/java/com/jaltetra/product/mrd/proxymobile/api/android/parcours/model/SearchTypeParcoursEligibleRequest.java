/*
 * Request body asking which programs a patient is eligible for; Gson sends it as JSON with three
 * optional values: a national identifier, a patient number and an organisation filter. Every field
 * starts null and is filled by a chained method or a setter, and the class neither requires nor
 * checks any of them.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.parcours.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Demande de sélection des programmes auquels le patient est &#x27;Eligible&#x27;
 */
public class SearchTypeParcoursEligibleRequest {

    /**
     * A text identifier kept separate from the numeric patientId below; both can be set on the
     * same request.
     */
    public static final String SERIALIZED_NAME_ID_NAT = "idNat";
    @SerializedName(SERIALIZED_NAME_ID_NAT)
    private String idNat;

    public static final String SERIALIZED_NAME_PATIENT_ID = "patientId";
    @SerializedName(SERIALIZED_NAME_PATIENT_ID)
    private Long patientId;

    public static final String SERIALIZED_NAME_ORGANISATION_ID = "organisationId";
    @SerializedName(SERIALIZED_NAME_ORGANISATION_ID)
    private String organisationId;

    public SearchTypeParcoursEligibleRequest() {
    }

    public SearchTypeParcoursEligibleRequest idNat(String idNat) {

        this.idNat = idNat;
        return this;
    }

    /**
     * Id national du patient
     * @return idNat
     **/
    @Nullable
    public String getIdNat() {
        return idNat;
    }


    public void setIdNat(String idNat) {
        this.idNat = idNat;
    }


    /**
     * Stores the boxed Long as given, null included; unboxing a null getPatientId result into a
     * long throws NullPointerException.
     */
    public SearchTypeParcoursEligibleRequest patientId(Long patientId) {

        this.patientId = patientId;
        return this;
    }

    /**
     * Id du patient
     * @return patientId
     **/
    @Nullable
    public Long getPatientId() {
        return patientId;
    }


    public void setPatientId(Long patientId) {
        this.patientId = patientId;
    }


    public SearchTypeParcoursEligibleRequest organisationId(String organisationId) {

        this.organisationId = organisationId;
        return this;
    }

    /**
     * Filtre par organisation
     * @return organisationId
     **/
    @Nullable
    public String getOrganisationId() {
        return organisationId;
    }


    public void setOrganisationId(String organisationId) {
        this.organisationId = organisationId;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact same runtime class, so subclasses never compare equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SearchTypeParcoursEligibleRequest searchTypeParcoursEligibleRequest = (SearchTypeParcoursEligibleRequest) o;
        // A null field matches only null, so a request carrying just idNat "X" differs from one
        // that also carries an organisationId.
        return Objects.equals(this.idNat, searchTypeParcoursEligibleRequest.idNat) &&
                Objects.equals(this.patientId, searchTypeParcoursEligibleRequest.patientId) &&
                Objects.equals(this.organisationId, searchTypeParcoursEligibleRequest.organisationId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(idNat, patientId, organisationId);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class SearchTypeParcoursEligibleRequest {\n");
        sb.append("    idNat: ").append(toIndentedString(idNat)).append("\n");
        sb.append("    patientId: ").append(toIndentedString(patientId)).append("\n");
        sb.append("    organisationId: ").append(toIndentedString(organisationId)).append("\n");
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
        // Adds four spaces after each newline of a multi-line value; a null value prints as
        // "null".
        return o.toString().replace("\n", "\n    ");
    }

}
