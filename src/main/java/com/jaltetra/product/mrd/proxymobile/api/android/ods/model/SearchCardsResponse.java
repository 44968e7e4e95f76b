/*
 * Gson model of a card search response: a list of Card objects under the JSON key "cards" and a
 * count kept as text under "count". The fluent cards and count methods return this, so calls can
 * be chained. addCardsItem creates the list on first use, so the field stays null until a list is
 * set or an item is added. equals and hashCode use both fields, and toString nests each field's
 * text with extra indentation.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ods.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class SearchCardsResponse {

  public static final String SERIALIZED_NAME_CARDS = "cards";

  public static final String SERIALIZED_NAME_COUNT = "count";

  @SerializedName(SERIALIZED_NAME_CARDS)
  private List<Card> cards = null;

  @SerializedName(SERIALIZED_NAME_COUNT)
  private String count;

  public SearchCardsResponse cards(List<Card> cards) {

    this.cards = cards;
    return this;
  }

  public SearchCardsResponse addCardsItem(Card cardsItem) {
    // Only a null list is replaced. A list passed earlier through cards or setCards is appended to
    // directly, so that list must be modifiable.
    if (this.cards == null) {
      this.cards = new ArrayList<>();
    }
    this.cards.add(cardsItem);
    return this;
  }

  @Nullable
  public List<Card> getCards() {
    // Returns the stored list itself, so changes the caller makes to it show up in this object.
    return cards;
  }

  public void setCards(List<Card> cards) {
    this.cards = cards;
  }


  public SearchCardsResponse count(String count) {

    this.count = count;
    return this;
  }

  @Nullable
  public String getCount() {
    return count;
  }

  public void setCount(String count) {
    this.count = count;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SearchCardsResponse searchCardsResponse = (SearchCardsResponse) o;
    // Objects.equals treats two null fields as equal, and lists are compared element by element.
    return Objects.equals(this.cards, searchCardsResponse.cards)
        && Objects.equals(this.count, searchCardsResponse.count);
  }

  @Override
  public int hashCode() {
    return Objects.hash(cards, count);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SearchCardsResponse {\n");
    sb.append("    cards: ").append(toIndentedString(cards)).append("\n");
    sb.append("    count: ").append(toIndentedString(count)).append("\n");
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
    // Example: a nested value whose text is "a\nb" becomes "a\n    b", so its lines line up under
    // the field label.
    return o.toString().replace("\n", "\n    ");
  }

}
