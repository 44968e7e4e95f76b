/*
 * Describes one action offered on a task: a type limited to the TypeEnum constants and a free-text
 * name, both mapped to JSON by Gson. TypeEnum's nested Adapter turns each constant into its value
 * string when writing and looks it up through fromValue when reading. As a result, an unknown type
 * string in incoming JSON fails with IllegalArgumentException instead of becoming null. Fluent
 * methods, setters, and equals, hashCode and toString cover both fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.workflowCamunda.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Objects;

import javax.annotation.Nullable;

public class TaskAction {

  /**
   * Gson writes and reads this enum by its wire value through the adapter below.
   */
  @JsonAdapter(TypeEnum.Adapter.class)
  public enum TypeEnum {
    CANCEL("CANCEL"),
    
    SUBMIT("SUBMIT");

    private String value;

    TypeEnum(String value) {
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
     * Scans the constants linearly and needs an exact, case-sensitive match. SUBMIT returns
     * SUBMIT, while submit or null reaches the throw, because b.value.equals(null) is false.
     */
    public static TypeEnum fromValue(String value) {
      for (TypeEnum b : TypeEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<TypeEnum> {
      /**
       * Emits getValue(), so the JSON text is the string given in the constructor, not the Java
       * constant name; for the two constants shown, these coincide.
       */
      @Override
      public void write(final JsonWriter jsonWriter, final TypeEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      /**
       * Expects a JSON string token and maps it back through fromValue, so a string outside the
       * constants ends the read with the IllegalArgumentException thrown there.
       */
      @Override
      public TypeEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return TypeEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_TYPE = "type";

  public static final String SERIALIZED_NAME_NAME = "name";

  @SerializedName(SERIALIZED_NAME_TYPE)
  private TypeEnum type;

  @SerializedName(SERIALIZED_NAME_NAME)
  private String name;

  public TaskAction type(TypeEnum type) {

    this.type = type;
    return this;
  }

  @Nullable
  public TypeEnum getType() {
    return type;
  }

  public void setType(TypeEnum type) {
    this.type = type;
  }


  public TaskAction name(String name) {

    this.name = name;
    return this;
  }

  @Nullable
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }


  /**
   * type compares by enum identity and name as a string, both through Objects.equals, so a pair of
   * nulls counts as equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TaskAction taskAction = (TaskAction) o;
    return Objects.equals(this.type, taskAction.type)
        && Objects.equals(this.name, taskAction.name);
  }

  @Override
  public int hashCode() {
    return Objects.hash(type, name);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TaskAction {\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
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
