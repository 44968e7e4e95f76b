/*
 * Wraps a list of SearchCardsFilterType entries as the filter object of a search request, mapped
 * to JSON under cardTypes by Gson. The list starts null. It is built either wholesale through
 * cardTypes or setCardTypes, which keep the caller's list, or one entry at a time through
 * addCardTypesItem.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ods.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class SearchCardsFilter {

  public static final String SERIALIZED_NAME_CARD_TYPES = "cardTypes";

  @SerializedName(SERIALIZED_NAME_CARD_TYPES)
  private List<SearchCardsFilterType> cardTypes = null;

  public SearchCardsFilter cardTypes(List<SearchCardsFilterType> cardTypes) {

    this.cardTypes = cardTypes;
    return this;
  }

  /**
   * Creates an ArrayList on first use; entries keep call order and duplicates are not removed.
   */
  public SearchCardsFilter addCardTypesItem(SearchCardsFilterType cardTypesItem) {
    if (this.cardTypes == null) {
      this.cardTypes = new ArrayList<>();
    }
    this.cardTypes.add(cardTypesItem);
    return this;
  }

  @Nullable
  public List<SearchCardsFilterType> getCardTypes() {
    return cardTypes;
  }

  public void setCardTypes(List<SearchCardsFilterType> cardTypes) {
    this.cardTypes = cardTypes;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SearchCardsFilter searchCardsFilter = (SearchCardsFilter) o;
    // Delegates to List.equals, which compares entries pairwise in order and so recurses into each
    // filter type and its condition.
    return Objects.equals(this.cardTypes, searchCardsFilter.cardTypes);
  }

  @Override
  public int hashCode() {
    return Objects.hash(cardTypes);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SearchCardsFilter {\n");
    sb.append("    cardTypes: ").append(toIndentedString(cardTypes)).append("\n");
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
