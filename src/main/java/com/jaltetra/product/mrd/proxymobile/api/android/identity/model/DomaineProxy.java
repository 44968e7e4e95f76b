/*
 * Describes a domain as three optional strings, cle, namespace and type, mapped to JSON keys of
 * the same names through Gson's @SerializedName. It is nested inside the photo request objects,
 * whose equals, hashCode and toString delegate to the ones here. The field lists in those three
 * methods must therefore stay in step.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.identity.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class DomaineProxy {
  public static final String SERIALIZED_NAME_CLE = "cle";
  @SerializedName(value = SERIALIZED_NAME_CLE)
  private String cle;

  public static final String SERIALIZED_NAME_NAMESPACE = "namespace";
  @SerializedName(value = SERIALIZED_NAME_NAMESPACE)
  private String namespace;

  public static final String SERIALIZED_NAME_TYPE = "type";
  @SerializedName(value = SERIALIZED_NAME_TYPE)
  private String type;

  public DomaineProxy() {
  }

  /**
   * Returns this so a domain can be built inline, as in new
   * DomaineProxy().cle(k).namespace(n).type(t), and passed straight to a request's domaine method.
   */
  public DomaineProxy cle(String cle) {
    this.cle = cle;
    return this;
  }

   /**
   * Get cle
   * @return cle
  **/
  @Nullable

  public String getCle() {
    return cle;
  }


  public void setCle(String cle) {
    this.cle = cle;
  }


  public DomaineProxy namespace(String namespace) {
    this.namespace = namespace;
    return this;
  }

   /**
   * Get namespace
   * @return namespace
  **/
  @Nullable

  public String getNamespace() {
    return namespace;
  }


  public void setNamespace(String namespace) {
    this.namespace = namespace;
  }


  public DomaineProxy type(String type) {
    this.type = type;
    return this;
  }

   /**
   * Get type
   * @return type
  **/
  @Nullable

  public String getType() {
    return type;
  }


  public void setType(String type) {
    this.type = type;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DomaineProxy domaineProxy = (DomaineProxy) o;
    // Two domains match only when all three strings match, with null equal to null. A domain with
    // only cle set never equals one with the same cle plus a namespace.
    return Objects.equals(this.cle, domaineProxy.cle) &&
        Objects.equals(this.namespace, domaineProxy.namespace) &&
        Objects.equals(this.type, domaineProxy.type);
  }

  @Override
  public int hashCode() {
    return Objects.hash(cle, namespace, type);
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public String toString() {
    // Inside a request's toString, each field line here gains four more spaces, ending at eight,
    // and the closing brace moves to four, directly under the domaine key.
    return "class DomaineProxy {\n" +
            "    cle: " + toIndentedString(cle) + "\n" +
            "    namespace: " + toIndentedString(namespace) + "\n" +
            "    type: " + toIndentedString(type) + "\n" +
            "}";
  }
}
