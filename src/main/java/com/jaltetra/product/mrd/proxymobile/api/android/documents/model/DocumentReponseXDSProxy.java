/*
 * Holds the metadata of a single document as a mutable object that Gson fills from JSON and writes
 * back to JSON, using the key strings in the SERIALIZED_NAME_ constants. Each of the 29 fields can
 * be set in three ways: by Gson through reflection, by a fluent method that returns this for
 * chaining, or by a void setter. Getters hand back the stored value, or null when nothing was set.
 * equals, hashCode and toString each walk the same 29 fields in the same fixed order, so a field
 * added to the class must be added to all three.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.documents.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class DocumentReponseXDSProxy {
    /**
     * Each public constant holds the JSON key for the field below it, and the annotation reads the
     * constant. Changing the constant's text therefore changes the key Gson reads and writes, and
     * other code can use the same constant to refer to a key without repeating the string.
     */
    public static final String SERIALIZED_NAME_AUTHOR = "author";
    @SerializedName(SERIALIZED_NAME_AUTHOR)
    private ProfessionnalXDSProxy author;

    public static final String SERIALIZED_NAME_BLOQUED_PATIENT = "bloquedPatient";
    @SerializedName(SERIALIZED_NAME_BLOQUED_PATIENT)
    private ExtendedCodeProxy bloquedPatient;

    public static final String SERIALIZED_NAME_CLASS_CODE = "classCode";
    @SerializedName(SERIALIZED_NAME_CLASS_CODE)
    private ExtendedCodeProxy classCode;

    public static final String SERIALIZED_NAME_COMMENT = "comment";
    @SerializedName(SERIALIZED_NAME_COMMENT)
    private String comment;

    public static final String SERIALIZED_NAME_CONFIDENTIALITY = "confidentiality";
    @SerializedName(SERIALIZED_NAME_CONFIDENTIALITY)
    private ExtendedCodeProxy confidentiality;

    public static final String SERIALIZED_NAME_CREATION_DATE = "creationDate";
    /**
     * Kept apart from creationTime below, and nothing in this class derives one from the other. A
     * JSON body may carry either, both or neither, and equals compares them separately.
     */
    @SerializedName(SERIALIZED_NAME_CREATION_DATE)
    private OffsetDateTime creationDate;

    public static final String SERIALIZED_NAME_CREATION_TIME = "creationTime";
    @SerializedName(SERIALIZED_NAME_CREATION_TIME)
    private String creationTime;

    /**
     * The identifier fields documentUUID, id, lid, uniqueId, objectRef and repositoryUniqueUID are
     * stored independently, and the class never checks that they agree.
     */
    public static final String SERIALIZED_NAME_DOCUMENT_U_U_I_D = "documentUUID";
    @SerializedName(SERIALIZED_NAME_DOCUMENT_U_U_I_D)
    private String documentUUID;

    public static final String SERIALIZED_NAME_FORMAT_CODE = "formatCode";
    @SerializedName(SERIALIZED_NAME_FORMAT_CODE)
    private ExtendedCodeProxy formatCode;

    public static final String SERIALIZED_NAME_HEALTH_CARE_FACILITY_TYPE = "healthCareFacilityType";
    @SerializedName(SERIALIZED_NAME_HEALTH_CARE_FACILITY_TYPE)
    private ExtendedCodeProxy healthCareFacilityType;

    public static final String SERIALIZED_NAME_ID = "id";
    @SerializedName(SERIALIZED_NAME_ID)
    private String id;

    public static final String SERIALIZED_NAME_LANGUAGE_CODE = "languageCode";
    @SerializedName(SERIALIZED_NAME_LANGUAGE_CODE)
    private String languageCode;

    public static final String SERIALIZED_NAME_LEGAL_AUTHENTICATOR = "legalAuthenticator";
    @SerializedName(SERIALIZED_NAME_LEGAL_AUTHENTICATOR)
    private String legalAuthenticator;

    public static final String SERIALIZED_NAME_LID = "lid";
    @SerializedName(SERIALIZED_NAME_LID)
    private String lid;

    public static final String SERIALIZED_NAME_MIME_TYPE = "mimeType";
    @SerializedName(SERIALIZED_NAME_MIME_TYPE)
    private String mimeType;

    public static final String SERIALIZED_NAME_MINE_TYPE_IN_C_D_A = "mineTypeInCDA";
    @SerializedName(SERIALIZED_NAME_MINE_TYPE_IN_C_D_A)
    private String mineTypeInCDA;

    public static final String SERIALIZED_NAME_NOTIFICATIONS_I_D = "notificationsID";
    /**
     * Stays null until Gson finds the key, a setter runs, or addNotificationsIDItem creates the
     * list. The setters store the caller's list itself, so later changes the caller makes to that
     * list show up here and in equals.
     */
    @SerializedName(SERIALIZED_NAME_NOTIFICATIONS_I_D)
    private List<Integer> notificationsID;

    public static final String SERIALIZED_NAME_OBJECT_REF = "objectRef";
    @SerializedName(SERIALIZED_NAME_OBJECT_REF)
    private String objectRef;

    public static final String SERIALIZED_NAME_PARENT_ID = "parentId";
    @SerializedName(SERIALIZED_NAME_PARENT_ID)
    private String parentId;

    public static final String SERIALIZED_NAME_PRATICE_SETTING_CODE = "praticeSettingCode";
    @SerializedName(SERIALIZED_NAME_PRATICE_SETTING_CODE)
    private ExtendedCodeProxy praticeSettingCode;

    public static final String SERIALIZED_NAME_READ = "read";
    /**
     * Boxed so that three states exist: null when the key was absent or never set, true, or false.
     */
    @SerializedName(SERIALIZED_NAME_READ)
    private Boolean read;

    public static final String SERIALIZED_NAME_REPOSITORY_UNIQUE_U_I_D = "repositoryUniqueUID";
    @SerializedName(SERIALIZED_NAME_REPOSITORY_UNIQUE_U_I_D)
    private String repositoryUniqueUID;

    public static final String SERIALIZED_NAME_SERVICE_START_TIME = "serviceStartTime";
    @SerializedName(SERIALIZED_NAME_SERVICE_START_TIME)
    private String serviceStartTime;

    public static final String SERIALIZED_NAME_SERVICE_STOP_TIME = "serviceStopTime";
    @SerializedName(SERIALIZED_NAME_SERVICE_STOP_TIME)
    private String serviceStopTime;

    public static final String SERIALIZED_NAME_SIZE = "size";
    /**
     * Held as text, not a number, so it is stored and compared exactly as received; "10" and "010"
     * are different values to equals.
     */
    @SerializedName(SERIALIZED_NAME_SIZE)
    private String size;

    public static final String SERIALIZED_NAME_STATUS = "status";
    @SerializedName(SERIALIZED_NAME_STATUS)
    private String status;

    public static final String SERIALIZED_NAME_TITLE = "title";
    @SerializedName(SERIALIZED_NAME_TITLE)
    private String title;

    public static final String SERIALIZED_NAME_TYPE_CODE = "typeCode";
    @SerializedName(SERIALIZED_NAME_TYPE_CODE)
    private ExtendedCodeProxy typeCode;

    public static final String SERIALIZED_NAME_UNIQUE_ID = "uniqueId";
    @SerializedName(SERIALIZED_NAME_UNIQUE_ID)
    private String uniqueId;

    /**
     * Renders one field value for toString: null becomes the word null, and otherwise every
     * newline in the value's own toString gets four spaces after it. For example "class X {\n
     * a: 1\n}" becomes "class X {\n        a: 1\n    }", so a nested object's lines sit one level
     * deeper than its field label.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        } else {
            return o.toString().replace("\n", "\n    ");
        }
    }

    /**
     * Appends one id, first creating an empty ArrayList when the field is null, and returns this
     * for chaining. Duplicates and null are kept as given, so adding 5, 7, 5 to a fresh object
     * gives [5, 7, 5]. If the list already in place came from notificationsID or
     * setNotificationsID and cannot grow, such as one from List.of, the add call throws
     * UnsupportedOperationException.
     */
    public DocumentReponseXDSProxy addNotificationsIDItem(Integer notificationsIDItem) {
        if (this.notificationsID == null) {
            this.notificationsID = new ArrayList();
        }
        this.notificationsID.add(notificationsIDItem);
        return this;
    }

    /**
     * Fluent setters like this one assign the field and return the same instance, so calls can be
     * chained, as in new DocumentReponseXDSProxy().id("a").title("b"). None of them checks or
     * copies its argument, and passing null clears the field.
     */
    public DocumentReponseXDSProxy author(ProfessionnalXDSProxy author) {
        this.author = author;
        return this;
    }

    public DocumentReponseXDSProxy bloquedPatient(ExtendedCodeProxy bloquedPatient) {
        this.bloquedPatient = bloquedPatient;
        return this;
    }

    public DocumentReponseXDSProxy classCode(ExtendedCodeProxy classCode) {
        this.classCode = classCode;
        return this;
    }

    public DocumentReponseXDSProxy comment(String comment) {
        this.comment = comment;
        return this;
    }

    public DocumentReponseXDSProxy confidentiality(ExtendedCodeProxy confidentiality) {
        this.confidentiality = confidentiality;
        return this;
    }

    public DocumentReponseXDSProxy creationDate(OffsetDateTime creationDate) {
        this.creationDate = creationDate;
        return this;
    }

    public DocumentReponseXDSProxy creationTime(String creationTime) {
        this.creationTime = creationTime;
        return this;
    }

    public DocumentReponseXDSProxy documentUUID(String documentUUID) {
        this.documentUUID = documentUUID;
        return this;
    }

    /**
     * Two objects are equal only when both have exactly this runtime class and all 29 fields match
     * under Objects.equals, where two nulls count as equal. The list is compared element by
     * element in order, and author and the code objects are compared by their own equals.
     * creationDate uses OffsetDateTime.equals, which also compares the offset, so 10:00+01:00 and
     * 09:00Z mark the same instant but are not equal here.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Using getClass rather than instanceof means an instance of a subclass never equals an
        // instance of this class, which keeps the check symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DocumentReponseXDSProxy documentReponseXDSProxy = (DocumentReponseXDSProxy) o;
        // The chain stops at the first differing field; the order affects only speed, not the
        // result.
        if (!Objects.equals(this.parentId, documentReponseXDSProxy.parentId) || !Objects.equals(this.creationTime, documentReponseXDSProxy.creationTime) || !Objects.equals(this.creationDate, documentReponseXDSProxy.creationDate) || !Objects.equals(this.languageCode, documentReponseXDSProxy.languageCode) || !Objects.equals(this.legalAuthenticator, documentReponseXDSProxy.legalAuthenticator) || !Objects.equals(this.title, documentReponseXDSProxy.title) || !Objects.equals(this.comment, documentReponseXDSProxy.comment) || !Objects.equals(this.mimeType, documentReponseXDSProxy.mimeType) || !Objects.equals(this.mineTypeInCDA, documentReponseXDSProxy.mineTypeInCDA) || !Objects.equals(this.status, documentReponseXDSProxy.status) || !Objects.equals(this.author, documentReponseXDSProxy.author) || !Objects.equals(this.confidentiality, documentReponseXDSProxy.confidentiality) || !Objects.equals(this.bloquedPatient, documentReponseXDSProxy.bloquedPatient) || !Objects.equals(this.id, documentReponseXDSProxy.id) || !Objects.equals(this.lid, documentReponseXDSProxy.lid) || !Objects.equals(this.classCode, documentReponseXDSProxy.classCode) || !Objects.equals(this.formatCode, documentReponseXDSProxy.formatCode) || !Objects.equals(this.praticeSettingCode, documentReponseXDSProxy.praticeSettingCode) || !Objects.equals(this.healthCareFacilityType, documentReponseXDSProxy.healthCareFacilityType) || !Objects.equals(this.typeCode, documentReponseXDSProxy.typeCode) || !Objects.equals(this.uniqueId, documentReponseXDSProxy.uniqueId) || !Objects.equals(this.repositoryUniqueUID, documentReponseXDSProxy.repositoryUniqueUID) || !Objects.equals(this.objectRef, documentReponseXDSProxy.objectRef) || !Objects.equals(this.serviceStartTime, documentReponseXDSProxy.serviceStartTime) || !Objects.equals(this.serviceStopTime, documentReponseXDSProxy.serviceStopTime) || !Objects.equals(this.size, documentReponseXDSProxy.size) || !Objects.equals(this.documentUUID, documentReponseXDSProxy.documentUUID) || !Objects.equals(this.notificationsID, documentReponseXDSProxy.notificationsID) || !Objects.equals(this.read, documentReponseXDSProxy.read)) {
            return false;
        }
        return true;
    }

    public DocumentReponseXDSProxy formatCode(ExtendedCodeProxy formatCode) {
        this.formatCode = formatCode;
        return this;
    }

    /**
     * Getters return the stored reference as is, or null when neither Gson nor a setter supplied a
     * value. The annotation lets null-checking tools flag callers that use the result without a
     * check.
     */
    @Nullable
    public ProfessionnalXDSProxy getAuthor() {
        return this.author;
    }

    @Nullable
    public ExtendedCodeProxy getBloquedPatient() {
        return this.bloquedPatient;
    }

    @Nullable
    public ExtendedCodeProxy getClassCode() {
        return this.classCode;
    }

    @Nullable
    public String getComment() {
        return this.comment;
    }

    @Nullable
    public ExtendedCodeProxy getConfidentiality() {
        return this.confidentiality;
    }

    @Nullable
    public OffsetDateTime getCreationDate() {
        return this.creationDate;
    }

    @Nullable
    public String getCreationTime() {
        return this.creationTime;
    }

    @Nullable
    public String getDocumentUUID() {
        return this.documentUUID;
    }

    @Nullable
    public ExtendedCodeProxy getFormatCode() {
        return this.formatCode;
    }

    @Nullable
    public ExtendedCodeProxy getHealthCareFacilityType() {
        return this.healthCareFacilityType;
    }

    @Nullable
    public String getId() {
        return this.id;
    }

    @Nullable
    public String getLanguageCode() {
        return this.languageCode;
    }

    @Nullable
    public String getLegalAuthenticator() {
        return this.legalAuthenticator;
    }

    @Nullable
    public String getLid() {
        return this.lid;
    }

    @Nullable
    public String getMimeType() {
        return this.mimeType;
    }

    @Nullable
    public String getMineTypeInCDA() {
        return this.mineTypeInCDA;
    }

    /**
     * Returns the live list, not a copy, so adding to or removing from the result changes this
     * object and its equals and hashCode results.
     */
    @Nullable
    public List<Integer> getNotificationsID() {
        return this.notificationsID;
    }

    @Nullable
    public String getObjectRef() {
        return this.objectRef;
    }

    @Nullable
    public String getParentId() {
        return this.parentId;
    }

    @Nullable
    public ExtendedCodeProxy getPraticeSettingCode() {
        return this.praticeSettingCode;
    }

    @Nullable
    public String getRepositoryUniqueUID() {
        return this.repositoryUniqueUID;
    }

    @Nullable
    public String getServiceStartTime() {
        return this.serviceStartTime;
    }

    @Nullable
    public String getServiceStopTime() {
        return this.serviceStopTime;
    }

    @Nullable
    public String getSize() {
        return this.size;
    }

    @Nullable
    public String getStatus() {
        return this.status;
    }

    @Nullable
    public String getTitle() {
        return this.title;
    }

    @Nullable
    public ExtendedCodeProxy getTypeCode() {
        return this.typeCode;
    }

    @Nullable
    public String getUniqueId() {
        return this.uniqueId;
    }

    /**
     * Hashes the same 29 fields that equals compares, so equal objects always get equal hashes,
     * and null fields contribute 0. Every field is mutable, so changing one after the object is
     * placed in a HashSet or used as a HashMap key leaves it filed under its old hash, and lookups
     * then miss it.
     */
    @Override
    public int hashCode() {
        return Objects.hash(new Object[]{this.parentId, this.creationTime, this.creationDate, this.languageCode, this.legalAuthenticator, this.title, this.comment, this.mimeType, this.mineTypeInCDA, this.status, this.author, this.confidentiality, this.bloquedPatient, this.id, this.lid, this.classCode, this.formatCode, this.praticeSettingCode, this.healthCareFacilityType, this.typeCode, this.uniqueId, this.repositoryUniqueUID, this.objectRef, this.serviceStartTime, this.serviceStopTime, this.size, this.documentUUID, this.notificationsID, this.read});
    }

    public DocumentReponseXDSProxy healthCareFacilityType(ExtendedCodeProxy healthCareFacilityType) {
        this.healthCareFacilityType = healthCareFacilityType;
        return this;
    }

    public DocumentReponseXDSProxy id(String id) {
        this.id = id;
        return this;
    }

    /**
     * Returns the boxed Boolean, which can be null. Assigning the result straight to a boolean
     * unboxes it and throws NullPointerException when read was never set.
     */
    @Nullable
    public Boolean isRead() {
        return this.read;
    }

    public DocumentReponseXDSProxy languageCode(String languageCode) {
        this.languageCode = languageCode;
        return this;
    }

    public DocumentReponseXDSProxy legalAuthenticator(String legalAuthenticator) {
        this.legalAuthenticator = legalAuthenticator;
        return this;
    }

    public DocumentReponseXDSProxy lid(String lid) {
        this.lid = lid;
        return this;
    }

    public DocumentReponseXDSProxy mimeType(String mimeType) {
        this.mimeType = mimeType;
        return this;
    }

    public DocumentReponseXDSProxy mineTypeInCDA(String mineTypeInCDA) {
        this.mineTypeInCDA = mineTypeInCDA;
        return this;
    }

    /**
     * Stores the given list itself rather than a copy. Passing null puts the field back in its
     * unset state, and addNotificationsIDItem will then create a new list.
     */
    public DocumentReponseXDSProxy notificationsID(List<Integer> notificationsID) {
        this.notificationsID = notificationsID;
        return this;
    }

    public DocumentReponseXDSProxy objectRef(String objectRef) {
        this.objectRef = objectRef;
        return this;
    }

    public DocumentReponseXDSProxy parentId(String parentId) {
        this.parentId = parentId;
        return this;
    }

    public DocumentReponseXDSProxy praticeSettingCode(ExtendedCodeProxy praticeSettingCode) {
        this.praticeSettingCode = praticeSettingCode;
        return this;
    }

    public DocumentReponseXDSProxy read(Boolean read) {
        this.read = read;
        return this;
    }

    public DocumentReponseXDSProxy repositoryUniqueUID(String repositoryUniqueUID) {
        this.repositoryUniqueUID = repositoryUniqueUID;
        return this;
    }

    public DocumentReponseXDSProxy serviceStartTime(String serviceStartTime) {
        this.serviceStartTime = serviceStartTime;
        return this;
    }

    public DocumentReponseXDSProxy serviceStopTime(String serviceStopTime) {
        this.serviceStopTime = serviceStopTime;
        return this;
    }

    /**
     * The void setters assign the same fields as the fluent methods but return nothing, so they
     * cannot be chained. Mixing both styles on one object works, since each simply overwrites the
     * field.
     */
    public void setAuthor(ProfessionnalXDSProxy author) {
        this.author = author;
    }

    public void setBloquedPatient(ExtendedCodeProxy bloquedPatient) {
        this.bloquedPatient = bloquedPatient;
    }

    public void setClassCode(ExtendedCodeProxy classCode) {
        this.classCode = classCode;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setConfidentiality(ExtendedCodeProxy confidentiality) {
        this.confidentiality = confidentiality;
    }

    public void setCreationDate(OffsetDateTime creationDate) {
        this.creationDate = creationDate;
    }

    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
    }

    public void setDocumentUUID(String documentUUID) {
        this.documentUUID = documentUUID;
    }

    public void setFormatCode(ExtendedCodeProxy formatCode) {
        this.formatCode = formatCode;
    }

    public void setHealthCareFacilityType(ExtendedCodeProxy healthCareFacilityType) {
        this.healthCareFacilityType = healthCareFacilityType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public void setLegalAuthenticator(String legalAuthenticator) {
        this.legalAuthenticator = legalAuthenticator;
    }

    public void setLid(String lid) {
        this.lid = lid;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setMineTypeInCDA(String mineTypeInCDA) {
        this.mineTypeInCDA = mineTypeInCDA;
    }

    public void setNotificationsID(List<Integer> notificationsID) {
        this.notificationsID = notificationsID;
    }

    public void setObjectRef(String objectRef) {
        this.objectRef = objectRef;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setPraticeSettingCode(ExtendedCodeProxy praticeSettingCode) {
        this.praticeSettingCode = praticeSettingCode;
    }

    /**
     * Accepts null, which returns read to the unset state that isRead reports as null.
     */
    public void setRead(Boolean read) {
        this.read = read;
    }

    public void setRepositoryUniqueUID(String repositoryUniqueUID) {
        this.repositoryUniqueUID = repositoryUniqueUID;
    }

    public void setServiceStartTime(String serviceStartTime) {
        this.serviceStartTime = serviceStartTime;
    }

    public void setServiceStopTime(String serviceStopTime) {
        this.serviceStopTime = serviceStopTime;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTypeCode(ExtendedCodeProxy typeCode) {
        this.typeCode = typeCode;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    /**
     * Takes a String, so a numeric size must be turned into text by the caller; no check is made
     * that the text is a number.
     */
    public DocumentReponseXDSProxy size(String size) {
        this.size = size;
        return this;
    }

    public DocumentReponseXDSProxy status(String status) {
        this.status = status;
        return this;
    }

    public DocumentReponseXDSProxy title(String title) {
        this.title = title;
        return this;
    }

    /**
     * Builds a multi-line dump that starts with the class name, then has one line per field in the
     * same order as equals, each four spaces in and rendered through toIndentedString, and closes
     * with a brace. Every field is printed, including null ones, so the text holds every value the
     * object carries.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The header names the class as a fixed string, so renaming the class does not change this
        // text.
        sb.append("class DocumentReponseXDSProxy {\n");
        sb.append("    parentId: ");
        sb.append(toIndentedString(this.parentId));
        sb.append("\n");
        sb.append("    creationTime: ");
        sb.append(toIndentedString(this.creationTime));
        sb.append("\n");
        sb.append("    creationDate: ");
        sb.append(toIndentedString(this.creationDate));
        sb.append("\n");
        sb.append("    languageCode: ");
        sb.append(toIndentedString(this.languageCode));
        sb.append("\n");
        sb.append("    legalAuthenticator: ");
        sb.append(toIndentedString(this.legalAuthenticator));
        sb.append("\n");
        sb.append("    title: ");
        sb.append(toIndentedString(this.title));
        sb.append("\n");
        sb.append("    comment: ");
        sb.append(toIndentedString(this.comment));
        sb.append("\n");
        sb.append("    mimeType: ");
        sb.append(toIndentedString(this.mimeType));
        sb.append("\n");
        sb.append("    mineTypeInCDA: ");
        sb.append(toIndentedString(this.mineTypeInCDA));
        sb.append("\n");
        sb.append("    status: ");
        sb.append(toIndentedString(this.status));
        sb.append("\n");
        sb.append("    author: ");
        // Nested objects such as author print through their own toString and are pushed one level
        // deeper by toIndentedString.
        sb.append(toIndentedString(this.author));
        sb.append("\n");
        sb.append("    confidentiality: ");
        sb.append(toIndentedString(this.confidentiality));
        sb.append("\n");
        sb.append("    bloquedPatient: ");
        sb.append(toIndentedString(this.bloquedPatient));
        sb.append("\n");
        sb.append("    id: ");
        sb.append(toIndentedString(this.id));
        sb.append("\n");
        sb.append("    lid: ");
        sb.append(toIndentedString(this.lid));
        sb.append("\n");
        sb.append("    classCode: ");
        sb.append(toIndentedString(this.classCode));
        sb.append("\n");
        sb.append("    formatCode: ");
        sb.append(toIndentedString(this.formatCode));
        sb.append("\n");
        sb.append("    praticeSettingCode: ");
        sb.append(toIndentedString(this.praticeSettingCode));
        sb.append("\n");
        sb.append("    healthCareFacilityType: ");
        sb.append(toIndentedString(this.healthCareFacilityType));
        sb.append("\n");
        sb.append("    typeCode: ");
        sb.append(toIndentedString(this.typeCode));
        sb.append("\n");
        sb.append("    uniqueId: ");
        sb.append(toIndentedString(this.uniqueId));
        sb.append("\n");
        sb.append("    repositoryUniqueUID: ");
        sb.append(toIndentedString(this.repositoryUniqueUID));
        sb.append("\n");
        sb.append("    objectRef: ");
        sb.append(toIndentedString(this.objectRef));
        sb.append("\n");
        sb.append("    serviceStartTime: ");
        sb.append(toIndentedString(this.serviceStartTime));
        sb.append("\n");
        sb.append("    serviceStopTime: ");
        sb.append(toIndentedString(this.serviceStopTime));
        sb.append("\n");
        sb.append("    size: ");
        sb.append(toIndentedString(this.size));
        sb.append("\n");
        sb.append("    documentUUID: ");
        sb.append(toIndentedString(this.documentUUID));
        sb.append("\n");
        sb.append("    notificationsID: ");
        // The list prints in its own toString form, for example [5, 7], or as null when unset.
        sb.append(toIndentedString(this.notificationsID));
        sb.append("\n");
        sb.append("    read: ");
        sb.append(toIndentedString(this.read));
        sb.append("\n");
        // The result ends with the closing brace and no trailing newline.
        sb.append("}");
        return sb.toString();
    }

    /**
     * The remaining fluent setters behave like the others, storing the argument as is and
     * returning this.
     */
    public DocumentReponseXDSProxy typeCode(ExtendedCodeProxy typeCode) {
        this.typeCode = typeCode;
        return this;
    }

    public DocumentReponseXDSProxy uniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
        return this;
    }
}
