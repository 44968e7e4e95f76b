/*
 * Carries one nullable Boolean under the JSON key "succes", which Gson reads and writes through
 * the annotated field. The fluent succes method returns this for chaining, and equals, hashCode
 * and toString all derive from that single field.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.visio.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class InviteResponse {

  public static final String SERIALIZED_NAME_SUCCES = "succes";

  @SerializedName(SERIALIZED_NAME_SUCCES)
  private Boolean succes;

  public InviteResponse succes(Boolean succes) {

    this.succes = succes;
    return this;
  }

  @Nullable
  public Boolean isSucces() {
    // Returns null when the key was absent from the JSON or never set, so unboxing it without a
    // check throws NullPointerException.
    return succes;
  }

  public void setSucces(Boolean succes) {
    this.succes = succes;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    InviteResponse inviteResponse = (InviteResponse) o;
    // Two instances whose succes is null compare equal, since Objects.equals treats two nulls as
    // equal.
    return Objects.equals(this.succes, inviteResponse.succes);
  }

  @Override
  public int hashCode() {
    return Objects.hash(succes);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class InviteResponse {\n");
    sb.append("    succes: ").append(toIndentedString(succes)).append("\n");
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
