/*
 * Carries a request to attach an actor to a patient file. It holds the patient and the requesting
 * professional as nested objects, two tokens, a mandate kind from eight enum values, and the
 * identifier of the actor to add. It also holds four plain strings, two timestamps named dateFrom
 * and dateTo, and a default-delay flag. It is a Gson-mapped object filled through chaining methods
 * or setters in any order, and nothing in it checks one field against another. The nested enum and
 * its adapter convert the mandate kind to its JSON string and back, and equals, hashCode and
 * toString all read the same thirteen fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.time.OffsetDateTime;
import java.util.Objects;

/**
 * Requête pour ajout d'un intervenant sur le dossier patient
 */
public class AddIntervenantRequest {
    /**
     * JSON keys for the thirteen fields; the first four are the same keys
     * AddIntervenantBlackListRequest uses. These strings, not the Java field names, fix the wire
     * format.
     */
    public static final String SERIALIZED_NAME_PATIENT = "patient";
    public static final String SERIALIZED_NAME_ACTOR = "actor";
    public static final String SERIALIZED_NAME_USER_TOKEN = "userToken";
    public static final String SERIALIZED_NAME_PATIENT_TOKEN = "patientToken";
    public static final String SERIALIZED_NAME_MANDAT_TYPE = "mandatType";
    public static final String SERIALIZED_NAME_ACTOR_ID_TO_ADD = "actorIdToAdd";
    public static final String SERIALIZED_NAME_CATEGORIE = "categorie";
    public static final String SERIALIZED_NAME_COMMENT = "comment";
    public static final String SERIALIZED_NAME_CONTEXT = "context";
    public static final String SERIALIZED_NAME_ORGANISATION_ID = "organisationId";
    public static final String SERIALIZED_NAME_DATE_FROM = "dateFrom";
    public static final String SERIALIZED_NAME_DATE_TO = "dateTo";
    public static final String SERIALIZED_NAME_USE_DEFAULT_DELAY = "useDefaultDelay";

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
     * Sent under "patientToken"; AddIntervenantResponse carries a field under the same key.
     */
    @SerializedName(SERIALIZED_NAME_PATIENT_TOKEN)
    private String patientToken;

    /**
     * Type de mandat
     */
    @SerializedName(SERIALIZED_NAME_MANDAT_TYPE)
    private MandatTypeEnum mandatType;

    /**
     * Identifiant de l'acteur à ajouter
     */
    @SerializedName(SERIALIZED_NAME_ACTOR_ID_TO_ADD)
    private String actorIdToAdd;

    /**
     * Plain String rather than an enum, so any value is sent as given and none is checked here.
     */
    @SerializedName(SERIALIZED_NAME_CATEGORIE)
    private String categorie;

    /**
     * Commentaire (optionnel)
     */
    @SerializedName(SERIALIZED_NAME_COMMENT)
    private String comment;

    @SerializedName(SERIALIZED_NAME_CONTEXT)
    private String context;

    @SerializedName(SERIALIZED_NAME_ORGANISATION_ID)
    private String organisationId;

    /**
     * dateFrom and dateTo are independent fields: the class stores either, both or neither, and
     * keeps no ordering between them or any link with useDefaultDelay.
     */
    @SerializedName(SERIALIZED_NAME_DATE_FROM)
    private OffsetDateTime dateFrom;

    @SerializedName(SERIALIZED_NAME_DATE_TO)
    private OffsetDateTime dateTo;

    /**
     * Si le delai par défaut doit être appliqué au mandat XDS (optionnel)
     */
    @SerializedName(SERIALIZED_NAME_USE_DEFAULT_DELAY)
    private Boolean useDefaultDelay;

    /**
     * Chaining setter returning this; all thirteen follow the same pattern, e.g. new
     * AddIntervenantRequest().patient(p).actor(a).mandatType(MandatTypeEnum.DOCTOR).actorIdToAdd(id).
     */
    public AddIntervenantRequest patient(PatientXDSProxy patient) {
        this.patient = patient;
        return this;
    }

    public AddIntervenantRequest actor(ProfessionnalXDSProxy actor) {
        this.actor = actor;
        return this;
    }

    public AddIntervenantRequest userToken(String userToken) {
        this.userToken = userToken;
        return this;
    }

    public AddIntervenantRequest patientToken(String patientToken) {
        this.patientToken = patientToken;
        return this;
    }

    public AddIntervenantRequest mandatType(MandatTypeEnum mandatType) {
        this.mandatType = mandatType;
        return this;
    }

