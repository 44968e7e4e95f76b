/*
 * Groups a nested PatientXDSProxy, a nested ProfessionnalXDSProxy, a user token, a patient token
 * and an actorIdToDeleteBlacklist identifier into one Gson-mapped object. The two nested objects
 * are serialized as JSON objects under their keys, and the three strings are serialized as plain
 * values. equals, hashCode and toString hand the patient and actor fields to those classes' own
 * methods, so their results depend on those classes.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class DeleteIntervenantBlackListRequest {
    /**
     * No constructor is declared; the implicit one leaves all five fields null until they are set.
     */
    public static final String SERIALIZED_NAME_PATIENT = "patient";
    @SerializedName("patient")
    private PatientXDSProxy patient;

    public static final String SERIALIZED_NAME_ACTOR = "actor";
    @SerializedName("actor")
    private ProfessionnalXDSProxy actor;

    public static final String SERIALIZED_NAME_USER_TOKEN = "userToken";
    @SerializedName("userToken")
    private String userToken;

    public static final String SERIALIZED_NAME_PATIENT_TOKEN = "patientToken";
    @SerializedName("patientToken")
    private String patientToken;

    public static final String SERIALIZED_NAME_ACTOR_ID_TO_DELETE_BLACKLIST = "actorIdToDeleteBlacklist";
    @SerializedName("actorIdToDeleteBlacklist")
    private String actorIdToDeleteBlacklist;


    /**
     * Returns this so the request can be built in one expression, e.g. new
     * DeleteIntervenantBlackListRequest().patient(p).actor(a).actorIdToDeleteBlacklist(id).
     */
    public DeleteIntervenantBlackListRequest patient(PatientXDSProxy patient) {

        this.patient = patient;
        return this;
    }

    @Nonnull

    public PatientXDSProxy getPatient() {
        return patient;
    }


    public void setPatient(PatientXDSProxy patient) {
        this.patient = patient;
    }


    public DeleteIntervenantBlackListRequest actor(ProfessionnalXDSProxy actor) {

        this.actor = actor;
        return this;
    }

    /**
     * Le professionnel
     *
     * @return actor
     */
    @Nonnull

    public ProfessionnalXDSProxy getActor() {
        return actor;
    }


    public void setActor(ProfessionnalXDSProxy actor) {
        this.actor = actor;
    }


    public DeleteIntervenantBlackListRequest userToken(String userToken) {

        this.userToken = userToken;
        return this;
    }

    /**
     * Jeton utilisateur
     *
     * @return userToken
     */
    @Nullable

    public String getUserToken() {
        return userToken;
    }


    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }


    public DeleteIntervenantBlackListRequest patientToken(String patientToken) {

        this.patientToken = patientToken;
        return this;
    }

    /**
     * Jeton patient le cas échéant
     *
     * @return patientToken
     */
    @Nullable

    public String getPatientToken() {
        return patientToken;
    }


    public void setPatientToken(String patientToken) {
        this.patientToken = patientToken;
    }


    public DeleteIntervenantBlackListRequest actorIdToDeleteBlacklist(String actorIdToDeleteBlacklist) {

        this.actorIdToDeleteBlacklist = actorIdToDeleteBlacklist;
        return this;
    }

    /**
     * L&#x27;identifiant du professionnel à supprimer de la liste noire.
     *
     * @return actorIdToDeleteBlacklist
     */
    @Nonnull

    public String getActorIdToDeleteBlacklist() {
        return actorIdToDeleteBlacklist;
    }


    public void setActorIdToDeleteBlacklist(String actorIdToDeleteBlacklist) {
        this.actorIdToDeleteBlacklist = actorIdToDeleteBlacklist;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            // Requires an exact class match, so a subclass instance never compares equal.
            return false;
        }
        DeleteIntervenantBlackListRequest deleteIntervenantBlackListRequest = (DeleteIntervenantBlackListRequest) o;
        // patient and actor are compared with the equals of PatientXDSProxy and
        // ProfessionnalXDSProxy. The strings are compared null-safely, so two nulls count as
        // equal.
        return Objects.equals(this.patient, deleteIntervenantBlackListRequest.patient)
                && Objects.equals(this.actor, deleteIntervenantBlackListRequest.actor)
                && Objects.equals(this.userToken, deleteIntervenantBlackListRequest.userToken)
                && Objects.equals(this.patientToken, deleteIntervenantBlackListRequest.patientToken)
                && Objects.equals(this.actorIdToDeleteBlacklist, deleteIntervenantBlackListRequest.actorIdToDeleteBlacklist);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields as equals, so equal requests share a hash code as long as
        // the nested classes keep hashCode consistent with their equals.
        return Objects.hash(patient, actor, userToken, patientToken, actorIdToDeleteBlacklist);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class DeleteIntervenantBlackListRequest {\n");
        // The nested objects' toString output, which may span several lines, goes through
        // toIndentedString so that it sits under the patient: and actor: labels.
        sb.append("    patient: ").append(toIndentedString(patient)).append("\n");
        sb.append("    actor: ").append(toIndentedString(actor)).append("\n");
        sb.append("    userToken: ").append(toIndentedString(userToken)).append("\n");
        sb.append("    patientToken: ").append(toIndentedString(patientToken)).append("\n");
        sb.append("    actorIdToDeleteBlacklist: ").append(toIndentedString(actorIdToDeleteBlacklist)).append("\n");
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
        // For example, a nested text "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n
        // }", one level deeper than its label.
        return o.toString().replace("\n", "\n    ");
    }

}
