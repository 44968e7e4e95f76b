/*
 * Describes one sort key for a recipient-notification search: a field name and a direction, each
 * an enum that Gson reads and writes as its string value through the nested adapters. Each enum
 * has a single constant, START_DATE and DESC, so only that combination can be built or parsed, and
 * any other string read from JSON makes fromValue throw IllegalArgumentException. Several of these
 * orders are combined in the orderBy list of SearchRecipientNotifSelecter.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.notification.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Objects;

import javax.annotation.Nullable;

public class SearchRecipientNotifOrder {

  /**
   * Gson writes and reads this enum by its wire value through the adapter below.
   */
  @JsonAdapter(NameEnum.Adapter.class)
  public enum NameEnum {
    START_DATE("START_DATE");

    /**
     * Wire text for the constant; toString and the adapter both use this rather than name().
     */
    private String value;

    NameEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    public static NameEnum fromValue(String value) {
      // Linear scan with exact, case-sensitive matching: "START_DATE" returns the constant, while
      // "start_date" or a null value falls through and throws.
      for (NameEnum b : NameEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<NameEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final NameEnum enumeration) throws IOException {
        // Emits the wire text as a JSON string, so START_DATE is written as "START_DATE".
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public NameEnum read(final JsonReader jsonReader) throws IOException {
        // A number token is returned as its text by nextString and then fails the lookup in
        // fromValue with IllegalArgumentException.
        String value = jsonReader.nextString();
        return NameEnum.fromValue(value);
      }
    }
  }

  /**
   * Gson writes and reads this enum by its wire value through the adapter below.
   */
  @JsonAdapter(DirectionEnum.Adapter.class)
  public enum DirectionEnum {
    DESC("DESC");

    private String value;

    DirectionEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    public static DirectionEnum fromValue(String value) {
      // Same exact-match scan as NameEnum.fromValue; "DESC" is the only accepted text, so "desc"
      // or "ASC" throw.
      for (DirectionEnum b : DirectionEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<DirectionEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final DirectionEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public DirectionEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        // The exception from fromValue is not caught here, so an unknown direction ends the whole
        // fromJson call for the enclosing object.
        return DirectionEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_NAME      = "name";

  public static final String SERIALIZED_NAME_DIRECTION = "direction";

  @SerializedName(SERIALIZED_NAME_NAME)
  private NameEnum name;

  @SerializedName(SERIALIZED_NAME_DIRECTION)
  private DirectionEnum direction;

  public SearchRecipientNotifOrder name(NameEnum name) {

    this.name = name;
    return this;
  }

  @Nullable
  public NameEnum getName() {
    return name;
  }

  public void setName(NameEnum name) {
    this.name = name;
  }


  public SearchRecipientNotifOrder direction(DirectionEnum direction) {

    this.direction = direction;
    return this;
  }

  @Nullable
  public DirectionEnum getDirection() {
    return direction;
  }

  public void setDirection(DirectionEnum direction) {
    this.direction = direction;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SearchRecipientNotifOrder searchRecipientNotifOrder = (SearchRecipientNotifOrder) o;
    // Enum constants are singletons, so this compares identity; two orders are equal only when
    // both fields match or both are null.
    return Objects.equals(this.name, searchRecipientNotifOrder.name)
        && Objects.equals(this.direction, searchRecipientNotifOrder.direction);
  }

  @Override
  public int hashCode() {
    return Objects.hash(name, direction);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SearchRecipientNotifOrder {\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    direction: ").append(toIndentedString(direction)).append("\n");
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
