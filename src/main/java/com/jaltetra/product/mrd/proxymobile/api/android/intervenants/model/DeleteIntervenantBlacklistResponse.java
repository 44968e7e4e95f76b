/*
 * Pairs a success flag with a patientToken in a Gson-mapped object. Each field has a chainable
 * method and a plain setter, and equals, hashCode and toString cover both fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class DeleteIntervenantBlacklistResponse {
    public static final String SERIALIZED_NAME_SUCCESS = "success";
    /**
     * Boxed Boolean: it is null when the JSON key is absent, which is distinct from false.
     */
    @SerializedName("success")
    private Boolean success;

    public static final String SERIALIZED_NAME_PATIENT_TOKEN = "patientToken";
    @SerializedName("patientToken")
    private String patientToken;

    public DeleteIntervenantBlacklistResponse success(Boolean success) {

        this.success = success;
        return this;
    }

    /**
     * Returns the boxed value. An if on it unboxes it and throws NullPointerException when it is
     * null, whereas Boolean.TRUE.equals(isSuccess()) treats null as false.
     */
    @Nullable

    public Boolean isSuccess() {
        return success;
    }


    public void setSuccess(Boolean success) {
        this.success = success;
    }


    public DeleteIntervenantBlacklistResponse patientToken(String patientToken) {

        this.patientToken = patientToken;
        return this;
    }

    @javax.annotation.Nullable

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
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DeleteIntervenantBlacklistResponse deleteIntervenantBlacklistResponse = (DeleteIntervenantBlacklistResponse) o;
        // Compares both fields null-safely, so two responses with nothing set are equal.
        return Objects.equals(this.success, deleteIntervenantBlacklistResponse.success)
                && Objects.equals(this.patientToken, deleteIntervenantBlacklistResponse.patientToken);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal responses hash alike.
        return Objects.hash(success, patientToken);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class DeleteIntervenantBlacklistResponse {\n");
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
        if (o == null) {
            return "null";
        }
        // For example, "a\nb" becomes "a\n    b"; a null value has already returned the text null.
        return o.toString().replace("\n", "\n    ");
    }

}