    public AddIntervenantRequest actorIdToAdd(String actorIdToAdd) {
        this.actorIdToAdd = actorIdToAdd;
        return this;
    }

    public AddIntervenantRequest categorie(String categorie) {
        this.categorie = categorie;
        return this;
    }

    public AddIntervenantRequest comment(String comment) {
        this.comment = comment;
        return this;
    }

    public AddIntervenantRequest context(String context) {
        this.context = context;
        return this;
    }

    public AddIntervenantRequest organisationId(String organisationId) {
        this.organisationId = organisationId;
        return this;
    }

    public AddIntervenantRequest dateFrom(OffsetDateTime dateFrom) {
        this.dateFrom = dateFrom;
        return this;
    }

    public AddIntervenantRequest dateTo(OffsetDateTime dateTo) {
        this.dateTo = dateTo;
        return this;
    }

    public AddIntervenantRequest useDefaultDelay(Boolean useDefaultDelay) {
        this.useDefaultDelay = useDefaultDelay;
        return this;
    }

    /**
     * Patient concerné
     *
     * @return patient
     **/
    @javax.annotation.Nonnull
    public PatientXDSProxy getPatient() {
        // @Nonnull documents an expectation only: the field starts null and setPatient accepts
        // null, so a request built without patient(...) returns null here. getActor and
        // getActorIdToAdd behave the same way.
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
     * Type de mandat
     */
    @JsonAdapter(MandatTypeEnum.Adapter.class)
    public enum MandatTypeEnum {
        /**
         * Each constant's string argument, identical to its name, is what goes into the JSON.
         * Renaming a constant alone leaves the wire format unchanged, while editing its string
         * changes it.
         */
        MEDICAL_CIRCLE("MEDICAL_CIRCLE"),
        DOCTOR("DOCTOR"),
        CARE("CARE"),
        TRUSTED_PERSON("TRUSTED_PERSON"),
        LEGAL_REPRESENTATIVE("LEGAL_REPRESENTATIVE"),
        HEALTH_NETWORK("HEALTH_NETWORK"),
        EMERGENCY("EMERGENCY"),
        INSTITUTION("INSTITUTION");

        private String value;

        MandatTypeEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Scans the eight constants with an exact, case-sensitive match: "TRUSTED_PERSON" returns
         * TRUSTED_PERSON. "trusted_person", an unlisted value or null matches nothing and reaches
         * the IllegalArgumentException below, whose message quotes the rejected input.
         */
        public static MandatTypeEnum fromValue(String value) {
            for (MandatTypeEnum b : MandatTypeEnum.values()) {
                if (b.value.equals(value)) {
                    return b;
                }
            }
            throw new IllegalArgumentException("Unexpected value '" + value + "'");
        }

        public static class Adapter extends TypeAdapter {
            @Override
            public void write(JsonWriter jsonWriter, Object o) throws IOException {
                write(jsonWriter, (AddIntervenantRequest.MandatTypeEnum) o);
            }

            @Override
            public AddIntervenantRequest.MandatTypeEnum read(JsonReader jsonReader) throws IOException {
                // Reads the next JSON token as a string and maps it through fromValue, so an
                // unknown mandate string propagates out of this read as IllegalArgumentException.
                String value = jsonReader.nextString();
                return AddIntervenantRequest.MandatTypeEnum.fromValue(value);
            }

            public void write(JsonWriter jsonWriter, AddIntervenantRequest.MandatTypeEnum enumeration) throws IOException {
                // Writes getValue(), e.g. EMERGENCY becomes the JSON string "EMERGENCY".
                jsonWriter.value(enumeration.getValue());
            }
        }

    }

    /**
     * Type de mandat
     *
     * @return mandatType
     **/
    @javax.annotation.Nullable
    public MandatTypeEnum getMandatType() {
        return mandatType;
    }


    public void setMandatType(MandatTypeEnum mandatType) {
        this.mandatType = mandatType;
    }


    /**
     * Identifiant de l'acteur à ajouter
     *
     * @return actorIdToAdd
     **/
    @javax.annotation.Nonnull
    public String getActorIdToAdd() {
        return actorIdToAdd;
    }


    public void setActorIdToAdd(String actorIdToAdd) {
        this.actorIdToAdd = actorIdToAdd;
    }


    @javax.annotation.Nullable
    public String getCategorie() {
        return categorie;
    }


    public void setCategorie(String categorie) {
        this.categorie = categorie;
    }


    /**
     * Commentaire (optionnel)
     *
     * @return comment
     **/
    @javax.annotation.Nullable
    public String getComment() {
        return comment;
    }


    public void setComment(String comment) {
        this.comment = comment;
    }


    @javax.annotation.Nullable
    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }


