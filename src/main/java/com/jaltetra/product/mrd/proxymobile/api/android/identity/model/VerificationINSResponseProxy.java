/*
 * Carries the reply of an INS check for JSON exchange through Gson, holding one Boolean under the
 * key insVerify; equals, hashCode and toString derive from that single field.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.identity.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class VerificationINSResponseProxy {
  public static final String SERIALIZED_NAME_INS_VERIFY = "insVerify";
  @SerializedName(SERIALIZED_NAME_INS_VERIFY)
  private Boolean insVerify;

  /**
   * null means the value was never set or was absent from the JSON, which is distinct from false.
   */
  public VerificationINSResponseProxy insVerify(Boolean insVerify) {
    
    this.insVerify = insVerify;
    return this;
  }

   /**
   * Get insVerify
   * @return insVerify
  **/
  @javax.annotation.Nullable
  public Boolean isInsVerify() {
    // Returns the wrapper, so unboxing it into a boolean while it is null throws
    // NullPointerException.
    return insVerify;
  }


  public void setInsVerify(Boolean insVerify) {
    this.insVerify = insVerify;
  }



  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VerificationINSResponseProxy verificationINSResponse = (VerificationINSResponseProxy) o;
    // Two responses that both hold null are equal.
    return Objects.equals(this.insVerify, verificationINSResponse.insVerify);
  }

  @Override
  public int hashCode() {
    return Objects.hash(insVerify);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class VerificationINSResponseProxy {\n");
    sb.append("    insVerify: ").append(toIndentedString(insVerify)).append("\n");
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
    // Indents every following line of a nested value by four spaces.
    return o.toString().replace("\n", "\n    ");
  }

}
