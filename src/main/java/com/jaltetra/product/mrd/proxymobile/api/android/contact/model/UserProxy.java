/*
 * Holds a user payload of a nullable Boolean flag and a String identifier, serialized by Gson
 * under "patient" and "idNat". Fluent methods and setters write the same two fields, and equals,
 * hashCode and toString each use both.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.contact.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class UserProxy {

  public static final String SERIALIZED_NAME_PATIENT = "patient";

  public static final String SERIALIZED_NAME_ID_NAT  = "idNat";

  @SerializedName(SERIALIZED_NAME_PATIENT)
  private Boolean patient;

  @SerializedName(SERIALIZED_NAME_ID_NAT)
  private String idNat;

  public UserProxy patient(Boolean patient) {

    this.patient = patient;
    return this;
  }

  /**
   * Returns the boxed Boolean as stored, which is null when it was never set or was absent from
   * the JSON; unboxing it straight into a boolean then throws NullPointerException.
   */
  @Nullable
  public Boolean isPatient() {
    return patient;
  }

  public void setPatient(Boolean patient) {
    this.patient = patient;
  }


  public UserProxy idNat(String idNat) {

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


  /**
   * The getClass comparison means subclass instances never compare equal, and a null field matches
   * only another null field.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UserProxy userProxy = (UserProxy) o;
    return Objects.equals(this.patient, userProxy.patient)
        && Objects.equals(this.idNat, userProxy.idNat);
  }

  @Override
  public int hashCode() {
    return Objects.hash(patient, idNat);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class UserProxy {\n");
    sb.append("    patient: ").append(toIndentedString(patient)).append("\n");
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
    // A Boolean or a String without newlines passes through the replace unchanged, and null
    // becomes the text null.
    return o.toString().replace("\n", "\n    ");
  }

}
