/*
 * Describes a document as a Gson-mapped data object. It holds a title, an author, a creation time,
 * the confidentiality, hiddenToPatient and scope strings, a tag list and a subject identifier. All
 * fields start null; only the tags list is created lazily, by addTagsItem, while every other field
 * is written only by its fluent method or its setter. equals, hashCode and toString cover all
 * eight fields in declaration order, so a new field must be added to each of them to keep equal
 * objects hashing alike.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ideoPlan.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class DocumentMetadataProxy {
    /**
     * The constants repeat the annotation keys rather than feeding them, so both have to change
     * together if a key is renamed.
     */
    public static final String SERIALIZED_NAME_TITLE = "title";
    @SerializedName("title")
    private String title;

    public static final String SERIALIZED_NAME_AUTHOR = "author";
    @SerializedName("author")
    private String author;

    public static final String SERIALIZED_NAME_CREATION_DATE = "creationDate";
    /**
     * OffsetDateTime keeps the offset it was parsed with, and equals below compares that offset as
     * well as the local date-time.
     */
    @SerializedName("creationDate")
    private OffsetDateTime creationDate;

    public static final String SERIALIZED_NAME_CONFIDENTIALITY = "confidentiality";
    @SerializedName("confidentiality")
    private String confidentiality;

    public static final String SERIALIZED_NAME_HIDDEN_TO_PATIENT = "hiddenToPatient";
    /**
     * Held as a String rather than a Boolean, so checks against it compare text, and null forms a
     * third state besides any values present.
     */
    @SerializedName("hiddenToPatient")
    private String hiddenToPatient;

    public static final String SERIALIZED_NAME_SCOPE = "scope";
    @SerializedName("scope")
    private String scope;

    public static final String SERIALIZED_NAME_TAGS = "tags";
    /**
     * Null until the first addTagsItem or a set call, so callers must treat null and an empty list
     * as separate cases.
     */
    @SerializedName("tags")
    private List<String> tags = null;

    public static final String SERIALIZED_NAME_SUBJECT = "subject";
    @SerializedName("subject")
    private RessourceIdentifierProxy subject;

    /**
     * Duplicates are kept: adding "a" twice gives ["a", "a"], and that list is not equal to ["a"].
     */
    public DocumentMetadataProxy addTagsItem(String tagsItem) {
        if (this.tags == null) {
            this.tags = new ArrayList<String>();
        }
        this.tags.add(tagsItem);
        return this;
    }

    public DocumentMetadataProxy author(String author) {
        this.author = author;
        return this;
    }

    public DocumentMetadataProxy confidentiality(String confidentiality) {
        this.confidentiality = confidentiality;
        return this;
    }

    public DocumentMetadataProxy creationDate(OffsetDateTime creationDate) {
        this.creationDate = creationDate;
        return this;
    }

    public DocumentMetadataProxy hiddenToPatient(String hiddenToPatient) {
        this.hiddenToPatient = hiddenToPatient;
        return this;
    }

    public DocumentMetadataProxy scope(String scope) {
        this.scope = scope;
        return this;
    }

    /**
     * The subject reference is stored as is, so later changes to that object show through in this
     * one.
     */
    public DocumentMetadataProxy subject(RessourceIdentifierProxy subject) {
        this.subject = subject;
        return this;
    }

    /**
     * The caller's list is stored, so addTagsItem afterwards appends to that same list.
     */
    public DocumentMetadataProxy tags(List<String> tags) {
        this.tags = tags;
        return this;
    }

    public DocumentMetadataProxy title(String title) {
        this.title = title;
        return this;
    }

    /**
     * Get author
     * @return author
     */
    @javax.annotation.Nullable
    public String getAuthor() {
        return author;
    }

    /**
     * Get confidentiality
     * @return confidentiality
     */
    @javax.annotation.Nullable
    public String getConfidentiality() {
        return confidentiality;
    }

    /**
     * Get creationDate
     * @return creationDate
     */
    @javax.annotation.Nullable
    public OffsetDateTime getCreationDate() {
        return creationDate;
    }

    /**
     * Get hiddenToPatient
     * @return hiddenToPatient
     */
    @javax.annotation.Nullable
    public String getHiddenToPatient() {
        return hiddenToPatient;
    }

    /**
     * Get scope
     * @return scope
     */
    @javax.annotation.Nullable
    public String getScope() {
        return scope;
    }

    /**
     * Get subject
     * @return subject
     */
    @javax.annotation.Nullable
    public RessourceIdentifierProxy getSubject() {
        return subject;
    }

    /**
     * Get tags
     * @return tags
     */
    @javax.annotation.Nullable
    public List<String> getTags() {
        return tags;
    }

    /**
     * Get title
     * @return title
     */
    @javax.annotation.Nullable
    public String getTitle() {
        return title;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setConfidentiality(String confidentiality) {
        this.confidentiality = confidentiality;
    }

    public void setCreationDate(OffsetDateTime creationDate) {
        this.creationDate = creationDate;
    }

    public void setHiddenToPatient(String hiddenToPatient) {
        this.hiddenToPatient = hiddenToPatient;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setSubject(RessourceIdentifierProxy subject) {
        this.subject = subject;
    }

    /**
     * Passing null resets tags, and the next addTagsItem creates a new list.
     */
    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // A subclass instance is never equal here, because getClass must match exactly.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DocumentMetadataProxy documentMetadataProxy = (DocumentMetadataProxy) o;
        // Tags compare element by element in order, so ["a", "b"] and ["b", "a"] make two objects
        // unequal.
        return Objects.equals(this.title, documentMetadataProxy.title) &&
                Objects.equals(this.author, documentMetadataProxy.author) &&
                Objects.equals(this.creationDate, documentMetadataProxy.creationDate) &&
                Objects.equals(this.confidentiality, documentMetadataProxy.confidentiality) &&
                Objects.equals(this.hiddenToPatient, documentMetadataProxy.hiddenToPatient) &&
                Objects.equals(this.scope, documentMetadataProxy.scope) &&
                Objects.equals(this.tags, documentMetadataProxy.tags) &&
                Objects.equals(this.subject, documentMetadataProxy.subject);
    }

    @Override
    public int hashCode() {
        // Uses the same eight fields as equals, so objects that are equal get the same hash.
        return Objects.hash(title, author, creationDate, confidentiality, hiddenToPatient, scope, tags, subject);
    }

    /**
     * creationDate prints as OffsetDateTime's ISO-8601 text, offset included, and tags print as
     * the list's own bracketed form.
     */
    @Override
    public String toString() {
        // Subject and the closing brace go to ModelStringHelper.build as separate
        // arguments, so a field added after subject changes that argument.
        return ModelStringHelper.build(new StringBuilder("class DocumentMetadataProxy {\n" +
                "    title: ").append(toIndentedString(title)).append("\n" +
                "    author: ").append(toIndentedString(author)).append("\n" +
                "    creationDate: ").append(toIndentedString(creationDate)).append("\n" +
                "    confidentiality: ").append(toIndentedString(confidentiality)).append("\n" +
                "    hiddenToPatient: ").append(toIndentedString(hiddenToPatient)).append("\n" +
                "    scope: ").append(toIndentedString(scope)).append("\n" +
                "    tags: ").append(toIndentedString(tags)).append("\n" +
                "    subject: "), toIndentedString(subject), "\n" +
                "}");
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Null prints as the text null.
        if (o == null) {
            return "null";
        }
        // Lines after the first of the nested subject get four extra spaces, so its fields sit
        // indented under "subject:".
        return o.toString().replace("\n", "\n    ");
    }
}
