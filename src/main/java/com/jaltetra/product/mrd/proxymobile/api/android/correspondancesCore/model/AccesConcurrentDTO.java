/*
 * Holds one nullable Integer version, read from and written to the JSON key "version" through
 * Gson's @SerializedName, with equals, hashCode and toString all built on that single field.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class AccesConcurrentDTO {
    public static final String SERIALIZED_NAME_VERSION = "version";
    @SerializedName("version")
    private Integer version;

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Null prints as "null"; otherwise each line break gains four spaces after it, so
        // multi-line text stays indented under its field name.
        return o.toString().replace("\n", "\n    ");
    }
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AccesConcurrentDTO accesConcurrentDTO = (AccesConcurrentDTO) o;
        return Objects.equals(this.version, accesConcurrentDTO.version);
    }
    @javax.annotation.Nullable
    public Integer getVersion() {
        return version;
    }
    @Override
    public int hashCode() {
        // Objects.hash wraps the single value in an array, so a null version hashes to 31 and a
        // version of 5 to 36, consistent with equals comparing only that field.
        return Objects.hash(version);
    }
    public void setVersion(Integer version) {
        this.version = version;
    }
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AccesConcurrentDTO {\n");
        sb.append("    version: ").append(toIndentedString(version)).append("\n");
        sb.append("}");
        return sb.toString();
    }
    /**
     * Same effect as setVersion, but returns this so the call can be chained.
     */
    public AccesConcurrentDTO version(Integer version) {
        this.version = version;
        return this;
    }
}
