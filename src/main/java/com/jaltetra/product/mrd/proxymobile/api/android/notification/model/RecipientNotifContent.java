/*
 * Holds two nullable strings, content and title, under JSON keys of the same names. Each string
 * has a fluent setter that returns this, a plain setter and a getter. Equality requires both
 * strings to match.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.notification.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class RecipientNotifContent {

  public static final String SERIALIZED_NAME_CONTENT = "content";

  public static final String SERIALIZED_NAME_TITLE   = "title";

  @SerializedName(SERIALIZED_NAME_CONTENT)
  private String content;

  @SerializedName(SERIALIZED_NAME_TITLE)
  private String title;

  /**
   * Returns this, so content and title can be set in one chain, as in new
   * RecipientNotifContent().title(t).content(c).
   */
  public RecipientNotifContent content(String content) {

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


  public RecipientNotifContent title(String title) {

    this.title = title;
    return this;
  }

  @Nullable
  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RecipientNotifContent recipientNotifContent = (RecipientNotifContent) o;
    // Both fields must match, so an instance with only a title set does not equal one with the
    // same title and an empty content string.
    return Objects.equals(this.content, recipientNotifContent.content)
        && Objects.equals(this.title, recipientNotifContent.title);
  }

  @Override
  public int hashCode() {
    // With both fields null this yields 961, and swapping the two values changes the result.
    return Objects.hash(content, title);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RecipientNotifContent {\n");
    // toIndentedString indents multi-line text, which keeps it inside the braces.
    sb.append("    content: ").append(toIndentedString(content)).append("\n");
    sb.append("    title: ").append(toIndentedString(title)).append("\n");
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
