/*
 * Holds a code and a name string for JSON exchange under the keys code and name, both optional as
 * the nullable getters declare. The chainable methods and the void setters write the same two
 * fields. equals, hashCode and toString all read them in the order code, name.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.records.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class Speciality {
    public static final String SERIALIZED_NAME_CODE = "code";
    public static final String SERIALIZED_NAME_NAME = "name";
    @SerializedName("code")
    private String code;
    @SerializedName("name")
    private String name;

    /**
     * Fluent setter: it assigns the value and returns this for chaining.
     */
    public Speciality code(String code) {
        this.code = code;
        return this;
    }

    public Speciality name(String name) {
        this.name = name;
        return this;
    }

    /**
     * Null prints as null, and every newline in the value is followed by four spaces so nested
     * text stays aligned.
     */
    private String toIndentedString(Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }

    @Nullable
    public String getCode() {
        return this.code;
    }

    @Nullable
    public String getName() {
        return this.name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object obj) {
        boolean z = false;
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            Speciality speciality = (Speciality) obj;
            if (!Objects.equals(this.code, speciality.code) || !Objects.equals(this.name, speciality.name)) {
                return false;
            }
            z = true;
        }
        return z;
    }

    @Override
    public int hashCode() {
        return Objects.hash(new Object[]{this.code, this.name});
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Speciality {\n");
        sb.append("    code: ");
        sb.append(toIndentedString(this.code));
        sb.append("\n");
        sb.append("    name: ");
        sb.append(toIndentedString(this.name));
        sb.append("\n");
        sb.append("}");
        return sb.toString();
    }
}
