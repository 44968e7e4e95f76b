/*
 * Wraps one JSON reply that holds a list of ContentProxy items under the key contentProxy. The
 * list stays null until it is set or the first item is added. equals and hashCode delegate to the
 * list, and toString prints it indented.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.usineContenu.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class SearchContentResponseProxy {

  public static final String SERIALIZED_NAME_CONTENT_PROXY = "contentProxy";

  /**
   * Null, not empty, by default; with a default Gson the key is left out of the output until a
   * list exists, and a reply without the key leaves it null.
   */
  @SerializedName(SERIALIZED_NAME_CONTENT_PROXY)
  private List<ContentProxy> contentProxy = null;

  /**
   * Stores the given list object itself, so later adds go into the caller's list.
   */
  public SearchContentResponseProxy contentProxy(List<ContentProxy> contentProxy) {

    this.contentProxy = contentProxy;
    return this;
  }

  /**
   * Creates the ArrayList lazily on the first add, so a fresh object given two items holds a
   * two-element list in call order.
   */
  public SearchContentResponseProxy addContentProxyItem(ContentProxy contentProxyItem) {
    if (this.contentProxy == null) {
      this.contentProxy = new ArrayList<>();
    }
    this.contentProxy.add(contentProxyItem);
    return this;
  }

  /**
   * Callers must handle null here as well as an empty list.
   */
  @Nullable
  public List<ContentProxy> getContentProxy() {
    return contentProxy;
  }

  public void setContentProxy(List<ContentProxy> contentProxy) {
    this.contentProxy = contentProxy;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SearchContentResponseProxy searchContentResponseProxy = (SearchContentResponseProxy) o;
    // Equal when both lists are null, or when they hold equal items in the same order.
    return Objects.equals(this.contentProxy, searchContentResponseProxy.contentProxy);
  }

  @Override
  public int hashCode() {
    return Objects.hash(contentProxy);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SearchContentResponseProxy {\n");
    sb.append("    contentProxy: ").append(toIndentedString(contentProxy)).append("\n");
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
    // A null list prints as the text null, and other values have each line after the first
    // indented by four spaces.
    return o.toString().replace("\n", "\n    ");
  }

}
