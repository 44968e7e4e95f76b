/*
 * Pairs an entity identifier with an entity type as a two-string JSON object that Gson maps
 * through the keys in its constants. Values are set by the chaining methods or the void setters,
 * and two instances are equal only when both strings match.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.variables.model;

import com.jaltetra.product.mrd.proxymobile.api.android.util.ModelStringHelper;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nonnull;

public class ValueEntity {
  public static final String SERIALIZED_NAME_ID_ENTITY = "idEntity";
  @SerializedName(SERIALIZED_NAME_ID_ENTITY)
  private String idEntity;

  public static final String SERIALIZED_NAME_ENTITY_TYPE = "entityType";
  @SerializedName(SERIALIZED_NAME_ENTITY_TYPE)
  private String entityType;


   /**
   * Get entityType
   * @return entityType
  **/
  @Nonnull
  public String getEntityType() {
    return entityType;
  }


   /**
   * Get idEntity
   * @return idEntity
  **/
  @Nonnull
  public String getIdEntity() {
    return idEntity;
  }


  /**
   * Assigns and returns this for chaining; no check is made, so null can be stored.
   */
  public ValueEntity entityType(String entityType) {
    this.entityType = entityType;
    return this;
  }

  public ValueEntity idEntity(String idEntity) {
    this.idEntity = idEntity;
    return this;
  }

  public void setEntityType(String entityType) {
    this.entityType = entityType;
  }

  public void setIdEntity(String idEntity) {
    this.idEntity = idEntity;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ValueEntity valueEntity = (ValueEntity) o;
    // Both strings must match exactly, so two entities with the same idEntity but different
    // entityType are unequal, which also decides equality of any list that holds them.
    return Objects.equals(this.idEntity, valueEntity.idEntity) &&
        Objects.equals(this.entityType, valueEntity.entityType);
  }

  @Override
  public int hashCode() {
    return Objects.hash(idEntity, entityType);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ValueEntity {\n");
    sb.append("    idEntity: ").append(toIndentedString(idEntity)).append("\n");
    sb.append("    entityType: ");
    return ModelStringHelper.build(sb, toIndentedString(entityType), "\n}");
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // For plain strings without newlines this just returns the text, or "null" for an unset field.
    return o.toString().replace("\n", "\n    ");
  }

}
