/*
 * Model for an associated card as exchanged in JSON. It has nine fields whose wire names come from
 * the SERIALIZED_NAME constants, including a map of FieldCard values and two nested Card objects,
 * in and out. Each field has a fluent setter that returns this, a getter and a plain setter, and
 * putDataItem creates the map on first use. equals, hashCode and toString all cover the same nine
 * fields, and toString indents nested output through toIndentedString.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.records.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Nullable;

public class AssociedCard {

  public static final String SERIALIZED_NAME_DATA              = "data";

  public static final String SERIALIZED_NAME_UID               = "uid";

  public static final String SERIALIZED_NAME_OBJECT_TYPE_UID   = "objectTypeUid";

  public static final String SERIALIZED_NAME_CREATE_DATE       = "createDate";

  public static final String SERIALIZED_NAME_UPDATE_DATE       = "updateDate";

  public static final String SERIALIZED_NAME_DATA_CARD_UID_IN  = "dataCardUidIn";

  public static final String SERIALIZED_NAME_DATA_CARD_UID_OUT = "dataCardUidOut";

  public static final String SERIALIZED_NAME_IN                = "in";

  public static final String SERIALIZED_NAME_OUT               = "out";

  /**
   * Stays null until it is set or putDataItem is called. Gson leaves it null when the key is
   * missing from the input.
   */
  @SerializedName(SERIALIZED_NAME_DATA)
  private Map<String, FieldCard> data = null;

  @SerializedName(SERIALIZED_NAME_UID)
  private String uid;

  @SerializedName(SERIALIZED_NAME_OBJECT_TYPE_UID)
  private String objectTypeUid;

  /**
   * The date fields are converted by whatever OffsetDateTime adapter the Gson instance has, such
   * as the one registered in JSON.
   */
  @SerializedName(SERIALIZED_NAME_CREATE_DATE)
  private OffsetDateTime createDate;

  @SerializedName(SERIALIZED_NAME_UPDATE_DATE)
  private OffsetDateTime updateDate;

  @SerializedName(SERIALIZED_NAME_DATA_CARD_UID_IN)
  private String dataCardUidIn;

  @SerializedName(SERIALIZED_NAME_DATA_CARD_UID_OUT)
  private String dataCardUidOut;

  /**
   * Card holds a list of AssociedCard, and each AssociedCard holds Cards. The object graph must
   * therefore be acyclic for equals, hashCode, toString and Gson writing to terminate.
   */
  @SerializedName(SERIALIZED_NAME_IN)
  private Card in;

  @SerializedName(SERIALIZED_NAME_OUT)
  private Card out;

  /**
   * Stores the caller's map itself, not a copy, so later changes the caller makes to it show up
   * here.
   */
  public AssociedCard data(Map<String, FieldCard> data) {

    this.data = data;
    return this;
  }

  public AssociedCard putDataItem(String key, FieldCard dataItem) {
    // The map is created lazily. If an existing map was supplied through data(), the put goes into
    // that map, and an unmodifiable one throws UnsupportedOperationException.
    if (this.data == null) {
      this.data = new HashMap<>();
    }
    // A duplicate key replaces the earlier entry.
    this.data.put(key, dataItem);
    return this;
  }

  /**
   * Returns the live map, or null if no map was ever set.
   */
  @Nullable
  public Map<String, FieldCard> getData() {
    return data;
  }

  public void setData(Map<String, FieldCard> data) {
    this.data = data;
  }


  public AssociedCard uid(String uid) {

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


  public AssociedCard objectTypeUid(String objectTypeUid) {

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


  public AssociedCard createDate(OffsetDateTime createDate) {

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


  public AssociedCard updateDate(OffsetDateTime updateDate) {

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


  public AssociedCard dataCardUidIn(String dataCardUidIn) {

    this.dataCardUidIn = dataCardUidIn;
    return this;
  }

  @Nullable
  public String getDataCardUidIn() {
    return dataCardUidIn;
  }

  public void setDataCardUidIn(String dataCardUidIn) {
    this.dataCardUidIn = dataCardUidIn;
  }


  public AssociedCard dataCardUidOut(String dataCardUidOut) {

    this.dataCardUidOut = dataCardUidOut;
    return this;
  }

  @Nullable
  public String getDataCardUidOut() {
    return dataCardUidOut;
  }

  public void setDataCardUidOut(String dataCardUidOut) {
    this.dataCardUidOut = dataCardUidOut;
  }


  public AssociedCard in(Card in) {

    this.in = in;
    return this;
  }

  @Nullable
  public Card getIn() {
    return in;
  }

  public void setIn(Card in) {
    this.in = in;
  }


  public AssociedCard out(Card out) {

    this.out = out;
    return this;
  }

  @Nullable
  public Card getOut() {
    return out;
  }

  public void setOut(Card out) {
    this.out = out;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass values means an instance of a subclass is never equal to an AssociedCard.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AssociedCard associedCard = (AssociedCard) o;
    // Objects.equals treats two nulls as equal. The map and the nested Cards are compared by their
    // contents.
    return Objects.equals(this.data, associedCard.data)
        && Objects.equals(this.uid, associedCard.uid)
        && Objects.equals(this.objectTypeUid, associedCard.objectTypeUid)
        && Objects.equals(this.createDate, associedCard.createDate)
        && Objects.equals(this.updateDate, associedCard.updateDate)
        && Objects.equals(this.dataCardUidIn, associedCard.dataCardUidIn)
        && Objects.equals(this.dataCardUidOut, associedCard.dataCardUidOut)
        && Objects.equals(this.in, associedCard.in)
        && Objects.equals(this.out, associedCard.out);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, keeping the two consistent. Changing a field
    // after the object is put in a hash set changes its hash.
    return Objects.hash(data, uid, objectTypeUid, createDate, updateDate, dataCardUidIn, dataCardUidOut, in, out);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // All nine fields are printed, in declaration order.
    sb.append("class AssociedCard {\n");
    sb.append("    data: ").append(toIndentedString(data)).append("\n");
    sb.append("    uid: ").append(toIndentedString(uid)).append("\n");
    sb.append("    objectTypeUid: ").append(toIndentedString(objectTypeUid)).append("\n");
    sb.append("    createDate: ").append(toIndentedString(createDate)).append("\n");
    sb.append("    updateDate: ").append(toIndentedString(updateDate)).append("\n");
    sb.append("    dataCardUidIn: ").append(toIndentedString(dataCardUidIn)).append("\n");
    sb.append("    dataCardUidOut: ").append(toIndentedString(dataCardUidOut)).append("\n");
    sb.append("    in: ").append(toIndentedString(in)).append("\n");
    sb.append("    out: ").append(toIndentedString(out)).append("\n");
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
    // A nested value printed as "class Card {\n    uid: x\n}" gets 4 more spaces after each line
    // break, so it sits inside this block.
    return o.toString().replace("\n", "\n    ");
  }

}
