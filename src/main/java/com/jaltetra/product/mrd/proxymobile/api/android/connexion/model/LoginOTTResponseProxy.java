/*
 * Holds a login response read by Gson, which maps the JSON keys error, errorSSO, displayMessage
 * and ottSessionId onto four string fields. A field stays null when its key is absent from the
 * JSON. Only ottSessionId takes part in equals, hashCode and toString, and only ottSessionId has a
 * fluent setter that returns this for chaining.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.connexion.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class LoginOTTResponseProxy {

  public static final String SERIALIZED_NAME_ERROR = "error";

  @SerializedName(SERIALIZED_NAME_ERROR)
  private String error;

  @Nullable
  public String getError() {
    return error;
  }

  public void setError(String error) {
    this.error = error;
  }

  public static final String SERIALIZED_NAME_ERROR_SSO = "errorSSO";

  @SerializedName(SERIALIZED_NAME_ERROR_SSO)
  private String errorSSO;

  @Nullable
  public String getErrorSSO() {
    return errorSSO;
  }

  public void setErrorSSO(String errorSSO) {
    this.errorSSO = errorSSO;
  }

  public static final String SERIALIZED_NAME_DISPLAY_MESSAGE = "displayMessage";

  @SerializedName(SERIALIZED_NAME_DISPLAY_MESSAGE)
  private String displayMessage;

  @Nullable
  public String getDisplayMessage() {
    return displayMessage;
  }

  public void setDisplayMessage(String displayMessage) {
    this.displayMessage = displayMessage;
  }


  public static final String SERIALIZED_NAME_OTT_SESSION_ID = "ottSessionId";

  @SerializedName(SERIALIZED_NAME_OTT_SESSION_ID)
  private String ottSessionId;

  /**
   * Returns this so calls can be chained, for example new
   * LoginOTTResponseProxy().ottSessionId(value).
   */
  public LoginOTTResponseProxy ottSessionId(String ottSessionId) {

    this.ottSessionId = ottSessionId;
    return this;
  }

  @Nullable
  public String getOttSessionId() {
    return ottSessionId;
  }

  public void setOttSessionId(String ottSessionId) {
    this.ottSessionId = ottSessionId;
  }


  /**
   * Two responses with the same ottSessionId are equal even when their error, errorSSO or
   * displayMessage differ. Because the classes are compared with getClass rather than instanceof,
   * a subclass instance never equals this one.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    LoginOTTResponseProxy loginOTTResponseProxy = (LoginOTTResponseProxy) o;
    return Objects.equals(this.ottSessionId, loginOTTResponseProxy.ottSessionId);
  }

  @Override
  public int hashCode() {
    // Hashes the same single field that equals compares, so equal objects always get equal hash
    // codes.
    return Objects.hash(ottSessionId);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class LoginOTTResponseProxy {\n");
    sb.append("    ottSessionId: ").append(toIndentedString(ottSessionId)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the word null. Otherwise every line break in the value is followed by
    // four spaces, so a two-line value has its second line indented.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
