/*
 * Groups a protocol uid, an Integer version, an Integer position and a list of ProtocolElt items
 * into one JSON object that Gson reads and writes under the keys held in the constants. The list
 * stays null until protocolElts or setProtocolElts stores a list, or until addProtocolEltsItem
 * creates one on first use. The other fields also start null. Comparison, hashing and printing
 * cover all four fields, and the printed form nests each ProtocolElt's own multi-line text one
 * level deeper.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.pec.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class ProtocolDate {

  public static final String SERIALIZED_NAME_PROTOCOL_UID     = "protocolUid";

  public static final String SERIALIZED_NAME_PROTOCOL_VERSION = "protocolVersion";

  public static final String SERIALIZED_NAME_POSITION         = "position";

  public static final String SERIALIZED_NAME_PROTOCOL_ELTS    = "protocolElts";

  @SerializedName(SERIALIZED_NAME_PROTOCOL_UID)
  private String protocolUid;

  @SerializedName(SERIALIZED_NAME_PROTOCOL_VERSION)
  private Integer protocolVersion;

  @SerializedName(SERIALIZED_NAME_POSITION)
  private Integer position;

  /**
   * Null, not empty, by default: a JSON object without the protocolElts key leaves it null, so
   * iterate only after a null check.
   */
  @SerializedName(SERIALIZED_NAME_PROTOCOL_ELTS)
  private List<ProtocolElt> protocolElts = null;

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


  public ProtocolDate position(Integer position) {

    this.position = position;
    return this;
  }

  @Nullable
  public Integer getPosition() {
    return position;
  }

  public void setPosition(Integer position) {
    this.position = position;
  }


  /**
   * Keeps the caller's list reference, so adding through addProtocolEltsItem afterwards also
   * changes the caller's list.
   */
  public ProtocolDate protocolElts(List<ProtocolElt> protocolElts) {

    this.protocolElts = protocolElts;
    return this;
  }

  public ProtocolDate addProtocolEltsItem(ProtocolElt protocolEltsItem) {
    // Example: on a fresh object, two addProtocolEltsItem calls create one ArrayList and leave it
    // with size 2.
    if (this.protocolElts == null) {
      this.protocolElts = new ArrayList<>();
    }
    this.protocolElts.add(protocolEltsItem);
    return this;
  }

  @Nullable
  public List<ProtocolElt> getProtocolElts() {
    return protocolElts;
  }

  public void setProtocolElts(List<ProtocolElt> protocolElts) {
    this.protocolElts = protocolElts;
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
    // Integer fields compare by value through Objects.equals, so two separately boxed 1000 values
    // still match, unlike with ==.
    return Objects.equals(this.protocolUid, protocolDate.protocolUid)
        && Objects.equals(this.protocolVersion, protocolDate.protocolVersion)
        && Objects.equals(this.position, protocolDate.position)
        && Objects.equals(this.protocolElts, protocolDate.protocolElts);
  }

  @Override
  public int hashCode() {
    return Objects.hash(protocolUid, protocolVersion, position, protocolElts);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ProtocolDate {\n");
    sb.append("    protocolUid: ").append(toIndentedString(protocolUid)).append("\n");
    sb.append("    protocolVersion: ").append(toIndentedString(protocolVersion)).append("\n");
    sb.append("    position: ").append(toIndentedString(position)).append("\n");
    sb.append("    protocolElts: ").append(toIndentedString(protocolElts)).append("\n");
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
    // A nested ProtocolElt prints as several lines; the replace pushes its inner lines four more
    // spaces right so they sit under protocolElts.
    return o.toString().replace("\n", "\n    ");
  }

}
