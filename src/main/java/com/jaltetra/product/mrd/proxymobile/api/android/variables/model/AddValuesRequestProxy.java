/*
 * Gson-mapped request body for VariableApi.addValues: a user string plus a list of
 * ValeurVariableProxy values. The list is created lazily by addValuesItem, or is replaced whole by
 * setValues or values. equals, hashCode and toString compare and print both fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.variables.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class AddValuesRequestProxy {
    public static final String SERIALIZED_NAME_VALUES = "values";
    public static final String SERIALIZED_NAME_USER = "user";
    @SerializedName(SERIALIZED_NAME_VALUES)
    private List<ValeurVariableProxy> values = null;

    @SerializedName(SERIALIZED_NAME_USER)
    private String user;

    /**
     * Creates the list on the first call and appends on every call; two calls give a two-item list
     * in call order, and duplicates are kept.
     */
    public AddValuesRequestProxy addValuesItem(ValeurVariableProxy valuesItem) {
        if (this.values == null) {
            this.values = new ArrayList<>();
        }
        this.values.add(valuesItem);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AddValuesRequestProxy addValuesRequest = (AddValuesRequestProxy) o;
        // List equality is element by element and in order, so the same values in a different
        // order are not equal.
        return Objects.equals(this.values, addValuesRequest.values) &&
                Objects.equals(this.user, addValuesRequest.user);
    }

    /**
     * the user to which is attributed the values
     *
     * @return user
     */
    @Nullable

    public String getUser() {
        return user;
    }

    /**
     * A value for addValuesRequest values
     *
     * @return values
     */
    @Nullable

    public List<ValeurVariableProxy> getValues() {
        return values;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals; a list's hash depends on element order.
        return Objects.hash(values, user);
    }

    public void setUser(String user) {
        this.user = user;
    }

    public void setValues(List<ValeurVariableProxy> values) {
        // Stores the reference it is given, not a copy; a later addValuesItem appends to that same
        // list, which throws if the list is unmodifiable.
        this.values = values;
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Indents the continuation lines of nested output by four spaces; null prints as "null".
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AddValuesRequestProxy {\n");
        sb.append("    values: ").append(toIndentedString(values)).append("\n");
        sb.append("    user: ").append(toIndentedString(user)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    public AddValuesRequestProxy user(String user) {

        this.user = user;
        return this;
    }

    /**
     * Fluent form of setValues with the same reference semantics; it returns this for chaining.
     */
    public AddValuesRequestProxy values(List<ValeurVariableProxy> values) {

        this.values = values;
        return this;
    }
}
