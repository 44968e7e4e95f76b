/*
 * Carries four values that Gson maps to the JSON keys named in the SERIALIZED_NAME constants:
 * isUserPatient, stateUpdate, patientId and closingReason. Callers start from the empty
 * constructor and fill fields with the chaining methods or the setters. equals, hashCode and
 * toString each cover the same four fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.coordination.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Payload de la requête pour mettre à jour l&#39;état du record
 */

public class UpdateStateRecordRequest {

    /**
     * A Boolean wrapper rather than a primitive boolean, so the field has three states: true,
     * false, or null when the key is absent. A new instance holds null.
     */
    public static final String SERIALIZED_NAME_IS_USER_PATIENT = "isUserPatient";
    @SerializedName(SERIALIZED_NAME_IS_USER_PATIENT)
    private Boolean isUserPatient;

    public static final String SERIALIZED_NAME_STATE_UPDATE = "stateUpdate";
    @SerializedName(SERIALIZED_NAME_STATE_UPDATE)
    private String stateUpdate;

    public static final String SERIALIZED_NAME_PATIENT_ID = "patientId";
    @SerializedName(SERIALIZED_NAME_PATIENT_ID)
    private String patientId;

    public static final String SERIALIZED_NAME_CLOSING_REASON = "closingReason";
    @SerializedName(SERIALIZED_NAME_CLOSING_REASON)
    private String closingReason;

    /**
     * Leaves every field null. Nothing here requires stateUpdate or patientId to be set before the
     * object is serialized or compared.
     */
    public UpdateStateRecordRequest() {
    }

    public UpdateStateRecordRequest isUserPatient(Boolean isUserPatient) {

        this.isUserPatient = isUserPatient;
        return this;
    }

    /**
     * Get isUserPatient
     * @return isUserPatient
     */
    @Nullable

    public Boolean isIsUserPatient() {
        // The accessor adds the boolean "is" prefix on top of the field's own "is" prefix, which
        // gives isIsUserPatient. It can return null, so unboxing the result straight into a
        // boolean throws a NullPointerException.
        return isUserPatient;
    }


    public void setIsUserPatient(Boolean isUserPatient) {
        this.isUserPatient = isUserPatient;
    }


    public UpdateStateRecordRequest stateUpdate(String stateUpdate) {

        this.stateUpdate = stateUpdate;
        return this;
    }

    /**
     * Get stateUpdate
     * @return stateUpdate
     */
    @Nonnull

    public String getStateUpdate() {
        // The @Nonnull mark states the contract for callers and tools. This class does not check
        // it, so the value is whatever was last set or read from JSON.
        return stateUpdate;
    }


    public void setStateUpdate(String stateUpdate) {
        this.stateUpdate = stateUpdate;
    }


    public UpdateStateRecordRequest patientId(String patientId) {

        this.patientId = patientId;
        return this;
    }

    /**
     * Identifiant du record patient
     * @return patientId
     */
    @Nonnull

    public String getPatientId() {
        return patientId;
    }


    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }


    public UpdateStateRecordRequest closingReason(String closingReason) {

        this.closingReason = closingReason;
        return this;
    }

    /**
     * Raison de changement de l&#39;état du record
     * @return closingReason
     */
    @Nullable

    public String getClosingReason() {
        return closingReason;
    }


    public void setClosingReason(String closingReason) {
        this.closingReason = closingReason;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass keeps subclass instances from ever comparing equal to this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        UpdateStateRecordRequest updateStateRecordRequest = (UpdateStateRecordRequest) o;
        return Objects.equals(this.isUserPatient, updateStateRecordRequest.isUserPatient) &&
                Objects.equals(this.stateUpdate, updateStateRecordRequest.stateUpdate) &&
                Objects.equals(this.patientId, updateStateRecordRequest.patientId) &&
                Objects.equals(this.closingReason, updateStateRecordRequest.closingReason);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, in the same order, so equal requests
        // always share a hash code.
        return Objects.hash(isUserPatient, stateUpdate, patientId, closingReason);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class UpdateStateRecordRequest {\n");
        sb.append("    isUserPatient: ").append(toIndentedString(isUserPatient)).append("\n");
        sb.append("    stateUpdate: ").append(toIndentedString(stateUpdate)).append("\n");
        sb.append("    patientId: ").append(toIndentedString(patientId)).append("\n");
        sb.append("    closingReason: ").append(toIndentedString(closingReason)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field prints as the text null instead of failing on toString.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
