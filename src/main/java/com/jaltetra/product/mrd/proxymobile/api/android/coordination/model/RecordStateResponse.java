/*
 * Holds four nullable Boolean flags read from a JSON reply, each bound by Gson to the key in its
 * SERIALIZED_NAME constant. The accessors use an is prefix yet return Boolean rather than boolean,
 * so a missing value stays null instead of becoming false. Values can also be built by chained
 * calls returning this instance or by setters. equals, hashCode and toString read all four flags
 * in the same order.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.coordination.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class RecordStateResponse {

  public static final String SERIALIZED_NAME_RECORD_CREATED      = "recordCreated";

  public static final String SERIALIZED_NAME_HAS_ACCESS          = "hasAccess";

  public static final String SERIALIZED_NAME_XDS_STORAGE_CREATED = "xdsStorageCreated";

  public static final String SERIALIZED_NAME_ACCOUNT_CREATED     = "accountCreated";

  @SerializedName(SERIALIZED_NAME_RECORD_CREATED)
  private Boolean recordCreated;

  @SerializedName(SERIALIZED_NAME_HAS_ACCESS)
  private Boolean hasAccess;

  @SerializedName(SERIALIZED_NAME_XDS_STORAGE_CREATED)
  private Boolean xdsStorageCreated;

  @SerializedName(SERIALIZED_NAME_ACCOUNT_CREATED)
  private Boolean accountCreated;

  public RecordStateResponse recordCreated(Boolean recordCreated) {

    this.recordCreated = recordCreated;
    return this;
  }

  /**
   * Null means the flag was never set or came in absent or null, not false;
   * Boolean.TRUE.equals(isRecordCreated()) treats both null and false as not created, while if
   * (isRecordCreated()) throws NullPointerException on null.
   */
  @Nullable
  public Boolean isRecordCreated() {
    return recordCreated;
  }

  public void setRecordCreated(Boolean recordCreated) {
    this.recordCreated = recordCreated;
  }


  public RecordStateResponse hasAccess(Boolean hasAccess) {

    this.hasAccess = hasAccess;
    return this;
  }

  /**
   * Same three-way result as isRecordCreated: TRUE, FALSE or null.
   */
  @Nullable
  public Boolean isHasAccess() {
    return hasAccess;
  }

  public void setHasAccess(Boolean hasAccess) {
    this.hasAccess = hasAccess;
  }


  public RecordStateResponse xdsStorageCreated(Boolean xdsStorageCreated) {

    this.xdsStorageCreated = xdsStorageCreated;
    return this;
  }

  @Nullable
  public Boolean isXdsStorageCreated() {
    return xdsStorageCreated;
  }

  public void setXdsStorageCreated(Boolean xdsStorageCreated) {
    this.xdsStorageCreated = xdsStorageCreated;
  }


  public RecordStateResponse accountCreated(Boolean accountCreated) {

    this.accountCreated = accountCreated;
    return this;
  }

  @Nullable
  public Boolean isAccountCreated() {
    return accountCreated;
  }

  public void setAccountCreated(Boolean accountCreated) {
    this.accountCreated = accountCreated;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RecordStateResponse recordStateResponse = (RecordStateResponse) o;
    // Objects.equals treats two null flags as equal, so a reply missing a flag matches another
    // that is missing it, but not one holding false.
    return Objects.equals(this.recordCreated, recordStateResponse.recordCreated)
        && Objects.equals(this.hasAccess, recordStateResponse.hasAccess)
        && Objects.equals(this.xdsStorageCreated, recordStateResponse.xdsStorageCreated)
        && Objects.equals(this.accountCreated, recordStateResponse.accountCreated);
  }

  @Override
  public int hashCode() {
    // Objects.hash puts the four flags into an array and combines their hashes, with null counting
    // as 0, so it agrees with equals.
    return Objects.hash(recordCreated, hasAccess, xdsStorageCreated, accountCreated);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RecordStateResponse {\n");
    // An unset flag prints as null through toIndentedString, not as false.
    sb.append("    recordCreated: ").append(toIndentedString(recordCreated)).append("\n");
    sb.append("    hasAccess: ").append(toIndentedString(hasAccess)).append("\n");
    sb.append("    xdsStorageCreated: ").append(toIndentedString(xdsStorageCreated)).append("\n");
    sb.append("    accountCreated: ").append(toIndentedString(accountCreated)).append("\n");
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
