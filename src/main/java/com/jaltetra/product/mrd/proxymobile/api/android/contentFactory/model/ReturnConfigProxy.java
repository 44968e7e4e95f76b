/*
 * Groups a list of PrimaryNavigationProxy entries with a map of MetadataTypeProxy objects keyed by
 * string, bound to the JSON keys "primaryNavigation" and "type". Each collection can be replaced
 * whole through a fluent method or setter. It can also be grown one item at a time with
 * addPrimaryNavigationItem and putTypeItem, which create the collection when it is null. equals,
 * hashCode and toString use both fields, list first, then map.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.contentFactory.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Nullable;

public class ReturnConfigProxy {
  public static final String SERIALIZED_NAME_PRIMARY_NAVIGATION = "primaryNavigation";

  public static final String SERIALIZED_NAME_TYPE = "type";
  /**
   * The list starts null while the map starts as an empty HashMap, so a new instance returns null
   * from getPrimaryNavigation but an empty map from getType.
   */
  @SerializedName(SERIALIZED_NAME_PRIMARY_NAVIGATION)
  private List<PrimaryNavigationProxy> primaryNavigation;

  @SerializedName(SERIALIZED_NAME_TYPE)
  private Map<String, MetadataTypeProxy> type = new HashMap<>();

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Appends in call order. equals compares lists by position, so the same items added in a
   * different order make two instances unequal.
   */
  public ReturnConfigProxy addPrimaryNavigationItem(PrimaryNavigationProxy primaryNavigationItem) {
    if (this.primaryNavigation == null)
      this.primaryNavigation = new ArrayList<>();
    this.primaryNavigation.add(primaryNavigationItem);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ReturnConfigProxy other = (ReturnConfigProxy) o;
    return Objects.equals(this.primaryNavigation, other.primaryNavigation) && Objects.equals(this.type, other.type);
  }

  @Nullable
  public List<PrimaryNavigationProxy> getPrimaryNavigation() {
    return this.primaryNavigation;
  }

  @Nullable
  public Map<String,MetadataTypeProxy> getType() {
    return this.type;
  }

  @Override
  public int hashCode() {
    return Objects.hash(this.primaryNavigation, this.type);
  }

  public ReturnConfigProxy primaryNavigation(List<PrimaryNavigationProxy> primaryNavigation) {
    this.primaryNavigation = primaryNavigation;
    return this;
  }

  /**
   * A repeated key replaces the earlier MetadataTypeProxy. After setType(null) or type(null) the
   * map is null, and this method then starts a fresh HashMap.
   */
  public ReturnConfigProxy putTypeItem(String key, MetadataTypeProxy typeItem) {
    if (this.type == null)
      this.type = new HashMap<>();
    this.type.put(key, typeItem);
    return this;
  }

  public void setPrimaryNavigation(List<PrimaryNavigationProxy> primaryNavigation) {
    this.primaryNavigation = primaryNavigation;
  }

  public void setType(Map<String,MetadataTypeProxy> type) {
    this.type = type;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("class ReturnConfigProxy {\n    primaryNavigation: ")
        .append(toIndentedString(this.primaryNavigation)).append("\n    type: ");
    return ModelStringHelper.build(sb, toIndentedString(this.type), "\n}");
  }

  public ReturnConfigProxy type(Map<String,MetadataTypeProxy> type) {
    this.type = type;
    return this;
  }
}
