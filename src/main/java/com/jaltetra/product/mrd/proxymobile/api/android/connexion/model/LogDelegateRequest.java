/*
 * Carries three strings, ticketServiceTicket, authenticationLevel and remoteAddress, as a body
 * that Gson serializes under JSON keys of the same names. Each value can be set by a chaining
 * method or a void setter, and each call overwrites any earlier value of its field. A field never
 * set stays null, and Gson leaves null fields out of its output unless serializeNulls is enabled
 * on the Gson instance used. Value equality covers all three fields, and toString prints them one
 * per line.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.connexion.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nonnull;

public class LogDelegateRequest {
    /**
     * Repeats the literal in the annotation below it; the annotation does not read this constant,
     * so a key rename has to change both.
     */
    public static final String SERIALIZED_NAME_TICKET_SERVICE_TICKET = "ticketServiceTicket";
    @SerializedName("ticketServiceTicket")
    private String ticketServiceTicket;

    public static final String SERIALIZED_NAME_AUTHENTICATION_LEVEL = "authenticationLevel";
    @SerializedName("authenticationLevel")
    private String authenticationLevel;

    public static final String SERIALIZED_NAME_REMOTE_ADDRESS = "remoteAddress";
    @SerializedName("remoteAddress")
    private String remoteAddress;

    public LogDelegateRequest() {
    }

    /**
     * Chaining form, as in new
     * LogDelegateRequest().ticketServiceTicket("t").authenticationLevel("l").remoteAddress("r"),
     * which builds the whole request in one expression.
     */
    public LogDelegateRequest ticketServiceTicket(String ticketServiceTicket) {
        this.ticketServiceTicket = ticketServiceTicket;
        return this;
    }

    @Nonnull
    public String getTicketServiceTicket() {
        return this.ticketServiceTicket;
    }

    public void setTicketServiceTicket(String ticketServiceTicket) {
        this.ticketServiceTicket = ticketServiceTicket;
    }

    public LogDelegateRequest authenticationLevel(String authenticationLevel) {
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

    public LogDelegateRequest remoteAddress(String remoteAddress) {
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

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            LogDelegateRequest logDelegateRequest = (LogDelegateRequest) o;
            return Objects.equals(this.ticketServiceTicket, logDelegateRequest.ticketServiceTicket) && Objects.equals(this.authenticationLevel, logDelegateRequest.authenticationLevel) && Objects.equals(this.remoteAddress, logDelegateRequest.remoteAddress);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal requests hash alike; a null field
        // contributes 0 to the hash.
        return Objects.hash(this.ticketServiceTicket, this.authenticationLevel, this.remoteAddress);
    }

    @Override
    public String toString() {
        StringBuilder o = new StringBuilder();
        o.append("class LogDelegateRequest {\n    ticketServiceTicket: ").append(this.toIndentedString(this.ticketServiceTicket)).append("\n");
        o.append("    authenticationLevel: ").append(this.toIndentedString(this.authenticationLevel)).append("\n");
        o.append("    remoteAddress: ").append(this.toIndentedString(this.remoteAddress)).append("\n");
        o.append("}");
        return o.toString();
    }

    private String toIndentedString(Object o) {
        // Null prints as the word null, and each newline inside a value is followed by four spaces
        // to keep the value nested.
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }
}
