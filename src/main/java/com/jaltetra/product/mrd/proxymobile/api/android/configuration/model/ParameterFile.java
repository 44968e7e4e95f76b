/*
 * Gson model describing one parameter file: the application and profile it belongs to, its path,
 * and who last edited it and when. Fields are filled through chainable methods that return this or
 * through plain setters, and equals, hashCode and toString cover all five fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.configuration.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.Objects;

/**
 * ParameterFile
 */
public class ParameterFile {
  /**
   * The SERIALIZED_NAME constants fix the JSON keys, including profil, which must match the JSON
   * key exactly because Gson matches keys literally.
   */
  public static final String SERIALIZED_NAME_APPLICATION = "application";
  @SerializedName(SERIALIZED_NAME_APPLICATION)
  private String application;

  public static final String SERIALIZED_NAME_LAST_EDIT_AUTHOR = "lastEditAuthor";
  @SerializedName(SERIALIZED_NAME_LAST_EDIT_AUTHOR)
  private String lastEditAuthor;

  public static final String SERIALIZED_NAME_LAST_EDIT_DATE = "lastEditDate";
  /**
   * Gson has no built-in adapter for OffsetDateTime, so the Gson instance that reads or writes
   * this model needs one for the value to round-trip as a date.
   */
  @SerializedName(SERIALIZED_NAME_LAST_EDIT_DATE)
  private OffsetDateTime lastEditDate;

  public static final String SERIALIZED_NAME_PARAM_PATH = "paramPath";
  @SerializedName(SERIALIZED_NAME_PARAM_PATH)
  private String paramPath;

  public static final String SERIALIZED_NAME_PROFIL = "profil";
  @SerializedName(SERIALIZED_NAME_PROFIL)
  private String profil;

  public ParameterFile application(String application) {
        this.application = application;
        return this;
    }

  /**
   * Id application
   * @return application
   **/
  @javax.annotation.Nullable
  public String getApplication() {
        return application;
    }

  /**
   * Equality covers all five fields; lastEditDate uses OffsetDateTime.equals, which compares local
   * date-time and offset, so the same instant written as 10:00+01:00 and 09:00Z makes two files
   * unequal.
   */
  @Override
  public boolean equals(Object o) {
      if (this == o) {
            return true;
        }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ParameterFile parameterFile = (ParameterFile) o;
        return Objects.equals(this.application, parameterFile.application)
                && Objects.equals(this.profil, parameterFile.profil)
                && Objects.equals(this.lastEditDate, parameterFile.lastEditDate)
                && Objects.equals(this.lastEditAuthor, parameterFile.lastEditAuthor)
                && Objects.equals(this.paramPath, parameterFile.paramPath);
    }

  /**
   * Login de l&#x27;auteur
   * @return lastEditAuthor
   **/
  @javax.annotation.Nullable
  public String getLastEditAuthor() {
        return lastEditAuthor;
    }

  /**
   * Date de la dernière modification
   * @return lastEditDate
   **/
  @javax.annotation.Nullable
  public OffsetDateTime getLastEditDate() {
        return lastEditDate;
    }

  /**
   * Chemin du fichier
   * @return paramPath
   **/
  @javax.annotation.Nullable
  public String getParamPath() {
        return paramPath;
    }

  /**
   * Id profil
   * @return profil
   **/
  @javax.annotation.Nullable
  public String getProfil() {
        return profil;
    }

  /**
   * Hashes the same five fields as equals, so equal files hash alike.
   */
  @Override
  public int hashCode() {
        return Objects.hash(application, profil, lastEditDate, lastEditAuthor, paramPath);
    }

  /**
   * Chainable setters like this one let a file be built in one expression, e.g. new
   * ParameterFile().application(a).profil(p).paramPath(f).
   */
  public ParameterFile lastEditAuthor(String lastEditAuthor) {
        this.lastEditAuthor = lastEditAuthor;
        return this;
    }

  public ParameterFile lastEditDate(OffsetDateTime lastEditDate) {
        this.lastEditDate = lastEditDate;
        return this;
    }

  public ParameterFile paramPath(String paramPath) {
        this.paramPath = paramPath;
        return this;
    }

  public ParameterFile profil(String profil) {
        this.profil = profil;
        return this;
    }

  public void setApplication(String application) {
        this.application = application;
    }

  public void setLastEditAuthor(String lastEditAuthor) {
        this.lastEditAuthor = lastEditAuthor;
    }

  public void setLastEditDate(OffsetDateTime lastEditDate) {
        this.lastEditDate = lastEditDate;
    }

  public void setParamPath(String paramPath) {
        this.paramPath = paramPath;
    }

  public void setProfil(String profil) {
        this.profil = profil;
    }

  /**
   * Lists the fields one per line in the same order as equals; the date prints in OffsetDateTime's
   * ISO-8601 form.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ParameterFile {\n");
        sb.append("    application: ").append(toIndentedString(this.application)).append("\n");
        sb.append("    profil: ").append(toIndentedString(this.profil)).append("\n");
        sb.append("    lastEditDate: ").append(toIndentedString(this.lastEditDate)).append("\n");
        sb.append("    lastEditAuthor: ").append(toIndentedString(this.lastEditAuthor))
                .append("\n");
        sb.append("    paramPath: ").append(toIndentedString(this.paramPath)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Nulls print as null, and embedded newlines are followed by four spaces so multi-line values
   * stay indented.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
            return "null";
        }
    return o.toString().replace("\n", "\n    ");
  }

}
