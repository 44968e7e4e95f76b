/*
 * Describes a link for a search condition: a card type string, an IN or OUT direction and a list
 * of SearchCardsFilterCondition entries, all mapped to JSON by Gson. The direction is an enum
 * whose own Gson adapter writes and reads its wire string. The field therefore appears in JSON as
 * "IN" or "OUT", and an unknown string stops parsing with an exception. Conditions here are the
 * same type that can hold a SearchCardsLink, which lets links and conditions alternate down a
 * nested filter.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ods.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class SearchCardsLink {

  /**
   * Gson writes and reads this enum by its wire value through the adapter below.
   */
  @JsonAdapter(LinkDirectionEnum.Adapter.class)
  public enum LinkDirectionEnum {
    IN("IN"),

    OUT("OUT");

    /**
     * The wire string for each constant, set once by the constructor and used by both the adapter
     * and toString.
     */
    private String value;

    LinkDirectionEnum(String value) {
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
     * Scans the constants in declaration order and matches exactly, keeping case: "OUT" gives OUT,
     * while "out" or null matches nothing and raises IllegalArgumentException.
     */
    public static LinkDirectionEnum fromValue(String value) {
      for (LinkDirectionEnum b : LinkDirectionEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<LinkDirectionEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final LinkDirectionEnum enumeration) throws IOException {
        // Writes the wire string from getValue, not the constant's name, so renaming a constant
        // alone does not change the JSON as long as its value stays.
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public LinkDirectionEnum read(final JsonReader jsonReader) throws IOException {
        // Expects a string token; the text goes through fromValue, so an unexpected value makes
        // read throw instead of yielding null.
        String value = jsonReader.nextString();
        return LinkDirectionEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_CARD_TYPE      = "cardType";

  public static final String SERIALIZED_NAME_LINK_DIRECTION = "linkDirection";

  public static final String SERIALIZED_NAME_CONDITIONS     = "conditions";

  @SerializedName(SERIALIZED_NAME_CARD_TYPE)
  private String cardType;

  @SerializedName(SERIALIZED_NAME_LINK_DIRECTION)
  private LinkDirectionEnum linkDirection;

  @SerializedName(SERIALIZED_NAME_CONDITIONS)
  private List<SearchCardsFilterCondition> conditions = null;

  public SearchCardsLink cardType(String cardType) {

    this.cardType = cardType;
    return this;
  }

  @Nullable
  public String getCardType() {
    return cardType;
  }

  public void setCardType(String cardType) {
    this.cardType = cardType;
  }


  public SearchCardsLink linkDirection(LinkDirectionEnum linkDirection) {

    this.linkDirection = linkDirection;
    return this;
  }

  @Nullable
  public LinkDirectionEnum getLinkDirection() {
    return linkDirection;
  }

  public void setLinkDirection(LinkDirectionEnum linkDirection) {
    this.linkDirection = linkDirection;
  }


  public SearchCardsLink conditions(List<SearchCardsFilterCondition> conditions) {

    this.conditions = conditions;
    return this;
  }

  /**
   * Creates the list on first use and appends; a list passed in through conditions or
   * setConditions is appended to directly.
   */
  public SearchCardsLink addConditionsItem(SearchCardsFilterCondition conditionsItem) {
    if (this.conditions == null) {
      this.conditions = new ArrayList<>();
    }
    this.conditions.add(conditionsItem);
    return this;
  }

  @Nullable
  public List<SearchCardsFilterCondition> getConditions() {
    return conditions;
  }

  public void setConditions(List<SearchCardsFilterCondition> conditions) {
    this.conditions = conditions;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SearchCardsLink searchCardsLink = (SearchCardsLink) o;
    // Enum fields compare by identity through Objects.equals, and the condition list compares in
    // order.
    return Objects.equals(this.cardType, searchCardsLink.cardType)
        && Objects.equals(this.linkDirection, searchCardsLink.linkDirection)
        && Objects.equals(this.conditions, searchCardsLink.conditions);
  }

  @Override
  public int hashCode() {
    return Objects.hash(cardType, linkDirection, conditions);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SearchCardsLink {\n");
    sb.append("    cardType: ").append(toIndentedString(cardType)).append("\n");
    sb.append("    linkDirection: ").append(toIndentedString(linkDirection)).append("\n");
    sb.append("    conditions: ").append(toIndentedString(conditions)).append("\n");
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
