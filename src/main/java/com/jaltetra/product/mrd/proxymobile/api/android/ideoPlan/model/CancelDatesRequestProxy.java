/*
 * Models the JSON body sent to cancelDates and cancelRequestDates: the user's login and names plus
 * a list of date identifiers as strings, each mapped by Gson to the key in its constant. The list
 * can be set whole or built one id at a time; other fields are set fluently or through void
 * setters. equals, hashCode and toString use all four fields, with login first.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ideoPlan.model;

import com.google.gson.annotations.SerializedName;

public class CancelDatesRequestProxy {
  public static final java.lang.String SERIALIZED_NAME_FIRST_NAME_USER = "firstNameUser";
  @SerializedName(SERIALIZED_NAME_FIRST_NAME_USER)
private java.lang.String firstNameUser;

  /**
   * The list is null until set or added to; under Gson's default settings an unset list leaves the
   * key out, while an empty list is written as [].
   */
  public static final java.lang.String SERIALIZED_NAME_ID_DATES = "idDates";
  @SerializedName(SERIALIZED_NAME_ID_DATES)
private java.util.List<java.lang.String> idDates;

  public static final java.lang.String SERIALIZED_NAME_LAST_NAME_USER = "lastNameUser";
  @SerializedName(SERIALIZED_NAME_LAST_NAME_USER)
private java.lang.String lastNameUser;

  public static final java.lang.String SERIALIZED_NAME_LOGIN = "login";
  @SerializedName(SERIALIZED_NAME_LOGIN)
private java.lang.String login;

	/**
	 * Lazily creates an ArrayList, so on a fresh object addIdDatesItem("a").addIdDatesItem("b")
	 * yields ["a", "b"]; duplicates and null items are kept as given.
	 */
	public CancelDatesRequestProxy addIdDatesItem(java.lang.String idDatesItem) {
		if (idDates == null) {
			idDates = new java.util.ArrayList<java.lang.String>();
		}
		idDates.add(idDatesItem);
		return this;
	}


	@java.lang.Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		CancelDatesRequestProxy cancelDatesRequest = (CancelDatesRequestProxy) o;
		// Lists compare element by element in order, so the same ids in a different order make two
		// objects unequal.
		return java.util.Objects.equals(this.login, cancelDatesRequest.login)
				&& java.util.Objects.equals(this.firstNameUser, cancelDatesRequest.firstNameUser)
				&& java.util.Objects.equals(this.lastNameUser, cancelDatesRequest.lastNameUser)
				&& java.util.Objects.equals(this.idDates, cancelDatesRequest.idDates);
	}


	public CancelDatesRequestProxy firstNameUser(java.lang.String firstNameUser) {
		this.firstNameUser = firstNameUser;
		return this;
	}


	@javax.annotation.Nullable
	public java.lang.String getFirstNameUser() {
		return firstNameUser;
	}


	@javax.annotation.Nullable
	public java.util.List<java.lang.String> getIdDates() {
		return idDates;
	}


	@javax.annotation.Nullable
	public java.lang.String getLastNameUser() {
		return lastNameUser;
	}


	@javax.annotation.Nullable
	public java.lang.String getLogin() {
		return login;
	}


	@java.lang.Override
	public int hashCode() {
		// Changing any field, including adding an id, changes the hash, so an instance should not
		// be mutated while it is used as a key in a hash-based collection.
		return java.util.Objects.hash(login, firstNameUser, lastNameUser, idDates);
	}


	/**
	 * Keeps the caller's list object, so a later addIdDatesItem adds to that same list.
	 */
	public CancelDatesRequestProxy idDates(java.util.List<java.lang.String> idDates) {
		this.idDates = idDates;
		return this;
	}


	public CancelDatesRequestProxy lastNameUser(java.lang.String lastNameUser) {
		this.lastNameUser = lastNameUser;
		return this;
	}


	public CancelDatesRequestProxy login(java.lang.String login) {
		this.login = login;
		return this;
	}



	public void setFirstNameUser(java.lang.String firstNameUser) {
		this.firstNameUser = firstNameUser;
	}


	public void setIdDates(java.util.List<java.lang.String> idDates) {
		this.idDates = idDates;
	}


	public void setLastNameUser(java.lang.String lastNameUser) {
		this.lastNameUser = lastNameUser;
	}


	public void setLogin(java.lang.String login) {
		this.login = login;
	}


	@java.lang.Override
	public java.lang.String toString() {
		java.lang.StringBuilder sb = new java.lang.StringBuilder();
		sb.append("class CancelDatesRequestProxy {\n");
		sb.append("    login: ").append(toIndentedString(login)).append("\n");
		sb.append("    firstNameUser: ").append(toIndentedString(firstNameUser)).append("\n");
		sb.append("    lastNameUser: ").append(toIndentedString(lastNameUser)).append("\n");
		sb.append("    idDates: ").append(toIndentedString(idDates)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	private java.lang.String toIndentedString(java.lang.Object o) {
		if (o == null) {
			return "null";
		}
		return o.toString().replace("\n", "\n    ");
	}
}
