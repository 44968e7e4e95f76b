/*
 * Holds a four-string resource reference (domaine, id, type, typeId) that Gson maps to and from
 * JSON under the keys in the SERIALIZED_NAME_* constants. Callers fill it with the fluent methods,
 * which return this so calls can be chained, or with the plain setters, and any field may stay
 * null. equals, hashCode and toString all read the same four fields. A field added later must go
 * into all three, or equal objects could hash differently.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.eDemand.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class RessourceId {

  public static final String SERIALIZED_NAME_DOMAINE = "domaine";

  @SerializedName(SERIALIZED_NAME_DOMAINE)
  private String domaine;

  public static final String SERIALIZED_NAME_ID = "id";

  @SerializedName(SERIALIZED_NAME_ID)
  private String id;

  public static final String SERIALIZED_NAME_TYPE = "type";

  @SerializedName(SERIALIZED_NAME_TYPE)
  private String type;

  public static final String SERIALIZED_NAME_TYPE_ID = "typeId";

  @SerializedName(SERIALIZED_NAME_TYPE_ID)
  private String typeId;

  /**
   * Assigns the value and returns this so calls chain, e.g. new RessourceId().domaine("d").id("1")
   * sets two fields in one expression.
   */
  public RessourceId domaine(String domaine) {

    this.domaine = domaine;
    return this;
  }

  /**
   * Domaine auquel appartient cette ressource
   * 
   * @return domaine
   **/

  @javax.annotation.Nullable
  public String getDomaine() {
    return domaine;
  }

  public void setDomaine(String domaine) {
    this.domaine = domaine;
  }

  public RessourceId id(String id) {

    this.id = id;
    return this;
  }

  /**
   * Id correspondant à cette ressource dans le domaine
   * 
   * @return id
   **/

  @javax.annotation.Nullable
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public RessourceId type(String type) {

    this.type = type;
    return this;
  }

  /**
   * Type de la ressource
   * 
   * @return type
   **/

  @javax.annotation.Nullable
  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public RessourceId typeId(String typeId) {

    this.typeId = typeId;
    return this;
  }

  /**
   * Identifiant du type de la ressource
   * 
   * @return typeId
   **/

  @javax.annotation.Nullable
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
    // Comparing getClass rather than using instanceof means no subclass is equal to this class. A
    // RessourceIdentifier holding the same four values is not equal either.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RessourceId ressourceId = (RessourceId) o;
    // Objects.equals counts two nulls as equal, so two fresh instances with nothing set compare
    // equal.
    return Objects.equals(this.type, ressourceId.type) && Objects.equals(this.id, ressourceId.id)
      && Objects.equals(this.domaine, ressourceId.domaine) && Objects.equals(this.typeId, ressourceId.typeId);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, which keeps equal objects' hashes equal.
    // With all four null, Objects.hash returns 31^4 = 923521.
    return Objects.hash(type, id, domaine, typeId);
  }

  @Override
  public String toString() {

    StringBuilder sb = new StringBuilder();
    sb.append("class RessourceId {\n");
    // Lines are printed in the order type, id, domaine, typeId, which differs from declaration
    // order. The order only affects display.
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
    // Indents every line after the first so a nested multi-line value stays under its label, e.g.
    // "a\nb" becomes "a\n    b". A null value prints as the text "null".
    return o.toString().replace("\n", "\n    ");
  }

}
