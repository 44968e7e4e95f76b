/*
 * Models one record's details as a Gson-mapped data object. Each private field is bound by
 * @SerializedName to a JSON key held in a public constant, so Gson fills and writes the fields
 * directly without going through the getters or setters. Code that builds an instance by hand can
 * use either the fluent methods, which assign a field and return the same object for chaining, or
 * the void setters; both write the same field. The add*Item methods create their list on first
 * use. Nothing is validated or copied: any field may stay null, getters hand back stored
 * references, and equals, hashCode and toString each walk every field. The nested TypeAccordEnum
 * carries its own Gson adapter, so the typeAccord key maps to and from a fixed set of strings.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.records.model;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Relies on the implicit no-argument constructor, so a new instance starts with every field null,
 * including the three lists, the three Boolean flags and typeAccord; no method here synchronizes
 * access to the fields.
 */
public class RecordDetailsResponse {

    public static final String SERIALIZED_NAME_WORKFLOW_ALERT = "workflowAlert";
    /**
     * A Boolean wrapper rather than boolean, so an absent key stays null and can be told apart
     * from an explicit false; isWorkflowAlert passes that null through unchanged.
     */
    @SerializedName(SERIALIZED_NAME_WORKFLOW_ALERT)
    private Boolean workflowAlert;

    public static final String SERIALIZED_NAME_RECORD_ID = "recordId";
    /**
     * The identifier used by equals is the whole field set, not this value, so two instances with
     * the same recordId but any other difference are unequal.
     */
    @SerializedName(SERIALIZED_NAME_RECORD_ID)
    private String recordId;

    public static final String SERIALIZED_NAME_INS = "ins";
    @SerializedName(SERIALIZED_NAME_INS)
    private String ins;

    public static final String SERIALIZED_NAME_IPP = "ipp";
    @SerializedName(SERIALIZED_NAME_IPP)
    private String ipp;

    public static final String SERIALIZED_NAME_NUMERO_SEJOUR = "numeroSejour";
    @SerializedName(SERIALIZED_NAME_NUMERO_SEJOUR)
    private String numeroSejour;

    public static final String SERIALIZED_NAME_REQUEST_TYPE_ID = "requestTypeId";
    /**
     * Integer rather than int, so a missing key leaves null instead of silently reading as 0.
     */
    @SerializedName(SERIALIZED_NAME_REQUEST_TYPE_ID)
    private Integer requestTypeId;

    public static final String SERIALIZED_NAME_REQUEST_TYPE = "requestType";
    @SerializedName(SERIALIZED_NAME_REQUEST_TYPE)
    private String requestType;

    public static final String SERIALIZED_NAME_REQUEST_TYPE_ICON = "requestTypeIcon";
    @SerializedName(SERIALIZED_NAME_REQUEST_TYPE_ICON)
    private String requestTypeIcon;

    public static final String SERIALIZED_NAME_URGENT = "urgent";
    /**
     * Same tri-state rule as workflowAlert: null, true or false, with null meaning the key was
     * absent or never set.
     */
    @SerializedName(SERIALIZED_NAME_URGENT)
    private Boolean urgent;

    public static final String SERIALIZED_NAME_CREATOR_LOGIN = "creatorLogin";
    @SerializedName(SERIALIZED_NAME_CREATOR_LOGIN)
    private String creatorLogin;

    public static final String SERIALIZED_NAME_CREATOR_NAME = "creatorName";
    @SerializedName(SERIALIZED_NAME_CREATOR_NAME)
    private String creatorName;

    public static final String SERIALIZED_NAME_CREATOR_FIRSTNAME = "creatorFirstname";
    @SerializedName(SERIALIZED_NAME_CREATOR_FIRSTNAME)
    private String creatorFirstname;

    public static final String SERIALIZED_NAME_CREATOR_ESTABLISHMENT_ID = "creatorEstablishmentId";
    /**
     * Nullable Integer, independent of creatorEstablishment; nothing here keeps the id and the
     * text of the establishment consistent with each other.
     */
    @SerializedName(SERIALIZED_NAME_CREATOR_ESTABLISHMENT_ID)
    private Integer creatorEstablishmentId;

    public static final String SERIALIZED_NAME_CREATOR_ESTABLISHMENT = "creatorEstablishment";
    @SerializedName(SERIALIZED_NAME_CREATOR_ESTABLISHMENT)
    private String creatorEstablishment;

    public static final String SERIALIZED_NAME_CREATOR_MAIL1 = "creatorMail1";
    @SerializedName(SERIALIZED_NAME_CREATOR_MAIL1)
    private String creatorMail1;

    public static final String SERIALIZED_NAME_CREATOR_MAIL2 = "creatorMail2";
    @SerializedName(SERIALIZED_NAME_CREATOR_MAIL2)
    private String creatorMail2;

    public static final String SERIALIZED_NAME_RECORD_CREATOR_ADRESS = "recordCreatorAdress";
    @SerializedName(SERIALIZED_NAME_RECORD_CREATOR_ADRESS)
    private String recordCreatorAdress;

    public static final String SERIALIZED_NAME_RECORD_CREATOR_PHONE1 = "recordCreatorPhone1";
    @SerializedName(SERIALIZED_NAME_RECORD_CREATOR_PHONE1)
    private String recordCreatorPhone1;

    public static final String SERIALIZED_NAME_RECORD_CREATOR_PHONE2 = "recordCreatorPhone2";
    @SerializedName(SERIALIZED_NAME_RECORD_CREATOR_PHONE2)
    private String recordCreatorPhone2;

