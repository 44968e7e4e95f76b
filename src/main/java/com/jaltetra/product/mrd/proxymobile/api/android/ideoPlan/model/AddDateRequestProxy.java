/*
 * Models the JSON body of the addDate call: Gson maps each private field to the key held in its
 * SERIALIZED_NAME constant. Fields can be filled by chained methods that return this or by void
 * setters, and any of them may stay null. equals, hashCode and toString all cover the same four
 * fields, login first, so two instances are equal exactly when every field matches.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ideoPlan.model;

import com.google.gson.annotations.SerializedName;

public class AddDateRequestProxy {
  /**
   * Public so that other code can refer to the JSON key without repeating the literal.
   */
  public static final java.lang.String SERIALIZED_NAME_FIRST_NAME_USER = "firstNameUser";
  @SerializedName(SERIALIZED_NAME_FIRST_NAME_USER)
private java.lang.String firstNameUser;

  public static final java.lang.String SERIALIZED_NAME_LAST_NAME_USER = "lastNameUser";
  @SerializedName(SERIALIZED_NAME_LAST_NAME_USER)
private java.lang.String lastNameUser;

  public static final java.lang.String SERIALIZED_NAME_LOGIN = "login";
  @SerializedName(SERIALIZED_NAME_LOGIN)
private java.lang.String login;

  public static final java.lang.String SERIALIZED_NAME_RDV = "rdv";
  @SerializedName(SERIALIZED_NAME_RDV)
private RdvProxy rdv;

	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		// Uses getClass rather than instanceof, so an instance of a subclass is never equal to an
		// instance of this class.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		AddDateRequestProxy addDateRequest = (AddDateRequestProxy) o;
		return java.util.Objects.equals(this.login, addDateRequest.login)
				&& java.util.Objects.equals(this.firstNameUser, addDateRequest.firstNameUser)
				&& java.util.Objects.equals(this.lastNameUser, addDateRequest.lastNameUser)
				&& java.util.Objects.equals(this.rdv, addDateRequest.rdv);
	}


	/**
	 * Returns this so that calls chain, e.g. new AddDateRequestProxy().login("a").rdv(r).
	 */
	public AddDateRequestProxy firstNameUser(java.lang.String firstNameUser) {
		this.firstNameUser = firstNameUser;
		return this;
	}


	@javax.annotation.Nullable
	public java.lang.String getFirstNameUser() {
		return firstNameUser;
	}


	@javax.annotation.Nullable
	public java.lang.String getLastNameUser() {
		return lastNameUser;
	}


	@javax.annotation.Nullable
	public java.lang.String getLogin() {
		return login;
	}


	@javax.annotation.Nullable
	public RdvProxy getRdv() {
		return rdv;
	}


	@java.lang.Override
	public int hashCode() {
		// Hashes the same fields that equals compares, keeping the hashes of equal objects equal;
		// null fields still take part in Objects.hash.
		return java.util.Objects.hash(login, firstNameUser, lastNameUser, rdv);
	}


	public AddDateRequestProxy lastNameUser(java.lang.String lastNameUser) {
		this.lastNameUser = lastNameUser;
		return this;
	}


	public AddDateRequestProxy login(java.lang.String login) {
		this.login = login;
		return this;
	}


	public AddDateRequestProxy rdv(RdvProxy rdv) {
		this.rdv = rdv;
		return this;
	}



	public void setFirstNameUser(java.lang.String firstNameUser) {
		this.firstNameUser = firstNameUser;
	}


	public void setLastNameUser(java.lang.String lastNameUser) {
		this.lastNameUser = lastNameUser;
	}


	public void setLogin(java.lang.String login) {
		this.login = login;
	}


	public void setRdv(RdvProxy rdv) {
		this.rdv = rdv;
	}


	@java.lang.Override
	public java.lang.String toString() {
		java.lang.StringBuilder sb = new java.lang.StringBuilder();
		sb.append("class AddDateRequestProxy {\n");
		sb.append("    login: ").append(toIndentedString(login)).append("\n");
		sb.append("    firstNameUser: ").append(toIndentedString(firstNameUser)).append("\n");
		sb.append("    lastNameUser: ").append(toIndentedString(lastNameUser)).append("\n");
		sb.append("    rdv: ").append(toIndentedString(rdv)).append("\n");
		sb.append("}");
		return sb.toString();
	}


	/**
	 * Indents every line after the first of a nested value by four spaces, so a multi-line
	 * RdvProxy dump lines up under its key; null prints as "null".
	 */
	private java.lang.String toIndentedString(java.lang.Object o) {
		if (o == null) {
			return "null";
		}
		return o.toString().replace("\n", "\n    ");
	}
}
