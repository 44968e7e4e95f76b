/*
 * Wraps a single document object, bound by Gson to the attachments key, with a chained setter, a
 * plain setter, and equals, hashCode and toString that delegate to that object.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class DocumentContentResponse {

  public static final String SERIALIZED_NAME_ATTACHMENTS = "attachments";

  /**
   * Despite the plural key, this holds one document, not a list, so a JSON array under attachments
   * does not map onto it.
   */
  @SerializedName(SERIALIZED_NAME_ATTACHMENTS)
  private CorrespondanceDocumentProxy attachments;

  public DocumentContentResponse attachments(CorrespondanceDocumentProxy attachments) {

    this.attachments = attachments;
    return this;
  }

  @Nullable
  public CorrespondanceDocumentProxy getAttachments() {
    return attachments;
  }

  public void setAttachments(CorrespondanceDocumentProxy attachments) {
    this.attachments = attachments;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DocumentContentResponse documentContentResponse = (DocumentContentResponse) o;
    return Objects.equals(this.attachments, documentContentResponse.attachments);
  }

  @Override
  public int hashCode() {
    return Objects.hash(attachments);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DocumentContentResponse {\n");
    // toIndentedString re-indents the document's multi-line toString, so its fields appear eight
    // spaces in under attachments.
    sb.append("    attachments: ").append(toIndentedString(attachments)).append("\n");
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