    @javax.annotation.Nullable
    public String getOrganisationId() {
        return organisationId;
    }


    public void setOrganisationId(String organisationId) {
        this.organisationId = organisationId;
    }


    @javax.annotation.Nullable
    public OffsetDateTime getDateFrom() {
        return dateFrom;
    }


    public void setDateFrom(OffsetDateTime dateFrom) {
        this.dateFrom = dateFrom;
    }


    @javax.annotation.Nullable
    public OffsetDateTime getDateTo() {
        return dateTo;
    }


    public void setDateTo(OffsetDateTime dateTo) {
        this.dateTo = dateTo;
    }


    /**
     * Si le delai par défaut doit être appliqué au mandat XDS (optionnel)
     *
     * @return useDefaultDelay
     **/
    @javax.annotation.Nullable
    public Boolean isUseDefaultDelay() {
        // Boxed Boolean: null means the flag was not set or not present in the JSON, which is
        // distinct from false. Unboxing it in a condition would throw NullPointerException when
        // null.
        return useDefaultDelay;
    }


    public void setUseDefaultDelay(Boolean useDefaultDelay) {
        this.useDefaultDelay = useDefaultDelay;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            // Exact-class check, so a subclass instance never compares equal even with identical
            // fields.
            return false;
        }
        AddIntervenantRequest addIntervenantRequest = (AddIntervenantRequest) o;
        // Compares all thirteen fields with Objects.equals, so a field that is null on both sides
        // counts as equal; the nested patient and actor rely on their own equals.
        return Objects.equals(this.patient, addIntervenantRequest.patient) &&
                Objects.equals(this.actor, addIntervenantRequest.actor) &&
                Objects.equals(this.userToken, addIntervenantRequest.userToken) &&
                Objects.equals(this.patientToken, addIntervenantRequest.patientToken) &&
                Objects.equals(this.mandatType, addIntervenantRequest.mandatType) &&
                Objects.equals(this.actorIdToAdd, addIntervenantRequest.actorIdToAdd) &&
                Objects.equals(this.categorie, addIntervenantRequest.categorie) &&
                Objects.equals(this.comment, addIntervenantRequest.comment) &&
                Objects.equals(this.context, addIntervenantRequest.context) &&
                Objects.equals(this.organisationId, addIntervenantRequest.organisationId) &&
                Objects.equals(this.dateFrom, addIntervenantRequest.dateFrom) &&
                Objects.equals(this.dateTo, addIntervenantRequest.dateTo) &&
                Objects.equals(this.useDefaultDelay, addIntervenantRequest.useDefaultDelay);
    }

    @Override
    public int hashCode() {
        // Same thirteen fields as equals, keeping equal requests on equal hash codes; adding a
        // field means adding it to equals, hashCode and toString together.
        return Objects.hash(patient, actor, userToken, patientToken, mandatType, actorIdToAdd, categorie, comment,
                context, organisationId, dateFrom, dateTo, useDefaultDelay);
    }


    @Override
    public String toString() {
        return "class AddIntervenantRequest {\n" +
                "    patient: " + toIndentedString(patient) + "\n" +
                "    actor: " + toIndentedString(actor) + "\n" +
                "    userToken: " + toIndentedString(userToken) + "\n" +
                "    patientToken: " + toIndentedString(patientToken) + "\n" +
                "    mandatType: " + toIndentedString(mandatType) + "\n" +
                "    actorIdToAdd: " + toIndentedString(actorIdToAdd) + "\n" +
                "    categorie: " + toIndentedString(categorie) + "\n" +
                "    comment: " + toIndentedString(comment) + "\n" +
                "    context: " + toIndentedString(context) + "\n" +
                "    organisationId: " + toIndentedString(organisationId) + "\n" +
                "    dateFrom: " + toIndentedString(dateFrom) + "\n" +
                "    dateTo: " + toIndentedString(dateTo) + "\n" +
                "    useDefaultDelay: " + toIndentedString(useDefaultDelay) + "\n" +
                "}";
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Null prints as "null"; other values have every newline followed by four spaces, so a
        // value whose toString is "x\ny" shows as "x\n    y" beneath its label.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
