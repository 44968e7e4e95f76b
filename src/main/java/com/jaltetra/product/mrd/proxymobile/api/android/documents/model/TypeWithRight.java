/*
 * Pairs an id type string with a Right and an AsipCodeDocument as a Gson-mapped object, with each
 * field bound to the JSON key in its annotation. Values can be assigned by void setters or by
 * fluent methods that return this. equals, hashCode and toString cover idType, type and right in
 * that order.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.documents.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class TypeWithRight {
    public static final String SERIALIZED_NAME_ID_TYPE = "idType";
    @SerializedName("idType")
    private String idType;
    public static final String SERIALIZED_NAME_RIGHT = "right";
    @SerializedName("right")
    private Right right;
    public static final String SERIALIZED_NAME_TYPE = "type";
    @SerializedName("type")
    private AsipCodeDocument type;
    /**
     * Nested objects such as right or type are printed through their own toString. Each line break
     * is followed by four spaces so their lines sit indented inside this object's block, and null
     * prints as "null".
     */
    private String toIndentedString(Object object) {
        if (object == null) {
            return "null";
        }
        return object.toString().replace("\n", "\n    ");
    }
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // An exact class match is required, so subclasses never compare equal to this class.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        TypeWithRight typeWithRight = (TypeWithRight) object;
        return Objects.equals(idType, typeWithRight.idType) &&
               Objects.equals(type, typeWithRight.type) &&
               Objects.equals(right, typeWithRight.right);
    }
    @Nullable
    public String getIdType() {
        return idType;
    }
    @Nullable
    public Right getRight() {
        return right;
    }
    @Nullable
    public AsipCodeDocument getType() {
        return type;
    }
    @Override
    public int hashCode() {
        return Objects.hash(idType, type, right);
    }
    public TypeWithRight idType(String idType) {
        this.idType = idType;
        return this;
    }
    public TypeWithRight right(Right right) {
        this.right = right;
        return this;
    }
    public void setIdType(String idType) {
        this.idType = idType;
    }
    public void setRight(Right right) {
        this.right = right;
    }
    public void setType(AsipCodeDocument type) {
        this.type = type;
    }
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class TypeWithRight {\n");
        sb.append("    idType: ").append(toIndentedString(idType)).append("\n");
        sb.append("    type: ").append(toIndentedString(type)).append("\n");
        // right comes last, so it is passed with the closing brace to ModelStringHelper.build.
        return ModelStringHelper.build(sb.append("    right: "), toIndentedString(right), "\n}");
    }
    public TypeWithRight type(AsipCodeDocument type) {
        this.type = type;
        return this;
    }
}
