/*
 * Carries the result of SocleApi.getLabels: two string-keyed maps that Gson fills from the JSON
 * keys labelByProvider and labelByContext. The first maps a key to a
 * HierarchicalListProviderDataProxy, whose elements hold tree-shaped labels. The second maps a key
 * to a LabelMap of flat string pairs. Both maps start as null, the put methods create them as
 * HashMaps on first use, and each fluent method returns this.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.socle.model;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Nullable;

public class LabelProxy {

  public static final String SERIALIZED_NAME_LABEL_BY_PROVIDER = "labelByProvider";

  public static final String SERIALIZED_NAME_LABEL_BY_CONTEXT  = "labelByContext";

  @SerializedName(SERIALIZED_NAME_LABEL_BY_PROVIDER)
  private Map<String, HierarchicalListProviderDataProxy> labelByProvider = null;

  @SerializedName(SERIALIZED_NAME_LABEL_BY_CONTEXT)
  private Map<String, LabelMap> labelByContext = null;

  public LabelProxy labelByProvider(Map<String, HierarchicalListProviderDataProxy> labelByProvider) {

    this.labelByProvider = labelByProvider;
    return this;
  }

  public LabelProxy putLabelByProviderItem(String key, HierarchicalListProviderDataProxy labelByProviderItem) {
    // Creating the map here lets a put work on a fresh object without a prior setter call. If a
    // map was set earlier, the put writes into that same map object.
    if (this.labelByProvider == null) {
      this.labelByProvider = new HashMap<>();
    }
    this.labelByProvider.put(key, labelByProviderItem);
    return this;
  }

  /**
   * Null when the JSON omitted the key or nothing was set. An empty map is a separate state, since
   * equals treats null and an empty map as different.
   */
  @Nullable
  public Map<String, HierarchicalListProviderDataProxy> getLabelByProvider() {
    return labelByProvider;
  }

  public void setLabelByProvider(Map<String, HierarchicalListProviderDataProxy> labelByProvider) {
    this.labelByProvider = labelByProvider;
  }


  public LabelProxy labelByContext(Map<String, LabelMap> labelByContext) {

    this.labelByContext = labelByContext;
    return this;
  }

  public LabelProxy putLabelByContextItem(String key, LabelMap labelByContextItem) {
    if (this.labelByContext == null) {
      this.labelByContext = new HashMap<>();
    }
    this.labelByContext.put(key, labelByContextItem);
    return this;
  }

  @Nullable
  public Map<String, LabelMap> getLabelByContext() {
    return labelByContext;
  }

  public void setLabelByContext(Map<String, LabelMap> labelByContext) {
    this.labelByContext = labelByContext;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    LabelProxy labelProxy = (LabelProxy) o;
    return Objects.equals(this.labelByProvider, labelProxy.labelByProvider)
        && Objects.equals(this.labelByContext, labelProxy.labelByContext);
  }

  @Override
  public int hashCode() {
    return Objects.hash(labelByProvider, labelByContext);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class LabelProxy {\n");
    // Each map prints through its own toString, so nested provider data and LabelMap objects
    // appear as indented blocks inside the braces.
    sb.append("    labelByProvider: ").append(toIndentedString(labelByProvider)).append("\n");
    sb.append("    labelByContext: ").append(toIndentedString(labelByContext)).append("\n");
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
