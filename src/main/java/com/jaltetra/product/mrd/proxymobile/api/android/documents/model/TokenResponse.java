/*
 * Wraps a single token string that Gson maps to the JSON key "token". It offers a void setter and
 * a fluent token method that returns this for chaining, and equals, hashCode and toString all
 * depend on that one field.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.documents.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class TokenResponse {
    public static final String SERIALIZED_NAME_TOKEN = "token";
    @SerializedName("token")
    private String token;
    /**
     * Prints null as "null" and adds four spaces after each line break in the printed value.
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
        // Classes are compared exactly, so a subclass instance never equals a TokenResponse.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        return Objects.equals(token, ((TokenResponse) object).token);
    }
    @Nullable
    public String getToken() {
        return token;
    }
    @Override
    public int hashCode() {
        return Objects.hash(token);
    }
    public void setToken(String token) {
        this.token = token;
    }
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class TokenResponse {\n");
        return ModelStringHelper.build(sb.append("    token: "), toIndentedString(token), "\n}");
    }
    public TokenResponse token(String token) {
        this.token = token;
        return this;
    }
}
