/*
 * Gson-mapped request body for VariableApi.addValue, pairing a user string with a single
 * ValeurVariableProxy value. Both fields start null and can be set through fluent methods or plain
 * setters. equals, hashCode and toString cover both fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.variables.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class AddValueRequestProxy {
    public static final String SERIALIZED_NAME_USER = "user";
    public static final String SERIALIZED_NAME_VALUE = "value";
    @SerializedName(SERIALIZED_NAME_USER)
    private String user;

    /**
     * Equality of this field is delegated to ValeurVariableProxy.equals.
     */
    @SerializedName(SERIALIZED_NAME_VALUE)
    private ValeurVariableProxy value;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AddValueRequestProxy addValueRequest = (AddValueRequestProxy) o;
        // Compares value and then user; a null field matches only a null field.
        return Objects.equals(this.value, addValueRequest.value) &&
                Objects.equals(this.user, addValueRequest.user);
    }

    /**
     * the user to which is attributed the value
     *
     * @return user
     */
    @Nullable

    public String getUser() {
        return user;
    }

    /**
     * A value for addValueRequest value
     *
     * @return value
     */
    @Nullable

    public ValeurVariableProxy getValue() {
        return value;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, keeping hashCode consistent with
        // equals.
        return Objects.hash(value, user);
    }

    public void setUser(String user) {
        this.user = user;
    }

    public void setValue(ValeurVariableProxy value) {
        this.value = value;
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Indents the continuation lines of a nested object's output, such as the value's own
        // toString, by four spaces.
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AddValueRequestProxy {\n");
        sb.append("    value: ").append(toIndentedString(value)).append("\n");
        sb.append("    user: ").append(toIndentedString(user)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Fluent setter that returns this, for example new AddValueRequestProxy().user(u).value(v).
     */
    public AddValueRequestProxy user(String user) {

        this.user = user;
        return this;
    }

    public AddValueRequestProxy value(ValeurVariableProxy value) {

        this.value = value;
        return this;
    }
}
