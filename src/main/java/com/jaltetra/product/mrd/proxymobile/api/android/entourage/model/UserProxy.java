/*
 * Holds three nullable values (a Boolean, a String and a ClePatientProxy), each tied to a JSON key
 * through Gson's SerializedName annotation and a matching public constant. Each value has a fluent
 * method returning this, a Nullable getter and a void setter, none of which validates input.
 * equals, hashCode and toString all cover the same three fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.entourage.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class UserProxy {
  /**
   * isPatient is a boxed Boolean, so it has three states: true, false, and null when the key was
   * absent or the value was never set.
   */
  public static final String SERIALIZED_NAME_IS_PATIENT = "isPatient";
  @SerializedName(SERIALIZED_NAME_IS_PATIENT)
  private Boolean isPatient;

  public static final String SERIALIZED_NAME_ID_NAT = "idNat";
  @SerializedName(SERIALIZED_NAME_ID_NAT)
  private String idNat;

  public static final String SERIALIZED_NAME_CLE_PATIENT = "clePatient";
  @SerializedName(SERIALIZED_NAME_CLE_PATIENT)
  private ClePatientProxy clePatient;


  public UserProxy isPatient(Boolean isPatient) {
    
    this.isPatient = isPatient;
    return this;
  }

   /**
   * Get isPatient
   * @return isPatient
  **/
  @Nullable
  public Boolean isIsPatient() {
    // Gives the boxed value back unchanged. Assigning a null result to a primitive boolean throws
    // NullPointerException, so callers need a null check first.
    return isPatient;
  }

  public void setIsPatient(Boolean isPatient) {
    this.isPatient = isPatient;
  }


  public UserProxy idNat(String idNat) {
    
    this.idNat = idNat;
    return this;
  }

   /**
   * Get idNat
   * @return idNat
  **/
  @Nullable
  public String getIdNat() {
    return idNat;
  }

  public void setIdNat(String idNat) {
    this.idNat = idNat;
  }


  public UserProxy clePatient(ClePatientProxy clePatient) {
    
    this.clePatient = clePatient;
    return this;
  }

   /**
   * Get clePatient
   * @return clePatient
  **/
  @Nullable
  public ClePatientProxy getClePatient() {
    return clePatient;
  }

  public void setClePatient(ClePatientProxy clePatient) {
    this.clePatient = clePatient;
  }



  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UserProxy userProxy = (UserProxy) o;
    // clePatient is compared through ClePatientProxy's own equals, so this result depends on how
    // that class defines equality; two nulls compare equal.
    return Objects.equals(this.isPatient, userProxy.isPatient) &&
        Objects.equals(this.idNat, userProxy.idNat) &&
        Objects.equals(this.clePatient, userProxy.clePatient);
  }

  @Override
  public int hashCode() {
    return Objects.hash(isPatient, idNat, clePatient);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class UserProxy {\n");
    sb.append("    isPatient: ").append(toIndentedString(isPatient)).append("\n");
    sb.append("    idNat: ").append(toIndentedString(idNat)).append("\n");
    sb.append("    clePatient: ").append(toIndentedString(clePatient)).append("\n");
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
