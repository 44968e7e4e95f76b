/*
 * Holds a protocole identifier as a uid string and an integer version, which Gson maps to and from
 * JSON under the keys in the SERIALIZED_NAME constants. Each field can be filled by the chaining
 * methods, which return this so calls can be strung together, or by the plain setters; both write
 * the same field. A key missing from the JSON leaves its field null, and equals, hashCode and
 * toString all read the same two fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ideoPlan.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class ProtocoleIdentifierProxy {
  public static final String SERIALIZED_NAME_PROTOCOLE_UID = "protocoleUid";
  /**
   * The JSON key comes from this constant, so renaming the Java field leaves the wire format
   * unchanged, while editing the constant changes it.
   */
  @SerializedName(SERIALIZED_NAME_PROTOCOLE_UID)
  private String protocoleUid;

  public static final String SERIALIZED_NAME_PROTOCOLE_VERSION = "protocoleVersion";
  @SerializedName(SERIALIZED_NAME_PROTOCOLE_VERSION)
  private Integer protocoleVersion;

  public ProtocoleIdentifierProxy protocoleUid(String protocoleUid) {
    
    this.protocoleUid = protocoleUid;
    return this;
  }

  @javax.annotation.Nullable
  public String getProtocoleUid() {
    return protocoleUid;
  }


  public void setProtocoleUid(String protocoleUid) {
    this.protocoleUid = protocoleUid;
  }


  public ProtocoleIdentifierProxy protocoleVersion(Integer protocoleVersion) {
    
    this.protocoleVersion = protocoleVersion;
    return this;
  }

  @javax.annotation.Nullable
  public Integer getProtocoleVersion() {
    return protocoleVersion;
  }


  public void setProtocoleVersion(Integer protocoleVersion) {
    this.protocoleVersion = protocoleVersion;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing with getClass rather than instanceof means a subclass instance is never equal to
    // this class, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ProtocoleIdentifierProxy protocoleIdentifierProxy = (ProtocoleIdentifierProxy) o;
    return Objects.equals(this.protocoleUid, protocoleIdentifierProxy.protocoleUid) &&
        Objects.equals(this.protocoleVersion, protocoleIdentifierProxy.protocoleVersion);
  }

  @Override
  public int hashCode() {
    return Objects.hash(protocoleUid, protocoleVersion);
  }


  @Override
  public String toString() {
    return "class ProtocoleIdentifierProxy {\n" +
            "    protocoleUid: " + toIndentedString(protocoleUid) + "\n" +
            "    protocoleVersion: " + toIndentedString(protocoleVersion) + "\n" +
            "}";
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
