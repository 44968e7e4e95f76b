/*
 * Holds an id and a valueB64 string as a Gson-mapped bean, settable by chained fluent methods or
 * void setters, and compared, hashed and printed over both fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.records.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class IconeWS {
    public static final String SERIALIZED_NAME_ID = "id";
    @SerializedName("id")
    private String id;

    public static final String SERIALIZED_NAME_VALUE_B64 = "valueB64";
    /**
     * Kept as a plain String; nothing in this class decodes or checks it.
     */
    @SerializedName("valueB64")
    private String valueB64;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        IconeWS iconeWS = (IconeWS) o;
        // Two IconeWS objects are equal only when both id and valueB64 match, with null matching
        // null, and only if both are exactly IconeWS.
        return Objects.equals(this.id, iconeWS.id) &&
                Objects.equals(this.valueB64, iconeWS.valueB64);
    }

    /**
     * Get id
     * @return id
     */
    @javax.annotation.Nullable
    public String getId() {
        return id;
    }

    /**
     * Get valueB64
     * @return valueB64
     */
    @javax.annotation.Nullable
    public String getValueB64() {
        return valueB64;
    }

    @Override
    public int hashCode() {
        // Combines the same two fields that equals uses, so equal objects get equal hash codes.
        return Objects.hash(id, valueB64);
    }

    public IconeWS id(String id) {
        this.id = id;
        return this;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setValueB64(String valueB64) {
        this.valueB64 = valueB64;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class IconeWS {\n");
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    valueB64: ").append(toIndentedString(valueB64)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    public IconeWS valueB64(String valueB64) {
        this.valueB64 = valueB64;
        return this;
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Returns "null" for a null field; a string holding line breaks gets each later line
        // shifted four spaces.
        return o.toString().replace("\n", "\n    ");
    }

}
