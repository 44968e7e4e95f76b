/*
 * Gson-mapped payload that pairs an observation with the identifiers of the user saving it. Each
 * of the three fields has a JSON key constant, a chained setter that returns this, a nullable
 * getter and a plain setter. Nothing is validated and every field starts null. equals, hashCode
 * and toString each walk the same three fields, so a new field must be added to all three.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.progressNotes.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * L&#39;objet contenant observation à persister
 */

public class SaveObservationRequestProxy {
  /**
   * Gson reads and writes the field under this key, so changing the string changes the wire
   * format, while renaming the Java field does not.
   */
  public static final String SERIALIZED_NAME_OBSERVATION = "observation";
  @SerializedName(SERIALIZED_NAME_OBSERVATION)
  private ObservationProxy observation;

  public static final String SERIALIZED_NAME_USER_ID_NAT = "userIdNat";
  @SerializedName(SERIALIZED_NAME_USER_ID_NAT)
  private String userIdNat;

  public static final String SERIALIZED_NAME_USER_ID = "userId";
  @SerializedName(SERIALIZED_NAME_USER_ID)
  private Long userId;

  /**
   * Stores the given reference as it is and returns this, so new
   * SaveObservationRequestProxy().observation(o).userId(42L) builds a request in one expression.
   */
  public SaveObservationRequestProxy observation(ObservationProxy observation) {
    
    
    
    

    this.observation = observation;
    return this;
  }

   /**
   * Get observation
   * @return observation
  **/
  @Nullable
  public ObservationProxy getObservation() {
    return observation;
  }


  public void setObservation(ObservationProxy observation) {
    
    
    
    
    this.observation = observation;
  }

  public SaveObservationRequestProxy userIdNat(String userIdNat) {
    
    
    
    

    this.userIdNat = userIdNat;
    return this;
  }

   /**
   * id nat de l&#39;user
   * @return userIdNat
  **/
  @Nullable
  public String getUserIdNat() {
    return userIdNat;
  }


  public void setUserIdNat(String userIdNat) {
    
    
    
    
    this.userIdNat = userIdNat;
  }

  public SaveObservationRequestProxy userId(Long userId) {
    
    
    
    

    this.userId = userId;
    return this;
  }

   /**
   * id de l&#39;user
   * @return userId
  **/
  @Nullable
  public Long getUserId() {
    return userId;
  }


  public void setUserId(Long userId) {
    
    
    
    
    this.userId = userId;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Using getClass() rather than instanceof means a subclass instance never equals a base
    // instance; the Objects.equals calls below count two null fields as equal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SaveObservationRequestProxy saveObservationRequestProxy = (SaveObservationRequestProxy) o;
    return Objects.equals(this.observation, saveObservationRequestProxy.observation) &&
        Objects.equals(this.userIdNat, saveObservationRequestProxy.userIdNat) &&
        Objects.equals(this.userId, saveObservationRequestProxy.userId);
  }

  @Override
  public int hashCode() {
    return Objects.hash(observation, userIdNat, userId);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SaveObservationRequestProxy {\n");
    sb.append("    observation: ").append(toIndentedString(observation)).append("\n");
    sb.append("    userIdNat: ").append(toIndentedString(userIdNat)).append("\n");
    sb.append("    userId: ").append(toIndentedString(userId)).append("\n");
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
    // Indents every line after the first by four spaces, so a nested object's own multi-line
    // toString lines up under its field label.
    return o.toString().replace("\n", "\n    ");
  }

}
