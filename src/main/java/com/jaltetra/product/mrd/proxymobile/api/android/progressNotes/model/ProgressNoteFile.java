/*
 * Describes one file attached to an observation on the mobile side: a numeric id, a name, a
 * content type, a size, the content held as a String, and an insertion date. Gson maps each of
 * these to the key in its constant. Values enter through chaining methods that return this or
 * through plain setters, and leave through getters that return them unchanged. equals, hashCode
 * and toString cover all six fields, content included.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.progressNotes.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.Objects;

/**
 * Schéma de fichier observation côté mobile
 */
public class ProgressNoteFile {
    public static final String SERIALIZED_NAME_ID = "id";
    /**
     * Boxed Integer, so an id that was never set reads as null, not 0.
     */
    @SerializedName("id")
    private Integer id;
    public static final String SERIALIZED_NAME_FILE_NAME = "fileName";
    @SerializedName("fileName")
    private String fileName;
    public static final String SERIALIZED_NAME_CONTENT_TYPE = "contentType";
    @SerializedName("contentType")
    private String contentType;
    public static final String SERIALIZED_NAME_SIZE = "size";
    /**
     * size is stored as given, and nothing in this class checks it against the length of content.
     */
    @SerializedName("size")
    private Integer size;
    public static final String SERIALIZED_NAME_CONTENT = "content";
    /**
     * content is kept as a String, and this class does no encoding or decoding of it.
     */
    @SerializedName("content")
    private String content;
    public static final String SERIALIZED_NAME_DATE_INSERTION = "dateInsertion";
    @SerializedName("dateInsertion")
    private OffsetDateTime dateInsertion;

    /**
     * Used by toString. Because content passes through it in full, the printed form grows with the
     * file content, and any newline inside content is followed by four spaces.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    public ProgressNoteFile content(String content) {
        this.content = content;
        return this;
    }

    public ProgressNoteFile contentType(String contentType) {
        this.contentType = contentType;
        return this;
    }

    public ProgressNoteFile dateInsertion(OffsetDateTime dateInsertion) {
        this.dateInsertion = dateInsertion;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ProgressNoteFile obxFileProxy = (ProgressNoteFile) o;
        // All six fields must match, content included, so two records with the same id but
        // different content are unequal. A null field matches only another null.
        return Objects.equals(this.id, obxFileProxy.id) &&
                Objects.equals(this.fileName, obxFileProxy.fileName) &&
                Objects.equals(this.contentType, obxFileProxy.contentType) &&
                Objects.equals(this.size, obxFileProxy.size) &&
                Objects.equals(this.content, obxFileProxy.content) &&
                Objects.equals(this.dateInsertion, obxFileProxy.dateInsertion);
    }

    public ProgressNoteFile fileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    /**
     * Contenu du fichier
     * @return content
     */
    @javax.annotation.Nullable
    public String getContent() {
        return content;
    }

    /**
     * Type de contenu du fichier
     * @return contentType
     */
    @javax.annotation.Nullable
    public String getContentType() {
        return contentType;
    }

    /**
     * Date d&#39;insertion du fichier
     * @return dateInsertion
     */
    @javax.annotation.Nullable
    public OffsetDateTime getDateInsertion() {
        return dateInsertion;
    }

    /**
     * Nom du fichier
     * @return fileName
     */
    @javax.annotation.Nullable
    public String getFileName() {
        return fileName;
    }

    /**
     * Identifiant unique du fichier
     * @return id
     */
    @javax.annotation.Nullable
    public Integer getId() {
        return id;
    }

    /**
     * Taille du fichier
     * @return size
     */
    @javax.annotation.Nullable
    public Integer getSize() {
        // Returns the stored size, or null when unset. Its unit is not fixed by this class.
        return size;
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields as equals, in the same order, so equal files share a hash
        // code.
        return Objects.hash(id, fileName, contentType, size, content, dateInsertion);
    }

    public ProgressNoteFile id(Integer id) {
        this.id = id;
        return this;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setDateInsertion(OffsetDateTime dateInsertion) {
        this.dateInsertion = dateInsertion;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * Sets size without touching content, and setContent does not update size, so callers must
     * keep the two consistent.
     */
    public void setSize(Integer size) {
        this.size = size;
    }

    public ProgressNoteFile size(Integer size) {
        this.size = size;
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ProgressNoteFile {\n");
        // Prints one line per field in declaration order, with the full content on its own line.
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    fileName: ").append(toIndentedString(fileName)).append("\n");
        sb.append("    contentType: ").append(toIndentedString(contentType)).append("\n");
        sb.append("    size: ").append(toIndentedString(size)).append("\n");
        sb.append("    content: ").append(toIndentedString(content)).append("\n");
        sb.append("    dateInsertion: ").append(toIndentedString(dateInsertion)).append("\n");
        sb.append("}");
        return sb.toString();
    }

}
