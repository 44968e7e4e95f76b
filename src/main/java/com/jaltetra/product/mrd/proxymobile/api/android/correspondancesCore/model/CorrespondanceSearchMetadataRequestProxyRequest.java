/*
 * Describes a filter for searching correspondance metadata, read and written as JSON through Gson,
 * made of four optional lists: discussion ids, recipient ids, states and roles. States and roles
 * are typed as nested enums whose Gson adapters write each constant as its string value and read
 * strings back through fromValue, so only the listed values are accepted. Each list starts null
 * and is either replaced whole by a fluent method or setter, or grown one item at a time by an
 * add*Item method that creates an ArrayList on first use.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class CorrespondanceSearchMetadataRequestProxyRequest {
  public static final String SERIALIZED_NAME_DISCUSSION_IDS = "discussionIds";
  @SerializedName(SERIALIZED_NAME_DISCUSSION_IDS)
  private List<Long> discussionIds;

  public static final String SERIALIZED_NAME_RECIPIENT_IDS = "recipientIds";
  @SerializedName(SERIALIZED_NAME_RECIPIENT_IDS)
  private List<String> recipientIds;

  /**
   * This annotation makes Gson use the nested Adapter for every StatesEnum value, including the
   * elements inside the states list.
   */
  @JsonAdapter(StatesEnum.Adapter.class)
  public enum StatesEnum {
    ENCOURS("ENCOURS"),
    
    ARCHIVE("ARCHIVE");

    /**
     * The string written to and read from JSON; here it matches the constant name, but the
     * conversions go through this value, not through name().
     */
    private String value;

    StatesEnum(String value) {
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
     * Scans all constants and returns the first whose value equals the input exactly, case
     * included; for example ARCHIVE gives ARCHIVE, while archive, an unknown word or null matches
     * nothing and raises IllegalArgumentException.
     */
    public static StatesEnum fromValue(String value) {
      for (StatesEnum b : StatesEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException(ModelStringHelper.concat("Unexpected value '", value, "'"));
    }

    /**
     * write casts the raw object to the enum and hands it to the typed overload, which writes the
     * string value. read takes the next JSON string and maps it through fromValue, so an unknown
     * string makes read fail with the IllegalArgumentException from fromValue.
     */
    public static class Adapter extends TypeAdapter {
      @Override
      public void write(final JsonWriter jsonWriter, final Object enumeration) throws IOException {
        write(jsonWriter, (StatesEnum) enumeration);
      }

      public void write(final JsonWriter jsonWriter, final StatesEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public StatesEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return StatesEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_STATES = "states";
  @SerializedName(SERIALIZED_NAME_STATES)
  private List<StatesEnum> states;

  /**
   * Same scheme as StatesEnum: ADMIN and NORMAL are written as their string values and read back
   * through fromValue, with the same exact-match rule.
   */
  @JsonAdapter(RolesEnum.Adapter.class)
  public enum RolesEnum {
    ADMIN("ADMIN"),
    
    NORMAL("NORMAL");

    private String value;

    RolesEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    public static RolesEnum fromValue(String value) {
      for (RolesEnum b : RolesEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException(ModelStringHelper.concat("Unexpected value '", value, "'"));
    }

    public static class Adapter extends TypeAdapter {
      @Override
      public void write(final JsonWriter jsonWriter, final Object enumeration) throws IOException {
        write(jsonWriter, (RolesEnum) enumeration);
      }

      public void write(final JsonWriter jsonWriter, final RolesEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public RolesEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return RolesEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_ROLES = "roles";
  @SerializedName(SERIALIZED_NAME_ROLES)
  private List<RolesEnum> roles;


  /**
   * Creates the list on the first call when it is null, then appends; adding 3L and then 8L to a
   * new request gives discussionIds [3, 8].
   */
  public CorrespondanceSearchMetadataRequestProxyRequest addDiscussionIdsItem(Long discussionIdsItem) {
    if (this.discussionIds == null) {
      this.discussionIds = new ArrayList<>();
    }
    this.discussionIds.add(discussionIdsItem);
    return this;
  }

  @Nullable
  public List<Long> getDiscussionIds() {
    return discussionIds;
  }

  public CorrespondanceSearchMetadataRequestProxyRequest addRecipientIdsItem(String recipientIdsItem) {
    if (this.recipientIds == null) {
      this.recipientIds = new ArrayList<>();
    }
    this.recipientIds.add(recipientIdsItem);
    return this;
  }

  @Nullable
  public List<String> getRecipientIds() {
    return recipientIds;
  }

  /**
   * Appends one state; adding the same constant twice leaves it in the list twice, because nothing
   * here removes duplicates.
   */
  public CorrespondanceSearchMetadataRequestProxyRequest addStatesItem(StatesEnum statesItem) {
    if (this.states == null) {
      this.states = new ArrayList<>();
    }
    this.states.add(statesItem);
    return this;
  }

  @Nullable
  public List<StatesEnum> getStates() {
    return states;
  }

  public CorrespondanceSearchMetadataRequestProxyRequest addRolesItem(RolesEnum rolesItem) {
    if (this.roles == null) {
      this.roles = new ArrayList<>();
    }
    this.roles.add(rolesItem);
    return this;
  }

  @Nullable
  public List<RolesEnum> getRoles() {
    return roles;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CorrespondanceSearchMetadataRequestProxyRequest correspondanceSearchMetadataRequest = (CorrespondanceSearchMetadataRequestProxyRequest) o;
    // Each list is compared element by element and in order, and a null list differs from an empty
    // one, so a request built with states(new ArrayList<>()) is not equal to a new, untouched
    // request.
    return Objects.equals(this.discussionIds, correspondanceSearchMetadataRequest.discussionIds) &&
        Objects.equals(this.recipientIds, correspondanceSearchMetadataRequest.recipientIds) &&
        Objects.equals(this.states, correspondanceSearchMetadataRequest.states) &&
        Objects.equals(this.roles, correspondanceSearchMetadataRequest.roles);
  }

  @Override
  public int hashCode() {
    return Objects.hash(discussionIds, recipientIds, states, roles);
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Enum lists print through each constant's toString, which returns its value, for example
   * states: [ENCOURS, ARCHIVE].
   */
  @Override
  public String toString() {
    // the helper appends the last value and the closing brace, then builds the string
    return ModelStringHelper.build(new StringBuilder("class CorrespondanceSearchMetadataRequestProxyRequest {\n    discussionIds: ")
        .append(toIndentedString(discussionIds)).append("\n    recipientIds: ")
        .append(toIndentedString(recipientIds)).append("\n    states: ").append(toIndentedString(states))
        .append("\n    roles: "), toIndentedString(roles), "\n}");
  }


  public CorrespondanceSearchMetadataRequestProxyRequest discussionIds(List<Long> discussionIds) {
    this.discussionIds = discussionIds;
    return this;
  }

  public void setDiscussionIds(List<Long> discussionIds) {
    this.discussionIds = discussionIds;
  }


  public CorrespondanceSearchMetadataRequestProxyRequest recipientIds(List<String> recipientIds) {
    this.recipientIds = recipientIds;
    return this;
  }

  public void setRecipientIds(List<String> recipientIds) {
    this.recipientIds = recipientIds;
  }


  /**
   * Stores the caller's list reference, so later addStatesItem calls append into that same list.
   */
  public CorrespondanceSearchMetadataRequestProxyRequest states(List<StatesEnum> states) {
    this.states = states;
    return this;
  }

  public void setStates(List<StatesEnum> states) {
    this.states = states;
  }


  public CorrespondanceSearchMetadataRequestProxyRequest roles(List<RolesEnum> roles) {
    this.roles = roles;
    return this;
  }

  public void setRoles(List<RolesEnum> roles) {
    this.roles = roles;
  }

}
