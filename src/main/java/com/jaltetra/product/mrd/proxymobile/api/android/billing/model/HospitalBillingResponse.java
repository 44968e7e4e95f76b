/*
 * Holds a response code enum and an error string that Gson maps to and from the JSON keys
 * "responseCode" and "error". The nested enum has its own Gson adapter, so JSON carries the string
 * each constant holds, and any other string makes decoding throw. Fields are set through chained
 * methods or setters and read through getters that return null until set. equals, hashCode and
 * toString cover both fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.billing.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.Objects;

import javax.annotation.Nullable;

public class HospitalBillingResponse {

  /**
   * The annotation routes every Gson read and write of this enum type through the nested Adapter.
   */
  @JsonAdapter(ResponseCodeEnum.Adapter.class)
  public enum ResponseCodeEnum {
    OK("OK"),
    
    NOK("NOK"),
    
    IEP_NON_DISPONIBLE("IEP_NON_DISPONIBLE"),
    
    /**
     * Reached by fromValue only for the exact lowercase text "unknown_default_open_api"; other
     * unknown codes throw rather than map here.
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
      return String.valueOf(value);
    }

    /**
     * Case-sensitive linear scan over the constants. For example, "IEP_NON_DISPONIBLE" returns
     * that constant, while "ok" or null throws IllegalArgumentException naming the input.
     */
    public static ResponseCodeEnum fromValue(String value) {
      for (ResponseCodeEnum b : ResponseCodeEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException(ModelStringHelper.concat("Unexpected value '", value, "'"));
    }

    /**
     * Extends the raw TypeAdapter, so the Object overload of write casts to the enum and forwards
     * to the typed overload.
     */
    public static class Adapter extends TypeAdapter {
      @Override
      public void write(final JsonWriter jsonWriter, final Object enumeration) throws IOException {
        write(jsonWriter, (ResponseCodeEnum) enumeration);
      }

      public void write(final JsonWriter jsonWriter, final ResponseCodeEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public ResponseCodeEnum read(final JsonReader jsonReader) throws IOException {
        // Reads one token as a string; a code outside the four stored strings escapes as
        // IllegalArgumentException from fromValue.
        String value = jsonReader.nextString();
        return ResponseCodeEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_RESPONSE_CODE = "responseCode";

  public static final String SERIALIZED_NAME_ERROR         = "error";

  @SerializedName(SERIALIZED_NAME_RESPONSE_CODE)
  private ResponseCodeEnum   responseCode;

  @SerializedName(SERIALIZED_NAME_ERROR)
  private String             error;

  public HospitalBillingResponse responseCode(ResponseCodeEnum responseCode) {

    this.responseCode = responseCode;
    return this;
  }

  @Nullable
  public ResponseCodeEnum getResponseCode() {
    return responseCode;
  }

  public void setResponseCode(ResponseCodeEnum responseCode) {
    this.responseCode = responseCode;
  }


  public HospitalBillingResponse error(String error) {

    this.error = error;
    return this;
  }

  @Nullable
  public String getError() {
    return error;
  }

  public void setError(String error) {
    this.error = error;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    HospitalBillingResponse hospitalBillingResponse = (HospitalBillingResponse) o;
    // Equal only when both the code and the error match, with null matching null; hashCode below
    // hashes the same two fields.
    return Objects.equals(this.responseCode, hospitalBillingResponse.responseCode)
        && Objects.equals(this.error, hospitalBillingResponse.error);
  }

  @Override
  public int hashCode() {
    return Objects.hash(responseCode, error);
  }


  @Override
  public String toString() {
    // Passes the builder, the indented error and "\n}" to ModelStringHelper.build; the code prints
    // through the enum's toString, which returns its stored string.
    return ModelStringHelper.build(new StringBuilder("class HospitalBillingResponse {\n    responseCode: ")
        .append(toIndentedString(responseCode))
        .append("\n    error: "),
        toIndentedString(error), "\n}");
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
