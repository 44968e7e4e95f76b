/*
 * Holds one content entry from a JSON payload, with each field bound to a fixed key through the
 * SERIALIZED_NAME constants and the @SerializedName annotations that Gson reads. Callers fill it
 * either with void setters or with fluent methods that assign a field and return this, so calls
 * can be chained, while addMetadataItem grows the metadata list on demand. All fields start out
 * null, and every getter may return null. equals, hashCode and toString all read the same ten
 * fields, so a new field has to be added to all three to keep them consistent.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.contentFactory.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class ReturnContentFactoryContentsProxy {
    /**
     * Public so other code can use the same JSON key names as the annotations below; changing a
     * value changes the key that is read and written.
     */
    public static final String SERIALIZED_NAME_COMPONENT = "component";
    public static final String SERIALIZED_NAME_DATE = "date";
    public static final String SERIALIZED_NAME_DETAIL_URL = "detailUrl";
    public static final String SERIALIZED_NAME_ID_COMPONENT = "idComponent";
    public static final String SERIALIZED_NAME_ID_CONTENT = "idContent";
    public static final String SERIALIZED_NAME_IMAGE_URL = "imageUrl";
    public static final String SERIALIZED_NAME_METADATA = "metadata";
    public static final String SERIALIZED_NAME_METADATA_TYPE = "metadataType";
    public static final String SERIALIZED_NAME_TITLE = "title";
    public static final String SERIALIZED_NAME_TOPIC_IMAGE_URL = "topicImageUrl";
    @SerializedName(SERIALIZED_NAME_COMPONENT)
    private String component;

    @SerializedName(SERIALIZED_NAME_DATE)
    private OffsetDateTime date;

    @SerializedName(SERIALIZED_NAME_DETAIL_URL)
    private String detailUrl;

    @SerializedName(SERIALIZED_NAME_ID_COMPONENT)
    private Integer idComponent;

    @SerializedName(SERIALIZED_NAME_ID_CONTENT)
    private String idContent;

    @SerializedName(SERIALIZED_NAME_IMAGE_URL)
    private String imageUrl;

    @SerializedName(SERIALIZED_NAME_METADATA)
    private List<ReturnContentFactoryMetadataProxy> metadata = null;

    @SerializedName(SERIALIZED_NAME_METADATA_TYPE)
    private ReturnContentFactoryMetadataTypeProxy metadataType;

    @SerializedName(SERIALIZED_NAME_TITLE)
    private String title;

    @SerializedName(SERIALIZED_NAME_TOPIC_IMAGE_URL)
    private String topicImageUrl;

    /**
     * Creates the ArrayList on first use, then appends. If a list came in through metadata or
     * setMetadata, the item is appended to that same caller-owned object, and an unmodifiable list
     * makes add throw UnsupportedOperationException.
     */
    public ReturnContentFactoryContentsProxy addMetadataItem(ReturnContentFactoryMetadataProxy metadataItem) {
        if (this.metadata == null) {
            this.metadata = new ArrayList<>();
        }
        this.metadata.add(metadataItem);
        return this;
    }

    /**
     * Fluent counterpart of setComponent: it assigns and returns this, so a chain such as new
     * ReturnContentFactoryContentsProxy().idContent("a").title("b") fills several fields in one
     * expression.
     */
    public ReturnContentFactoryContentsProxy component(String component) {
        this.component = component;
        return this;
    }

    public ReturnContentFactoryContentsProxy date(OffsetDateTime date) {
        this.date = date;
        return this;
    }

    public ReturnContentFactoryContentsProxy detailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
        return this;
    }

    /**
     * Equal only when all ten fields match under Objects.equals, where two nulls count as equal;
     * the getClass test keeps subclass instances from matching. Lists compare element by element
     * in order, so [a, b] differs from [b, a], and a null metadata differs from an empty one. date
     * uses OffsetDateTime.equals, so the same instant at two offsets is not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ReturnContentFactoryContentsProxy returnContentFactoryContents = (ReturnContentFactoryContentsProxy)o;
        return (Objects.equals(this.idContent, returnContentFactoryContents.idContent) && Objects.equals(this.title, returnContentFactoryContents.title) && Objects.equals(this.date, returnContentFactoryContents.date) && Objects.equals(this.component, returnContentFactoryContents.component) && Objects.equals(this.idComponent, returnContentFactoryContents.idComponent) && Objects.equals(this.detailUrl, returnContentFactoryContents.detailUrl) && Objects.equals(this.imageUrl, returnContentFactoryContents.imageUrl) && Objects.equals(this.topicImageUrl, returnContentFactoryContents.topicImageUrl) && Objects.equals(this.metadata, returnContentFactoryContents.metadata) && Objects.equals(this.metadataType, returnContentFactoryContents.metadataType));
    }

    @Nullable
    public String getComponent() {
        return this.component;
    }

    @Nullable
    public OffsetDateTime getDate() {
        return this.date;
    }

    @Nullable
    public String getDetailUrl() {
        return this.detailUrl;
    }

    @Nullable
    public Integer getIdComponent() {
        return this.idComponent;
    }

    @Nullable
    public String getIdContent() {
        return this.idContent;
    }

    @Nullable
    public String getImageUrl() {
        return this.imageUrl;
    }

    @Nullable
    public List<ReturnContentFactoryMetadataProxy> getMetadata() {
        return this.metadata;
    }

    @Nullable
    public ReturnContentFactoryMetadataTypeProxy getMetadataType() {
        return this.metadataType;
    }

    @Nullable
    public String getTitle() {
        return this.title;
    }

    @Nullable
    public String getTopicImageUrl() {
        return this.topicImageUrl;
    }

    /**
     * Hashes exactly the fields equals compares, so equal instances always get equal hash codes;
     * changing a field after the object is placed in a HashSet changes its hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(new Object[] { this.idContent, this.title, this.date, this.component, this.idComponent, this.detailUrl, this.imageUrl, this.topicImageUrl, this.metadata, this.metadataType });
    }

    public ReturnContentFactoryContentsProxy idComponent(Integer idComponent) {
        this.idComponent = idComponent;
        return this;
    }

    public ReturnContentFactoryContentsProxy idContent(String idContent) {
        this.idContent = idContent;
        return this;
    }

    public ReturnContentFactoryContentsProxy imageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    /**
     * Stores the given reference without copying, so later changes to the caller's list show up
     * here; passing null clears the field.
     */
    public ReturnContentFactoryContentsProxy metadata(List<ReturnContentFactoryMetadataProxy> metadata) {
        this.metadata = metadata;
        return this;
    }

    public ReturnContentFactoryContentsProxy metadataType(ReturnContentFactoryMetadataTypeProxy metadataType) {
        this.metadataType = metadataType;
        return this;
    }

    public void setComponent(String component) {
        this.component = component;
    }

    public void setDate(OffsetDateTime date) {
        this.date = date;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public void setIdComponent(Integer idComponent) {
        this.idComponent = idComponent;
    }

    public void setIdContent(String idContent) {
        this.idContent = idContent;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Same reference rules as metadata(List): no copy is made, and null is accepted.
     */
    public void setMetadata(List<ReturnContentFactoryMetadataProxy> metadata) {
        this.metadata = metadata;
    }

    public void setMetadataType(ReturnContentFactoryMetadataTypeProxy metadataType) {
        this.metadataType = metadataType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopicImageUrl(String topicImageUrl) {
        this.topicImageUrl = topicImageUrl;
    }

    public ReturnContentFactoryContentsProxy title(String title) {
        this.title = title;
        return this;
    }

    /**
     * Prints the fields in a fixed order that starts with idContent rather than declaration order,
     * passing each one through toIndentedString so nested objects such as metadata items print one
     * level deeper.
     */
    @Override
    public String toString() {
        return "class ReturnContentFactoryContentsProxy {\n    idContent: " + toIndentedString(this.idContent) + "\n    title: " + toIndentedString(this.title) + "\n    date: " + toIndentedString(this.date) + "\n    component: " + toIndentedString(this.component) + "\n    idComponent: " + toIndentedString(this.idComponent) + "\n    detailUrl: " + toIndentedString(this.detailUrl) + "\n    imageUrl: " + toIndentedString(this.imageUrl) + "\n    topicImageUrl: " + toIndentedString(this.topicImageUrl) + "\n    metadata: " + toIndentedString(this.metadata) + "\n    metadataType: " + toIndentedString(this.metadataType) + "\n}";
    }

    public ReturnContentFactoryContentsProxy topicImageUrl(String topicImageUrl) {
        this.topicImageUrl = topicImageUrl;
        return this;
    }

    /**
     * Returns "null" for null, otherwise the value's toString with four spaces added after every
     * newline. Example: "class A {\n    id: 1\n}" becomes "class A {\n        id: 1\n    }", so
     * the nested lines sit four spaces further in.
     */
    private String toIndentedString(Object o) {
        if (o == null)
            return "null";
        return o.toString().replace("\n", "\n    ");
    }
}
