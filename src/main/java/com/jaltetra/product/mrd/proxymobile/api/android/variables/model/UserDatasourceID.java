/*
 * Pairs a string identifier with the UserDatasource it belongs to, as a Gson-mapped model with
 * nullable getters, plain setters and chainable setters that return this.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.variables.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class UserDatasourceID {

    /**
     * Holds the nested object itself, so Gson reads and writes it as a JSON object under the
     * datasource key.
     */
    @SerializedName(SERIALIZED_NAME_DATASOURCE)
    private UserDatasource datasource;
    public static final String SERIALIZED_NAME_DATASOURCE = "datasource";

    @SerializedName(SERIALIZED_NAME_IDENTIFIER)
    private String identifier;
    public static final String SERIALIZED_NAME_IDENTIFIER = "identifier";

    private String toIndentedString(Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }

    public UserDatasourceID datasource(UserDatasource datasource) {
        this.datasource = datasource;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && getClass() == o.getClass()) {
            UserDatasourceID id = (UserDatasourceID) o;
            // The datasource comparison calls UserDatasource.equals, so two IDs match only when
            // the identifier and all six datasource fields match.
            return Objects.equals(identifier, id.identifier) && Objects.equals(datasource, id.datasource);
        }
        return false;
    }

    @Nullable
    public UserDatasource getDatasource() {
        return datasource;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: the nested datasource contributes through its own hashCode over its six
        // fields.
        return Objects.hash(identifier, datasource);
    }

    public UserDatasourceID identifier(String identifier) {
        this.identifier = identifier;
        return this;
    }

    public void setDatasource(UserDatasource datasource) {
        this.datasource = datasource;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    @Override
    public String toString() {
        // The datasource's multi-line toString passes through toIndentedString, which indents its
        // inner lines one level deeper under the datasource label.
        return ModelStringHelper.build(new StringBuilder("class UserDatasourceID {\n    identifier: ")
                .append(toIndentedString(identifier)).append("\n    datasource: "), toIndentedString(datasource), "\n}");
    }

    @Nullable
    public String getIdentifier() {
        return identifier;
    }

}
