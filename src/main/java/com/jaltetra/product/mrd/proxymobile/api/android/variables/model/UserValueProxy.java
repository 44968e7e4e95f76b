/*
 * Carries a user value with a string id, a description and a numeric longId as a Gson-mapped
 * model. Values are set through plain or chainable setters, and equals, hashCode and toString all
 * cover the same three fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.variables.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class UserValueProxy {

    @SerializedName(SERIALIZED_NAME_DESCRIPTION)
    private String description;
    public static final String SERIALIZED_NAME_DESCRIPTION = "description";

    @SerializedName(SERIALIZED_NAME_ID)
    private String id;
    public static final String SERIALIZED_NAME_ID = "id";

    @SerializedName(SERIALIZED_NAME_LONG_ID)
    private Long longId;
    public static final String SERIALIZED_NAME_LONG_ID = "longId";

    /**
     * Null prints as null; otherwise each newline in the text is followed by four spaces.
     */
    private String toIndentedString(Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }

    public UserValueProxy description(String description) {
        this.description = description;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only an object of exactly this class can match. Fields are compared with Objects.equals,
        // so two nulls count as equal and Long values compare by number, not by identity.
        if (o != null && getClass() == o.getClass()) {
            UserValueProxy proxy = (UserValueProxy) o;
            return Objects.equals(id, proxy.id) && Objects.equals(description, proxy.description)
                    && Objects.equals(longId, proxy.longId);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields as equals, in the same order, so equal instances hash
        // alike.
        return Objects.hash(id, description, longId);
    }

    public UserValueProxy id(String id) {
        this.id = id;
        return this;
    }

    /**
     * Returns this for chaining, as in new UserValueProxy().id("a").longId(5L).
     */
    public UserValueProxy longId(Long longId) {
        this.longId = longId;
        return this;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLongId(Long longId) {
        this.longId = longId;
    }

    @Override
    public String toString() {
        return ModelStringHelper.build(new StringBuilder("class UserValueProxy {\n    id: ").append(toIndentedString(id))
                .append("\n    description: ").append(toIndentedString(description)).append("\n    longId: "),
                toIndentedString(longId), "\n}");
    }

    @Nullable
    public String getDescription() {
        return description;
    }

    @Nonnull
    public String getId() {
        return id;
    }

    @Nullable
    public Long getLongId() {
        return longId;
    }
}
