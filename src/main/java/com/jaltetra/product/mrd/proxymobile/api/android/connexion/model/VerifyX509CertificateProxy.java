/*
 * Wraps a single idNat string as a Gson-mapped object under the JSON key "idNat", set through the
 * chained idNat method or setIdNat. Equality and hashing depend on that one field alone, so two
 * instances with the same idNat, or with both null, are equal.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.connexion.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class VerifyX509CertificateProxy {
  public static final String SERIALIZED_NAME_ID_NAT = "idNat";
  @SerializedName(SERIALIZED_NAME_ID_NAT)
  private String idNat;

  public VerifyX509CertificateProxy idNat(String idNat) {
    this.idNat = idNat;
    return this;
  }

  /**
   * @return idNat
  */
  @javax.annotation.Nullable
  public String getIdNat() {
    return idNat;
  }

  public void setIdNat(String idNat) {
    this.idNat = idNat;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VerifyX509CertificateProxy verifyX509CertificateProxy = (VerifyX509CertificateProxy) o;
    return Objects.equals(this.idNat, verifyX509CertificateProxy.idNat);
  }

  @Override
  public int hashCode() {
    return Objects.hash(idNat);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class VerifyX509CertificateProxy {\n");
    sb.append("    idNat: ").append(toIndentedString(idNat)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Returns the text "null" for a missing idNat, so toString still works on an object whose
    // field was never set.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
