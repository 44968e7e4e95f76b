package com.jaltetra.product.mrd.proxymobile.api.android.pec.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class ProtocolDate {

  public static final String SERIALIZED_NAME_PROTOCOL_UID     = "protocolUid";

  public static final String SERIALIZED_NAME_PROTOCOL_VERSION = "protocolVersion";

  @SerializedName(SERIALIZED_NAME_PROTOCOL_UID)
  private String protocolUid;

  @SerializedName(SERIALIZED_NAME_PROTOCOL_VERSION)
  private Integer protocolVersion;

  public ProtocolDate protocolUid(String protocolUid) {

    this.protocolUid = protocolUid;
    return this;
  }

  @Nullable
  public String getProtocolUid() {
    return protocolUid;
  }

  public void setProtocolUid(String protocolUid) {
    this.protocolUid = protocolUid;
  }


  public ProtocolDate protocolVersion(Integer protocolVersion) {

    this.protocolVersion = protocolVersion;
    return this;
  }

  @Nullable
  public Integer getProtocolVersion() {
    return protocolVersion;
  }

  public void setProtocolVersion(Integer protocolVersion) {
    this.protocolVersion = protocolVersion;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ProtocolDate protocolDate = (ProtocolDate) o;
    return Objects.equals(this.protocolUid, protocolDate.protocolUid)
        && Objects.equals(this.protocolVersion, protocolDate.protocolVersion);
  }

  @Override
  public int hashCode() {
    return Objects.hash(protocolUid, protocolVersion);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ProtocolDate {\n");
    sb.append("    protocolUid: ").append(toIndentedString(protocolUid)).append("\n");
    sb.append("    protocolVersion: ").append(toIndentedString(protocolVersion)).append("\n");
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
