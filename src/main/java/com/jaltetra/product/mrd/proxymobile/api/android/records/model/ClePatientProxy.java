/*
 * Model holding three string values read from and written to JSON under the keys typeProxy, idp
 * and cleDomaine. Each has a fluent setter that returns this, a getter and a plain setter. equals,
 * hashCode and toString cover all three.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.records.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class ClePatientProxy {

  public static final String SERIALIZED_NAME_TYPE_PROXY  = "typeProxy";

  public static final String SERIALIZED_NAME_IDP         = "idp";

  public static final String SERIALIZED_NAME_CLE_DOMAINE = "cleDomaine";

  @SerializedName(SERIALIZED_NAME_TYPE_PROXY)
  private String typeProxy;

  @SerializedName(SERIALIZED_NAME_IDP)
  private String idp;

  @SerializedName(SERIALIZED_NAME_CLE_DOMAINE)
  private String cleDomaine;

  /**
   * Returns this so that calls can be chained. No check is made for null or empty strings.
   */
  public ClePatientProxy typeProxy(String typeProxy) {

    this.typeProxy = typeProxy;
    return this;
  }

  /**
   * Returns null when the key was missing from the input JSON or was never set.
   */
  @Nullable
  public String getTypeProxy() {
    return typeProxy;
  }

  public void setTypeProxy(String typeProxy) {
    this.typeProxy = typeProxy;
  }


  public ClePatientProxy idp(String idp) {

    this.idp = idp;
    return this;
  }

  @Nullable
  public String getIdp() {
    return idp;
  }

  public void setIdp(String idp) {
    this.idp = idp;
  }


  public ClePatientProxy cleDomaine(String cleDomaine) {

    this.cleDomaine = cleDomaine;
    return this;
  }

  @Nullable
  public String getCleDomaine() {
    return cleDomaine;
  }

  public void setCleDomaine(String cleDomaine) {
    this.cleDomaine = cleDomaine;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The classes must match exactly, so a subclass instance never compares equal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ClePatientProxy clePatientProxy = (ClePatientProxy) o;
    // Objects.equals treats two nulls as equal, so two empty instances are equal.
    return Objects.equals(this.typeProxy, clePatientProxy.typeProxy)
        && Objects.equals(this.idp, clePatientProxy.idp)
        && Objects.equals(this.cleDomaine, clePatientProxy.cleDomaine);
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields that equals compares, in the same order.
    return Objects.hash(typeProxy, idp, cleDomaine);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Prints every field, showing "null" for values that are unset.
    sb.append("class ClePatientProxy {\n");
    sb.append("    typeProxy: ").append(toIndentedString(typeProxy)).append("\n");
    sb.append("    idp: ").append(toIndentedString(idp)).append("\n");
    sb.append("    cleDomaine: ").append(toIndentedString(cleDomaine)).append("\n");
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
    // Adds 4 spaces after each line break of a multi-line value.
    return o.toString().replace("\n", "\n    ");
  }

}
