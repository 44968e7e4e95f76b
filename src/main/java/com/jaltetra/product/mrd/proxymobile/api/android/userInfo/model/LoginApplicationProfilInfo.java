/*
 * Holds four nullable strings that Gson maps to the JSON keys "idApplication",
 * "idProfilApplicatif", "login" and "idLienServeurEnvoi". Each field has a fluent method that
 * returns this, so calls chain as new LoginApplicationProfilInfo().login(l).idApplication(a), plus
 * a void setter and a getter. Values are stored as given with no trimming or checks, so an empty
 * string and null remain distinct.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class LoginApplicationProfilInfo {
  public static final String SERIALIZED_NAME_ID_APPLICATION = "idApplication";
  @SerializedName(SERIALIZED_NAME_ID_APPLICATION)
  private String idApplication;

  public static final String SERIALIZED_NAME_ID_PROFIL_APPLICATIF = "idProfilApplicatif";
  @SerializedName(SERIALIZED_NAME_ID_PROFIL_APPLICATIF)
  private String idProfilApplicatif;

  public static final String SERIALIZED_NAME_LOGIN = "login";
  @SerializedName(SERIALIZED_NAME_LOGIN)
  private String login;

  public static final String SERIALIZED_NAME_ID_LIEN_SERVEUR_ENVOI = "idLienServeurEnvoi";
  @SerializedName(SERIALIZED_NAME_ID_LIEN_SERVEUR_ENVOI)
  private String idLienServeurEnvoi;

  public LoginApplicationProfilInfo idApplication(String idApplication) {
    this.idApplication = idApplication;
    return this;
  }

  public LoginApplicationProfilInfo idLienServeurEnvoi(String idLienServeurEnvoi) {
    this.idLienServeurEnvoi = idLienServeurEnvoi;
    return this;
  }

  public LoginApplicationProfilInfo idProfilApplicatif(String idProfilApplicatif) {
    this.idProfilApplicatif = idProfilApplicatif;
    return this;
  }

  public LoginApplicationProfilInfo login(String login) {
    this.login = login;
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
    LoginApplicationProfilInfo loginApplicationProfilInfo = (LoginApplicationProfilInfo) o;
    // Each of the four strings must match exactly, case included; a null field equals only another
    // null, and "" does not equal null.
    return Objects.equals(this.idApplication, loginApplicationProfilInfo.idApplication) &&
           Objects.equals(this.idProfilApplicatif, loginApplicationProfilInfo.idProfilApplicatif) &&
           Objects.equals(this.login, loginApplicationProfilInfo.login) &&
           Objects.equals(this.idLienServeurEnvoi, loginApplicationProfilInfo.idLienServeurEnvoi);
  }

   /**
   * Get idApplication
   * @return idApplication
  **/
  @Nullable
  public String getIdApplication() {
    return idApplication;
  }

   /**
   * Get idLienServeurEnvoi
   * @return idLienServeurEnvoi
  **/
  @Nullable
  public String getIdLienServeurEnvoi() {
    return idLienServeurEnvoi;
  }

   /**
   * Get idProfilApplicatif
   * @return idProfilApplicatif
  **/
  @Nullable
  public String getIdProfilApplicatif() {
    return idProfilApplicatif;
  }

   /**
   * Get login
   * @return login
  **/
  @Nullable
  public String getLogin() {
    return login;
  }

  @Override
  public int hashCode() {
    // Uses the same four fields in the same order as equals, so equal objects get equal hashes;
    // changing a field after the object is used as a HashMap key or HashSet member leaves it under
    // a stale hash.
    return Objects.hash(idApplication, idProfilApplicatif, login, idLienServeurEnvoi);
  }

  public void setIdApplication(String idApplication) {
    this.idApplication = idApplication;
  }

  public void setIdLienServeurEnvoi(String idLienServeurEnvoi) {
    this.idLienServeurEnvoi = idLienServeurEnvoi;
  }

  public void setIdProfilApplicatif(String idProfilApplicatif) {
    this.idProfilApplicatif = idProfilApplicatif;
  }

  public void setLogin(String login) {
    this.login = login;
  }

  @Override
  public String toString() {
    // Fields print in declaration order; a null value prints as the literal "null", so here a null
    // login looks the same as the string "null".
    String sb = "class LoginApplicationProfilInfo {\n" +
        "    idApplication: " + toIndentedString(idApplication) + "\n" +
        "    idProfilApplicatif: " + toIndentedString(idProfilApplicatif) + "\n" +
        "    login: " + toIndentedString(login) + "\n" +
        "    idLienServeurEnvoi: " + toIndentedString(idLienServeurEnvoi) + "\n" +
        "}";
    return sb;
  }

  /**
   * Adds four spaces after each newline so multi-line values align under their label; the
   * single-line strings held here pass through unchanged except for null.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
