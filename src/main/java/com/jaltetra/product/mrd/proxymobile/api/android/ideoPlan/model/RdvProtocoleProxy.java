/*
 * Wraps a single ProtocoleIdentifierProxy under the JSON key protocoleIdentifier for Gson. It can
 * be set fluently or through the setter. Equality, hashing and the text form depend only on that
 * one value, which may be null.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ideoPlan.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class RdvProtocoleProxy {

  public static final String SERIALIZED_NAME_PROTOCOLE_IDENTIFIER = "protocoleIdentifier";

  @SerializedName(SERIALIZED_NAME_PROTOCOLE_IDENTIFIER)
  private ProtocoleIdentifierProxy protocoleIdentifier;

  public RdvProtocoleProxy protocoleIdentifier(ProtocoleIdentifierProxy protocoleIdentifier) {

    this.protocoleIdentifier = protocoleIdentifier;
    return this;
  }

  @Nullable
  public ProtocoleIdentifierProxy getProtocoleIdentifier() {
    return protocoleIdentifier;
  }

  public void setProtocoleIdentifier(ProtocoleIdentifierProxy protocoleIdentifier) {
    this.protocoleIdentifier = protocoleIdentifier;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RdvProtocoleProxy rdvProtocoleProxy = (RdvProtocoleProxy) o;
    // Two instances are equal when both identifiers are null, or when the identifiers are equal by
    // their own equals.
    return Objects.equals(this.protocoleIdentifier, rdvProtocoleProxy.protocoleIdentifier);
  }

  @Override
  public int hashCode() {
    return Objects.hash(protocoleIdentifier);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RdvProtocoleProxy {\n");
    sb.append("    protocoleIdentifier: ").append(toIndentedString(protocoleIdentifier)).append("\n");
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
    // Example: text "a", newline, "b" becomes "a", newline, four spaces, "b". This keeps a nested
    // value's later lines under its field label.
    return o.toString().replace("\n", "\n    ");
  }

}
