/*
 * Carries a request to put an actor on a patient file's blacklist. It holds the patient and the
 * requesting professional as nested objects, two token strings, and the identifier of the actor to
 * blacklist. It is a Gson-mapped object filled through chaining methods or setters in any order.
 * Equals, hashCode and toString read all five fields, and nothing checks one field against
 * another.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Requête pour ajout d'un intervenant en blacklist sur le dossier patient
 */
public class AddIntervenantBlackListRequest {
    /**
     * JSON keys for the five fields; the first four match the keys AddIntervenantRequest uses for
     * its patient, actor and token fields.
     */
    public static final String SERIALIZED_NAME_PATIENT = "patient";
    public static final String SERIALIZED_NAME_ACTOR = "actor";
    public static final String SERIALIZED_NAME_USER_TOKEN = "userToken";
    public static final String SERIALIZED_NAME_PATIENT_TOKEN = "patientToken";
    public static final String SERIALIZED_NAME_ACTOR_ID_TO_ADD_BLACKLIST = "actorIdToAddBlacklist";

    /**
     * Patient concerné
     */
    @SerializedName(SERIALIZED_NAME_PATIENT)
    private PatientXDSProxy patient;

    /**
     * Intervenant qui effectue la demande
     */
    @SerializedName(SERIALIZED_NAME_ACTOR)
    private ProfessionnalXDSProxy actor;

    /**
     * Identifiant utilisateur
     */
    @SerializedName(SERIALIZED_NAME_USER_TOKEN)
    private String userToken;

    /**
     * Sent under "patientToken"; like every field here it starts null, and Gson leaves it null
     * when the key is missing from the JSON.
     */
    @SerializedName(SERIALIZED_NAME_PATIENT_TOKEN)
    private String patientToken;

    /**
     * Identifiant de l'acteur à ajouter
     */
    @SerializedName(SERIALIZED_NAME_ACTOR_ID_TO_ADD_BLACKLIST)
    private String actorIdToAddBlacklist;

    /**
     * Chaining setter that returns this, so a request builds in one expression, e.g. new
     * AddIntervenantBlackListRequest().patient(p).actor(a).actorIdToAddBlacklist(id).
     */
    public AddIntervenantBlackListRequest patient(PatientXDSProxy patient) {
        this.patient = patient;
        return this;
    }

    public AddIntervenantBlackListRequest actor(ProfessionnalXDSProxy actor) {
        this.actor = actor;
        return this;
    }

    public AddIntervenantBlackListRequest userToken(String userToken) {
        this.userToken = userToken;
        return this;
    }

    public AddIntervenantBlackListRequest patientToken(String patientToken) {
        this.patientToken = patientToken;
        return this;
    }

    public AddIntervenantBlackListRequest actorIdToAddBlacklist(String actorIdToAddBlacklist) {
        this.actorIdToAddBlacklist = actorIdToAddBlacklist;
        return this;
    }

    /**
     * Patient concerné
     *
     * @return patient
     **/
    @javax.annotation.Nonnull
    public PatientXDSProxy getPatient() {
        // @Nonnull only documents an expectation: the field starts null and setPatient accepts
        // null, so this returns null until a patient is assigned. getActor and
        // getActorIdToAddBlacklist behave the same way.
        return patient;
    }


    public void setPatient(PatientXDSProxy patient) {
        this.patient = patient;
    }


    /**
     * Intervenant qui effectue la demande
     *
     * @return actor
     **/
    @javax.annotation.Nonnull
    public ProfessionnalXDSProxy getActor() {
        return actor;
    }


    public void setActor(ProfessionnalXDSProxy actor) {
        this.actor = actor;
    }


    /**
     * Identifiant utilisateur
     *
     * @return userToken
     **/
    @javax.annotation.Nullable
    public String getUserToken() {
        return userToken;
    }


    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }


    @javax.annotation.Nullable
    public String getPatientToken() {
        return patientToken;
    }


    public void setPatientToken(String patientToken) {
        this.patientToken = patientToken;
    }


    /**
     * Identifiant de l'acteur à ajouter
     *
     * @return actorIdToAddBlacklist
     **/
    @javax.annotation.Nonnull
    public String getActorIdToAddBlacklist() {
        return actorIdToAddBlacklist;
    }


    public void setActorIdToAddBlacklist(String actorIdToAddBlacklist) {
        this.actorIdToAddBlacklist = actorIdToAddBlacklist;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact-class comparison: a subclass instance never equals this one, even with identical
        // fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AddIntervenantBlackListRequest addIntervenantBlackListRequest = (AddIntervenantBlackListRequest) o;
        return Objects.equals(this.patient, addIntervenantBlackListRequest.patient) &&
                Objects.equals(this.actor, addIntervenantBlackListRequest.actor) &&
                Objects.equals(this.userToken, addIntervenantBlackListRequest.userToken) &&
                Objects.equals(this.patientToken, addIntervenantBlackListRequest.patientToken) &&
                Objects.equals(this.actorIdToAddBlacklist, addIntervenantBlackListRequest.actorIdToAddBlacklist);
    }

    @Override
    public int hashCode() {
        // Uses the same five fields as equals, so equal requests share a hash code; the nested
        // patient and actor contribute through their own hashCode.
        return Objects.hash(patient, actor, userToken, patientToken, actorIdToAddBlacklist);
    }


    @Override
    public String toString() {
        return "class AddIntervenantBlackListRequest {\n" +
                "    patient: " + toIndentedString(patient) + "\n" +
                "    actor: " + toIndentedString(actor) + "\n" +
                "    userToken: " + toIndentedString(userToken) + "\n" +
                "    patientToken: " + toIndentedString(patientToken) + "\n" +
                "    actorIdToAddBlacklist: " + toIndentedString(actorIdToAddBlacklist) + "\n" +
                "}";
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Null prints as "null"; otherwise each newline gets four spaces after it, so a nested
        // patient or actor that prints over several lines keeps its later lines indented.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
