/*
 * Carries four strings for a request body, authenticationLevel, remoteAddress, relayState and
 * samlresponseBase64, which Gson maps to JSON keys of the same names. samlresponseBase64 is stored
 * exactly as given, with no encoding, decoding or checking in this class. Values go in through
 * chaining methods or void setters on the same fields, and unset fields stay null. equals,
 * hashCode and toString each cover all four fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.connexion.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class LoginDelegateRequest {
    public static final String SERIALIZED_NAME_AUTHENTICATION_LEVEL = "authenticationLevel";
    @SerializedName("authenticationLevel")
    private String authenticationLevel;

    public static final String SERIALIZED_NAME_REMOTE_ADDRESS = "remoteAddress";
    @SerializedName("remoteAddress")
    private String remoteAddress;

    public static final String SERIALIZED_NAME_RELAY_STATE = "relayState";
    @SerializedName("relayState")
    private String relayState;

    public static final String SERIALIZED_NAME_SAMLRESPONSE_BASE64 = "samlresponseBase64";
    @SerializedName("samlresponseBase64")
    private String samlresponseBase64;

    public LoginDelegateRequest() {
    }

    public LoginDelegateRequest authenticationLevel(String authenticationLevel) {
        this.authenticationLevel = authenticationLevel;
        return this;
    }

    @Nonnull
    public String getAuthenticationLevel() {
        return this.authenticationLevel;
    }

    public void setAuthenticationLevel(String authenticationLevel) {
        this.authenticationLevel = authenticationLevel;
    }

    public LoginDelegateRequest remoteAddress(String remoteAddress) {
        this.remoteAddress = remoteAddress;
        return this;
    }

    @Nonnull
    public String getRemoteAddress() {
        return this.remoteAddress;
    }

    public void setRemoteAddress(String remoteAddress) {
        this.remoteAddress = remoteAddress;
    }

    /**
     * Returns this for chaining, for example new
     * LoginDelegateRequest().relayState("r").samlresponseBase64(encoded).
     */
    public LoginDelegateRequest relayState(String relayState) {
        this.relayState = relayState;
        return this;
    }

    @Nonnull
    public String getRelayState() {
        return this.relayState;
    }

    public void setRelayState(String relayState) {
        this.relayState = relayState;
    }

    public LoginDelegateRequest samlresponseBase64(String samlresponseBase64) {
        this.samlresponseBase64 = samlresponseBase64;
        return this;
    }

    @Nullable
    public String getSamlresponseBase64() {
        return this.samlresponseBase64;
    }

    public void setSamlresponseBase64(String samlresponseBase64) {
        this.samlresponseBase64 = samlresponseBase64;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            LoginDelegateRequest loginDelegateRequest = (LoginDelegateRequest) o;
            return Objects.equals(this.authenticationLevel, loginDelegateRequest.authenticationLevel) && Objects.equals(this.remoteAddress, loginDelegateRequest.remoteAddress) && Objects.equals(this.relayState, loginDelegateRequest.relayState) && Objects.equals(this.samlresponseBase64, loginDelegateRequest.samlresponseBase64);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Hashes the four fields that equals compares, keeping the hash consistent with equals;
        // mutating a field changes the hash.
        return Objects.hash(this.authenticationLevel, this.remoteAddress, this.relayState, this.samlresponseBase64);
    }

    @Override
    public String toString() {
        StringBuilder o = new StringBuilder();
        o.append("class LoginDelegateRequest {\n    authenticationLevel: ").append(this.toIndentedString(this.authenticationLevel)).append("\n");
        o.append("    remoteAddress: ").append(this.toIndentedString(this.remoteAddress)).append("\n");
        o.append("    relayState: ").append(this.toIndentedString(this.relayState)).append("\n");
        // The whole samlresponseBase64 string is written into the output, so the dump grows with
        // its length.
        o.append("    samlresponseBase64: ").append(this.toIndentedString(this.samlresponseBase64)).append("\n");
        o.append("}");
        return o.toString();
    }

    private String toIndentedString(Object o) {
        // Shows null as null and adds four spaces after each newline in a value, so multi-line
        // text stays indented under its label.
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }
}
