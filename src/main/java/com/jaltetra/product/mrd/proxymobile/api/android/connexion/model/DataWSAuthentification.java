/*
 * Holds the twelve values of an authentication response, which Gson reads from or writes to JSON
 * through the key named in each field's @SerializedName. Every field is a boxed or reference type.
 * A JSON key that is absent leaves its field null, and null is the only way to tell "not sent"
 * from false or zero. Values go in through chaining methods that return this, or through void
 * setters that write the same field. equals, hashCode and toString each read all twelve fields, so
 * a field added later has to be added to all three.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.connexion.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class DataWSAuthentification {
    public static final String SERIALIZED_NAME_CONNECTE = "connecte";
    /**
     * Boxed Boolean, so Gson leaves it null when the key is missing, and the object then has three
     * states: true, false or not sent.
     */
    @SerializedName("connecte")
    private Boolean connecte;

    public static final String SERIALIZED_NAME_IDENTIFIANT = "identifiant";
    @SerializedName("identifiant")
    private String identifiant;

    public static final String SERIALIZED_NAME_PRINCIPALE_ID = "principaleId";
    @SerializedName("principaleId")
    private String principaleId;

    public static final String SERIALIZED_NAME_EXPIRE_GRANTOR_TICKET_TIMEOUT = "expireGrantorTicketTimeout";
    /**
     * Boxed Long holding the timeout as received; this class fixes no unit, and null means the key
     * was absent.
     */
    @SerializedName("expireGrantorTicketTimeout")
    private Long expireGrantorTicketTimeout;

    public static final String SERIALIZED_NAME_KEEP_GRANTOR_ALIVE_TICKET = "keepGrantorAliveTicket";
    @SerializedName("keepGrantorAliveTicket")
    private String keepGrantorAliveTicket;

    public static final String SERIALIZED_NAME_TICKET_GRANDING_TICKET = "ticketGrandingTicket";
    @SerializedName("ticketGrandingTicket")
    private String ticketGrandingTicket;

    public static final String SERIALIZED_NAME_ID_NAT = "idNat";
    @SerializedName("idNat")
    private String idNat;

    public static final String SERIALIZED_NAME_ERROR = "error";
    @SerializedName("error")
    private String error;

    public static final String SERIALIZED_NAME_ERROR_S_S_O = "errorSSO";
    @SerializedName("errorSSO")
    private String errorSSO;

    public static final String SERIALIZED_NAME_DOMAIN = "domain";
    @SerializedName("domain")
    private String domain;

    public static final String SERIALIZED_NAME_LONG_TERM_TOKEN = "longTermToken";
    @SerializedName("longTermToken")
    private String longTermToken;

    public static final String SERIALIZED_NAME_PROFIL_APPLICATIF_AUTHENT = "profilApplicatifAuthent";
    @SerializedName("profilApplicatifAuthent")
    private String profilApplicatifAuthent;

    public DataWSAuthentification() {
    }

    /**
     * Chaining setter that stores the value and returns this, so calls can be strung together, as
     * in new DataWSAuthentification().connecte(true).identifiant("u1").
     */
    public DataWSAuthentification connecte(Boolean connecte) {
        this.connecte = connecte;
        return this;
    }

    /**
     * Returns the boxed value as stored; assigning a null result to a primitive boolean throws
     * NullPointerException, so check for null first.
     */
    @Nullable
    public Boolean isConnecte() {
        return this.connecte;
    }

    /**
     * Writes the same field as connecte(...) but returns nothing, so it cannot be chained.
     */
    public void setConnecte(Boolean connecte) {
        this.connecte = connecte;
    }

    public DataWSAuthentification identifiant(String identifiant) {
        this.identifiant = identifiant;
        return this;
    }

    @Nullable
    public String getIdentifiant() {
        return this.identifiant;
    }

    public void setIdentifiant(String identifiant) {
        this.identifiant = identifiant;
    }

    public DataWSAuthentification principaleId(String principaleId) {
        this.principaleId = principaleId;
        return this;
    }

    @Nullable
    public String getPrincipaleId() {
        return this.principaleId;
    }

    public void setPrincipaleId(String principaleId) {
        this.principaleId = principaleId;
    }

    /**
     * A primitive long argument is autoboxed to Long here, and passing null clears the field.
     */
    public DataWSAuthentification expireGrantorTicketTimeout(Long expireGrantorTicketTimeout) {
        this.expireGrantorTicketTimeout = expireGrantorTicketTimeout;
        return this;
    }

    @Nullable
    public Long getExpireGrantorTicketTimeout() {
        return this.expireGrantorTicketTimeout;
    }

    public void setExpireGrantorTicketTimeout(Long expireGrantorTicketTimeout) {
        this.expireGrantorTicketTimeout = expireGrantorTicketTimeout;
    }

    public DataWSAuthentification keepGrantorAliveTicket(String keepGrantorAliveTicket) {
        this.keepGrantorAliveTicket = keepGrantorAliveTicket;
        return this;
    }

    @Nullable
    public String getKeepGrantorAliveTicket() {
        return this.keepGrantorAliveTicket;
    }

    public void setKeepGrantorAliveTicket(String keepGrantorAliveTicket) {
        this.keepGrantorAliveTicket = keepGrantorAliveTicket;
    }

    public DataWSAuthentification ticketGrandingTicket(String ticketGrandingTicket) {
        this.ticketGrandingTicket = ticketGrandingTicket;
        return this;
    }

    @Nullable
    public String getTicketGrandingTicket() {
        return this.ticketGrandingTicket;
    }

    public void setTicketGrandingTicket(String ticketGrandingTicket) {
        this.ticketGrandingTicket = ticketGrandingTicket;
    }

    public DataWSAuthentification idNat(String idNat) {
        this.idNat = idNat;
        return this;
    }

    @Nullable
    public String getIdNat() {
        return this.idNat;
    }

    public void setIdNat(String idNat) {
        this.idNat = idNat;
    }

    /**
     * error and errorSSO are separate fields mapped to separate JSON keys, so filling one leaves
     * the other untouched.
     */
    public DataWSAuthentification error(String error) {
        this.error = error;
        return this;
    }

    @Nullable
    public String getError() {
        return this.error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public DataWSAuthentification errorSSO(String errorSSO) {
        this.errorSSO = errorSSO;
        return this;
    }

    @Nullable
    public String getErrorSSO() {
        return this.errorSSO;
    }

    public void setErrorSSO(String errorSSO) {
        this.errorSSO = errorSSO;
    }

    public DataWSAuthentification domain(String domain) {
        this.domain = domain;
        return this;
    }

    @Nullable
    public String getDomain() {
        return this.domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public DataWSAuthentification longTermToken(String longTermToken) {
        this.longTermToken = longTermToken;
        return this;
    }

    @Nullable
    public String getLongTermToken() {
        return this.longTermToken;
    }

    public void setLongTermToken(String longTermToken) {
        this.longTermToken = longTermToken;
    }

    public DataWSAuthentification profilApplicatifAuthent(String profilApplicatifAuthent) {
        this.profilApplicatifAuthent = profilApplicatifAuthent;
        return this;
    }

    @Nullable
    public String getProfilApplicatifAuthent() {
        return this.profilApplicatifAuthent;
    }

    public void setProfilApplicatifAuthent(String profilApplicatifAuthent) {
        this.profilApplicatifAuthent = profilApplicatifAuthent;
    }

    @Override
    public boolean equals(Object o) {
        // Same-reference shortcut: a.equals(a) is true without comparing any field.
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            DataWSAuthentification dataWSAuthentification = (DataWSAuthentification) o;
            // Objects.equals treats two nulls as equal, so two freshly built instances compare
            // equal; all twelve fields must match for true.
            return Objects.equals(this.connecte, dataWSAuthentification.connecte) && Objects.equals(this.identifiant, dataWSAuthentification.identifiant) && Objects.equals(this.principaleId, dataWSAuthentification.principaleId) && Objects.equals(this.expireGrantorTicketTimeout, dataWSAuthentification.expireGrantorTicketTimeout) && Objects.equals(this.keepGrantorAliveTicket, dataWSAuthentification.keepGrantorAliveTicket) && Objects.equals(this.ticketGrandingTicket, dataWSAuthentification.ticketGrandingTicket) && Objects.equals(this.idNat, dataWSAuthentification.idNat) && Objects.equals(this.error, dataWSAuthentification.error) && Objects.equals(this.errorSSO, dataWSAuthentification.errorSSO) && Objects.equals(this.domain, dataWSAuthentification.domain) && Objects.equals(this.longTermToken, dataWSAuthentification.longTermToken) && Objects.equals(this.profilApplicatifAuthent, dataWSAuthentification.profilApplicatifAuthent);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Hashes the same twelve fields that equals compares, so equal objects give equal hashes.
        // A null field contributes 0. Changing any field after the object is put in a HashSet, or
        // used as a HashMap key, hides it from lookups.
        return Objects.hash(this.connecte, this.identifiant, this.principaleId, this.expireGrantorTicketTimeout, this.keepGrantorAliveTicket, this.ticketGrandingTicket, this.idNat, this.error, this.errorSSO, this.domain, this.longTermToken, this.profilApplicatifAuthent);
    }

    @Override
    public String toString() {
        // Builds a multi-line dump with one field per line, each indented four spaces, ending in a
        // bare closing brace with no trailing newline. Every field's full value is printed, the
        // token fields included.
        StringBuilder o = new StringBuilder();
        o.append("class DataWSAuthentification {\n    connecte: ").append(this.toIndentedString(this.connecte)).append("\n");
        o.append("    identifiant: ").append(this.toIndentedString(this.identifiant)).append("\n");
        o.append("    principaleId: ").append(this.toIndentedString(this.principaleId)).append("\n");
        o.append("    expireGrantorTicketTimeout: ").append(this.toIndentedString(this.expireGrantorTicketTimeout)).append("\n");
        o.append("    keepGrantorAliveTicket: ").append(this.toIndentedString(this.keepGrantorAliveTicket)).append("\n");
        o.append("    ticketGrandingTicket: ").append(this.toIndentedString(this.ticketGrandingTicket)).append("\n");
        o.append("    idNat: ").append(this.toIndentedString(this.idNat)).append("\n");
        o.append("    error: ").append(this.toIndentedString(this.error)).append("\n");
        o.append("    errorSSO: ").append(this.toIndentedString(this.errorSSO)).append("\n");
        o.append("    domain: ").append(this.toIndentedString(this.domain)).append("\n");
        o.append("    longTermToken: ").append(this.toIndentedString(this.longTermToken)).append("\n");
        o.append("    profilApplicatifAuthent: ").append(this.toIndentedString(this.profilApplicatifAuthent)).append("\n");
        o.append("}");
        return o.toString();
    }

    /**
     * Renders null as the text null and puts four spaces after each newline inside a value, so
     * "a\nb" prints as a, a newline, four spaces, then b, staying nested under its label.
     */
    private String toIndentedString(Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }
}
