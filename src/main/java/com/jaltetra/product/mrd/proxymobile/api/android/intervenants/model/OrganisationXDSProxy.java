/*
 * Holds four nullable string fields that Gson maps to the JSON keys in the SERIALIZED_NAME_
 * constants. Each field can be set by a chaining method that returns this or by a void setter.
 * equals, hashCode and toString all cover the four fields in the order id, name, idDomaine,
 * idType.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class OrganisationXDSProxy {
  public static final String SERIALIZED_NAME_ID = "id";
  @SerializedName(SERIALIZED_NAME_ID)
  private String id;
  public static final String SERIALIZED_NAME_ID_DOMAINE = "idDomaine";
  @SerializedName(SERIALIZED_NAME_ID_DOMAINE)
  private String idDomaine;
  public static final String SERIALIZED_NAME_ID_TYPE = "idType";
  @SerializedName(SERIALIZED_NAME_ID_TYPE)
  private String idType;
  public static final String SERIALIZED_NAME_NAME = "name";
  @SerializedName(SERIALIZED_NAME_NAME)
  private String name;
  public OrganisationXDSProxy(){}
  /**
   * Equal only to another instance of exactly this class whose four fields all match, with two
   * nulls counting as a match. A subclass instance is never equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OrganisationXDSProxy organisationXDSProxy = (OrganisationXDSProxy) o;
    return Objects.equals(this.id, organisationXDSProxy.id) && 
        Objects.equals(this.name, organisationXDSProxy.name) && 
        Objects.equals(this.idDomaine, organisationXDSProxy.idDomaine) && 
        Objects.equals(this.idType, organisationXDSProxy.idType);
  }
  /**
   * Get id
   * @return id
   */
  @javax.annotation.Nullable
  public String getId() {
    return id;
  }
  /**
   * Get idDomaine
   * @return idDomaine
   */
  @javax.annotation.Nullable
  public String getIdDomaine() {
    return idDomaine;
  }
  /**
   * Get idType
   * @return idType
   */
  @javax.annotation.Nullable
  public String getIdType() {
    return idType;
  }
  /**
   * Get name
   * @return name
   */
  @javax.annotation.Nullable
  public String getName() {
    return name;
  }
  /**
   * Built from the same four fields as equals, so equal objects hash alike. Changing a field after
   * storing the object in a hash-based collection leaves it under its old hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(id, name, idDomaine, idType);
  }
  /**
   * Assigns the value and returns this, so calls chain, as in new
   * OrganisationXDSProxy().id(a).name(b).
   */
  public OrganisationXDSProxy id(String id) {
    this.id = id;
    return this;
  }
  public OrganisationXDSProxy idDomaine(String idDomaine) {
    this.idDomaine = idDomaine;
    return this;
  }
  public OrganisationXDSProxy idType(String idType) {
    this.idType = idType;
    return this;
  }
  public OrganisationXDSProxy name(String name) {
    this.name = name;
    return this;
  }
  /**
   * Each void setter has the same effect as its chaining counterpart but returns nothing.
   */
  public void setId(String id) {
    this.id = id;
  }
  public void setIdDomaine(String idDomaine) {
    this.idDomaine = idDomaine;
  }
  public void setIdType(String idType) {
    this.idType = idType;
  }
  public void setName(String name) {
    this.name = name;
  }
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class OrganisationXDSProxy {\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    idDomaine: ").append(toIndentedString(idDomaine)).append("\n");
    sb.append("    idType: ").append(toIndentedString(idType)).append("\n");
    sb.append("}");
    return sb.toString();
  }
  /**
   * Writes null as the text null and indents every line after the first by four spaces, so a
   * multi-line value stays inside the braces.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
