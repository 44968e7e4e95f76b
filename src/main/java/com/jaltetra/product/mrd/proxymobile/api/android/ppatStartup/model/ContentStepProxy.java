/*
 * Describes one content step as six string fields: id, imgURL, uid, context, title and iconURL.
 * Each field is bound by @SerializedName to a JSON key spelled like its constant. Fields are
 * filled by chaining methods or setters and read back through getters marked @Nullable, because a
 * key missing from the JSON leaves its field null. equals, hashCode and toString each cover all
 * six fields in the same order.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class ContentStepProxy {

  public static final String SERIALIZED_NAME_ID       = "id";

  /**
   * imgURL and iconURL are separate keys, matched case-sensitively by Gson, so an incoming key
   * spelled imgUrl would leave this field null.
   */
  public static final String SERIALIZED_NAME_IMG_URL  = "imgURL";

  public static final String SERIALIZED_NAME_UID      = "uid";

  public static final String SERIALIZED_NAME_CONTEXT  = "context";

  public static final String SERIALIZED_NAME_TITLE    = "title";

  public static final String SERIALIZED_NAME_ICON_URL = "iconURL";

  @SerializedName(SERIALIZED_NAME_ID)
  private String id;

  @SerializedName(SERIALIZED_NAME_IMG_URL)
  private String imgURL;

  @SerializedName(SERIALIZED_NAME_UID)
  private String uid;

  @SerializedName(SERIALIZED_NAME_CONTEXT)
  private String context;

  @SerializedName(SERIALIZED_NAME_TITLE)
  private String title;

  @SerializedName(SERIALIZED_NAME_ICON_URL)
  private String iconURL;

  /**
   * Each chaining method assigns one field and returns this, so a step can be built in one
   * expression such as new ContentStepProxy().id(a).title(b).
   */
  public ContentStepProxy id(String id) {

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


  public ContentStepProxy imgURL(String imgURL) {

    this.imgURL = imgURL;
    return this;
  }

  @Nullable
  public String getImgURL() {
    return imgURL;
  }

  public void setImgURL(String imgURL) {
    this.imgURL = imgURL;
  }


  public ContentStepProxy uid(String uid) {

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


  public ContentStepProxy context(String context) {

    this.context = context;
    return this;
  }

  @Nullable
  public String getContext() {
    return context;
  }

  public void setContext(String context) {
    this.context = context;
  }


  public ContentStepProxy title(String title) {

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


  public ContentStepProxy iconURL(String iconURL) {

    this.iconURL = iconURL;
    return this;
  }

  @Nullable
  public String getIconURL() {
    return iconURL;
  }

  public void setIconURL(String iconURL) {
    this.iconURL = iconURL;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so a subclass instance never compares equal to a
    // ContentStepProxy.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ContentStepProxy contentStepProxy = (ContentStepProxy) o;
    // Objects.equals treats two nulls as equal, so two steps with the same missing fields still
    // match.
    return Objects.equals(this.id, contentStepProxy.id)
        && Objects.equals(this.imgURL, contentStepProxy.imgURL)
        && Objects.equals(this.uid, contentStepProxy.uid)
        && Objects.equals(this.context, contentStepProxy.context)
        && Objects.equals(this.title, contentStepProxy.title)
        && Objects.equals(this.iconURL, contentStepProxy.iconURL);
  }

  @Override
  public int hashCode() {
    // Covers the same six fields as equals. With every field null the result is 31 to the sixth
    // power, which is 887503681.
    return Objects.hash(id, imgURL, uid, context, title, iconURL);
  }

  @Override
  public String toString() {
    // Builds one labelled line per field between braces, with each label indented four spaces; a
    // null field prints as the word null.
    StringBuilder sb = new StringBuilder();
    sb.append("class ContentStepProxy {\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    imgURL: ").append(toIndentedString(imgURL)).append("\n");
    sb.append("    uid: ").append(toIndentedString(uid)).append("\n");
    sb.append("    context: ").append(toIndentedString(context)).append("\n");
    sb.append("    title: ").append(toIndentedString(title)).append("\n");
    sb.append("    iconURL: ").append(toIndentedString(iconURL)).append("\n");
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
    // When a step is printed inside a list owned by another proxy, its field lines pass through
    // that proxy's toIndentedString too and end up indented eight spaces instead of four.
    return o.toString().replace("\n", "\n    ");
  }

}
