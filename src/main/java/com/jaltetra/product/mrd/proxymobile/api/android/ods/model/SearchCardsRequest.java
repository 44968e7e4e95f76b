/*
 * Assembles the body of a card search: a Location, an idnat string, a SearchCardsFilter, a
 * SearchCardsPagination, a list of projection strings and a SearchCardsAssociedDataCard. Gson maps
 * each one to the JSON name in its constant. It is the root that ties the other search models
 * together, so serializing it walks down through filter types, condition trees, links and their
 * conditions. The fluent methods each return the same instance and can be chained, e.g. new
 * SearchCardsRequest().filter(f).pagination(p).addProjectionsItem("x"). No part is required by
 * this class.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ods.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class SearchCardsRequest {

  public static final String SERIALIZED_NAME_LOCATION       = "location";

  public static final String SERIALIZED_NAME_IDNAT          = "idnat";

  public static final String SERIALIZED_NAME_FILTER         = "filter";

  public static final String SERIALIZED_NAME_PAGINATION     = "pagination";

  public static final String SERIALIZED_NAME_PROJECTIONS    = "projections";

  public static final String SERIALIZED_NAME_ASSOCIED_CARDS = "associedCards";

  /**
   * Nested objects are stored by reference, so changing a Location after passing it in also
   * changes this request.
   */
  @SerializedName(SERIALIZED_NAME_LOCATION)
  private Location location;

  @SerializedName(SERIALIZED_NAME_IDNAT)
  private String idnat;

  @SerializedName(SERIALIZED_NAME_FILTER)
  private SearchCardsFilter filter;

  @SerializedName(SERIALIZED_NAME_PAGINATION)
  private SearchCardsPagination pagination;

  /**
   * Null until set or until addProjectionsItem first runs; a null list and an empty list are
   * different states for equals.
   */
  @SerializedName(SERIALIZED_NAME_PROJECTIONS)
  private List<String> projections = null;

  @SerializedName(SERIALIZED_NAME_ASSOCIED_CARDS)
  private SearchCardsAssociedDataCard associedCards;

  public SearchCardsRequest location(Location location) {

    this.location = location;
    return this;
  }

  @Nullable
  public Location getLocation() {
    return location;
  }

  public void setLocation(Location location) {
    this.location = location;
  }


  public SearchCardsRequest idnat(String idnat) {

    this.idnat = idnat;
    return this;
  }

  @Nullable
  public String getIdnat() {
    return idnat;
  }

  public void setIdnat(String idnat) {
    this.idnat = idnat;
  }


  public SearchCardsRequest filter(SearchCardsFilter filter) {

    this.filter = filter;
    return this;
  }

  @Nullable
  public SearchCardsFilter getFilter() {
    return filter;
  }

  public void setFilter(SearchCardsFilter filter) {
    this.filter = filter;
  }


  public SearchCardsRequest pagination(SearchCardsPagination pagination) {

    this.pagination = pagination;
    return this;
  }

  @Nullable
  public SearchCardsPagination getPagination() {
    return pagination;
  }

  public void setPagination(SearchCardsPagination pagination) {
    this.pagination = pagination;
  }


  public SearchCardsRequest projections(List<String> projections) {

    this.projections = projections;
    return this;
  }

  /**
   * Creates an ArrayList on first use and appends in call order; duplicates stay.
   */
  public SearchCardsRequest addProjectionsItem(String projectionsItem) {
    if (this.projections == null) {
      this.projections = new ArrayList<>();
    }
    this.projections.add(projectionsItem);
    return this;
  }

  @Nullable
  public List<String> getProjections() {
    return projections;
  }

  public void setProjections(List<String> projections) {
    this.projections = projections;
  }


  public SearchCardsRequest associedCards(SearchCardsAssociedDataCard associedCards) {

    this.associedCards = associedCards;
    return this;
  }

  @Nullable
  public SearchCardsAssociedDataCard getAssociedCards() {
    return associedCards;
  }

  public void setAssociedCards(SearchCardsAssociedDataCard associedCards) {
    this.associedCards = associedCards;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SearchCardsRequest searchCardsRequest = (SearchCardsRequest) o;
    // Compares all six parts, recursing into each nested model's own equals, so two requests match
    // only when every nested field does.
    return Objects.equals(this.location, searchCardsRequest.location)
        && Objects.equals(this.idnat, searchCardsRequest.idnat)
        && Objects.equals(this.filter, searchCardsRequest.filter)
        && Objects.equals(this.pagination, searchCardsRequest.pagination)
        && Objects.equals(this.projections, searchCardsRequest.projections)
        && Objects.equals(this.associedCards, searchCardsRequest.associedCards);
  }

  @Override
  public int hashCode() {
    // Objects.hash combines the nested models' hashCode values, keeping hashing consistent with
    // the deep equals above.
    return Objects.hash(location, idnat, filter, pagination, projections, associedCards);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SearchCardsRequest {\n");
    // Each nested object's multi-line toString is indented four spaces per level by
    // toIndentedString, so deeper parts print further right.
    sb.append("    location: ").append(toIndentedString(location)).append("\n");
    sb.append("    idnat: ").append(toIndentedString(idnat)).append("\n");
    sb.append("    filter: ").append(toIndentedString(filter)).append("\n");
    sb.append("    pagination: ").append(toIndentedString(pagination)).append("\n");
    sb.append("    projections: ").append(toIndentedString(projections)).append("\n");
    sb.append("    associedCards: ").append(toIndentedString(associedCards)).append("\n");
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
