/*
 * Holds a code, its name and a CodeSystem as a mutable bean that Gson reads and writes under the
 * JSON keys kept in the SERIALIZED_NAME_ constants. Each field can be set through a fluent method
 * that returns this for chaining or through a plain setter, and any field may stay null. equals,
 * hashCode and toString all cover the same three fields, so two instances built from the same
 * values compare equal and hash alike.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.documents.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * This entity includes an enumerated code.
 */
public class ExtendedCodeProxy {
    /**
     * Gson matches the JSON key against this constant, so renaming the Java field leaves the wire
     * format unchanged, while editing the constant changes it.
     */
    public static final String SERIALIZED_NAME_CODE = "code";
    @SerializedName(SERIALIZED_NAME_CODE)
    private String code;

    public static final String SERIALIZED_NAME_NAME = "name";
    @SerializedName(SERIALIZED_NAME_NAME)
    private String name;

    public static final String SERIALIZED_NAME_CODE_SYSTEM = "codeSystem";
    @SerializedName(SERIALIZED_NAME_CODE_SYSTEM)
    private CodeSystem codeSystem;


    public ExtendedCodeProxy code(String code) {
        this.code = code;
        return this;
    }

    /**
     * Code.
     *
     * @return code
     **/
    @javax.annotation.Nullable
    public String getCode() {
        return code;
    }


    public void setCode(String code) {
        this.code = code;
    }


    public ExtendedCodeProxy name(String name) {
        this.name = name;
        return this;
    }

    /**
     * Code name.
     *
     * @return name
     **/
    @javax.annotation.Nullable
    public String getName() {
        return name;
    }


    public void setName(String name) {
        this.name = name;
    }


    public ExtendedCodeProxy codeSystem(CodeSystem codeSystem) {
        this.codeSystem = codeSystem;
        return this;
    }

    /**
     * Code system.
     *
     * @return codeSystem
     **/
    @javax.annotation.Nullable
    public CodeSystem getCodeSystem() {
        return codeSystem;
    }


    public void setCodeSystem(CodeSystem codeSystem) {
        this.codeSystem = codeSystem;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means a subclass instance never equals
        // an ExtendedCodeProxy, even with identical fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ExtendedCodeProxy extendedCode = (ExtendedCodeProxy) o;
        // Objects.equals treats two nulls as equal, so two freshly created instances compare
        // equal; whether codeSystem matches is decided by CodeSystem's own equals.
        return Objects.equals(this.code, extendedCode.code) &&
                Objects.equals(this.name, extendedCode.name) &&
                Objects.equals(this.codeSystem, extendedCode.codeSystem);
    }

    @Override
    public int hashCode() {
        return Objects.hash(code, name, codeSystem);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ExtendedCodeProxy {\n");
        sb.append("    code: ").append(toIndentedString(code)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    codeSystem: ").append(toIndentedString(codeSystem)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Pushes every line after the first in by four spaces so a nested object's multi-line
        // output sits under its label: "class A {\n    x: 1\n}" becomes "class A {\n        x: 1\n
        // }".
        return o.toString().replace("\n", "\n    ");
    }

}
