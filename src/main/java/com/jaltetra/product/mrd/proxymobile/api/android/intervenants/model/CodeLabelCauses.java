/*
 * Holds a code, its label and a usable flag, mapped to JSON keys by Gson annotations. Fluent
 * methods and setters write the same fields, and equals, hashCode and toString cover all three.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class CodeLabelCauses {
    public static final String SERIALIZED_NAME_CODE = "code";
    @SerializedName("code")
    private String code;

    public static final String SERIALIZED_NAME_LABEL = "label";
    @SerializedName("label")
    private String label;

    public static final String SERIALIZED_NAME_USABLE = "usable";
    /**
     * Boxed Boolean: it is null when the JSON key is absent, which is distinct from false.
     */
    @SerializedName("usable")
    private Boolean usable;

    public CodeLabelCauses() {
    }

    public CodeLabelCauses code(String code) {

        this.code = code;
        return this;
    }

    @Nullable

    public String getCode() {
        return code;
    }


    public void setCode(String code) {
        this.code = code;
    }


    public CodeLabelCauses label(String label) {

        this.label = label;
        return this;
    }

    @Nullable

    public String getLabel() {
        return label;
    }


    public void setLabel(String label) {
        this.label = label;
    }


    /**
     * Returns this so calls chain, e.g. new CodeLabelCauses().code(c).label(l).usable(true).
     */
    public CodeLabelCauses usable(Boolean usable) {

        this.usable = usable;
        return this;
    }

    /**
     * Valeur utilisable ou non
     *
     * @return usable
     */
    @Nullable

    public Boolean isUsable() {
        // Returns the boxed value. An if on it unboxes it and throws NullPointerException when it
        // is null, whereas Boolean.TRUE.equals(isUsable()) treats null as false.
        return usable;
    }


    public void setUsable(Boolean usable) {
        this.usable = usable;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires an exact class match, so a subclass instance is never equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CodeLabelCauses codeLabelCauses = (CodeLabelCauses) o;
        // Compares fields null-safely: a null usable equals only another null, never false.
        return Objects.equals(this.code, codeLabelCauses.code)
                && Objects.equals(this.label, codeLabelCauses.label)
                && Objects.equals(this.usable, codeLabelCauses.usable);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal objects hash alike.
        return Objects.hash(code, label, usable);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class CodeLabelCauses {\n");
        sb.append("    code: ").append(toIndentedString(code)).append("\n");
        sb.append("    label: ").append(toIndentedString(label)).append("\n");
        sb.append("    usable: ").append(toIndentedString(usable)).append("\n");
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
        // For example, "a\nb" becomes "a\n    b", while a null value has already returned the text
        // null.
        return o.toString().replace("\n", "\n    ");
    }

}
