package com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Réponse lors de l'ajout de l'acteur
 */
public class AddIntervenantResponse {
    /**
     * JSON keys of the response. A renamed key leaves the matching field null after
     * deserialization.
     */
    public static final String SERIALIZED_NAME_SUCCESS = "success";
    public static final String SERIALIZED_NAME_PATIENT_TOKEN = "patientToken";

    /**
     * Indique si l'ajout de l'acteur a réussi
     */
    @SerializedName(SERIALIZED_NAME_SUCCESS)
    private Boolean success;

    /**
     * Token lié au patient
     */
    @SerializedName(SERIALIZED_NAME_PATIENT_TOKEN)
    private String patientToken;

    public AddIntervenantResponse success(Boolean success) {
        this.success = success;
        return this;
    }

    public AddIntervenantResponse patientToken(String patientToken) {
        this.patientToken = patientToken;
        return this;
    }

    /**
     * Indique si l'ajout de l'acteur a réussi
     *
     * @return success
     **/
    @javax.annotation.Nullable
    public Boolean isSuccess() {
        // Boolean wrapper: null when the key is missing, so if (isSuccess()) throws
        // NullPointerException. Boolean.TRUE.equals(isSuccess()) treats null as failure.
        return success;
    }


    public void setSuccess(Boolean success) {
        this.success = success;
    }


    /**
     * Token lié au patient
     *
     * @return patientToken
     **/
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
        AddIntervenantResponse addIntervenantResponse = (AddIntervenantResponse) o;
        // getClass() check; compares the same two fields that hashCode uses.
        return Objects.equals(this.success, addIntervenantResponse.success) &&
                Objects.equals(this.patientToken, addIntervenantResponse.patientToken);
    }

    @Override
    public int hashCode() {
        return Objects.hash(success, patientToken);
    }


    @Override
    public String toString() {
        return "class AddIntervenantResponse {\n" +
                "    success: " + toIndentedString(success) + "\n" +
                "    patientToken: " + toIndentedString(patientToken) + "\n" +
                "}";
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Null prints as "null"; later lines of a multi-line value are indented 4 spaces.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
