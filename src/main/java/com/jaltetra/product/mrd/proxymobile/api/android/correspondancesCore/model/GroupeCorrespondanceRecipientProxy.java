/*
 * Describes one recipient of a correspondence group: a name, a numeric id, an optional deletion
 * time, a list of photos as raw byte arrays and a wording, read and written by Gson under the keys
 * in the SERIALIZED_NAME_ constants. It is built through setters or chainable methods returning
 * this, and its equals, hashCode and toString cover the same five fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class GroupeCorrespondanceRecipientProxy {
    public static final String SERIALIZED_NAME_RECIPIENT = "recipient";
    @SerializedName(SERIALIZED_NAME_RECIPIENT)
    private String recipient;

    public static final String SERIALIZED_NAME_RECIPIENT_ID = "recipientId";
    @SerializedName(SERIALIZED_NAME_RECIPIENT_ID)
    private Long recipientId;

    public static final String SERIALIZED_NAME_DELETED_DATE = "deletedDate";
    /**
     * Kept with its UTC offset; OffsetDateTime.equals compares both the local date-time and the
     * offset, so the same instant written with two different offsets counts as a different value
     * here.
     */
    @SerializedName(SERIALIZED_NAME_DELETED_DATE)
    private OffsetDateTime deletedDate;

    public static final String SERIALIZED_NAME_PHOTO = "photo";
    /**
     * Each list element is one photo as raw bytes; the list stays null until it is set or until
     * addPhotoItem creates it.
     */
    @SerializedName(SERIALIZED_NAME_PHOTO)
    private List<byte[]> photo;

    public static final String SERIALIZED_NAME_WORDING = "wording";
    @SerializedName(SERIALIZED_NAME_WORDING)
    private String wording;


    public GroupeCorrespondanceRecipientProxy() {
    }

    
    public GroupeCorrespondanceRecipientProxy recipient(String recipient) {
        
        this.recipient = recipient;
        return this;
    }

   /**
     * Get recipient
     * @return recipient
    **/
    @Nullable
    public String getRecipient() {
        return recipient;
    }

    public void setRecipient(String recipient) {
        this.recipient = recipient;
    }

    
    public GroupeCorrespondanceRecipientProxy recipientId(Long recipientId) {
        
        this.recipientId = recipientId;
        return this;
    }

   /**
     * Get recipientId
     * @return recipientId
    **/
    @Nullable
    public Long getRecipientId() {
        return recipientId;
    }

    public void setRecipientId(Long recipientId) {
        this.recipientId = recipientId;
    }

    
    public GroupeCorrespondanceRecipientProxy deletedDate(OffsetDateTime deletedDate) {
        
        this.deletedDate = deletedDate;
        return this;
    }

   /**
     * Get deletedDate
     * @return deletedDate
    **/
    @Nullable
    public OffsetDateTime getDeletedDate() {
        return deletedDate;
    }

    public void setDeletedDate(OffsetDateTime deletedDate) {
        this.deletedDate = deletedDate;
    }

    
    /**
     * Keeps the caller's list itself, so later addPhotoItem calls append to that same list.
     */
    public GroupeCorrespondanceRecipientProxy photo(List<byte[]> photo) {
        
        this.photo = photo;
        return this;
    }

    public GroupeCorrespondanceRecipientProxy addPhotoItem(byte[] photoItem) {
        // The first call on a null list creates an empty ArrayList, and each call then appends one
        // element, so three calls on a fresh object give three photos. A fixed-size list set
        // earlier makes add throw UnsupportedOperationException.
        if (this.photo == null) {
            this.photo = new ArrayList<>();
        }
        this.photo.add(photoItem);
        return this;
    }

   /**
     * Get photo
     * @return photo
    **/
    @Nullable
    public List<byte[]> getPhoto() {
        return photo;
    }

    public void setPhoto(List<byte[]> photo) {
        this.photo = photo;
    }

    
    public GroupeCorrespondanceRecipientProxy wording(String wording) {
        
        this.wording = wording;
        return this;
    }

   /**
     * Get wording
     * @return wording
    **/
    @Nullable
    public String getWording() {
        return wording;
    }

    public void setWording(String wording) {
        this.wording = wording;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass() test makes a subclass instance never equal to this class, so equality
        // stays symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GroupeCorrespondanceRecipientProxy groupeCorrespondanceRecipients = (GroupeCorrespondanceRecipientProxy) o;
        return Objects.equals(this.recipient, groupeCorrespondanceRecipients.recipient) &&
                Objects.equals(this.recipientId, groupeCorrespondanceRecipients.recipientId) &&
                Objects.equals(this.deletedDate, groupeCorrespondanceRecipients.deletedDate) &&
                Objects.equals(this.photo, groupeCorrespondanceRecipients.photo) &&
                Objects.equals(this.wording, groupeCorrespondanceRecipients.wording);
    }

    @Override
    public int hashCode() {
        // Uses exactly the fields equals compares, so equal recipients hash the same.
        return Objects.hash(recipient, recipientId, deletedDate, photo, wording);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("class GroupeCorrespondanceRecipientProxy {\n    recipient: ")
                .append(toIndentedString(recipient))
                .append("\n    recipientId: ").append(toIndentedString(recipientId))
                .append("\n    deletedDate: ").append(toIndentedString(deletedDate))
                .append("\n    photo: ").append(toIndentedString(photo))
                .append("\n    wording: ");
        // The last field's text and the closing brace go to ModelStringHelper.build, which returns
        // the finished string.
        return ModelStringHelper.build(sb, toIndentedString(wording), "\n}");
    }


    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Indents every line after the first by four spaces, so nested multi-line values line up
        // under their label.
        return o.toString().replace("\n", "\n    ");
    }

}
