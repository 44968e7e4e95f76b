/*
 * Gson-mapped reply to a document deletion, holding a patient token and a success flag. Both
 * fields are set through fluent or plain setters and read through nullable getters, and equals,
 * hashCode and toString cover both.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.documents.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class DeleteDocumentResponse {

  public static final String SERIALIZED_NAME_PATIENT_TOKEN = "patientToken";

  public static final String SERIALIZED_NAME_SUCCESS       = "success";

  @SerializedName(SERIALIZED_NAME_PATIENT_TOKEN)
  private String patientToken;

  /**
   * Boxed Boolean, so an absent success key leaves it null, which is distinct from false.
   */
  @SerializedName(SERIALIZED_NAME_SUCCESS)
  private Boolean success;

  public DeleteDocumentResponse patientToken(String patientToken) {

    this.patientToken = patientToken;
    return this;
  }

  @Nullable
  public String getPatientToken() {
    return patientToken;
  }

  public void setPatientToken(String patientToken) {
    this.patientToken = patientToken;
  }


  public DeleteDocumentResponse success(Boolean success) {

    this.success = success;
    return this;
  }

  /**
   * Returns the Boolean object, not a primitive, so auto-unboxing the result in an if throws
   * NullPointerException when the flag was never set.
   */
  @Nullable
  public Boolean isSuccess() {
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
    DeleteDocumentResponse deleteDocumentResponse = (DeleteDocumentResponse) o;
    // Objects.equals compares the Boolean values, so TRUE equals TRUE and null equals null, but
    // null differs from FALSE.
    return Objects.equals(this.patientToken, deleteDocumentResponse.patientToken)
        && Objects.equals(this.success, deleteDocumentResponse.success);
  }

  @Override
  public int hashCode() {
    return Objects.hash(patientToken, success);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DeleteDocumentResponse {\n");
    sb.append("    patientToken: ").append(toIndentedString(patientToken)).append("\n");
    sb.append("    success: ").append(toIndentedString(success)).append("\n");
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
