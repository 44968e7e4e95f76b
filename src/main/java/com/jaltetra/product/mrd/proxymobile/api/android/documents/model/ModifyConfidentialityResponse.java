/*
 * Holds the reply values Gson reads from or writes to the keys "userToken", "patientToken" and
 * "success": two strings and a Boolean outcome flag. Each can be filled by a chained method that
 * returns this or by a setter, and is read back through a getter that may return null. equals,
 * hashCode and toString use all three fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.documents.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class ModifyConfidentialityResponse {
    public static final String SERIALIZED_NAME_USER_TOKEN = "userToken";
    @SerializedName(SERIALIZED_NAME_USER_TOKEN)
    private String userToken;

    public com.jaltetra.product.mrd.proxymobile.api.android.documents.model.ModifyConfidentialityResponse userToken(String userToken) {

        this.userToken = userToken;
        return this;
    }

    /**
     * The user token
     * @return userToken
     **/
    @javax.annotation.Nullable
    public String getUserToken() {
        return userToken;
    }


    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }


    public static final String SERIALIZED_NAME_PATIENT_TOKEN = "patientToken";
    @SerializedName(SERIALIZED_NAME_PATIENT_TOKEN)
    private String patientToken;

    public com.jaltetra.product.mrd.proxymobile.api.android.documents.model.ModifyConfidentialityResponse patientToken(String patientToken) {

        this.patientToken = patientToken;
        return this;
    }

    /**
     * The response patient token
     * @return patientToken
     **/
    @javax.annotation.Nullable
    public String getPatientToken() {
        return patientToken;
    }


    public void setPatientToken(String patientToken) {
        this.patientToken = patientToken;
    }


    public static final String SERIALIZED_NAME_SUCCESS = "success";
    /**
     * Boxed, so a reply whose JSON lacks "success" leaves the field null rather than false.
     */
    @SerializedName(SERIALIZED_NAME_SUCCESS)
    private Boolean success;

    public com.jaltetra.product.mrd.proxymobile.api.android.documents.model.ModifyConfidentialityResponse success(Boolean success) {

        this.success = success;
        return this;
    }

    /**
     * The success of the operation
     * @return success
     **/
    @javax.annotation.Nullable
    public Boolean isSuccess() {
        // Returns the wrapper; unboxing a null result, as in if (resp.isSuccess()), throws a
        // NullPointerException, while Boolean.TRUE.equals(resp.isSuccess()) treats a missing flag
        // as false.
        return success;
    }


    public void setSuccess(Boolean success) {
        this.success = success;
    }



    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com.jaltetra.product.mrd.proxymobile.api.android.documents.model.ModifyConfidentialityResponse modifyConfidentialityResponse = (com.jaltetra.product.mrd.proxymobile.api.android.documents.model.ModifyConfidentialityResponse) o;
        // A response with success false and one with success null are not equal, because
        // Objects.equals tells Boolean.FALSE apart from null.
        return Objects.equals(this.userToken, modifyConfidentialityResponse.userToken) &&
                Objects.equals(this.patientToken, modifyConfidentialityResponse.patientToken) &&
                Objects.equals(this.success, modifyConfidentialityResponse.success);
    }

    @Override
    public int hashCode() {
        // With all three fields null, Objects.hash returns 29791; success comes last and is added
        // without a multiplier, so success true alone adds Boolean.TRUE.hashCode(), 1231, giving
        // 31022.
        return Objects.hash(userToken, patientToken, success);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ModifyConfidentialityResponse {\n");
        sb.append("    userToken: ").append(toIndentedString(userToken)).append("\n");
        sb.append("    patientToken: ").append(toIndentedString(patientToken)).append("\n");
        sb.append("    success: ").append(toIndentedString(success)).append("\n");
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
        // Continuation lines of a multi-line value get four leading spaces so they sit under the
        // field label.
        return o.toString().replace("\n", "\n    ");
    }

}
