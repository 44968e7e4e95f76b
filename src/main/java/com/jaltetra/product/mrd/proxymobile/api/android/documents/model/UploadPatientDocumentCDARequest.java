/*
 * Carries a request to upload a patient document: the user and patient tokens, an acting
 * professional, the patient, the document itself, lists of professional and organisation
 * recipients, and an actorPatient flag. Gson binds each field to the JSON key in its annotation.
 * Single-value fields are filled through void setters or fluent methods that return this. The two
 * recipient lists can also be grown one item at a time by the add...Item methods, which create the
 * list on first use. equals, hashCode and toString all cover the eight fields in the same order,
 * from userToken to actorPatient.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.documents.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class UploadPatientDocumentCDARequest {
    public static final String SERIALIZED_NAME_ACTOR = "actor";
    @SerializedName("actor")
    private ProfessionnalXDSProxy actor;
    public static final String SERIALIZED_NAME_ACTOR_PATIENT = "actorPatient";
    @SerializedName("actorPatient")
    private Boolean actorPatient;
    public static final String SERIALIZED_NAME_DOCUMENT = "document";
    @SerializedName("document")
    private UserDocumentAdd document;
    public static final String SERIALIZED_NAME_ETABRECIPIENTS = "etabrecipients";
    /**
     * Starts null rather than empty, so a request built without organisation recipients keeps the
     * field null until addEtabrecipientsItem or a setter gives it a list.
     */
    @SerializedName("etabrecipients")
    private List<OrganisationXDSProxy> etabrecipients = null;
    public static final String SERIALIZED_NAME_PATIENT = "patient";
    @SerializedName("patient")
    private PatientXDSProxy patient;
    public static final String SERIALIZED_NAME_PATIENT_TOKEN = "patientToken";
    @SerializedName("patientToken")
    private String patientToken;
    public static final String SERIALIZED_NAME_RECIPIENTS = "recipients";
    @SerializedName("recipients")
    private List<ProfessionnalXDSProxy> recipients = null;
    public static final String SERIALIZED_NAME_USER_TOKEN = "userToken";
    @SerializedName("userToken")
    private String userToken;
    /**
     * Prints a field for toString with four spaces after each line break, so lists and nested
     * objects show indented; null prints as "null".
     */
    private String toIndentedString(Object object) {
        if (object == null) {
            return "null";
        }
        return object.toString().replace("\n", "\n    ");
    }
    public UploadPatientDocumentCDARequest actor(ProfessionnalXDSProxy actor) {
        this.actor = actor;
        return this;
    }
    public UploadPatientDocumentCDARequest actorPatient(Boolean actorPatient) {
        this.actorPatient = actorPatient;
        return this;
    }
    /**
     * Creates an ArrayList on the first call and appends to it afterwards, so items keep insertion
     * order. If a list was stored earlier through etabrecipients or setEtabrecipients, items go
     * into that same list object, and the call fails if that list does not support add.
     */
    public UploadPatientDocumentCDARequest addEtabrecipientsItem(OrganisationXDSProxy etabrecipientsItem) {
        if (this.etabrecipients == null) {
            this.etabrecipients = new ArrayList<>();
        }
        this.etabrecipients.add(etabrecipientsItem);
        return this;
    }
    /**
     * Works like addEtabrecipientsItem for the professional recipients list. The list is created
     * on first use and each call appends one entry, duplicates and null included.
     */
    public UploadPatientDocumentCDARequest addRecipientsItem(ProfessionnalXDSProxy recipientsItem) {
        if (this.recipients == null) {
            this.recipients = new ArrayList<>();
        }
        this.recipients.add(recipientsItem);
        return this;
    }
    public UploadPatientDocumentCDARequest document(UserDocumentAdd document) {
        this.document = document;
        return this;
    }
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        UploadPatientDocumentCDARequest uploadPatientDocumentCDARequest = (UploadPatientDocumentCDARequest) object;
        return Objects.equals(userToken, uploadPatientDocumentCDARequest.userToken) &&
               Objects.equals(patientToken, uploadPatientDocumentCDARequest.patientToken) &&
               Objects.equals(actor, uploadPatientDocumentCDARequest.actor) &&
               Objects.equals(patient, uploadPatientDocumentCDARequest.patient) &&
               Objects.equals(document, uploadPatientDocumentCDARequest.document) &&
               Objects.equals(recipients, uploadPatientDocumentCDARequest.recipients) &&
               Objects.equals(etabrecipients, uploadPatientDocumentCDARequest.etabrecipients) &&
               Objects.equals(actorPatient, uploadPatientDocumentCDARequest.actorPatient);
    }
    /**
     * Stores the caller's list reference. Later changes to that list show up in this request, and
     * later addEtabrecipientsItem calls change the caller's list.
     */
    public UploadPatientDocumentCDARequest etabrecipients(List<OrganisationXDSProxy> etabrecipients) {
        this.etabrecipients = etabrecipients;
        return this;
    }
    @Nonnull
    public ProfessionnalXDSProxy getActor() {
        return this.actor;
    }
    @Nonnull
    public UserDocumentAdd getDocument() {
        return this.document;
    }
    @Nullable
    public List<OrganisationXDSProxy> getEtabrecipients() {
        return this.etabrecipients;
    }
    @Nonnull
    public PatientXDSProxy getPatient() {
        return this.patient;
    }
    @Nullable
    public String getPatientToken() {
        return this.patientToken;
    }
    @Nullable
    public List<ProfessionnalXDSProxy> getRecipients() {
        return this.recipients;
    }
    @Nullable
    public String getUserToken() {
        return this.userToken;
    }
    @Override
    public int hashCode() {
        return Objects.hash(userToken, patientToken, actor, patient, document, recipients, etabrecipients, actorPatient);
    }
    @Nullable
    public Boolean isActorPatient() {
        return this.actorPatient;
    }
    public UploadPatientDocumentCDARequest patient(PatientXDSProxy patient) {
        this.patient = patient;
        return this;
    }
    public UploadPatientDocumentCDARequest patientToken(String patientToken) {
        this.patientToken = patientToken;
        return this;
    }
    /**
     * Like etabrecipients, keeps the given list itself rather than a copy.
     */
    public UploadPatientDocumentCDARequest recipients(List<ProfessionnalXDSProxy> recipients) {
        this.recipients = recipients;
        return this;
    }
    public void setActor(ProfessionnalXDSProxy actor) {
        this.actor = actor;
    }
    public void setActorPatient(Boolean actorPatient) {
        this.actorPatient = actorPatient;
    }
    public void setDocument(UserDocumentAdd document) {
        this.document = document;
    }
    public void setEtabrecipients(List<OrganisationXDSProxy> etabrecipients) {
        this.etabrecipients = etabrecipients;
    }
    public void setPatient(PatientXDSProxy patient) {
        this.patient = patient;
    }
    public void setPatientToken(String patientToken) {
        this.patientToken = patientToken;
    }
    public void setRecipients(List<ProfessionnalXDSProxy> recipients) {
        this.recipients = recipients;
    }
    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class UploadPatientDocumentCDARequest {\n");
        sb.append("    userToken: ").append(toIndentedString(userToken)).append("\n");
        sb.append("    patientToken: ").append(toIndentedString(patientToken)).append("\n");
        sb.append("    actor: ").append(toIndentedString(actor)).append("\n");
        sb.append("    patient: ").append(toIndentedString(patient)).append("\n");
        sb.append("    document: ").append(toIndentedString(document)).append("\n");
        sb.append("    recipients: ").append(toIndentedString(recipients)).append("\n");
        sb.append("    etabrecipients: ").append(toIndentedString(etabrecipients)).append("\n");
        // actorPatient is printed last and passed with the closing brace to
        // ModelStringHelper.build.
        return ModelStringHelper.build(sb.append("    actorPatient: "), toIndentedString(actorPatient), "\n}");
    }
    public UploadPatientDocumentCDARequest userToken(String userToken) {
        this.userToken = userToken;
        return this;
    }
}