    public static final String SERIALIZED_NAME_COMMENT = "comment";
    /**
     * Free text copied as is; no trimming or length limit is applied on either the read or the
     * write path.
     */
    @SerializedName(SERIALIZED_NAME_COMMENT)
    private String comment;

    public static final String SERIALIZED_NAME_USER_RECIPIENTS_LIST = "userRecipientsList";
    /**
     * Stays null until a list is set or addUserRecipientsListItem creates one; equals treats null
     * and an empty list as different, so an instance that never received items is not equal to one
     * given an empty list.
     */
    @SerializedName(SERIALIZED_NAME_USER_RECIPIENTS_LIST)
    private List<String> userRecipientsList;

    public static final String SERIALIZED_NAME_RECIPIENTS_OR_BROAD_CAST_LIST = "recipientsOrBroadCastList";
    /**
     * Same null-versus-empty rule as userRecipientsList; this list is filled by
     * addRecipientsOrBroadCastListItem or replaced wholesale by its setter or fluent method.
     */
    @SerializedName(SERIALIZED_NAME_RECIPIENTS_OR_BROAD_CAST_LIST)
    private List<String> recipientsOrBroadCastList;

    public static final String SERIALIZED_NAME_ADMISSION_DATE = "admissionDate";
    /**
     * OffsetDateTime keeps its offset, and its equals compares the local date-time together with
     * the offset, so the same instant written as 10:00+01:00 and as 09:00Z makes two instances
     * unequal.
     */
    @SerializedName(SERIALIZED_NAME_ADMISSION_DATE)
    private OffsetDateTime admissionDate;

    /**
     * Gets or Sets typeAccord
     */
    @JsonAdapter(TypeAccordEnum.Adapter.class)
    public enum TypeAccordEnum {
        /**
         * Each constant's string is what goes on the wire; fromValue matches it exactly and
         * case-sensitively, so "OUI" maps to OUI while "oui" is rejected.
         */
        INDEFINI("INDEFINI"),

        OUI("OUI"),

        NON("NON"),

        /**
         * Selected only when the JSON carries exactly this lowercase string; fromValue never falls
         * back to it, so any unlisted value throws rather than landing on this constant.
         */
        UNKNOWN_DEFAULT_OPEN_API("unknown_default_open_api");

        /**
         * Assigned once by the constructor; the field is not final, but nothing in the enum
         * reassigns it.
         */
        private String value;

        TypeAccordEnum(String value) {
            this.value = value;
        }

        /**
         * Returns the wire string, which is what the Adapter writes and what fromValue compares
         * against.
         */
        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            // Yields the wire string rather than name(), so the model's toString shows the
            // lowercase text for UNKNOWN_DEFAULT_OPEN_API instead of its constant name.
            return String.valueOf(value);
        }

        /**
         * Linear scan over the constants in declaration order, returning the first whose string
         * equals the argument.
         */
        public static TypeAccordEnum fromValue(String value) {
            for (TypeAccordEnum b : TypeAccordEnum.values()) {
                // The argument is passed to equals rather than being its receiver, so a null
                // argument simply matches nothing and reaches the throw instead of raising
                // NullPointerException.
                if (b.value.equals(value)) {
                    return b;
                }
            }
            // The message quotes the rejected text. When called from Adapter.read, this
            // IllegalArgumentException propagates out of read, so deserializing a payload with an
            // unlisted typeAccord fails instead of leaving the field null.
            throw new IllegalArgumentException("Unexpected value '" + value + "'");
        }

        public static class Adapter extends TypeAdapter<TypeAccordEnum> {
            @Override
            public void write(JsonWriter jsonWriter, TypeAccordEnum enumeration) throws IOException {
                // Writes getValue(), so OUI goes out as the JSON string "OUI"; the enumeration
                // argument is dereferenced directly, so this method itself expects a non-null
                // constant.
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public TypeAccordEnum read(JsonReader jsonReader) throws IOException {
                // JsonReader.nextString accepts a string token and also returns a number token as
                // its text; any other token, such as an object or a boolean, makes it throw before
                // fromValue runs.
                String value = jsonReader.nextString();
                return TypeAccordEnum.fromValue(value);
            }
        }
    }

    public static final String SERIALIZED_NAME_TYPE_ACCORD = "typeAccord";
    /**
     * Null when never set; a value read from JSON passes through TypeAccordEnum.Adapter and must
     * therefore be one of the four listed strings.
     */
    @SerializedName(SERIALIZED_NAME_TYPE_ACCORD)
    private TypeAccordEnum typeAccord;

    public static final String SERIALIZED_NAME_PATIENT_CONSENT_COMMENT = "patientConsentComment";
    @SerializedName(SERIALIZED_NAME_PATIENT_CONSENT_COMMENT)
    private String patientConsentComment;

    public static final String SERIALIZED_NAME_SYMPTOME_IDS = "symptomeIds";
    /**
     * Ordered list of integer ids; equals is order-sensitive, so [3, 5] and [5, 3] make two
     * instances unequal.
     */
    @SerializedName(SERIALIZED_NAME_SYMPTOME_IDS)
    private List<Integer> symptomeIds;

    public static final String SERIALIZED_NAME_RECORD_CODE = "recordCode";
    @SerializedName(SERIALIZED_NAME_RECORD_CODE)
    private String recordCode;

    public static final String SERIALIZED_NAME_WORKFLOW_STEP_LIB = "workflowStepLib";
    @SerializedName(SERIALIZED_NAME_WORKFLOW_STEP_LIB)
    private String workflowStepLib;

    public static final String SERIALIZED_NAME_WORKFLOW_STEP_ID = "workflowStepId";
    @SerializedName(SERIALIZED_NAME_WORKFLOW_STEP_ID)
    private String workflowStepId;

