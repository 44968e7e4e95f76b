/*
 * Wraps a list of ValueProxy items as the single JSON field valueProxyList, which Gson fills on
 * reading; callers may instead set the whole list or add items one at a time.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.variables.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class ValueResponse {
  /**
   * Starts null, so a response whose list was never set differs from one holding an empty list:
   * equals between them is false, and toString prints "null" versus "[]".
   */
  public static final String SERIALIZED_NAME_VALUE_PROXY_LIST = "valueProxyList";
  @SerializedName(SERIALIZED_NAME_VALUE_PROXY_LIST)
  private List<ValueProxy> valueProxyList = null;

  /**
   * Creates the ArrayList on the first add; later adds go into whichever list the field holds,
   * including one passed in by the caller.
   */
  public ValueResponse addValueProxyListItem(ValueProxy valueProxyListItem) {
    if (this.valueProxyList == null) {
      this.valueProxyList = new ArrayList<>();
    }
    this.valueProxyList.add(valueProxyListItem);
    return this;
  }


   /**
   * Get valueProxyList
   * @return valueProxyList
  **/
  @Nullable
  public List<ValueProxy> getValueProxyList() {
    return valueProxyList;
  }


  public ValueResponse valueProxyList(List<ValueProxy> valueProxyList) {
    this.valueProxyList = valueProxyList;
    return this;
  }

  public void setValueProxyList(List<ValueProxy> valueProxyList) {
    this.valueProxyList = valueProxyList;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ValueResponse valueResponse = (ValueResponse) o;
    return Objects.equals(this.valueProxyList, valueResponse.valueProxyList);
  }

  @Override
  public int hashCode() {
    return Objects.hash(valueProxyList);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ValueResponse {\n");
    sb.append("    valueProxyList: ");
    // The list's own text is indented so each nested ValueProxy block sits one level inside this
    // one.
    return ModelStringHelper.build(sb, toIndentedString(valueProxyList), "\n}");
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
