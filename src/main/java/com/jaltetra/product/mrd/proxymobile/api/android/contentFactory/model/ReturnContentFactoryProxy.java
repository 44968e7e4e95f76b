/*
 * Wraps a page of content entries from a JSON payload, pairing the contents list with a count,
 * each under its own key. Instances are filled through setters, chainable methods or
 * addContentsItem, and equals, hashCode and toString all work from these two fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.contentFactory.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class ReturnContentFactoryProxy {
    public static final String SERIALIZED_NAME_CONTENTS = "contents";
    public static final String SERIALIZED_NAME_COUNT = "count";
    @SerializedName(SERIALIZED_NAME_CONTENTS)
    private List<ReturnContentFactoryContentsProxy> contents = null;

    @SerializedName(SERIALIZED_NAME_COUNT)
    private Integer count;

    /**
     * Creates the list on the first call, then appends and returns this for chaining; an existing
     * list, including one passed in by a caller, is appended to directly.
     */
    public ReturnContentFactoryProxy addContentsItem(ReturnContentFactoryContentsProxy contentsItem) {
        if (this.contents == null)
            this.contents = new ArrayList<>();
        this.contents.add(contentsItem);
        return this;
    }

    public ReturnContentFactoryProxy contents(List<ReturnContentFactoryContentsProxy> contents) {
        this.contents = contents;
        return this;
    }

    public ReturnContentFactoryProxy count(Integer count) {
        this.count = count;
        return this;
    }

    /**
     * Equal when count and contents both match under Objects.equals; contents must hold equal
     * entries in the same order, each compared by its own class's equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        ReturnContentFactoryProxy returnContentFactory = (ReturnContentFactoryProxy)o;
        return (Objects.equals(this.count, returnContentFactory.count) && Objects.equals(this.contents, returnContentFactory.contents));
    }

    @Nullable
    public List<ReturnContentFactoryContentsProxy> getContents() {
        return this.contents;
    }

    @Nullable
    public Integer getCount() {
        return this.count;
    }

    @Override
    public int hashCode() {
        return Objects.hash(new Object[] { this.count, this.contents });
    }

    public void setContents(List<ReturnContentFactoryContentsProxy> contents) {
        this.contents = contents;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    @Override
    public String toString() {
        return "class ReturnContentFactoryProxy {\n    count: " + toIndentedString(this.count) + "\n    contents: " + toIndentedString(this.contents) + "\n}";
    }

    private String toIndentedString(Object o) {
        if (o == null)
            return "null";
        return o.toString().replace("\n", "\n    ");
    }
}
