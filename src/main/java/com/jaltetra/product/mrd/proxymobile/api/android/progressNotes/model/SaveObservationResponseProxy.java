/*
 * Gson-mapped response that holds the identifier of a newly created observation under the JSON key
 * "idObservation". The chained idObservation(...) and the setter both store the reference
 * unchanged. The field stays null until it is set or read from JSON, and equals, hashCode and
 * toString depend on that one field only.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.progressNotes.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * L&#39;objet contenant l&#39;id de l&#39;observation crée
 */

public class SaveObservationResponseProxy {
  public static final String SERIALIZED_NAME_ID_OBSERVATION = "idObservation";
  @SerializedName(SERIALIZED_NAME_ID_OBSERVATION)
  private IdObservationProxy idObservation;

  public SaveObservationResponseProxy idObservation(IdObservationProxy idObservation) {
    
    
    
    

    this.idObservation = idObservation;
    return this;
  }

   /**
   * Get idObservation
   * @return idObservation
  **/
  @Nullable
  public IdObservationProxy getIdObservation() {
    return idObservation;
  }


  public void setIdObservation(IdObservationProxy idObservation) {
    
    
    
    
    this.idObservation = idObservation;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Two responses are equal only when both are this exact class and their idObservation values
    // are equal, with two nulls counting as equal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SaveObservationResponseProxy saveObservationResponseProxy = (SaveObservationResponseProxy) o;
    return Objects.equals(this.idObservation, saveObservationResponseProxy.idObservation);
  }

  @Override
  public int hashCode() {
    // Hashes the single field that equals compares, so equal responses hash alike, including when
    // both are null.
    return Objects.hash(idObservation);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SaveObservationResponseProxy {\n");
    sb.append("    idObservation: ").append(toIndentedString(idObservation)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the text null instead of throwing.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
