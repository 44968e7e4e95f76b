/*
 * Data model exchanged as JSON through Gson. Each field is boxed, so a key missing from the JSON
 * stays null. Its JSON key comes from the matching SERIALIZED_NAME constant, not from the Java
 * field name. Fluent setters return this, so values can be chained while building an instance.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.billing.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class ActType {

  /**
   * These constants are the JSON keys. Renaming a field leaves the wire format unchanged, but
   * editing a constant changes it.
   */
  public static final String SERIALIZED_NAME_IS_REQUIRED_TLX_MODE   = "isRequiredTlxMode";

  public static final String SERIALIZED_NAME_IS_REQUESTING_TLX_MODE = "isRequestingTlxMode";

  public static final String SERIALIZED_NAME_SEPHIRA_ACT_TYPE_CODE  = "sephiraActTypeCode";

  public static final String SERIALIZED_NAME_COMMENT                = "comment";

  @SerializedName(SERIALIZED_NAME_IS_REQUIRED_TLX_MODE)
  private Boolean isRequiredTlxMode;

  @SerializedName(SERIALIZED_NAME_IS_REQUESTING_TLX_MODE)
  private Boolean isRequestingTlxMode;

  @SerializedName(SERIALIZED_NAME_SEPHIRA_ACT_TYPE_CODE)
  private String sephiraActTypeCode;

  @SerializedName(SERIALIZED_NAME_COMMENT)
  private String comment;

  /**
   * Fluent form of the setter: it assigns the value and returns this, so a call such as new
   * ActType().comment(c).isRequiredTlxMode(b) can chain.
   */
  public ActType isRequiredTlxMode(Boolean isRequiredTlxMode) {

    this.isRequiredTlxMode = isRequiredTlxMode;
    return this;
  }

  /**
   * Returns a boxed Boolean that is null when never set or absent from the JSON, and unboxing it
   * straight into a boolean throws NullPointerException.
   */
  @Nullable
  public Boolean isIsRequiredTlxMode() {
    return isRequiredTlxMode;
  }

  public void setIsRequiredTlxMode(Boolean isRequiredTlxMode) {
    this.isRequiredTlxMode = isRequiredTlxMode;
  }


  public ActType isRequestingTlxMode(Boolean isRequestingTlxMode) {

    this.isRequestingTlxMode = isRequestingTlxMode;
    return this;
  }

  @Nullable
  public Boolean isIsRequestingTlxMode() {
    return isRequestingTlxMode;
  }

  public void setIsRequestingTlxMode(Boolean isRequestingTlxMode) {
    this.isRequestingTlxMode = isRequestingTlxMode;
  }


  public ActType sephiraActTypeCode(String sephiraActTypeCode) {

    this.sephiraActTypeCode = sephiraActTypeCode;
    return this;
  }

  @Nullable
  public String getSephiraActTypeCode() {
    return sephiraActTypeCode;
  }

  public void setSephiraActTypeCode(String sephiraActTypeCode) {
    this.sephiraActTypeCode = sephiraActTypeCode;
  }


  public ActType comment(String comment) {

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
    // The exact class must match, so an instance of a subclass is never equal to an ActType.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ActType actType = (ActType) o;
    return Objects.equals(this.isRequiredTlxMode, actType.isRequiredTlxMode)
        && Objects.equals(this.isRequestingTlxMode, actType.isRequestingTlxMode)
        && Objects.equals(this.sephiraActTypeCode, actType.sephiraActTypeCode)
        && Objects.equals(this.comment, actType.comment);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares, which keeps equal objects on equal hash
    // codes.
    return Objects.hash(isRequiredTlxMode, isRequestingTlxMode, sephiraActTypeCode, comment);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ActType {\n");
    sb.append("    isRequiredTlxMode: ").append(toIndentedString(isRequiredTlxMode)).append("\n");
    sb.append("    isRequestingTlxMode: ").append(toIndentedString(isRequestingTlxMode)).append("\n");
    sb.append("    sephiraActTypeCode: ").append(toIndentedString(sephiraActTypeCode)).append("\n");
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
    // An embedded newline becomes a newline plus four spaces, so nested toString output lines up
    // under its field name.
    return o.toString().replace("\n", "\n    ");
  }

}
