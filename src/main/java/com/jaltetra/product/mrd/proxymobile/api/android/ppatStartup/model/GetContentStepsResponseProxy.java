/*
 * Wraps the contents list returned for content steps, bound to the JSON key contents. The list can
 * be set whole, grown one item at a time, or read back, and equals, hashCode and toString all
 * depend on that single list. A response without the key leaves the list null, so readers of
 * getContents must allow for null.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class GetContentStepsResponseProxy {

  public static final String SERIALIZED_NAME_CONTENTS = "contents";

  @SerializedName(SERIALIZED_NAME_CONTENTS)
  private List<ContentStepProxy> contents = null;

  /**
   * Keeps the list reference it is given, so later changes made through the caller's list show up
   * here.
   */
  public GetContentStepsResponseProxy contents(List<ContentStepProxy> contents) {

    this.contents = contents;
    return this;
  }

  /**
   * Creates an ArrayList on first use, so adding works after construction or after deserialization
   * left the list null. A list passed in earlier must itself accept add.
   */
  public GetContentStepsResponseProxy addContentsItem(ContentStepProxy contentsItem) {
    if (this.contents == null) {
      this.contents = new ArrayList<>();
    }
    this.contents.add(contentsItem);
    return this;
  }

  @Nullable
  public List<ContentStepProxy> getContents() {
    return contents;
  }

  public void setContents(List<ContentStepProxy> contents) {
    this.contents = contents;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GetContentStepsResponseProxy getContentStepsResponseProxy = (GetContentStepsResponseProxy) o;
    // List equality is order-sensitive, and a null list is never equal to an empty one.
    return Objects.equals(this.contents, getContentStepsResponseProxy.contents);
  }

  @Override
  public int hashCode() {
    // With a null list the hash is 31, since Objects.hash starts at 1 and multiplies by 31 before
    // adding the element's hash, which is 0 for null.
    return Objects.hash(contents);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GetContentStepsResponseProxy {\n");
    sb.append("    contents: ").append(toIndentedString(contents)).append("\n");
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
