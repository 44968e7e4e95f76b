/*
 * Holds a request body that Gson maps to and from JSON: thirteen fields, namely a patient and an
 * actor object, two tokens, an old and a new mandate type, an actor id, a category, a comment, an
 * organisation id, a date range and a default-delay flag. Callers fill it by chaining the fluent
 * methods or by calling the setters, then hand it to Gson, which reads and writes each field under
 * the key in its SERIALIZED_NAME constant. The two nested enums each carry their own adapter, so
 * they travel as exact uppercase strings. No method checks its input, so any field stays null
 * until set, and equals, hashCode and toString all cover the same thirteen fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.time.OffsetDateTime;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class UpdateIntervenantRequest {
    /**
     * Type d&#39;état du mandat
     */
    @JsonAdapter(MandatTypeEnum.Adapter.class)
    public enum MandatTypeEnum {
        /**
         * Each constant's wire string is spelled exactly like its Java name, so name() and
         * getValue() give the same text, but only getValue() is what the adapter writes and
         * fromValue() matches against.
         */
        MEDICAL_CIRCLE("MEDICAL_CIRCLE"),
        
        DOCTOR("DOCTOR"),
        
        CARE("CARE"),
        
        TRUSTED_PERSON("TRUSTED_PERSON"),
        
        LEGAL_REPRESENTATIVE("LEGAL_REPRESENTATIVE"),
        
        HEALTH_NETWORK("HEALTH_NETWORK"),
        
        EMERGENCY("EMERGENCY"),
        
        INSTITUTION("INSTITUTION");

        /**
         * Set once by the constructor from the literal in each constant's declaration, so it is
         * never null and toString() never prints "null".
         */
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
         * Scans values() in declaration order and uses case-sensitive equals, so "DOCTOR" returns
         * DOCTOR while "doctor", " DOCTOR" or null all fall through to the exception. With eight
         * constants the scan makes at most eight comparisons.
         */
        public static MandatTypeEnum fromValue(String value) {
            for (MandatTypeEnum b : MandatTypeEnum.values()) {
                if (b.value.equals(value)) {
                    return b;
                }
            }
            // Failing here makes an unknown wire value abort the whole read rather than yield a
            // null field.
            throw new IllegalArgumentException(ModelStringHelper.concat("Unexpected value '", value, "'"));
        }

        public static class Adapter extends TypeAdapter<MandatTypeEnum> {
            @Override
            public void write(JsonWriter jsonWriter, MandatTypeEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public MandatTypeEnum read(JsonReader jsonReader) throws IOException {
                // nextString() expects a string token or a number it can turn into a string; its
                // result goes straight to fromValue, so a value outside the eight listed makes the
                // read fail with IllegalArgumentException.
                String value = jsonReader.nextString();
                return MandatTypeEnum.fromValue(value);
            }
        }
    }

    public static final String SERIALIZED_NAME_PATIENT = "patient";
    @SerializedName(SERIALIZED_NAME_PATIENT)
    private PatientXDSProxy patient;

    public static final String SERIALIZED_NAME_ACTOR = "actor";
    @SerializedName(SERIALIZED_NAME_ACTOR)
    private ProfessionnalXDSProxy actor;

    public static final String SERIALIZED_NAME_USER_TOKEN = "userToken";
    @SerializedName(SERIALIZED_NAME_USER_TOKEN)
    private String userToken;

    public static final String SERIALIZED_NAME_PATIENT_TOKEN = "patientToken";
    @SerializedName(SERIALIZED_NAME_PATIENT_TOKEN)
    private String patientToken;

    /**
     * Type d&#39;état du mandat
     */
    @JsonAdapter(OldMandatTypeEnum.Adapter.class)
    public enum OldMandatTypeEnum {
        /**
         * Holds the same eight wire strings as MandatTypeEnum, but it is a separate type: to copy
         * one into the other, go through getValue() and fromValue(), since a direct cast or
         * assignment will not compile.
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

        OldMandatTypeEnum(String value) {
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
         * Works like MandatTypeEnum.fromValue: exact, case-sensitive lookup, and
         * IllegalArgumentException when nothing matches.
         */
        public static OldMandatTypeEnum fromValue(String value) {
            for (OldMandatTypeEnum b : OldMandatTypeEnum.values()) {
                if (b.value.equals(value)) {
                    return b;
                }
            }
            throw new IllegalArgumentException(ModelStringHelper.concat("Unexpected value '", value, "'"));
        }

        public static class Adapter extends TypeAdapter<OldMandatTypeEnum> {
            @Override
            public void write(JsonWriter jsonWriter, OldMandatTypeEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public OldMandatTypeEnum read(JsonReader jsonReader) throws IOException {
                String value = jsonReader.nextString();
                return OldMandatTypeEnum.fromValue(value);
            }
        }
    }

    /**
     * Paired with mandatType below: one field holds the type before the change and the other the
     * type after it, and both use the same eight strings.
     */
    public static final String SERIALIZED_NAME_OLD_MANDAT_TYPE = "oldMandatType";
    @SerializedName(SERIALIZED_NAME_OLD_MANDAT_TYPE)
    private OldMandatTypeEnum oldMandatType;

    public static final String SERIALIZED_NAME_MANDAT_TYPE = "mandatType";
    @SerializedName(SERIALIZED_NAME_MANDAT_TYPE)
    private MandatTypeEnum mandatType;

    /**
     * Only a plain string; nothing here checks its format or whether it matches the actor object.
     */
    public static final String SERIALIZED_NAME_ACTOR_ID_TO_ADD = "actorIdToAdd";
    @SerializedName(SERIALIZED_NAME_ACTOR_ID_TO_ADD)
    private String actorIdToAdd;

    public static final String SERIALIZED_NAME_CATEGORIE = "categorie";
    @SerializedName(SERIALIZED_NAME_CATEGORIE)
    private String categorie;

    public static final String SERIALIZED_NAME_COMMENT = "comment";
    @SerializedName(SERIALIZED_NAME_COMMENT)
    private String comment;

    public static final String SERIALIZED_NAME_ORGANISATION_ID = "organisationId";
    @SerializedName(SERIALIZED_NAME_ORGANISATION_ID)
    private String organisationId;

    /**
     * Neither setter compares dateFrom with dateTo, so a range that runs backwards or is half set
     * is stored as given.
     */
    public static final String SERIALIZED_NAME_DATE_FROM = "dateFrom";
    @SerializedName(SERIALIZED_NAME_DATE_FROM)
    private OffsetDateTime dateFrom;

    public static final String SERIALIZED_NAME_DATE_TO = "dateTo";
    @SerializedName(SERIALIZED_NAME_DATE_TO)
    private OffsetDateTime dateTo;

    /**
     * Boxed rather than primitive, so null stands for "not sent" as distinct from false.
     */
    public static final String SERIALIZED_NAME_USE_DEFAULT_DELAY = "useDefaultDelay";
    @SerializedName(SERIALIZED_NAME_USE_DEFAULT_DELAY)
    private Boolean useDefaultDelay;

    /**
     * Gson can fill an instance through this no-argument constructor; every field starts null.
     */
    public UpdateIntervenantRequest() { 
    }

    /**
     * Each fluent method sets one field and returns this, so calls can chain, for example new
     * UpdateIntervenantRequest().patient(p).mandatType(MandatTypeEnum.DOCTOR).comment("x"); the
     * matching setX method does the same without returning anything.
     */
    public UpdateIntervenantRequest patient(PatientXDSProxy patient) {
        
        this.patient = patient;
        return this;
    }

    /**
     * Get patient
     * @return patient
     */
    @Nonnull 
    public PatientXDSProxy getPatient() {
        // Returns the field as stored, which is null until patient(...) or setPatient(...) has
        // run.
        return patient;
    }

    public void setPatient(PatientXDSProxy patient) {
        this.patient = patient;
    }


    public UpdateIntervenantRequest actor(ProfessionnalXDSProxy actor) {
        
        this.actor = actor;
        return this;
    }

    /**
     * Get actor
     * @return actor
     */
    @Nonnull 
    public ProfessionnalXDSProxy getActor() {
        return actor;
    }

    public void setActor(ProfessionnalXDSProxy actor) {
        this.actor = actor;
    }


    public UpdateIntervenantRequest userToken(String userToken) {
        
        this.userToken = userToken;
        return this;
    }

     /**
     * Get userToken
     * @return userToken
     */
    @Nullable 
    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }


    public UpdateIntervenantRequest patientToken(String patientToken) {
        
        this.patientToken = patientToken;
        return this;
    }

     /**
     * Get patientToken
     * @return patientToken
     */
    @Nullable 
    public String getPatientToken() {
        return patientToken;
    }

    public void setPatientToken(String patientToken) {
        this.patientToken = patientToken;
    }


    public UpdateIntervenantRequest oldMandatType(OldMandatTypeEnum oldMandatType) {
        
        this.oldMandatType = oldMandatType;
        return this;
    }

    /**
     * Type d&#39;état du mandat
     * @return oldMandatType
     */
    @Nonnull 
    public OldMandatTypeEnum getOldMandatType() {
        return oldMandatType;
    }

    public void setOldMandatType(OldMandatTypeEnum oldMandatType) {
        this.oldMandatType = oldMandatType;
    }


    public UpdateIntervenantRequest mandatType(MandatTypeEnum mandatType) {
        
        this.mandatType = mandatType;
        return this;
    }

    /**
     * Type d&#39;état du mandat
     * @return mandatType
     */
    @Nonnull 
    public MandatTypeEnum getMandatType() {
        return mandatType;
    }

    public void setMandatType(MandatTypeEnum mandatType) {
        this.mandatType = mandatType;
    }


    public UpdateIntervenantRequest actorIdToAdd(String actorIdToAdd) {
        
        this.actorIdToAdd = actorIdToAdd;
        return this;
    }

    /**
     * Get actorIdToAdd
     * @return actorIdToAdd
     */
    @Nonnull 
    public String getActorIdToAdd() {
        return actorIdToAdd;
    }

    public void setActorIdToAdd(String actorIdToAdd) {
        this.actorIdToAdd = actorIdToAdd;
    }


    public UpdateIntervenantRequest categorie(String categorie) {
        
        this.categorie = categorie;
        return this;
    }

    /**
     * Get categorie
     * @return categorie
     */
    @Nullable 
    public String getCategorie() {
        return categorie;
    }

    public void setCategorie(String categorie) {
        this.categorie = categorie;
    }


    public UpdateIntervenantRequest comment(String comment) {
        
        this.comment = comment;
        return this;
    }

    /**
     * Get comment
     * @return comment
     */
    @Nullable 
    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }


    public UpdateIntervenantRequest organisationId(String organisationId) {
        
        this.organisationId = organisationId;
        return this;
    }

    /**
     * Get organisationId
     * @return organisationId
     */
    @Nullable 
    public String getOrganisationId() {
        return organisationId;
    }

    public void setOrganisationId(String organisationId) {
        this.organisationId = organisationId;
    }


    public UpdateIntervenantRequest dateFrom(OffsetDateTime dateFrom) {
        
        this.dateFrom = dateFrom;
        return this;
    }

    /**
     * Get dateFrom
     * @return dateFrom
     */
    @Nullable 
    public OffsetDateTime getDateFrom() {
        return dateFrom;
    }

    public void setDateFrom(OffsetDateTime dateFrom) {
        this.dateFrom = dateFrom;
    }


    public UpdateIntervenantRequest dateTo(OffsetDateTime dateTo) {
        
        this.dateTo = dateTo;
        return this;
    }

    /**
     * Get dateTo
     * @return dateTo
     */
    @Nullable 
    public OffsetDateTime getDateTo() {
        return dateTo;
    }

    public void setDateTo(OffsetDateTime dateTo) {
        this.dateTo = dateTo;
    }


    public UpdateIntervenantRequest useDefaultDelay(Boolean useDefaultDelay) {
        
        this.useDefaultDelay = useDefaultDelay;
        return this;
    }

    /**
     * Get useDefaultDelay
     * @return useDefaultDelay
     */
    @Nullable 
    public Boolean isUseDefaultDelay() {
        // May return null; a caller that writes if (req.isUseDefaultDelay()) unboxes it and throws
        // NullPointerException when the flag was never set.
        return useDefaultDelay;
    }

    public void setUseDefaultDelay(Boolean useDefaultDelay) {
        this.useDefaultDelay = useDefaultDelay;
    }



    @Override
    public boolean equals(Object o) {
        // Same reference: equal at once, with no field comparison.
        if (this == o) {
            return true;
        }
        // Compares getClass() rather than using instanceof, so an instance of a subclass is never
        // equal to an instance of this class, even when every field matches.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        UpdateIntervenantRequest updateIntervenantRequest = (UpdateIntervenantRequest) o;
        // Objects.equals treats two nulls as equal, so two freshly built empty requests compare
        // equal. A field added to the class must also be added here, in hashCode and in toString,
        // or the three stop agreeing.
        return Objects.equals(this.patient, updateIntervenantRequest.patient) &&
                Objects.equals(this.actor, updateIntervenantRequest.actor) &&
                Objects.equals(this.userToken, updateIntervenantRequest.userToken) &&
                Objects.equals(this.patientToken, updateIntervenantRequest.patientToken) &&
                Objects.equals(this.oldMandatType, updateIntervenantRequest.oldMandatType) &&
                Objects.equals(this.mandatType, updateIntervenantRequest.mandatType) &&
                Objects.equals(this.actorIdToAdd, updateIntervenantRequest.actorIdToAdd) &&
                Objects.equals(this.categorie, updateIntervenantRequest.categorie) &&
                Objects.equals(this.comment, updateIntervenantRequest.comment) &&
                Objects.equals(this.organisationId, updateIntervenantRequest.organisationId) &&
                Objects.equals(this.dateFrom, updateIntervenantRequest.dateFrom) &&
                Objects.equals(this.dateTo, updateIntervenantRequest.dateTo) &&
                Objects.equals(this.useDefaultDelay, updateIntervenantRequest.useDefaultDelay);
    }

    @Override
    public int hashCode() {
        // Hashes the same thirteen fields, in the same set that equals compares, so equal requests
        // always give equal hash codes.
        return Objects.hash(patient, actor, userToken, patientToken, oldMandatType, mandatType, actorIdToAdd, categorie, comment, organisationId, dateFrom, dateTo, useDefaultDelay);
    }

    @Override
    public String toString() {
        // Builds a multi-line dump with one "    name: value" line per field, in declaration
        // order, closed by a brace.
        StringBuilder sb = new StringBuilder();
        sb.append("class UpdateIntervenantRequest {\n");
        
        // Nested objects go through toIndentedString, so their own multi-line toString output
        // lines up one level deeper.
        sb.append("    patient: ").append(toIndentedString(patient)).append("\n");
        sb.append("    actor: ").append(toIndentedString(actor)).append("\n");
        sb.append("    userToken: ").append(toIndentedString(userToken)).append("\n");
        sb.append("    patientToken: ").append(toIndentedString(patientToken)).append("\n");
        sb.append("    oldMandatType: ").append(toIndentedString(oldMandatType)).append("\n");
        sb.append("    mandatType: ").append(toIndentedString(mandatType)).append("\n");
        sb.append("    actorIdToAdd: ").append(toIndentedString(actorIdToAdd)).append("\n");
        sb.append("    categorie: ").append(toIndentedString(categorie)).append("\n");
        sb.append("    comment: ").append(toIndentedString(comment)).append("\n");
        sb.append("    organisationId: ").append(toIndentedString(organisationId)).append("\n");
        sb.append("    dateFrom: ").append(toIndentedString(dateFrom)).append("\n");
        sb.append("    dateTo: ").append(toIndentedString(dateTo)).append("\n");
        sb.append("    useDefaultDelay: ").append(toIndentedString(useDefaultDelay)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Null fields print as the word null, where calling toString on them would throw.
        if (o == null) {
            return "null";
        }
        // Adds four spaces after each newline but not before the first line, which already follows
        // the "name: " label; "a {\n  b\n}" becomes "a {\n      b\n    }".
        return o.toString().replace("\n", "\n    ");
    }

}
