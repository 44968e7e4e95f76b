/*
 * Holds a folder id, a file id and name, a subject, a message, user details, a list of
 * DestinataireMssCovInput recipients, an envoiPatient flag and a messagePatient text, each mapped
 * to a JSON key by Gson's SerializedName. Chainable methods return this so calls can be strung
 * together, while setters make the same assignment without returning anything. equals, hashCode
 * and toString all cover the nine fields in one shared order, starting with idDossier.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.email.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class RequestKafkaMss {
    /**
     * Each constant matches the key in the SerializedName annotation of its field, so code outside
     * the class can name a JSON key without repeating the literal.
     */
    public static final String SERIALIZED_NAME_DETAILS_USER = "detailsUser";
    public static final String SERIALIZED_NAME_ENVOI_PATIENT = "envoiPatient";
    public static final String SERIALIZED_NAME_FILE_ID = "fileId";
    public static final String SERIALIZED_NAME_FILE_NAME = "fileName";
    public static final String SERIALIZED_NAME_ID_DOSSIER = "idDossier";
    public static final String SERIALIZED_NAME_MESSAGE = "message";
    public static final String SERIALIZED_NAME_MESSAGE_PATIENT = "messagePatient";
    public static final String SERIALIZED_NAME_RECIPIENTS = "recipients";
    public static final String SERIALIZED_NAME_SUBJECT = "subject";
    @SerializedName("detailsUser")
    private String detailsUser;
    @SerializedName("envoiPatient")
    private Boolean envoiPatient;
    @SerializedName("fileId")
    private String fileId;
    @SerializedName("fileName")
    private String fileName;
    @SerializedName("idDossier")
    private String idDossier;
    @SerializedName("message")
    private String message;
    @SerializedName("messagePatient")
    private String messagePatient;
    @SerializedName("recipients")
    private List<DestinataireMssCovInput> recipients = null;
    @SerializedName("subject")
    private String subject;

    public RequestKafkaMss() {
    }

    /**
     * Adds four spaces after each newline so that nested objects, such as recipient entries, are
     * indented under their label. For example, "A {\n  b\n}" becomes "A {\n      b\n    }". A null
     * value prints as null.
     */
    private static String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        } else {
            return o.toString().replace("\n", "\n    ");
        }
    }

    /**
     * The first call creates an ArrayList. Later calls append to whatever list is held, including
     * one the caller handed in through recipients or setRecipients.
     */
    public RequestKafkaMss addRecipientsItem(DestinataireMssCovInput recipientsItem) {
        if (this.recipients == null) {
            this.recipients = new ArrayList<>();
        }

        this.recipients.add(recipientsItem);
        return this;
    }

    public RequestKafkaMss detailsUser(String detailsUser) {
        this.detailsUser = detailsUser;
        return this;
    }

    public RequestKafkaMss envoiPatient(Boolean envoiPatient) {
        this.envoiPatient = envoiPatient;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            // Nine field comparisons, with null equal to null. Because getClass is compared, a
            // subclass instance is never equal to this type. The recipients lists must hold equal
            // items in the same order.
            return o != null && this.getClass() == o.getClass() ? Objects.equals(this.idDossier, ((RequestKafkaMss)o).idDossier) && Objects.equals(this.fileId, ((RequestKafkaMss)o).fileId) && Objects.equals(this.fileName, ((RequestKafkaMss)o).fileName) && Objects.equals(this.subject, ((RequestKafkaMss)o).subject) && Objects.equals(this.message, ((RequestKafkaMss)o).message) && Objects.equals(this.detailsUser, ((RequestKafkaMss)o).detailsUser) && Objects.equals(this.recipients, ((RequestKafkaMss)o).recipients) && Objects.equals(this.envoiPatient, ((RequestKafkaMss)o).envoiPatient) && Objects.equals(this.messagePatient, ((RequestKafkaMss)o).messagePatient) : false;
        }
    }

    public RequestKafkaMss fileId(String fileId) {
        this.fileId = fileId;
        return this;
    }

    public RequestKafkaMss fileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    @Nullable
    public String getDetailsUser() {
        return this.detailsUser;
    }

    @Nullable
    public String getFileId() {
        return this.fileId;
    }

    @Nullable
    public String getFileName() {
        return this.fileName;
    }

    @Nullable
    public String getIdDossier() {
        return this.idDossier;
    }

    @Nullable
    public String getMessage() {
        return this.message;
    }

    @Nullable
    public String getMessagePatient() {
        return this.messagePatient;
    }

    @Nullable
    public List<DestinataireMssCovInput> getRecipients() {
        return this.recipients;
    }

    @Nullable
    public String getSubject() {
        return this.subject;
    }

    @Override
    public int hashCode() {
        // Covers exactly the fields compared in equals, so equal requests hash alike. Null fields
        // count as 0.
        return Objects.hash(new Object[]{this.idDossier, this.fileId, this.fileName, this.subject, this.message, this.detailsUser, this.recipients, this.envoiPatient, this.messagePatient});
    }

    public RequestKafkaMss idDossier(String idDossier) {
        this.idDossier = idDossier;
        return this;
    }

    /**
     * Passes the boxed value through unchanged. A caller that unboxes it gets a
     * NullPointerException when the flag is absent.
     */
    @Nullable
    public Boolean isEnvoiPatient() {
        return this.envoiPatient;
    }

    public RequestKafkaMss message(String message) {
        this.message = message;
        return this;
    }

    public RequestKafkaMss messagePatient(String messagePatient) {
        this.messagePatient = messagePatient;
        return this;
    }

    /**
     * Replaces the whole list, dropping any items added before. The list is stored as given, not
     * copied.
     */
    public RequestKafkaMss recipients(List<DestinataireMssCovInput> recipients) {
        this.recipients = recipients;
        return this;
    }

    public void setDetailsUser(String detailsUser) {
        this.detailsUser = detailsUser;
    }

    public void setEnvoiPatient(Boolean envoiPatient) {
        this.envoiPatient = envoiPatient;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setIdDossier(String idDossier) {
        this.idDossier = idDossier;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessagePatient(String messagePatient) {
        this.messagePatient = messagePatient;
    }

    public void setRecipients(List<DestinataireMssCovInput> recipients) {
        this.recipients = recipients;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public RequestKafkaMss subject(String subject) {
        this.subject = subject;
        return this;
    }

    @Override
    public String toString() {
        String header = "class RequestKafkaMss {\n";
        // Fields are printed one per line in the same order as equals and hashCode. Each value
        // goes through toIndentedString, so nested output is indented and missing values read
        // null.
        return header + "    idDossier: " + toIndentedString(this.idDossier) + "\n" + "    fileId: " + toIndentedString(this.fileId) + "\n" + "    fileName: " + toIndentedString(this.fileName) + "\n" + "    subject: " + toIndentedString(this.subject) + "\n" + "    message: " + toIndentedString(this.message) + "\n" + "    detailsUser: " + toIndentedString(this.detailsUser) + "\n" + "    recipients: " + toIndentedString(this.recipients) + "\n" + "    envoiPatient: " + toIndentedString(this.envoiPatient) + "\n" + "    messagePatient: " + toIndentedString(this.messagePatient) + "\n" + "}";
    }
}
