/*
 * Wraps one nullable String, content, that Gson maps to the JSON key content. It offers a fluent
 * setter returning this, a plain setter and getter, and equals, hashCode and toString built on
 * that single field.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.dpoa.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class DPOADocumentProxy {

  public static final String SERIALIZED_NAME_CONTENT = "content";

  @SerializedName(SERIALIZED_NAME_CONTENT)
  private String content;

  public DPOADocumentProxy content(String content) {

    this.content = content;
    return this;
  }

  @Nullable
  public String getContent() {
    return content;
  }

  public void setContent(String content) {
    this.content = content;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DPOADocumentProxy dPOADocumentProxy = (DPOADocumentProxy) o;
    // Two documents are equal when both contents are null or the strings match exactly, so content
    // alone is the whole identity of the object.
    return Objects.equals(this.content, dPOADocumentProxy.content);
  }

  @Override
  public int hashCode() {
    return Objects.hash(content);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DPOADocumentProxy {\n");
    sb.append("    content: ").append(toIndentedString(content)).append("\n");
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
