/*
 * Models a billing response read or written by Gson: a response code drawn from a fixed enum, plus
 * error and urlConfiguration strings. The enum carries its own TypeAdapter, so Gson converts a
 * code to and from its string value through getValue and fromValue rather than by constant name.
 * Fields are set through chainable methods or setters, and equals, hashCode and toString cover all
 * three.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.billing.model;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.Objects;

public class SephiraBillingResponse {
  /**
   * Gets or Sets responseCode
   */
  @JsonAdapter(ResponseCodeEnum.Adapter.class)
  public enum ResponseCodeEnum {
    OK("OK"),
    
    NOK("NOK"),
    
    COMPTE_NON_CONFIG_OUVRIR_URL("COMPTE_NON_CONFIG_OUVRIR_URL"),
    
    MAUVAISE_CONFIGURATION("MAUVAISE_CONFIGURATION"),
    
    ERREUR_CREATION_COMTE("ERREUR_CREATION_COMTE"),
    
    /**
     * This constant's string value differs from its name in case, and since fromValue matches
     * exactly, only "unknown_default_open_api" maps to it.
     */
    UNKNOWN_DEFAULT_OPEN_API("unknown_default_open_api");

    private String value;

    ResponseCodeEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // Returns the string value rather than the constant name, so UNKNOWN_DEFAULT_OPEN_API prints
      // as "unknown_default_open_api".
      return String.valueOf(value);
    }

    /**
     * Scans the six constants in order and compares each value with equals, so matching is
     * case-sensitive: "OK" maps to OK but "ok" matches nothing. Any unmatched text, null included,
     * throws IllegalArgumentException rather than returning a default constant.
     */
    public static ResponseCodeEnum fromValue(String text) {
      for (ResponseCodeEnum b : ResponseCodeEnum.values()) {
        if (b.value.equals(text)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + text + "'");
    }

    public static class Adapter extends TypeAdapter<ResponseCodeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final ResponseCodeEnum enumeration) throws IOException {
        // Writes the string value, e.g. NOK becomes the JSON string "NOK".
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public ResponseCodeEnum read(final JsonReader jsonReader) throws IOException {
        // The token is read as a string and handed to fromValue, so an unrecognised code makes the
        // IllegalArgumentException propagate out of read and parsing of the enclosing response
        // fails.
        String value = jsonReader.nextString();
        return ResponseCodeEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_RESPONSE_CODE = "responseCode";
  @SerializedName(SERIALIZED_NAME_RESPONSE_CODE)
  private ResponseCodeEnum responseCode;

  public static final String SERIALIZED_NAME_ERROR = "error";
  @SerializedName(SERIALIZED_NAME_ERROR)
  private String error;

  public static final String SERIALIZED_NAME_URL_CONFIGURATION = "urlConfiguration";
  @SerializedName(SERIALIZED_NAME_URL_CONFIGURATION)
  private String urlConfiguration;


  public SephiraBillingResponse responseCode(ResponseCodeEnum responseCode) {
    
    this.responseCode = responseCode;
    return this;
  }

   /**
   * Get responseCode
   * @return responseCode
  **/
  @javax.annotation.Nullable
  public ResponseCodeEnum getResponseCode() {
    return responseCode;
  }


  public void setResponseCode(ResponseCodeEnum responseCode) {
    this.responseCode = responseCode;
  }


  public SephiraBillingResponse error(String error) {
    
    this.error = error;
    return this;
  }

   /**
   * Get error
   * @return error
  **/
  @javax.annotation.Nullable
  public String getError() {
    return error;
  }


  public void setError(String error) {
    this.error = error;
  }


  public SephiraBillingResponse urlConfiguration(String urlConfiguration) {
    
    this.urlConfiguration = urlConfiguration;
    return this;
  }

   /**
   * Get urlConfiguration
   * @return urlConfiguration
  **/
  @javax.annotation.Nullable
  public String getUrlConfiguration() {
    return urlConfiguration;
  }


  public void setUrlConfiguration(String urlConfiguration) {
    this.urlConfiguration = urlConfiguration;
  }







  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SephiraBillingResponse sephiraBillingResponse = (SephiraBillingResponse) o;
    // Enum constants are singletons, so Objects.equals on responseCode is identity comparison,
    // with two nulls counting as equal.
    return Objects.equals(this.responseCode, sephiraBillingResponse.responseCode) &&
        Objects.equals(this.error, sephiraBillingResponse.error) &&
        Objects.equals(this.urlConfiguration, sephiraBillingResponse.urlConfiguration);
  }

  @Override
  public int hashCode() {
    return Objects.hash(responseCode, error, urlConfiguration);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SephiraBillingResponse {\n");
    // The enum goes through its own toString, so the printed line shows the string value, e.g. "
    // responseCode: OK".
    sb.append("    responseCode: ").append(toIndentedString(responseCode)).append("\n");
    sb.append("    error: ").append(toIndentedString(error)).append("\n");
    sb.append("    urlConfiguration: ").append(toIndentedString(urlConfiguration)).append("\n");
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
