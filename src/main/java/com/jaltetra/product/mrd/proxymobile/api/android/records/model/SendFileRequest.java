/*
 * Holds the eight string fields of a file upload request and maps each one to a JSON key through
 * Gson's @SerializedName. Callers fill it either through the fluent methods, which assign a field
 * and return the same instance so calls can be chained, or through the void setters; both kinds
 * write the same fields. equals, hashCode and toString all walk the same eight fields in the same
 * order, login first and fileType last. Two requests built with the same values therefore compare
 * equal and hash alike.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.records.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nonnull;

public class SendFileRequest {
    public static final String SERIALIZED_NAME_FILE_DATA_BASE64 = "fileDataBase64";
    public static final String SERIALIZED_NAME_FILE_DATE = "fileDate";
    public static final String SERIALIZED_NAME_FILE_ID = "fileId";
    public static final String SERIALIZED_NAME_FILE_NAME = "fileName";
    public static final String SERIALIZED_NAME_FILE_TYPE = "fileType";
    public static final String SERIALIZED_NAME_LOGIN = "login";
    public static final String SERIALIZED_NAME_PARENT_ID = "parentId";
    public static final String SERIALIZED_NAME_RECORD_ID = "recordId";
    @SerializedName(SERIALIZED_NAME_FILE_DATA_BASE64)
    private String fileDataBase64;
    @SerializedName(SERIALIZED_NAME_FILE_DATE)
    private String fileDate;
    @SerializedName(SERIALIZED_NAME_FILE_ID)
    private String fileId;
    @SerializedName("fileName")
    private String fileName;
    @SerializedName(SERIALIZED_NAME_FILE_TYPE)
    private String fileType;
    @SerializedName(SERIALIZED_NAME_LOGIN)
    private String login;
    @SerializedName(SERIALIZED_NAME_PARENT_ID)
    private String parentId;
    @SerializedName(SERIALIZED_NAME_RECORD_ID)
    private String recordId;

    /**
     * Fluent setter: it stores the value, null included, and returns this, so new
     * SendFileRequest().login(l).fileId(id).fileName(n) builds a request in one expression.
     */
    public SendFileRequest fileDataBase64(String fileDataBase64) {
        this.fileDataBase64 = fileDataBase64;
        return this;
    }

    public SendFileRequest fileDate(String fileDate) {
        this.fileDate = fileDate;
        return this;
    }

    public SendFileRequest fileId(String fileId) {
        this.fileId = fileId;
        return this;
    }

    public SendFileRequest fileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public SendFileRequest fileType(String fileType) {
        this.fileType = fileType;
        return this;
    }

    /**
     * Getters return the stored reference directly, with no copy, default or conversion applied.
     */
    @Nonnull
    public String getFileDataBase64() {
        return this.fileDataBase64;
    }

    @Nonnull
    public String getFileDate() {
        return this.fileDate;
    }

    @Nonnull
    public String getFileId() {
        return this.fileId;
    }

    @Nonnull
    public String getFileName() {
        return this.fileName;
    }

    @Nonnull
    public String getFileType() {
        return this.fileType;
    }

    @Nonnull
    public String getLogin() {
        return this.login;
    }

    @Nonnull
    public String getParentId() {
        return this.parentId;
    }

    @Nonnull
    public String getRecordId() {
        return this.recordId;
    }

    public SendFileRequest login(String login) {
        this.login = login;
        return this;
    }

    public SendFileRequest parentId(String parentId) {
        this.parentId = parentId;
        return this;
    }

    /**
     * Void setters write the same fields as the fluent methods above, so the two styles can be
     * mixed and the last write to a field wins.
     */
    public void setFileDataBase64(String fileDataBase64) {
        this.fileDataBase64 = fileDataBase64;
    }

    public void setFileDate(String fileDate) {
        this.fileDate = fileDate;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public SendFileRequest recordId(String recordId) {
        this.recordId = recordId;
        return this;
    }

    /**
     * Renders a field for toString. Null becomes the text null, and every newline inside the value
     * gets four spaces after it. A value "a\nb" therefore prints as "a" followed by "    b", which
     * keeps it indented under its label.
     */
    private String toIndentedString(Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }

    @Override
    public boolean equals(Object obj) {
        boolean z = false;
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            SendFileRequest sendFileRequest = (SendFileRequest) obj;
            if (!Objects.equals(this.login, sendFileRequest.login) || !Objects.equals(this.fileDate, sendFileRequest.fileDate) || !Objects.equals(this.fileName, sendFileRequest.fileName) || !Objects.equals(this.fileId, sendFileRequest.fileId) || !Objects.equals(this.parentId, sendFileRequest.parentId) || !Objects.equals(this.recordId, sendFileRequest.recordId) || !Objects.equals(this.fileDataBase64, sendFileRequest.fileDataBase64) || !Objects.equals(this.fileType, sendFileRequest.fileType)) {
                return false;
            }
            z = true;
        }
        return z;
    }

    @Override
    public int hashCode() {
        return Objects.hash(new Object[]{this.login, this.fileDate, this.fileName, this.fileId, this.parentId, this.recordId, this.fileDataBase64, this.fileType});
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class SendFileRequest {\n");
        sb.append("    login: ");
        sb.append(toIndentedString(this.login));
        sb.append("\n");
        sb.append("    fileDate: ");
        sb.append(toIndentedString(this.fileDate));
        sb.append("\n");
        sb.append("    fileName: ");
        sb.append(toIndentedString(this.fileName));
        sb.append("\n");
        sb.append("    fileId: ");
        sb.append(toIndentedString(this.fileId));
        sb.append("\n");
        sb.append("    parentId: ");
        sb.append(toIndentedString(this.parentId));
        sb.append("\n");
        sb.append("    recordId: ");
        sb.append(toIndentedString(this.recordId));
        sb.append("\n");
        sb.append("    fileDataBase64: ");
        sb.append(toIndentedString(this.fileDataBase64));
        sb.append("\n");
        sb.append("    fileType: ");
        sb.append(toIndentedString(this.fileType));
        sb.append("\n");
        sb.append("}");
        return sb.toString();
    }
}
