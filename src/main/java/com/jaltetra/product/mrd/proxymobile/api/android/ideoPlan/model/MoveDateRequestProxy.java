/*
 * A Gson-mapped request bean that pairs a login and the user's first and last name with one
 * RdvProxy. It is filled through chaining methods or void setters, and neither checks its input,
 * so any field may be null. equals, hashCode and toString all read the four fields in the order
 * login, firstNameUser, lastNameUser, rdv.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ideoPlan.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class MoveDateRequestProxy {
    public static final String SERIALIZED_NAME_FIRST_NAME_USER = "firstNameUser";
    @SerializedName("firstNameUser")
    private String firstNameUser;

    public static final String SERIALIZED_NAME_LAST_NAME_USER = "lastNameUser";
    @SerializedName("lastNameUser")
    private String lastNameUser;

    public static final String SERIALIZED_NAME_LOGIN = "login";
    @SerializedName("login")
    private String login;

    public static final String SERIALIZED_NAME_RDV = "rdv";
    @SerializedName("rdv")
    private RdvProxy rdv;

    public MoveDateRequestProxy() {
    }

    public MoveDateRequestProxy firstNameUser(String firstNameUser) {

        this.firstNameUser = firstNameUser;
        return this;
    }

    public MoveDateRequestProxy lastNameUser(String lastNameUser) {

        this.lastNameUser = lastNameUser;
        return this;
    }

    public MoveDateRequestProxy login(String login) {

        this.login = login;
        return this;
    }

    /**
     * Keeps the passed RdvProxy reference rather than a copy made here. Later changes to that
     * object show in this request and in its equals and hashCode.
     */
    public MoveDateRequestProxy rdv(RdvProxy rdv) {

        this.rdv = rdv;
        return this;
    }
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Rejects null and any other runtime class, subclasses included, before casting, so the
        // cast below cannot fail.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MoveDateRequestProxy moveDateRequestProxy = (MoveDateRequestProxy) o;
        // Null-safe field comparison; the nested rdv is compared through RdvProxy's own equals.
        return Objects.equals(this.login, moveDateRequestProxy.login) &&
                Objects.equals(this.firstNameUser, moveDateRequestProxy.firstNameUser) &&
                Objects.equals(this.lastNameUser, moveDateRequestProxy.lastNameUser) &&
                Objects.equals(this.rdv, moveDateRequestProxy.rdv);
    }

    @Nullable
    public String getFirstNameUser() {
        return firstNameUser;
    }


    @Nullable
    public String getLastNameUser() {
        return lastNameUser;
    }


    @Nullable
    public String getLogin() {
        return login;
    }


    @Nullable
    public RdvProxy getRdv() {
        return rdv;
    }

    @Override
    public int hashCode() {
        // Matches the fields in equals so equal requests hash alike. It also folds in rdv's
        // hashCode, so mutating the nested RdvProxy changes this hash.
        return Objects.hash(login, firstNameUser, lastNameUser, rdv);
    }

    public void setFirstNameUser(String firstNameUser) {

        this.firstNameUser = firstNameUser;
    }

    public void setLastNameUser(String lastNameUser) {

        this.lastNameUser = lastNameUser;
    }

    public void setLogin(String login) {

        this.login = login;
    }

    public void setRdv(RdvProxy rdv) {

        this.rdv = rdv;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class MoveDateRequestProxy {\n");
        sb.append("    login: ").append(toIndentedString(login)).append("\n");
        sb.append("    firstNameUser: ").append(toIndentedString(firstNameUser)).append("\n");
        sb.append("    lastNameUser: ").append(toIndentedString(lastNameUser)).append("\n");
        // The nested RdvProxy text passes through toIndentedString, so its inner lines get four
        // more spaces and sit under the rdv label.
        sb.append("    rdv: ").append(toIndentedString(rdv)).append("\n");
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
        return o.toString().replace("\n", "\n    ");
    }

}
