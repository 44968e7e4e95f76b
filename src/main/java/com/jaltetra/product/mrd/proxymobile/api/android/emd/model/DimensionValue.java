/*
 * Model of one field value inside SaveDimensionRequest.values, pairing an idChamp key with its
 * value as text; both fields start null. Gson maps the two fields through the name constants, and
 * equals, hashCode and toString all use both.
 */
package com.jaltetra.product.mrd.proxymobile.api.android.emd.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class DimensionValue {

  public static final String SERIALIZED_NAME_ID_CHAMP = "idChamp";

  public static final String SERIALIZED_NAME_VALUE    = "value";

  @SerializedName(SERIALIZED_NAME_ID_CHAMP)
  private String idChamp;

  /**
   * The value is a String, so numbers or flags must be turned into text before they are set here.
   */
  @SerializedName(SERIALIZED_NAME_VALUE)
  private String value;

  public DimensionValue idChamp(String idChamp) {

    this.idChamp = idChamp;
    return this;
  }

  @Nullable
  public String getIdChamp() {
    return idChamp;
  }

  public void setIdChamp(String idChamp) {
    this.idChamp = idChamp;
  }


  /**
   * Fluent form of setValue that returns this, so idChamp and value can be set in one chain.
   */
  public DimensionValue value(String value) {

    this.value = value;
    return this;
  }

  @Nullable
  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The cast is reached only after the exact class check above.
    DimensionValue dimensionValue = (DimensionValue) o;
    return Objects.equals(this.idChamp, dimensionValue.idChamp)
        && Objects.equals(this.value, dimensionValue.value);
  }

  @Override
  public int hashCode() {
    return Objects.hash(idChamp, value);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DimensionValue {\n");
    sb.append("    idChamp: ").append(toIndentedString(idChamp)).append("\n");
    sb.append("    value: ").append(toIndentedString(value)).append("\n");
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
