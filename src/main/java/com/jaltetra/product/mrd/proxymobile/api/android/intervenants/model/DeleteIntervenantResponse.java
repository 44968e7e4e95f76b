/*
 * Holds the reply to a delete request: an optional success flag and an optional patient token,
 * which Gson reads from and writes to JSON under the annotated keys. Fields start null and are set
 * through the chaining methods, the setters or Gson reflection; equals, hashCode and toString
 * cover both fields.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class DeleteIntervenantResponse {
  public static final String SERIALIZED_NAME_PATIENT_TOKEN = "patientToken";
  @SerializedName("patientToken")
  private String patientToken;

  public static final String SERIALIZED_NAME_SUCCESS = "success";
  @SerializedName("success")
  private Boolean success;

  public DeleteIntervenantResponse() {
  }

  public DeleteIntervenantResponse patientToken(String patientToken) {
    this.patientToken = patientToken;
    return this;
  }

   /**
   * Get patientToken
   * @return patientToken
  **/
  @Nullable
  public String getPatientToken() {
    return patientToken;
  }

public void setPatientToken(String patientToken) {
    this.patientToken = patientToken;
  }


  public DeleteIntervenantResponse success(Boolean success) {
    this.success = success;
    return this;
  }

   /**
   * Get success
   * @return success
  **/
  @Nullable
  public Boolean isSuccess() {
    // Returns the boxed Boolean as stored, so a reply without a success key yields null; if
    // (response.isSuccess()) then throws NullPointerException on unboxing, while
    // Boolean.TRUE.equals(response.isSuccess()) treats null as false.
    return success;
  }

public void setSuccess(Boolean success) {
    this.success = success;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DeleteIntervenantResponse deleteIntervenantResponse = (DeleteIntervenantResponse) o;
    // Objects.equals treats two null fields as equal, so two freshly constructed responses compare
    // equal and share a hash.
    return Objects.equals(this.success, deleteIntervenantResponse.success) &&
        Objects.equals(this.patientToken, deleteIntervenantResponse.patientToken);
  }

  @Override
  public int hashCode() {
    return Objects.hash(success, patientToken);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DeleteIntervenantResponse {\n");
    sb.append("    success: ").append(toIndentedString(success)).append("\n");
    sb.append("    patientToken: ").append(toIndentedString(patientToken)).append("\n");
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
