/*
 * Wraps one map from String keys to DPOASearchThemeResponseProxy values, which is the reply type
 * of DpoaApi.getThemes. Gson reads the map from the JSON object under the key
 * themesMapByParcoursId. Entries can be set as a whole map or added one at a time, and equals,
 * hashCode and toString all go through the map.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.dpoa.model;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Nullable;

public class DPOAThemesByParcoursProxy {

  public static final String SERIALIZED_NAME_THEMES_MAP_BY_PARCOURS_ID = "themesMapByParcoursId";

  /**
   * Keys are Strings because JSON object keys are text. A numeric key in the reply arrives as "12"
   * rather than 12L, so lookups must use the String form.
   */
  @SerializedName(SERIALIZED_NAME_THEMES_MAP_BY_PARCOURS_ID)
  private Map<String, DPOASearchThemeResponseProxy> themesMapByParcoursId = null;

  public DPOAThemesByParcoursProxy themesMapByParcoursId(Map<String, DPOASearchThemeResponseProxy> themesMapByParcoursId) {

    this.themesMapByParcoursId = themesMapByParcoursId;
    return this;
  }

  public DPOAThemesByParcoursProxy putThemesMapByParcoursIdItem(String key, DPOASearchThemeResponseProxy themesMapByParcoursIdItem) {
    // The map is created as a HashMap on the first put, and a HashMap keeps no order. A map passed
    // in from outside keeps whatever order and mutability it came with.
    if (this.themesMapByParcoursId == null) {
      this.themesMapByParcoursId = new HashMap<>();
    }
    // put replaces any value already under the same key, so adding two items with key "12" keeps
    // only the second.
    this.themesMapByParcoursId.put(key, themesMapByParcoursIdItem);
    return this;
  }

  @Nullable
  public Map<String, DPOASearchThemeResponseProxy> getThemesMapByParcoursId() {
    return themesMapByParcoursId;
  }

  public void setThemesMapByParcoursId(Map<String, DPOASearchThemeResponseProxy> themesMapByParcoursId) {
    this.themesMapByParcoursId = themesMapByParcoursId;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DPOAThemesByParcoursProxy dPOAThemesByParcoursProxy = (DPOAThemesByParcoursProxy) o;
    // Map.equals ignores entry order, so two maps holding the same key-value pairs are equal even
    // if they were filled in different sequences.
    return Objects.equals(this.themesMapByParcoursId, dPOAThemesByParcoursProxy.themesMapByParcoursId);
  }

  @Override
  public int hashCode() {
    return Objects.hash(themesMapByParcoursId);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DPOAThemesByParcoursProxy {\n");
    sb.append("    themesMapByParcoursId: ").append(toIndentedString(themesMapByParcoursId)).append("\n");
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