    public static final String SERIALIZED_NAME_PRIORITAIRE = "prioritaire";
    /**
     * Another tri-state Boolean; isPrioritaire returns it without any defaulting.
     */
    @SerializedName(SERIALIZED_NAME_PRIORITAIRE)
    private Boolean prioritaire;

    public static final String SERIALIZED_NAME_PATIENT = "patient";
    /**
     * Nested object mapped by Gson under its own rules; equals and hashCode here delegate to
     * PatientRecord's own equals and hashCode through Objects.equals and Objects.hash.
     */
    @SerializedName(SERIALIZED_NAME_PATIENT)
    private PatientRecord patient;

    public static final String SERIALIZED_NAME_RECORD_CREATOR_INFO = "recordCreatorInfo";
    /**
     * One of three fields sharing the type UserInfoCovProxy under different keys; each is compared
     * on its own, so swapping two of the values makes the instances unequal even though the same
     * objects are present.
     */
    @SerializedName(SERIALIZED_NAME_RECORD_CREATOR_INFO)
    private UserInfoCovProxy recordCreatorInfo;

    public static final String SERIALIZED_NAME_REQUIRED_INFO = "requiredInfo";
    @SerializedName(SERIALIZED_NAME_REQUIRED_INFO)
    private UserInfoCovProxy requiredInfo;

    public static final String SERIALIZED_NAME_REQUESTING_INFO = "requestingInfo";
    @SerializedName(SERIALIZED_NAME_REQUESTING_INFO)
    private UserInfoCovProxy requestingInfo;

    public static final String SERIALIZED_NAME_NOM_DEMANDEUR = "nomDemandeur";
    @SerializedName(SERIALIZED_NAME_NOM_DEMANDEUR)
    private String nomDemandeur;

    public static final String SERIALIZED_NAME_RPPS_RECORD_CREATOR = "rppsRecordCreator";
    @SerializedName(SERIALIZED_NAME_RPPS_RECORD_CREATOR)
    private String rppsRecordCreator;

    public static final String SERIALIZED_NAME_WORKFLOW_STEP_ICON = "workflowStepIcon";
    @SerializedName(SERIALIZED_NAME_WORKFLOW_STEP_ICON)
    private String workflowStepIcon;

    public static final String SERIALIZED_NAME_SYMPTOMES = "symptomes";
    /**
     * A single String held apart from the symptomeIds list; nothing here keeps the text and the id
     * list in step.
     */
    @SerializedName(SERIALIZED_NAME_SYMPTOMES)
    private String symptomes;

    public static final String SERIALIZED_NAME_CREATION_DATE = "creationDate";
    @SerializedName(SERIALIZED_NAME_CREATION_DATE)
    private OffsetDateTime creationDate;

    /**
     * Creates an ArrayList on first use so callers can append without setting a list first. If a
     * list was stored earlier through the setter or fluent method, the item goes into that
     * caller-owned object, which must then support add. Null items are appended as given, and the
     * method returns this for chaining.
     */
    public RecordDetailsResponse addRecipientsOrBroadCastListItem(String recipientsOrBroadCastListItem) {
        if (this.recipientsOrBroadCastList == null) {
            this.recipientsOrBroadCastList = new ArrayList<>();
        }
        this.recipientsOrBroadCastList.add(recipientsOrBroadCastListItem);
        return this;
    }

    /**
     * Same lazy creation as addRecipientsOrBroadCastListItem; a null Integer is stored as an
     * element, not skipped.
     */
    public RecordDetailsResponse addSymptomeIdsItem(Integer symptomeIdsItem) {
        if (this.symptomeIds == null) {
            this.symptomeIds = new ArrayList<>();
        }
        this.symptomeIds.add(symptomeIdsItem);
        return this;
    }

    /**
     * Same pattern for the user recipient list: creates the list if absent, appends in call order,
     * returns this.
     */
    public RecordDetailsResponse addUserRecipientsListItem(String userRecipientsListItem) {
        if (this.userRecipientsList == null) {
            this.userRecipientsList = new ArrayList<>();
        }
        this.userRecipientsList.add(userRecipientsListItem);
        return this;
    }

    /**
     * Fluent twin of setAdmissionDate: same assignment, but returns this so calls chain, for
     * example new RecordDetailsResponse().recordId(id).ins(ins).urgent(true).
     */
    public RecordDetailsResponse admissionDate(OffsetDateTime admissionDate) {
        this.admissionDate = admissionDate;
        return this;
    }

    public RecordDetailsResponse comment(String comment) {
        this.comment = comment;
        return this;
    }

    public RecordDetailsResponse creationDate(OffsetDateTime creationDate) {
        this.creationDate = creationDate;
        return this;
    }

    public RecordDetailsResponse creatorEstablishment(String creatorEstablishment) {
        this.creatorEstablishment = creatorEstablishment;
        return this;
    }

    public RecordDetailsResponse creatorEstablishmentId(Integer creatorEstablishmentId) {
        this.creatorEstablishmentId = creatorEstablishmentId;
        return this;
    }

    public RecordDetailsResponse creatorFirstname(String creatorFirstname) {
        this.creatorFirstname = creatorFirstname;
        return this;
    }

    public RecordDetailsResponse creatorLogin(String creatorLogin) {
        this.creatorLogin = creatorLogin;
        return this;
    }

    public RecordDetailsResponse creatorMail1(String creatorMail1) {
        this.creatorMail1 = creatorMail1;
        return this;
    }

    public RecordDetailsResponse creatorMail2(String creatorMail2) {
        this.creatorMail2 = creatorMail2;
        return this;
    }

