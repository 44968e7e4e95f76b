/*
 * Carries four values (a session id, a code, an id and a channel) as a Gson-mapped request body,
 * each field bound to the JSON key held in the SERIALIZED_NAME constant above it. Callers fill it
 * either with the fluent methods, which set a field and return the same instance so calls can be
 * chained, or with plain setters; no order of calls is required and no field has to be set. The
 * nested enum limits the channel to two wire values and carries its own Gson adapter, so the
 * channel is written and read as its bare string rather than through Gson's default enum handling.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.connexion.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.Objects;

public class ResquestProvideOTTCode {
  public static final String SERIALIZED_NAME_OTT_SESSION_ID = "ottSessionId";
  @SerializedName(SERIALIZED_NAME_OTT_SESSION_ID)
  private String ottSessionId;

  public static final String SERIALIZED_NAME_OTT_CODE = "ottCode";
  @SerializedName(SERIALIZED_NAME_OTT_CODE)
  private String ottCode;

  public static final String SERIALIZED_NAME_OTT_ID = "ottId";
  @SerializedName(SERIALIZED_NAME_OTT_ID)
  private String ottId;

  /**
   * Channel through which the OTT is sent.
   */
  @JsonAdapter(OttTypeEnum.Adapter.class)
  public enum OttTypeEnum {
    SMS("SMS"),
    
    MAIL("MAIL");

    /**
     * The exact wire text for each constant; getValue, toString and the adapter all use it, so
     * changing it changes the JSON.
     */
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
     * Looks up the constant by an exact, case-sensitive match on the wire text: "MAIL" gives MAIL,
     * while "mail" or null matches nothing and falls through to the exception.
     */
    public static OttTypeEnum fromValue(String value) {
      for (OttTypeEnum b : OttTypeEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      // Any unmatched input ends here, so an unknown channel in incoming JSON fails the whole read
      // with IllegalArgumentException instead of leaving the field null.
      throw new IllegalArgumentException(ModelStringHelper.concat("Unexpected value '", value, "'"));
    }

    public static class Adapter extends TypeAdapter<OttTypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final OttTypeEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public OttTypeEnum read(final JsonReader jsonReader) throws IOException {
        // The token is read as text and passed to fromValue, so an unknown string throws there.
        String value = jsonReader.nextString();
        return OttTypeEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_OTT_TYPE = "ottType";
  @SerializedName(SERIALIZED_NAME_OTT_TYPE)
  private OttTypeEnum ottType;

  public ResquestProvideOTTCode ottSessionId(String ottSessionId) {
    this.ottSessionId = ottSessionId;
    return this;
  }

  /**
   * @return ottSessionId
  */
  @javax.annotation.Nullable
  public String getOttSessionId() {
    return ottSessionId;
  }

  public void setOttSessionId(String ottSessionId) {
    this.ottSessionId = ottSessionId;
  }


  public ResquestProvideOTTCode ottCode(String ottCode) {
    this.ottCode = ottCode;
    return this;
  }

  /**
   * @return ottCode
  */
  @javax.annotation.Nullable
  public String getOttCode() {
    return ottCode;
  }

  public void setOttCode(String ottCode) {
    this.ottCode = ottCode;
  }


  public ResquestProvideOTTCode ottId(String ottId) {
    this.ottId = ottId;
    return this;
  }

  /**
   * @return ottId
  */
  @javax.annotation.Nullable
  public String getOttId() {
    return ottId;
  }

  public void setOttId(String ottId) {
    this.ottId = ottId;
  }


  public ResquestProvideOTTCode ottType(OttTypeEnum ottType) {
    this.ottType = ottType;
    return this;
  }

  /**
   * @return ottType
  */
  @javax.annotation.Nullable
  public OttTypeEnum getOttType() {
    return ottType;
  }

  public void setOttType(OttTypeEnum ottType) {
    this.ottType = ottType;
  }


  /**
   * Two instances are equal only when they are of the exact same class and all four fields match,
   * with two nulls counting as a match; hashCode hashes the same four fields, so equal objects
   * hash alike.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ResquestProvideOTTCode resquestProvideOTTCode = (ResquestProvideOTTCode) o;
    return Objects.equals(this.ottSessionId, resquestProvideOTTCode.ottSessionId) &&
        Objects.equals(this.ottCode, resquestProvideOTTCode.ottCode) &&
        Objects.equals(this.ottId, resquestProvideOTTCode.ottId) &&
        Objects.equals(this.ottType, resquestProvideOTTCode.ottType);
  }

  @Override
  public int hashCode() {
    return Objects.hash(ottSessionId, ottCode, ottId, ottType);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ResquestProvideOTTCode {\n");
    sb.append("    ottSessionId: ").append(toIndentedString(ottSessionId)).append("\n");
    sb.append("    ottCode: ").append(toIndentedString(ottCode)).append("\n");
    sb.append("    ottId: ").append(toIndentedString(ottId)).append("\n");
    sb.append("    ottType: ").append(toIndentedString(ottType)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Null prints as the text "null"; otherwise each newline in a nested value is followed by four
    // spaces, so "a\nb" becomes "a\n    b" and stays aligned under its field label.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
