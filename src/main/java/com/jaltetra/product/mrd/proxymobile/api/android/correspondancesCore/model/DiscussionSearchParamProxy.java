/*
 * Holds the options of a discussion search as a Gson-mapped model: four Boolean flags and an
 * Integer limitRequest, each under the key from the matching constant. Values are set through the
 * chainable methods or the setters, and equals, hashCode and toString each cover all five fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class DiscussionSearchParamProxy {
  @SerializedName(SERIALIZED_NAME_RECIPIENT)
  private Boolean recipient;

  @SerializedName(SERIALIZED_NAME_ENTITY)
  private Boolean entity;

  /**
   * Boxed Integer, so an unset limit stays null rather than 0. No range is checked here, so zero
   * or negative values are stored unchanged.
   */
  @SerializedName(SERIALIZED_NAME_LIMIT_REQUEST)
  private Integer limitRequest;

  @SerializedName(SERIALIZED_NAME_METADATA)
  private Boolean metadata;

  @SerializedName(SERIALIZED_NAME_LAST_MESSAGE)
  private Boolean lastMessage;

  public DiscussionSearchParamProxy entity(Boolean entity) {
    this.entity = entity;
    return this;
  }

  /**
   * Compares field by field with Objects.equals after a getClass() check, so null flags on both
   * sides match and a subclass never equals this type.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DiscussionSearchParamProxy discussionSearchParamProxy = (DiscussionSearchParamProxy) o;
    return Objects.equals(this.recipient, discussionSearchParamProxy.recipient) &&
      Objects.equals(this.entity, discussionSearchParamProxy.entity) &&
      Objects.equals(this.limitRequest, discussionSearchParamProxy.limitRequest) &&
      Objects.equals(this.metadata, discussionSearchParamProxy.metadata) &&
      Objects.equals(this.lastMessage, discussionSearchParamProxy.lastMessage);
  }

  @javax.annotation.Nullable
  public Integer getLimitRequest() {
    return limitRequest;
  }

  /**
   * Hashes the same five fields as equals. If a flag is changed after the object has been used as
   * a hash key, its hash code no longer matches the bucket it was stored in.
   */
  @Override
  public int hashCode() {
    return Objects.hash(recipient, entity, limitRequest, metadata, lastMessage);
  }

  /**
   * The is-getters return the boxed flag, which is null when it was never set; a caller that
   * unboxes it to boolean must handle that case.
   */
  @javax.annotation.Nullable
  public Boolean isEntity() {
    return entity;
  }

  @javax.annotation.Nullable
  public Boolean isLastMessage() {
    return lastMessage;
  }

  @javax.annotation.Nullable
  public Boolean isMetadata() {
    return metadata;
  }

  @javax.annotation.Nullable
  public Boolean isRecipient() {
    return recipient;
  }

  public DiscussionSearchParamProxy lastMessage(Boolean lastMessage) {
    this.lastMessage = lastMessage;
    return this;
  }

  public DiscussionSearchParamProxy limitRequest(Integer limitRequest) {
    this.limitRequest = limitRequest;
    return this;
  }

  public DiscussionSearchParamProxy metadata(Boolean metadata) {
    this.metadata = metadata;
    return this;
  }

  public DiscussionSearchParamProxy recipient(Boolean recipient) {
    this.recipient = recipient;
    return this;
  }

  public void setEntity(Boolean entity) {
    this.entity = entity;
  }

  public void setLastMessage(Boolean lastMessage) {
    this.lastMessage = lastMessage;
  }

  public void setLimitRequest(Integer limitRequest) {
    this.limitRequest = limitRequest;
  }

  public void setMetadata(Boolean metadata) {
    this.metadata = metadata;
  }

  public void setRecipient(Boolean recipient) {
    this.recipient = recipient;
  }

  /**
   * Appends four fields to the builder, then passes the text of lastMessage and the closing brace
   * to ModelStringHelper.build separately.
   */
  @Override
  public String toString() {
    return ModelStringHelper.build(
      new StringBuilder("class DiscussionSearchParamProxy {\n    recipient: ").append(toIndentedString(this.recipient))
        .append("\n    entity: ").append(toIndentedString(this.entity))
        .append("\n    limitRequest: ").append(toIndentedString(this.limitRequest))
        .append("\n    metadata: ").append(toIndentedString(this.metadata))
        .append("\n    lastMessage: "),
      toIndentedString(this.lastMessage),
      "\n}"
    );
  }

  /**
   * Turns null into the text "null" and shifts every line after the first four spaces right, so
   * "x\ny" becomes "x\n    y".
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * JSON keys for the annotations above; changing one renames that property on the wire.
   */
  public static final String SERIALIZED_NAME_ENTITY = "entity";
  public static final String SERIALIZED_NAME_LAST_MESSAGE = "lastMessage";
  public static final String SERIALIZED_NAME_LIMIT_REQUEST = "limitRequest";
  public static final String SERIALIZED_NAME_METADATA = "metadata";
  public static final String SERIALIZED_NAME_RECIPIENT = "recipient";
}
