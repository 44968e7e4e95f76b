/*
 * Holds a request body with a list of offer subscription strings and a filterByIdNat flag, mapped
 * to JSON by Gson through the @SerializedName keys. Both fields are boxed or List types, so an
 * unset value stays null. The list can be replaced whole or grown one item at a time, and equals,
 * hashCode and toString each cover both fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.records.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class GetOfferSubscriptionRequest
{
  public static final String SERIALIZED_NAME_FILTER_BY_ID_NAT = "filterByIdNat";
  @SerializedName("filterByIdNat")
  private Boolean filterByIdNat;

  public static final String SERIALIZED_NAME_OFFER_SUBSCRIPTION_LIST = "offerSubscriptionList";
  @SerializedName("offerSubscriptionList")
  private List<String> offerSubscriptionList;

  /**
   * Keeps the caller's list by reference rather than a copy, so changes made later through either
   * side are shared.
   */
  public GetOfferSubscriptionRequest offerSubscriptionList(final List<String> pOfferSubscriptionList)
  {
    offerSubscriptionList = pOfferSubscriptionList;
    return this;
  }

  /**
   * Creates an ArrayList on the first call when the field is null, then appends; on an
   * unmodifiable list set earlier, the add throws UnsupportedOperationException.
   */
  public GetOfferSubscriptionRequest addOfferSubscriptionListItem(final String pOfferSubscriptionList)
  {
    if (offerSubscriptionList == null)
    {
      offerSubscriptionList = new ArrayList<>();
    }
    offerSubscriptionList.add(pOfferSubscriptionList);
    return this;
  }

  @Nullable
  public List<String> getOfferSubscriptionList()
  {
    return offerSubscriptionList;
  }

  public void setOfferSubscriptionList(final List<String> pOfferSubscriptionList)
  {
    offerSubscriptionList = pOfferSubscriptionList;
  }

  public GetOfferSubscriptionRequest filterByIdNat(final Boolean pFilterByIdNat)
  {
    filterByIdNat = pFilterByIdNat;
    return this;
  }

  /**
   * Returns a boxed Boolean that is null when unset, so unboxing it directly in a condition throws
   * NullPointerException.
   */
  @Nullable
  public Boolean isFilterByIdNat()
  {
    return filterByIdNat;
  }

  public void setFilterByIdNat(final Boolean pFilterByIdNat)
  {
    filterByIdNat = pFilterByIdNat;
  }

  @Override
  public boolean equals(final Object pO)
  {
    boolean result = false;
    if (this == pO)
    {
      result = true;
    }
    else if ((pO != null) && (getClass() == pO.getClass()))
    {
      final GetOfferSubscriptionRequest getOfferSubscriptionRequest = (GetOfferSubscriptionRequest) pO;
      // The list is compared with List.equals, so ["a", "b"] and ["b", "a"] are unequal, and a
      // null list differs from an empty one.
      result = ((Objects.equals(offerSubscriptionList, getOfferSubscriptionRequest.offerSubscriptionList)) && (Objects.equals(
        filterByIdNat, getOfferSubscriptionRequest.filterByIdNat)));
    }
    return result;
  }

  @Override
  public int hashCode()
  {
    return Objects.hash(offerSubscriptionList, filterByIdNat);
  }

  @Override
  public String toString()
  {
    final StringBuilder sb = new StringBuilder();
    sb.append("class GetOfferSubscriptionRequest {\n");
    sb.append("    offerSubscriptionList: ").append(toIndentedString(offerSubscriptionList)).append("\n");
    sb.append("    filterByIdNat: ").append(toIndentedString(filterByIdNat)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Maps null to "null" and pushes later lines of a multi-line value four spaces to the right.
   */
  private String toIndentedString(final Object pO)
  {
    if (pO == null)
    {
      return "null";
    }
    return pO.toString().replace("\n", "\n    ");
  }
}
