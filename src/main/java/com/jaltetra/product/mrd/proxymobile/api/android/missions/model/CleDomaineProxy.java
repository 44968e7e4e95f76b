/*
 * Gson-mapped value object holding three strings, cle, namespace and type, each written to and
 * read from a JSON key of the same name. Fluent methods set a field and return this so calls can
 * chain, and the plain setters do the same without returning anything. equals, hashCode and
 * toString cover the same three fields. ClePatientProxy nests this object as its domainKey.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.missions.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nonnull;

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

  /**
   * Clé du patient dans le domaine
   * @return cle
   **/
  @Nonnull
  public String getCle() {
    return cle;
  }

  public void setCle(String cle) {
    this.cle = cle;
  }


  public CleDomaineProxy namespace(String namespace) {

    this.namespace = namespace;
    return this;
  }

  /**
   * Domaine de référence de la clé du patient.
   * @return namespace
   **/
  @Nonnull
  public String getNamespace() {
    return namespace;
  }

  public void setNamespace(String namespace) {
    this.namespace = namespace;
  }


  public CleDomaineProxy type(String type) {

    this.type = type;
    return this;
  }

  /**
   * Type de la clé du patient dans le domaine
   * @return type
   **/
  @Nonnull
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
    // Comparing getClass instead of using instanceof means a subclass instance never equals a
    // plain CleDomaineProxy, even when the field values match.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CleDomaineProxy cleDomaine = (CleDomaineProxy) o;
    return Objects.equals(this.cle, cleDomaine.cle) &&
        Objects.equals(this.namespace, cleDomaine.namespace) &&
        Objects.equals(this.type, cleDomaine.type);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, so equal objects give equal hashes. Null fields
    // are accepted.
    return Objects.hash(cle, namespace, type);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CleDomaineProxy {\n");

    sb.append("    cle: ").append(toIndentedString(cle)).append("\n");
    sb.append("    namespace: ").append(toIndentedString(namespace)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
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
    // Indents every line after the first by four spaces, so a multi-line value lines up inside the
    // enclosing object's braces.
    return o.toString().replace("\n", "\n    ");
  }

  
}