    public RecordDetailsResponse creatorName(String creatorName) {
        this.creatorName = creatorName;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        // Identity shortcut, so comparing an instance with itself skips the field walk.
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
        // RecordDetailsResponse; this keeps equals symmetric between the two.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RecordDetailsResponse responseDraftDrm = (RecordDetailsResponse) o;
        // Every field takes part, each through Objects.equals so two nulls match. Lists compare
        // element by element in order, and dates compare with their offsets, so any difference in
        // a nested value makes the whole result false.
        return Objects.equals(this.recordId, responseDraftDrm.recordId) &&
                Objects.equals(this.ins, responseDraftDrm.ins) &&
                Objects.equals(this.ipp, responseDraftDrm.ipp) &&
                Objects.equals(this.numeroSejour, responseDraftDrm.numeroSejour) &&
                Objects.equals(this.requestTypeId, responseDraftDrm.requestTypeId) &&
                Objects.equals(this.requestType, responseDraftDrm.requestType) &&
                Objects.equals(this.requestTypeIcon, responseDraftDrm.requestTypeIcon) &&
                Objects.equals(this.urgent, responseDraftDrm.urgent) &&
                Objects.equals(this.creatorLogin, responseDraftDrm.creatorLogin) &&
                Objects.equals(this.creatorName, responseDraftDrm.creatorName) &&
                Objects.equals(this.creatorFirstname, responseDraftDrm.creatorFirstname) &&
                Objects.equals(this.creatorEstablishmentId, responseDraftDrm.creatorEstablishmentId) &&
                Objects.equals(this.creatorEstablishment, responseDraftDrm.creatorEstablishment) &&
                Objects.equals(this.creatorMail1, responseDraftDrm.creatorMail1) &&
                Objects.equals(this.creatorMail2, responseDraftDrm.creatorMail2) &&
                Objects.equals(this.recordCreatorAdress, responseDraftDrm.recordCreatorAdress) &&
                Objects.equals(this.recordCreatorPhone1, responseDraftDrm.recordCreatorPhone1) &&
                Objects.equals(this.recordCreatorPhone2, responseDraftDrm.recordCreatorPhone2) &&
                Objects.equals(this.comment, responseDraftDrm.comment) &&
                Objects.equals(this.userRecipientsList, responseDraftDrm.userRecipientsList) &&
                Objects.equals(this.recipientsOrBroadCastList, responseDraftDrm.recipientsOrBroadCastList) &&
                Objects.equals(this.admissionDate, responseDraftDrm.admissionDate) &&
                Objects.equals(this.typeAccord, responseDraftDrm.typeAccord) &&
                Objects.equals(this.patientConsentComment, responseDraftDrm.patientConsentComment) &&
                Objects.equals(this.symptomeIds, responseDraftDrm.symptomeIds) &&
                Objects.equals(this.symptomes, responseDraftDrm.symptomes) &&
                Objects.equals(this.creationDate, responseDraftDrm.creationDate) &&
                Objects.equals(this.recordCode, responseDraftDrm.recordCode) &&
                Objects.equals(this.workflowStepLib, responseDraftDrm.workflowStepLib) &&
                Objects.equals(this.workflowStepId, responseDraftDrm.workflowStepId) &&
                Objects.equals(this.workflowStepIcon, responseDraftDrm.workflowStepIcon) &&
                Objects.equals(this.workflowAlert, responseDraftDrm.workflowAlert) &&
                Objects.equals(this.prioritaire, responseDraftDrm.prioritaire) &&

                Objects.equals(this.patient, responseDraftDrm.patient) &&
                Objects.equals(this.recordCreatorInfo, responseDraftDrm.recordCreatorInfo) &&
                Objects.equals(this.requiredInfo, responseDraftDrm.requiredInfo) &&
                Objects.equals(this.requestingInfo, responseDraftDrm.requestingInfo) &&
                Objects.equals(this.nomDemandeur, responseDraftDrm.nomDemandeur) &&
                Objects.equals(this.rppsRecordCreator, responseDraftDrm.rppsRecordCreator);
    }

    @javax.annotation.Nullable
    public OffsetDateTime getAdmissionDate() {
        // OffsetDateTime is immutable, so a caller cannot alter this object through the returned
        // value.
        return admissionDate;
    }

    /**
     * Commentaire
     *
     * @return comment
     **/
    @javax.annotation.Nullable
    public String getComment() {
        return comment;
    }

    /**
     * Date de création
     *
     * @return creationDate
     **/
    @javax.annotation.Nullable
    public OffsetDateTime getCreationDate() {
        return creationDate;
    }

    /**
     * Etablissement du créateur
     *
     * @return creatorEstablishment
     **/
    @javax.annotation.Nullable
    public String getCreatorEstablishment() {
        return creatorEstablishment;
    }

    /**
     * Identifiant de l'établissement du créateur
     *
     * @return creatorEstablishmentId
     **/
    @javax.annotation.Nullable
    public Integer getCreatorEstablishmentId() {
        return creatorEstablishmentId;
    }

    /**
     * Prénom du créateur
     *
     * @return creatorFirstname
     **/
    @javax.annotation.Nullable
    public String getCreatorFirstname() {
        return creatorFirstname;
    }

    /**
     * Login du créateur
     *
     * @return creatorLogin
     **/
    @javax.annotation.Nullable
    public String getCreatorLogin() {
        return creatorLogin;
    }

    /**
     * Email 1 du créateur
     *
     * @return creatorMail1
     **/
    @javax.annotation.Nullable
    public String getCreatorMail1() {
        return creatorMail1;
    }

    /**
     * Email 2 du créateur
     *
     * @return creatorMail2
     **/
    @javax.annotation.Nullable
    public String getCreatorMail2() {
        return creatorMail2;
    }

