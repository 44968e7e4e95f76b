/*
 * Carries a request with a login and a nested DataWSListeFavoris object, serialized to JSON by
 * Gson as a top-level login key and a nested object under data. The setters store both values
 * unchecked, and equals, hashCode and toString rely on the nested object's own methods for data.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.records.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * UpdateDestinataireFavorisUserRequest
 */
public class UpdateDestinataireFavorisUserRequest {
  public static final String SERIALIZED_NAME_LOGIN = "login";
  @SerializedName(SERIALIZED_NAME_LOGIN)
  private String login;

  public static final String SERIALIZED_NAME_DATA = "data";
  @SerializedName(SERIALIZED_NAME_DATA)
  private DataWSListeFavoris data;

  public UpdateDestinataireFavorisUserRequest login(String login) {
    
    this.login = login;
    return this;
  }

   /**
   * login de l&#39;user
   * @return login
  **/
  @javax.annotation.Nonnull
  public String getLogin() {
    return login;
  }


  public void setLogin(String login) {
    this.login = login;
  }


  /**
   * Stores the caller's object itself, not a copy, so later changes to it are seen by this
   * request.
   */
  public UpdateDestinataireFavorisUserRequest data(DataWSListeFavoris data) {
    
    this.data = data;
    return this;
  }

  @javax.annotation.Nonnull
  public DataWSListeFavoris getData() {
    return data;
  }


  public void setData(DataWSListeFavoris data) {
    this.data = data;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UpdateDestinataireFavorisUserRequest updateDestinataireFavorisUserRequest = (UpdateDestinataireFavorisUserRequest) o;
    // data is compared with DataWSListeFavoris.equals, so equality here depends on how that class
    // defines it.
    return Objects.equals(this.login, updateDestinataireFavorisUserRequest.login) &&
        Objects.equals(this.data, updateDestinataireFavorisUserRequest.data);
  }

  @Override
  public int hashCode() {
    return Objects.hash(login, data);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class UpdateDestinataireFavorisUserRequest {\n");
    sb.append("    login: ").append(toIndentedString(login)).append("\n");
    // toIndentedString adds four spaces after each newline in the nested object's text, so a
    // multi-line data block sits indented under the data label.
    sb.append("    data: ").append(toIndentedString(data)).append("\n");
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
