/*
 * Gson-mapped card model carrying two uids, dataCardName, creation and update timestamps, an
 * enable flag, a list of group strings, a map of FieldCard values keyed by name, and a list of
 * AssociedCard links. Fields are set through plain setters or fluent methods that return this.
 * addAssociedCardsItem, addGroupListItem and putDataItem create their collection on first use.
 * equals, hashCode and toString cover all nine fields and recurse into the linked AssociedCards,
 * which hold Cards in turn, so object graphs passed to them must not loop back.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ods.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Card {
    public static final String SERIALIZED_NAME_ASSOCIED_CARDS = "associedCards";
    public static final String SERIALIZED_NAME_CREATE_DATE = "createDate";
    public static final String SERIALIZED_NAME_DATA = "data";
    public static final String SERIALIZED_NAME_DATA_CARD_NAME = "dataCardName";
    public static final String SERIALIZED_NAME_ENABLE = "enable";
    public static final String SERIALIZED_NAME_GROUP_LIST = "groupList";
    public static final String SERIALIZED_NAME_OBJECT_TYPE_UID = "objectTypeUid";
    public static final String SERIALIZED_NAME_UID = "uid";
    public static final String SERIALIZED_NAME_UPDATE_DATE = "updateDate";
    /**
     * Unlike data, associedCards and groupList start null, so their getters return null until an
     * add method or a setter stores a list.
     */
    @SerializedName("associedCards")
    private List<AssociedCard> associedCards;

    @SerializedName("createDate")
    private OffsetDateTime createDate;

    /**
     * Starts as an empty HashMap, so putDataItem only needs to create a map after data or setData
     * has stored null.
     */
    @SerializedName("data")
    private Map<String, FieldCard> data = new HashMap<>();

    @SerializedName("dataCardName")
    private String dataCardName;

    /**
     * A boxed Boolean, so a missing JSON value stays null and differs from false; unboxing the
     * result of isEnable into a boolean throws NullPointerException when it is null.
     */
    @SerializedName("enable")
    private Boolean enable;

    @SerializedName("groupList")
    private List<String> groupList;

    @SerializedName("objectTypeUid")
    private String objectTypeUid;

    @SerializedName("uid")
    private String uid;

    @SerializedName("updateDate")
    private OffsetDateTime updateDate;

    /**
     * Shifts every continuation line of a nested value four spaces right, so nested AssociedCard
     * text lines up under its label; null prints as the text null.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Creates an ArrayList on the first add, so a card read from JSON without associedCards can
     * still take items; duplicates are kept in insertion order.
     */
    public Card addAssociedCardsItem(AssociedCard associedCardsItem) {
        if (this.associedCards == null) {
            this.associedCards = new ArrayList<>();
        }
        this.associedCards.add(associedCardsItem);
        return this;
    }

    /**
     * Same lazy creation as addAssociedCardsItem: adding "a" twice to a null list yields [a, a].
     */
    public Card addGroupListItem(String groupListItem) {
        if (this.groupList == null) {
            this.groupList = new ArrayList<>();
        }
        this.groupList.add(groupListItem);
        return this;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show in
     * this card.
     */
    public Card associedCards(List<AssociedCard> associedCards) {
        this.associedCards = associedCards;
        return this;
    }

    public Card createDate(OffsetDateTime createDate) {
        this.createDate = createDate;
        return this;
    }

    public Card data(Map<String, FieldCard> data) {
        this.data = data;
        return this;
    }

    public Card dataCardName(String dataCardName) {
        this.dataCardName = dataCardName;
        return this;
    }

    public Card enable(Boolean enable) {
        this.enable = enable;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        Card card = (Card) obj;
        // List equality depends on order, so groupList [a, b] and [b, a] make two cards unequal;
        // each AssociedCard is compared through its own equals, which compares its in and out
        // Cards in turn.
        return Objects.equals(this.uid, card.uid) && Objects.equals(this.objectTypeUid, card.objectTypeUid)
                        && Objects.equals(this.dataCardName, card.dataCardName) && Objects.equals(this.createDate, card.createDate)
                        && Objects.equals(this.updateDate, card.updateDate) && Objects.equals(this.enable, card.enable)
                        && Objects.equals(this.groupList, card.groupList) && Objects.equals(this.data, card.data)
                        && Objects.equals(this.associedCards, card.associedCards);
    }


    /**

     * @return associedCards
     **/
    @javax.annotation.Nullable
    public List<AssociedCard> getAssociedCards() {
        return associedCards;
    }


    /**

     * @return createDate
     **/
    @javax.annotation.Nullable
    public OffsetDateTime getCreateDate() {
        return createDate;
    }


    /**

     * @return data
     **/
    @javax.annotation.Nullable
    public Map<String, FieldCard> getData() {
        return data;
    }


    /**

     * @return dataCardName
     **/
    @javax.annotation.Nullable
    public String getDataCardName() {
        return dataCardName;
    }


    /**

     * @return groupList
     **/
    @javax.annotation.Nullable
    public List<String> getGroupList() {
        return groupList;
    }


    /**

     * @return objectTypeUid
     **/
    @javax.annotation.Nullable
    public String getObjectTypeUid() {
        return objectTypeUid;
    }


    /**

     * @return uid
     **/
    @javax.annotation.Nullable
    public String getUid() {
        return uid;
    }


    /**

     * @return updateDate
     **/
    @javax.annotation.Nullable
    public OffsetDateTime getUpdateDate() {
        return updateDate;
    }

    public Card groupList(List<String> groupList) {
        this.groupList = groupList;
        return this;
    }


    @Override
    public int hashCode() {
        // Hashes the same nine fields as equals, so changing any collection after the card is put
        // in a hash-based collection changes its hash and can make it unreachable there.
        return Objects.hash(uid, objectTypeUid, dataCardName, createDate, updateDate, enable, groupList, data, associedCards);
    }


    /**

     * @return enable
     **/
    @javax.annotation.Nullable

    public Boolean isEnable() {
        return enable;
    }

    public Card objectTypeUid(String objectTypeUid) {
        this.objectTypeUid = objectTypeUid;
        return this;
    }

    /**
     * Creates the map if data was set to null, then stores the entry; putting an existing key
     * again replaces its FieldCard.
     */
    public Card putDataItem(String key, FieldCard dataItem) {
        if (this.data == null) {
            this.data = new HashMap<>();
        }
        this.data.put(key, dataItem);
        return this;
    }

    public void setAssociedCards(List<AssociedCard> associedCards) {
        this.associedCards = associedCards;
    }

    public void setCreateDate(OffsetDateTime createDate) {
        this.createDate = createDate;
    }

    public void setData(Map<String, FieldCard> data) {
        this.data = data;
    }

    public void setDataCardName(String dataCardName) {
        this.dataCardName = dataCardName;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    public void setGroupList(List<String> groupList) {
        this.groupList = groupList;
    }

    public void setObjectTypeUid(String objectTypeUid) {
        this.objectTypeUid = objectTypeUid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpdateDate(OffsetDateTime updateDate) {
        this.updateDate = updateDate;
    }

    @Override
    public String toString() {
        // Nested lists print through List.toString, and toIndentedString indents each line break
        // within them, so an AssociedCard's own fields appear one level deeper than this card's.
        return ModelStringHelper.build(new StringBuilder("class Card {\n    uid: ").append(toIndentedString(uid)).append("\n    objectTypeUid: ").append(toIndentedString(objectTypeUid))
                        .append("\n    dataCardName: ").append(toIndentedString(dataCardName)).append("\n    createDate: ").append(toIndentedString(createDate)).append("\n    updateDate: ")
                        .append(toIndentedString(updateDate)).append("\n    enable: ").append(toIndentedString(enable)).append("\n    groupList: ").append(toIndentedString(groupList)).append("\n    data: ")
                        .append(toIndentedString(data)).append("\n    associedCards: "), toIndentedString(associedCards), "\n}");
    }

    public Card uid(String uid) {
        this.uid = uid;
        return this;
    }

    public Card updateDate(OffsetDateTime updateDate) {
        this.updateDate = updateDate;
        return this;
    }

}
