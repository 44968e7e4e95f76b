/*
 * Receives one page of offer search results from JSON through Gson: a list of Offer objects plus a
 * Long count. The list reference is stored and returned as is, with no copy. Changes a caller
 * makes to the list it passed in, or to the list it got back, therefore show up in this object and
 * in equals, hashCode and toString.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.records.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class SearchOfferResponse {

  public static final String SERIALIZED_NAME_OFFERS = "offers";

  public static final String SERIALIZED_NAME_COUNT  = "count";

  @SerializedName(SERIALIZED_NAME_OFFERS)
  private List<Offer> offers;

  /**
   * count is a Long, so it accepts JSON numbers beyond the int range, and it stays null when the
   * key is missing.
   */
  @SerializedName(SERIALIZED_NAME_COUNT)
  private Long count;

  public SearchOfferResponse offers(List<Offer> offers) {

    this.offers = offers;
    return this;
  }

  @Nullable
  public List<Offer> getOffers() {
    return offers;
  }

  public void setOffers(List<Offer> offers) {
    this.offers = offers;
  }


  public SearchOfferResponse count(Long count) {

    this.count = count;
    return this;
  }

  @Nullable
  public Long getCount() {
    return count;
  }

  public void setCount(Long count) {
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
    SearchOfferResponse searchOfferResponse = (SearchOfferResponse) o;
    return Objects.equals(this.offers, searchOfferResponse.offers)
        && Objects.equals(this.count, searchOfferResponse.count);
  }

  @Override
  public int hashCode() {
    return Objects.hash(offers, count);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SearchOfferResponse {\n");
    // The offers list prints through its own toString, and any line breaks in that text get the
    // four-space indent.
    sb.append("    offers: ").append(toIndentedString(offers)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

}
