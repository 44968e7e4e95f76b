/*
 * Holds one attachment as a mutable bean that Gson maps to and from JSON: seven private fields,
 * each bound to a JSON key by a @SerializedName constant, and each with a chaining method, a
 * getter and a setter. All fields start null and nothing checks them, so any subset may be set.
 * equals, hashCode and toString each read the same seven fields, so a field added later has to be
 * added to all three to keep them consistent.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.eDemand.model;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.Objects;

import javax.annotation.Nullable;

public class AttachmentProxy {

  /**
   * The JSON key comes from these constants, not from the Java field names, so renaming a field
   * keeps the wire format while changing a constant's text changes it.
   */
  public static final String SERIALIZED_NAME_FILE_NAME     = "fileName";

  public static final String SERIALIZED_NAME_TYPE_CONTENT  = "typeContent";

  public static final String SERIALIZED_NAME_CONTENT       = "content";

  public static final String SERIALIZED_NAME_FROM          = "from";

  public static final String SERIALIZED_NAME_ATTACHMENT_ID = "attachmentId";

  public static final String SERIALIZED_NAME_DATE          = "date";

  public static final String SERIALIZED_NAME_COMMENT       = "comment";

  @SerializedName(SERIALIZED_NAME_FILE_NAME)
  private String fileName;

  @SerializedName(SERIALIZED_NAME_TYPE_CONTENT)
  private String typeContent;

  @SerializedName(SERIALIZED_NAME_CONTENT)
  private String content;

  @SerializedName(SERIALIZED_NAME_FROM)
  private RessourceId from;

  @SerializedName(SERIALIZED_NAME_ATTACHMENT_ID)
  private String attachmentId;

  @SerializedName(SERIALIZED_NAME_DATE)
  private OffsetDateTime date;

  @SerializedName(SERIALIZED_NAME_COMMENT)
  private String comment;

  /**
   * Sets the field and returns this same object so calls can be chained, e.g. new
   * AttachmentProxy().fileName(x).comment(y); the setter below stores the value the same way but
   * returns nothing.
   */
  public AttachmentProxy fileName(String fileName) {

    this.fileName = fileName;
    return this;
  }

  /**
   * Returns null when the field was never set or the JSON had no fileName key or an explicit null;
   * the other getters behave the same way.
   */
  @Nullable
  public String getFileName() {
    return fileName;
  }

  public void setFileName(String fileName) {
    this.fileName = fileName;
  }


  public AttachmentProxy typeContent(String typeContent) {

    this.typeContent = typeContent;
    return this;
  }

  @Nullable
  public String getTypeContent() {
    return typeContent;
  }

  public void setTypeContent(String typeContent) {
    this.typeContent = typeContent;
  }


  public AttachmentProxy content(String content) {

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


  public AttachmentProxy from(RessourceId from) {

    this.from = from;
    return this;
  }

  @Nullable
  public RessourceId getFrom() {
    return from;
  }

  public void setFrom(RessourceId from) {
    this.from = from;
  }


  public AttachmentProxy attachmentId(String attachmentId) {

    this.attachmentId = attachmentId;
    return this;
  }

  @Nullable
  public String getAttachmentId() {
    return attachmentId;
  }

  public void setAttachmentId(String attachmentId) {
    this.attachmentId = attachmentId;
  }


  public AttachmentProxy date(OffsetDateTime date) {

    this.date = date;
    return this;
  }

  @Nullable
  public OffsetDateTime getDate() {
    return date;
  }

  public void setDate(OffsetDateTime date) {
    this.date = date;
  }


  public AttachmentProxy comment(String comment) {

    this.comment = comment;
    return this;
  }

  @Nullable
  public String getComment() {
    return comment;
  }

  public void setComment(String comment) {
    this.comment = comment;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() instead of using instanceof means an instance of a subclass never
    // equals an AttachmentProxy, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AttachmentProxy attachmentProxy = (AttachmentProxy) o;
    // Objects.equals treats two nulls as equal, so two fresh instances are equal. For date,
    // OffsetDateTime.equals also compares the offset, so 10:00Z and 11:00+01:00 are the same
    // instant yet make the two objects unequal.
    return Objects.equals(this.fileName, attachmentProxy.fileName)
        && Objects.equals(this.typeContent, attachmentProxy.typeContent)
        && Objects.equals(this.content, attachmentProxy.content)
        && Objects.equals(this.from, attachmentProxy.from)
        && Objects.equals(this.attachmentId, attachmentProxy.attachmentId)
        && Objects.equals(this.date, attachmentProxy.date)
        && Objects.equals(this.comment, attachmentProxy.comment);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, so equal objects give equal hash codes;
    // changing a field of an object already used as a HashMap key leaves it filed under its old
    // hash.
    return Objects.hash(fileName, typeContent, content, from, attachmentId, date, comment);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AttachmentProxy {\n");
    sb.append("    fileName: ").append(toIndentedString(fileName)).append("\n");
    sb.append("    typeContent: ").append(toIndentedString(typeContent)).append("\n");
    sb.append("    content: ").append(toIndentedString(content)).append("\n");
    sb.append("    from: ").append(toIndentedString(from)).append("\n");
    sb.append("    attachmentId: ").append(toIndentedString(attachmentId)).append("\n");
    sb.append("    date: ").append(toIndentedString(date)).append("\n");
    sb.append("    comment: ").append(toIndentedString(comment)).append("\n");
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
    // A value whose toString spans lines, such as "a\nb", becomes "a\n    b", so its later lines
    // sit under the field label; null prints as the text null.
    return o.toString().replace("\n", "\n    ");
  }

}
