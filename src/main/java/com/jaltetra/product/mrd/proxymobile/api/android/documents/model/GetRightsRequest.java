/*
 * Models a JSON body with the keys "actor", "patient" and "userToken" for Gson, built by chaining
 * actor(...), patient(...) and userToken(...) on one instance or by calling the setters. It has
 * the same fields and key names as GetRecordStatusRequest, yet an instance of one is never equal
 * to an instance of the other, since equals compares classes. Equality, hash and text form each
 * read all three fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.documents.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class GetRightsRequest {
    public static final String SERIALIZED_NAME_ACTOR = "actor";
    @SerializedName(SERIALIZED_NAME_ACTOR)
    private com.jaltetra.product.mrd.proxymobile.api.android.documents.model.ProfessionnalXDSProxy actor;

    public static final String SERIALIZED_NAME_PATIENT = "patient";
    @SerializedName(SERIALIZED_NAME_PATIENT)
    private com.jaltetra.product.mrd.proxymobile.api.android.documents.model.PatientXDSProxy patient;

    public static final String SERIALIZED_NAME_USER_TOKEN = "userToken";
    /**
     * userToken is the only field whose getter is marked Nullable; the actor and patient getters
     * are marked Nonnull, though no code here rejects a null.
     */
    @SerializedName(SERIALIZED_NAME_USER_TOKEN)
    private String userToken;

    public com.jaltetra.product.mrd.proxymobile.api.android.documents.model.GetRightsRequest actor(com.jaltetra.product.mrd.proxymobile.api.android.documents.model.ProfessionnalXDSProxy actor) {

        this.actor = actor;
        return this;
    }

    /**
     * Get actor
     * @return actor
     **/
    @javax.annotation.Nonnull
    public com.jaltetra.product.mrd.proxymobile.api.android.documents.model.ProfessionnalXDSProxy getActor() {
        return actor;
    }


    public void setActor(com.jaltetra.product.mrd.proxymobile.api.android.documents.model.ProfessionnalXDSProxy actor) {
        this.actor = actor;
    }


    /**
     * Stores the reference passed in without copying it and returns this; calling it twice keeps
     * only the last value.
     */
    public com.jaltetra.product.mrd.proxymobile.api.android.documents.model.GetRightsRequest patient(com.jaltetra.product.mrd.proxymobile.api.android.documents.model.PatientXDSProxy patient) {

        this.patient = patient;
        return this;
    }

    /**
     * Get patient
     * @return patient
     **/
    @javax.annotation.Nonnull
    public com.jaltetra.product.mrd.proxymobile.api.android.documents.model.PatientXDSProxy getPatient() {
        return patient;
    }


    public void setPatient(com.jaltetra.product.mrd.proxymobile.api.android.documents.model.PatientXDSProxy patient) {
        this.patient = patient;
    }


    public com.jaltetra.product.mrd.proxymobile.api.android.documents.model.GetRightsRequest userToken(String userToken) {

        this.userToken = userToken;
        return this;
    }

    /**
     * User token
     * @return userToken
     **/
    @javax.annotation.Nullable
    public String getUserToken() {
        // Returns null until a token has been stored by userToken(...), setUserToken or
        // deserialization.
        return userToken;
    }


    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }



    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com.jaltetra.product.mrd.proxymobile.api.android.documents.model.GetRightsRequest getRightsRequest = (com.jaltetra.product.mrd.proxymobile.api.android.documents.model.GetRightsRequest) o;
        // Fields are compared in the order patient, actor, userToken with short-circuit &&, so a
        // patient mismatch returns false before actor's equals runs.
        return Objects.equals(this.patient, getRightsRequest.patient) &&
                Objects.equals(this.actor, getRightsRequest.actor) &&
                Objects.equals(this.userToken, getRightsRequest.userToken);
    }

    @Override
    public int hashCode() {
        // The argument order affects the value: swapping patient and actor would change the hash
        // of an unchanged object, though equal objects would still hash alike.
        return Objects.hash(patient, actor, userToken);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class GetRightsRequest {\n");
        sb.append("    patient: ").append(toIndentedString(patient)).append("\n");
        sb.append("    actor: ").append(toIndentedString(actor)).append("\n");
        sb.append("    userToken: ").append(toIndentedString(userToken)).append("\n");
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
        // A null field is printed as "null" by the check above; otherwise each "\n" in its text
        // gains four spaces of indentation.
        return o.toString().replace("\n", "\n    ");
    }

}