    /**
     * Nom de famille du créateur
     *
     * @return creatorName
     **/
    @javax.annotation.Nullable
    public String getCreatorName() {
        return creatorName;
    }

    /**
     * Identifiant national de santé
     *
     * @return ins
     **/
    @javax.annotation.Nullable
    public String getIns() {
        return ins;
    }

    /**
     * Get ipp
     *
     * @return ipp
     **/
    @javax.annotation.Nullable
    public String getIpp() {
        return ipp;
    }

    /**
     * Get nomDemandeur
     *
     * @return nomDemandeur
     */
    @Nullable
    public String getNomDemandeur() {
        return nomDemandeur;
    }

    /**
     * Numéro de séjour
     *
     * @return numeroSejour
     **/
    @javax.annotation.Nullable
    public String getNumeroSejour() {
        return numeroSejour;
    }

    /**
     * Données relatives au patient
     *
     * @return patient
     **/
    @javax.annotation.Nullable
    public PatientRecord getPatient() {
        return patient;
    }

    /**
     * Commentaire accord patient
     *
     * @return patientConsentComment
     **/
    @javax.annotation.Nullable
    public String getPatientConsentComment() {
        return patientConsentComment;
    }

    /**
     * Liste des destinataires ou des codes diffusions
     *
     * @return recipientsOrBroadCastList
     **/
    @javax.annotation.Nullable
    public List<String> getRecipientsOrBroadCastList() {
        // Returns the held list itself, not a copy: adding to or clearing it changes this object,
        // its equals result and its hashCode.
        return recipientsOrBroadCastList;
    }

    /**
     * Code du DRM
     *
     * @return recordCode
     **/
    @javax.annotation.Nullable
    public String getRecordCode() {
        return recordCode;
    }

    /**
     * Adresse du demandeur
     *
     * @return recordCreatorAdress
     **/
    @javax.annotation.Nullable
    public String getRecordCreatorAdress() {
        return recordCreatorAdress;
    }

    /**
     * Get recordCreatorInfo
     *
     * @return recordCreatorInfo
     **/
    @javax.annotation.Nullable
    public UserInfoCovProxy getRecordCreatorInfo() {
        return recordCreatorInfo;
    }

    /**
     * Téléphone 1 du demandeur
     *
     * @return recordCreatorPhone1
     **/
    @javax.annotation.Nullable
    public String getRecordCreatorPhone1() {
        return recordCreatorPhone1;
    }

    /**
     * Téléphone 2 du demandeur
     *
     * @return recordCreatorPhone2
     **/
    @javax.annotation.Nullable
    public String getRecordCreatorPhone2() {
        return recordCreatorPhone2;
    }

    /**
     * Identifiant du DRM
     *
     * @return recordId
     **/
    @javax.annotation.Nullable
    public String getRecordId() {
        return recordId;
    }

    /**
     * Type de la demande de renseignement
     *
     * @return requestType
     **/
    @javax.annotation.Nullable
    public String getRequestType() {
        return requestType;
    }

    /**
     * Icone du type de la demande de renseignement
     *
     * @return requestTypeIcon
     **/
    @javax.annotation.Nullable
    public String getRequestTypeIcon() {
        return requestTypeIcon;
    }

    /**
     * Identifiant du type de la demande de renseignement
     *
     * @return requestTypeId
     **/
    @javax.annotation.Nullable
    public Integer getRequestTypeId() {
        return requestTypeId;
    }

    /**
     * Get requestingInfo
     *
     * @return requestingInfo
     **/
    @javax.annotation.Nullable
    public UserInfoCovProxy getRequestingInfo() {
        return requestingInfo;
    }

    /**
     * Get requiredInfo
     *
     * @return requiredInfo
     **/
    @javax.annotation.Nullable
    public UserInfoCovProxy getRequiredInfo() {
        return requiredInfo;
    }

    /**
     * Get rppsRecordCreator
     *
     * @return rppsRecordCreator
     */
    @Nullable
    public String getRppsRecordCreator() {
        return rppsRecordCreator;
    }

    /**
     * Liste des identifiants des symptomes
     *
     * @return symptomeIds
     **/
    @javax.annotation.Nullable
    public List<Integer> getSymptomeIds() {
        // Returns the live list, as with the other list getters; null until a list is set or an
        // item is added.
        return symptomeIds;
    }

    /**
     * Symptomes associés
     *
     * @return symptomes
     **/
    @javax.annotation.Nullable
    public String getSymptomes() {
        return symptomes;
    }

    /**
     * Get typeAccord
     *
     * @return typeAccord
     **/
    @javax.annotation.Nullable
    public TypeAccordEnum getTypeAccord() {
        // Null when unset; otherwise one of the four enum constants, never a raw string.
        return typeAccord;
    }

    /**
     * Liste des destinataires
     *
     * @return userRecipientsList
     **/
    @javax.annotation.Nullable
    public List<String> getUserRecipientsList() {
        // Live list reference, same sharing rule as getRecipientsOrBroadCastList.
        return userRecipientsList;
    }

    /**
     * Icon de l'étape du workflow
     *
     * @return workflowStepIcon
     **/
    @javax.annotation.Nullable
    public String getWorkflowStepIcon() {
        return workflowStepIcon;
    }

    /**
     * Identifiant de l'étape du workflow
     *
     * @return workflowStepId
     **/
    @javax.annotation.Nullable
    public String getWorkflowStepId() {
        return workflowStepId;
    }

    /**
     * Libellé de l'étape du workflow
     *
     * @return workflowStepLib
     **/
    @javax.annotation.Nullable
    public String getWorkflowStepLib() {
        return workflowStepLib;
    }

