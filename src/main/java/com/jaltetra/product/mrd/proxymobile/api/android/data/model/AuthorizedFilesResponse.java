/*
 * Gson-mapped response model holding a list of allowed file types and two size limits. Fields can
 * be set one at a time through setters or chained through the fluent methods that return this. All
 * three fields are nullable and take part in equals, hashCode and toString.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class AuthorizedFilesResponse {
    public static final String SERIALIZED_NAME_AUTHORIZED_TYPES = "authorizedTypes";
    @SerializedName(SERIALIZED_NAME_AUTHORIZED_TYPES)
    private List<FileType> authorizedTypes;

    public static final String SERIALIZED_NAME_FILE_SIZE_MAX = "fileSizeMax";
    @SerializedName(SERIALIZED_NAME_FILE_SIZE_MAX)
    private Long fileSizeMax;

    public static final String SERIALIZED_NAME_SIZE_MAX = "sizeMax";
    @SerializedName(SERIALIZED_NAME_SIZE_MAX)
    private Long sizeMax;

    /**
     * Creates the list on first use, so adding works when the list is null. If a list was passed
     * in through authorizedTypes or the setter, items go into that same list object, and an
     * unmodifiable list would throw here.
     */
    public AuthorizedFilesResponse addAuthorizedTypesItem(FileType authorizedTypesItem) {
        if (this.authorizedTypes == null) {
            this.authorizedTypes = new ArrayList<>();
        }
        this.authorizedTypes.add(authorizedTypesItem);
        return this;
    }

    public AuthorizedFilesResponse authorizedTypes(List<FileType> authorizedTypes) {
        this.authorizedTypes = authorizedTypes;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass comparison means an instance of a subclass is never equal to an instance of
        // this class, even with the same field values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AuthorizedFilesResponse authorizedFilesResponse = (AuthorizedFilesResponse) o;
        return Objects.equals(this.sizeMax, authorizedFilesResponse.sizeMax) && Objects.equals(this.fileSizeMax, authorizedFilesResponse.fileSizeMax) && Objects.equals(this.authorizedTypes, authorizedFilesResponse.authorizedTypes);
    }

    public AuthorizedFilesResponse fileSizeMax(Long fileSizeMax) {
        this.fileSizeMax = fileSizeMax;
        return this;
    }

    @Nullable
    public List<FileType> getAuthorizedTypes() {
        return this.authorizedTypes;
    }

    @Nullable
    public Long getFileSizeMax() {
        return this.fileSizeMax;
    }

    @Nullable
    public Long getSizeMax() {
        return this.sizeMax;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal objects give equal hash
        // codes.
        return Objects.hash(this.sizeMax, this.fileSizeMax, this.authorizedTypes);
    }

    public void setAuthorizedTypes(List<FileType> authorizedTypes) {
        this.authorizedTypes = authorizedTypes;
    }

    public void setFileSizeMax(Long fileSizeMax) {
        this.fileSizeMax = fileSizeMax;
    }

    public void setSizeMax(Long sizeMax) {
        this.sizeMax = sizeMax;
    }

    public AuthorizedFilesResponse sizeMax(Long sizeMax) {
        this.sizeMax = sizeMax;
        return this;
    }

    @Override
    public String toString() {
        return "class AuthorizedFilesResponse {\n    sizeMax: " + toIndentedString(this.sizeMax) + "\n    fileSizeMax: " + toIndentedString(this.fileSizeMax) + "\n    authorizedTypes: " + toIndentedString(this.authorizedTypes) + "\n}";
    }

    /**
     * Nested lines are shifted by four spaces, so a value printing as "a\nb" appears as "a\n    b"
     * inside the block; a null field prints as "null".
     */
    private String toIndentedString(Object object) {
        if (object == null) {
            return "null";
        }
        return object.toString().replace("\n", "\n    ");
    }
}
