/*
 * Carries an id, an action string and a three-state canKick flag, and Gson maps each one by the
 * key in its constant. Fluent methods return this for chaining, setters assign, and getters return
 * null for any value never set. equals, hashCode and toString all cover the same three fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.visio.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * VisioChannel
 */

public class VisioChannel {
  public static final String SERIALIZED_NAME_ID = "id";
  @SerializedName(SERIALIZED_NAME_ID)
  private String id;

  public static final String SERIALIZED_NAME_ACTION = "action";
  @SerializedName(SERIALIZED_NAME_ACTION)
  private String action;

  public static final String SERIALIZED_NAME_CAN_KICK = "canKick";
  /**
   * Boxed Boolean, so it can be true, false or null. A caller that unboxes the result of
   * isCanKick() when it is null gets a NullPointerException.
   */
  @SerializedName(SERIALIZED_NAME_CAN_KICK)
  private Boolean canKick;

  /**
   * Same as setId except that it returns this, so calls such as new VisioChannel().id(x).action(y)
   * can be chained.
   */
  public VisioChannel id(String id) {
    this.id = id;
    return this;
  }

   /**
   * Get id
   * @return id
  **/
  @Nullable
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public VisioChannel action(String action) {
    this.action = action;
    return this;
  }

   /**
   * Get action
   * @return action
  **/
  @Nullable
  public String getAction() {
    return action;
  }

  public void setAction(String action) {
    this.action = action;
  }

  public VisioChannel canKick(Boolean canKick) {
    this.canKick = canKick;
    return this;
  }

   /**
   * Get canKick
   * @return canKick
  **/
  @Nullable
  public Boolean isCanKick() {
    return canKick;
  }

  public void setCanKick(Boolean canKick) {
    this.canKick = canKick;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VisioChannel visioChannel = (VisioChannel) o;
    // Compares field by field with Objects.equals, where two nulls count as equal. This matches
    // the three fields hashed in hashCode.
    return Objects.equals(this.id, visioChannel.id)
      && Objects.equals(this.action, visioChannel.action)
      && Objects.equals(this.canKick, visioChannel.canKick);
  }

  @Override
  public int hashCode() {
    return Objects.hash(id, action, canKick);
  }

  @Override
  public String toString() {
    // Builds the same one-field-per-line layout as the other models, using concatenation instead
    // of a StringBuilder.
    String sb = "class VisioChannel {\n" +
         "    id: " + toIndentedString(id) + "\n" +
         "    action: " + toIndentedString(action) + "\n" +
         "    canKick: " + toIndentedString(canKick) + "\n" +
        "}";
    return sb;
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces, so a multi-line value nests under its
    // field name.
    return o.toString().replace("\n", "\n    ");
  }

}
