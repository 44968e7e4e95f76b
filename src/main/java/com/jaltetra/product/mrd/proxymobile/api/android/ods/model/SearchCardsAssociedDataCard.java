/*
 * Groups two string lists, an integer depth and a boolean flag into the object that
 * SearchCardsRequest sends under associedCards, with Gson mapping each field to the JSON name in
 * its constant. The lists begin null and are created lazily by the add...Item methods. The list
 * setters store the caller's list directly, so a later add appends to that same list. All fields
 * are nullable boxed or reference types, and equals, hashCode and toString read all four.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ods.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class SearchCardsAssociedDataCard {

  public static final String SERIALIZED_NAME_DATA_CARD_TYPE         = "dataCardType";

  public static final String SERIALIZED_NAME_LINK_TYPE              = "linkType";

  public static final String SERIALIZED_NAME_DEPTH                  = "depth";

  public static final String SERIALIZED_NAME_WITH_OPTION_PROJECTION = "withOptionProjection";

  /**
   * Null until set; the getter returns null, not an empty list, when no type was added.
   */
  @SerializedName(SERIALIZED_NAME_DATA_CARD_TYPE)
  private List<String> dataCardType = null;

  @SerializedName(SERIALIZED_NAME_LINK_TYPE)
  private List<String> linkType = null;

  /**
   * Boxed so that an unset depth can be told apart from a depth of 0; no bounds are checked here.
   */
  @SerializedName(SERIALIZED_NAME_DEPTH)
  private Integer depth;

  /**
   * The Boolean wrapper keeps three states: true, false, or null when never set.
   */
  @SerializedName(SERIALIZED_NAME_WITH_OPTION_PROJECTION)
  private Boolean withOptionProjection;

  public SearchCardsAssociedDataCard dataCardType(List<String> dataCardType) {

    this.dataCardType = dataCardType;
    return this;
  }

  /**
   * Lazily creates the list, then appends; calling it twice with the same string keeps both
   * entries, e.g. adding "A" twice gives [A, A].
   */
  public SearchCardsAssociedDataCard addDataCardTypeItem(String dataCardTypeItem) {
    if (this.dataCardType == null) {
      this.dataCardType = new ArrayList<>();
    }
    this.dataCardType.add(dataCardTypeItem);
    return this;
  }

  @Nullable
  public List<String> getDataCardType() {
    return dataCardType;
  }

  public void setDataCardType(List<String> dataCardType) {
    this.dataCardType = dataCardType;
  }


  public SearchCardsAssociedDataCard linkType(List<String> linkType) {

    this.linkType = linkType;
    return this;
  }

  /**
   * Same lazy-create-then-append rule as addDataCardTypeItem, applied to the link type list.
   */
  public SearchCardsAssociedDataCard addLinkTypeItem(String linkTypeItem) {
    if (this.linkType == null) {
      this.linkType = new ArrayList<>();
    }
    this.linkType.add(linkTypeItem);
    return this;
  }

  @Nullable
  public List<String> getLinkType() {
    return linkType;
  }

  public void setLinkType(List<String> linkType) {
    this.linkType = linkType;
  }


  public SearchCardsAssociedDataCard depth(Integer depth) {

    this.depth = depth;
    return this;
  }

  @Nullable
  public Integer getDepth() {
    return depth;
  }

  public void setDepth(Integer depth) {
    this.depth = depth;
  }


  public SearchCardsAssociedDataCard withOptionProjection(Boolean withOptionProjection) {

    this.withOptionProjection = withOptionProjection;
    return this;
  }

  @Nullable
  public Boolean getWithOptionProjection() {
    return withOptionProjection;
  }

  public void setWithOptionProjection(Boolean withOptionProjection) {
    this.withOptionProjection = withOptionProjection;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SearchCardsAssociedDataCard searchCardsAssociedDataCard = (SearchCardsAssociedDataCard) o;
    // List equality is order-sensitive, so [A, B] and [B, A] make two instances unequal.
    return Objects.equals(this.dataCardType, searchCardsAssociedDataCard.dataCardType)
        && Objects.equals(this.linkType, searchCardsAssociedDataCard.linkType)
        && Objects.equals(this.depth, searchCardsAssociedDataCard.depth)
        && Objects.equals(this.withOptionProjection, searchCardsAssociedDataCard.withOptionProjection);
  }

  @Override
  public int hashCode() {
    return Objects.hash(dataCardType, linkType, depth, withOptionProjection);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SearchCardsAssociedDataCard {\n");
    sb.append("    dataCardType: ").append(toIndentedString(dataCardType)).append("\n");
    sb.append("    linkType: ").append(toIndentedString(linkType)).append("\n");
    sb.append("    depth: ").append(toIndentedString(depth)).append("\n");
    sb.append("    withOptionProjection: ").append(toIndentedString(withOptionProjection)).append("\n");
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
