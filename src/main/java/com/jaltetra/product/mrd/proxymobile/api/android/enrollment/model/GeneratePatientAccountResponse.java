/*
 * Maps the reply of patient account generation, which carries one string field under the key
 * transactionId. CheckOTPCodeRequest sends the same key, and equality and hashing here depend only
 * on this field.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.enrollment.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class GeneratePatientAccountResponse {

  public static final String SERIALIZED_NAME_TRANSACTION_ID = "transactionId";

  @SerializedName(SERIALIZED_NAME_TRANSACTION_ID)
  private String transactionId;

  /**
   * Returns this for chaining, like the other fluent methods in these models.
   */
  public GeneratePatientAccountResponse transactionId(String transactionId) {

    this.transactionId = transactionId;
    return this;
  }

  @Nullable
  public String getTransactionId() {
    return transactionId;
  }

  public void setTransactionId(String transactionId) {
    this.transactionId = transactionId;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // A null argument or any other class, including a subclass, makes the result false.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GeneratePatientAccountResponse generatePatientAccountResponse = (GeneratePatientAccountResponse) o;
    return Objects.equals(this.transactionId, generatePatientAccountResponse.transactionId);
  }

  @Override
  public int hashCode() {
    // With transactionId null the hash is 31, as Objects.hash computes 31 * 1 + 0.
    return Objects.hash(transactionId);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GeneratePatientAccountResponse {\n");
    sb.append("    transactionId: ").append(toIndentedString(transactionId)).append("\n");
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
