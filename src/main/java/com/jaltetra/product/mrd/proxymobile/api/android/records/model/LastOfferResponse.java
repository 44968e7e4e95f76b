/*
 * Wraps a single list of Offer values for Gson under the key "offers". It can be filled by
 * appending items one at a time or by setting the whole list, and equals, hashCode and toString
 * depend only on that list.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.records.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class LastOfferResponse {
  public static final String SERIALIZED_NAME_OFFERS = "offers";
  @SerializedName(SERIALIZED_NAME_OFFERS)
  private List<Offer> offers;

  public LastOfferResponse() {
  }

  /**
   * Creates the list on the first call and appends to it afterwards. A list stored earlier through
   * offers or setOffers receives the item directly, so that list must be modifiable.
   */
  public LastOfferResponse addOffersItem(Offer offersItem) {
    if (this.offers == null) {
      this.offers = new ArrayList<>();
    }
    this.offers.add(offersItem);
    return this;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    LastOfferResponse lastOfferResponse = (LastOfferResponse) o;
    // Compares with List.equals, so order and each Offer's own equals decide the result; a null
    // list never equals an empty one.
    return Objects.equals(this.offers, lastOfferResponse.offers);
  }

  /**
   * Get offers
   * @return offers
  **/
  @javax.annotation.Nullable
  public List<Offer> getOffers() {
    return offers;
  }

  @Override
  public int hashCode() {
    return Objects.hash(offers);
  }

  /**
   * Keeps the given list by reference without copying it.
   */
  public LastOfferResponse offers(List<Offer> offers) {
    this.offers = offers;
    return this;
  }

  public void setOffers(List<Offer> offers) {
    this.offers = offers;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class LastOfferResponse {\n");
    sb.append("    offers: ").append(toIndentedString(offers)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Indents every line after the first by four spaces, so multi-line Offer output nests under
    // the "offers:" label.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
