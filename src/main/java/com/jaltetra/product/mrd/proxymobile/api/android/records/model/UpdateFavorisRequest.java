/*
 * Carries a login string and a Boolean favourite flag as a JSON body, which Gson writes under the
 * keys held in the constants. Either field may be left null, and nothing checks that both are set
 * before the object is used.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.records.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class UpdateFavorisRequest {

  public static final String SERIALIZED_NAME_LOGIN_FAV   = "loginFav";

  public static final String SERIALIZED_NAME_IS_FAVORITE = "isFavorite";

  @SerializedName(SERIALIZED_NAME_LOGIN_FAV)
  private String loginFav;

  /**
   * isFavorite is a boxed Boolean, so it has three states: true, false, and null for not set.
   */
  @SerializedName(SERIALIZED_NAME_IS_FAVORITE)
  private Boolean isFavorite;

  public UpdateFavorisRequest loginFav(String loginFav) {

    this.loginFav = loginFav;
    return this;
  }

  @Nullable
  public String getLoginFav() {
    return loginFav;
  }

  public void setLoginFav(String loginFav) {
    this.loginFav = loginFav;
  }


  public UpdateFavorisRequest isFavorite(Boolean isFavorite) {

    this.isFavorite = isFavorite;
    return this;
  }

  /**
   * Returns the Boolean object itself, so unboxing it in a condition throws NullPointerException
   * when the flag was never set.
   */
  @Nullable
  public Boolean getIsFavorite() {
    return isFavorite;
  }

  public void setIsFavorite(Boolean isFavorite) {
    this.isFavorite = isFavorite;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UpdateFavorisRequest updateFavorisRequest = (UpdateFavorisRequest) o;
    // Boolean and String both compare by value, so two requests naming the same login with the
    // same flag are equal.
    return Objects.equals(this.loginFav, updateFavorisRequest.loginFav)
        && Objects.equals(this.isFavorite, updateFavorisRequest.isFavorite);
  }

  @Override
  public int hashCode() {
    return Objects.hash(loginFav, isFavorite);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class UpdateFavorisRequest {\n");
    sb.append("    loginFav: ").append(toIndentedString(loginFav)).append("\n");
    sb.append("    isFavorite: ").append(toIndentedString(isFavorite)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
