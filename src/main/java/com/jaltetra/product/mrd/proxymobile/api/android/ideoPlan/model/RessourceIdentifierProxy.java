/*
 * Carries four strings, type, id, domaine and typeId, each bound by Gson to the JSON key of the
 * same name. Every field has a fluent method that returns this for chaining, a getter and a
 * setter, and any field may be null. equals and hashCode use all four fields, so two identifiers
 * match only when every field matches.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.ideoPlan.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class RessourceIdentifierProxy {

  public static final String SERIALIZED_NAME_TYPE    = "type";

  public static final String SERIALIZED_NAME_ID      = "id";

  public static final String SERIALIZED_NAME_DOMAINE = "domaine";

  public static final String SERIALIZED_NAME_TYPE_ID = "typeId";

  @SerializedName(SERIALIZED_NAME_TYPE)
  private String type;

  @SerializedName(SERIALIZED_NAME_ID)
  private String id;

  @SerializedName(SERIALIZED_NAME_DOMAINE)
  private String domaine;

  @SerializedName(SERIALIZED_NAME_TYPE_ID)
  private String typeId;

  /**
   * The fluent setters return this, so a full identifier can be built in one expression, e.g. new
   * RessourceIdentifierProxy().type(t).id(i).
   */
  public RessourceIdentifierProxy type(String type) {

    this.type = type;
    return this;
  }

  @Nullable
  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }


  public RessourceIdentifierProxy id(String id) {

    this.id = id;
    return this;
  }

  @Nullable
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }


  public RessourceIdentifierProxy domaine(String domaine) {

    this.domaine = domaine;
    return this;
  }

  @Nullable
  public String getDomaine() {
    return domaine;
  }

  public void setDomaine(String domaine) {
    this.domaine = domaine;
  }


  public RessourceIdentifierProxy typeId(String typeId) {

    this.typeId = typeId;
    return this;
  }

  @Nullable
  public String getTypeId() {
    return typeId;
  }

  public void setTypeId(String typeId) {
    this.typeId = typeId;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RessourceIdentifierProxy ressourceIdentifierProxy = (RessourceIdentifierProxy) o;
    // Compares field by field with the null-tolerant Objects.equals. A null field matches only
    // another null field, and the chain stops at the first mismatch.
    return Objects.equals(this.type, ressourceIdentifierProxy.type)
        && Objects.equals(this.id, ressourceIdentifierProxy.id)
        && Objects.equals(this.domaine, ressourceIdentifierProxy.domaine)
        && Objects.equals(this.typeId, ressourceIdentifierProxy.typeId);
  }

  @Override
  public int hashCode() {
    // Built from the same four fields as equals, so objects that are equal get equal hash codes.
    return Objects.hash(type, id, domaine, typeId);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RessourceIdentifierProxy {\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    domaine: ").append(toIndentedString(domaine)).append("\n");
    sb.append("    typeId: ").append(toIndentedString(typeId)).append("\n");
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
