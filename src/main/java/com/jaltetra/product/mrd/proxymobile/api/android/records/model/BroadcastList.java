/*
 * Model for a broadcast list as exchanged in JSON. It holds a name, two favorite flags, a list of
 * Recipient, a uuidList string and a nested Card. Most fields have a fluent setter that returns
 * this, a getter and a plain setter, while favoriteUser has only a getter. equals and hashCode
 * compare all six fields, but toString prints five of them.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.records.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class BroadcastList {

  public static final String SERIALIZED_NAME_NAME            = "name";

  public static final String SERIALIZED_NAME_FAVORITE_GROUP  = "favoriteGroup";

  /**
   * Its field is declared further down, next to its getter.
   */
  public static final String SERIALIZED_NAME_FAVORITE_USER = "favoriteUser";

  public static final String SERIALIZED_NAME_RECIPIENTS_LIST = "recipientsList";

  public static final String SERIALIZED_NAME_UUID_LIST       = "uuidList";

  public static final String SERIALIZED_NAME_ODS_CARD        = "odsCard";

  @SerializedName(SERIALIZED_NAME_NAME)
  private String name;

  /**
   * Boolean wrappers let a missing key stay null, which is distinct from false.
   */
  @SerializedName(SERIALIZED_NAME_FAVORITE_GROUP)
  private Boolean favoriteGroup;

  @SerializedName(SERIALIZED_NAME_RECIPIENTS_LIST)
  private List<Recipient> recipientsList = null;

  /**
   * Holds a single String, not a list.
   */
  @SerializedName(SERIALIZED_NAME_UUID_LIST)
  private String uuidList;

  @SerializedName(SERIALIZED_NAME_ODS_CARD)
  private Card odsCard;

  public BroadcastList name(String name) {

    this.name = name;
    return this;
  }

  @Nullable
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }


  public BroadcastList favoriteGroup(Boolean favoriteGroup) {

    this.favoriteGroup = favoriteGroup;
    return this;
  }

  /**
   * May return null, so unboxing it directly in a condition throws NullPointerException.
   */
  @Nullable
  public Boolean isFavoriteGroup() {
    return favoriteGroup;
  }

  public void setFavoriteGroup(Boolean favoriteGroup) {
    this.favoriteGroup = favoriteGroup;
  }

  /**
   * Has only a getter. Within this class, only Gson's reflective reading fills it.
   */
  @SerializedName(SERIALIZED_NAME_FAVORITE_USER)
  private Boolean favoriteUser;

  @Nullable
  public Boolean isFavoriteUser() {
    return favoriteUser;
  }


  /**
   * Stores the caller's list itself, not a copy.
   */
  public BroadcastList recipientsList(List<Recipient> recipientsList) {

    this.recipientsList = recipientsList;
    return this;
  }

  public BroadcastList addRecipientsListItem(Recipient recipientsListItem) {
    // The list is created on first use. Items are appended in call order, and duplicates are kept.
    if (this.recipientsList == null) {
      this.recipientsList = new ArrayList<>();
    }
    this.recipientsList.add(recipientsListItem);
    return this;
  }

  @Nullable
  public List<Recipient> getRecipientsList() {
    return recipientsList;
  }

  public void setRecipientsList(List<Recipient> recipientsList) {
    this.recipientsList = recipientsList;
  }


  public BroadcastList uuidList(String uuidList) {

    this.uuidList = uuidList;
    return this;
  }

  @Nullable
  public String getUuidList() {
    return uuidList;
  }

  public void setUuidList(String uuidList) {
    this.uuidList = uuidList;
  }


  public BroadcastList odsCard(Card odsCard) {

    this.odsCard = odsCard;
    return this;
  }

  @Nullable
  public Card getOdsCard() {
    return odsCard;
  }

  public void setOdsCard(Card odsCard) {
    this.odsCard = odsCard;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // A subclass instance never equals a BroadcastList, because the classes must match exactly.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BroadcastList broadcastList = (BroadcastList) o;
    // Includes favoriteUser, which toString leaves out.
    return Objects.equals(this.name, broadcastList.name)
        && Objects.equals(this.favoriteGroup, broadcastList.favoriteGroup)
        && Objects.equals(this.favoriteUser, broadcastList.favoriteUser)
        && Objects.equals(this.recipientsList, broadcastList.recipientsList)
        && Objects.equals(this.uuidList, broadcastList.uuidList)
        && Objects.equals(this.odsCard, broadcastList.odsCard);
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields that equals compares.
    return Objects.hash(name, favoriteGroup, favoriteUser, recipientsList, uuidList, odsCard);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class BroadcastList {\n");
    // favoriteUser is not printed, so two instances that differ only in that flag print the same
    // text.
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    favoriteGroup: ").append(toIndentedString(favoriteGroup)).append("\n");
    sb.append("    recipientsList: ").append(toIndentedString(recipientsList)).append("\n");
    sb.append("    uuidList: ").append(toIndentedString(uuidList)).append("\n");
    sb.append("    odsCard: ").append(toIndentedString(odsCard)).append("\n");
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
    // Adds 4 spaces after each line break of a nested value, such as a Card or the recipients
    // list.
    return o.toString().replace("\n", "\n    ");
  }

}
