/*
 * Gson model for one health check result, carrying its group, name, URL, detail text and three
 * enumerated attributes: type, state and team. Each field is mapped to a JSON key through the
 * SERIALIZED_NAME constants, and each enum uses its own nested TypeAdapter so its JSON form is the
 * exact stored text. Fields can be set with chainable methods that return this or with plain
 * setters; equals, hashCode and toString all cover the same seven fields. Instances appear inside
 * HealthTestGroup lists.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.configuration.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.Objects;

/**
 * HealthTest
 */
public class HealthTest {
  /**
   * The public constants give the JSON key of each field, so code outside Gson can refer to the
   * same names the annotations use.
   */
  public static final String SERIALIZED_NAME_DETAIL = "detail";
  @SerializedName(SERIALIZED_NAME_DETAIL)
  private String detail;

  public static final String SERIALIZED_NAME_NAME = "name";
  @SerializedName(SERIALIZED_NAME_NAME)
  private String name;

  public static final String SERIALIZED_NAME_STATE = "state";
  @SerializedName(SERIALIZED_NAME_STATE)
  private StateEnum state;

  public static final String SERIALIZED_NAME_TEAM = "team";
  @SerializedName(SERIALIZED_NAME_TEAM)
  private TeamEnum team;

  public static final String SERIALIZED_NAME_TEST_GROUP = "testGroup";
  @SerializedName(SERIALIZED_NAME_TEST_GROUP)
  private String testGroup;

  public static final String SERIALIZED_NAME_TYPE = "type";
  @SerializedName(SERIALIZED_NAME_TYPE)
  private TypeEnum type;

  public static final String SERIALIZED_NAME_URL = "url";
  @SerializedName(SERIALIZED_NAME_URL)
  private String url;

  /**
   * Team
   */
  @JsonAdapter(TeamEnum.Adapter.class)
  public enum TeamEnum {
    /**
     * Each constant stores its wire text, which here equals the constant name; fromValue and the
     * adapter use this stored text rather than name().
     */
    DELIVERY("DELIVERY"),
    
    DEPLOIEMENT("DEPLOIEMENT"),
    
    RD_MOBILITE("RD_MOBILITE");

    private String value;

