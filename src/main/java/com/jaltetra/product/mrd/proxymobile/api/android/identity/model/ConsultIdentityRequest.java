/*
 * Pairs the idUser string with a ClePatientProxy, which Gson reads and writes under the idUser and
 * clePatients keys. Values are set fluently or through setters, and equals, hashCode and toString
 * use both fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.identity.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class ConsultIdentityRequest {
  public static final String SERIALIZED_NAME_ID_USER = "idUser";
  @SerializedName(SERIALIZED_NAME_ID_USER)
  private String idUser;

  public static final String SERIALIZED_NAME_CLE_PATIENTS = "clePatients";
  @SerializedName(SERIALIZED_NAME_CLE_PATIENTS)
  private ClePatientProxy clePatients;

  public ConsultIdentityRequest idUser(String idUser) {
    
    this.idUser = idUser;
    return this;
  }

  /**
   * Nothing in this class enforces the Nonnull annotation: until idUser or setIdUser runs, this
   * getter returns null, and the same holds for getClePatients.
   */
  @javax.annotation.Nonnull
  public String getIdUser() {
    return idUser;
  }


  public void setIdUser(String idUser) {
    this.idUser = idUser;
  }


  public ConsultIdentityRequest clePatients(ClePatientProxy clePatients) {
    
    this.clePatients = clePatients;
    return this;
  }

  @javax.annotation.Nonnull
  public ClePatientProxy getClePatients() {
    return clePatients;
  }


  public void setClePatients(ClePatientProxy clePatients) {
    this.clePatients = clePatients;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ConsultIdentityRequest consultIdentityRequest = (ConsultIdentityRequest) o;
    // clePatients is compared through ClePatientProxy's own equals method, and two unset fields of
    // the same kind count as equal.
    return Objects.equals(this.idUser, consultIdentityRequest.idUser) &&
        Objects.equals(this.clePatients, consultIdentityRequest.clePatients);
  }

  @Override
  public int hashCode() {
    return Objects.hash(idUser, clePatients);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ConsultIdentityRequest {\n");
    sb.append("    idUser: ").append(toIndentedString(idUser)).append("\n");
    sb.append("    clePatients: ").append(toIndentedString(clePatients)).append("\n");
    sb.append("}");
    return sb.toString();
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
