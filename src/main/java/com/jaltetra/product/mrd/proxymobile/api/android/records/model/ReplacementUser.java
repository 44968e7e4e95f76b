/*
 * Carries one replacement user as JSON through Gson: login, idnat, surname and first name, each a
 * nullable String under its own key constant. Each field has a chaining setter, a plain setter and
 * a getter. equals and hashCode compare all four strings, and toString lists them one per line.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.records.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * A replacement user.
 */
public class ReplacementUser {
  public static final String SERIALIZED_NAME_LOGIN = "login";
  @SerializedName(SERIALIZED_NAME_LOGIN)
  private String login;

  /**
   * The value is stored as given, with no check of its format or length.
   */
  public static final String SERIALIZED_NAME_IDNAT = "idnat";
  @SerializedName(SERIALIZED_NAME_IDNAT)
  private String idnat;

  public static final String SERIALIZED_NAME_SURNAME = "surname";
  @SerializedName(SERIALIZED_NAME_SURNAME)
  private String surname;

  public static final String SERIALIZED_NAME_FIRSTNAME = "firstname";
  @SerializedName(SERIALIZED_NAME_FIRSTNAME)
  private String firstname;

  /**
   * Returns this, so a user can be built in one expression, e.g. new
   * ReplacementUser().login("x").surname("y").
   */
  public ReplacementUser login(String login) {
    
    this.login = login;
    return this;
  }

   /**
   * the login of the user
   * @return login
  **/
  @Nullable
  public String getLogin() {
    // Null when the JSON had no login key or nothing was set.
    return login;
  }


  public void setLogin(String login) {
    this.login = login;
  }


  public ReplacementUser idnat(String idnat) {
    
    this.idnat = idnat;
    return this;
  }

   /**
   * Get idnat
   * @return idnat
  **/
  @Nullable
  public String getIdnat() {
    return idnat;
  }


  public void setIdnat(String idnat) {
    this.idnat = idnat;
  }


  public ReplacementUser surname(String surname) {
    
    this.surname = surname;
    return this;
  }

   /**
   * The surname of the user
   * @return surname
  **/
  @Nullable
  public String getSurname() {
    return surname;
  }


  public void setSurname(String surname) {
    this.surname = surname;
  }


  public ReplacementUser firstname(String firstname) {
    
    this.firstname = firstname;
    return this;
  }

   /**
   * the first name of the user
   * @return firstname
  **/
  @Nullable
  public String getFirstname() {
    return firstname;
  }


  public void setFirstname(String firstname) {
    this.firstname = firstname;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // Compares all four strings case-sensitively, and two users whose four fields are all null are
    // equal.
    ReplacementUser replacementUser = (ReplacementUser) o;
    return Objects.equals(this.login, replacementUser.login) &&
        Objects.equals(this.idnat, replacementUser.idnat) &&
        Objects.equals(this.surname, replacementUser.surname) &&
        Objects.equals(this.firstname, replacementUser.firstname);
  }

  @Override
  public int hashCode() {
    // Uses the same four fields as equals, so equal users give equal hashes.
    return Objects.hash(login, idnat, surname, firstname);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ReplacementUser {\n");
    sb.append("    login: ").append(toIndentedString(login)).append("\n");
    sb.append("    idnat: ").append(toIndentedString(idnat)).append("\n");
    sb.append("    surname: ").append(toIndentedString(surname)).append("\n");
    sb.append("    firstname: ").append(toIndentedString(firstname)).append("\n");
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
    // Indents the line breaks in a value by four spaces, and prints a null value as null.
    return o.toString().replace("\n", "\n    ");
  }

}
