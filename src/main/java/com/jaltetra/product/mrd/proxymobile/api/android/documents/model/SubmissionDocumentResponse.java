/*
 * Holds the result of a document submission as a Gson-mapped object: a success flag, the user and
 * patient tokens and the document's unique id, each read from or written to the JSON key named in
 * its annotation. Each field can be set through a void setter or through a same-named fluent
 * method that returns this, so calls can be chained while building an instance. equals and
 * hashCode cover the same four fields, and toString prints them in the same order that equals
 * compares them.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.documents.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class SubmissionDocumentResponse {
    public static final String SERIALIZED_NAME_DOCUMENT_UNIQUE_ID = "documentUniqueId";
    @SerializedName("documentUniqueId")
    private String documentUniqueId;
    public static final String SERIALIZED_NAME_PATIENT_TOKEN = "patientToken";
    @SerializedName("patientToken")
    private String patientToken;
    public static final String SERIALIZED_NAME_SUCCESS = "success";
    @SerializedName("success")
    private Boolean success;
    public static final String SERIALIZED_NAME_USER_TOKEN = "userToken";
    @SerializedName("userToken")
    private String userToken;
    /**
     * Renders a nested value for toString. Null becomes the literal text "null", and each line
     * break gets four spaces after it so a multi-line child lines up under its field; for example
     * "a\nb" becomes "a\n    b".
     */
    private String toIndentedString(Object object) {
        if (object == null) {
            return "null";
        }
        return object.toString().replace("\n", "\n    ");
    }
    public SubmissionDocumentResponse documentUniqueId(String documentUniqueId) {
        this.documentUniqueId = documentUniqueId;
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
        SubmissionDocumentResponse submissionDocumentResponse = (SubmissionDocumentResponse) object;
        return Objects.equals(success, submissionDocumentResponse.success) &&
               Objects.equals(userToken, submissionDocumentResponse.userToken) &&
               Objects.equals(patientToken, submissionDocumentResponse.patientToken) &&
               Objects.equals(documentUniqueId, submissionDocumentResponse.documentUniqueId);
    }
    @Nullable
    public String getDocumentUniqueId() {
        return documentUniqueId;
    }
    @Nullable
    public String getPatientToken() {
        return patientToken;
    }
    @Nullable
    public String getUserToken() {
        return userToken;
    }
    @Override
    public int hashCode() {
        return Objects.hash(success, userToken, patientToken, documentUniqueId);
    }
    @Nullable
    public Boolean isSuccess() {
        return success;
    }
    public SubmissionDocumentResponse patientToken(String patientToken) {
        this.patientToken = patientToken;
        return this;
    }
    public void setDocumentUniqueId(String documentUniqueId) {
        this.documentUniqueId = documentUniqueId;
    }
    public void setPatientToken(String patientToken) {
        this.patientToken = patientToken;
    }
    public void setSuccess(Boolean success) {
        this.success = success;
    }
    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }
    public SubmissionDocumentResponse success(Boolean success) {
        this.success = success;
        return this;
    }
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class SubmissionDocumentResponse {\n");
        sb.append("    success: ").append(toIndentedString(success)).append("\n");
        sb.append("    userToken: ").append(toIndentedString(userToken)).append("\n");
        sb.append("    patientToken: ").append(toIndentedString(patientToken)).append("\n");
        // The last field and the closing brace are handed to ModelStringHelper.build, which
        // produces the final string.
        return ModelStringHelper.build(sb.append("    documentUniqueId: "), toIndentedString(documentUniqueId), "\n}");
    }
    public SubmissionDocumentResponse userToken(String userToken) {
        this.userToken = userToken;
        return this;
    }
}