    TeamEnum(String value) {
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
     * Linear scan with a case-sensitive equals: DELIVERY maps to the DELIVERY constant, while
     * delivery, an unknown team or null matches nothing and raises IllegalArgumentException with a
     * message built around the value.
     */
    public static TeamEnum fromValue(String value) {
      for (TeamEnum b : TeamEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException(ModelStringHelper.concat("Unexpected value '", value, "'"));
    }

    public static class Adapter extends TypeAdapter {
      @Override
      public void write(JsonWriter jsonWriter, Object enumeration) throws IOException {
            // The Object overload required by the raw TypeAdapter casts and delegates to the typed
            // overload below.
            write(jsonWriter, (TeamEnum) enumeration);
      }

      @Override
      public TeamEnum read(JsonReader jsonReader) throws IOException {
        return TeamEnum.fromValue(jsonReader.nextString());
      }

            public void write(JsonWriter jsonWriter, TeamEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }
    }
  }

  /**
   * State
   */
  @JsonAdapter(StateEnum.Adapter.class)
  public enum StateEnum {
    /**
     * Same pattern as TeamEnum: the wire text equals the constant name and lookups are
     * case-sensitive.
     */
    SUCCESS("SUCCESS"),
    
    ERROR("ERROR"),
    
    WARNING("WARNING");

    private String value;

    StateEnum(String value) {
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
     * SUCCESS, ERROR and WARNING are the only accepted strings; anything else, including null,
     * throws IllegalArgumentException.
     */
    public static StateEnum fromValue(String value) {
      for (StateEnum b : StateEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException(ModelStringHelper.concat("Unexpected value '", value, "'"));
    }

    public static class Adapter extends TypeAdapter {
      @Override
      public void write(JsonWriter jsonWriter, Object enumeration) throws IOException {
            write(jsonWriter, (StateEnum) enumeration);
      }

      @Override
      public StateEnum read(JsonReader jsonReader) throws IOException {
        return StateEnum.fromValue(jsonReader.nextString());
      }

            public void write(JsonWriter jsonWriter, StateEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }
    }
  }

  /**
   * Type
   */
  @JsonAdapter(TypeEnum.Adapter.class)
  public enum TypeEnum {
    /**
     * Five test kinds, again serialised as their exact constant text through the nested Adapter.
     */
    PING_SOAP("PING_SOAP"),
    
    PING_SOAP_WITHOUT_WSDL("PING_SOAP_WITHOUT_WSDL"),
    
    PING_REST("PING_REST"),
    
    FILE_SYSTEM_TEST("FILE_SYSTEM_TEST"),
    
    MANUAL_TEST("MANUAL_TEST");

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
     * Example: PING_REST resolves to the PING_REST constant, while PING_Rest throws, since
     * matching is exact.
     */
    public static TypeEnum fromValue(String value) {
      for (TypeEnum b : TypeEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException(ModelStringHelper.concat("Unexpected value '", value, "'"));
    }

    public static class Adapter extends TypeAdapter {
      @Override
      public void write(JsonWriter jsonWriter, Object enumeration) throws IOException {
            write(jsonWriter, (TypeEnum) enumeration);
      }

      @Override
      public TypeEnum read(JsonReader jsonReader) throws IOException {
        return TypeEnum.fromValue(jsonReader.nextString());
      }

            public void write(JsonWriter jsonWriter, TypeEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }
    }
  }

  /**
   * Fluent setter: assigns and returns this so calls can chain, e.g. new
   * HealthTest().name(n).state(StateEnum.ERROR).
   */
  public HealthTest detail(String detail) {
        this.detail = detail;
        return this;
    }

  /**
   * Get detail
   * @return detail
   **/
  @javax.annotation.Nullable
  public String getDetail() {
        return detail;
    }

  /**
   * Two tests are equal only when all seven fields match by Objects.equals, which treats two nulls
   * as equal; enum fields compare by identity since each constant is a singleton.
   */
  @Override
  public boolean equals(Object o) {
      if (this == o) {
            return true;
        }
    // Comparing getClass rather than using instanceof means a subclass instance never equals a
    // HealthTest.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    HealthTest healthTest = (HealthTest) o;
        return Objects.equals(this.testGroup, healthTest.testGroup) && Objects.equals(this.name, healthTest.name)
                && Objects.equals(this.url, healthTest.url) && Objects.equals(this.detail, healthTest.detail)
                && Objects.equals(this.type, healthTest.type) && Objects.equals(this.state, healthTest.state)
                && Objects.equals(this.team, healthTest.team);
    }

  /**
   * Get name
   * @return name
   **/
  @javax.annotation.Nullable
  public String getName() {
        return name;
    }

  /**
   * Get state
   * @return state
   **/
  @javax.annotation.Nullable
  public StateEnum getState() {
        return state;
    }

  /**
   * Get team
   * @return team
   **/
  @javax.annotation.Nullable
  public TeamEnum getTeam() {
        return team;
    }

  /**
   * Get testGroup
   * @return testGroup
   **/
  @javax.annotation.Nullable
  public String getTestGroup() {
        return testGroup;
    }

  /**
   * Get type
   * @return type
   **/
  @javax.annotation.Nullable
  public TypeEnum getType() {
        return type;
    }

  /**
   * Get url
   * @return url
   **/
  @javax.annotation.Nullable
  public String getUrl() {
        return url;
    }

  /**
   * Hashes the same seven fields as equals, keeping equal objects on equal hash codes; changing a
   * field after the object is used as a HashSet element or HashMap key makes it unfindable there.
   */
  @Override
  public int hashCode() {
        return Objects.hash(testGroup, name, url, detail, type, state, team);
    }

  public HealthTest name(String name) {
        this.name = name;
        return this;
    }

  public void setDetail(String detail) {
        this.detail = detail;
    }

  public void setName(String name) {
        this.name = name;
    }

  public void setState(StateEnum state) {
        this.state = state;
    }

  public void setTeam(TeamEnum team) {
        this.team = team;
    }

  public void setTestGroup(String testGroup) {
        this.testGroup = testGroup;
    }

  public void setType(TypeEnum type) {
        this.type = type;
    }

  public void setUrl(String url) {
        this.url = url;
    }

  public HealthTest state(StateEnum state) {
        this.state = state;
        return this;
    }

  public HealthTest team(TeamEnum team) {
        this.team = team;
        return this;
    }

  public HealthTest testGroup(String testGroup) {
        this.testGroup = testGroup;
        return this;
    }

  /**
   * Produces a multi-line dump with one indented line per field, in the same order as equals;
   * enums print their stored text through toString.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class HealthTest {\n");
        sb.append("    testGroup: ").append(toIndentedString(this.testGroup)).append("\n");
        sb.append("    name: ").append(toIndentedString(this.name)).append("\n");
        sb.append("    url: ").append(toIndentedString(this.url)).append("\n");
        sb.append("    detail: ").append(toIndentedString(this.detail)).append("\n");
        sb.append("    type: ").append(toIndentedString(this.type)).append("\n");
        sb.append("    state: ").append(toIndentedString(this.state)).append("\n");
        sb.append("    team: ").append(toIndentedString(this.team)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  public HealthTest type(TypeEnum type) {
        this.type = type;
        return this;
    }

  public HealthTest url(String url) {
        this.url = url;
        return this;
    }

  /**
   * Null becomes the text null; otherwise every newline in the value's text gains four spaces
   * after it, so a nested multi-line value stays indented under its field, e.g. a, newline, b
   * becomes a, newline, four spaces, b.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
            return "null";
        }
    return o.toString().replace("\n", "\n    ");
  }

}
