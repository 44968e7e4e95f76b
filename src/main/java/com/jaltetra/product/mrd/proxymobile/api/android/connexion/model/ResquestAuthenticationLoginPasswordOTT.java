/*
 * Models a JSON request body holding a login, a password and an ottType that is either MAIL or
 * SMS. Gson maps each field to the key in its SERIALIZED_NAME constant. ottType goes through the
 * nested enum adapter, which writes getValue() and reads text back through fromValue. The fluent
 * setters and the plain setters write the same three fields, and equals, hashCode and toString
 * read them.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.connexion.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Objects;

import javax.annotation.Nullable;

public class ResquestAuthenticationLoginPasswordOTT {

  /**
   * Gson writes and reads this enum by its wire value through the adapter below.
   */
  @JsonAdapter(OttTypeEnum.Adapter.class)
  public enum OttTypeEnum {
    MAIL("MAIL"),
    
    SMS("SMS");

    private String value;

    OttTypeEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Scans the constants in order and compares the wire text exactly, case included: "SMS" gives
     * SMS, while "sms" or null matches nothing and reaches the throw.
     */
    public static OttTypeEnum fromValue(String value) {
      for (OttTypeEnum b : OttTypeEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<OttTypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final OttTypeEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public OttTypeEnum read(final JsonReader jsonReader) throws IOException {
        // Reads the token as text and resolves it, so an unlisted value such as "PUSH" throws from
        // fromValue while the object is being read.
        String value = jsonReader.nextString();
        return OttTypeEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_LOGIN    = "login";

  public static final String SERIALIZED_NAME_PASSWORD = "password";

  public static final String SERIALIZED_NAME_OTT_TYPE = "ottType";

  @SerializedName(SERIALIZED_NAME_LOGIN)
  private String login;

  @SerializedName(SERIALIZED_NAME_PASSWORD)
  private String password;

  @SerializedName(SERIALIZED_NAME_OTT_TYPE)
  private OttTypeEnum ottType;

  /**
   * Returns this so calls chain, e.g. new
   * ResquestAuthenticationLoginPasswordOTT().login("a").ottType(OttTypeEnum.SMS).
   */
  public ResquestAuthenticationLoginPasswordOTT login(String login) {

    this.login = login;
    return this;
  }

  /**
   * Null until a setter runs or Gson fills the field from a JSON object that has the login key.
   */
  @Nullable
  public String getLogin() {
    return login;
  }

  public void setLogin(String login) {
    this.login = login;
  }


  public ResquestAuthenticationLoginPasswordOTT password(String password) {

    this.password = password;
    return this;
  }

  @Nullable
  public String getPassword() {
    return password;
  }

  public void setPassword(String password) {
    this.password = password;
  }


  public ResquestAuthenticationLoginPasswordOTT ottType(OttTypeEnum ottType) {

    this.ottType = ottType;
    return this;
  }

  @Nullable
  public OttTypeEnum getOttType() {
    return ottType;
  }

  public void setOttType(OttTypeEnum ottType) {
    this.ottType = ottType;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() instead of using instanceof means a subclass instance never equals this
    // class, even when all three fields match.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ResquestAuthenticationLoginPasswordOTT resquestAuthenticationLoginPasswordOTT = (ResquestAuthenticationLoginPasswordOTT) o;
    return Objects.equals(this.login, resquestAuthenticationLoginPasswordOTT.login)
        && Objects.equals(this.password, resquestAuthenticationLoginPasswordOTT.password)
        && Objects.equals(this.ottType, resquestAuthenticationLoginPasswordOTT.ottType);
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields that equals compares, so equal objects get equal hashes; null
    // fields are allowed.
    return Objects.hash(login, password, ottType);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ResquestAuthenticationLoginPasswordOTT {\n");
    sb.append("    login: ").append(toIndentedString(login)).append("\n");
    sb.append("    password: ").append(toIndentedString(password)).append("\n");
    sb.append("    ottType: ").append(toIndentedString(ottType)).append("\n");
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
    // A value that prints as "a\nb" becomes "a\n    b", so its later lines sit under this object's
    // field indent.
    return o.toString().replace("\n", "\n    ");
  }

}
