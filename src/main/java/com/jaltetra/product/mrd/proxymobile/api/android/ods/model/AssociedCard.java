/*
 * Gson-mapped model of a link between two cards. It holds the in and out Card objects, their uids,
 * an object type uid, creation and update timestamps, and a map of FieldCard values keyed by name.
 * Each field has a plain setter and a fluent method that returns this, and putDataItem adds single
 * map entries. equals, hashCode and toString cover all nine fields and recurse into the linked
 * Cards, which can hold AssociedCards in turn, so a cycle between such objects would make them
 * recurse without end.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ods.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class AssociedCard {
    public static final String SERIALIZED_NAME_CREATE_DATE = "createDate";
    public static final String SERIALIZED_NAME_DATA = "data";
    public static final String SERIALIZED_NAME_DATA_CARD_UID_IN = "dataCardUidIn";
    public static final String SERIALIZED_NAME_DATA_CARD_UID_OUT = "dataCardUidOut";
    public static final String SERIALIZED_NAME_IN = "in";
    public static final String SERIALIZED_NAME_OBJECT_TYPE_UID = "objectTypeUid";
    public static final String SERIALIZED_NAME_OUT = "out";
    public static final String SERIALIZED_NAME_UID = "uid";
    public static final String SERIALIZED_NAME_UPDATE_DATE = "updateDate";
    @SerializedName("createDate")
    private OffsetDateTime createDate;

    /**
     * Starts as an empty HashMap, so getData returns a map unless data or setData replaces it with
     * null.
     */
    @SerializedName("data")
    private Map<String, FieldCard> data = new HashMap<>();

    @SerializedName("dataCardUidIn")
    private String dataCardUidIn;

    @SerializedName("dataCardUidOut")
    private String dataCardUidOut;

    /**
     * in and out hold the full linked cards, while dataCardUidIn and dataCardUidOut hold uids;
     * nothing in this class keeps the two in step.
     */
    @SerializedName("in")
    private Card in;

    @SerializedName("objectTypeUid")
    private String objectTypeUid;

    @SerializedName("out")
    private Card out;

    @SerializedName("uid")
    private String uid;

    @SerializedName("updateDate")
    private OffsetDateTime updateDate;

    /**
     * Replaces each newline in a nested value's text with a newline and four spaces, so a Card
     * printed inside this object is shifted one level right; null prints as the text null.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    public AssociedCard createDate(OffsetDateTime createDate) {
        this.createDate = createDate;
        return this;
    }

    /**
     * Stores the caller's map itself, without copying, so later changes the caller makes show
     * through getData and change equals and hashCode.
     */
    public AssociedCard data(Map<String, FieldCard> data) {
        this.data = data;
        return this;
    }

    public AssociedCard dataCardUidIn(String dataCardUidIn) {
        this.dataCardUidIn = dataCardUidIn;
        return this;
    }

    public AssociedCard dataCardUidOut(String dataCardUidOut) {
        this.dataCardUidOut = dataCardUidOut;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        AssociedCard associedCard = (AssociedCard) obj;
        // Compares the same nine fields that hashCode hashes, so equal objects hash alike.
        // OffsetDateTime equality also compares the offset, so the same instant written with
        // +00:00 and +01:00 counts as different.
        return Objects.equals(this.uid, associedCard.uid) && Objects.equals(this.objectTypeUid, associedCard.objectTypeUid)
                        && Objects.equals(this.createDate, associedCard.createDate)
                        && Objects.equals(this.updateDate, associedCard.updateDate) && Objects.equals(this.data, associedCard.data)
                        && Objects.equals(this.dataCardUidIn, associedCard.dataCardUidIn)
                        && Objects.equals(this.dataCardUidOut, associedCard.dataCardUidOut) && Objects.equals(this.in, associedCard.in)
                        && Objects.equals(this.out, associedCard.out);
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
        // Returns the live map, so callers who edit it change this object's equality and hash.
        return data;
    }


    /**

     * @return dataCardUidIn
     **/
    @javax.annotation.Nullable
    public String getDataCardUidIn() {
        return dataCardUidIn;
    }


    /**

     * @return dataCardUidOut
     **/
    @javax.annotation.Nullable
    public String getDataCardUidOut() {
        return dataCardUidOut;
    }


    /**

     * @return in
     **/
    @javax.annotation.Nullable
    public Card getIn() {
        return in;
    }


    /**

     * @return objectTypeUid
     **/
    @javax.annotation.Nullable
    public String getObjectTypeUid() {
        return objectTypeUid;
    }


    /**

     * @return out
     **/
    @javax.annotation.Nullable
    public Card getOut() {
        return out;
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


    @Override
    public int hashCode() {
        // The value depends on mutable fields, so changing data, in or out after the object is
        // placed in a HashSet or used as a HashMap key makes it unreachable there.
        return Objects.hash(uid, objectTypeUid, createDate, updateDate, data, dataCardUidIn, dataCardUidOut, in, out);
    }

    public AssociedCard in(Card in) {
        this.in = in;
        return this;
    }

    public AssociedCard objectTypeUid(String objectTypeUid) {
        this.objectTypeUid = objectTypeUid;
        return this;
    }

    public AssociedCard out(Card out) {
        this.out = out;
        return this;
    }

    /**
     * Creates the map first if data was set to null, then puts the entry; a repeated key replaces
     * the earlier FieldCard.
     */
    public AssociedCard putDataItem(String key, FieldCard dataItem) {
        if (this.data == null) {
            this.data = new HashMap<>();
        }
        this.data.put(key, dataItem);
        return this;
    }

    public void setCreateDate(OffsetDateTime createDate) {
        this.createDate = createDate;
    }

    public void setData(Map<String, FieldCard> data) {
        this.data = data;
    }

    public void setDataCardUidIn(String dataCardUidIn) {
        this.dataCardUidIn = dataCardUidIn;
    }

    public void setDataCardUidOut(String dataCardUidOut) {
        this.dataCardUidOut = dataCardUidOut;
    }

    public void setIn(Card in) {
        this.in = in;
    }

    public void setObjectTypeUid(String objectTypeUid) {
        this.objectTypeUid = objectTypeUid;
    }

    public void setOut(Card out) {
        this.out = out;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpdateDate(OffsetDateTime updateDate) {
        this.updateDate = updateDate;
    }

    @Override
    public String toString() {
        // Prints the fields in the order uid, objectTypeUid, createDate, updateDate, data,
        // dataCardUidIn, dataCardUidOut, in, out. ModelStringHelper.build receives the built
        // prefix, the last value and the closing brace.
        return ModelStringHelper.build(new StringBuilder("class AssociedCard {\n    uid: ").append(toIndentedString(uid)).append("\n    objectTypeUid: ").append(toIndentedString(objectTypeUid))
                        .append("\n    createDate: ").append(toIndentedString(createDate)).append("\n    updateDate: ").append(toIndentedString(updateDate)).append("\n    data: ").append(toIndentedString(data))
                        .append("\n    dataCardUidIn: ").append(toIndentedString(dataCardUidIn)).append("\n    dataCardUidOut: ").append(toIndentedString(dataCardUidOut)).append("\n    in: ").append(toIndentedString(in))
                        .append("\n    out: "), toIndentedString(out), "\n}");
    }

    public AssociedCard uid(String uid) {
        this.uid = uid;
        return this;
    }

    public AssociedCard updateDate(OffsetDateTime updateDate) {
        this.updateDate = updateDate;
        return this;
    }

}
