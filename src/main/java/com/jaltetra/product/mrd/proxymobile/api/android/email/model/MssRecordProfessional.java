/*
 * Model of one professional record, as returned in the list from MailApi.getMssRecordProfessional:
 * an idNat plus a list of secure mail addresses, mapped by Gson through the name constants. The
 * list starts null and is created only on demand by addSecureMailsItem, so callers must handle a
 * null from getSecureMails when the JSON has no secureMails key.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.email.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class MssRecordProfessional {

  public static final String SERIALIZED_NAME_SECURE_MAILS = "secureMails";

  public static final String SERIALIZED_NAME_ID_NAT       = "idNat";

  @SerializedName(SERIALIZED_NAME_SECURE_MAILS)
  private List<String> secureMails = null;

  @SerializedName(SERIALIZED_NAME_ID_NAT)
  private String idNat;

  /**
   * Stores the caller's list reference itself, so later changes to that list show through this
   * object.
   */
  public MssRecordProfessional secureMails(List<String> secureMails) {

    this.secureMails = secureMails;
    return this;
  }

  public MssRecordProfessional addSecureMailsItem(String secureMailsItem) {
    // Creates the list on the first add, so two adds on a fresh object give a list of size 2. A
    // list set earlier through secureMails or setSecureMails is appended to in place, and an
    // unmodifiable list there would throw UnsupportedOperationException.
    if (this.secureMails == null) {
      this.secureMails = new ArrayList<>();
    }
    this.secureMails.add(secureMailsItem);
    return this;
  }

  @Nullable
  public List<String> getSecureMails() {
    return secureMails;
  }

  public void setSecureMails(List<String> secureMails) {
    this.secureMails = secureMails;
  }


  public MssRecordProfessional idNat(String idNat) {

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


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MssRecordProfessional mssRecordProfessional = (MssRecordProfessional) o;
    // The lists are compared element by element, so the order and any duplicates in secureMails
    // affect equality.
    return Objects.equals(this.secureMails, mssRecordProfessional.secureMails)
        && Objects.equals(this.idNat, mssRecordProfessional.idNat);
  }

  @Override
  public int hashCode() {
    return Objects.hash(secureMails, idNat);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MssRecordProfessional {\n");
    sb.append("    secureMails: ").append(toIndentedString(secureMails)).append("\n");
    sb.append("    idNat: ").append(toIndentedString(idNat)).append("\n");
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
