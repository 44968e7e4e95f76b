/*
 * Holds seven values that Gson maps to JSON: PatientXDSProxy and ProfessionnalXDSProxy objects
 * under "patient" and "actor", a document id, two token strings, a confidentiality string and a
 * Boolean flag, each under the key in its SERIALIZED_NAME_ constant. Each field is set by a
 * chained method returning this or by a plain setter, so a request can be built as new
 * ModifyConfidentialityRequest().patient(p).actor(a).documentUniqueId(id).confidentiality(c). All
 * seven fields feed equals, hashCode and toString in declaration order.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.documents.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class ModifyConfidentialityRequest {
    public static final String SERIALIZED_NAME_PATIENT = "patient";
    /**
     * The getters for patient, actor and documentUniqueId are marked Nonnull and the rest
     * Nullable, but every field starts null and no code here checks either mark.
     */
    @SerializedName(SERIALIZED_NAME_PATIENT)
    private com.jaltetra.product.mrd.proxymobile.api.android.documents.model.PatientXDSProxy patient;

    public com.jaltetra.product.mrd.proxymobile.api.android.documents.model.ModifyConfidentialityRequest patient(com.jaltetra.product.mrd.proxymobile.api.android.documents.model.PatientXDSProxy patient) {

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


    public static final String SERIALIZED_NAME_ACTOR = "actor";
    @SerializedName(SERIALIZED_NAME_ACTOR)
    private com.jaltetra.product.mrd.proxymobile.api.android.documents.model.ProfessionnalXDSProxy actor;

    public com.jaltetra.product.mrd.proxymobile.api.android.documents.model.ModifyConfidentialityRequest actor(com.jaltetra.product.mrd.proxymobile.api.android.documents.model.ProfessionnalXDSProxy actor) {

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


    public static final String SERIALIZED_NAME_DOCUMENT_UNIQUE_ID = "documentUniqueId";
    @SerializedName(SERIALIZED_NAME_DOCUMENT_UNIQUE_ID)
    private String documentUniqueId;

    /**
     * Stores the id string as given, with no format check, and returns this for chaining.
     */
    public com.jaltetra.product.mrd.proxymobile.api.android.documents.model.ModifyConfidentialityRequest documentUniqueId(String documentUniqueId) {

        this.documentUniqueId = documentUniqueId;
        return this;
    }

    /**
     * The document unique id
     * @return documentUniqueId
     **/
    @javax.annotation.Nonnull
    public String getDocumentUniqueId() {
        return documentUniqueId;
    }


    public void setDocumentUniqueId(String documentUniqueId) {
        this.documentUniqueId = documentUniqueId;
    }


    /**
     * userToken and patientToken are separate keys; setting one leaves the other untouched, and
     * both take part in equality.
     */
    public static final String SERIALIZED_NAME_USER_TOKEN = "userToken";
    @SerializedName(SERIALIZED_NAME_USER_TOKEN)
    private String userToken;

    public com.jaltetra.product.mrd.proxymobile.api.android.documents.model.ModifyConfidentialityRequest userToken(String userToken) {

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

    /**
     * Like every chained method here it returns this, so the order of chained calls does not
     * matter and the last call for a field wins.
     */
    public com.jaltetra.product.mrd.proxymobile.api.android.documents.model.ModifyConfidentialityRequest patientToken(String patientToken) {

        this.patientToken = patientToken;
        return this;
    }

    /**
     * The patient token
     * @return patientToken
     **/
    @javax.annotation.Nullable
    public String getPatientToken() {
        return patientToken;
    }


    public void setPatientToken(String patientToken) {
        this.patientToken = patientToken;
    }


    public static final String SERIALIZED_NAME_CONFIDENTIALITY = "confidentiality";
    @SerializedName(SERIALIZED_NAME_CONFIDENTIALITY)
    private String confidentiality;

    /**
     * The value is a free string rather than an enum, so any text is accepted here and kept
     * unchanged.
     */
    public com.jaltetra.product.mrd.proxymobile.api.android.documents.model.ModifyConfidentialityRequest confidentiality(String confidentiality) {

        this.confidentiality = confidentiality;
        return this;
    }

    /**
     * The new document confidentiality
     * @return confidentiality
     **/
    @javax.annotation.Nullable
    public String getConfidentiality() {
        return confidentiality;
    }


    public void setConfidentiality(String confidentiality) {
        this.confidentiality = confidentiality;
    }


    public static final String SERIALIZED_NAME_BLOQUED_PATIENT = "bloquedPatient";
    /**
     * A boxed Boolean has three states, true, false and null when never set, and null is distinct
     * from false in equals and hashCode.
     */
    @SerializedName(SERIALIZED_NAME_BLOQUED_PATIENT)
    private Boolean bloquedPatient;

    public com.jaltetra.product.mrd.proxymobile.api.android.documents.model.ModifyConfidentialityRequest bloquedPatient(Boolean bloquedPatient) {

        this.bloquedPatient = bloquedPatient;
        return this;
    }

    /**
     * Defines if the patient is blocked or not
     * @return bloquedPatient
     **/
    @javax.annotation.Nullable
    public Boolean isBloquedPatient() {
        // Named with "is" but returns the wrapper type, so code such as if (r.isBloquedPatient())
        // throws a NullPointerException when the flag was never set, whereas
        // Boolean.TRUE.equals(r.isBloquedPatient()) treats null as false.
        return bloquedPatient;
    }


    public void setBloquedPatient(Boolean bloquedPatient) {
        this.bloquedPatient = bloquedPatient;
    }



    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com.jaltetra.product.mrd.proxymobile.api.android.documents.model.ModifyConfidentialityRequest modifyConfidentialityRequest = (com.jaltetra.product.mrd.proxymobile.api.android.documents.model.ModifyConfidentialityRequest) o;
        // Checks the fields in declaration order and stops at the first mismatch; the patient and
        // actor comparisons go through those classes' own equals.
        return Objects.equals(this.patient, modifyConfidentialityRequest.patient) &&
                Objects.equals(this.actor, modifyConfidentialityRequest.actor) &&
                Objects.equals(this.documentUniqueId, modifyConfidentialityRequest.documentUniqueId) &&
                Objects.equals(this.userToken, modifyConfidentialityRequest.userToken) &&
                Objects.equals(this.patientToken, modifyConfidentialityRequest.patientToken) &&
                Objects.equals(this.confidentiality, modifyConfidentialityRequest.confidentiality) &&
                Objects.equals(this.bloquedPatient, modifyConfidentialityRequest.bloquedPatient);
    }

    @Override
    public int hashCode() {
        // Seven arguments feed Objects.hash, so with every field null the value is 31 to the
        // seventh power, 27512614111, which wraps in int arithmetic to 1742810335.
        return Objects.hash(patient, actor, documentUniqueId, userToken, patientToken, confidentiality, bloquedPatient);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ModifyConfidentialityRequest {\n");
        sb.append("    patient: ").append(toIndentedString(patient)).append("\n");
        sb.append("    actor: ").append(toIndentedString(actor)).append("\n");
        sb.append("    documentUniqueId: ").append(toIndentedString(documentUniqueId)).append("\n");
        sb.append("    userToken: ").append(toIndentedString(userToken)).append("\n");
        sb.append("    patientToken: ").append(toIndentedString(patientToken)).append("\n");
        sb.append("    confidentiality: ").append(toIndentedString(confidentiality)).append("\n");
        // A null Boolean prints as "null", so the text tells an unset flag apart from false.
        sb.append("    bloquedPatient: ").append(toIndentedString(bloquedPatient)).append("\n");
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
        // Indents continuation lines by four spaces so the multi-line patient and actor blocks
        // line up under their labels.
        return o.toString().replace("\n", "\n    ");
    }

}
