/*
 * Data holder for a JSON reply with two optional values, a Boolean create flag and a Long visioId,
 * which Gson maps through the SerializedName keys. Values are set either with fluent methods that
 * return this, so calls can chain, or with plain setters. equals, hashCode and toString all cover
 * both fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class CreerOuRejoindreAppelVisioResponse {
    /**
     * Each SERIALIZED_NAME constant repeats the JSON key of the field below it, so other code can
     * name the key without a literal string.
     */
    public static final String SERIALIZED_NAME_CREATE = "create";
    @SerializedName("create")
    private Boolean create;

    public static final String SERIALIZED_NAME_VISIO_ID = "visioId";
    @SerializedName("visioId")
    private Long visioId;

    /**
     * Renders one field for toString: null becomes the text null, and every newline gets four
     * spaces after it so a nested multi-line value lines up under its field, e.g. "a\nb" becomes
     * "a\n    b".
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        } else {
            return o.toString().replace("\n", "\n    ");
        }
    }

    public CreerOuRejoindreAppelVisioResponse create(Boolean create) {
        this.create = create;
        return this;
    }

    public CreerOuRejoindreAppelVisioResponse visioId(Long visioId) {
        this.visioId = visioId;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            CreerOuRejoindreAppelVisioResponse creerOuRejoindreAppelVisioResponse = (CreerOuRejoindreAppelVisioResponse) o;
            // The ternary is true only when both visioId and create match under Objects.equals,
            // where two nulls count as equal.
            return !Objects.equals(this.visioId, creerOuRejoindreAppelVisioResponse.visioId) || !Objects.equals(this.create, creerOuRejoindreAppelVisioResponse.create) ? false : true;
        } else {
            return false;
        }
    }

    @Nullable
    public Long getVisioId() {
        return visioId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(visioId, create);
    }

    /**
     * Returns Boolean rather than boolean, so the result is null when create was never set or was
     * absent from the JSON.
     */
    @Nullable
    public Boolean isCreate() {
        return create;
    }

    public void setCreate(Boolean create) {
        this.create = create;
    }

    public void setVisioId(Long visioId) {
        this.visioId = visioId;
    }

    @Override
    public String toString() {
        // The last field and the closing brace go to ModelStringHelper.build as separate arguments
        // instead of being appended to the builder.
        return ModelStringHelper.build(new StringBuilder()
                        .append("class CreerOuRejoindreAppelVisioResponse {\n")
                        .append("    visioId: ")
                        .append(toIndentedString(this.visioId))
                        .append("\n")
                        .append("    create: "),
                toIndentedString(this.create),
                "\n}");
    }
}
