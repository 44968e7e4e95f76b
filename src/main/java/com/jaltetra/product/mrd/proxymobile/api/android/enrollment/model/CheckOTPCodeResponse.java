/*
 * Maps the reply of the OTP code check, which carries one string field under the key codePresence.
 * The fluent method, setter and getter all work on that one field, and equality and hashing depend
 * only on it.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.enrollment.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class CheckOTPCodeResponse {

  public static final String SERIALIZED_NAME_CODE_PRESENCE = "codePresence";

  /**
   * Typed as String, not Boolean, so callers compare its text rather than testing a flag.
   */
  @SerializedName(SERIALIZED_NAME_CODE_PRESENCE)
  private String codePresence;

  public CheckOTPCodeResponse codePresence(String codePresence) {

    this.codePresence = codePresence;
    return this;
  }

  @Nullable
  public String getCodePresence() {
    return codePresence;
  }

  public void setCodePresence(String codePresence) {
    this.codePresence = codePresence;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CheckOTPCodeResponse checkOTPCodeResponse = (CheckOTPCodeResponse) o;
    return Objects.equals(this.codePresence, checkOTPCodeResponse.codePresence);
  }

  @Override
  public int hashCode() {
    // With codePresence null this returns 31, since Objects.hash computes 31 * 1 + 0.
    return Objects.hash(codePresence);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CheckOTPCodeResponse {\n");
    sb.append("    codePresence: ").append(toIndentedString(codePresence)).append("\n");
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
