/*
 * Model for a result whose one field, codeRetour, is an enum read from and written to JSON by its
 * string value. The nested Adapter converts between the enum and its string through getValue and
 * fromValue. The class has a fluent setter, a getter and a plain setter, and equals, hashCode and
 * toString compare or print that one field.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.records.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Objects;

import javax.annotation.Nullable;

public class CreerOuModifierIdentiteCovOutput {

  /**
   * Gson writes and reads this enum by its wire value through the adapter below.
   */
  @JsonAdapter(CodeRetourEnum.Adapter.class)
  public enum CodeRetourEnum {
    /**
     * SUCCESS is the only constant, so any other incoming value fails to convert.
     */
    SUCCESS("SUCCESS");

    private String value;

    CodeRetourEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // String.valueOf prints "null" rather than throwing if value were null.
      return String.valueOf(value);
    }

    /**
     * Does a linear scan over the constants.
     */
    public static CodeRetourEnum fromValue(String value) {
      for (CodeRetourEnum b : CodeRetourEnum.values()) {
        // The match is exact and case-sensitive. "success" does not match, and neither does a null
        // value.
        if (b.value.equals(value)) {
          return b;
        }
      }
      // An unknown string, such as "FAILURE", ends the Gson read with this
      // IllegalArgumentException.
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<CodeRetourEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final CodeRetourEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public CodeRetourEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return CodeRetourEnum.fromValue(value);
      }
    }
  }

  /**
   * The JSON key used by the annotation on the field below.
   */
  public static final String SERIALIZED_NAME_CODE_RETOUR = "codeRetour";

  /**
   * Stays null when the key is missing from the input.
   */
  @SerializedName(SERIALIZED_NAME_CODE_RETOUR)
  private CodeRetourEnum codeRetour;

  public CreerOuModifierIdentiteCovOutput codeRetour(CodeRetourEnum codeRetour) {

    this.codeRetour = codeRetour;
    return this;
  }

  @Nullable
  public CodeRetourEnum getCodeRetour() {
    return codeRetour;
  }

  public void setCodeRetour(CodeRetourEnum codeRetour) {
    this.codeRetour = codeRetour;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The classes must match exactly, so a subclass instance never compares equal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CreerOuModifierIdentiteCovOutput creerOuModifierIdentiteCovOutput = (CreerOuModifierIdentiteCovOutput) o;
    // Enum constants are singletons, so Objects.equals here amounts to an identity check, with two
    // nulls counting as equal.
    return Objects.equals(this.codeRetour, creerOuModifierIdentiteCovOutput.codeRetour);
  }

  @Override
  public int hashCode() {
    // Hashes the one field that equals compares.
    return Objects.hash(codeRetour);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Prints the enum's wire value through its toString.
    sb.append("class CreerOuModifierIdentiteCovOutput {\n");
    sb.append("    codeRetour: ").append(toIndentedString(codeRetour)).append("\n");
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
