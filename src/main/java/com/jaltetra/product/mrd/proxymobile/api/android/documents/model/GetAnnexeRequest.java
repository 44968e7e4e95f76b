/*
 * Bundles what is sent to fetch an annexe document: a patient, the acting professional, the
 * document's unique id and two optional tokens. Gson binds each field to the JSON key in the
 * matching SERIALIZED_NAME_ constant, all grouped together at the top. Each field is filled by a
 * chainable fluent method or a plain setter, and all fields start null until one of these is
 * called. The getters for patient, actor and documentUniqueId are annotated @Nonnull and those for
 * the tokens @Nullable, which tells callers which values the request is expected to carry. equals,
 * hashCode and toString cover all five fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.documents.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Request model to get an annexe document.
 */
public class GetAnnexeRequest {
    public static final String SERIALIZED_NAME_PATIENT = "patient";
    public static final String SERIALIZED_NAME_ACTOR = "actor";
    public static final String SERIALIZED_NAME_DOCUMENT_UNIQUE_ID = "documentUniqueId";
    public static final String SERIALIZED_NAME_USER_TOKEN = "userToken";
    public static final String SERIALIZED_NAME_PATIENT_TOKEN = "patientToken";
    @SerializedName(SERIALIZED_NAME_PATIENT)
    private PatientXDSProxy patient;

    @SerializedName(SERIALIZED_NAME_ACTOR)
    private ProfessionnalXDSProxy actor;

    @SerializedName(SERIALIZED_NAME_DOCUMENT_UNIQUE_ID)
    private String documentUniqueId;

    @SerializedName(SERIALIZED_NAME_USER_TOKEN)
    private String userToken;

    @SerializedName(SERIALIZED_NAME_PATIENT_TOKEN)
    private String patientToken;


    /**
     * Returns this so the whole request can be assembled in a single chain, for example new
     * GetAnnexeRequest().patient(p).actor(a).documentUniqueId(id).
     */
    public GetAnnexeRequest patient(PatientXDSProxy patient) {
        this.patient = patient;
        return this;
    }

    /**
     * Patient of the request.
     *
     * @return patient
     **/
    @Nonnull
    public PatientXDSProxy getPatient() {
        // @Nonnull only declares what callers may rely on; the value returned is whatever
        // patient(...) or setPatient last stored, and the field is null until one of them runs.
        return patient;
    }


    public void setPatient(PatientXDSProxy patient) {
        this.patient = patient;
    }


    public GetAnnexeRequest actor(ProfessionnalXDSProxy actor) {
        this.actor = actor;
        return this;
    }

    /**
     * Professional making the request.
     *
     * @return actor
     **/
    @Nonnull
    public ProfessionnalXDSProxy getActor() {
        return actor;
    }


    public void setActor(ProfessionnalXDSProxy actor) {
        this.actor = actor;
    }


    public GetAnnexeRequest documentUniqueId(String documentUniqueId) {
        this.documentUniqueId = documentUniqueId;
        return this;
    }

    /**
     * UniqueID of the annexe document
     *
     * @return documentUniqueId
     **/
    @Nonnull
    public String getDocumentUniqueId() {
        // Like patient and actor, this id is marked @Nonnull, so code building the request should
        // set it before sending.
        return documentUniqueId;
    }


    public void setDocumentUniqueId(String documentUniqueId) {
        this.documentUniqueId = documentUniqueId;
    }


    public GetAnnexeRequest userToken(String userToken) {
        this.userToken = userToken;
        return this;
    }

    /**
     * User token
     *
     * @return userToken
     **/
    @Nullable
    public String getUserToken() {
        // Marked @Nullable, so a request without a user token is an expected case and readers must
        // handle null.
        return userToken;
    }


    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }


    public GetAnnexeRequest patientToken(String patientToken) {
        this.patientToken = patientToken;
        return this;
    }

    /**
     * Patient token
     *
     * @return patientToken
     **/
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
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetAnnexeRequest getAnnexeRequest = (GetAnnexeRequest) o;
        // The tokens take part in equality, so two requests for the same patient, actor and
        // document differ if either token differs.
        return Objects.equals(this.patient, getAnnexeRequest.patient) &&
                Objects.equals(this.actor, getAnnexeRequest.actor) &&
                Objects.equals(this.documentUniqueId, getAnnexeRequest.documentUniqueId) &&
                Objects.equals(this.userToken, getAnnexeRequest.userToken) &&
                Objects.equals(this.patientToken, getAnnexeRequest.patientToken);
    }

    @Override
    public int hashCode() {
        // Nested patient and actor hash through their own hashCode, so equal requests share a hash
        // only if those classes keep equals and hashCode consistent.
        return Objects.hash(patient, actor, documentUniqueId, userToken, patientToken);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class GetAnnexeRequest {\n");
        // Patient output is nested through toIndentedString, so any multi-line text from
        // PatientXDSProxy.toString is indented under the patient label.
        sb.append("    patient: ").append(toIndentedString(patient)).append("\n");
        sb.append("    actor: ").append(toIndentedString(actor)).append("\n");
        sb.append("    documentUniqueId: ").append(toIndentedString(documentUniqueId)).append("\n");
        sb.append("    userToken: ").append(toIndentedString(userToken)).append("\n");
        sb.append("    patientToken: ").append(toIndentedString(patientToken)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Prints an unset field as the text null instead of failing, so toString works on a partly
        // built request.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
