/*
 * Models a recursive card node that can carry a plain string value, a map of named child cards, a
 * list of child cards and a value type, all mapped to JSON through Gson. Because data and list
 * hold FieldCard again, one instance can describe a tree of any depth. equals, hashCode and
 * toString walk that tree through the nested maps and lists. The two collections start null and
 * are created only on the first putDataItem or addListItem call, so readers must expect null
 * rather than an empty collection.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ods.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Nullable;

public class FieldCard {

  public static final String SERIALIZED_NAME_DATA  = "data";

  public static final String SERIALIZED_NAME_VALUE = "value";

  public static final String SERIALIZED_NAME_LIST  = "list";

  public static final String SERIALIZED_NAME_VALUE_TYPE = "valueType";

  @SerializedName(SERIALIZED_NAME_DATA)
  private Map<String, FieldCard> data = null;

  @SerializedName(SERIALIZED_NAME_VALUE)
  private String value;

  @SerializedName(SERIALIZED_NAME_LIST)
  private List<FieldCard> list = null;

  @SerializedName(SERIALIZED_NAME_VALUE_TYPE)
  private String valueType;

  public FieldCard data(Map<String, FieldCard> data) {

    this.data = data;
    return this;
  }

  /**
   * Creates a HashMap on first use; putting a key already present replaces its card, and the same
   * instance is returned for chaining.
   */
  public FieldCard putDataItem(String key, FieldCard dataItem) {
    if (this.data == null) {
      this.data = new HashMap<>();
    }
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


  public FieldCard value(String value) {

    this.value = value;
    return this;
  }

  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }


  public FieldCard list(List<FieldCard> list) {

    this.list = list;
    return this;
  }

  /**
   * Creates an ArrayList on first use and appends, so the order of calls is the order in the list,
   * and duplicates are kept.
   */
  public FieldCard addListItem(FieldCard listItem) {
    if (this.list == null) {
      this.list = new ArrayList<>();
    }
    this.list.add(listItem);
    return this;
  }

  @Nullable
  public List<FieldCard> getList() {
    return list;
  }

  public void setList(List<FieldCard> list) {
    this.list = list;
  }


  @Nullable
  public String getValueType() {
    return valueType;
  }

  public void setValueType(String valueType) {
    this.valueType = valueType;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FieldCard fieldCard = (FieldCard) o;
    // The comparison recurses into child maps and lists, so two trees are equal only when every
    // nested card matches.
    return Objects.equals(this.data, fieldCard.data)
        && Objects.equals(this.value, fieldCard.value)
        && Objects.equals(this.list, fieldCard.list)
        && Objects.equals(this.valueType, fieldCard.valueType);
  }

  @Override
  public int hashCode() {
    return Objects.hash(data, value, list, valueType);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FieldCard {\n");
    sb.append("    data: ").append(toIndentedString(data)).append("\n");
    sb.append("    value: ").append(toIndentedString(value)).append("\n");
    sb.append("    list: ").append(toIndentedString(list)).append("\n");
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
