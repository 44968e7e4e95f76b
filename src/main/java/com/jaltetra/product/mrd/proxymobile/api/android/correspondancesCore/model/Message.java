/*
 * Represents one message with an id, text content, the author's id and name, and a date with
 * offset, bound by Gson to the keys in the SERIALIZED_NAME_ constants. It follows the same pattern
 * as the other models here: plain and chainable setters, nullable getters, and equals, hashCode
 * and toString over all five fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.time.OffsetDateTime;
import java.util.Objects;

import javax.annotation.Nullable;

public class Message {
    public static final String SERIALIZED_NAME_ID = "id";
    @SerializedName(SERIALIZED_NAME_ID)
    private Long id;

    public static final String SERIALIZED_NAME_CONTENT = "content";
    @SerializedName(SERIALIZED_NAME_CONTENT)
    private String content;

    public static final String SERIALIZED_NAME_AUTHOR_ID = "authorId";
    @SerializedName(SERIALIZED_NAME_AUTHOR_ID)
    private String authorId;

    public static final String SERIALIZED_NAME_AUTHOR_NAME = "authorName";
    @SerializedName(SERIALIZED_NAME_AUTHOR_NAME)
    private String authorName;

    public static final String SERIALIZED_NAME_DATE = "date";
    /**
     * OffsetDateTime keeps the offset it was given, and its equals compares local date-time and
     * offset, so 10:00+01:00 and 09:00Z are unequal here although they are the same instant.
     */
    @SerializedName(SERIALIZED_NAME_DATE)
    private OffsetDateTime date;


    public Message() {
    }

    
    /**
     * Sets id and returns this, so a message can be built in one chain, e.g. new
     * Message().id(1L).content("hi") gives id 1 and content hi.
     */
    public Message id(Long id) {
        
        this.id = id;
        return this;
    }

   /**
     * Get id
     * @return id
    **/
    @Nullable
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    
    public Message content(String content) {
        
        this.content = content;
        return this;
    }

   /**
     * Get content
     * @return content
    **/
    @Nullable
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    
    public Message authorId(String authorId) {
        
        this.authorId = authorId;
        return this;
    }

   /**
     * Get authorId
     * @return authorId
    **/
    @Nullable
    public String getAuthorId() {
        return authorId;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    
    public Message authorName(String authorName) {
        
        this.authorName = authorName;
        return this;
    }

   /**
     * Get authorName
     * @return authorName
    **/
    @Nullable
    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    
    public Message date(OffsetDateTime date) {
        
        this.date = date;
        return this;
    }

   /**
     * Get date
     * @return date
    **/
    @Nullable
    public OffsetDateTime getDate() {
        return date;
    }

    public void setDate(OffsetDateTime date) {
        this.date = date;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass() test means a subclass of Message never equals a plain Message.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Message message = (Message) o;
        // All five fields must match, with nulls matching only nulls, and the date compared by
        // OffsetDateTime.equals.
        return Objects.equals(this.id, message.id) &&
                Objects.equals(this.content, message.content) &&
                Objects.equals(this.authorId, message.authorId) &&
                Objects.equals(this.authorName, message.authorName) &&
                Objects.equals(this.date, message.date);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals uses, so equal messages always give equal hash
        // codes.
        return Objects.hash(id, content, authorId, authorName, date);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("class Message {\n    id: ")
                .append(toIndentedString(id))
                .append("\n    content: ").append(toIndentedString(content))
                .append("\n    authorId: ").append(toIndentedString(authorId))
                .append("\n    authorName: ").append(toIndentedString(authorName))
                .append("\n    date: ");
        // The date's text and the closing brace are handed to ModelStringHelper.build to make the
        // result.
        return ModelStringHelper.build(sb, toIndentedString(date), "\n}");
    }


    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // A value "x\ny" becomes "x\n    y": only lines after the first are indented four spaces.
        return o.toString().replace("\n", "\n    ");
    }

}
