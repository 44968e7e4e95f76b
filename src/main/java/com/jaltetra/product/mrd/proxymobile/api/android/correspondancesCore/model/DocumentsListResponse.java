/*
 * Wraps one Gson-mapped list of CorrespondanceDocumentProxy attachments, filled from the
 * attachments key, by attachments(...) or setAttachments, or item by item through
 * addAttachmentsItem, which creates an ArrayList when the field is null. equals, hashCode and
 * toString depend only on that list.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class DocumentsListResponse {
   public static final String SERIALIZED_NAME_ATTACHMENTS = "attachments";
   @SerializedName("attachments")
   private List<CorrespondanceDocumentProxy> attachments;

   public DocumentsListResponse addAttachmentsItem(CorrespondanceDocumentProxy attachmentsItem) {
      if (this.attachments == null) {
         this.attachments = new ArrayList<>();
      }

      this.attachments.add(attachmentsItem);
      return this;
   }

   public DocumentsListResponse attachments(List<CorrespondanceDocumentProxy> attachments) {
      this.attachments = attachments;
      return this;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else {
         // A null list and an empty list are not equal here, since Objects.equals(null, emptyList)
         // is false; non-null lists must hold equal elements in the same order.
         return o != null && this.getClass() == o.getClass()
            ? Objects.equals(this.attachments, ((DocumentsListResponse)o).attachments)
            : false;
      }
   }

   @Nullable
   public List<CorrespondanceDocumentProxy> getAttachments() {
      return this.attachments;
   }

   @Override
   public int hashCode() {
      return Objects.hash(this.attachments);
   }

   public void setAttachments(List<CorrespondanceDocumentProxy> attachments) {
      this.attachments = attachments;
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("class DocumentsListResponse {\n");
      sb.append("    attachments: ").append(this.toIndentedString(this.attachments)).append("\n");
      sb.append("}");
      return sb.toString();
   }

   private String toIndentedString(Object o) {
      return o == null ? "null" : o.toString().replace("\n", "\n    ");
   }
}
