/*
 * Gson model with one field, code, whose enum maps to and from a JSON string through a nested
 * TypeAdapter. CodeEnum.fromValue is the lookup the adapter uses on read, so the accepted codes
 * are exactly the enum's constants.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.data.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Objects;

import javax.annotation.Nullable;

public class Erreur {

  /**
   * Gson writes and reads this enum by its wire value through the adapter below.
   */
  @JsonAdapter(CodeEnum.Adapter.class)
  public enum CodeEnum {
    /**
     * This is the only constant, and its wire value equals its name, so "OK" is the one string the
     * adapter accepts.
     */
    OK("OK");

    private String value;

    CodeEnum(String value) {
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
     * Linear scan with case-sensitive equals. "OK" returns OK, while "ok", null or any other text
     * throws IllegalArgumentException.
     */
    public static CodeEnum fromValue(String value) {
      for (CodeEnum b : CodeEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<CodeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final CodeEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public CodeEnum read(final JsonReader jsonReader) throws IOException {
        // A code outside the constants, such as "KO", makes fromValue throw, which aborts the
        // whole deserialization.
        String value = jsonReader.nextString();
        return CodeEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_CODE = "code";

  @SerializedName(SERIALIZED_NAME_CODE)
  private CodeEnum code;

  public Erreur code(CodeEnum code) {

    this.code = code;
    return this;
  }

  @Nullable
  public CodeEnum getCode() {
    return code;
  }

  public void setCode(CodeEnum code) {
    this.code = code;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Erreur erreur = (Erreur) o;
    // Enum constants are singletons, so Objects.equals here compares identity, and two null codes
    // count as equal.
    return Objects.equals(this.code, erreur.code);
  }

  @Override
  public int hashCode() {
    return Objects.hash(code);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Erreur {\n");
    // toIndentedString renders the enum through its toString, so a code of OK prints as its wire
    // value.
    sb.append("    code: ").append(toIndentedString(code)).append("\n");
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
