/*
 * Carries a resource reference made of four optional strings (domaine, id, type, typeId) that Gson
 * reads and writes under the keys in the SERIALIZED_NAME_* constants. Its shape matches
 * RessourceId, but it is a separate class and the two are never equal to each other. Fields are
 * filled through the fluent methods, which return this, or through the setters. equals, hashCode
 * and toString all depend on the same four fields and must change together.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.eDemand.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class RessourceIdentifier {

  /**
   * This constant is the JSON key bound to the field below. Changing the constant changes the wire
   * format, whereas renaming the field does not.
   */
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
   * Returns this after assigning, so the four fluent calls can be chained when building an
   * identifier.
   */
  public RessourceIdentifier domaine(String domaine) {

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

  public RessourceIdentifier id(String id) {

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

  public RessourceIdentifier type(String type) {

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

  public RessourceIdentifier typeId(String typeId) {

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
    // The getClass check makes instances of subclasses, and of the twin class RessourceId, unequal
    // even when all four values match.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RessourceIdentifier ressourceIdentifier = (RessourceIdentifier) o;
    // Each comparison is null-tolerant, so an identifier with only id = "1" equals another with
    // only id = "1". One with id = "1" and domaine = "" does not, because "" differs from null.
    return Objects.equals(this.type, ressourceIdentifier.type) && Objects.equals(this.id, ressourceIdentifier.id)
      && Objects.equals(this.domaine, ressourceIdentifier.domaine)
      && Objects.equals(this.typeId, ressourceIdentifier.typeId);
  }

  @Override
  public int hashCode() {
    // Uses the same four fields as equals. An instance with every field null hashes to 31^4 =
    // 923521.
    return Objects.hash(type, id, domaine, typeId);
  }

  @Override
  public String toString() {

    StringBuilder sb = new StringBuilder();
    sb.append("class RessourceIdentifier {\n");
    // The printed order is type, id, domaine, typeId. This order is independent of the order used
    // by equals and hashCode.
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
    // Shifts each line after the first right by four spaces, e.g. "x\ny" becomes "x\n    y". A
    // null argument yields the string "null" instead of throwing.
    return o.toString().replace("\n", "\n    ");
  }

}
