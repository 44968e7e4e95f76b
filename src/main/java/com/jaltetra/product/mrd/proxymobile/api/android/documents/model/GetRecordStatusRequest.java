/*
 * Holds the three values that Gson writes to or reads from a JSON object under the keys "actor",
 * "patient" and "userToken", each key taken from the SERIALIZED_NAME_ constant beside its field.
 * Values go in through chained methods that return the same instance, such as new
 * GetRecordStatusRequest().actor(a).patient(p).userToken(t), or through the plain setters, and
 * come back out through the getters. Equality, hash and the printed form all read the same three
 * fields, so adding a field means updating equals, hashCode and toString together.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.documents.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class GetRecordStatusRequest {
    /**
     * The JSON key comes from this constant, not from the field name, so the Java field can be
     * renamed without changing the JSON.
     */
    public static final String SERIALIZED_NAME_ACTOR = "actor";
    @SerializedName(SERIALIZED_NAME_ACTOR)
    private com.jaltetra.product.mrd.proxymobile.api.android.documents.model.ProfessionnalXDSProxy actor;

    public static final String SERIALIZED_NAME_PATIENT = "patient";
    @SerializedName(SERIALIZED_NAME_PATIENT)
    private com.jaltetra.product.mrd.proxymobile.api.android.documents.model.PatientXDSProxy patient;

    public static final String SERIALIZED_NAME_USER_TOKEN = "userToken";
    @SerializedName(SERIALIZED_NAME_USER_TOKEN)
    private String userToken;

    /**
     * Stores the reference and returns this so calls can be chained; the effect on the field is
     * the same as setActor.
     */
    public com.jaltetra.product.mrd.proxymobile.api.android.documents.model.GetRecordStatusRequest actor(com.jaltetra.product.mrd.proxymobile.api.android.documents.model.ProfessionnalXDSProxy actor) {

        this.actor = actor;
        return this;
    }

    /**
     * Get actor
     * @return actor
     **/
    @javax.annotation.Nonnull
    public com.jaltetra.product.mrd.proxymobile.api.android.documents.model.ProfessionnalXDSProxy getActor() {
        // The Nonnull mark is only declarative: nothing here checks it, so this returns null until
        // actor(...), setActor or deserialization stores a value.
        return actor;
    }


    public void setActor(com.jaltetra.product.mrd.proxymobile.api.android.documents.model.ProfessionnalXDSProxy actor) {
        this.actor = actor;
    }


    public com.jaltetra.product.mrd.proxymobile.api.android.documents.model.GetRecordStatusRequest patient(com.jaltetra.product.mrd.proxymobile.api.android.documents.model.PatientXDSProxy patient) {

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


    public com.jaltetra.product.mrd.proxymobile.api.android.documents.model.GetRecordStatusRequest userToken(String userToken) {

        this.userToken = userToken;
        return this;
    }

    /**
     * The userToken
     * @return userToken
     **/
    @javax.annotation.Nullable
    public String getUserToken() {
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
        // Comparing getClass() instead of using instanceof makes an instance of any subclass
        // unequal to this one, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com.jaltetra.product.mrd.proxymobile.api.android.documents.model.GetRecordStatusRequest getRecordStatusRequest = (com.jaltetra.product.mrd.proxymobile.api.android.documents.model.GetRecordStatusRequest) o;
        return Objects.equals(this.patient, getRecordStatusRequest.patient) &&
                Objects.equals(this.actor, getRecordStatusRequest.actor) &&
                Objects.equals(this.userToken, getRecordStatusRequest.userToken);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals so that equal objects hash alike; with all three null,
        // Objects.hash gives 31*(31*(31*1+0)+0)+0 = 29791.
        return Objects.hash(patient, actor, userToken);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class GetRecordStatusRequest {\n");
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
        // Indents every line after the first by four spaces so a nested object's multi-line
        // toString sits under its label, e.g. "class X {\n}" becomes "class X {\n    }".
        return o.toString().replace("\n", "\n    ");
    }

}
