/*
 * Carries three optional strings, cle, namespace and type, each read and written by Gson under the
 * JSON key kept in its SERIALIZED_NAME constant. Every field has a plain setter and a fluent
 * method that returns this, so calls chain as new CleDomaineProxy().cle(a).namespace(b). Two
 * instances are equal only when all three fields match, with null matching only null. hashCode
 * mixes the same three fields, which keeps it consistent with equals.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ideoPlan.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class CleDomaineProxy {
  public static final String SERIALIZED_NAME_CLE = "cle";
  @SerializedName(SERIALIZED_NAME_CLE)
  private String cle;

  public static final String SERIALIZED_NAME_NAMESPACE = "namespace";
  @SerializedName(SERIALIZED_NAME_NAMESPACE)
  private String namespace;

  public static final String SERIALIZED_NAME_TYPE = "type";
  @SerializedName(SERIALIZED_NAME_TYPE)
  private String type;

  public CleDomaineProxy cle(String cle) {
    this.cle = cle;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) { return true;
    }
    // Comparing classes rather than using instanceof means an instance of a subclass never equals
    // a plain CleDomaineProxy.
    if (o == null || getClass() != o.getClass()) { return false;
    }
    CleDomaineProxy _cleDomaine = (CleDomaineProxy) o;
    return Objects.equals(this.cle, _cleDomaine.cle) &&
        Objects.equals(this.namespace, _cleDomaine.namespace) &&
        Objects.equals(this.type, _cleDomaine.type);
  }

  /**
   * Get cle
   * @return cle
   */
  @javax.annotation.Nullable
  public String getCle() {
    return cle;
  }

  /**
   * Get namespace
   * @return namespace
   */
  @javax.annotation.Nullable
  public String getNamespace() {
    return namespace;
  }

  @javax.annotation.Nullable
  public String getType() {
    return type;
  }

  @Override
  public int hashCode() {
    return Objects.hash(cle, namespace, type);
  }

  public CleDomaineProxy namespace(String namespace) {
    this.namespace = namespace;
    return this;
  }

  public void setCle(String cle) {
    this.cle = cle;
  }

  public void setNamespace(String namespace) {
    this.namespace = namespace;
  }

  public void setType(String type) {
    this.type = type;
  }

  @Override
  public String toString() {
    return ModelStringHelper.build(new StringBuilder("class CleDomaineProxy {\n    cle: ").append(toIndentedString(this.cle)).append("\n    namespace: ").append(toIndentedString(this.namespace)).append("\n    type: "), toIndentedString(this.type), "\n}");
  }

  /**
   * Adds four spaces after each newline. A value with no newline, such as a plain cle string,
   * comes back unchanged, and null becomes the text null.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  public CleDomaineProxy type(String type) {
    this.type = type;
    return this;
  }

}
