/*
 * Holds a Gson-mapped payload of a context string, a list of Discussion items, an Integer
 * otherTabNotification and a list of RecipientPhoto items. Each field can be filled by Gson from
 * the JSON key in its @SerializedName, by a chainable method that returns this, or by a void
 * setter, and all three routes write the same field. equals, hashCode and toString read the same
 * four fields, so a new field has to be added to all three.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class DiscussionsList {
   public static final String SERIALIZED_NAME_CONTEXT = "context";
   @SerializedName("context")
   private String context;
   public static final String SERIALIZED_NAME_DISCUSSIONS = "discussions";
   @SerializedName("discussions")
   private List<Discussion> discussions;
   public static final String SERIALIZED_NAME_OTHER_TAB_NOTIFICATION = "otherTabNotification";
   @SerializedName("otherTabNotification")
   private Integer otherTabNotification;
   public static final String SERIALIZED_NAME_PHOTOS = "photos";
   @SerializedName("photos")
   private List<RecipientPhoto> photos;

   /**
    * Creates an ArrayList on first use when the field is null, then appends, keeping null items
    * and duplicates. If a list was supplied through discussions or setDiscussions, the item goes
    * into that caller-owned list, and an unmodifiable one makes add throw
    * UnsupportedOperationException.
    */
   public DiscussionsList addDiscussionsItem(Discussion discussionsItem) {
      if (this.discussions == null) {
         this.discussions = new ArrayList<>();
      }

      this.discussions.add(discussionsItem);
      return this;
   }

   public DiscussionsList addPhotosItem(RecipientPhoto photosItem) {
      if (this.photos == null) {
         this.photos = new ArrayList<>();
      }

      this.photos.add(photosItem);
      return this;
   }

   public DiscussionsList context(String context) {
      this.context = context;
      return this;
   }

   public DiscussionsList discussions(List<Discussion> discussions) {
      this.discussions = discussions;
      return this;
   }

   @Override
   public boolean equals(Object o) {
      // Requires the exact same runtime class, so a subclass instance never equals a
      // DiscussionsList; lists compare element by element in order, and two null fields count as
      // equal.
      if (this == o) {
         return true;
      } else if (o != null && this.getClass() == o.getClass()) {
         DiscussionsList discussionsList = (DiscussionsList)o;
         return Objects.equals(this.context, discussionsList.context) && Objects.equals(this.discussions, discussionsList.discussions) && Objects.equals(this.otherTabNotification, discussionsList.otherTabNotification) && Objects.equals(this.photos, discussionsList.photos);
      } else {
         return false;
      }
   }

   @Nullable
   public String getContext() {
      return this.context;
   }

   /**
    * Returns the stored list itself rather than a copy, so edits through it change this object's
    * equals and hashCode.
    */
   @Nullable
   public List<Discussion> getDiscussions() {
      return this.discussions;
   }

   @Nullable
   public Integer getOtherTabNotification() {
      return this.otherTabNotification;
   }

   @Nullable
   public List<RecipientPhoto> getPhotos() {
      return this.photos;
   }

   @Override
   public int hashCode() {
      return Objects.hash(this.context, this.discussions, this.otherTabNotification, this.photos);
   }

   public DiscussionsList otherTabNotification(Integer otherTabNotification) {
      this.otherTabNotification = otherTabNotification;
      return this;
   }

   public DiscussionsList photos(List<RecipientPhoto> photos) {
      this.photos = photos;
      return this;
   }

   public void setContext(String context) {
      this.context = context;
   }

   public void setDiscussions(List<Discussion> discussions) {
      this.discussions = discussions;
   }

   public void setOtherTabNotification(Integer otherTabNotification) {
      this.otherTabNotification = otherTabNotification;
   }

   public void setPhotos(List<RecipientPhoto> photos) {
      this.photos = photos;
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("class DiscussionsList {\n");
      sb.append("    context: ").append(this.toIndentedString(this.context)).append("\n");
      sb.append("    discussions: ").append(this.toIndentedString(this.discussions)).append("\n");
      sb.append("    otherTabNotification: ").append(this.toIndentedString(this.otherTabNotification)).append("\n");
      sb.append("    photos: ").append(this.toIndentedString(this.photos)).append("\n");
      sb.append("}");
      return sb.toString();
   }

   private String toIndentedString(Object o) {
      // Indents every line after the first by four spaces so a nested multi-line toString lines up
      // under its label: "a {\n  b\n}" becomes "a {\n      b\n    }". A null field prints as the
      // text null.
      return o == null ? "null" : o.toString().replace("\n", "\n    ");
   }
}
