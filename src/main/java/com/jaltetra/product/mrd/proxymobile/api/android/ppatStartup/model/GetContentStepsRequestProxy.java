/*
 * Wraps a single list of ContentIdsProxy under the JSON key contentIds as a Gson-mapped object.
 * The list can be passed in whole or grown one item at a time, and equals, hashCode and toString
 * depend on it alone.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class GetContentStepsRequestProxy {
    public static final String SERIALIZED_NAME_CONTENT_IDS = "contentIds";
    @SerializedName("contentIds")
    private List<ContentIdsProxy> contentIds;


    public GetContentStepsRequestProxy contentIds(List<ContentIdsProxy> contentIds) {
        this.contentIds = contentIds;
        return this;
    }

    /**
     * Creates an ArrayList on first use; if the current list came from the setter and cannot grow,
     * add throws UnsupportedOperationException.
     */
    public GetContentStepsRequestProxy addContentIdsItem(ContentIdsProxy contentIdsItem) {
        if (this.contentIds == null) {
            this.contentIds = new ArrayList<>();
        }
        this.contentIds.add(contentIdsItem);
        return this;
    }

    /**
     * Get contentIds
     *
     * @return contentIds
     **/
    @Nullable
    public List<ContentIdsProxy> getContentIds() {
        return contentIds;
    }

    public void setContentIds(List<ContentIdsProxy> contentIds) {
        this.contentIds = contentIds;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetContentStepsRequestProxy getContentStepsRequest = (GetContentStepsRequestProxy) o;
        return Objects.equals(this.contentIds, getContentStepsRequest.contentIds);
    }

    @Override
    public int hashCode() {
        // A null list hashes to 31 * 1 + 0 = 31, and an empty list hashes to 31 * 1 + 1 = 32, so
        // null and empty are never treated as the same value.
        return Objects.hash(contentIds);
    }

    @Override
    public String toString() {
        return ModelStringHelper.build(new StringBuilder("class GetContentStepsRequestProxy {\n   ")
                .append(" contentIds: "), this.toIndentedString(this.contentIds), "\n}");
    }

    /**
     * Null becomes the text null; otherwise each newline in the list's text gains four spaces so
     * entries stay indented.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
