/*
 * Holds the Gson-mapped reply to the update request above: a boxed success flag and a patient
 * token string, both null until set. They can be set by chained fluent methods or by setters, and
 * equals, hashCode and toString all cover both fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class UpdateIntervenantResponse {

    public static final String SERIALIZED_NAME_SUCCESS = "success";
    @SerializedName(SERIALIZED_NAME_SUCCESS)
    private Boolean success;

    public static final String SERIALIZED_NAME_PATIENT_TOKEN = "patientToken";
    @SerializedName(SERIALIZED_NAME_PATIENT_TOKEN)
    private String patientToken;

    /**
     * Gson can build the object through this constructor, which leaves both fields null.
     */
    public UpdateIntervenantResponse() { 
    }

    /**
     * Sets the flag and returns this so that a call such as .success(true).patientToken(t) can
     * chain.
     */
    public UpdateIntervenantResponse success(Boolean success) {
        
        this.success = success;
        return this;
    }

     /**
     * Get success
     * @return success
     */
    @Nullable 
    public Boolean isSuccess() {
        // Null means the key was absent or not set, which differs from false; unboxing it directly
        // throws.
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }


    public UpdateIntervenantResponse patientToken(String patientToken) {
        
        this.patientToken = patientToken;
        return this;
    }

     /**
     * Get patientToken
     * @return patientToken
     */
    @Nullable 
    public String getPatientToken() {
        return patientToken;
    }

    public void setPatientToken(String patientToken) {
        this.patientToken = patientToken;
    }



    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass() rather than instanceof: a subclass instance never equals this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        UpdateIntervenantResponse updateIntervenantResponse = (UpdateIntervenantResponse) o;
        // Null-tolerant on both fields; two responses with nothing set compare equal.
        return Objects.equals(this.success, updateIntervenantResponse.success) &&
                Objects.equals(this.patientToken, updateIntervenantResponse.patientToken);
    }

    @Override
    public int hashCode() {
        return Objects.hash(success, patientToken);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class UpdateIntervenantResponse {\n");
        
        sb.append("    success: ").append(toIndentedString(success)).append("\n");
        sb.append("    patientToken: ").append(toIndentedString(patientToken)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field prints as the word null; other values have four spaces added after each
        // newline.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