    @Override
    public int hashCode() {
        // Objects.hash over the same fields that equals compares, so equal instances hash alike.
        // Because lists and nested objects feed the hash, changing one after the instance is
        // stored as a key in a HashMap or HashSet leaves it in the wrong bucket.
        return Objects.hash(recordId,
                ins,
                ipp,
                numeroSejour,
                requestTypeId,
                requestType,
                requestTypeIcon,
                urgent,
                creatorLogin,
                creatorName,
                creatorFirstname,
                creatorEstablishmentId,
                creatorEstablishment,
                creatorMail1,
                creatorMail2,
                recordCreatorAdress,
                recordCreatorPhone1,
                recordCreatorPhone2,
                comment,
                userRecipientsList,
                recipientsOrBroadCastList,
                admissionDate,
                typeAccord,
                patientConsentComment,
                symptomeIds,
                symptomes,
                creationDate,
                recordCode,
                workflowStepLib,
                workflowStepId,
                workflowStepIcon,
                workflowAlert,
                prioritaire,
                patient,
                recordCreatorInfo,
                requiredInfo,
                requestingInfo,
                nomDemandeur,
                rppsRecordCreator);
    }

    /**
     * Fluent setter; like every setter here, it accepts null and stores the value without checks.
     */
    public RecordDetailsResponse ins(String ins) {
        this.ins = ins;
        return this;
    }

    public RecordDetailsResponse ipp(String ipp) {
        this.ipp = ipp;
        return this;
    }

    /**
     * Drapeau de priorité
     *
     * @return prioritaire
     **/
    @javax.annotation.Nullable
    public Boolean isPrioritaire() {
        // Returns the Boolean wrapper, which may be null; using it directly in a condition unboxes
        // it and throws NullPointerException, so Boolean.TRUE.equals(isPrioritaire()) reads null
        // as false.
        return prioritaire;
    }

    /**
     * Drapeau d'urgence
     *
     * @return urgent
     **/
    @javax.annotation.Nullable
    public Boolean isUrgent() {
        // Same nullable Boolean rule as isPrioritaire.
        return urgent;
    }

    /**
     * Drapeau d'alerte
     *
     * @return workflowAlert
     **/
    @javax.annotation.Nullable
    public Boolean isWorkflowAlert() {
        // Same nullable Boolean rule; a null here means the flag was never set or was absent from
        // the JSON.
        return workflowAlert;
    }

    public RecordDetailsResponse nomDemandeur(String nomDemandeur) {
        this.nomDemandeur = nomDemandeur;
        return this;
    }

    public RecordDetailsResponse numeroSejour(String numeroSejour) {
        this.numeroSejour = numeroSejour;
        return this;
    }

    /**
     * Stores the reference, not a copy, so later changes to that PatientRecord show through this
     * instance and shift its equals and hashCode.
     */
    public RecordDetailsResponse patient(PatientRecord patient) {
        this.patient = patient;
        return this;
    }

    public RecordDetailsResponse patientConsentComment(String patientConsentComment) {
        this.patientConsentComment = patientConsentComment;
        return this;
    }

    public RecordDetailsResponse prioritaire(Boolean prioritaire) {
        this.prioritaire = prioritaire;
        return this;
    }

    /**
     * Stores the given list reference as is; passing null returns the field to the unset state,
     * which addRecipientsOrBroadCastListItem will later replace with a new ArrayList.
     */
    public RecordDetailsResponse recipientsOrBroadCastList(List<String> recipientsOrBroadCastList) {
        this.recipientsOrBroadCastList = recipientsOrBroadCastList;
        return this;
    }

    public RecordDetailsResponse recordCode(String recordCode) {
        this.recordCode = recordCode;
        return this;
    }

    public RecordDetailsResponse recordCreatorAdress(String recordCreatorAdress) {
        this.recordCreatorAdress = recordCreatorAdress;
        return this;
    }

    /**
     * Reference stored directly, as with patient; the same UserInfoCovProxy object may be given to
     * several of the three info fields.
     */
    public RecordDetailsResponse recordCreatorInfo(UserInfoCovProxy recordCreatorInfo) {
        this.recordCreatorInfo = recordCreatorInfo;
        return this;
    }

    public RecordDetailsResponse recordCreatorPhone1(String recordCreatorPhone1) {
        this.recordCreatorPhone1 = recordCreatorPhone1;
        return this;
    }

    public RecordDetailsResponse recordCreatorPhone2(String recordCreatorPhone2) {
        this.recordCreatorPhone2 = recordCreatorPhone2;
        return this;
    }

    public RecordDetailsResponse recordId(String recordId) {
        this.recordId = recordId;
        return this;
    }

    public RecordDetailsResponse requestType(String requestType) {
        this.requestType = requestType;
        return this;
    }

    public RecordDetailsResponse requestTypeIcon(String requestTypeIcon) {
        this.requestTypeIcon = requestTypeIcon;
        return this;
    }

    public RecordDetailsResponse requestTypeId(Integer requestTypeId) {
        this.requestTypeId = requestTypeId;
        return this;
    }

    public RecordDetailsResponse requestingInfo(UserInfoCovProxy requestingInfo) {
        this.requestingInfo = requestingInfo;
        return this;
    }

    public RecordDetailsResponse requiredInfo(UserInfoCovProxy requiredInfo) {
        this.requiredInfo = requiredInfo;
        return this;
    }

    public RecordDetailsResponse rppsRecordCreator(String rppsRecordCreator) {
        this.rppsRecordCreator = rppsRecordCreator;
        return this;
    }

