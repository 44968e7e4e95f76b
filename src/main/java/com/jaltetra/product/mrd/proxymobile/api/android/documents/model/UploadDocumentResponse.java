/*
 * Describes an uploaded document as returned to the client: its content string, its document and
 * repository unique ids, the mineType string, and the user and patient tokens. Gson maps each
 * field to the JSON key in its annotation. Every field has a void setter and a same-named fluent
 * method that returns this, so a response can be built in one chained expression. equals and
 * hashCode use all six fields in the same order, and toString lists them in that order too, ending
 * with patientToken.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.documents.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class UploadDocumentResponse {
    public static final String SERIALIZED_NAME_CONTENT = "content";
    /**
     * content is kept as one String. equals, hashCode and toString each include it whole, so a
     * large value makes each of them cost in proportion to its length.
     */
    @SerializedName("content")
    private String content;
    public static final String SERIALIZED_NAME_DOCUMENT_UNIQUE_ID = "documentUniqueId";
    @SerializedName("documentUniqueId")
    private String documentUniqueId;
    public static final String SERIALIZED_NAME_MINE_TYPE = "mineType";
    /**
     * The field, the JSON key and the constant are all spelled mineType, so a payload must use
     * that exact key for Gson to fill it.
     */
    @SerializedName("mineType")
    private String mineType;
    public static final String SERIALIZED_NAME_PATIENT_TOKEN = "patientToken";
    @SerializedName("patientToken")
    private String patientToken;
    public static final String SERIALIZED_NAME_REPOSITORY_UNIQUE_ID = "repositoryUniqueId";
    @SerializedName("repositoryUniqueId")
    private String repositoryUniqueId;
    public static final String SERIALIZED_NAME_USER_TOKEN = "userToken";
    @SerializedName("userToken")
    private String userToken;
    /**
     * Turns a field into text for toString, writing null as "null" and adding four spaces after
     * each line break; for instance content "x\ny" prints as "x\n    y" under its label.
     */
    private String toIndentedString(Object object) {
        if (object == null) {
            return "null";
        }
        return object.toString().replace("\n", "\n    ");
    }
    public UploadDocumentResponse content(String content) {
        this.content = content;
        return this;
    }
    public UploadDocumentResponse documentUniqueId(String documentUniqueId) {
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
        UploadDocumentResponse uploadDocumentResponse = (UploadDocumentResponse) object;
        return Objects.equals(content, uploadDocumentResponse.content) &&
               Objects.equals(documentUniqueId, uploadDocumentResponse.documentUniqueId) &&
               Objects.equals(mineType, uploadDocumentResponse.mineType) &&
               Objects.equals(repositoryUniqueId, uploadDocumentResponse.repositoryUniqueId) &&
               Objects.equals(userToken, uploadDocumentResponse.userToken) &&
               Objects.equals(patientToken, uploadDocumentResponse.patientToken);
    }
    @Nullable
    public String getContent() {
        return content;
    }
    @Nullable
    public String getDocumentUniqueId() {
        return documentUniqueId;
    }
    @Nullable
    public String getMineType() {
        return mineType;
    }
    @Nullable
    public String getPatientToken() {
        return patientToken;
    }
    @Nullable
    public String getRepositoryUniqueId() {
        return repositoryUniqueId;
    }
    @Nullable
    public String getUserToken() {
        return userToken;
    }
    @Override
    public int hashCode() {
        return Objects.hash(content, documentUniqueId, mineType, repositoryUniqueId, userToken, patientToken);
    }
    public UploadDocumentResponse mineType(String mineType) {
        this.mineType = mineType;
        return this;
    }
    public UploadDocumentResponse patientToken(String patientToken) {
        this.patientToken = patientToken;
        return this;
    }
    public UploadDocumentResponse repositoryUniqueId(String repositoryUniqueId) {
        this.repositoryUniqueId = repositoryUniqueId;
        return this;
    }
    public void setContent(String content) {
        this.content = content;
    }
    public void setDocumentUniqueId(String documentUniqueId) {
        this.documentUniqueId = documentUniqueId;
    }
    public void setMineType(String mineType) {
        this.mineType = mineType;
    }
    public void setPatientToken(String patientToken) {
        this.patientToken = patientToken;
    }
    public void setRepositoryUniqueId(String repositoryUniqueId) {
        this.repositoryUniqueId = repositoryUniqueId;
    }
    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class UploadDocumentResponse {\n");
        sb.append("    content: ").append(toIndentedString(content)).append("\n");
        sb.append("    documentUniqueId: ").append(toIndentedString(documentUniqueId)).append("\n");
        sb.append("    mineType: ").append(toIndentedString(mineType)).append("\n");
        sb.append("    repositoryUniqueId: ").append(toIndentedString(repositoryUniqueId)).append("\n");
        sb.append("    userToken: ").append(toIndentedString(userToken)).append("\n");
        // patientToken is printed last and handed with the closing brace to
        // ModelStringHelper.build for the finished string.
        return ModelStringHelper.build(sb.append("    patientToken: "), toIndentedString(patientToken), "\n}");
    }
    public UploadDocumentResponse userToken(String userToken) {
        this.userToken = userToken;
        return this;
    }
}
