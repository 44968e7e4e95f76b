/*
 * Describes one metadata definition read from JSON: a numeric id, a name, a type string, a uid,
 * and two lists, values and catalog. Both lists start null and are either created on demand by
 * addValuesItem and addCatalogItem or replaced whole through their setters. Each field has a void
 * setter and a chainable method returning this, so an instance can be built in one expression.
 * equals and hashCode cover all six fields, so two definitions with the same id but different
 * values are not equal.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.contentFactory.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class ReturnMetadataMetadatasProxy {
    public static final String SERIALIZED_NAME_CATALOG = "catalog";
    public static final String SERIALIZED_NAME_ID = "id";
    public static final String SERIALIZED_NAME_NAME = "name";
    public static final String SERIALIZED_NAME_TYPE = "type";
    public static final String SERIALIZED_NAME_UID = "uid";
    public static final String SERIALIZED_NAME_VALUES = "values";
    /**
     * Null until catalog, setCatalog or addCatalogItem assigns it; readers of getCatalog must
     * handle null separately from an empty list.
     */
    @SerializedName(SERIALIZED_NAME_CATALOG)
    private List<ReturnMetadataCatalogProxy> catalog = null;

    @SerializedName(SERIALIZED_NAME_ID)
    private Integer id;

    @SerializedName(SERIALIZED_NAME_NAME)
    private String name;

    @SerializedName(SERIALIZED_NAME_TYPE)
    private String type;

    @SerializedName(SERIALIZED_NAME_UID)
    private String uid;

    @SerializedName(SERIALIZED_NAME_VALUES)
    private List<ReturnMetadataValuesProxy> values = null;

    /**
     * Allocates the catalog list on first use and appends to it; catalog and values are separate
     * lists, so adding to one never creates the other.
     */
    public ReturnMetadataMetadatasProxy addCatalogItem(ReturnMetadataCatalogProxy catalogItem) {
        if (this.catalog == null)
            this.catalog = new ArrayList<>();
        this.catalog.add(catalogItem);
        return this;
    }

    public ReturnMetadataMetadatasProxy addValuesItem(ReturnMetadataValuesProxy valuesItem) {
        if (this.values == null)
            this.values = new ArrayList<>();
        this.values.add(valuesItem);
        return this;
    }

    /**
     * Stores the caller's list reference directly, so later addCatalogItem calls append into that
     * same list object.
     */
    public ReturnMetadataMetadatasProxy catalog(List<ReturnMetadataCatalogProxy> catalog) {
        this.catalog = catalog;
        return this;
    }

    /**
     * All six fields must match under Objects.equals. Both lists compare item by item in order, so
     * reordering values or catalog breaks equality and changes hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        ReturnMetadataMetadatasProxy returnMetadataMetadatas = (ReturnMetadataMetadatasProxy)o;
        return (Objects.equals(this.id, returnMetadataMetadatas.id) && Objects.equals(this.name, returnMetadataMetadatas.name) && Objects.equals(this.type, returnMetadataMetadatas.type) && Objects.equals(this.uid, returnMetadataMetadatas.uid) && Objects.equals(this.values, returnMetadataMetadatas.values) && Objects.equals(this.catalog, returnMetadataMetadatas.catalog));
    }

    @Nullable
    public List<ReturnMetadataCatalogProxy> getCatalog() {
        return this.catalog;
    }

    @Nullable
    public Integer getId() {
        return this.id;
    }

    @Nullable
    public String getName() {
        return this.name;
    }

    @Nullable
    public String getType() {
        return this.type;
    }

    @Nullable
    public String getUid() {
        return this.uid;
    }

    @Nullable
    public List<ReturnMetadataValuesProxy> getValues() {
        return this.values;
    }

    @Override
    public int hashCode() {
        return Objects.hash(new Object[] { this.id, this.name, this.type, this.uid, this.values, this.catalog });
    }

    public ReturnMetadataMetadatasProxy id(Integer id) {
        this.id = id;
        return this;
    }

    public ReturnMetadataMetadatasProxy name(String name) {
        this.name = name;
        return this;
    }

    public void setCatalog(List<ReturnMetadataCatalogProxy> catalog) {
        this.catalog = catalog;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setValues(List<ReturnMetadataValuesProxy> values) {
        this.values = values;
    }

    /**
     * Prints catalog last, after values, regardless of declaration order; nested items are
     * indented through toIndentedString.
     */
    @Override
    public String toString() {
        return "class ReturnMetadataMetadatasProxy {\n    id: " + toIndentedString(this.id) + "\n    name: " + toIndentedString(this.name) + "\n    type: " + toIndentedString(this.type) + "\n    uid: " + toIndentedString(this.uid) + "\n    values: " + toIndentedString(this.values) + "\n    catalog: " + toIndentedString(this.catalog) + "\n}";
    }

    public ReturnMetadataMetadatasProxy type(String type) {
        this.type = type;
        return this;
    }

    public ReturnMetadataMetadatasProxy uid(String uid) {
        this.uid = uid;
        return this;
    }

    public ReturnMetadataMetadatasProxy values(List<ReturnMetadataValuesProxy> values) {
        this.values = values;
        return this;
    }

    /**
     * Example: a value whose text is "x\ny" prints as "x\n    y", which pushes its second line
     * four spaces right so it sits inside the enclosing block.
     */
    private String toIndentedString(Object o) {
        if (o == null)
            return "null";
        return o.toString().replace("\n", "\n    ");
    }
}
