/*
 * Pairs one AsipCodeDocument read from the JSON key classe with a list of TypeWithRight read from
 * the key types. It offers builder-style setters and value equality over both.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.documents.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class ClasseWithType {

  public static final String SERIALIZED_NAME_TYPES  = "types";

  public static final String SERIALIZED_NAME_CLASSE = "classe";

  /**
   * Null until it is set or read from JSON, so getTypes can return null.
   */
  @SerializedName(SERIALIZED_NAME_TYPES)
  private List<TypeWithRight> types = null;

  @SerializedName(SERIALIZED_NAME_CLASSE)
  private AsipCodeDocument classe;

  public ClasseWithType types(List<TypeWithRight> types) {

    this.types = types;
    return this;
  }

  /**
   * Creates the list lazily on the first add. Later calls append to that same list, including one
   * passed in through types or setTypes, which is stored without copying.
   */
  public ClasseWithType addTypesItem(TypeWithRight typesItem) {
    if (this.types == null) {
      this.types = new ArrayList<>();
    }
    this.types.add(typesItem);
    return this;
  }

  @Nullable
  public List<TypeWithRight> getTypes() {
    return types;
  }

  public void setTypes(List<TypeWithRight> types) {
    this.types = types;
  }


  public ClasseWithType classe(AsipCodeDocument classe) {

    this.classe = classe;
    return this;
  }

  @Nullable
  public AsipCodeDocument getClasse() {
    return classe;
  }

  public void setClasse(AsipCodeDocument classe) {
    this.classe = classe;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ClasseWithType classeWithType = (ClasseWithType) o;
    // Both must match: the list by List.equals and the nested classe by AsipCodeDocument.equals.
    return Objects.equals(this.types, classeWithType.types)
        && Objects.equals(this.classe, classeWithType.classe);
  }

  @Override
  public int hashCode() {
    return Objects.hash(types, classe);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ClasseWithType {\n");
    sb.append("    types: ").append(toIndentedString(types)).append("\n");
    // The nested object's multi-line toString is indented by toIndentedString so that its lines
    // sit under this label.
    sb.append("    classe: ").append(toIndentedString(classe)).append("\n");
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
