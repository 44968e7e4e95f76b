/*
 * Holds three values, a string idNat and two Long ids, that Gson reads from and writes to JSON
 * under the keys named by the constants below. Each field can be filled by a fluent method that
 * returns this, so calls chain, or by a plain setter. Getters return the stored value, which is
 * null when it was never set or was absent from the JSON. Equality, hash and text form all cover
 * the same three fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.pec.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class AddProtocoleServiceRequest {

  /**
   * The annotations below reference these constants, so changing a constant's text changes the
   * JSON key that Gson uses for that field.
   */
  public static final String SERIALIZED_NAME_ID_NAT       = "idNat";

  public static final String SERIALIZED_NAME_PARCOURS_ID  = "parcoursId";

  public static final String SERIALIZED_NAME_PROTOCOLE_ID = "protocoleId";

  @SerializedName(SERIALIZED_NAME_ID_NAT)
  private String idNat;

  @SerializedName(SERIALIZED_NAME_PARCOURS_ID)
  private Long parcoursId;

  @SerializedName(SERIALIZED_NAME_PROTOCOLE_ID)
  private Long protocoleId;

  /**
   * Example: new AddProtocoleServiceRequest().idNat("a").parcoursId(1L) fills two fields in one
   * expression and leaves protocoleId null.
   */
  public AddProtocoleServiceRequest idNat(String idNat) {

    this.idNat = idNat;
    return this;
  }

  @Nullable
  public String getIdNat() {
    return idNat;
  }

  public void setIdNat(String idNat) {
    this.idNat = idNat;
  }


  public AddProtocoleServiceRequest parcoursId(Long parcoursId) {

    this.parcoursId = parcoursId;
    return this;
  }

  @Nullable
  public Long getParcoursId() {
    return parcoursId;
  }

  public void setParcoursId(Long parcoursId) {
    this.parcoursId = parcoursId;
  }


  public AddProtocoleServiceRequest protocoleId(Long protocoleId) {

    this.protocoleId = protocoleId;
    return this;
  }

  @Nullable
  public Long getProtocoleId() {
    return protocoleId;
  }

  public void setProtocoleId(Long protocoleId) {
    this.protocoleId = protocoleId;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass is compared rather than instanceof, so an instance of a subclass never equals an
    // instance of this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AddProtocoleServiceRequest addProtocoleServiceRequest = (AddProtocoleServiceRequest) o;
    return Objects.equals(this.idNat, addProtocoleServiceRequest.idNat)
        && Objects.equals(this.parcoursId, addProtocoleServiceRequest.parcoursId)
        && Objects.equals(this.protocoleId, addProtocoleServiceRequest.protocoleId);
  }

  @Override
  public int hashCode() {
    // Null fields count as 0 in Objects.hash, so a fresh instance with all three fields null
    // hashes to 31*31*31 = 29791.
    return Objects.hash(idNat, parcoursId, protocoleId);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AddProtocoleServiceRequest {\n");
    sb.append("    idNat: ").append(toIndentedString(idNat)).append("\n");
    sb.append("    parcoursId: ").append(toIndentedString(parcoursId)).append("\n");
    sb.append("    protocoleId: ").append(toIndentedString(protocoleId)).append("\n");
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
