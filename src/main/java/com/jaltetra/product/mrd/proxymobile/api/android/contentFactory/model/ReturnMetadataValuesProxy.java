/*
 * Holds one metadata value as four Strings, id, uid, value and sort, each mapped by Gson to the
 * JSON key of the same name. Every field starts null and is written either by a chained fluent
 * method or by a setter. equals, hashCode and toString each walk all four fields in the same
 * order.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.contentFactory.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class ReturnMetadataValuesProxy {

  public static final String SERIALIZED_NAME_ID    = "id";

  public static final String SERIALIZED_NAME_UID   = "uid";

  public static final String SERIALIZED_NAME_VALUE = "value";

  public static final String SERIALIZED_NAME_SORT  = "sort";

  @SerializedName(SERIALIZED_NAME_ID)
  private String id;

  @SerializedName(SERIALIZED_NAME_UID)
  private String uid;

  @SerializedName(SERIALIZED_NAME_VALUE)
  private String value;

  /**
   * sort is a String, not a number, so String.compareTo would place "10" before "9".
   */
  @SerializedName(SERIALIZED_NAME_SORT)
  private String sort;

  /**
   * Returns this; for example, new ReturnMetadataValuesProxy().id("a").value("b") builds an
   * instance whose uid and sort are still null.
   */
  public ReturnMetadataValuesProxy id(String id) {

    this.id = id;
    return this;
  }

  @Nullable
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }


  public ReturnMetadataValuesProxy uid(String uid) {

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


  public ReturnMetadataValuesProxy value(String value) {

    this.value = value;
    return this;
  }

  @Nullable
  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }


  public ReturnMetadataValuesProxy sort(String sort) {

    this.sort = sort;
    return this;
  }

  @Nullable
  public String getSort() {
    return sort;
  }

  public void setSort(String sort) {
    this.sort = sort;
  }


  /**
   * All four fields must match for equality, so two instances with the same id but a different uid
   * are unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ReturnMetadataValuesProxy returnMetadataValuesProxy = (ReturnMetadataValuesProxy) o;
    return Objects.equals(this.id, returnMetadataValuesProxy.id)
        && Objects.equals(this.uid, returnMetadataValuesProxy.uid)
        && Objects.equals(this.value, returnMetadataValuesProxy.value)
        && Objects.equals(this.sort, returnMetadataValuesProxy.sort);
  }

  /**
   * Built from the same four fields as equals, so equal instances share a hash code. Changing a
   * field after the object is stored in a HashSet changes its hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(id, uid, value, sort);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ReturnMetadataValuesProxy {\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    uid: ").append(toIndentedString(uid)).append("\n");
    sb.append("    value: ").append(toIndentedString(value)).append("\n");
    sb.append("    sort: ").append(toIndentedString(sort)).append("\n");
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