    /**
     * Void setter with the same effect as the fluent admissionDate; the two forms are
     * interchangeable, and neither checks its argument.
     */
    public void setAdmissionDate(OffsetDateTime admissionDate) {
        this.admissionDate = admissionDate;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCreationDate(OffsetDateTime creationDate) {
        this.creationDate = creationDate;
    }

    public void setCreatorEstablishment(String creatorEstablishment) {
        this.creatorEstablishment = creatorEstablishment;
    }

    public void setCreatorEstablishmentId(Integer creatorEstablishmentId) {
        this.creatorEstablishmentId = creatorEstablishmentId;
    }

    public void setCreatorFirstname(String creatorFirstname) {
        this.creatorFirstname = creatorFirstname;
    }

    public void setCreatorLogin(String creatorLogin) {
        this.creatorLogin = creatorLogin;
    }

    public void setCreatorMail1(String creatorMail1) {
        this.creatorMail1 = creatorMail1;
    }

    public void setCreatorMail2(String creatorMail2) {
        this.creatorMail2 = creatorMail2;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public void setIns(String ins) {
        this.ins = ins;
    }

    public void setIpp(String ipp) {
        this.ipp = ipp;
    }

    public void setNomDemandeur(String nomDemandeur) {
        this.nomDemandeur = nomDemandeur;
    }

    public void setNumeroSejour(String numeroSejour) {
        this.numeroSejour = numeroSejour;
    }

    public void setPatient(PatientRecord patient) {
        this.patient = patient;
    }

    public void setPatientConsentComment(String patientConsentComment) {
        this.patientConsentComment = patientConsentComment;
    }

    public void setPrioritaire(Boolean prioritaire) {
        this.prioritaire = prioritaire;
    }

    /**
     * Replaces the list wholesale, discarding items added earlier; the caller keeps sharing the
     * passed list with this object.
     */
    public void setRecipientsOrBroadCastList(List<String> recipientsOrBroadCastList) {
        this.recipientsOrBroadCastList = recipientsOrBroadCastList;
    }

    public void setRecordCode(String recordCode) {
        this.recordCode = recordCode;
    }

    public void setRecordCreatorAdress(String recordCreatorAdress) {
        this.recordCreatorAdress = recordCreatorAdress;
    }

    public void setRecordCreatorInfo(UserInfoCovProxy recordCreatorInfo) {
        this.recordCreatorInfo = recordCreatorInfo;
    }

    public void setRecordCreatorPhone1(String recordCreatorPhone1) {
        this.recordCreatorPhone1 = recordCreatorPhone1;
    }

    public void setRecordCreatorPhone2(String recordCreatorPhone2) {
        this.recordCreatorPhone2 = recordCreatorPhone2;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public void setRequestTypeIcon(String requestTypeIcon) {
        this.requestTypeIcon = requestTypeIcon;
    }

    public void setRequestTypeId(Integer requestTypeId) {
        this.requestTypeId = requestTypeId;
    }

    public void setRequestingInfo(UserInfoCovProxy requestingInfo) {
        this.requestingInfo = requestingInfo;
    }

    public void setRequiredInfo(UserInfoCovProxy requiredInfo) {
        this.requiredInfo = requiredInfo;
    }

    public void setRppsRecordCreator(String rppsRecordCreator) {
        this.rppsRecordCreator = rppsRecordCreator;
    }

    /**
     * Stores the caller's list; later addSymptomeIdsItem calls append to that same list object.
     */
    public void setSymptomeIds(List<Integer> symptomeIds) {
        this.symptomeIds = symptomeIds;
    }

    public void setSymptomes(String symptomes) {
        this.symptomes = symptomes;
    }

    /**
     * Accepts any constant or null; since this skips fromValue, no string validation happens on
     * this path.
     */
    public void setTypeAccord(TypeAccordEnum typeAccord) {
        this.typeAccord = typeAccord;
    }

    public void setUrgent(Boolean urgent) {
        this.urgent = urgent;
    }

    public void setUserRecipientsList(List<String> userRecipientsList) {
        this.userRecipientsList = userRecipientsList;
    }

    public void setWorkflowAlert(Boolean workflowAlert) {
        this.workflowAlert = workflowAlert;
    }

    public void setWorkflowStepIcon(String workflowStepIcon) {
        this.workflowStepIcon = workflowStepIcon;
    }

    public void setWorkflowStepId(String workflowStepId) {
        this.workflowStepId = workflowStepId;
    }

    public void setWorkflowStepLib(String workflowStepLib) {
        this.workflowStepLib = workflowStepLib;
    }

    /**
     * Fluent form of setSymptomeIds with the same reference-sharing behaviour.
     */
    public RecordDetailsResponse symptomeIds(List<Integer> symptomeIds) {
        this.symptomeIds = symptomeIds;
        return this;
    }

    /**
     * Sets only the text field; symptomeIds is left untouched.
     */
    public RecordDetailsResponse symptomes(String symptomes) {
        this.symptomes = symptomes;
        return this;
    }

    @Override
    public String toString() {
        // Builds a multi-line dump in a fixed field order that differs from the declaration order,
        // starting with recordId; each value goes through toIndentedString so nested values stay
        // indented under their key.
        StringBuilder sb = new StringBuilder();
        // The header uses the class name as a literal string, so it does not follow a rename of
        // the class or reflect a subclass.
        sb.append("class RecordDetailsResponse {\n");
        sb.append("    recordId: ").append(toIndentedString(recordId)).append("\n");
        sb.append("    ins: ").append(toIndentedString(ins)).append("\n");
        sb.append("    ipp: ").append(toIndentedString(ipp)).append("\n");
        sb.append("    numeroSejour: ").append(toIndentedString(numeroSejour)).append("\n");
        sb.append("    requestTypeId: ").append(toIndentedString(requestTypeId)).append("\n");
        sb.append("    requestType: ").append(toIndentedString(requestType)).append("\n");
        sb.append("    requestTypeIcon: ").append(toIndentedString(requestTypeIcon)).append("\n");
        // Boolean flags print as true, false or null, so an unset flag is visible as distinct from
        // false.
        sb.append("    urgent: ").append(toIndentedString(urgent)).append("\n");
        sb.append("    creatorLogin: ").append(toIndentedString(creatorLogin)).append("\n");
        sb.append("    creatorName: ").append(toIndentedString(creatorName)).append("\n");
        sb.append("    creatorFirstname: ").append(toIndentedString(creatorFirstname)).append("\n");
        sb.append("    creatorEstablishmentId: ").append(toIndentedString(creatorEstablishmentId)).append("\n");
        sb.append("    creatorEstablishment: ").append(toIndentedString(creatorEstablishment)).append("\n");
        sb.append("    creatorMail1: ").append(toIndentedString(creatorMail1)).append("\n");
        sb.append("    creatorMail2: ").append(toIndentedString(creatorMail2)).append("\n");
        sb.append("    recordCreatorAdress: ").append(toIndentedString(recordCreatorAdress)).append("\n");
        sb.append("    recordCreatorPhone1: ").append(toIndentedString(recordCreatorPhone1)).append("\n");
        sb.append("    recordCreatorPhone2: ").append(toIndentedString(recordCreatorPhone2)).append("\n");
        sb.append("    comment: ").append(toIndentedString(comment)).append("\n");
        // Lists print through List.toString as bracketed, comma-separated items, for example [a,
        // b].
        sb.append("    userRecipientsList: ").append(toIndentedString(userRecipientsList)).append("\n");
        sb.append("    recipientsOrBroadCastList: ").append(toIndentedString(recipientsOrBroadCastList)).append("\n");
        // Dates print through OffsetDateTime.toString as ISO-8601 text that includes the offset.
        sb.append("    admissionDate: ").append(toIndentedString(admissionDate)).append("\n");
        // The enum prints its wire string, because TypeAccordEnum.toString returns value rather
        // than name().
        sb.append("    typeAccord: ").append(toIndentedString(typeAccord)).append("\n");
        sb.append("    patientConsentComment: ").append(toIndentedString(patientConsentComment)).append("\n");
        sb.append("    symptomeIds: ").append(toIndentedString(symptomeIds)).append("\n");
        sb.append("    symptomes: ").append(toIndentedString(symptomes)).append("\n");
        sb.append("    creationDate: ").append(toIndentedString(creationDate)).append("\n");
        sb.append("    recordCode: ").append(toIndentedString(recordCode)).append("\n");
        sb.append("    workflowStepLib: ").append(toIndentedString(workflowStepLib)).append("\n");
        sb.append("    workflowStepId: ").append(toIndentedString(workflowStepId)).append("\n");
        sb.append("    workflowStepIcon: ").append(toIndentedString(workflowStepIcon)).append("\n");
        sb.append("    workflowAlert: ").append(toIndentedString(workflowAlert)).append("\n");
        sb.append("    prioritaire: ").append(toIndentedString(prioritaire)).append("\n");

        // Nested objects print their own toString; if that text spans several lines, each line
        // after the first gets four more spaces.
        sb.append("    patient: ").append(toIndentedString(patient)).append("\n");
        sb.append("    recordCreatorInfo: ").append(toIndentedString(recordCreatorInfo)).append("\n");
        sb.append("    requiredInfo: ").append(toIndentedString(requiredInfo)).append("\n");
        sb.append("    requestingInfo: ").append(toIndentedString(requestingInfo)).append("\n");
        sb.append("    nomDemandeur: ").append(toIndentedString(nomDemandeur)).append("\n");
        sb.append("    rppsRecordCreator: ").append(toIndentedString(rppsRecordCreator)).append("\n");
        // The closing brace carries no indent, so when this whole dump is nested inside another
        // one, toIndentedString aligns it with the parent's key.
        sb.append("}");
        return sb.toString();
    }

    /**
     * Fluent form of setTypeAccord; bypasses fromValue, as the setter does.
     */
    public RecordDetailsResponse typeAccord(TypeAccordEnum typeAccord) {
        this.typeAccord = typeAccord;
        return this;
    }

    public RecordDetailsResponse urgent(Boolean urgent) {
        this.urgent = urgent;
        return this;
    }

    /**
     * Fluent replacement of the whole list; the passed reference is kept, not copied.
     */
    public RecordDetailsResponse userRecipientsList(List<String> userRecipientsList) {
        this.userRecipientsList = userRecipientsList;
        return this;
    }

    /**
     * Accepts null, which returns the flag to its unset state.
     */
    public RecordDetailsResponse workflowAlert(Boolean workflowAlert) {
        this.workflowAlert = workflowAlert;
        return this;
    }

    public RecordDetailsResponse workflowStepIcon(String workflowStepIcon) {
        this.workflowStepIcon = workflowStepIcon;
        return this;
    }

    public RecordDetailsResponse workflowStepId(String workflowStepId) {
        this.workflowStepId = workflowStepId;
        return this;
    }

    public RecordDetailsResponse workflowStepLib(String workflowStepLib) {
        this.workflowStepLib = workflowStepLib;
        return this;
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field prints as the text null instead of failing on toString.
        if (o == null) {
            return "null";
        }
        // Inserts four spaces after every newline, so a nested value whose text is "class P {\n
        // id: 7\n}" becomes "class P {\n        id: 7\n    }", lining its body up under the
        // parent's key; a value with no newline comes back unchanged.
        return o.toString().replace("\n", "\n    ");
    }
}
