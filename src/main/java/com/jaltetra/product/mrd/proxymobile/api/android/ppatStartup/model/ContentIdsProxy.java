/*
 * Carries the three string identifiers contentId, uid and parcoursId, each bound to a JSON key of
 * the same name through @SerializedName. Values can be set through chaining methods that return
 * the same object, or through plain setters. Equality, hashing and toString all cover exactly
 * these three fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class ContentIdsProxy {

  /**
   * These constants are the exact JSON key names. Gson matches keys case-sensitively, so editing
   * one changes what is written and which incoming key fills the field.
   */
  public static final String SERIALIZED_NAME_CONTENT_ID  = "contentId";

  public static final String SERIALIZED_NAME_UID         = "uid";

  public static final String SERIALIZED_NAME_PARCOURS_ID = "parcoursId";

  @SerializedName(SERIALIZED_NAME_CONTENT_ID)
  private String contentId;

  @SerializedName(SERIALIZED_NAME_UID)
  private String uid;

  @SerializedName(SERIALIZED_NAME_PARCOURS_ID)
  private String parcoursId;

  /**
   * Returns this so calls can be chained, as in new
   * ContentIdsProxy().contentId(a).uid(b).parcoursId(c).
   */
  public ContentIdsProxy contentId(String contentId) {

    this.contentId = contentId;
    return this;
  }

  @Nullable
  public String getContentId() {
    return contentId;
  }

  public void setContentId(String contentId) {
    this.contentId = contentId;
  }


  public ContentIdsProxy uid(String uid) {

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


  public ContentIdsProxy parcoursId(String parcoursId) {

    this.parcoursId = parcoursId;
    return this;
  }

  @Nullable
  public String getParcoursId() {
    return parcoursId;
  }

  public void setParcoursId(String parcoursId) {
    this.parcoursId = parcoursId;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Compares classes with getClass rather than instanceof, so an instance of a subclass is never
    // equal to a plain ContentIdsProxy.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ContentIdsProxy contentIdsProxy = (ContentIdsProxy) o;
    return Objects.equals(this.contentId, contentIdsProxy.contentId)
        && Objects.equals(this.uid, contentIdsProxy.uid)
        && Objects.equals(this.parcoursId, contentIdsProxy.parcoursId);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields equals compares, so equal objects hash alike. With all three fields
    // null, Objects.hash gives 31 cubed, which is 29791.
    return Objects.hash(contentId, uid, parcoursId);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ContentIdsProxy {\n");
    sb.append("    contentId: ").append(toIndentedString(contentId)).append("\n");
    sb.append("    uid: ").append(toIndentedString(uid)).append("\n");
    sb.append("    parcoursId: ").append(toIndentedString(parcoursId)).append("\n");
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
    // A multi-line value is pushed four columns right, so it lines up under its field label.
    return o.toString().replace("\n", "\n    ");
  }

}
