/*
 * Holds one code and value pair used in the personnalisation list of TypeParcours. Both parts are
 * plain strings mapped to JSON by Gson. equals and hashCode cover the pair, so list comparisons in
 * TypeParcours depend on them.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.parcours.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class TypeParcoursPersonnalisation {
  @SerializedName(SERIALIZED_NAME_CODE)
  private String code;

  @SerializedName(SERIALIZED_NAME_VALUE)
  private String value;

  public TypeParcoursPersonnalisation code(String code) {
    this.code = code;
    return this;
  }

  /**
   * Two entries are equal only when both code and value match, nulls included, and only when both
   * are exactly this class.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TypeParcoursPersonnalisation typeParcoursPersonnalisation = (TypeParcoursPersonnalisation) o;
    return Objects.equals(this.code, typeParcoursPersonnalisation.code)
        && Objects.equals(this.value, typeParcoursPersonnalisation.value);
  }

  @Nullable
  public String getCode() {
    return code;
  }

  @Nullable
  public String getValue() {
    return value;
  }

  @Override
  public int hashCode() {
    return Objects.hash(code, value);
  }

  /**
   * Plain setter with no chaining; code(String) sets the same field and returns this.
   */
  public void setCode(String code) {
    this.code = code;
  }

  public void setValue(String value) {
    this.value = value;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TypeParcoursPersonnalisation {\n");
    sb.append("    code: ").append(toIndentedString(this.code)).append("\n");
    sb.append("    value: ").append(toIndentedString(this.value)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  public TypeParcoursPersonnalisation value(String value) {
    this.value = value;
    return this;
  }

  /**
   * Indents every line after the first by four spaces so a multi-line value stays aligned when
   * printed inside TypeParcours.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  public static final String SERIALIZED_NAME_CODE = "code";

  public static final String SERIALIZED_NAME_VALUE = "value";
}
