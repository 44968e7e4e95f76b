/*
 * Wraps one CovotemKeepAliveInfo object under the JSON key covotemKeepAliveInfo, so Gson
 * serializes it as a nested JSON object. Equality, hashing and text output all delegate to that
 * nested object.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.connexion.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class RequestKeepAlive {

  public static final String SERIALIZED_NAME_COVOTEM_KEEP_ALIVE_INFO = "covotemKeepAliveInfo";

  @SerializedName(SERIALIZED_NAME_COVOTEM_KEEP_ALIVE_INFO)
  private CovotemKeepAliveInfo covotemKeepAliveInfo;

  public RequestKeepAlive covotemKeepAliveInfo(CovotemKeepAliveInfo covotemKeepAliveInfo) {

    this.covotemKeepAliveInfo = covotemKeepAliveInfo;
    return this;
  }

  @Nullable
  public CovotemKeepAliveInfo getCovotemKeepAliveInfo() {
    return covotemKeepAliveInfo;
  }

  public void setCovotemKeepAliveInfo(CovotemKeepAliveInfo covotemKeepAliveInfo) {
    this.covotemKeepAliveInfo = covotemKeepAliveInfo;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RequestKeepAlive requestKeepAlive = (RequestKeepAlive) o;
    // Objects.equals calls the nested object's own equals, so this comparison is only as strict as
    // that method.
    return Objects.equals(this.covotemKeepAliveInfo, requestKeepAlive.covotemKeepAliveInfo);
  }

  @Override
  public int hashCode() {
    return Objects.hash(covotemKeepAliveInfo);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RequestKeepAlive {\n");
    // If the nested object's toString spans several lines, toIndentedString indents those lines so
    // they sit under this field.
    sb.append("    covotemKeepAliveInfo: ").append(toIndentedString(covotemKeepAliveInfo)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    // A missing nested object prints as null instead of failing on a toString call.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
