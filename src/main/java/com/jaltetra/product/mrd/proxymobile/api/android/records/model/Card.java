/*
 * Model for a card as exchanged in JSON. It has nine fields whose wire names come from the
 * SERIALIZED_NAME constants: a map of FieldCard values, a list of AssociedCard, identifiers, a
 * name, two OffsetDateTime stamps, an enable flag and a list of group strings. Each field has a
 * fluent setter that returns this, a getter and a plain setter. putDataItem and the two add...Item
 * methods create their collection on first use. equals, hashCode and toString cover all nine
 * fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.records.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Nullable;

public class Card {

  public static final String SERIALIZED_NAME_DATA            = "data";

  public static final String SERIALIZED_NAME_ASSOCIED_CARDS  = "associedCards";

  public static final String SERIALIZED_NAME_UID             = "uid";

  public static final String SERIALIZED_NAME_OBJECT_TYPE_UID = "objectTypeUid";

  public static final String SERIALIZED_NAME_DATA_CARD_NAME  = "dataCardName";

  public static final String SERIALIZED_NAME_CREATE_DATE     = "createDate";

  public static final String SERIALIZED_NAME_UPDATE_DATE     = "updateDate";

  public static final String SERIALIZED_NAME_ENABLE          = "enable";

  public static final String SERIALIZED_NAME_GROUP_LIST      = "groupList";

  /**
   * Stays null until it is set or a first item is added, and also when the key is missing from the
   * JSON.
   */
  @SerializedName(SERIALIZED_NAME_DATA)
  private Map<String, FieldCard> data = null;

  /**
   * Each AssociedCard can hold Cards in its in and out fields, so cards nest. The graph must be
   * acyclic for equals, hashCode, toString and Gson writing to finish.
   */
  @SerializedName(SERIALIZED_NAME_ASSOCIED_CARDS)
  private List<AssociedCard> associedCards = null;

  @SerializedName(SERIALIZED_NAME_UID)
  private String uid;

  @SerializedName(SERIALIZED_NAME_OBJECT_TYPE_UID)
  private String objectTypeUid;

  @SerializedName(SERIALIZED_NAME_DATA_CARD_NAME)
  private String dataCardName;

  /**
   * The date fields are converted by the OffsetDateTime adapter of the Gson instance in use, such
   * as the one registered in JSON.
   */
  @SerializedName(SERIALIZED_NAME_CREATE_DATE)
  private OffsetDateTime createDate;

  @SerializedName(SERIALIZED_NAME_UPDATE_DATE)
  private OffsetDateTime updateDate;

  /**
   * Uses the Boolean wrapper so that a missing key stays null instead of becoming false.
   */
  @SerializedName(SERIALIZED_NAME_ENABLE)
  private Boolean enable;

  @SerializedName(SERIALIZED_NAME_GROUP_LIST)
  private List<String> groupList = null;

  /**
   * Keeps the caller's map itself, not a copy, so outside changes to it show up in this card.
   */
  public Card data(Map<String, FieldCard> data) {

    this.data = data;
    return this;
  }

  public Card putDataItem(String key, FieldCard dataItem) {
    // The map is created lazily. A map that was set earlier receives the put directly, and an
    // unmodifiable one throws.
    if (this.data == null) {
      this.data = new HashMap<>();
    }
    // Putting an existing key replaces the earlier FieldCard.
    this.data.put(key, dataItem);
    return this;
  }

  @Nullable
  public Map<String, FieldCard> getData() {
    return data;
  }

  public void setData(Map<String, FieldCard> data) {
    this.data = data;
  }


  /**
   * Keeps the caller's list itself, not a copy.
   */
  public Card associedCards(List<AssociedCard> associedCards) {

    this.associedCards = associedCards;
    return this;
  }

  public Card addAssociedCardsItem(AssociedCard associedCardsItem) {
    // Created on first add. After that, items are appended in call order, duplicates included.
    if (this.associedCards == null) {
      this.associedCards = new ArrayList<>();
    }
    this.associedCards.add(associedCardsItem);
    return this;
  }

  /**
   * Returns the live list, or null when none was set.
   */
  @Nullable
  public List<AssociedCard> getAssociedCards() {
    return associedCards;
  }

  public void setAssociedCards(List<AssociedCard> associedCards) {
    this.associedCards = associedCards;
  }


  public Card uid(String uid) {

    this.uid = uid;
    return this;
  }

  @Nullable
  public String getUid() {
    return uid;
  }

  public void setUid(String uid) {
    this.uid = uid;
  }


  public Card objectTypeUid(String objectTypeUid) {

    this.objectTypeUid = objectTypeUid;
    return this;
  }

  @Nullable
  public String getObjectTypeUid() {
    return objectTypeUid;
  }

  public void setObjectTypeUid(String objectTypeUid) {
    this.objectTypeUid = objectTypeUid;
  }


  public Card dataCardName(String dataCardName) {

    this.dataCardName = dataCardName;
    return this;
  }

  @Nullable
  public String getDataCardName() {
    return dataCardName;
  }

  public void setDataCardName(String dataCardName) {
    this.dataCardName = dataCardName;
  }


  public Card createDate(OffsetDateTime createDate) {

    this.createDate = createDate;
    return this;
  }

  @Nullable
  public OffsetDateTime getCreateDate() {
    return createDate;
  }

  public void setCreateDate(OffsetDateTime createDate) {
    this.createDate = createDate;
  }


  public Card updateDate(OffsetDateTime updateDate) {

    this.updateDate = updateDate;
    return this;
  }

  @Nullable
  public OffsetDateTime getUpdateDate() {
    return updateDate;
  }

  public void setUpdateDate(OffsetDateTime updateDate) {
    this.updateDate = updateDate;
  }


  public Card enable(Boolean enable) {

    this.enable = enable;
    return this;
  }

  /**
   * May return null, so unboxing it into a boolean throws NullPointerException.
   */
  @Nullable
  public Boolean isEnable() {
    return enable;
  }

  public void setEnable(Boolean enable) {
    this.enable = enable;
  }


  public Card groupList(List<String> groupList) {

    this.groupList = groupList;
    return this;
  }

  public Card addGroupListItem(String groupListItem) {
    // Created on first add, like associedCards. Group strings are appended in order, and repeats
    // are kept.
    if (this.groupList == null) {
      this.groupList = new ArrayList<>();
    }
    this.groupList.add(groupListItem);
    return this;
  }

  @Nullable
  public List<String> getGroupList() {
    return groupList;
  }

  public void setGroupList(List<String> groupList) {
    this.groupList = groupList;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The classes must match exactly, so a subclass instance never compares equal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Card card = (Card) o;
    // Compares the nested collections by their contents, which recurses into each AssociedCard and
    // its Cards.
    return Objects.equals(this.data, card.data)
        && Objects.equals(this.associedCards, card.associedCards)
        && Objects.equals(this.uid, card.uid)
        && Objects.equals(this.objectTypeUid, card.objectTypeUid)
        && Objects.equals(this.dataCardName, card.dataCardName)
        && Objects.equals(this.createDate, card.createDate)
        && Objects.equals(this.updateDate, card.updateDate)
        && Objects.equals(this.enable, card.enable)
        && Objects.equals(this.groupList, card.groupList);
  }

  @Override
  public int hashCode() {
    // Hashes the same nine fields that equals compares. Mutating a card that is stored in a hash
    // set changes its hash.
    return Objects.hash(data, associedCards, uid, objectTypeUid, dataCardName, createDate, updateDate, enable, groupList);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // All nine fields are printed, in declaration order.
    sb.append("class Card {\n");
    sb.append("    data: ").append(toIndentedString(data)).append("\n");
    sb.append("    associedCards: ").append(toIndentedString(associedCards)).append("\n");
    sb.append("    uid: ").append(toIndentedString(uid)).append("\n");
    sb.append("    objectTypeUid: ").append(toIndentedString(objectTypeUid)).append("\n");
    sb.append("    dataCardName: ").append(toIndentedString(dataCardName)).append("\n");
    sb.append("    createDate: ").append(toIndentedString(createDate)).append("\n");
    sb.append("    updateDate: ").append(toIndentedString(updateDate)).append("\n");
    sb.append("    enable: ").append(toIndentedString(enable)).append("\n");
    sb.append("    groupList: ").append(toIndentedString(groupList)).append("\n");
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
    // Adds 4 spaces after each line break, so nested cards and lists print indented inside this
    // block.
    return o.toString().replace("\n", "\n    ");
  }

}
